/*
 * Runs the screen where a student fills in and submits an aid application, or views and revises
 * one already saved. Intent extras choose the mode: "type" 1 starts a blank form, and "type" 2
 * loads a saved record through getDatapar. "IsDifficultStudent" chooses between the photo row and
 * the volunteer question, and "state" decides whether a loaded record can still be edited. Every
 * network reply comes back through OnResultData, which branches on the interface name string given
 * to OKHttpPut, OKHttpPost or OKHttpPostFile. Picking a picture runs in this order: a permission
 * request, then onPermissionsGranted, then SelectIconImage, then onActivityResult, then
 * upLoadFile, and finally the upload reply, which selectType routes into picId or into
 * fileImageLists.
 */
package com.velvolor.fund.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.FileInfoBean;
import com.velvolor.bean.GetPhraseUserAccountBean;
import com.velvolor.bean.StartProcessByIdBean;
import com.velvolor.fund.adapter.AdapterImageIn;
import com.velvolor.fund.bean.FileImageContentBean;
import com.velvolor.fund.bean.MyFundUpDataParBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.PermissionTools;
import com.velvolor.tools.PictureUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ContainsEmojiEditText;
import com.velvolor.utils.DownloadUtil;
import com.velvolor.utils.PermissionsUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请界面
 */
