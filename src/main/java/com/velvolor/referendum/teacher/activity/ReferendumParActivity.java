/*
 * Shows one report in a mode picked by the "type" extra (1 to 9): mode 6 creates or edits it, and
 * the other modes show it read-only with mode-specific actions such as review, deletion or
 * submission. initBaseView sets labels and visibility per mode, and initData requests the detail
 * and, where needed, the department's three approver accounts; OnResultData handles the replies by
 * branching on each request's label. Saving runs an optional file upload, then addData, whose
 * reply reopens this class in mode 7; there "提交" starts the "report" workflow by name, and
 * CommitData saves the report again with the new order id. The approver fields S_Bmld, S_Bgszr and
 * S_bgswy are shared by save, submit and commit, and each of these refuses to send while any of
 * them is empty. In the read-only modes the file row downloads the attachment and opens it.
 */
package com.velvolor.referendum.teacher.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BgszrBean;
import com.velvolor.bean.BgwyBean;
import com.velvolor.bean.BmBean;
import com.velvolor.bean.FileInfoBean;
import com.velvolor.bean.ReferendumDataBean;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.bean.StartProcessByIdBean;
import com.velvolor.bean.StartProcessByNameBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DownloadUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.velvolor.tools.data.Code;
import com.zhy.http.okhttp.OkHttpUtils;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * All views come from activity_referendum_par. Which rows, icons and buttons are visible or active
 * depends on the type mode applied in initBaseView.
 */
