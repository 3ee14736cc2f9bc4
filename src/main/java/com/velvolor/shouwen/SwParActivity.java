/*
 * Shows one outgoing document as a list of titled rows, in a mode taken from the intent's "type"
 * extra: 0 creates or edits it, 1 shows it read-only, 2 shows it for review. Every server call
 * goes through the base class request helpers with a name string, and OnResultData branches on
 * that same string to parse the reply and update shared fields. Picker results come back through
 * onActivityResult, which writes the chosen value into the tapped row and into fields such as BmId
 * and GWTypeId; a picked file is uploaded at once. Choosing a department fetches four approver
 * ids, and both saving and submitting refuse to proceed until all four are filled.
 */
package com.velvolor.shouwen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.bean.BgsshBean;
import com.velvolor.bean.BgszrBean;
import com.velvolor.bean.BmBean;
import com.velvolor.bean.FileInfoBean;
import com.velvolor.bean.GetFWFZBean;
import com.velvolor.bean.StartProcessByIdBean;
import com.velvolor.bean.StartProcessByNameBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumSelectDataActivity;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DownloadUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.velvolor.tools.data.Code;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONObject;

/**
 * 发文页面（0提交/编辑、1详情、2审核）
 */
public class SwParActivity extends BaseDataActivity {
    @BindView(R.id.rv_data) RecyclerView rvData;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_commit) TextView tvCommit;
    /**
     * Rows of the form. Handlers find a row by its title string, so the titles set in initBaseView
     * are also the lookup keys for clicks, saving and the detail reply.
     */
    ArrayList<BaseParBean> list;
    /**
     * Renders the rows; OnNoDataChanger is called after row contents change so the screen shows
     * the new values.
     */
    BaseParShowAdapter mAdapter;

    /**
     * Each right-button tap builds a fresh menu into one of these two fields.
     */
    TopRightMenu mTopRightMenu1;
    TopRightMenu mTopRightMenu2;


    /**
     * Filled only by the "StartProcessById" reply.
     */
    StartProcessByIdBean startProcessByIdBean;

    /**
     * URL and name of the main-body file, both set from the detail reply. A view tap downloads
     * only when both are non-empty.
     */
    private String wbfile_path1 = "";
    private String wbfile_name1 = "";
    /**
     * URL and name of the attachment file, set and checked the same way as the main-body pair.
     */
    private String wbfile_path2 = "";
    private String wbfile_name2 = "";
    /**
     * Set from the start-by-name reply. addData adds the process keys only when this is not "", so
     * a plain save before any submit sends none.
     */
    String processId = "";
    /**
     * Index of the file row tapped last. onActivityResult uses it to decide which row, path list
     * and upload tag a picked file belongs to. It stays -1 until a file row is tapped.
     */
    private int selectFileType = -1;

    /**
     * 0 提交/编辑发文  1 发文详情  2 审核
     */
    int type;
    /**
     * Request code passed with the storage permission prompt from ClickFileLay and requestContact.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * All three are requested together whenever WRITE_EXTERNAL_STORAGE alone is found not granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
    };

    /**
     * Document type id and name, then department id and name. These are set by the pickers or the
     * detail reply, never from row text. All but BmName must be non-empty to save or submit.
     */
    private String GWTypeId = "";
    private String GWType = "";
    private String BmId = "";
    private String BmName = "";

    /**
     * These four are copied from their rows only when save or submit is tapped. The detail reply
     * also presets them.
     */
    private String disTitle = "";       //发文标题
    private String mainUnit = "";       //主送单位
    private String CsBmStr = "";       //抄送部门
    private String printNum = "";       //印刷数量

    /**
     * Set to true when a document type is picked.
     */
    private boolean isDang = false;
    private boolean isBuMen = false;

    /**
     * Picker results kept per target row: the lists ending in 1 belong to the main-body row and
     * those ending in 2 to the attachment row. Only the doc lists feed an upload.
     */
    private ArrayList<String> photoPaths1;
    private ArrayList<String> docPaths1;
    private ArrayList<String> photoPaths2;
    private ArrayList<String> docPaths2;
    /**
     * Instance id set by either process start reply; GetOrderActiveTask sends it as its query
     * value.
     */
    String orderId;

    /**
     * Parsed upload replies. They stay null until an upload reply arrives, so an edit without a
     * new upload sends no file keys from addData.
     */
    FileInfoBean fileInfoBean1;
    FileInfoBean fileInfoBean2;
    /**
     * Local path of the last finished download, read by runnable.
     */
    String bd_file_path = "";
    /**
     * Runs on the main thread after a download. It opens the saved file with the QbSdk file
     * reader, or shows a failure toast when no path was recorded.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm","runnable线程： "+Thread.currentThread().getId()+" name:"+Thread.currentThread().getName());
                //下载好了打开
                if (!"".equals(bd_file_path)){
                    QbSdk.openFileReader(SwParActivity.this, bd_file_path, null, null);
                }else {
                    ToastUtil.showShort(SwParActivity.this,"文件下载失败" );
                }

                Thread.sleep(0);
                Log.e("bm","执行完耗时操作了~");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "AddDispatchActivity2,添加发文";
    }

    /**
     * Reads the mode, builds that mode's rows and attaches the adapter. Edit rows start blank,
     * "请选择" or "上传文件", and typed rows get a hint. View rows start empty except the two file rows,
     * which read "查看". Mode 2 adds number, date and history rows.
     */
    @Override
    protected void initBaseView() {
        // An absent "type" key reads as 0 from Bundle.getInt, which opens the edit form.
        type = getIntent().getExtras().getInt("type");
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));

        switch (type) {
            case 0:
                //如果不为空，就是编辑
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    getDataPar();
                    titleName = "编辑发文";
                    rightBtnIcon = R.mipmap.sxhis;
                } else {
                    titleName = "提交发文";
                }
                list = new ArrayList<>();
                // These titles are matched elsewhere with equals, or with contains for "正文文件" and
                // "附件文件", so renaming a row must follow those checks.
                list.add(new BaseParBean("发文标题", "", "", 1, 1, 0, 1, 1, 1, true, "请输入发文标题"));
                // 所在部门 and 公文类型 start as "请选择" and are filled only through the picker result,
                // never by typing.
                list.add(new BaseParBean("所在部门", "请选择", "", 1, 1, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "请选择", "", 1, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 1, 1, 0, 1, 1, 1, true, "请输入主送单位"));
                list.add(new BaseParBean("抄送部门", "", "", 1, 1, 0, 0, 0, 0, true, "请输入抄送部门"));
                list.add(new BaseParBean("打印份数", "", "", 1, 1, 0, 0, 1, 0, true, "请输入打印份数"));
                // File rows start as "上传文件", which ClickFileLay's "查看" test treats as edit mode.
                // After a pick they show the file name instead.
                list.add(new BaseParBean("正文文件上传", "上传文件", "", 1, 1, 0, 0, 1, 1));
                list.add(new BaseParBean("附件文件上传", "上传文件", "", 1, 1, 0, 0, 0, 0));

                // In this mode tvCommit saves and tvCancel, restyled as the blue button, submits.
                tvCommit.setText("保存");
                tvCancel.setBackgroundResource(R.drawable.btn_bg_blue);
                tvCancel.setTextColor(getResources().getColor(R.color.white));
                tvCancel.setText("提交");
                break;
            case 1:
                titleName = "发文详情";
                list = new ArrayList<>();
                // View rows: the file rows carry "查看", so a tap downloads the stored file instead
                // of opening the picker.
                list.add(new BaseParBean("发文标题", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("所在部门", "", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("抄送部门", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("打印份数", "", "", 0, 0, 0, 1, 1, 0));
                list.add(new BaseParBean("正文文件上传", "查看", "", 0, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("附件文件上传", "查看", "", 0, 1, 0, 1, 0, 0));
                // Read-only: both buttons are hidden, and only the file rows react to taps.
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                getDataPar();
                break;
            case 2:
                titleName = "发文详情";
                rightBtnIcon = R.mipmap.sxhis;
                // In type 2 the detail request is sent before the list is built; its reply fills
                // the rows once it arrives.
                getDataPar();
                list = new ArrayList<>();
                list.add(new BaseParBean("发文标题", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("所在部门", "", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("抄送部门", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("打印份数", "", "", 0, 0, 0, 1, 1, 0));
                // These rows exist only in mode 2. The detail reply fills 发文编号 but has no entry
                // for 印发日期.
                list.add(new BaseParBean("发文编号", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("印发日期", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("正文文件上传", "查看", "", 0, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("附件文件上传", "查看", "", 0, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("审核历史", "", "", 0, 0, 0, 1, 1, 0));
                tvCommit.setText("审核");
                tvCancel.setVisibility(View.GONE);
                break;
        }
        // Created after the switch so that each mode's list exists before the adapter binds it.
        mAdapter = new BaseParShowAdapter(list);
        rvData.setAdapter(mAdapter);
    }

    /**
     * Shows the delete/favorite menu in mode 0 and the three-item menu in mode 2, but only for an
     * existing record. Mode 1 and new records get no menu.
     */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        switch (type) {
            case 0:
                //如果不为空，就是编辑
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    showTopRight1();
                }
                break;
            case 2:
                //如果不为空，就是编辑
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    showTopRight2();
                }
                break;
        }

    }

    private void showTopRight1() {
        mTopRightMenu1 = new TopRightMenu(this);

        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("删除"));
        menuItems.add(new MenuItem("收藏"));
        // Height grows by 90 per item: two items give 180 here and three give 270 in
        // showTopRight2. The -70 x offset shifts the dropdown left of the right button.
        mTopRightMenu1
                .setHeight(180)
                .setWidth(180)
                .showIcon(true)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The item's text, not its index, selects the action in rightButtonType.
                        rightButtonType(menuItems.get(position).getText());
                    }
                })
                .showAsDropDown(right_btn, -70, 0);
    }

    private void showTopRight2() {
        mTopRightMenu2 = new TopRightMenu(this);

        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("撤回"));
        menuItems.add(new MenuItem("催办"));
        menuItems.add(new MenuItem("收藏"));
        mTopRightMenu2
                .setHeight(270)
                .setWidth(180)
                .showIcon(true)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        rightButtonType(menuItems.get(position).getText());
                    }
                })
                .showAsDropDown(right_btn, -70, 0);
    }

    /**
     * Routes a menu choice by its label, so each case label must match a MenuItem text exactly.
     */
    private void rightButtonType(String type) {
        switch (type) {
            case "撤回":

                break;
            case "催办":

                break;
            case "收藏":
                addscgl();
                break;
            case "删除":
                // Deletion runs only from the confirm button. The cancel button's listener has an
                // empty body.
                new PromptDialog(this)
                        .showWarnAlert("你确定删除么？", new PromptButton("取消", new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {

                                    }
                                }),
                                new PromptButton("确定", new PromptButtonListener() {
                                    @Override
                                    public void onClick(PromptButton button) {
                                        // Deletes the record this screen was opened with.
                                        delectFwData(getIntent().getExtras().getString("id"));
                                    }
                                }));
        }
    }

    /**
     * Marks the record as a favorite for the current user, with a fixed flag and detail route. The
     * title sent is disTitle, which holds the detail reply's value or the last saved text, and is
     * "" if neither has happened.
     */
    private void addscgl() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        map.put("targetId", getIntent().getExtras().getString("id"));
        map.put("flag", "发文");
        map.put("detailUrl", "oa.gwgl.fwgl.myfw.detail");
        map.put("title", disTitle);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "添加收藏", Comm.Addscgl, mapJson);
    }

    /**
     * Deletes the record by id. The "删除发文" reply shows a toast and finishes the activity.
     */
    private void delectFwData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "删除发文", Comm.DeleteDispatch, mapJson);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fetches the record only when an id is present. The reply, routed by the name "获取发文详情数据",
     * fills rows and fields in OnResultData.
     */
    private void getDataPar() {
        //如果不为空，就是编辑
        if (!"".equals(getIntent().getExtras().getString("id"))) {
            Map<String, String> map = new HashMap<>();
            map.put("id", getIntent().getExtras().getString("id"));
            String mapJson = JSON.toJSONString(map);
            //获取发文详情数据
            OKHttpPut(this, TAG, "获取发文详情数据", Comm.Fwdetail, mapJson);
        }
    }

    /**
     * Returns the text currently in the row's EditText when that view is bound. Otherwise it
     * returns the content stored in the row bean.
     */
    private String getRowText(int position) {
        View view = mAdapter.getViewByPosition(rvData, position, R.id.et_content);
        return view instanceof EditText ? ((EditText) view).getText().toString()
                : list.get(position).getContent().toString();
    }


    @Override
    protected void initBaseEvent() {
        switch (type) {
            case 0:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Document types depend on the department, so the type picker opens only
                        // after BmId is set. Both pickers share request code RESULT8 and send the
                        // row position as "type_code", so the result is written back to the tapped
                        // row.
                        if (list.get(position).getTitle().equals("公文类型")) {
                            if (!"".equals(BmId)){
                                Intent i = new Intent(SwParActivity.this, ReferendumSelectDataActivity.class);
                                i.putExtra("title", "选择" + list.get(position).getTitle());
                                i.putExtra("typeCode", "公文类型");
                                i.putExtra("type_code", position);
                                i.putExtra("BmId", BmId);
                                i.putExtra("class", SwParActivity.class);
                                startActivityForResult(i, Code.RESULT8);
                            }else {
                                ToastUtil.showShort(SwParActivity.this,"请先选择部门");
                            }
                        } else if (list.get(position).getTitle().equals("所在部门")) {
                            Intent i = new Intent(SwParActivity.this, ReferendumSelectDataActivity.class);
                            i.putExtra("title", "选择" + list.get(position).getTitle());
                            i.putExtra("typeCode", "所在部门");
                            i.putExtra("type_code", position);
                            i.putExtra("class", SwParActivity.class);
                            startActivityForResult(i, Code.RESULT8);
                        }
                        // Called for every tap; it acts only on rows whose title names a file.
                        ClickFileLay(position);
                    }
                });
                tvCommit.setOnClickListener(new View.OnClickListener() {//保存
                    @Override
                    public void onClick(View v) {
                        // Copies the four typed values out of their rows, found by title, before
                        // validation.
                        for (int i = 0; i < list.size(); i++) {
                            switch (list.get(i).getTitle()) {
                                case "发文标题":
                                    // The values are read from the row views when they are bound;
                                    // a row scrolled off screen is read from the list instead.
                                    disTitle = getRowText(i);
                                    break;
                                case "主送单位":
                                    mainUnit = getRowText(i);
                                    break;
                                case "抄送部门":
                                    CsBmStr = getRowText(i);
                                    break;
                                case "打印份数":
                                    printNum = getRowText(i);
                                    break;
                                default:
                                    break;
                            }
                        }
                        LogUtil.i("添加发文", disTitle + "," + mainUnit + "," + CsBmStr + "," + printNum);
                        // All seven values must be non-empty. The id and type fields come from the
                        // pickers or the detail reply, not from typed text.
                        if ("".equals(disTitle) || "".equals(GWTypeId)
                                || "".equals(GWType) || "".equals(BmId)
                                || "".equals(CsBmStr) || "".equals(mainUnit) || "".equals(printNum)) {
                            ToastUtil.showShort(SwParActivity.this, "请填写完内容");
                        } else {
                            // Save path: it goes straight to addData, which still requires the
                            // four approver ids fetched for the department.
                            addData();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//提交
                        for (int i = 0; i < list.size(); i++) {
                            switch (list.get(i).getTitle()) {
                                case "发文标题":
                                    disTitle = getRowText(i);
                                    break;
                                case "主送单位":
                                    mainUnit = getRowText(i);
                                    break;
                                case "抄送部门":
                                    CsBmStr = getRowText(i);
                                    break;
                                case "打印份数":
                                    printNum = getRowText(i);
                                    break;
                                default:
                                    break;
                            }
                        }
                        LogUtil.i("添加发文", disTitle + "," + mainUnit + "," + CsBmStr + "," + printNum);
                        // Same checks as save. Unlike save, nothing is written yet: the record is
                        // stored only after the process-start reply arrives.
                        if ("".equals(disTitle) || "".equals(GWTypeId)
                                || "".equals(GWType) || "".equals(BmId)
                                || "".equals(CsBmStr) || "".equals(mainUnit) || "".equals(printNum)) {
                            ToastUtil.showShort(SwParActivity.this, "请填写完内容");
                        } else {
                            //获取流程分支
                            GetcategoryByOrgId2();
                        }
                    }
                });
                break;
            case 1:
                // Read-only mode: only a file row tap does anything, and it downloads that row's
                // file.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ClickFileLay(position);
                    }
                });
                break;
            case 2:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ClickFileLay(position);
                    }
                });
                break;
        }
    }

    /**
     * Handles a tap on either file row. In view mode it downloads and opens the stored file; in
     * edit mode it opens the file picker. Both branches need WRITE_EXTERNAL_STORAGE first, and
     * when it is missing only the permission prompt appears.
     */
    private void ClickFileLay(int position) {
        if (list.get(position).getTitle().contains("正文文件")) {
            // Recorded before any picker opens, so onActivityResult knows which row the pick
            // belongs to.
            selectFileType = position;
            // The tapped row's content is "查看" in view modes and "上传文件" or a file name in edit
            // mode. The test is "查看".contains(content), so an empty content also counts as view mode.
            if ("查看".contains(list.get(position).getContent().toString())) {
                int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    if (!"".equals(wbfile_path1) && !"".equals(wbfile_name1)) {
                        //直接下载并打开文件
                        downFile(wbfile_path1, wbfile_name1);
                    } else {
                        ToastUtil.showShort(this, "没有文件可查看");
                    }
                }
            } else {
                requestContact();
            }
        }
        // A separate if rather than else-if. With the titles built in initBaseView, only one of
        // the two checks matches a given row.
        if (list.get(position).getTitle().contains("附件文件")) {
            selectFileType = position;
            if ("查看".contains(list.get(position).getContent().toString())) {
                int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    if (!"".equals(wbfile_path2) && !"".equals(wbfile_name2)) {
                        //直接下载并打开文件
                        downFile(wbfile_path2, wbfile_name2);
                    } else {
                        ToastUtil.showShort(this, "没有文件可查看");
                    }
                }
            } else {
                requestContact();
            }
        }
    }

    /**
     * Each is set to 1 when the matching upload reply arrives.
     */
    int isFileOK1 = -1;
    int isFileOK2 = -1;

    /**
     * Saves the record: with an id it updates, without one it adds. The four approver ids are
     * checked first but are not sent. For example, if the clerk reply has arrived but the leader
     * reply has not, S_Bmld is "" and the toast "缺少部门领导" appears.
     */
    private void addData() {
        if ("".equals(S_bgswy)) {
            ToastUtil.showShort(this, "缺少办公室传阅文员");
        } else if ("".equals(S_Bmld)) {
            ToastUtil.showShort(this, "缺少部门领导");
        } else if ("".equals(S_Bgszr)) {
            ToastUtil.showShort(this, "缺少办公室主任");
        } else if ("".equals(S_bgsshwy)) {
            ToastUtil.showShort(this, "缺少办公室审核文员");
        } else {
            Map<String, String> map = new HashMap<>();
            //如果不为空就是仅仅是编辑
            if (!"".equals(getIntent().getExtras().getString("id"))) {
                map.put("id", getIntent().getExtras().getString("id"));
            }
            map.put("disTitle", disTitle);//发文标题
            map.put("disTypeId", GWTypeId);//公文类型id
            map.put("disType", GWType);//公文类型
            map.put("orgId", BmId);//部门id
            map.put("orgName", BmName);//部门名称
            map.put("company", CsBmStr);//抄送部门
            map.put("mainUnit", mainUnit);//主送单位
            if (!"".equals(processId)) {
                //如果有流程，就代表可以提交
                map.put("processId", orderId);//流程id
                map.put("processType", "");//流程类型
            }
            // The path gets a leading "/". If the reply has no first file entry, the lookup throws
            // before any put, so none of the three keys is sent.
            if (fileInfoBean1 != null) {
                try {
                    map.put("filedId", "/" + fileInfoBean1.getFileLists().get(0).getFilePath());//正文文件id
                    map.put("filedName", fileInfoBean1.getFileLists().get(0).getFileName());//正文文件名称
                    map.put("filedRealName", fileInfoBean1.getFileLists().get(0).getFileName());//正文文件真实名称
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileInfoBean2 != null) {
                try {
                    map.put("realFiledId", "/" + fileInfoBean2.getFileLists().get(0).getFilePath());//附件文件id
                    map.put("realFiledName", fileInfoBean2.getFileLists().get(0).getFileName());//附件文件名称
                    map.put("realFiledRealName", fileInfoBean2.getFileLists().get(0).getFileName());//附件文件真实名称
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sent as typed, with no numeric check.
            map.put("printNum", printNum);//印刷数量
            // Posted rather than put. The "添加发文信息/修改" reply shows a toast and closes the screen.
            String mapJson = JSON.toJSONString(map);
            //添加发文信息/修改
            OKHttpPost(this, TAG, "添加发文信息/修改", Comm.UpdateGwgldispatch, mapJson);

        }

    }

    /**
     * Opens the document picker for a single file once storage permission is granted. The code
     * expects the result under REQUEST_CODE_DOC with the "SELECTED_DOCS" extra.
     */
    private void requestContact() {
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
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
            // The second setMaxCount call overrides the first, so only one file can be picked.
            // No files are preselected.
            FilePickerBuilder.getInstance().setMaxCount(10)
                    .setMaxCount(1)
                    .setSelectedFiles(new ArrayList<String>())
                    .setActivityTheme(com.monke.mprogressbar.R.style.AppTheme)
                    .pickFile(this);
        }
    }

    //接收的fileInfo
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent changes nothing and skips the upload below.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case Code.RESULT8:
                if (data != null) {
                    // The picker echoes "typeCode" back. A department choice also fetches that
                    // department's approvers; a type choice stores its id and name.
                    if ("所在部门".equals(data.getExtras().getString("typeCode"))) {
                        BmId = data.getExtras().getString("id");
                        BmName = data.getExtras().getString("name");
                        //获取部门领导、办公室领导、传阅文员和审核文员
                        getChecker(BmId);
                    } else if ("公文类型".equals(data.getExtras().getString("typeCode"))) {
                        isDang = true;
                        GWTypeId = data.getExtras().getString("id");
                        GWType = data.getExtras().getString("name");
                    }
                    // Example: tapping 所在部门 at position 1 sends type_code 1, so the chosen name
                    // lands in list.get(1), whichever picker it was.
                    list.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                    mAdapter.OnNoDataChanger(list);
                }
                break;
        }


        switch (requestCode) {
            case FilePickerConst.REQUEST_CODE_PHOTO://图片
                if (resultCode == RESULT_OK && data != null) {
                    // Picked photos are stored by target row but are not uploaded below.
                    if (list.get(selectFileType).getTitle().contains("正文文件")) {
                        photoPaths1 = new ArrayList<>();
                        photoPaths1.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    } else if (list.get(selectFileType).getTitle().contains("附件文件")) {
                        photoPaths2 = new ArrayList<>();
                        photoPaths2.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    }
                }
                break;
            case FilePickerConst.REQUEST_CODE_DOC://文件
                if (resultCode == RESULT_OK && data != null) {
                    // Stores the picked document paths for the row named by selectFileType.
                    if (list.get(selectFileType).getTitle().contains("正文文件")) {
                        docPaths1 = new ArrayList<>();
                        docPaths1.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    } else if (list.get(selectFileType).getTitle().contains("附件文件")) {
                        docPaths2 = new ArrayList<>();
                        docPaths2.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    }
                }
                break;
        }
        // Runs after every result with data, including RESULT8 pickers. When selectFileType is
        // still -1 or the matching path list is null, list.get or get(0) throws and the catch
        // skips the upload.
        try {
            //这里调的是网络传输
            if (list.get(selectFileType).getTitle().contains("正文文件")) {
                // The row shows the file name at once. The upload reply, tagged FileInfo1 or
                // FileInfo2, later fills fileInfoBean1 or fileInfoBean2 for addData. The map is
                // keyed by file name.
                File file = new File(docPaths1.get(0));
                list.get(selectFileType).setContent(file.getName());
                Map<String, File> map = new HashMap<>();
                if (docPaths1 != null && docPaths1.size() > 0) {
                    map.put(file.getName(), file);
                }
                OKHttpPostFile(this, TAG, "FileInfo1", Comm.FileInfo, map);
            } else if (list.get(selectFileType).getTitle().contains("附件文件")) {
                File file = new File(docPaths2.get(0));
                list.get(selectFileType).setContent(file.getName());
                Map<String, File> map = new HashMap<>();
                if (docPaths2 != null && docPaths2.size() > 0) {
                    map.put(file.getName(), file);
                }
                OKHttpPostFile(this, TAG, "FileInfo2", Comm.FileInfo, map);
            }
            mAdapter.OnNoDataChanger(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //              下载文件，并打开文件
    private void downFile(String wbfile_path, String wbfile_name) {
        // Passes "/qf_filedata" and the name cut at the first dot, so "plan.v2.docx" becomes
        // "plan". A name without a dot makes indexOf return -1; substring then throws
        // StringIndexOutOfBoundsException and the general catch shows "下载文件错误".
        try {
            DownloadUtil.get().download(wbfile_path,
                    wbfile_name.substring(0, wbfile_name.indexOf(".")),
                    "/qf_filedata",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            //下载成功
                            LogUtil.i("下载成功，" + path);
                            // Stores the path, then a new thread posts runnable to a main-looper
                            // Handler, so the file reader opens on the main thread.
                            bd_file_path = path;
                            new Thread(){
                                public void run(){
                                    //主线程的Handler
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(runnable);
                                };
                            }.start();
                        }

                        @Override
                        public void onDownloading(int progress, long sum, long total) {
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            //下载失败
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
     * @param orgId 部门id，获取部门领导、办公室领导、传阅文员和审核文员
     */
    private void getChecker(String orgId) {
        //获取部门领导
        Map<String, String> map = new HashMap<>();
        // Sends four independent PUTs. Only the two leader requests carry orgId; the two clerk
        // requests send "{}". Each reply fills its own S_ field in OnResultData, so the order they
        // arrive in does not matter.
        map.put("orgId", orgId);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "获取部门领导", Comm.Getbmld, mapJson);
        //获取办公室领导
        Map<String, String> map2 = new HashMap<>();
        map2.put("orgId", orgId);
        String mapJson2 = JSON.toJSONString(map2);
        OKHttpPut(this, TAG, "获取办公室领导", Comm.Getbgszr, mapJson2);
        //获取办公室文员
        Map<String, String> map3 = new HashMap<>();
        String mapJson3 = JSON.toJSONString(map3);
        OKHttpPut(this, TAG, "获取办公室文员", Comm.Getfwcywy, mapJson3);
        //获取办公室审核文员
        Map<String, String> map4 = new HashMap<>();
        String mapJson4 = JSON.toJSONString(map4);
        OKHttpPut(this, TAG, "获取办公室审核文员", Comm.Getfwshwy, mapJson4);
    }

    //获取启动流程分支
    private void GetcategoryByOrgId2() {
        // Looks up the process branch for the department and document type. The reply stores
        // S_result and immediately calls StartProcessByName.
        Map<String, String> map = new HashMap<>();
        map.put("orgId", BmId);
        map.put("flId", GWTypeId);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "获取启动流程分支", Comm.GetcategoryByOrgId2, mapJson);
    }


    //        S_result",//发文分支
    //        S_bmld",//部门领导
    //        S_bgszr",//办公室主任
    //        S_bmwy",//办公室传阅文员
    //        S_bgsshwy"//办公室审核文员
    String S_Bmld = "";
    String S_Bgszr = "";
    String S_bgswy = "";
    String S_bgsshwy = "";
    /**
     * Only the branch lookup reply sets S_result; the other four come from getChecker's replies.
     */
    String S_result = "";

    /**
     * Starts the fixed "dispatch" process under the current user's account, with the branch and
     * approvers as args. S_bmld and S_dgbzr both carry S_Bmld. Any empty value stops it with a
     * toast naming that value, and S_result is checked first.
     */
    private void StartProcessByName() {
        if ("".equals(S_result)) {
            ToastUtil.showShort(this, "缺少流程分支");
        } else if ("".equals(S_bgswy)) {
            ToastUtil.showShort(this, "缺少办公室传阅文员");
        } else if ("".equals(S_Bmld)) {
            ToastUtil.showShort(this, "缺少部门领导");
        } else if ("".equals(S_Bgszr)) {
            ToastUtil.showShort(this, "缺少办公室主任");
        } else if ("".equals(S_bgsshwy)) {
            ToastUtil.showShort(this, "缺少办公室审核文员");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("processName", "dispatch");//流程名称
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());//操作人账号
            Map<String, Object> map1 = new HashMap<>();
            //dispatch,公文管理-发文接口
            map1.put("S_result", S_result);//发文分支
            map1.put("S_bmld", S_Bmld);//部门领导
            map1.put("S_dgbzr", S_Bmld);//部门领导
            map1.put("S_bgszr", S_Bgszr);//办公室主任
            map1.put("S_bmwy", S_bgswy);//办公室传阅文员
            map1.put("S_bgsshwy", S_bgsshwy);//办公室审核文员
            map.put("args", map1);//参数值
            String mapJson = JSON.toJSONString(map);
            OKHttpPut(this, TAG, "按名称启动流程", Comm.StartProcessByName, mapJson);
        }
    }

    /**
     * Same checks and args as StartProcessByName, but it addresses the process by the given id.
     * Its reply is routed as "StartProcessById".
     */
    private void StartProcessById(String processId) {
        if ("".equals(S_result)) {
            ToastUtil.showShort(this, "缺少流程分支");
        } else if ("".equals(S_bgswy)) {
            ToastUtil.showShort(this, "缺少办公室传阅文员");
        } else if ("".equals(S_Bmld)) {
            ToastUtil.showShort(this, "缺少部门领导");
        } else if ("".equals(S_Bgszr)) {
            ToastUtil.showShort(this, "缺少办公室主任");
        } else if ("".equals(S_bgsshwy)) {
            ToastUtil.showShort(this, "缺少办公室审核文员");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("processId", processId);//流程id
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());//操作人账号
            Map<String, Object> map1 = new HashMap<>();
            //dispatch,公文管理-发文接口
            map1.put("S_result", S_result);//发文分支
            map1.put("S_bmld", S_Bmld);//部门领导
            map1.put("S_dgbzr", S_Bmld);//部门领导
            map1.put("S_bgszr", S_Bgszr);//办公室主任
            map1.put("S_bmwy", S_bgswy);//办公室传阅文员
            map1.put("S_bgsshwy", S_bgsshwy);//办公室审核文员
            map.put("args", map1);//参数值
            String mapJson = JSON.toJSONString(map);
            //按流程ID启动流程
            OKHttpPut(this, TAG, "StartProcessById", Comm.StartProcessById, mapJson);
        }
    }

    /**
     * Queries the active task of the started instance, sending orderId as the "orderId" parameter.
     */
    private void GetOrderActiveTask() {
        OKHttpGet(this, TAG, "GetOrderActiveTask", Comm.GetOrderActiveTask, "orderId", orderId);


    }

    /**
     * Single entry point for every reply in this class. InterfaceName is the name string given to
     * the request helper, so a branch fires only on an exact match. The branch lookup and process
     * start replies chain further requests, and in mode 0 so does the detail reply.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("获取部门领导".equals(InterfaceName)) {
            // Each approver reply is parsed with Gson into its bean, and only the id is kept.
            BmBean bmBean = gson.fromJson(res, BmBean.class);
            S_Bmld = bmBean.getBmld();
        }
        if ("获取办公室领导".equals(InterfaceName)) {
            BgszrBean bgszrBean = gson.fromJson(res, BgszrBean.class);
            S_Bgszr = bgszrBean.getBgszr();
        }
        if ("获取办公室文员".equals(InterfaceName)) {
            BgsshBean dataBean = gson.fromJson(res, BgsshBean.class);
            S_bgswy = dataBean.getJobId();
        }
        if ("获取办公室审核文员".equals(InterfaceName)) {
            BgsshBean dataBean = gson.fromJson(res, BgsshBean.class);
            S_bgsshwy = dataBean.getJobId();
        }

        // The document's fields fill the rows as the pickers do; in edit mode its department
        // loads the approvers, as choosing it does.
        if ("获取发文详情数据".equals(InterfaceName)) {
            try {
                // optString returns "" for a missing key, so an absent field clears its row
                // instead of throwing. A missing "entity" throws, and the catch leaves the rows as
                // they were.
                JSONObject entity = new JSONObject(res).getJSONObject("entity");
                Map<String, String> rows = new HashMap<>();
                rows.put("发文标题", disTitle = entity.optString("disTitle"));
                rows.put("所在部门", BmName = entity.optString("orgName"));
                rows.put("公文类型", GWType = entity.optString("disType"));
                rows.put("主送单位", mainUnit = entity.optString("mainUnit"));
                rows.put("抄送部门", CsBmStr = entity.optString("company"));
                rows.put("打印份数", printNum = entity.optString("printNum"));
                rows.put("发文编号", entity.optString("disNumber"));
                BmId = entity.optString("orgId");
                GWTypeId = entity.optString("disTypeId");
                // Each file URL is the download host prefix plus the stored id. The names are kept
                // separately for the view check and for the download name.
                wbfile_path1 = Comm.REAL_HOST_FTP_DOWN + entity.optString("filedId");
                wbfile_name1 = entity.optString("filedName");
                wbfile_path2 = Comm.REAL_HOST_FTP_DOWN + entity.optString("realFiledId");
                wbfile_name2 = entity.optString("realFiledName");
                // Rows whose titles are not in the map keep their content; these include the file
                // rows showing "查看", 印发日期 and 审核历史. saveList mirrors each row's content in list
                // order for the adapter.
                ArrayList<BaseParEditBean> saveList = new ArrayList<>();
                for (BaseParBean row : list) {
                    if (rows.containsKey(row.getTitle())) {
                        row.setContent(rows.get(row.getTitle()));
                    }
                    saveList.add(new BaseParEditBean(row.getContent(), ""));
                }
                mAdapter.OnNoDataChanger(list, saveList);
                if (type == 0) {
                    getChecker(BmId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Upload replies: each parsed bean replaces any earlier one, so the last upload per row is
        // what addData sends.
        if ("FileInfo1".equals(InterfaceName)) {
            //正文文件上传
            isFileOK1 = 1;
            fileInfoBean1 = gson.fromJson(res, FileInfoBean.class);

        }
        if ("FileInfo2".equals(InterfaceName)) {
            //附件文件上传
            isFileOK2 = 1;
            fileInfoBean2 = gson.fromJson(res, FileInfoBean.class);
        }
        if ("获取启动流程分支".equals(InterfaceName)) {
            GetFWFZBean dataBean = gson.fromJson(res, GetFWFZBean.class);
            S_result = dataBean.getResultX();
            StartProcessByName();
        }
        if ("按名称启动流程".equals(InterfaceName)) {
            StartProcessByNameBean startProcessByNameBean = gson.fromJson(res, StartProcessByNameBean.class);
            orderId = startProcessByNameBean.getData().getId();
            processId = startProcessByNameBean.getData().getProcessId();
            GetOrderActiveTask();
            // When the process starts by name, the reply supplies orderId and processId, and the
            // record is saved with that orderId. So a submit runs these requests in order: branch
            // lookup, start by name, then save.
            addData();
        }
        if ("StartProcessById".equals(InterfaceName)) {
            startProcessByIdBean = gson.fromJson(res, StartProcessByIdBean.class);
            orderId = startProcessByIdBean.getData().getId();
            // At this point orderId holds the id from the start-by-id reply. addData sends orderId
            // under the "processId" key, but only when processId is not "".
            addData();
        }
        // The save, delete and favorite success replies each close the screen after their toast,
        // so adding a favorite also leaves the page.
        if ("添加发文信息/修改".equals(InterfaceName)) {
            ToastUtil.showShort(this, "添加成功");
            finish();
        }
        if ("删除发文".equals(InterfaceName)) {
            ToastUtil.showShort(this, "删除成功");
            finish();
        }
        if ("添加收藏".equals(InterfaceName)) {
            ToastUtil.showShort(this, "添加收藏成功");
            finish();
        }
    }

}
