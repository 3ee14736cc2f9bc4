/*
 * Lets the user pick a dormitory display photo, preview it, upload it and return the uploaded
 * file's id to the caller. appList drives a four-column grid whose first entry is a camera
 * placeholder and whose later entries hold local image paths. Photos from the TakePhoto picker
 * arrive in takeSuccess and are appended by showImg. The submit button sends every path after the
 * placeholder as a multipart upload, and a 200 reply stores the last returned file id in picId and
 * sets isTrue. Leaving through the top-left button or the back key then returns that id and the
 * photo count with result code 1.
 */
package com.velvolor.stardorm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.adapter.PicGridAdapter;
import com.velvolor.statusbar.BarManager;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 寝室展示提交图片
 */
public class DormDisPlayPicture extends TakePhotoActivity {
    private String fileinfoId;
    private CustomHelperPic customHelper;
    /**
     * Id of the last entry in the most recent successful upload's fileLists; it stays null until
     * an upload succeeds.
     */
    private String picId;
    PicGridAdapter appAdapter;
    PopupWindow pop;
    /**
     * Grid contents: index 0 starts as the camera placeholder added in onCreate and photos follow
     * it, so size minus one is the photo count and every loop over photos starts at 1.
     */
    List<PubBean> appList = new ArrayList<>();
    private TextView tvExit, tvSumbit;
    CustomProgressDialog dialog;
    private RecyclerView recyclerView;
    private int flag;
    private TextView title_tv_right;
    /**
     * Set to true once an upload gets a 200 reply and never reset; only then do the exit paths
     * return a result.
     */
    private boolean isTrue;
    private RelativeLayout rl_left, rlSumbit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarManager.setBarColor(this);
        BaseApplication.addActivity(this);
        setContentView(R.layout.activity_sumbit_picture);
        // Both values are read from the launching Intent, and flag falls back to 0 when the extra
        // is absent.
        flag = getIntent().getIntExtra("flag", 0);
        fileinfoId = getIntent().getStringExtra("fileinfoId");
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        customHelper = new CustomHelperPic();
        rl_left = (RelativeLayout) findViewById(R.id.left_btn);
        rlSumbit = (RelativeLayout) findViewById(R.id.rl_booi);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_selector_class);
        title_tv_right = (TextView) findViewById(R.id.title_tv_right);
        tvExit = (TextView) findViewById(R.id.tv_exit);
        tvSumbit = (TextView) findViewById(R.id.tv_sunbit);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one entry means at least one photo besides the placeholder. For
                // example, size 2 submits one photo, and size 1 shows the choose-a-photo toast.
                if (appList.size() > 1) {
                    sumbit();
                } else {
                    ToastUtil.showShort(DormDisPlayPicture.this, "请选择照片");
                }
            }
        });
        //左上角返回
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTrue) {
                    Intent intent = new Intent();
                    // Returns the uploaded id and, under the key "name", the photo count as an
                    // int: the placeholder plus one photo gives a size of 2 and a count of 1.
                    intent.putExtra("id", picId);
                    intent.putExtra("name", appList.size() - 1);
                    setResult(1, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        title_tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker through CustomHelperPic with the argument 1; the chosen images
                // come back through takeSuccess.
                customHelper.onClick(getTakePhoto(), 1);
            }
        });
        appList.add(new PubBean(R.mipmap.xiangji, ""));
        // Four columns, with the placeholder in the first cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(appAdapter = new PicGridAdapter(appList));
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the placeholder cell, so tapping it opens the picker with the
                // argument 2 instead of the viewer.
                if (position == 0) {
                    customHelper.onClick(getTakePhoto(), 2);
                } else {
                    Intent intent = new Intent(DormDisPlayPicture.this, PictureLeftOrRightActivity.class);
                    String urls = "";
                    // Joins every photo path after the placeholder, each followed by a comma; for
                    // example, paths a and b give "a,b,", and the viewer receives this single
                    // string as the url extra.
                    for (int i = 1; i < appList.size(); i++) {
                        urls += appList.get(i).getImg_url() + ",";
                    }
                    intent.putExtra("url", urls);
                    startActivity(intent);
                }
            }
        });
        appAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the entry whose child view was tapped and redraws the grid, which also
                // lowers the photo count returned on exit.
                appList.remove(position);
                appAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * 上传成功提示
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtil.showShort(DormDisPlayPicture.this, "上传成功");
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void addRepair() {
        dialog.show();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 1; i < appList.size(); i++) {
            File file = new File(appList.get(i).getImg_url());
            if (file != null) {
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        //创建请求
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.FileInfo)
                .post(requestBody)
                .build();
        //启动子线程，不能在主线程中访问网络
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialog.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseText = response.body().string();
                    Log.e("FileInfo====", responseText.toString());
                    dialog.cancel();
                    if (!TextUtils.isEmpty(responseText)) {
                        JSONObject jsonObject = new JSONObject(responseText);
                        String httpCode = jsonObject.optString("httpCode");
                        if ("200".equals(httpCode)) {
                            isTrue = true;
                            ToastUtil.showShort(DormDisPlayPicture.this, "上传成功");
                        } else if ("401".equals(httpCode)) {
                            DialogLoginUtil.initShow(DormDisPlayPicture.this);
                        } else {
                            ToastUtil.showShort(DormDisPlayPicture.this, "请求失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * 提交图片
     */
    private void sumbit() {
        // Keyed by file name, so two photos with the same name become one part of the upload.
        Map<String, File> map = new HashMap<>();
        for (int i = 1; i < appList.size(); i++) {
            File file = new File(appList.get(i).getImg_url());
            Log.e("====================", file.getName());
            map.put(file.getName(), file);
        }
        dialog.show();
        // Multipart POST of all files under the form field "file" to Comm.FileInfo, carrying the
        // same __vt_param__ session header as the other requests.
        OkHttpUtils
                .post()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.FileInfo)
                .addFiles("file", map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dialog.cancel();
                        Log.e("UpdateUserPhoto请求失败", e.toString());
                        // A transport failure leaves isTrue and picId as they were, so the exit
                        // paths still return no new result.
                        ToastUtil.showShort(DormDisPlayPicture.this, "上传照片失败,请重试");
                    }

                    @Override
                    public void onResponse(Call call, String responseText) {


                        Log.e("FileInfo====", responseText.toString());
                        // The dialog is closed before parsing, so it goes away even when the body
                        // is empty or fails to parse.
                        dialog.cancel();
                        try {
                            if (!TextUtils.isEmpty(responseText)) {
                                JSONObject jsonObject = new JSONObject(responseText);
                                String httpCode = jsonObject.optString("httpCode");
                                // As in the list screen, the outcome comes from the body's
                                // httpCode: 200 marks success, 401 opens the login dialog, and any
                                // other value shows a failure toast.
                                if ("200".equals(httpCode)) {
                                    isTrue = true;
                                    JSONArray array = jsonObject.optJSONArray("fileLists");
                                    // Each pass overwrites picId, so only the last entry's id is
                                    // kept. For example, fileLists [{id:7},{id:9}] leaves picId as
                                    // "9".
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jsonObject2 = array.optJSONObject(i);
                                        picId = jsonObject2.optString("id");
                                    }

                                    ToastUtil.showShort(DormDisPlayPicture.this, "上传成功");
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(DormDisPlayPicture.this);
                                } else {
                                    ToastUtil.showShort(DormDisPlayPicture.this, "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The superclass runs first, then the returned images are added to the grid.
        showImg(result.getImages());
    }

    private void showImg(ArrayList<TImage> images) {
        Log.e("UpdateUserPhoto=", images.size() + images.get(0).getCompressPath());
        // Allows at most one photo: the placeholder plus one photo already makes the size 2, so
        // any further pick is refused with a toast.
        if (appList.size() >= 2) {
            ToastUtil.showShort(this, "最多只能选择一张");
        } else {
            for (int i = 0; i < images.size(); i++) {
                PubBean pubBean = new PubBean();
                // The compressed file's path is what the viewer shows and what sumbit later
                // uploads.
                pubBean.setImg_url(images.get(i).getCompressPath());
                appList.add(pubBean);
            }
            appAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pop != null) {
            pop.dismiss();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // Gives the same result as the top-left button: after a successful upload, the id and
            // photo count with code 1; otherwise the screen just closes.
            if (isTrue) {
                Intent intent = new Intent();
                intent.putExtra("id", picId);
                intent.putExtra("name", appList.size() - 1);
                setResult(1, intent);
                finish();
            } else {
                finish();
            }
        }
        // The key event is still passed to the superclass after the result handling above.
        return super.onKeyDown(keyCode, event);
    }
}