public class ReferendumParActivity extends BaseDataActivity {
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.img_r1)
    ImageView imgR1;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.img_r2)
    ImageView imgR2;
    @BindView(R.id.img_r3)
    ImageView imgR3;
    @BindView(R.id.img_r4)
    ImageView imgR4;
    @BindView(R.id.img_r5)
    ImageView imgR5;
    @BindView(R.id.img_r6)
    ImageView imgR6;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_rfd_name)
    TextView tvRfdName;
    @BindView(R.id.img_j1)
    ImageView imgJ1;
    @BindView(R.id.tv_rfd_code)
    TextView tvRfdCode;
    @BindView(R.id.img_j2)
    ImageView imgJ2;
    @BindView(R.id.tv_shenhe_his)
    TextView tvShenheHis;
    @BindView(R.id.tv_cbbm)
    TextView tvCbbm;
    @BindView(R.id.img_j3)
    ImageView imgJ3;
    @BindView(R.id.et_rfd_content)
    EditText etRfdContent;
    @BindView(R.id.img_j4)
    ImageView imgJ4;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.img_j5)
    ImageView imgJ5;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.lin_shenhe_his)
    LinearLayout linShenheHis;
    @BindView(R.id.lin_rfd_code)
    LinearLayout linRfdCode;
    @BindView(R.id.lin_cbbm)
    LinearLayout linCbbm;
    @BindView(R.id.lin_file)
    LinearLayout linFile;
    @BindView(R.id.lin_rfd_name)
    LinearLayout linRfdName;
    @BindView(R.id.tv_cbbm_er)
    TextView tvCbbmEr;
    @BindView(R.id.tv_is_qz)
    TextView tvIsQz;
    @BindView(R.id.lin_cbbm_er)
    LinearLayout linCbbmEr;
    @BindView(R.id.lin_is_qz)
    LinearLayout linIsQz;
    /**
     * Mode from the "type" extra. It selects the setup in initBaseView and the request in
     * initData, and in setdetail it decides whether the department comes from the reply. A missing
     * extra reads as 0, which matches no case in either switch.
     */
    int type = 0;
    private ReferendumListBean referendumListBean;
    @BindView(R.id.tv_yuepi_er)
    TextView tvYuepiEr;
    @BindView(R.id.lin_yuepi_er)
    LinearLayout linYuepiEr;
    @BindView(R.id.ll_bei_reander)
    LinearLayout llReander;
    /**
     * Besides being the id of save and commit requests, this is filled from the save reply and
     * forwarded as both the entityId and the id extra of the mode 7 screen.
     */
    String entityId = "";//实体ID
    /**
     * Documents returned by the file picker. Only the first path is used: for the file row label,
     * for the upload, and as the file_path extra of the mode 7 screen. It stays null until a pick
     * returns.
     */
    private ArrayList<String> docPaths;
    private ArrayList<String> photoPaths;
    String picId;
    private String file_path = "";//文件地址
    /**
     * Workflow identifiers. In mode 2 they come from the extras and are forwarded unchanged to the
     * review screen. During submission, orderId and processId are replaced by the values of the
     * newly started process.
     */
    String taskId;
    String processId;
    String orderId;
    String taskKey = "";
    /**
     * Department id sent as orgId. addData refuses to save while it is empty. It is set from the
     * extras in modes 5, 7 and editing, by the department picker, or from the detail reply in mode
     * 9.
     */
    String bmId = "";

    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    /**
     * Local path of the last downloaded attachment. It is set in onDownloadSuccess and read by
     * runnable, and it stays empty until a download finishes.
     */
    String bd_file_path = "";
    /**
     * All three permissions are requested together whenever the check finds WRITE_EXTERNAL_STORAGE
     * missing. That is the only permission actually checked.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS};
    //请求状态码
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Posted to the main looper after a download, so that the QbSdk file reader opens on the main
     * thread. An empty path shows a download-failed toast instead of opening anything.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm", "runnable线程： " + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());

                if (!"".equals(bd_file_path)) {
                    QbSdk.openFileReader(ReferendumParActivity.this, bd_file_path, null, null);
                } else {
                    ToastUtil.showShort(ReferendumParActivity.this, "文件下载失败");
                }
                Thread.sleep(0);
                Log.e("bm", "执行完耗时操作了~");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected String getTAG() {
        return "ReferendumParActivity";
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected void initBaseView() {
        // Starting this screen without any extras throws here. A missing "type" value gives 0.
        type = getIntent().getExtras().getInt("type");
        leftBtnState = 0;
        // Every mode hides the signature, report-number and responsible-person rows. Only the
        // name, department, content, file and history rows remain as set by the cases below.
        linIsQz.setVisibility(View.GONE);
        linIsQz.setVisibility(View.GONE);
        linRfdCode.setVisibility(View.GONE);
        linCbbmEr.setVisibility(View.GONE);

        // Report id. It is used for the detail request, deletion, the history screen and the
        // review screen. Several cases read it again from the same extras.
        id = getIntent().getExtras().getString("id");
        // Each case sets the button texts, and the click handlers in initEvent branch on the
        // current text. Changing a label here therefore changes what a tap does.
        switch (type) {
            case 1://历史查看
                titleName = "请示详情";
                tvFile.setText("查看");
                tvCommit.setText("办结");
                tvCancel.setText("传阅");
                EditTextTools.block(etRfdContent);
                hidStyle();
                break;
            // Pending task. The workflow ids read here are passed to ReferendumCheckActivity when
            // "审核" is tapped. If that screen returns result code 200, this screen also finishes
            // with 200.
            case 2://待办事项
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                tvCommit.setText("审核");
                tvCancel.setVisibility(View.GONE);
                taskId = getIntent().getStringExtra("taskId");
                processId = getIntent().getStringExtra("processId");
                orderId = getIntent().getStringExtra("orderId");
                taskKey = getIntent().getStringExtra("taskKey");
                id = getIntent().getStringExtra("id");
                break;
            case 3://已办事项
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);

                id = getIntent().getExtras().getString("id");

                break;
            // Pending read-and-approve item. cyId is the only value forwarded to
            // YPReferendumCheckActivity when "阅批" is tapped.
            case 4://阅办待办
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                tvCommit.setText("阅批");
                tvCancel.setVisibility(View.GONE);

                id = getIntent().getExtras().getString("id");
                Log.e("id===",id);
                cyId = getIntent().getExtras().getString("cyId");
                Log.e("cyId==",cyId);
                break;
            // Draft. The fields are prefilled from extras, and the detail reply then replaces them
            // in setdetail. The red "删除" button sends DeleteReport with the id.
            case 5://草稿箱
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                tvCommit.setBackgroundResource(R.drawable.btn_bg_red);
                tvCommit.setText("删除");
                tvCancel.setVisibility(View.GONE);

                tvRfdName.setText(getIntent().getExtras().getString("name"));
                tvCbbm.setText(getIntent().getExtras().getString("bmName"));
                etRfdContent.setText(getIntent().getExtras().getString("content"));
                break;
            // Only this mode opens the editor screens and pickers. The addtype extra chooses the
            // title here: 0 means add, anything else means edit, which initData loads.
            case 6://请示 新建，编辑
                showStyle();
                changerReferendumData();
                tvFile.setText("上传文件");
                if (getIntent().getExtras().getInt("addtype")==0){
                    titleName = "添加请示";
                }else {
                    titleName = "修改请示";
                }
                // With the "保存" label, the commit handler either uploads a picked document first
                // or saves directly.
                tvCommit.setText("保存");
                linShenheHis.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            // Submit view, opened by a successful save with the saved values as extras. "提交" needs
            // the three approver accounts, which initData fetches through getChecker.
            case 7://提交详情
                hidStyle();
                tvFile.setText("查看");
                titleName = "提交详情";
                EditTextTools.block(etRfdContent);
                tvRfdName.setText(getIntent().getExtras().getString("name"));
                tvCbbm.setText(getIntent().getExtras().getString("bmName"));
                etRfdContent.setText(getIntent().getExtras().getString("content"));
                Log.e("==========", getIntent().getExtras().getString("name") + getIntent().getExtras().getString("bmName") + getIntent().getExtras().getString("content"));
                id = getIntent().getExtras().getString("id");

                tvCommit.setText("提交");

                linShenheHis.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            // Already-approved view. The second approval row is shown, llReander is hidden, and
            // neither button is visible.
            case 8://阅批已办
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                linYuepiEr.setVisibility(View.VISIBLE);
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);

                gone(llReander);
                id = getIntent().getExtras().getString("id");

                break;

            // Pending approval before submission. "提交" submits as in mode 7. The cancel button,
            // restyled in red with white text, deletes the report through DeleteReport.
            case 9://阅批待办事项
                hidStyle();
                tvFile.setText("查看");
                titleName = "请示详情";
                EditTextTools.block(etRfdContent);
                linYuepiEr.setVisibility(View.VISIBLE);
                tvCommit.setText("提交");
                tvCancel.setBackgroundResource(R.drawable.btn_bg_red);
                tvCancel.setTextColor(getResources().getColor(R.color.white));
                tvCancel.setText("删除");

                id = getIntent().getExtras().getString("id");

                break;
        }

    }

    @Override
    protected void initBaseEvent() {

    }

    /**
     * Requests the report detail by id. The reply under this label goes to setdetail, which fills
     * the fields and the attachment location, and in mode 9 the department.
     */
    private void getParData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OKHttpPut(this, TAG, "请示归档详情", Comm.DETAILOFQSGD, JSON.toJSONString(map));

    }

    @Override
    protected void initData() {
        // type is read again because initData may run apart from initBaseView. The two switches
        // must cover the same modes. Mode 6 makes no request when creating.
        type = getIntent().getExtras().getInt("type");

        switch (type) {
            case 1:
                getParData();
                break;
            case 2://待办事项
                getParData();
                break;

            case 3://已办事项
                getParData();
                break;
            case 4://阅办待办事项
                getParData();
                break;
            case 5://草稿箱
                bmId = getIntent().getExtras().getString("bmId");
                entityId = getIntent().getExtras().getString("entityId");
                getParData();

                break;
            // Editing takes bmId and entityId from the extras as drafts do, so a save updates the
            // report; its approvers are fetched for the save's checks.
            case 6://请示 新建，编辑
                if (getIntent().getExtras().getInt("addtype") != 0) {
                    bmId = getIntent().getExtras().getString("bmId");
                    entityId = getIntent().getExtras().getString("entityId");
                    getChecker(bmId);
                    getParData();
                }
                break;
            // Submitting needs the approver accounts, so they are requested here alongside the
            // detail. Each arrives in its own reply.
            case 7://提交详情
                entityId = getIntent().getExtras().getString("entityId");
                bmId = getIntent().getExtras().getString("bmId");
                getChecker(bmId);
                getParData();

                break;

            case 8://阅批已办
                getParData();
                break;
            // An unsubmitted report is submitted in place, so its id is the entity; its
            // department and approvers come with the detail.
            case 9://阅批待办事项
                entityId = id;
                getParData();
                break;
        }

    }

    /**
     * Gson target for the save reply. Only entityId is read, so that the mode 7 screen opens for
     * the saved report.
     */
    class AddResDataBean {
        private String entityId;
        private String httpCode;
        private String msg;
        private String timestamp;

        public String getEntityId() {
            return entityId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public String getHttpCode() {
            return httpCode;
        }

        public void setHttpCode(String httpCode) {
            this.httpCode = httpCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    private String id;
    private String cyId;
    /**
     * Approver accounts, each filled by one of the three getChecker replies. They stay empty until
     * that reply is parsed.
     */
    String S_Bmld = "";//部门领导
    String S_Bgszr = "";//办公室主任
    String S_bgswy = "";//办公室文员

    /**
     * Performs the same three approver checks as submission, then starts a workflow by process id
     * with the approvers as args. The office clerk account is sent under the key S_bmwy. The
     * reply's order id is passed to CommitData.
     */
    private void StartProcessById(String processId) {
        if ("".equals(S_bgswy)) {
            ToastUtil.showShort(this, "缺少办公室文员");
        } else if ("".equals(S_Bmld)) {
            ToastUtil.showShort(this, "缺少部门领导");
        } else if ("".equals(S_Bgszr)) {
            ToastUtil.showShort(this, "缺少办公室主任");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("processId", processId);
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());
            Map<String, Object> map1 = new HashMap<>();
            map1.put("S_bmld", S_Bmld);
            map1.put("S_bgszr", S_Bgszr);
            map1.put("S_bmwy", S_bgswy);
            map.put("args", map1);
            String mapJson = JSON.toJSONString(map);
            OKHttpPut(this, TAG, "StartProcessById", Comm.StartProcessById, mapJson);
        }

    }

    /**
     * Wires the editable rows for mode 6. Name and number open the same text editor under RESULT7
     * and are told apart on return by the "title" extra. The three pickers share RESULT8 and are
     * told apart by typeCode "1", "2" or "3".
     */
    private void changerReferendumData() {
        linRfdName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumParActivity.this, ReferendumEditDataActivity.class);
                i.putExtra("data", tvRfdName.getText().toString());
                i.putExtra("title", "请示名称");
                i.putExtra("class", ReferendumParActivity.class);
                startActivityForResult(i, Code.RESULT7);
            }
        });

        linRfdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumParActivity.this, ReferendumEditDataActivity.class);
                i.putExtra("data", tvRfdCode.getText().toString());
                i.putExtra("title", "请示编号");
                i.putExtra("class", ReferendumParActivity.class);
                startActivityForResult(i, Code.RESULT7);
            }
        });
        linCbbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumParActivity.this, ReferendumSelectDataActivity.class);
                i.putExtra("title", "选择呈报部门");
                i.putExtra("typeCode", "1");
                i.putExtra("class", ReferendumParActivity.class);
                startActivityForResult(i, Code.RESULT8);
            }
        });
        linCbbmEr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumParActivity.this, ReferendumSelectDataActivity.class);
                i.putExtra("title", "选择呈报负责人");
                i.putExtra("class", ReferendumParActivity.class);
                i.putExtra("typeCode", "2");
                startActivityForResult(i, Code.RESULT8);
            }
        });
        linIsQz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ReferendumParActivity.this, ReferendumSelectDataActivity.class);
                i.putExtra("title", "是否签字");
                i.putExtra("typeCode", "3");
                i.putExtra("class", ReferendumParActivity.class);
                startActivityForResult(i, Code.RESULT8);
            }
        });

    }

    /**
     * Opens the document picker only when write-storage permission is already held. Otherwise it
     * just requests the permissions and returns, without opening the picker.
     */
    private void requestContact() {
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //查看是否有存储权限
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //没有授权，编写申请权限代码
            //如果没有授予该权限,就去提示用户请求
            ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add("xlsx");
            filePaths.add("xls");
            filePaths.add("doc");
            filePaths.add("docx");
            filePaths.add("ppt");
            filePaths.add("pptx");
            filePaths.add("pdf");
            // The second setMaxCount call is the later one, so the picker is limited to one file.
            // No files are preselected.
            FilePickerBuilder.getInstance().setMaxCount(10)
                    .setMaxCount(1)
                    .setSelectedFiles(new ArrayList<String>())
                    .setActivityTheme(R.style.AppTheme)
                    .pickFile(this);
        }
    }

    /**
     * Result codes are checked before request codes. A child result of 200 finishes this screen
     * with 200, and 1001 hides the commit button and finishes it with 1002.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            setResult(200);
            finish();
        }
        if (resultCode == 1001) {
            gone(tvCommit);
            setResult(1002);
            finish();
        }

        // Everything below needs returned data, so a picker or editor closed without data changes
        // nothing.
        if (data != null) {

            if (requestCode == Code.RESULT7) {//修改名称或编号
                if ("请示名称".equals(data.getExtras().getString("title"))) {
                    tvRfdName.setText(data.getExtras().getString("data"));
                } else if ("请示编号".equals(data.getExtras().getString("title"))) {
                    tvRfdCode.setText(data.getExtras().getString("data"));
                }
            }
            if (requestCode == Code.RESULT8) {//选择部门、负责人或是否签字

                // Choosing a department also requests the three approvers for that department
                // again. Each previous value is replaced when its reply is parsed.
                if ("1".equals(data.getExtras().getString("typeCode"))) {
                    tvCbbm.setText(data.getExtras().getString("name"));
                    bmId = data.getExtras().getString("id");
                    getChecker(bmId);
                } else if ("2".equals(data.getExtras().getString("typeCode"))) {
                    tvCbbmEr.setText(data.getExtras().getString("name"));
                } else if ("3".equals(data.getExtras().getString("typeCode"))) {
                    tvIsQz.setText(data.getExtras().getString("name"));
                }

            }


            // A new list replaces the old one on each pick, so only the latest selection counts.
            switch (requestCode) {
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        photoPaths = new ArrayList<>();
                        photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

                    }
                    break;
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        docPaths = new ArrayList<>();
                        docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    }
                    break;
            }

            // Shows the picked file's name on the file row. When no document has been picked, the
            // lookup throws, the exception is caught, and the label stays as it was.
            try {

                File file = new File(docPaths.get(0));
                tvFile.setText(file.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        linShenheHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw detail reply (nextData, which is null until setdetail runs) and
                // the report id to SHLHActivity.
                Intent intent = new Intent(ReferendumParActivity.this, SHLHActivity.class);
                intent.putExtra("data", nextData);
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("办结".equals(tvCommit.getText().toString())) {


                } else if ("审核".equals(tvCommit.getText().toString())) {
                    // The review screen receives this report's id as entityId. The 200 used as the
                    // request code here is separate from the result code 200 that closes this
                    // screen in onActivityResult.
                    Intent i = new Intent(ReferendumParActivity.this, ReferendumCheckActivity.class);
                    i.putExtra("processId", processId);
                    i.putExtra("orderId", orderId);
                    i.putExtra("taskId", taskId);
                    i.putExtra("taskKey", taskKey);
                    i.putExtra("entityId", id);
                    startActivityForResult(i, 200);

                } else if ("阅批".equals(tvCommit.getText().toString())) {//阅办待办里面审核
                    // The result of this screen is handled only by the result-code checks at the
                    // top of onActivityResult.
                    Intent i = new Intent(ReferendumParActivity.this, YPReferendumCheckActivity.class);
                    i.putExtra("cyId",cyId);
                    startActivityForResult(i,Code.RESULT12);



                } else if ("删除".equals(tvCommit.getText().toString())) {//草稿箱
                    // Deleting sends only the id. The "请示删除" reply shows a toast and closes the
                    // screen.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    String mapJson = JSON.toJSONString(map);

                    OKHttpPut(ReferendumParActivity.this, TAG, "请示删除", Comm.DeleteReport, mapJson);


                } else if ("保存".equals(tvCommit.getText().toString())) {

                    // With a picked document, the upload runs first and its FileInfo reply calls
                    // addData, so fileInfoBean is already set when the save request is built.
                    // Without a picked document, the save goes out with no file fields.
                    if (docPaths != null && docPaths.size() > 0) {
                        upLoadFile(docPaths);

                    } else {
                        addData();
                    }
                } else if ("提交".equals(tvCommit.getText().toString())) {
                    // Repeats the approver checks, then calls StartProcessByName. CommitData runs
                    // from that reply, and the commit reply closes the screens.
                    if ("".equals(S_bgswy)) {
                        ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室文员");
                    } else if ("".equals(S_Bmld)) {
                        ToastUtil.showShort(ReferendumParActivity.this, "缺少部门领导");
                    } else if ("".equals(S_Bgszr)) {
                        ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室主任");
                    } else {
                        StartProcessByName();
                    }

                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("删除".equals(tvCancel.getText().toString())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    String mapJson = JSON.toJSONString(map);

                    OKHttpPut(ReferendumParActivity.this, TAG, "请示删除", Comm.DeleteReport, mapJson);


                }
            }
        });
        linYuepiEr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        linFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "查看".contains accepts "查看" itself and also an empty label. "上传文件" opens the
                // picker. Any other text, such as a picked file's name, makes the tap do nothing.
                if ("查看".contains(tvFile.getText().toString())) {

                    int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    //查看是否有存储权限
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        //没有授权，编写申请权限代码
                        //如果没有授予该权限,就去提示用户请求
                        ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        // Both values stay empty until setdetail parses a detail reply.
                        if ("".equals(wbfile_path) || "".equals(wbfile_name)) {
                            ToastUtil.showShort(ReferendumParActivity.this, "没有文件可查看");

                        } else {
                            downFile();

                        }
                    }


                } else if ("上传文件".equals(tvFile.getText().toString())) {
                    requestContact();
                }
            }
        });
    }

    /**
     * Full download URL: REAL_HOST_FTP_DOWN followed by the entity's filedId.
     */
    String wbfile_path = "";//文件地址
    String wbfile_name = "";//文件名称
    /**
     * Upload reply. When it is set, addData sends its first file's path with a leading "/" and
     * that file's name.
     */
    FileInfoBean fileInfoBean;

    /**
     * Saves the file into "/qf_filedata", named by the part of wbfile_name before the first dot;
     * for example "plan.v2.docx" becomes "plan". A name without a dot makes substring throw
     * StringIndexOutOfBoundsException, which the general catch handles with the "下载文件错误" toast.
     */
    private void downFile() {

        try {
            DownloadUtil.get().download(wbfile_path, wbfile_name.substring(0, wbfile_name.indexOf(".")), "/qf_filedata", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    LogUtil.i("下载成功，" + path);
                    bd_file_path = path;
                    new Thread() {
                        @Override
                        public void run() {
                            // 在主线程中打开已下载的文件
                            new Handler(Looper.getMainLooper()).post(runnable);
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
            ToastUtil.showShort(ReferendumParActivity.this, "无效的文件路径");
            e.printStackTrace();

        } catch (Exception e) {

            ToastUtil.showShort(ReferendumParActivity.this, "下载文件错误");
            e.printStackTrace();
        }
    }

    //获取各部门领导
    private void getChecker(String orgId) {
        Map<String, String> map = new HashMap<>();
        map.put("orgId", orgId);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "获取部门领导", Comm.Getbmld, mapJson);

        Map<String, String> map2 = new HashMap<>();
        map2.put("orgId", orgId);
        String mapJson2 = JSON.toJSONString(map2);
        OKHttpPut(this, TAG, "获取办公室领导", Comm.Getbgszr, mapJson2);

        Map<String, String> map3 = new HashMap<>();
        map3.put("orgId", orgId);
        String mapJson3 = JSON.toJSONString(map3);
        OKHttpPost(this, TAG, "获取办公室文员", Comm.GwtBGSRY, mapJson3);

    }

    /**
     * Uploads only the first path, keyed by its file name. The FileInfo reply then calls addData
     * to save the report.
     */
    private void upLoadFile(ArrayList<String> docPaths) {
        Map<String, File> map = new HashMap<>();
        File file = new File(docPaths.get(0));
        map.put(file.getName(), file);
        OKHttpPostFile(this, TAG, "FileInfo", Comm.FileInfo, map);
    }

    /**
     * Starts the "report" workflow as the logged-in account. The args map carries the leader,
     * director and clerk accounts, with the clerk sent under S_bmwy. The reply is handled under
     * "StartProcessByName".
     */
    private void StartProcessByName() {
        Map<String, Object> map = new HashMap<>();
        map.put("processName", "report");
        map.put("operator", SPUserInfo.getInstance(this).getUserAccount());
        Map<String, Object> map1 = new HashMap<>();
        map1.put("S_bmld", S_Bmld);
        map1.put("S_bgszr", S_Bgszr);
        map1.put("S_bmwy", S_bgswy);
        map.put("args", map1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "StartProcessByName", Comm.StartProcessByName, mapJson);
    }

    /**
     * Sends orderId as a GET query parameter. It is called from the start reply just before
     * CommitData.
     */
    private void GetOrderActiveTask() {
        OKHttpGet(this, TAG, "GetOrderActiveTask", Comm.GetOrderActiveTask, "orderId", orderId);
    }

    /**
     * Validation order: office clerk, department leader, office director, then the form fields.
     * Only the first missing item is reported. bmId must also be set, which happens only through
     * the department picker, the extras in modes 5, 7 and editing, or the detail in mode 9.
     */
    private void addData() {

        if ("".equals(S_bgswy)) {
            ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室文员");
        } else if ("".equals(S_Bmld)) {
            ToastUtil.showShort(ReferendumParActivity.this, "缺少部门领导");
        } else if ("".equals(S_Bgszr)) {
            ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室主任");
        } else if ("".equals(bmId) || "".equals(tvRfdName.getText().toString()) || "".equals(tvCbbm.getText().toString()) || "".equals(etRfdContent.getText().toString())) {
            ToastUtil.showShort(ReferendumParActivity.this, "请填写完全信息");
        } else {
            Map<String, String> map = new HashMap<>();
            // entityId is "" for a new report and is the existing id in modes 5, 7 and editing.
            map.put("id", entityId);
            // The file fields are added only after an upload. If the reply has no file list, the
            // exception is caught and the save continues without them.
            if (fileInfoBean != null) {
                try {
                    map.put("filedId", "/" + fileInfoBean.getFileLists().get(0).getFilePath());
                    map.put("filedName", fileInfoBean.getFileLists().get(0).getFileName());
                    map.put("filedRealName", fileInfoBean.getFileLists().get(0).getFileName());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            map.put("processType", "");
            map.put("repType", "请示报告");
            map.put("repNumber", tvRfdCode.getText().toString());
            map.put("title", tvRfdName.getText().toString());
            map.put("repExplain", etRfdContent.getText().toString());
            map.put("orgId", bmId);

            String mapJson = JSON.toJSONString(map);

            LogUtil.i(TAG + ":保存请示数据请求", mapJson);

            // Built directly with OkHttpUtils and the __vt_param__ header from SPUserInfo. The
            // reply is handled in OnResultData under the "保存请示数据" label passed to
            // initStringCallback.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.UpdateGwglreport)
                    .content(mapJson)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(initStringCallback(mContext, TAG, "保存请示数据"));
        }
    }

    /**
     * Saves the report's current fields again, with processId set to the started order id, which
     * links the report to its workflow. An empty orderId shows "流程启动失败" instead.
     */
    private void CommitData(String orderId) {
        if (!"".equals(orderId)) {
            if ("".equals(S_bgswy)) {
                ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室文员");
            } else if ("".equals(S_Bmld)) {
                ToastUtil.showShort(ReferendumParActivity.this, "缺少部门领导");
            } else if ("".equals(S_Bgszr)) {
                ToastUtil.showShort(ReferendumParActivity.this, "缺少办公室主任");
            } else {

                Map<String, String> map = new HashMap<>();
                map.put("id", entityId);

                map.put("processType", "");
                map.put("repType", "请示报告");
                map.put("repNumber", tvRfdCode.getText().toString());
                map.put("title", tvRfdName.getText().toString());
                map.put("repExplain", etRfdContent.getText().toString());
                map.put("orgId", bmId);
                map.put("processId", orderId);

                String mapJson = JSON.toJSONString(map);

                LogUtil.i(TAG + ":提交提示数据请求", mapJson);

                OkHttpUtils.postString()
                        .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                        .url(Comm.UpdateGwglreport)
                        .content(mapJson)
                        .mediaType(MediaType.parse("application/json;charset=utf-8"))
                        .build()
                        .execute(initStringCallback(mContext, TAG, "提交提示数据"));
            }

        } else {
            ToastUtil.showShort(ReferendumParActivity.this, "流程启动失败");
        }


    }

    /**
     * Shows the eleven imgR and imgJ icons. Only mode 6 calls this.
     */
    private void showStyle() {
        imgR1.setVisibility(View.VISIBLE);
        imgR2.setVisibility(View.VISIBLE);
        imgR3.setVisibility(View.VISIBLE);
        imgR4.setVisibility(View.VISIBLE);
        imgR5.setVisibility(View.VISIBLE);
        imgR6.setVisibility(View.VISIBLE);
        imgJ1.setVisibility(View.VISIBLE);
        imgJ2.setVisibility(View.VISIBLE);
        imgJ3.setVisibility(View.VISIBLE);
        imgJ4.setVisibility(View.VISIBLE);
        imgJ5.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the same eleven icons for every read-only mode.
     */
    private void hidStyle() {
        imgR1.setVisibility(View.GONE);
        imgR2.setVisibility(View.GONE);
        imgR3.setVisibility(View.GONE);
        imgR4.setVisibility(View.GONE);
        imgR5.setVisibility(View.GONE);
        imgR6.setVisibility(View.GONE);
        imgJ1.setVisibility(View.GONE);
        imgJ2.setVisibility(View.GONE);
        imgJ3.setVisibility(View.GONE);
        imgJ4.setVisibility(View.GONE);
        imgJ5.setVisibility(View.GONE);
    }

    /**
     * Handles every request made through the base helpers, keyed by the label each request was
     * sent with. All branches share one try block, so a parse failure is logged together with its
     * label.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        LogUtil.i("InterfaceName", InterfaceName);
        try {
            if ("请示归档详情".equals(InterfaceName)) {
                setdetail(res);
            }
            Gson gson = new Gson();
            if ("获取部门领导".equals(InterfaceName)) {
                BmBean bmBean = gson.fromJson(res, BmBean.class);
                // These three replies supply the accounts that save, submit and commit check for.
                S_Bmld = bmBean.getBmld();
            }
            if ("获取办公室领导".equals(InterfaceName)) {
                BgszrBean bgszrBean = gson.fromJson(res, BgszrBean.class);
                S_Bgszr = bgszrBean.getBgszr();
            }
            if ("获取办公室文员".equals(InterfaceName)) {
                BgwyBean bgwyBean = gson.fromJson(res, BgwyBean.class);
                // If the reply has no sysLogin, the NullPointerException is caught and S_bgswy
                // keeps its previous value.
                S_bgswy = bgwyBean.getSysLogin().getAccount();
            }
            if ("FileInfo".equals(InterfaceName)) {
                // The upload has finished, so the save continues with fileInfoBean holding the
                // server's file info.
                fileInfoBean = gson.fromJson(res, FileInfoBean.class);
                addData();
            }
            // Submitting starts a process by name. Only an httpCode of exactly "200" (compared as
            // a string) continues. The returned order id is then passed to CommitData.
            if ("StartProcessByName".equals(InterfaceName)) {
                ResMessage resMessage = gson.fromJson(res, ResMessage.class);

                if (resMessage.getHttpCode().equals("200")) {
                    StartProcessByNameBean startProcessByNameBean = gson.fromJson(res, StartProcessByNameBean.class);
                    orderId = startProcessByNameBean.getData().getId();
                    processId = startProcessByNameBean.getData().getProcessId();
                    GetOrderActiveTask();
                    CommitData(orderId);

                } else {
                    ToastUtil.showShort(ReferendumParActivity.this, "服务器异常" + resMessage.getHttpCode());
                }


            }
            // The order id is read straight from the reply and passed to CommitData.
            if ("StartProcessById".equals(InterfaceName)) {
                startProcessByIdBean = gson.fromJson(res, StartProcessByIdBean.class);
                orderId = startProcessByIdBean.getData().getId();
                LogUtil.i(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                CommitData(orderId);


            }
            if ("GetOrderActiveTask".equals(InterfaceName)) {

            }

            // Registers this screen with ActivityTools so that the later submission can close it,
            // then opens a new instance in mode 7 with the saved values. bmId + "" and
            // getEntityId() + "" turn a null value into the text "null".
            if ("保存请示数据".equals(InterfaceName)) {//保存成功后打开提交详情

                AddResDataBean dataBean = gson.fromJson(res, AddResDataBean.class);
                new ActivityTools().addActivitys(this);
                ToastUtil.showShort(ReferendumParActivity.this, "保存成功");
                Intent i = new Intent(ReferendumParActivity.this, ReferendumParActivity.class);
                i.putExtra("name", tvRfdName.getText().toString());
                i.putExtra("bmName", tvCbbm.getText().toString());
                i.putExtra("content", etRfdContent.getText().toString());
                i.putExtra("bmId", bmId + "");
                i.putExtra("type", 7);
                if (docPaths != null && docPaths.size() > 0) {
                    i.putExtra("file_path", docPaths.get(0));
                }
                i.putExtra("entityId", dataBean.getEntityId() + "");
                i.putExtra("id", dataBean.getEntityId() + "");
                startActivity(i);

            }
            // This is the final step of submitting: StartProcessByName, then CommitData, then
            // this reply. It closes the registered edit screen and then this one.
            if ("提交提示数据".equals(InterfaceName)) {//提交成功后
                ActivityTools.finishActivitys();
                ToastUtil.showShort(ReferendumParActivity.this, "提交成功");
                finish();
            }
            // Takes only the attachment URL and file name from this reply.
            if ("请示详情数据".equals(InterfaceName)) {//获取文件数据
                ReferendumDataBean dataBean = gson.fromJson(res, ReferendumDataBean.class);
                wbfile_path = Comm.REAL_HOST_FTP_DOWN + dataBean.getEntity().getFiledId();
                wbfile_name = dataBean.getEntity().getFiledName();
            }
            if ("请示删除".equals(InterfaceName)) {//删除草稿箱中数据
                ToastUtil.showShort(ReferendumParActivity.this, "删除成功");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG + "错误：" + InterfaceName + "-->", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        }
    }

    StartProcessByIdBean startProcessByIdBean;
    /**
     * Raw JSON of the last detail reply, passed to the history screen.
     */
    private String nextData;

    /**
     * nextData is stored before parsing, so the history screen receives the reply even if parsing
     * fails. optString turns a missing field into an empty string. A reply without "entity" makes
     * jsonObject null, and the caught exception leaves all fields unchanged.
     */
    private void setdetail(String result) {
        nextData = result;
        try {
            JSONObject jsonObject = new JSONObject(result).optJSONObject("entity");
            String title = jsonObject.optString("title");//名称
            String repNumber = jsonObject.optString("repNumber");
            String orgName = jsonObject.optString("orgName");
            String repExplain = jsonObject.optString("repExplain");//内容
            wbfile_path = Comm.REAL_HOST_FTP_DOWN + jsonObject.optString("filedId");
            wbfile_name = jsonObject.optString("filedName");
            // Only mode 9 takes orgId from the reply and fetches its approvers. Other modes keep
            // the bmId from the extras or the picker.
            if (type == 9) {
                bmId = jsonObject.optString("orgId");
                getChecker(bmId);
            }


            // These values overwrite the ones prefilled from extras in modes 5 and 7.
            tvRfdName.setText(title);
            tvRfdCode.setText(repNumber);
            tvCbbm.setText(orgName);
            etRfdContent.setText(repExplain);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
