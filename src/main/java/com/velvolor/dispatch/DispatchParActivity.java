/*
 * Shows one dispatch document as a form of rows in a RecyclerView, in one of three modes read from
 * the "type" extra: edit or create, view only, or review. Rows are BaseParBean entries whose
 * titles the handlers match by text. A non-empty "id" extra loads the record's details into the
 * rows. In edit mode the user picks a department, then a document type, types the text fields and
 * uploads a main file and an attachment. The approver ids needed for saving come back from four
 * requests fired when a department is chosen or loaded. Every server reply arrives in
 * OnResultData, which updates the shared fields and either starts the next request or closes the
 * screen; submit runs branch lookup, then process start, then save.
 */
package com.velvolor.dispatch;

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
 * 发文信息
 */
public class DispatchParActivity extends BaseDataActivity {

    /**
     * Request code used with PERMISSIONS_STORAGE whenever a file row needs storage and
     * WRITE_EXTERNAL_STORAGE is not granted; in that case the tapped action returns without
     * downloading or picking.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The whole array is requested at once, although only WRITE_EXTERNAL_STORAGE is checked before
     * each request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_SETTINGS"
    };
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * In edit mode tvCommit saves and tvCancel, relabelled 提交, starts the approval process; view
     * mode hides both, and review mode hides tvCancel and relabels tvCommit 审核.
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Rows in display order. Click, save and reply handlers find rows by title text, and some file
     * logic by index, so renaming or reordering rows changes which handler fires.
     */
    ArrayList<BaseParBean> list;
    /**
     * Besides display, the adapter gives rowText access to each bound row's EditText.
     */
    BaseParShowAdapter mAdapter;
    /**
     * 0.编辑、1.显示、2.审核
     */
    int type;
    /**
     * Parsed upload replies for the main file (1) and the attachment (2); addData sends only the
     * first file of each, and only when the bean is non-null.
     */
    FileInfoBean fileInfoBean1, fileInfoBean2;
    StartProcessByIdBean startProcessByIdBean;
    /**
     * Set from the process-start reply; addData sends it under the key processId and
     * GetOrderActiveTask sends it as its query value.
     */
    String orderId;
    /**
     * Filled only from a photo picker result; the upload step in onActivityResult reads only the
     * document lists below.
     */
    private ArrayList<String> photoPaths1, photoPaths2;
    private ArrayList<String> docPaths1, docPaths2;
    /**
     * Download URL and name of the main file, set from the detail reply; downFile runs only when
     * both are non-empty.
     */
    private String wbfile_path1 = "";
    private String wbfile_name1 = "";
    private String wbfile_path2 = "";
    private String wbfile_name2 = "";
    /**
     * Each menu is rebuilt on every tap of the right button.
     */
    TopRightMenu mTopRightMenu1, mTopRightMenu2;
    /**
     * Stays empty until a process-start reply arrives; addData adds process fields only when it is
     * non-empty.
     */
    String processId = "";
    /**
     * Index in list of the file row last tapped, -1 until then; onActivityResult uses it to decide
     * which slot a picked file goes to.
     */
    private int selectFileType = -1;
    /**
     * 关联公文类型id
     */
    private String GWTypeId = "";
    /**
     * 关联公文类型名称
     */
    private String GWType = "";
    /**
     * 所在部门id
     */
    private String BmId = "";
    /**
     * 所在部门名称
     */
    private String BmName = "";
    /**
     * 发文标题
     */
    private String disTitle = "";
    /**
     * 主送单位
     */
    private String mainUnit = "";
    /**
     * 抄送部门
     */
    private String CsBmStr = "";
    /**
     * 打印份数
     */
    private String printNum = "";
    private boolean isDang = false;
    private boolean isBuMen = false;
    /**
     * -1 until the matching upload reply arrives, then 1.
     */
    int isFileOK1 = -1;
    int isFileOK2 = -1;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        // Layout that the base class inflates; it holds rvData and the two bottom buttons.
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

