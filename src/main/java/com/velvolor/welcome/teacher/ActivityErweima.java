/*
 * Runs the screen where a class's two WeChat QR images are shown and replaced: one for the head
 * teacher (img_class_head) and one for the class circle (img_class). onCreate calls getFile, which
 * loads the class's saved record, draws both images and adds long-press download handlers. Tapping
 * a row stores the target slot in flag and opens the photo picker. takeSuccess previews the picked
 * image and calls uploadFile, whose reply passes the stored file path to setNewEwm or
 * setNewEwmClass. Those send the path, plus imgId when known, to the save endpoint and redraw the
 * image from the reply. Every request shares one progress dialog and the same 401 handling.
 */
package com.velvolor.welcome.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.statusbar.BarManager;
import com.velvolor.tools.DownloadTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.PictureUtil;
import com.velvolor.updateinfo.CustomHelper;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CommonDialog;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 班级二维码
 */
public class ActivityErweima extends TakePhotoActivity{
    /**
     * Taken from the "classId" intent extra in onCreate and sent in the fetch and in both saves.
     */
    private String classId;
    /**
     * Path from the fetch reply. The long-press handler reads this field when pressed, not when it
     * is set up.
     */
    private String bzrWechatUrl;
    private String classWechatUrl;
    /**
     * Id of the class's QR record. It is null until getFile finds a record or a save returns an
     * id, and both saves use it, so both images share one record. For example, after a fetch gives
     * id "7", either save sends {"id":"7", ...}.
     */
    private String imgId;
    private Context mContext;
    /**
     * One dialog shared by all requests: each request shows it before sending and cancels it in
     * both onError and onResponse.
     */
    CustomProgressDialog dialog;
    private CustomHelper customHelper;
    /**
     * Slot of the pending photo: "班主任" targets img_class_head and "班级圈" targets img_class. It is
     * read in takeSuccess and again when the upload reply arrives.
     */
    private String flag = "";
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.re_class_head)
    RelativeLayout re_class_head;
    @BindView(R.id.left_btn)
    RelativeLayout left_btn;
    @BindView(R.id.re_class)
    RelativeLayout re_class;
    @BindView(R.id.img_class_head)
    ImageView img_class_head;
    @BindView(R.id.left_icon)
    TextView left_icon;
    @BindView(R.id.img_class)
    ImageView img_class;
    @BindView(R.id.tv_class_tag_remark)
    TextView tvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        BarManager.setBarColor(this);
        // 将每个Activity添加到集合中
        BaseApplication.addActivity(this);
        setContentView(R.layout.activity_erweima);
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        customHelper = new CustomHelper();
        // Must follow setContentView, because binding looks views up in the content already set;
        // the uses of left_icon and the rows below rely on it.
        ButterKnife.bind(this);
        left_icon.setBackgroundResource(R.mipmap.back);
        TextView title_tv = (TextView) findViewById(R.id.include).findViewById(
                R.id.title_tv);
        title_tv.setText("微信二维码");
        // Read before getFile, whose request body carries it.
        classId=getIntent().getStringExtra("classId");
        initData();
        getFile();
        // Users of type "1" or "6" get a view-only screen: the rows that open the picker and the
        // remark are hidden, so only viewing and long-press download remain.
        if (SPUserInfo.getInstance(this).getUserType().equals("1")||SPUserInfo.getInstance(this).getUserType().equals("6")) {
            re_class_head.setVisibility(View.GONE);
            re_class.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        }

    }


    //初始化数据
    private void initData() {
        // flag is set before the picker opens so that takeSuccess and the upload reply know which
        // image the photo replaces.
        re_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击","");
                flag="班级圈";
                customHelper.onClick(getTakePhoto(), 3);
            }
        });

        re_class_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag="班主任";
                customHelper.onClick(getTakePhoto(), 3);
            }
        });

        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without waiting for any request still in flight.
                finish();
            }
        });
    }

    /**
     * 跳转到微信，扫一扫页面
     */
    private void toWeChatScan() {
        try {
            Uri uri = Uri.parse("weixin://");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(ActivityErweima.this, "无法跳转到微信，请检查您是否安装了微信！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void takeCancel() {
        // A cancelled pick leaves flag, imgId and both images unchanged.
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The upload starts first, but it runs asynchronously, so the local preview below appears
        // before the server answers. The image is later redrawn from the server path if the save
        // succeeds.
        super.takeSuccess(result);
        Log.e("图片路径==",result.getImage().getCompressPath());
        try{
            // An exception from preparing the file or from starting the upload is caught below and
            // shown as the compression-failure toast, and the preview is then skipped.
            uploadFile(PictureUtil.bitmapToPath(result.getImage().getCompressPath()));
            if (flag.equals("班主任")){
                Glide.with(BaseApplication.getApplication()).load(result.getImage().getCompressPath()).asBitmap()
                        .placeholder(R.mipmap.ewmno)
                        .error(R.mipmap.ewmno).into(img_class_head);
            }else if (flag.equals("班级圈")){
                Glide.with(BaseApplication.getApplication()).load(result.getImage().getCompressPath()).asBitmap()
                        .placeholder(R.mipmap.ewmno)
                        .error(R.mipmap.ewmno).into(img_class);
            }

        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.showShort(this, "图片压缩失败");
        }
    }

    /**
     * 上传图片文件
     * @param s  本地图片路径
     */
    private void uploadFile(String s) {
        // Without a connection, nothing is sent, the preview already drawn stays, and only a toast
        // is shown.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, File> files = new HashMap<>();
            File file = new File(s);
            // A multipart upload under the form field "file", keyed by the file's own name.
            files.put(file.getName(), file);
            OkHttpUtils.post()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.FileInfo)
                    .addFiles("file", files)
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败",e.toString());
                    dialog.cancel();
                    ToastUtil.showShort(mContext, "请求失败");
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("数据=====",response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)){
                            JSONObject jsonObject = new JSONObject(response);
                            // Success is judged by the "httpCode" field in the JSON body, not by
                            // the HTTP status.
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)){
                                // Uses only the first entry's path. If "fileLists" is missing or
                                // empty, this chain throws, and the catch below only logs it, so
                                // no save follows.
                                String filePath = jsonObject.optJSONArray("fileLists").optJSONObject(0).optString("filePath");
                                // flag is read when the reply arrives, not when the upload
                                // started.
                                if (flag.equals("班主任")){
                                    setNewEwm(filePath);
                                }else {
                                    if (flag.equals("班级圈")){
                                        setNewEwmClass(filePath);
                                    }
                                }

                            }else {
                                if ("401".equals(code)){
                                    // A 401 code opens the login dialog; any other code gets a
                                    // generic failure toast.
                                    DialogLoginUtil.initShow((Activity)mContext);
                                }else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常",e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 获取班级微信二维码
     */
    private void getFile() {
        // Loads the class's saved record with a PUT whose JSON body is {"classId": classId}.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("classId",classId);
            LogUtil.i("classId", classId + "");
            RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType
                    .parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GETCLASSEWM)
                    .requestBody(body)
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败",e.toString());
                    // This path shows no toast; the images keep their placeholder.
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("数据=====",response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)){
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)){
                                JSONArray dataArray = jsonObject.optJSONArray("data");
                                // With an empty data array, imgId stays null, nothing is drawn and
                                // no long-press handler is set. The first save then creates a new
                                // record, and later saves update it by the id from its reply.
                                if (dataArray.length() > 0) {
                                    // Only the first record in "data" is used. optString gives ""
                                    // for a missing field, which setEwmImg turns into a URL ending
                                    // in "/" that falls back to the error image.
                                    imgId = dataArray.optJSONObject(0).optString("id");
                                    bzrWechatUrl = dataArray.optJSONObject(0).optString("bzrWechatUrl");
                                    setEwmImg(bzrWechatUrl,img_class_head);
                                    classWechatUrl = dataArray.optJSONObject(0).optString("classWechatUrl");
                                    setEwmImg(classWechatUrl,img_class);
                                    //长按图片
                                    img_class_head.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            String[] str = {"", "请确认下载到本地", "否", "是"};
                                            CommonDialog.show(ActivityErweima.this, str, new CommonDialog.BtnClickListener() {
                                                @Override
                                                public void btnOK() {
                                                    // The download URL appends the path directly to
                                                    // REAL_HOST_FTP, with no "/" and no backslash
                                                    // conversion, unlike the display URL built in
                                                    // setEwmImg.
                                                    new DownloadTools(ActivityErweima.this).downFile(Comm.REAL_HOST_FTP+bzrWechatUrl,"辅导员二维码");
                                                }
                                                @Override
                                                public void btnNO() {
                                                }
                                            });
                                            // Returning false leaves the long-press unconsumed.
                                            return false;
                                        }
                                    });
                                    //长按图片
                                    img_class.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            String[] str = {"", "请确认下载到本地", "否", "是"};
                                            CommonDialog.show(ActivityErweima.this, str, new CommonDialog.BtnClickListener() {
                                                @Override
                                                public void btnOK() {
                                                    new DownloadTools(ActivityErweima.this).downFile(Comm.REAL_HOST_FTP+classWechatUrl,"班级二维码");
                                                }
                                                @Override
                                                public void btnNO() {
                                                }
                                            });
                                            return false;
                                        }
                                    });
                                }
                            }else {
                                if ("401".equals(code)){
                                    DialogLoginUtil.initShow((Activity)mContext);
                                }else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常",e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }


    /**
     * 添加班主任二维码, 更换已有二维码
     */
    private void setNewEwm(String s) {
        // Saves a new head-teacher image path. With imgId set, the request targets the existing
        // record; otherwise the server gets no id.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            //id为二维码主键id, 首次添加时为空
            if (imgId!=null){
                map.put("id",imgId);  //代表更新
            }
            map.put("classId",classId);
            // Only bzrWechatUrl is sent, so the class-circle path is not part of this body.
            map.put("bzrWechatUrl",s);

            RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType
                    .parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The JSON map is sent as the raw string body with a JSON media type to the same
            // endpoint that setNewEwmClass uses.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.SETCLASSEWM)
                    .mediaType(okhttp3.MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败",e.toString());
                    dialog.cancel();
                    ToastUtil.showShort(mContext, "请求失败");
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("添加班主任二维码数据=====",response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)){
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)){
                                // The image is redrawn from the path the server echoes back.
                                // bzrWechatUrl is not updated; imgId is taken from the response when present.
                                String newId = jsonObject.optJSONObject("data").optString("id");
                                if (!TextUtils.isEmpty(newId)) imgId = newId;
                                String erweima = jsonObject.optJSONObject("data").optString("bzrWechatUrl");
                                setEwmImg(erweima,img_class_head);
                            }else {
                                if ("401".equals(code)){
                                    DialogLoginUtil.initShow((Activity)mContext);
                                }else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常",e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }


    /**
     * 添加班级二维码, 更换已有二维码
     */
    private void setNewEwmClass(String s) {
        // Same flow as setNewEwm, but it sends classWechatUrl and redraws img_class.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            //id为二维码主键id, 首次添加时为空
            if (imgId!=null){
                map.put("id",imgId);  //代表更新
            }
            map.put("classId",classId);
            map.put("classWechatUrl",s);

            RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType
                    .parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.SETCLASSEWM)
                    .mediaType(okhttp3.MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败",e.toString());
                    dialog.cancel();
                    ToastUtil.showShort(mContext, "请求失败");
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("添加二维码数据=====",response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)){
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)){
                                // Taking the returned id means a first save that created a record
                                // turns the next save of either image into an update.
                                String newId = jsonObject.optJSONObject("data").optString("id");
                                if (!TextUtils.isEmpty(newId)) imgId = newId;
                                String erweima = jsonObject.optJSONObject("data").optString("classWechatUrl");
                                setEwmImg(erweima,img_class);
                            }else {
                                if ("401".equals(code)){
                                    DialogLoginUtil.initShow((Activity)mContext);
                                }else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("异常",e.toString());
                    }
                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    //设置二维码信息
    private void setEwmImg(String url,ImageView img) {
        // Builds the display URL by joining the server path to REAL_HOST_FTP_DOWN with a "/". For
        // example, a url of "up\img\a.png" gives REAL_HOST_FTP_DOWN + "/up/img/a.png".
        String ewmUrl = Comm.REAL_HOST_FTP_DOWN + "/" + url;
        // The regex "\\\\" matches one backslash, and every match across the whole string becomes
        // "/".
        ewmUrl = ewmUrl.replaceAll("\\\\", "/");
        // Loaded through the application context, so the request is not tied to this activity's
        // lifecycle. ewmno is shown while loading and on any load failure.
        Glide.with(BaseApplication.getApplication()).load(ewmUrl).asBitmap().fitCenter()
                .placeholder(R.mipmap.ewmno)
                .error(R.mipmap.ewmno).into(img);
    }

}
