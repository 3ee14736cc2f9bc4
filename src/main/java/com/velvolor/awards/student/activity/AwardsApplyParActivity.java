/*
 * Runs the student award application screen in one of two modes, chosen by the "type" extra: "1"
 * to fill in and submit an application, and "2" to view an earlier one read-only with its review
 * result. Submitting is a chain of server calls. Each response reaches OnResultData under the tag
 * it was sent with and starts the next request: approver accounts, workflow start, active-task
 * lookup, task submission, a second lookup, then the application record. Shared fields such as
 * orderId, taskId and photo_Id carry values from one response into later requests. In view mode
 * the stored picture is looked up, downloaded and opened in a file reader on the main thread.
 */
package com.velvolor.awards.student.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.velvolor.bean.FileInfoBean;
import com.velvolor.bean.GetOrderActiveTaskBean;
import com.velvolor.bean.GetPhraseUserAccountBean;
import com.velvolor.bean.StartProcessByIdBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.DormDisPlayPicture;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.updateinfo.CustomHelper;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DownloadUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements TakeResultListener so TakePhoto results arrive in takeSuccess, takeFail and
 * takeCancel, and InvokeListener so the TakePhoto wrapper can ask invoke whether a call may
 * proceed.
 */
public class AwardsApplyParActivity extends BaseDataActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private CustomHelper customHelper;
    private TakePhoto takePhoto;
    /**
     * Set only when invoke reports that the permission check is still waiting.
     */
    private InvokeParam invokeParam;
    @BindView(R.id.tv_pdxn)
    TextView tvPdxn;
    @BindView(R.id.tv_pdxq)
    TextView tvPdxq;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_awards_name)
    TextView tvAwardsName;
    @BindView(R.id.et_apply_techang)
    EditText etApplyTechang;
    @BindView(R.id.lin_name)
    LinearLayout linName;
    @BindView(R.id.lin_xibie)
    LinearLayout linXibie;
    @BindView(R.id.lin_zhuanye)
    LinearLayout linZhuanye;
    @BindView(R.id.lin_username)
    LinearLayout linUsername;

    @BindView(R.id.et_apply_content)
    EditText etApplyContent;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.lin_file)
    LinearLayout linFile;
    /**
     * Picture paths; takeSuccess overwrites index 0, and upLoadFile sends only that first entry.
     */
    private ArrayList<String> photoPaths;
    /**
     * Document paths from the picker's REQUEST_CODE_DOC result; only the first is uploaded and
     * shown.
     */
    private ArrayList<String> docPaths;
    /**
     * Address and name of the picture in view mode, filled by the QueryFile response; both must be
     * non-empty before 查看 on the picture row downloads anything.
     */
    String wbfile_path1 = "";
    String wbfile_name1 = "";
    /**
     * Pair checked by the document row's 查看, just like the picture pair; while either is empty,
     * that row only shows the 没有文件可查看 toast.
     */
    String wbfile_path2 = "";
    String wbfile_name2 = "";
    /**
     * Workflow order id from the StartProcessById response; reused by both active-task lookups and
     * by the final AwardAppsub post.
     */
    String orderId = "";
    /**
     * Active task id from the GetOrderActiveTask1 response; sumbitProcess posts only when both
     * orderId and taskId are non-empty.
     */
    String taskId = "";
    /**
     * Approver accounts, which start empty and are filled only by the GetPhraseUserAccount
     * response. While any is empty, StartProcessById stops with a toast, so tapping commit before
     * that response arrives sends nothing.
     */
    private String S_BZR = "";
    private String S_XZR = "";
    private String S_XSC = "";
    private String S_YLD = "";
    @BindView(R.id.tv_arrly_result)
    TextView tvArrlyResult;
    @BindView(R.id.lin_arrly_result)
    LinearLayout linArrlyResult;
    /**
     * Kept from the StartProcessById response; only its data id is read, into orderId.
     */
    StartProcessByIdBean startProcessByIdBean;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together whenever WRITE_EXTERNAL_STORAGE, the only permission actually checked, is
     * not granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS

    };
    /**
     * Id of the attached picture, sent as "filepath" in AwardAppsub. It comes from the picture
     * screen's "id" result or from the picture upload response, whichever arrived last.
     */
    String photo_Id;
    /**
     * Id taken from the document upload response.
     */
    String file_Id;

    @Override
    public void takeSuccess(TResult result) {
        LogUtil.i("图片返回", "" + result.getImages().get(0).getCompressPath());
        // Only the first returned image is used; its compressed path replaces the first entry of
        // photoPaths, so photoPaths must already hold an entry.
        photoPaths.set(0, "" + result.getImages().get(0).getCompressPath());
        // The upload reply comes back under this same tag, where OnResultData stores the returned
        // id in photo_Id.
        upLoadFile(photoPaths, "学生申请奖项图片上传");
        // The label shows the local file name at once, without waiting for the upload reply; a
        // failure here only prints the stack trace.
        try {
            File file = new File(photoPaths.get(0));
            tvPhoto.setText(file.getName());//获得文件名
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT the pending call is stored in invokeParam; every result type is handed back to
        // the wrapper unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_apply_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "AwardsApplyParActivity,奖项申请详情";
    }

    @Override
    protected void initData() {
        // Fills the four header labels from the launching intent's extras, so this screen needs
        // getExtras() to be non-null.
        tvName.setText(StringUtils.clearStr(getIntent().getExtras().getString("jxName")));
        tvAwardsName.setText(StringUtils.clearStr(getIntent().getExtras().getString("name")));
        tvPdxn.setText(StringUtils.clearStr(getIntent().getExtras().getString("yearName")));
        tvPdxq.setText(StringUtils.clearStr(getIntent().getExtras().getString("xueqi")));
    }

    @Override
    protected void initBaseView() {
        titleName = "奖项申请";
        leftBtnState = 0;
        //type=1为提交，2为查看
        if (getIntent().getExtras().getString("type").equals("1")) {
            tvCommit.setVisibility(View.VISIBLE);
            linArrlyResult.setVisibility(View.GONE);
            tvFile.setText("上传文件");
            tvPhoto.setText("上传图片");
            GetPhraseUserAccount();
        } else if (getIntent().getExtras().getString("type").equals("2")) {
            tvCommit.setVisibility(View.GONE);
            linArrlyResult.setVisibility(View.VISIBLE);
            EditTextTools.block(etApplyTechang);
            EditTextTools.block(etApplyContent);
            tvFile.setText("查看");
            tvPhoto.setText("查看");
            etApplyContent.setText(getIntent().getExtras().getString("miaosu"));
            etApplyTechang.setText(getIntent().getExtras().getString("techang"));
            // offState 0, 1 and 2 map to pending, approved and rejected; any other value leaves
            // the result label as the layout set it.
            if ("0".equals(getIntent().getExtras().getString("offState"))) {
                tvArrlyResult.setText("待审核");
            } else if ("1".equals(getIntent().getExtras().getString("offState"))) {
                tvArrlyResult.setText("同意");
            } else if ("2".equals(getIntent().getExtras().getString("offState"))) {
                tvArrlyResult.setText("不同意");
            }
            // The picture is stored by its file id; its address and name, which 查看 downloads, are
            // looked up under the tag "QueryFile".
            Map<String, Object> map = new HashMap<>();
            // The view-mode "filepath" extra is the same picture id that submission sent as
            // "filepath" in AwardAppsub.
            map.put("id", getIntent().getExtras().getString("filepath"));
            OKHttpPut(this, TAG, "QueryFile", Comm.QueryFile, JSON.toJSONString(map));
        }
        // Listeners are attached in both modes; the row labels set above decide what a click does.
        initEvent();
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void initEvent() {
        linPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("选择图片0");
                // The test asks whether 查看 contains the label text. So "查看", and also an empty
                // label, lead to a download, while 上传图片 or a count such as "3张照片" leads to
                // picking.
                if ("查看".contains(tvPhoto.getText().toString())) {
                    LogUtil.i("选择图片1");
                    int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without write permission this click only raises the prompt and does nothing
                    // more.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // We don't have permission so prompt the user
                        ActivityCompat.requestPermissions(
                                mContext,
                                PERMISSIONS_STORAGE,
                                REQUEST_EXTERNAL_STORAGE
                        );
                    } else {
                        if (!"".equals(wbfile_path1) && !"".equals(wbfile_name1)) {
                            downFile(wbfile_path1, wbfile_name1);
                        } else {
                            ToastUtil.showShort(AwardsApplyParActivity.this, "没有文件可查看");
                        }
                    }
                } else {
                    LogUtil.i("选择图片2");
                    requestContactPhoto();
                }
            }
        });
        linFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("选择文件1");
                // Same label test as the picture row, but the download uses the second path and
                // name pair.
                if ("查看".contains(tvFile.getText().toString())) {
                    int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // We don't have permission so prompt the user
                        ActivityCompat.requestPermissions(
                                mContext,
                                PERMISSIONS_STORAGE,
                                REQUEST_EXTERNAL_STORAGE
                        );
                    } else {
                        if (!"".equals(wbfile_path2) && !"".equals(wbfile_name2)) {
                            downFile(wbfile_path2, wbfile_name2);
                        } else {
                            ToastUtil.showShort(AwardsApplyParActivity.this, "没有文件可查看");
                        }
                    }
                } else {
                    LogUtil.i("选择文件2");
                    requestContactFile();
                }
            }
        });
    }

    /**
     * Asks the server for the signed-in user's approver accounts; the reply, tagged
     * GetPhraseUserAccount, fills S_BZR, S_XSC, S_XZR and S_YLD.
     */
    private void GetPhraseUserAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        OKHttpPut(this, TAG, "GetPhraseUserAccount", Comm.GetPhraseUserAccount, JSON.toJSONString(map));
    }

    /**
     * The checks run in the order class teacher, department head, student office, school leader;
     * the first empty account stops the call with its own toast.
     */
    private void StartProcessById() {
        if ("".equals(S_BZR)) {
            ToastUtil.showShort(this, "班主任账号为空");
            return;
        } else if ("".equals(S_XZR)) {
            ToastUtil.showShort(this, "系主任账号为空");
            return;
        } else if ("".equals(S_XSC)) {
            ToastUtil.showShort(this, "学生处账号为空");
            return;
        } else if ("".equals(S_YLD)) {
            ToastUtil.showShort(this, "院领导（校长）账号为空");
            return;
        }
        // The body nests the role-to-account map under "args". S_XS is the student's own account,
        // which is also sent as operator.
        Map<String, Object> map = new HashMap<>();
        map.put("processId", getIntent().getExtras().getString("processId"));
        map.put("operator", SPUserInfo.getInstance(this).getUserAccount());
        Map<String, Object> map1 = new HashMap<>();
        map1.put("S_BZR", S_BZR);
        map1.put("S_XZR", S_XZR);
        map1.put("S_XSC", S_XSC);
        map1.put("S_YLD", S_YLD);
        map1.put("S_XS", SPUserInfo.getInstance(this).getUserAccount());
        map.put("args", map1);
        String mapJson = JSON.toJSONString(map);

        // The reply, tagged StartProcessById, sets orderId and then calls getOrderActiveTask.
        OKHttpPut(this, TAG, "StartProcessById", Comm.StartProcessById, mapJson);

    }

    private void getOrderActiveTask() {
        // The tag GetOrderActiveTask1 marks the first lookup, whose reply sets taskId and calls
        // sumbitProcess. The later lookup uses GetOrderActiveTask2 on the same endpoint, so
        // OnResultData can tell the two apart.
        OKHttpGet(this, TAG, "GetOrderActiveTask1", Comm.GetOrderActiveTask, "orderId", orderId);
    }

    private void sumbitProcess() {
        // Posts the student's own workflow step with a fixed result of 1 and check state of 0,
        // using the trimmed description as the opinion.
        if (!"".equals(orderId) && !"".equals(taskId)) {
            Map<String, String> map = new HashMap<>();
            map.put("processId", getIntent().getExtras().get("processId").toString());
            map.put("orderId", orderId);
            map.put("taskId", taskId);
            map.put("S_result", "1");
            map.put("S_checkState", "0");
            map.put("S_checkOpinion", etApplyContent.getText().toString().trim());
            map.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
            // The reply, tagged XS_PJPY_SNAKERtaprocess, triggers the second active-task lookup.
            OKHttpPost(this, TAG, "XS_PJPY_SNAKERtaprocess", Comm.SNAKERtaprocess, map);
        } else {
            ToastUtil.showShort(this, "流程启动失败，orderId或taskId为空");
        }

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The check uses the raw text, so a field holding only spaces passes, while an empty one
        // stops with the 请填写完信息 toast.
        if ("".equals(etApplyContent.getText().toString()) || "".equals(etApplyTechang.getText().toString())) {
            ToastUtil.showShort(this, "请填写完信息");
            return;
        } else {
            StartProcessById();
        }
    }

    private void requestContactPhoto() {
        // With permission granted, opens DormDisPlayPicture with request code 1; onActivityResult
        // reads its reply by result code 1, not by the request code.
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    mContext,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            Intent i = new Intent(this, DormDisPlayPicture.class);
            startActivityForResult(i, 1);
        }
    }

    public TakePhoto getTakePhoto() {
        // Created once and then cached; TakePhotoInvocationHandler wraps the instance, and results
        // come back to this activity because it is passed as the listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    private void requestContactFile() {
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    mContext,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            // The list holds extensions, not paths, so it is not passed to the picker as the
            // selected files.
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add("xlsx");
            filePaths.add("xls");
            filePaths.add("doc");
            filePaths.add("docx");
            filePaths.add("ppt");
            filePaths.add("pptx");
            filePaths.add("pdf");
            // The selection returns in onActivityResult under FilePickerConst.REQUEST_CODE_DOC as
            // the SELECTED_DOCS list; an empty list is given as the preselection.
            FilePickerBuilder.getInstance().setMaxCount(10).
                    setMaxCount(1).setSelectedFiles(new ArrayList<String>()).setActivityTheme(com.monke.mprogressbar.R.style.AppTheme).pickFile(this);
        }
    }

    /**
     * 下载文件
     */

    private void downFile(String wbfile_path1, String wbfile_name1) {
        try {
            // The local name drops everything from the first dot, so "report.v2.pdf" becomes
            // "report". A name with no dot makes indexOf return -1 and substring throw, which the
            // general catch reports with 下载文件错误.
            DownloadUtil.get().download(wbfile_path1,
                    wbfile_name1.substring(0, wbfile_name1.indexOf(".")),
                    "/qf_filedata",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloading(int progress, long current, long total) {
                        }

                        @Override
                        public void onDownloadSuccess(final String path) {
                            LogUtil.i("下载成功，" + path);
                            // Stored in a field because runnable reads bd_file_path rather than
                            // taking a parameter.
                            bd_file_path = path;
                            // The new thread only posts runnable to a Handler on the main looper,
                            // so the file reader opens on the main thread whatever thread this
                            // callback runs on.
                            new Thread() {
                                @Override
                                public void run() {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(runnable);
                                }
                            }.start();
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
     * Local path of the last completed download; it stays empty until the first success and is
     * never cleared afterwards.
     */
    String bd_file_path = "";
    /*
    定义Runnable的对象
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm", "runnable线程： " + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
                if (!"".equals(bd_file_path)) {
                    QbSdk.openFileReader(AwardsApplyParActivity.this, bd_file_path, null, null);
                } else {
                    ToastUtil.showShort(AwardsApplyParActivity.this, "文件下载失败");
                }

                Thread.sleep(0);
                Log.e("bm", "执行完耗时操作了~");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the picture screen's reply and is checked for every request code. It
        // sets photo_Id from the "id" extra and shows the integer "name" extra as a count, so 3
        // gives "3张照片".
        if (resultCode == 1) {
            photo_Id = data.getStringExtra("id");
            tvPhoto.setText(data.getIntExtra("name", 0) + "张照片");
        }
        switch (requestCode) {
            // A photo-picker result only replaces photoPaths; nothing is uploaded here.
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    photoPaths = new ArrayList<String>();
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
                break;
            case FilePickerConst.REQUEST_CODE_DOC:
                if (resultCode == RESULT_OK && data != null) {
                    docPaths = new ArrayList<String>();
                    docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    upLoadFile(docPaths, "学生申请奖项文件上传");
                }

                // Runs even when the picker was cancelled. With docPaths still null, get throws
                // and the label stays unchanged; after an earlier pick, the earlier file name is
                // shown again.
                try {
                    File file = new File(docPaths.get(0));
                    tvFile.setText(file.getName());//获得文件名
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Uploads only the first path, keyed by its file name, so an empty list makes get(0) throw.
     * upLoadType doubles as the request tag, so the reply reaches OnResultData under that same
     * string.
     */
    private void upLoadFile(ArrayList<String> docPaths, String upLoadType) {
        Map<String, File> map = new HashMap<>();
        File file = new File(docPaths.get(0));
        map.put(file.getName(), file);
        OKHttpPostFile(AwardsApplyParActivity.this, TAG, upLoadType, Comm.FileInfo, map);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("GetPhraseUserAccount".equals(InterfaceName)) {
            GetPhraseUserAccountBean getPhraseUserAccountBean = gson.fromJson(res, GetPhraseUserAccountBean.class);
            S_BZR = getPhraseUserAccountBean.getData().getBzrAccount();
            S_XSC = getPhraseUserAccountBean.getData().getXscAccount();
            S_XZR = getPhraseUserAccountBean.getData().getXzrAccount();
            // The principal account (XzAccount) fills S_YLD, the school-leader role that
            // StartProcessById requires.
            S_YLD = getPhraseUserAccountBean.getData().getXzAccount();
        }
        if ("StartProcessById".equals(InterfaceName)) {
            startProcessByIdBean = gson.fromJson(res, StartProcessByIdBean.class);
            // Only the data id is read; it becomes the orderId for every later step of the chain.
            orderId = startProcessByIdBean.getData().getId();
            getOrderActiveTask();
        }
        if ("GetOrderActiveTask1".equals(InterfaceName)) {
            GetOrderActiveTaskBean getOrderActiveTaskBean = gson.fromJson(res, GetOrderActiveTaskBean.class);
            taskId = getOrderActiveTaskBean.getData().getId();
            sumbitProcess();
        }
        if ("XS_PJPY_SNAKERtaprocess".equals(InterfaceName)) {
            // The task-submission reply is not parsed; its arrival alone moves the chain on to the
            // second lookup.
            OKHttpGet(this, TAG, "GetOrderActiveTask2", Comm.GetOrderActiveTask, "orderId", orderId);
        }
        if ("GetOrderActiveTask2".equals(InterfaceName)) {
            // Final application record. photo_Id + "" sends the text "null" when no picture id was
            // ever set, and both text fields are sent untrimmed.
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("planId", getIntent().getExtras().getString("planId"));
            map.put("title", getIntent().getExtras().getString("name"));
            map.put("gradeId", getIntent().getExtras().getString("jiangXiangId"));
            map.put("filepath", photo_Id + "");
            map.put("strongPoint", etApplyTechang.getText().toString());
            map.put("describeStro", etApplyContent.getText().toString());
            String mapJson = JSON.toJSONString(map);
            OKHttpPost(this, TAG, "AwardAppsub", Comm.AwardAppsub, mapJson);
        }
        if ("学生申请奖项图片上传".equals(InterfaceName)) {
            FileInfoBean fileInfoBean = gson.fromJson(res, FileInfoBean.class);
            // Only the first returned file's id is kept, replacing any id that came from the
            // picture screen.
            photo_Id = fileInfoBean.getFileLists().get(0).getId();
        }
        if ("QueryFile".equals(InterfaceName)) {
            JSONObject file = JSON.parseObject(res).getJSONObject("data");
            // Joins the host constant and the stored relative path with a slash, so a filePath of
            // "a/b.jpg" becomes host + "/a/b.jpg".
            wbfile_path1 = Comm.REAL_HOST_FTP_DOWN + "/" + file.getString("filePath");
            wbfile_name1 = file.getString("fileName");
        }
        if ("学生申请奖项文件上传".equals(InterfaceName)) {
            FileInfoBean fileInfoBean = gson.fromJson(res, FileInfoBean.class);
            file_Id = fileInfoBean.getFileLists().get(0).getId();
        }
        if ("AwardAppsub".equals(InterfaceName)) {
            ToastUtil.showShort(this, "学生奖项申请成功");
            // Closing the screen ends the chain, and no request follows AwardAppsub.
            finish();
        }
    }


}