public class FundApplyCommitActivity extends BaseDataActivity implements PermissionsUtil.IPermissionsCallback {
    /**
     * Passed as the tag argument to every OKHttp call made from this screen.
     */
    private static final String TAG = "FundApplyCommitActivity";
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(top.zibin.luban.R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.img_j)
    ImageView imgJ;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.iv_imagefile)
    ImageView ivImagefile;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.fl_iv_imagefile)
    FrameLayout flIvImagefile;
    @BindView(R.id.tv_apply_content)
    ContainsEmojiEditText tvApplyContent;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.lin_file)
    LinearLayout linFile;
    @BindView(R.id.lin_remark)
    LinearLayout linRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Created by initQTUI, or rebuilt while a saved record is loaded, so it stays null until one
     * of those runs.
     */
    AdapterImageIn adapterImageIn;
    /**
     * Rows of supporting proof pictures; each row carries a filePath, a fileId, an id and caption
     * content, and CommitData reads all four.
     */
    List<FileImageContentBean> fileImageLists = new ArrayList<>();
    StartProcessByIdBean startProcessByIdBean;
    private String orderId;
    /**
     * Index of the proof row that was tapped, so the next upload reply knows which row to fill.
     */
    private int imagePosition = 0;
    /**
     * Holds the "data" field of the QueryAidApplyIsApply reply.
     */
    private String isSumbbit;
    @BindView(R.id.lin_status)
    LinearLayout linStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lin_is_zyz)
    LinearLayout linIsZyz;
    @BindView(R.id.rv_zyz)
    RecyclerView rvZyz;
    @BindView(R.id.tv_post_link_name)
    TextView tvPostLinkName;
    @BindView(R.id.lin_post_link_name)
    LinearLayout linPostLinkName;
    @BindView(R.id.lin_post_type)
    LinearLayout linPostType;
    /**
     * Only created when IsDifficultStudent is "0", so a null value here means the volunteer
     * question is not on screen.
     */
    BaseParTools baseParTools;
    private int selectFileType = -1;
    /**
     * ClickFileLay reads entries by position and expects "filePath" and "fileName" keys in each.
     */
    private ArrayList<Map<String, String>> maps = new ArrayList<>();

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_commit;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "FundApplyCommitActivity,奖助申请页";
    }

    /**
     * Sets up the layout from the intent extras, and only wires submit and picking when type is 1;
     * type 2 instead starts the detail request, whose reply finishes building the form.
     */
    @Override
    protected void initBaseView() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setNestedScrollingEnabled(false);
        // The "IsDifficultStudent" extra must be present, because equals is called on it directly.
        if (getIntent().getExtras().getString("IsDifficultStudent").equals("0")) {
            linPhoto.setVisibility(View.GONE);
            // Students with flag "0" see a one-item volunteer yes/no list in place of the
            // application photo row.
            linIsZyz.setVisibility(View.VISIBLE);
            //初始化


            baseParTools = new BaseParTools(mActivity);
            rvZyz.setLayoutManager(new LinearLayoutManager(mActivity));
            rvZyz.setHasFixedSize(false);
            baseParTools.initBaseParTools(rvZyz);
            //数据添加
            baseParTools.addItem(new BaseParBean("是否自愿加入学生资助志愿者", "", "", 1, 1, 0, 1, 0, 1, "1"));

        } else if (getIntent().getExtras().getString("IsDifficultStudent").equals("1")) {
            linPhoto.setVisibility(View.VISIBLE);
            linIsZyz.setVisibility(View.GONE);

        }

        // A blank application begins with one empty proof row before initEvent attaches the click
        // handlers.
        if (getIntent().getExtras().getInt("type") == 1) {
            initQTUI();
        }
        titleName = "奖助申请";
        if (getIntent().getExtras().getInt("type") == 2) {
            titleName = "我的奖助";
            getDatapar();
        }
        leftBtn.setVisibility(View.VISIBLE);
        leftIcon.setBackgroundResource(R.mipmap.back);
        tvName.setText(getIntent().getExtras().getString("name"));
        if (getIntent().getExtras().getInt("type") == 1) {
            titleTv.setText("申请");
            initEvent();
        } else if (getIntent().getExtras().getInt("type") == 2) {
            titleTv.setText("申请结果");
            linStatus.setVisibility(View.VISIBLE);
            // Turns the saved state code into a label: "0" passed, "-1" rejected, "1" under
            // review, "2" returned, "3" awaiting review; any other code leaves the label
            // unchanged.
            if ("0".equals(getIntent().getExtras().getString("state"))) {
                tvStatus.setText("通过");
            } else if ("-1".equals(getIntent().getExtras().getString("state"))) {
                tvStatus.setText("不通过");
            } else if ("1".equals(getIntent().getExtras().getString("state"))) {
                tvStatus.setText("审核中");
            } else if ("2".equals(getIntent().getExtras().getString("state"))) {
                tvStatus.setText("被退回");
            } else if ("3".equals(getIntent().getExtras().getString("state"))) {
                tvStatus.setText("待审核");
            }
        }

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the review-progress screen for the same record id.
        linStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntent().getExtras().getString("id"));
                startActivity(SHLHFundActivity.class, bundle);
            }
        });

    }

    /**
     * Seeds the list with one empty proof row and attaches the add, remove, pick-image and caption
     * handlers that let the user grow or shrink it.
     */
    private void initQTUI() {
        fileImageLists.add(new FileImageContentBean("", "其它证明材料1", 0, R.mipmap.xiangji, ""));
        adapterImageIn = new AdapterImageIn(fileImageLists);
        rvData.setAdapter(adapterImageIn);
        adapterImageIn.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The limits allow at most 5 rows for flag "0" and 4 for flag "1". For example,
                // with 4 rows and flag "1", 4 > 3 holds, so only the toast is shown.
                if (view.getId() == R.id.iv_jiahao) {
                    if (getIntent().getExtras().getString("IsDifficultStudent").equals("0")) {
                        if (fileImageLists.size() > 4) {
                            ToastUtil.showShort(mActivity, "已经最大数量");
                            return;
                        }
                    } else if (getIntent().getExtras().getString("IsDifficultStudent").equals("1")) {
                        if (fileImageLists.size() > 3) {

                            ToastUtil.showShort(mActivity, "已经最大数量");
                            return;
                        }
                    }

                    // The label number is position + 2, so tapping add on the row at index 0
                    // creates "其它证明材料2". The tapped row's IsVisJiajao flag is set to 1, and the
                    // remove branch sets it back to 0 on the preceding row.
                    fileImageLists.add(new FileImageContentBean("", "其它证明材料" + (position + 2), 0, R.mipmap.xiangji, ""));
                    fileImageLists.get(position).setIsVisJiajao(1);
                    adapterImageIn.setNewData(fileImageLists);

                }
                // Index 0 has no preceding row, so the flag reset is skipped when the first row is
                // removed.
                if (view.getId() == R.id.iv_jianhao) {
                    fileImageLists.remove(position);
                    if (position != 0) {
                        fileImageLists.get(position - 1).setIsVisJiajao(0);
                    }
                    adapterImageIn.setNewData(fileImageLists);
                }
                // selectType and imagePosition are stored before the permission request, because
                // the upload reply arrives later and uses them to find this row.
                if (view.getId() == R.id.iv_pic_grid) {
                    selectType = 1;
                    imagePosition = position;
                    PermissionTools permissionTools = new PermissionTools(mActivity);
                    if (permissionTools.Permission1()) {
                        selectType = 1;
                        permissionsUtil = PermissionsUtil
                                .with(FundApplyCommitActivity.this)
                                .requestCode(REQUEST_EXTERNAL_STORAGE)
                                .isDebug(true)
                                .permissions(android.Manifest.permission.CAMERA)
                                .request();
                    }
                }
            }
        });
        // Caption text typed in a row is kept on that row and later sent as its "name" in
        // CommitData.
        adapterImageIn.setOnEditTextListener(new AdapterImageIn.OnEditTextListener() {
            @Override
            public void onEditTextListener(int position, String content) {
                fileImageLists.get(position).setContent(content);
            }
        });
    }

    /**
     * Asks for the saved record with the intent's "id"; the reply is handled under "获取详情页" in
     * OnResultData.
     */
    private void getDatapar() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getExtras().getString("id"));
        OKHttpPut(mActivity, TAG, "获取详情页", Comm.GetAidAndReportDetail, JSON.toJSONString(map));
    }

    @Override
    protected void initBaseEvent() {

    }

    private boolean isTrue;

    /**
     * Checks the write-storage permission first. Without it, the method only requests the
     * permission and returns, so the user must tap again once it is granted. The download only
     * starts when both the path and the name are non-empty.
     */
    private void ClickFileLay(int position) {
        LogUtil.i("图片地址", maps.get(position).get("fileName"));
        int permission = ActivityCompat.checkSelfPermission(mContext,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            if (!"".equals(maps.get(position).get("filePath"))
                    && !"".equals(maps.get(position).get("fileName"))) {
                downFile(maps.get(position).get("filePath"), maps.get(position).get("fileName"));
            } else {
                ToastUtil.showShort(this, "没有文件可查看");
            }
        }

    }

    /**
     * Written by onDownloadSuccess before the runnable is posted; the runnable then reads it on
     * the main thread.
     */
    String bd_file_path = "";

    /**
     * Opens the downloaded file in the QbSdk file reader when a local path was recorded, and
     * otherwise shows a download-failed toast. The catch exists because Thread.sleep declares
     * InterruptedException.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm", "runnable线程： " + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
                if (!"".equals(bd_file_path)) {
                    QbSdk.openFileReader(FundApplyCommitActivity.this, bd_file_path, null, null);
                } else {
                    ToastUtil.showShort(FundApplyCommitActivity.this, "文件下载失败");
                }
                Thread.sleep(0);
                Log.e("bm", "执行完耗时操作了~");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Saves the download under a name cut at the first dot, so "form.v2.pdf" becomes "form". A
     * name with no dot makes substring throw, and the general catch then shows the download-error
     * toast.
     */
    private void downFile(String wbfile_path, String wbfile_name) {

        LogUtil.i("网络文件", wbfile_path);

        try {
            DownloadUtil.get().download(wbfile_path, wbfile_name.substring(0, wbfile_name.indexOf(".")), "/qf_filedata",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            LogUtil.i("下载成功，" + path);
                            bd_file_path = path;
                            // The listener may call back off the main thread, so the runnable is
                            // posted to the main looper's Handler, where opening the reader and
                            // showing toasts are allowed.
                            new Thread() {
                                @Override
                                public void run() {
                                    //在主线程中打开下载的文件
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(runnable);
                                }
                            }.start();
                        }


                        @Override
                        public void onDownloading(int progress, long sum, long total) {

                        }


                        @Override
                        public void onDownloadFailed(Exception e) {
                            e.printStackTrace();
                            LogUtil.i("下载失败");
                        }
                    });
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort(this, "无效的文件路径");
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtil.showShort(this, "下载文件错误");
            e.printStackTrace();
        }

    }


    /**
     * Requests the approver accounts for the current user; the reply fills S_BZR, S_XSC, S_XZR and
     * S_XZ under "GetPhraseUserId".
     */
    private void getCheckManData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "GetPhraseUserId", Comm.GetPhraseUserId, mapJson);
    }

    /**
     * The submit check trims the reason first, and then requires at least 200 characters. For
     * example, a 150-character reason is stopped by the second toast.
     */
    @Override
    protected void initEvent() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(tvApplyContent.getText().toString().trim())) {
                    ToastUtil.showShort(FundApplyCommitActivity.this, "请填写申请理由");
                } else if (tvApplyContent.getText().toString().trim().length() < 200) {
                    ToastUtil.showShort(FundApplyCommitActivity.this, "申请理由不得少于200字");
                } else {
                    if (getIntent().getExtras().getString("IsDifficultStudent").equals("0")) {
                        linPhoto.setVisibility(View.GONE);
                    } else if (getIntent().getExtras().getString("IsDifficultStudent").equals("1")) {
                        linPhoto.setVisibility(View.VISIBLE);
                    }

                    // When the volunteer list exists, submission goes ahead only if isHavaNotData
                    // returns false for it; otherwise it submits right away.
                    if (baseParTools!=null){
                        if (!baseParTools.isHavaNotData(new ArrayList<>())){
                            CommitData();
                        }
                    }else {
                        CommitData();
                    }

                }
            }
        });
        // When type is 1, the state extra is never read because of short-circuiting. For any other
        // type, "state" must be present, and pickers are attached only for states "2" and "3".
        if (getIntent().getExtras().getInt("type") == 1 || getIntent().getExtras().getString("state").equals("2")
                || getIntent().getExtras().getString("state").equals("3")) {
            linPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionTools permissionTools = new PermissionTools(mActivity);
                    if (permissionTools.Permission1()) {
                        // selectType 0 routes the upload reply to the single application photo and
                        // picId, not to a proof row.
                        selectType = 0;
                        permissionsUtil = PermissionsUtil
                                .with(FundApplyCommitActivity.this)
                                .requestCode(REQUEST_EXTERNAL_STORAGE)
                                .isDebug(true)
                                .permissions(android.Manifest.permission.CAMERA)
                                .request();
                    }
                }
            });

            linFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The document picker allows one file with an office or PDF suffix, and
                    // reports back under request code 1024.
                    Intent intent4 = new Intent(FundApplyCommitActivity.this, NormalFilePickActivity.class);
                    intent4.putExtra("MaxNumber", 1);
                    intent4.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx","pdf"});
                    startActivityForResult(intent4, 1024);
                }
            });
        }

    }

    String picId;

    /**
     * Approver accounts needed by startProcess. S_FGLD is built from the GET_FGLD reply, and the
     * other four come from GetPhraseUserId.
     */
    String S_BZR = "";
    String S_XZR = "";
    String S_XSC = "";
    String S_FGLD = "";
    String S_XZ = "";


    /**
     * Checks the five accounts in a fixed order and shows the toast for the first empty one. Only
     * when all are filled does it send processId, the operator account and an "args" map. A reply
     * with a non-null id then triggers CommitData.
     */
    private void startProcess() {
        if (StringUtil.isEmpty(S_BZR)) {
            ToastUtil.showShort(this, "缺少班主任账号");
        } else if (StringUtil.isEmpty(S_XZR)) {
            ToastUtil.showShort(this, "缺少系主任账号");
        } else if (StringUtil.isEmpty(S_XSC)) {
            ToastUtil.showShort(this, "缺少学生处账号");
        } else if (StringUtil.isEmpty(S_FGLD)) {
            ToastUtil.showShort(this, "缺少分管领导账号");
        } else if (StringUtil.isEmpty(S_XZ)) {
            ToastUtil.showShort(this, "缺少校长账号");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("processId", getIntent().getExtras().getString("processId"));
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());

            Map<String, Object> map1 = new HashMap<>();
            map1.put("S_bzr", S_BZR);
            map1.put("S_xzr", S_XZR);
            map1.put("S_xsc", S_XSC);
            map1.put("S_fgld", S_FGLD);
            map1.put("S_xz", S_XZ);

            map.put("args", map1);
            String mapJson = JSON.toJSONString(map);
            OKHttpPut(this, TAG, "StartProcessById", Comm.StartProcessById, mapJson);
        }


    }

    /**
     * Sends the already-applied query only when none of the five accounts is null. Because they
     * start as "", they are null only if the GetPhraseUserId reply set them that way.
     */
    private void getIsSumbit() {
        if (S_BZR == null || S_XSC == null || S_XZR == null || S_XZ == null || S_FGLD == null) {

        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("planId", getIntent().getExtras().getString("id"));
            String mapJson = JSON.toJSONString(map);
            OKHttpPut(this, TAG, "QueryAidApplyIsApply", Comm.QueryAidApplyIsApply, mapJson);
        }


    }

    /**
     * Builds the application body and POSTs it; the reply is handled under "AidApply".
     */
    private void CommitData() {


        Map<String, Object> map = new HashMap<>();
        // ftId is only set by a loaded record, so a resubmission carries the record id, while a
        // new application sends none.
        if (!StringUtil.isEmpty(ftId)) {
            map.put("id", ftId);
        }
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        map.put("planId", getIntent().getExtras().getString("planId"));
        map.put("state", "3");
        map.put("sorting", "1");
        map.put("content", etRemark.getText().toString().trim());


        if (baseParTools!=null){
            map.put("volunteer",baseParTools.getContent("是否自愿加入学生资助志愿者"));
        }

        // picId comes from a photo upload or from the loaded record's first attachment.
        if (!"".equals(picId)) {
            map.put("attachmentId", picId);
        }

        List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();

        // Only rows with a non-empty filePath are sent. For example, three rows where only the
        // first and third got images produce a list of two maps, each with attachmentId and
        // optional id and name.
        for (int i = 0; i < fileImageLists.size(); i++) {

            if (!StringUtil.isEmpty(fileImageLists.get(i).getFilePath())) {
                Map<String, String> map1 = new HashMap<>();
                if (!StringUtil.isEmpty(fileImageLists.get(i).getId())) {
                    map1.put("id", fileImageLists.get(i).getId());
                }

                if (!TextUtils.isEmpty(fileImageLists.get(i).getFilePath())) {
                    map1.put("attachmentId", fileImageLists.get(i).getFileId());
                }
                if (!TextUtils.isEmpty(fileImageLists.get(i).getContent())) {
                    map1.put("name", fileImageLists.get(i).getContent());
                }

                mapList.add(map1);
            }
        }
        map.put("aidPictureList", mapList);
        // The reason is sent untrimmed, even though the length check above measured the trimmed
        // text.
        map.put("instruction", tvApplyContent.getText().toString());

        // The "name" extra must be present here; plan names ending in the difficult-student suffix
        // also get an empty surveyId.
        String planName = getIntent().getExtras().getString("name");
        if (planName.endsWith("困难生申请")){
            map.put("surveyId","");
            LogUtil.i(TAG,"困难生申请");
        }

        OKHttpPost(this, TAG, "AidApply", Comm.UpdateapplyandpicMoble, JSON.toJSONString(map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to PermissionsUtil and to super only after a permission request
        // has created permissionsUtil.
        if (permissionsUtil != null) {
            permissionsUtil.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled picker returns no data and is ignored.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                // 8988 is the request code SelectIconImage passes to the selector. Only the first
                // selected path is uploaded.
                case 8988:
                    imgPaths = data.getStringArrayListExtra("select_result");
                    LogUtil.i("图片选择返回", imgPaths.get(0).toString());
                    upLoadFile();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Id of the record loaded by the detail reply; it stays "" for a new application.
     */
    String ftId = "";

    /**
     * Selector results; passed back to the selector as the pre-selected list, and cleared of temp
     * files once the upload reply arrives.
     */
    ArrayList<String> imgPaths = new ArrayList<>();

    /**
     * Converts the first picked image to a file path and uploads it under its file name. Any
     * exception, including an empty path list, is caught and printed, so no upload request is
     * made.
     */
    private void upLoadFile() {
        try {
            Map<String, File> map = new HashMap<>();
            String path = PictureUtil.bitmapToPath(imgPaths.get(0));
            File file = new File(path);
            if (imgPaths != null && imgPaths.size() > 0) {
                map.put(file.getName(), file);
            }
            OKHttpPostFile(this, TAG, "上传图片", Comm.FileInfo, map);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Opens the selector in single mode with the camera offered and one picture allowed, reporting
     * back under 8988.
     */
    private void SelectIconImage() {
        //拍照图片选择
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true); // 显示拍照
        selector.single(); // 单选模式
        selector.count(1); // 图片最大选取数量
        selector.origin(imgPaths);
        selector.start(this, 8988);
    }

    /**
     * Used as the request code for both the camera request built with PermissionsUtil and the
     * storage request in ClickFileLay.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_SETTINGS"};
    private static String[] PERMISSIONS_CONTACT = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS"};
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_CONTACTS = 1;

    /**
     * When a rationale is due, the user only sees a toast and no request is made.
     */
    private void requestCameraPermission() {
        // Permission has not been granted and must be requested.
        Log.i(TAG, "相机权限未被授予，需要申请！");
        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // For example if the user has previously denied the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ToastUtil.showShort(this, "请开启拍照权限");
        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * Rebuilt on each picture tap, and stays null until the first tap.
     */
    PermissionsUtil permissionsUtil;

    /**
     * 分管领导
     */
    private void getfgld() {
        // Sends an empty body; each name in the reply is appended to S_FGLD.
        Map<String, Object> map = new HashMap<>();
        OKHttpPut(this, TAG, "获取分管领导", Comm.GET_FGLD, JSON.toJSONString(map));
    }

    /**
     * 0 sends the upload to the application photo; 1 sends it to the proof row at imagePosition.
     */
    private int selectType;

    /**
     * Each reply is matched against the name string its request was sent with. The checks are
     * separate ifs, so exactly one matching branch runs for any given name.
     */
    @Override
    public void OnResultData(final String InterfaceName, final String res) {
        Gson gson = new Gson();

        if ("获取分管领导".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // optJSONArray returns null when "data" is missing; length() then throws, and the
                // catch leaves S_FGLD unchanged.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Every entry gets a trailing comma and is added to the existing value, so
                        // ["a","b"] gives "a,b,", and a repeated reply adds to it again.
                        S_FGLD = S_FGLD + jsonArray.optString(i) + ",";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if ("GetPhraseUserId".equals(InterfaceName)) {
            // This reply does not touch S_FGLD, which only the GET_FGLD reply fills.
            GetPhraseUserAccountBean getPhraseUserBean = gson.fromJson(res, GetPhraseUserAccountBean.class);
            S_BZR = getPhraseUserBean.getData().getBzrAccount();
            S_XSC = getPhraseUserBean.getData().getXscAccount();
            S_XZR = getPhraseUserBean.getData().getXzrAccount();
            S_XZ = getPhraseUserBean.getData().getXzAccount();
        }


        if ("上传图片".equals(InterfaceName)) {
            FileInfoBean fileInfoBean = gson.fromJson(res, FileInfoBean.class);
            // Temporary images from bitmapToPath are removed as soon as the reply arrives,
            // whichever selectType is active.
            PictureUtil.deleteImgTmp(imgPaths);
            if (selectType == 0) {
                visible(flIvImagefile);
                picId = fileInfoBean.getFileLists().get(0).getId();
                Glide.with(this).load(Comm.REAL_HOST_FTP_DOWN + "/" + StringUtils.clearStr(fileInfoBean.getFileLists().get(0).getFilePath())).into(ivImagefile);
                flIvImagefile.setVisibility(View.VISIBLE);
            } else if (selectType == 1) {
                // The row keeps the full download URL. CommitData relies on this non-empty
                // filePath to include the row, and sends fileId as its attachmentId.
                fileImageLists.get(imagePosition).setFilePath(Comm.REAL_HOST_FTP_DOWN + "/" + StringUtils.clearStr(fileInfoBean.getFileLists().get(0).getFilePath()));
                fileImageLists.get(imagePosition).setFileId(fileInfoBean.getFileLists().get(0).getId());

                adapterImageIn.setNewData(fileImageLists);
            }
        }
        if ("StartProcessById".equals(InterfaceName)) {
            startProcessByIdBean = gson.fromJson(res, StartProcessByIdBean.class);
            orderId = startProcessByIdBean.getData().getId();
            // The application is only submitted after the process has started and returned an id.
            if (orderId != null) {
                CommitData();
            }

        }
        // Shows the server's message and closes the screen; a reply that is not JSON is caught,
        // and the screen stays open.
        if ("AidApply".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                String msg = jsonObject.optString("msg");
                ToastUtil.showShort(this, msg);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        if ("QueryAidApplyIsApply".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                isSumbbit = jsonObject.optString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Fills the form from the saved record. States "2" and "3" leave it editable for
        // resubmission, and any other state locks it for viewing.
        if ("获取详情页".equals(InterfaceName)) {
            MyFundUpDataParBean dataParBean = gson.fromJson(res, MyFundUpDataParBean.class);

            flIvImagefile.setVisibility(View.VISIBLE);
            // Storing the id makes a later CommitData update this record instead of creating a new
            // one.
            ftId = dataParBean.getData().getId();
            tvApplyContent.setText(dataParBean.getData().getInstruction());
            try {
                // If the record has no file list, this throws, and the catch skips the photo and
                // its visibility change.
                picId = dataParBean.getData().getSysFileinfoList().get(0).getId();
                String ivi_url = Comm.REAL_HOST_FTP + "/" + StringUtils.clearStr(dataParBean.getData().getSysFileinfoList().get(0).getFilePath());
                LogUtil.i("高等院校学生及家庭情况调查表证明图片", ivi_url);
                ImageLoader.getInstance().displayImage(ivi_url, mActivity, ivImagefile);
                if (getIntent().getExtras().getString("IsDifficultStudent").equals("0")) {
                    flIvImagefile.setVisibility(View.GONE);
                } else if (getIntent().getExtras().getString("IsDifficultStudent").equals("1")) {
                    flIvImagefile.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // For returned or pending records, the submit button is shown again, and the proof
            // list starts empty through initQTUI when the record has no pictures or they cannot be
            // read.
            if (getIntent().getExtras().getString("state").equals("2") || getIntent().getExtras().getString("state").equals("3")) {
                tvCommit.setVisibility(View.VISIBLE);
                ivDelect.setVisibility(View.GONE);
                try {
                    if (baseParTools!=null){
                        baseParTools.setYNData("是否自愿加入学生资助志愿者",dataParBean.getData().getVolunteer()+"",false);
                        baseParTools.showData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (dataParBean.getData().getAidPicture().size() == 0) {
                        initQTUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    initQTUI();
                }
                ivDelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // The read-only view blocks editing of the reason, hides the submit button and
                // clears the photo prompt.
                try {
                    if (baseParTools!=null){
                        baseParTools.setYNData("是否自愿加入学生资助志愿者",dataParBean.getData().getVolunteer()+"",true);
                        baseParTools.showData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imgJ.setVisibility(View.GONE);
                tvPhoto.setText("");
                EditTextTools.block(tvApplyContent);
                LogUtil.i("申请理由", dataParBean.getData().getInstruction());
                tvApplyContent.setText(dataParBean.getData().getInstruction());
                tvCommit.setVisibility(View.GONE);
            }

            try {
                // Rebuilds one proof row per saved picture. The adapter is recreated after each
                // row, so the last adapter holds the full list.
                for (int i = 0; i < dataParBean.getData().getAidPicture().size(); i++) {
                    if (getIntent().getExtras().getString("state").equals("2") || getIntent().getExtras().getString("state").equals("3")) {
                        String ivi_url_ = "";
                        try {
                            // If the saved picture has no file info, the URL stays "". That row
                            // then has an empty filePath and is left out of a later submission.
                            ivi_url_ = Comm.REAL_HOST_FTP + "/" + StringUtils.clearStr("" + dataParBean.getData().getAidPicture().get(i).getSysFileinfoList().get(0).getFilePath());
                            LogUtil.i("其它证明材料图片" + i + "1", ivi_url_);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only the last saved row gets 0 as its third argument, the same as a
                        // freshly added row; earlier rows get 1.
                        if (i == dataParBean.getData().getAidPicture().size() - 1) {
                            FileImageContentBean item1 = new FileImageContentBean(dataParBean.getData().getAidPicture().get(i).getName(), "其它证明材料" + (i + 1), 0, R.mipmap.xiangji, "" + ivi_url_);
                            item1.setBlockEdit(0);
                            // Keeping the saved attachment and row ids means a resubmission sends
                            // them back for these rows.
                            item1.setFileId(dataParBean.getData().getAidPicture().get(i).getAttachmentId());
                            item1.setId(dataParBean.getData().getAidPicture().get(i).getId());
                            fileImageLists.add(item1);
                        } else {
                            FileImageContentBean item1 = new FileImageContentBean(dataParBean.getData().getAidPicture().get(i).getName(), "其它证明材料" + (i + 1), 1, R.mipmap.xiangji, "" + ivi_url_);
                            item1.setBlockEdit(0);
                            item1.setFileId(dataParBean.getData().getAidPicture().get(i).getAttachmentId());
                            item1.setId(dataParBean.getData().getAidPicture().get(i).getId());
                            fileImageLists.add(item1);
                        }

                        adapterImageIn = new AdapterImageIn(fileImageLists);
                        rvData.setAdapter(adapterImageIn);
                        // Same add, remove and pick handlers as initQTUI, attached to the rebuilt
                        // adapter so saved rows can be changed.
                        adapterImageIn.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.iv_jiahao) {
                                    if (getIntent().getExtras().getString("IsDifficultStudent").equals("0")) {
                                        if (fileImageLists.size() > 4) {
                                            ToastUtil.showShort(mActivity, "已经最大数量");
                                            return;
                                        }

                                    } else if (getIntent().getExtras().getString("IsDifficultStudent").equals("1")) {
                                        if (fileImageLists.size() > 3) {
                                            ToastUtil.showShort(mActivity, "已经最大数量");
                                            return;
                                        }
                                    }
                                    fileImageLists.add(new FileImageContentBean("", "其它证明材料" + (position + 2), 0, R.mipmap.xiangji, ""));
                                    fileImageLists.get(position).setIsVisJiajao(1);
                                    adapterImageIn.setNewData(fileImageLists);

                                }
                                if (view.getId() == R.id.iv_jianhao) {
                                    fileImageLists.remove(position);
                                    if (position != 0) {
                                        fileImageLists.get(position - 1).setIsVisJiajao(0);
                                    }
                                    adapterImageIn.setNewData(fileImageLists);
                                }
                                if (view.getId() == R.id.iv_pic_grid) {
                                    selectType = 1;
                                    imagePosition = position;
                                    PermissionTools permissionTools = new PermissionTools(mActivity);
                                    if (permissionTools.Permission1()) {
                                        selectType = 1;
                                        permissionsUtil = PermissionsUtil
                                                .with(FundApplyCommitActivity.this)
                                                .requestCode(REQUEST_EXTERNAL_STORAGE)
                                                .isDebug(true)
                                                .permissions(android.Manifest.permission.CAMERA)
                                                .request();
                                    }
                                }
                            }
                        });
                        adapterImageIn.setOnEditTextListener(new AdapterImageIn.OnEditTextListener() {
                            @Override
                            public void onEditTextListener(int position, String content) {
                                fileImageLists.get(position).setContent(content);
                            }
                        });

                    } else {
                        String ivi_url_ = "";
                        try {
                            ivi_url_ = Comm.REAL_HOST_FTP + "/" + StringUtils.clearStr("" + dataParBean.getData().getAidPicture().get(i).getSysFileinfoList().get(0).getFilePath());
                            LogUtil.i("其它证明材料图片" + i + "1", ivi_url_);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        FileImageContentBean item1 = new FileImageContentBean(dataParBean.getData().getAidPicture().get(i).getName(), "其它证明材料" + (i + 1), 1, R.mipmap.xiangji, "" + ivi_url_);
                        item1.setIsVisJianjao(1);
                        item1.setBlockEdit(1);
                        item1.setFileId(dataParBean.getData().getAidPicture().get(i).getAttachmentId());
                        item1.setId(dataParBean.getData().getAidPicture().get(i).getId());
                        fileImageLists.add(item1);
                        adapterImageIn = new AdapterImageIn(fileImageLists);
                        rvData.setAdapter(adapterImageIn);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i("其他信息证件错误");
            }

        }

    }

    /**
     * Permission results are forwarded only once permissionsUtil exists, the same guard used in
     * onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Any grant opens the image selector. The request code is not checked, so selectType, set by
     * the tap, decides where the image ends up.
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        SelectIconImage();
    }

    /**
     * A denial leaves the form unchanged and shows no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {

    }
}