    @Override
    protected void initBaseView() {
        // Read once here; initBaseEvent and onRightBtnClick branch on the same value, so rows and
        // listeners always belong to the same mode. getExtras() must not be null.
        type = getIntent().getExtras().getInt("type");
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));

        switch (type) {
            case 0:
                // A non-empty id means an existing record: its details are fetched and the menu
                // icon is shown. An empty id gives a blank form with no menu.
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    getDataPar();
                    titleName = "编辑发文";
                    rightBtnIcon = R.mipmap.sxhis;
                } else {
                    titleName = "提交发文";
                }

                list = new ArrayList<>();
                // In this layout the main file row is at index 6 and the attachment row at index
                // 7; ClickFileLay reads index 7 directly when choosing between view and upload for
                // the attachment.
                list.add(new BaseParBean("发文标题", "", "", 1, 1, 0, 1, 1, 1, true, "请输入发文标题"));
                list.add(new BaseParBean("所在部门", "请选择", "", 1, 1, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "请选择", "", 1, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 1, 1, 0, 1, 1, 1, true, "请输入主送单位"));
                list.add(new BaseParBean("抄送部门", "", "", 1, 1, 0, 0, 0, 0, true, "请输入抄送部门"));
                list.add(new BaseParBean("打印份数", "", "", 1, 1, 0, 0, 1, 0, true, "请输入打印份数"));
                list.add(new BaseParBean("正文文件上传", "上传文件", "", 1, 1, 0, 0, 1, 1));
                list.add(new BaseParBean("附件文件上传", "上传文件", "", 1, 1, 0, 0, 0, 0));

                // Edit mode uses both buttons: tvCommit saves directly, tvCancel (restyled blue)
                // submits through the approval process.
                tvCommit.setText("保存");
                tvCancel.setBackgroundResource(R.drawable.btn_bg_blue);
                tvCancel.setTextColor(getResources().getColor(R.color.white));
                tvCancel.setText("提交");
                break;
            case 1:
                titleName = "发文详情";
                list = new ArrayList<>();
                list.add(new BaseParBean("发文标题", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("所在部门", "", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("抄送部门", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("打印份数", "", "", 0, 0, 0, 1, 1, 0));
                list.add(new BaseParBean("正文文件上传", "查看", "", 0, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("附件文件上传", "查看", "", 0, 1, 0, 1, 0, 0));
                // View mode has no actions; the fetch comes after the list is built, so the reply
                // can fill these rows.
                tvCommit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);

                getDataPar();
                break;
            case 2:
                titleName = "发文详情";
                rightBtnIcon = R.mipmap.sxhis;

                getDataPar();

                list = new ArrayList<>();
                list.add(new BaseParBean("发文标题", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("所在部门", "", "", 0, 0, 0, 1, 0, 1));
                list.add(new BaseParBean("公文类型", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("主送单位", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("抄送部门", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("打印份数", "", "", 0, 0, 0, 1, 1, 0));
                // Only the review layout adds 发文编号, 印发日期 and 审核历史, which moves the two file rows
                // to indices 8 and 9.
                list.add(new BaseParBean("发文编号", "", "", 0, 0, 0, 1, 1, 1));
                list.add(new BaseParBean("印发日期", "", "", 0, 0, 0, 1, 0, 0));
                list.add(new BaseParBean("正文文件上传", "查看", "", 0, 1, 0, 1, 1, 1));
                list.add(new BaseParBean("附件文件上传", "查看", "", 0, 1, 0, 1, 0, 0));
                list.add(new BaseParBean("审核历史", "查看", "", 0, 1, 0, 1, 1, 0));

                tvCommit.setText("审核");
                tvCancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Created after the switch so it wraps the list the chosen mode built.
        mAdapter = new BaseParShowAdapter(list);
        rvData.setAdapter(mAdapter);
    }

    /**
     * 当右边按钮被点击
     */
    @Override
    protected void onRightBtnClick() {
        // The menus hold delete and favourite actions, which need a record id, so they open only
        // for an existing record.
        super.onRightBtnClick();
        switch (type) {
            case 0:
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    showTopRight1();
                }
                break;
            case 2:
                if (!"".equals(getIntent().getExtras().getString("id"))) {
                    showTopRight2();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dropdown under the title bar's right button with two entries; a click passes
     * the entry's label to rightButtonType, so these labels must match its case strings.
     */
    private void showTopRight1() {
        mTopRightMenu1 = new TopRightMenu(this);
        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("删除"));
        menuItems.add(new MenuItem("收藏"));
        mTopRightMenu1.setHeight(180)
                .setWidth(180)
                .showIcon(true)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int positio) {
                        rightButtonType(menuItems.get(positio).getText());
                    }
                })
                .showAsDropDown(right_btn, -70, 0);
    }

    /**
     * Same as showTopRight1 with three entries; the height grows from 180 to 270, about 90 per
     * entry.
     */
    private void showTopRight2() {
        mTopRightMenu2 = new TopRightMenu(this);
        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("撤回"));
        menuItems.add(new MenuItem("催办"));
        menuItems.add(new MenuItem("收藏"));
        mTopRightMenu2.setHeight(270)
                .setWidth(180)
                .showIcon(true)
                .dimBackground(false)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int positio) {
                        rightButtonType(menuItems.get(positio).getText());
                    }
                })
                .showAsDropDown(right_btn, -70, 0);
    }

    /**
     * Dispatch is by label text, so the strings must match the menu entries. Inside this method
     * the parameter named type hides the mode field.
     */
    private void rightButtonType(String type) {
        switch (type) {
            case "删除":
                // The warning dialog asks for confirmation; only the 确定 button sends the delete
                // request.
                new PromptDialog(this).showWarnAlert("你确定删除么？", new PromptButton("取消", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                    }
                }), new PromptButton("确定", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        delectFwData(getIntent().getExtras().getString("id"));
                    }
                }));
                break;
            case "收藏":
                addscgl();
                break;
            case "撤回":
                break;
            case "催办":
                break;
            default:
                break;
        }
    }

    /**
     * Adds the record to the user's favourites: user id, record id, a fixed flag and detail route,
     * and disTitle, which holds the loaded title once the detail reply has arrived. The reply
     * closes the screen.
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
     * Deletes by id; the 删除发文 reply shows a toast and finishes the activity.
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
     * Sends the detail request only for a non-empty id; OnResultData handles the reply under
     * 获取发文详情数据.
     */
    private void getDataPar() {
        if (!"".equals(getIntent().getExtras().getString("id"))) {
            Map<String, String> map = new HashMap<>();
            map.put("id", getIntent().getExtras().getString("id"));
            String mapJson = JSON.toJSONString(map);
            OKHttpPut(this, TAG, "获取发文详情数据", Comm.Fwdetail, mapJson);
        }
    }

    @Override
    protected void initBaseEvent() {
        switch (type) {
            case 0:
                // Edit mode: the department and type rows open ReferendumSelectDataActivity with
                // the same request code. The row index goes out as type_code and typeCode names
                // the picker, so onActivityResult can route the choice and update the right row.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (list.get(position).getTitle().equals("公文类型")) {
                            // The type picker receives BmId, so a department must be chosen first;
                            // otherwise a toast asks for one.
                            if (!"".equals(BmId)) {
                                Intent i = new Intent(DispatchParActivity.this, ReferendumSelectDataActivity.class);
                                i.putExtra("title", "选择" + list.get(position).getTitle());
                                i.putExtra("typeCode", "公文类型");
                                i.putExtra("type_code", position);
                                i.putExtra("BmId", BmId);
                                i.putExtra("class", DispatchParActivity.class);
                                startActivityForResult(i, Code.RESULT8);
                            } else {
                                ToastUtil.showShort(DispatchParActivity.this, "请先选择部门");
                            }
                        } else if (list.get(position).getTitle().equals("所在部门")) {
                            Intent i = new Intent(DispatchParActivity.this, ReferendumSelectDataActivity.class);
                            i.putExtra("title", "选择" + list.get(position).getTitle());
                            i.putExtra("typeCode", "所在部门");
                            i.putExtra("type_code", position);
                            i.putExtra("class", DispatchParActivity.class);
                            startActivityForResult(i, Code.RESULT8);
                        }

                        // Runs for every tapped row; it acts only on rows whose titles contain the
                        // file keywords, so for other rows it does nothing.
                        ClickFileLay(position);
                    }
                });
                tvCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects typed text before validating. rowText keeps the stored value
                        // for rows not bound on screen, so a loaded value survives when its row is
                        // scrolled away.
                        for (int i = 0; i < list.size(); i++) {
                            switch (list.get(i).getTitle()) {
                                case "发文标题":
                                    disTitle = rowText(i, disTitle);
                                    break;
                                case "主送单位":
                                    mainUnit = rowText(i, mainUnit);
                                    break;
                                case "抄送部门":
                                    CsBmStr = rowText(i, CsBmStr);
                                    break;
                                case "打印份数":
                                    printNum = rowText(i, printNum);
                                    break;
                                default:
                                    break;
                            }
                        }

                        LogUtil.i("添加发文", disTitle + "," + mainUnit + "," + CsBmStr + "," + printNum);

                        // Required: title, type id and name, department id, cc departments, main
                        // unit and print count. BmName and the uploaded files are not checked
                        // here.
                        if (!"".equals(disTitle) && !"".equals(GWTypeId) && !"".equals(GWType) && !"".equals(BmId) && !"".equals(CsBmStr) && !"".equals(mainUnit) && !"".equals(printNum)) {
                            //更新数据
                            addData();
                        } else {
                            ToastUtil.showShort(DispatchParActivity.this, "请填写完内容");
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same text collection as the save button, so both paths validate the same
                        // values.
                        for (int i = 0; i < list.size(); i++) {
                            switch (list.get(i).getTitle()) {
                                case "发文标题":
                                    disTitle = rowText(i, disTitle);
                                    break;
                                case "主送单位":
                                    mainUnit = rowText(i, mainUnit);
                                    break;
                                case "抄送部门":
                                    CsBmStr = rowText(i, CsBmStr);
                                    break;
                                case "打印份数":
                                    printNum = rowText(i, printNum);
                                    break;
                                default:
                                    break;
                            }
                        }

                        LogUtil.i("添加发文", disTitle + "," + mainUnit + "," + CsBmStr + "," + printNum);

                        if (!"".equals(disTitle) && !"".equals(GWTypeId) && !"".equals(GWType) && !"".equals(BmId) && !"".equals(CsBmStr) && !"".equals(mainUnit) && !"".equals(printNum)) {
                            //启动流程
                            GetcategoryByOrgId2();

                        } else {
                            ToastUtil.showShort(DispatchParActivity.this, "请填写完内容");
                        }
                    }
                });
                break;
            case 1:
                // View mode: only the file rows respond, and they download and open the file.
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
                        // Review mode: file rows behave as in view mode.
                        ClickFileLay(position);
                        if (list.get(position).getTitle().equals("审核历史")) {

                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * getViewByPosition returns the row's EditText only while that row is bound; null yields
     * current. Example: title loaded as "A", row scrolled off screen, then "A" is kept instead of
     * being read.
     */
    private String rowText(int position, String current) {
        View v = mAdapter.getViewByPosition(rvData, position, R.id.et_content);
        return v == null ? current : ((EditText) v).getText().toString();
    }

    /**
     * The two title checks are independent, but a row title holds only one keyword, so at most one
     * branch acts. selectFileType is set before picking so the result can be matched to this row.
     */
    private void ClickFileLay(int position) {
        if (list.get(position).getTitle().contains("正文文件")) {
            selectFileType = position;
            // The tapped row's content is "查看" in view modes and "上传文件" or a file name in edit
            // mode. That decides download versus pick.
            if ("查看".contains(list.get(position).getContent().toString())) {
                //查看
                int permission = ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
                // Without write permission the system dialog is shown and the download is not
                // started; the row must be tapped again.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    return;
                }
                // These values come only from the detail reply, so a new record has nothing to
                // show and gets a toast.
                if (!"".equals(wbfile_path1) && !"".equals(wbfile_name1)) {
                    downFile(wbfile_path1, wbfile_name1);
                } else {
                    ToastUtil.showShort(this, "没有文件可查看");
                }
            } else {
                //上传
                requestContact();
            }
        }
        // Attachment row: same flow as the main file, using the second path and name.
        if (list.get(position).getTitle().contains("附件文件")) {
            selectFileType = position;
            // The view-or-upload choice here reads the content of row 7, which is the attachment
            // row in modes 0 and 1.
            if ("查看".contains(list.get(7).getContent().toString())) {
                //查看
                int permission = ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    return;
                } else {
                    if (!"".equals(wbfile_path2) && !"".equals(wbfile_name2)) {
                        downFile(wbfile_path2, wbfile_name2);
                    } else {
                        ToastUtil.showShort(this, "没有文件可查看");
                    }
                }
            } else {
                //上传
                requestContact();
            }
        }
    }

    /**
     * Checks the four approver ids in a fixed order; the first empty one shows its toast and
     * nothing is sent. These ids are filled only by getChecker replies.
     */
    private void addData() {
        if ("".equals(S_bgswy)) {
            ToastUtil.showShort(this, "缺少办公室传阅文员");
        } else {
            if ("".equals(S_Bmld)) {
                ToastUtil.showShort(this, "缺少部门领导");
            } else {
                if ("".equals(S_Bgszr)) {
                    ToastUtil.showShort(this, "缺少办公室主任");
                } else {
                    if ("".equals(S_bgsshwy)) {
                        ToastUtil.showShort(this, "缺少办公室审核文员");
                    } else {
                        Map<String, String> map = new HashMap<>();

                        // An id is sent only when editing, so one call covers both adding and
                        // changing a record, as its tag 添加发文信息/修改 says.
                        if (!"".equals(getIntent().getExtras().getString("id"))) {
                            map.put("id", getIntent().getExtras().getString("id"));
                        }
                        map.put("disTitle", disTitle);
                        map.put("disTypeId", GWTypeId);
                        map.put("disType", GWType);
                        map.put("orgId", BmId);
                        map.put("orgName", BmName);
                        map.put("company", CsBmStr);
                        map.put("mainUnit", mainUnit);
                        // Process fields are added only after a start reply has set processId; the
                        // value sent under processId is orderId.
                        if (!"".equals(processId)) {
                            map.put("processId", orderId);
                            map.put("processType", "");
                        }
                        // Only the first uploaded file is sent, with "/" prefixed to its path; if
                        // the file list is empty the exception is printed and the three fields are
                        // left out.
                        if (fileInfoBean1 != null) {
                            try {
                                map.put("filedId", "/" + fileInfoBean1.getFileLists().get(0).getFilePath());
                                map.put("filedName", fileInfoBean1.getFileLists().get(0).getFileName());
                                map.put("filedRealName", fileInfoBean1.getFileLists().get(0).getFileName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fileInfoBean2 != null) {
                            try {
                                map.put("realFiledId", "/" + fileInfoBean2.getFileLists().get(0).getFilePath());
                                map.put("realFiledName", fileInfoBean2.getFileLists().get(0).getFileName());
                                map.put("realFiledRealName", fileInfoBean2.getFileLists().get(0).getFileName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        map.put("printNum", printNum);

                        String mapJson = JSON.toJSONString(map);
                        // POST; the reply shows a toast and closes the screen.
                        OKHttpPost(this, TAG, "添加发文信息/修改", Comm.UpdateGwgldispatch, mapJson);
                    }
                }
            }
        }
    }

    /**
     * Either asks for storage permission or opens the document picker; a chosen file comes back
     * through onActivityResult.
     */
    private void requestContact() {
        int permission = ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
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
            // The second setMaxCount overrides the first, so one file is picked. No files are
            // preselected.
            FilePickerBuilder.getInstance().setMaxCount(10)
                    .setMaxCount(1)
                    .setSelectedFiles(new ArrayList<String>())
                    .setActivityTheme(com.monke.mprogressbar.R.style.AppTheme)
                    .pickFile(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, as after a cancelled picker, skips all handling below.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Picker replies: a department choice stores id and name and fires getChecker to load
            // that department's approvers; a type choice stores the type id and name.
            if (requestCode == Code.RESULT8) {
                if ("所在部门".equals(data.getExtras().getString("typeCode"))) {
                    BmId = data.getExtras().getString("id");
                    BmName = data.getExtras().getString("name");
                    getChecker(BmId);
                } else {
                    if ("公文类型".equals(data.getExtras().getString("typeCode"))) {
                        isDang = true;
                        GWTypeId = data.getExtras().getString("id");
                        GWType = data.getExtras().getString("name");
                    }
                }
                // type_code is the row index sent with the picker intent, so the chosen name lands
                // in the row that was tapped.
                list.get(data.getExtras().getInt("type_code")).setContent(data.getExtras().getString("name"));
                mAdapter.OnNoDataChanger(list);
            }
            // File picker results are kept per row: main file into the "1" lists, attachment into
            // the "2" lists, decided by the title of row selectFileType.
            switch (requestCode) {
                // 文件选择器返回的图片
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (resultCode == RESULT_OK && data != null) {
                        if (list.get(selectFileType).getTitle().contains("正文文件")) {
                            photoPaths1 = new ArrayList<>();
                            photoPaths1.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                        } else {
                            if (list.get(selectFileType).getTitle().contains("附件文件")) {
                                photoPaths2 = new ArrayList<>();
                                photoPaths2.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                            }
                        }
                    }
                    break;
                // 文件选择器返回的文档
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (resultCode == RESULT_OK && data != null) {
                        if (list.get(selectFileType).getTitle().contains("正文文件")) {
                            docPaths1 = new ArrayList<>();
                            docPaths1.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                        } else {
                            if (list.get(selectFileType).getTitle().contains("附件文件")) {
                                docPaths2 = new ArrayList<>();
                                docPaths2.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // This upload step runs after every result that carries data. With selectFileType
            // still -1 or no document list, the exception is printed and nothing is uploaded.
            try {
                if (list.get(selectFileType).getTitle().contains("正文文件")) {
                    // Only the first picked document is uploaded; its name is shown in the row at
                    // once, and tag FileInfo1 routes the reply to fileInfoBean1.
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
                // Refreshes the rows so the new file name appears before the upload reply.
                mAdapter.OnNoDataChanger(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载文件
     */
    private void downFile(String wbfile_path, String wbfile_name) {
        try {
            // The saved name is the part before the first dot: "report.v2.docx" becomes "report".
            // A name without a dot makes substring throw, which the last catch turns into the
            // 下载文件错误 toast.
            DownloadUtil.get().download(wbfile_path, wbfile_name.substring(0, wbfile_name.indexOf(".")), "/qf_filedata", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    LogUtil.i("下载成功，" + path);
                    // The listener may not run on the main thread, so the path is stored in a
                    // field and runnable is posted to the main looper to open the file.
                    bd_file_path = path;
                    new Thread() {
                        @Override
                        public void run() {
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
                    // A failed download is only logged; the user sees no toast.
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
     * Local path of the last downloaded file; runnable reads it.
     */
    String bd_file_path = "";
    /**
     * 读取文件
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm", "runnable线程： " + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
                if (!"".equals(bd_file_path)) {
                    QbSdk.openFileReader(DispatchParActivity.this, bd_file_path, null, null);
                } else {
                    ToastUtil.showShort(DispatchParActivity.this, "文件下载失败");
                }
                Thread.sleep(0);
                Log.e("bm", "执行完耗时操作了~");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Four separate requests whose replies can arrive in any order; each fills one approver id.
     * The two clerk lookups send an empty JSON object.
     */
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
        String mapJson3 = JSON.toJSONString(map3);
        OKHttpPut(this, TAG, "获取办公室文员", Comm.Getfwcywy, mapJson3);


        Map<String, String> map4 = new HashMap<>();
        String mapJson4 = JSON.toJSONString(map4);
        OKHttpPut(this, TAG, "获取办公室审核文员", Comm.Getfwshwy, mapJson4);
    }

    /**
     * 获取启动流程分支
     */
    private void GetcategoryByOrgId2() {
        // Sends department id and document type id; the reply sets S_result and calls
        // StartProcessByName.
        Map<String, String> map = new HashMap<>();
        map.put("orgId", BmId);
        map.put("flId", GWTypeId);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "获取启动流程分支", Comm.GetcategoryByOrgId2, mapJson);
    }

    /**
     * 按名称启动流程
     */
    private void StartProcessByName() {
        // Same approver checks as addData, preceded by a check that the branch result arrived.
        if ("".equals(S_result)) {
            ToastUtil.showShort(this, "缺少流程分支");
        } else {
            if ("".equals(S_bgswy)) {
                ToastUtil.showShort(this, "缺少办公室传阅文员");
            } else {
                if ("".equals(S_Bmld)) {
                    ToastUtil.showShort(this, "缺少部门领导");
                } else {
                    if ("".equals(S_Bgszr)) {
                        ToastUtil.showShort(this, "缺少办公室主任");
                    } else {
                        if ("".equals(S_bgsshwy)) {
                            ToastUtil.showShort(this, "缺少办公室审核文员");
                        } else {
                            Map<String, Object> map = new HashMap<>();

                            // Starts the process named "dispatch" as the current user's account,
                            // with role ids under args.
                            map.put("processName", "dispatch");
                            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());

                            Map<String, Object> map1 = new HashMap<>();
                            map1.put("S_result", S_result);
                            map1.put("S_bmld", S_Bmld);
                            // S_dgbzr is sent the department leader id, the same value as S_bmld.
                            map1.put("S_dgbzr", S_Bmld);
                            map1.put("S_bgszr", S_Bgszr);
                            map1.put("S_bmwy", S_bgswy);
                            map1.put("S_bgsshwy", S_bgsshwy);

                            map.put("args", map1);
                            String mapJson = JSON.toJSONString(map);
                            OKHttpPut(this, TAG, "按名称启动流程", Comm.StartProcessByName, mapJson);
                        }
                    }
                }
            }
        }
    }

    /**
     * 按ID启动流程
     */
    private void StartProcessById(String processId) {
        if ("".equals(S_result)) {
            ToastUtil.showShort(this, "缺少流程分支");
        } else {
            if ("".equals(S_bgswy)) {
                ToastUtil.showShort(this, "缺少办公室传阅文员");
            } else {
                if ("".equals(S_Bmld)) {
                    ToastUtil.showShort(this, "缺少部门领导");
                } else {
                    if ("".equals(S_Bgszr)) {
                        ToastUtil.showShort(this, "缺少办公室主任");
                    } else {
                        if ("".equals(S_bgsshwy)) {
                            ToastUtil.showShort(this, "缺少办公室审核文员");
                        } else {
                            // Same payload as StartProcessByName, with processId in place of
                            // processName; its reply also ends in addData.
                            Map<String, Object> map = new HashMap<>();

                            map.put("processId", processId);
                            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());

                            Map<String, Object> map1 = new HashMap<>();
                            map1.put("S_result", S_result);
                            map1.put("S_bmld", S_Bmld);
                            map1.put("S_dgbzr", S_Bmld);
                            map1.put("S_bgszr", S_Bgszr);
                            map1.put("S_bmwy", S_bgswy);
                            map1.put("S_bgsshwy", S_bgsshwy);

                            map.put("args", map1);
                            String mapJson = JSON.toJSONString(map);
                            OKHttpPut(this, TAG, "StartProcessById", Comm.StartProcessById, mapJson);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取流程节点
     */
    private void GetOrderActiveTask() {
        // GET with orderId as the single parameter named orderId.
        OKHttpGet(this, TAG, "GetOrderActiveTask", Comm.GetOrderActiveTask, "orderId", orderId);
    }

    /**
     * 获取部门领导返回的参数
     */
    String S_Bmld = "";
    /**
     * 获取办公室领导返回的参数
     */
    String S_Bgszr = "";
    /**
     * 获取办公室传阅文员返回的参数
     */
    String S_bgswy = "";
    /**
     * 获取办公室审核文员返回的参数
     */
    String S_bgsshwy = "";
    /**
     * 获取流程分支
     */
    String S_result = "";

    /**
     * All network replies come back here, keyed by the tag passed to OKHttpPut/Post/Get. The
     * submit chain runs in this order: 获取启动流程分支 → StartProcessByName → 按名称启动流程 → addData
     * → 添加发文信息/修改 → finish. Renaming a tag in a request
     * without renaming it here breaks the chain silently.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        // Each tag is a distinct string, so at most one block below acts on a given reply.
        Gson gson = new Gson();
        if ("获取部门领导".equals(InterfaceName)) {
            BmBean bmBean = gson.fromJson(res, BmBean.class);
            // Each approver reply overwrites its field, so choosing another department replaces
            // earlier ids.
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
                // optString returns "" for a missing key, so an absent field becomes empty and the
                // save check treats it as not filled; a missing printNum, for example, makes
                // saving show 请填写完内容.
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
                // The host prefix is added even when filedId is empty, so after loading the path
                // is never empty and the name alone decides whether ClickFileLay downloads.
                wbfile_path1 = Comm.REAL_HOST_FTP_DOWN + entity.optString("filedId");
                wbfile_name1 = entity.optString("filedName");
                wbfile_path2 = Comm.REAL_HOST_FTP_DOWN + entity.optString("realFiledId");
                wbfile_name2 = entity.optString("realFiledName");
                // One BaseParEditBean per row, in row order, with the row's content, handed to the
                // adapter together with list.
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
        if ("FileInfo1".equals(InterfaceName)) {
            // Set when the upload reply arrives; the parsed bean is what addData sends as the main
            // file.
            isFileOK1 = 1;
            fileInfoBean1 = gson.fromJson(res, FileInfoBean.class);
        }
        if ("FileInfo2".equals(InterfaceName)) {
            isFileOK2 = 1;
            fileInfoBean2 = gson.fromJson(res, FileInfoBean.class);
        }
        if ("获取启动流程分支".equals(InterfaceName)) {
            GetFWFZBean dataBean = gson.fromJson(res, GetFWFZBean.class);
            // The branch result is stored and the process start follows at once; if it is empty,
            // StartProcessByName shows 缺少流程分支 and the chain stops.
            S_result = dataBean.getResultX();
            StartProcessByName();
        }
        // The name-started process gives orderId and processId; the record is then saved with
        // that orderId.
        if ("按名称启动流程".equals(InterfaceName)) {
            StartProcessByNameBean startProcessByNameBean = gson.fromJson(res, StartProcessByNameBean.class);
            orderId = startProcessByNameBean.getData().getId();
            processId = startProcessByNameBean.getData().getProcessId();
            // The active-task query and the save are sent together; nothing orders their replies.
            GetOrderActiveTask();
            addData();
        }
        if ("StartProcessById".equals(InterfaceName)) {
            startProcessByIdBean = gson.fromJson(res, StartProcessByIdBean.class);
            // Start-by-id path: only orderId is taken before saving.
            orderId = startProcessByIdBean.getData().getId();
            addData();
        }
        if ("添加发文信息/修改".equals(InterfaceName)) {
            ToastUtil.showShort(this, "添加成功");
            // The same toast follows both adding and updating, then the screen closes.
            finish();
        }
        if ("删除发文".equals(InterfaceName)) {
            ToastUtil.showShort(this, "删除成功");
            finish();
        }
        if ("添加收藏".equals(InterfaceName)) {
            ToastUtil.showShort(this, "添加收藏成功");
            // A favourite also closes the screen after its toast.
            finish();
        }
    }
}
