/*
 * Shows the details of one post and, depending on the "type" intent extra, lets the user publish
 * or reject it, apply for it, or only view it. initData takes the post bean from the "data" extra,
 * hides buttons and rows for that type and fills the views; for type "3" it also sends three
 * requests whose replies fill S_BM, S_BZR and S_XSJ. Every OkHttpUtils reply goes through
 * initStringCallback, which branches on the interface name and chains the apply steps: eligibility
 * check, process start, then UpdatePostApply together with GetOrderActiveTask. The
 * GetOrderActiveTask reply comes back through the DataInterface listener registered in initView
 * and ends in onResData.
 */
package com.velvolor.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.GetBmldBean;
import com.velvolor.bean.GetPhraseUserAccountBean;
import com.velvolor.bean.GetOrderActiveTaskBean;
import com.velvolor.bean.QueryPostApplyBean;
import com.velvolor.bean.QueryPostApplyIsBean;
import com.velvolor.bean.QueryPostListBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.bean.StartProcessByNameBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ClearHtml;
import com.velvolor.tools.EditTextTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.ToMyTime;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.works.adapter.TeacherAddPostSelectMoreItemShowAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements DataInterface.DataBase so that replies to requests sent through DataInterface reach
 * onResData; initView registers this instance as the listener.
 */
public class TeacherPostParActivity extends BaseActivity implements DataInterface.DataBase {
    private static final String TAG = "TeacherPostParActivity";
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.lin_post_name)
    LinearLayout linPostName;
    @BindView(R.id.lin_post_bumen)
    LinearLayout linPostBumen;
    @BindView(R.id.lin_post_type)
    LinearLayout linPostType;
    @BindView(R.id.lin_post_object)
    LinearLayout linPostObject;
    @BindView(R.id.lin_post_sex)
    LinearLayout linPostSex;
    @BindView(R.id.lin_post_xibie)
    LinearLayout linPostXibie;
    @BindView(R.id.lin_post_nianji)
    LinearLayout linPostNianji;
    @BindView(R.id.lin_post_man_num)
    LinearLayout linPostManNum;
    @BindView(R.id.lin_post_price)
    LinearLayout linPostPrice;
    @BindView(R.id.lin_post_link_name)
    LinearLayout linPostLinkName;
    @BindView(R.id.lin_post_link_mobile)
    LinearLayout linPostLinkMobile;
    @BindView(R.id.lin_post_start_time)
    LinearLayout linPostStartTime;
    @BindView(R.id.lin_post_end_time)
    LinearLayout linPostEndTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_post_bumen)
    TextView tvPostBumen;
    @BindView(R.id.tv_post_type)
    TextView tvPostType;
    @BindView(R.id.tv_post_object)
    TextView tvPostObject;
    @BindView(R.id.tv_post_sex)
    TextView tvPostSex;
    @BindView(R.id.tv_post_xibie)
    TextView tvPostXibie;
    @BindView(R.id.tv_post_nianji)
    TextView tvPostNianji;
    @BindView(R.id.tv_post_man_num)
    TextView tvPostManNum;
    @BindView(R.id.tv_post_pirce)
    TextView tvPostPirce;
    @BindView(R.id.tv_post_link_name)
    TextView tvPostLinkName;
    @BindView(R.id.tv_post_link_mobile)
    TextView tvPostLinkMobile;
    @BindView(R.id.tv_post_start_time)
    TextView tvPostStartTime;
    @BindView(R.id.tv_post_end_time)
    TextView tvPostEndTime;
    @BindView(R.id.tv_post_work_address)
    TextView tvPostWorkAddress;
    @BindView(R.id.tv_post_works_par)
    TextView tvPostWorksPar;
    @BindView(R.id.tv_post_require)
    TextView tvPostRequire;
    @BindView(R.id.rv_post_xibie)
    RecyclerView rvPostXibie;
    @BindView(R.id.rv_post_nianji)
    RecyclerView rvPostNianji;
    @BindView(R.id.tv_post_result)
    TextView tvPostResult;
    @BindView(R.id.lin_post_result)
    LinearLayout linPostResult;
    @BindView(R.id.lin_post_cause)
    LinearLayout linPostCause;
    @BindView(R.id.et_post_cause)
    EditText etPostCause;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.img_redstar)
    ImageView imgRedstar;

    /**
     * Post bean for every type except "4", read from the "data" extra; getData, CommitPost,
     * CommitData and the StartProcessByName step all read its ids, so those paths need it set.
     */
    QueryPostListBean.DataBean data;
    /**
     * Post bean used only for type "4"; the same "data" extra is cast to this class instead of the
     * list bean.
     */
    QueryPostApplyBean.DataBean.PostInfoBean data2;
    /**
     * S_BZR, S_XSJ and S_BM start empty and are set only by the GetPhraseUserAccount, GetXisj and
     * GetBmld replies; the apply check refuses to start the process while any of them is null or
     * empty.
     */
    private String S_BZR = "";
    private String S_XSJ = "";
    private String S_BM = "";
    /**
     * Process id returned by StartProcessByName; GetOrderActiveTask sends it, so it must be
     * assigned before that call.
     */
    private String orderId = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_post_par;
    }

    @Override
    protected void initView() {
        titleName = "岗位详情";
        leftBtnState = 0;
        // Makes this activity the receiver of DataInterface replies, which is how the
        // GetOrderActiveTask result reaches onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);
    }

    @Override
    protected void initData() {

        // Type "4" stores a different bean class under "data", so the list-bean cast is done only
        // for the other types. The "type" extra must be present, because the checks below call
        // equals on it directly.
        if (!"4".equals(getIntent().getExtras().getString("type"))) {
            data = (QueryPostListBean.DataBean) getIntent().getSerializableExtra("data");
        }
        // 根据 type 决定显示哪些按钮和栏目
        if (getIntent().getExtras().getString("type").equals("0")) {
            // Type "0" keeps both buttons, relabelled as reject and publish; initEvent maps them
            // to CommitData(3) and CommitData(2).
            linPostResult.setVisibility(View.GONE);
            linPostCause.setVisibility(View.GONE);
            tvCancel.setText("不通过");
            tvCommit.setText("发布");

        } else if (getIntent().getExtras().getString("type").equals("1")) {
            // Types "1" and "2" are view-only: both buttons and the result and cause rows are
            // hidden.
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            linPostResult.setVisibility(View.GONE);
            linPostCause.setVisibility(View.GONE);

        } else if (getIntent().getExtras().getString("type").equals("2")) {
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            linPostResult.setVisibility(View.GONE);
            linPostCause.setVisibility(View.GONE);
        } else if (getIntent().getExtras().getString("type").equals("3")) {
            // Type "3" is the apply view: only the commit button and the cause field stay. getData
            // starts fetching the three accounts that the apply step needs later.
            tvCancel.setVisibility(View.GONE);
            linPostResult.setVisibility(View.GONE);
            getData();
        } else if (getIntent().getExtras().getString("type").equals("4")) {
            // Type "4" shows an existing application. The result and cause rows stay visible, the
            // cause is filled from the "beause" extra below, and the cause field is passed to
            // EditTextTools.block.
            data2 = (QueryPostApplyBean.DataBean.PostInfoBean) getIntent().getSerializableExtra("data");
            tvCommit.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            imgRedstar.setVisibility(View.GONE);
            EditTextTools.block(etPostCause);
        }

        rvPostXibie.setHasFixedSize(false);
        // Both chip lists lay out three items per row, so five department names fill two rows.
        rvPostXibie.setLayoutManager(new GridLayoutManager(this, 3));
        rvPostNianji.setHasFixedSize(false);
        rvPostNianji.setLayoutManager(new GridLayoutManager(this, 3));

        // An exception while filling, such as a null department, grade or sex value, is caught and
        // printed. The fields after the failing one stay blank, and the screen stays open.
        try {
            if (getIntent().getExtras().getString("type").equals("4")) {
                tvPostName.setText(data2.getPostName());
                // Each comma-separated name becomes one list item, so "A,B" gives two items.
                // "A,B," still gives two because split drops trailing empty tokens, but an empty
                // string gives one empty item.
                String[] split_xibie = data2.getDeptName().split(",");
                String[] split_nianji = data2.getGradeName().split(",");
                LogUtil.i("系别 年级", JSON.toJSONString(split_xibie) + ":" + JSON.toJSONString(split_nianji));
                rvPostXibie.setAdapter(new TeacherAddPostSelectMoreItemShowAdapter(R.layout.item_select_post_more_item, Strings2List(split_xibie)));
                rvPostNianji.setAdapter(new TeacherAddPostSelectMoreItemShowAdapter(R.layout.item_select_post_more_item, Strings2List(split_nianji)));

                // The organization is optional; without it the department row keeps whatever text
                // it already had.
                if (data2.getSysOrganization() != null) {
                    tvPostBumen.setText(data2.getSysOrganization().getDWMC());
                }
                tvPostType.setText(data2.getPostTypeText());
                tvPostObject.setText(data2.getPostObjText());
                // Sex codes map "1" to male, "2" to female, "0" to no limit, as the post form
                // picks them; any other value leaves the field empty.
                if (data2.getSex().equals("1")) {
                    tvPostSex.setText("男");
                } else if (data2.getSex().equals("2")) {
                    tvPostSex.setText("女");
                } else if (data2.getSex().equals("0")) {
                    tvPostSex.setText("不限");
                }
                tvPostManNum.setText(data2.getFillNum());
                // Salary is shown as the amount, a slash, then the unit text, so 15 and "day"
                // display as "15/day".
                tvPostPirce.setText(data2.getSalaryNum() + "/" + data2.getSalaryTypeText());

                tvPostLinkName.setText(data2.getLinkName());
                tvPostLinkMobile.setText(data2.getLinkCall());
                tvPostStartTime.setText(data2.getStartTime());
                tvPostEndTime.setText(data2.getOverTime());
                tvPostWorkAddress.setText(data2.getWorkAdd());
                // The intro and requirement texts are passed through ClearHtml.delHTMLTag before
                // they are shown.
                tvPostWorksPar.setText(ClearHtml.delHTMLTag(data2.getWorkIntro()));
                tvPostRequire.setText(ClearHtml.delHTMLTag(data2.getWorkDem()));

                // Result "0" means passed, "-1" failed, and anything else, including a missing
                // extra, is shown as under review.
                if ("0".equals(getIntent().getExtras().getString("result"))) {
                    tvPostResult.setText("通过");
                } else if ("-1".equals(getIntent().getExtras().getString("result"))) {
                    tvPostResult.setText("未通过");
                } else {
                    tvPostResult.setText("审核中");

                }
                // The cause is read from the extra key spelled "beause", the same key under which
                // UpdatePostApply sends the cause.
                etPostCause.setText(getIntent().getExtras().getString("beause"));


            } else {
                // All other types fill the same rows from the list bean; only the type "4" path
                // sets the result and cause.
                tvPostName.setText(data.getPostName());
                String[] split_xibie = data.getDeptName().split(",");
                String[] split_nianji = data.getGradeName().split(",");
                LogUtil.i("系别", JSON.toJSONString(split_xibie));
                LogUtil.i("年级", JSON.toJSONString(split_nianji));
                rvPostXibie.setAdapter(new TeacherAddPostSelectMoreItemShowAdapter(R.layout.item_select_post_more_item, Strings2List(split_xibie)));
                rvPostNianji.setAdapter(new TeacherAddPostSelectMoreItemShowAdapter(R.layout.item_select_post_more_item, Strings2List(split_nianji)));

                if (data.getSysOrganization() != null) {
                    tvPostBumen.setText(data.getSysOrganization().getDWMC());
                }
                tvPostType.setText(data.getPostTypeText());
                tvPostObject.setText(data.getPostObjText());
                if (data.getSex().equals("1")) {
                    tvPostSex.setText("男");
                } else if (data.getSex().equals("2")) {
                    tvPostSex.setText("女");
                } else if (data.getSex().equals("0")) {
                    tvPostSex.setText("不限");
                }
                tvPostManNum.setText(data.getFillNum());
                tvPostPirce.setText(data.getSalaryNum() + "/" + data.getSalaryTypeText());

                tvPostLinkName.setText(data.getLinkName());
                tvPostLinkMobile.setText(data.getLinkCall());
                tvPostStartTime.setText(data.getStartTime());
                tvPostEndTime.setText(data.getOverTime());
                tvPostWorkAddress.setText(data.getWorkAdd());
                tvPostWorksPar.setText(ClearHtml.delHTMLTag(data.getWorkIntro()));
                tvPostRequire.setText(ClearHtml.delHTMLTag(data.getWorkDem()));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a GET through DataInterface with orderId under the key "orderId". The reply arrives in
     * onResData under the name "GetOrderActiveTask".
     */
    private void GetOrderActiveTask() {

        DataInterface.getInstance().OKHttpGet(this, TAG, "GetOrderActiveTask", Comm.GetOrderActiveTask, "orderId", orderId);

    }

    /**
     * Sends three independent PUTs whose replies can arrive in any order; each reply fills one of
     * S_BZR, S_BM or S_XSJ in initStringCallback. Nothing waits for them, so if the user taps
     * commit before all three return, the apply check refuses.
     */
    private void getData() {
        try {
            // With no network none of the three requests is sent and the account fields stay
            // empty, so a later apply attempt reports a missing account.
            if (Wang.isNetworkConnected(this)) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("userId", SPUserInfo.getInstance(this).getUserId());
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map1));
                // Every OkHttpUtils request in this class carries the __vt_param__ header taken
                // from SPUserInfo.
                OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GetPhraseUserAccount).requestBody(requestBody).build().execute(initStringCallback(this, TAG, "GetPhraseUserAccount"));


                Map<String, Object> map2 = new HashMap<>();
                // Uses the post's organization id and its creator's id, so data and its create
                // user must be set.
                map2.put("orgId", "" + data.getOrganId());
                map2.put("createBy", "" + data.getCreateSysUser().getId());

                RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map2));
                OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GetBmld).requestBody(requestBody2).build().execute(initStringCallback(this, TAG, "GetBmld"));

                Map<String, Object> map4 = new HashMap<>();
                // This lookup uses the current user's department id from SPUserInfo, not a value
                // from the post.
                map4.put("orgId", "" + SPUserInfo.getInstance(this).getDepartmentNameId());
                RequestBody requestBody4 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map4));
                OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.GetXisj).requestBody(requestBody4).build().execute(initStringCallback(this, TAG, "GetXisj"));
            } else {
                ToastUtil.showShort(this, "网络已断开，请重新连接");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the array in order into a new ArrayList for the adapter; an empty array gives an
     * empty list.
     */
    private ArrayList<String> Strings2List(String[] s) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            arrayList.add(s[i]);
        }
        return arrayList;

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Commit acts only for type "0" (publish) and type "3" (apply); for any other type a click
        // does nothing.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getExtras().getString("type").equals("0")) {
                    CommitData(2);
                } else if (getIntent().getExtras().getString("type").equals("3")) {
                    // The cause is not trimmed, so a cause made only of spaces counts as filled
                    // in.
                    if (!"".equals(etPostCause.getText().toString())) {
                        CommitPost();

                    } else {
                        ToastUtil.showShort(TeacherPostParActivity.this, "请填写申请原因");
                    }
                }

            }
        });
        // Cancel always sends status 3. Among the handled types only "0" leaves the button
        // visible.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommitData(3);
            }
        });


    }

    /**
     * First apply step: asks whether this user may apply for this post. The reply is handled under
     * the name "判断是否能申请", which then starts the process.
     */
    private void CommitPost() {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("userId", SPUserInfo.getInstance(TeacherPostParActivity.this).getUserId());
        map2.put("postId", "" + data.getId());

        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map2));
        LogUtil.i("判断是否能申请请求", JSON.toJSONString(map2));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(TeacherPostParActivity.this).get__vt_param__()).url(Comm.QueryPostAsk4ByUserIds).requestBody(requestBody2).build().execute(initStringCallback(this, TAG, "判断是否能申请"));


    }

    /**
     * Sets the post's status by its id; publish passes 2 and reject passes 3. The connect timeout
     * is 10000 ms, and a successful reply shows a toast and closes the screen.
     */
    private void CommitData(int state) {

        Map<String, String> map = new HashMap<>();
        map.put("status", "" + state);
        map.put("id", "" + data.getId());
        LogUtil.i(TAG, "UpdatePostInfo请求数据：\n" + JSON.toJSONString(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.UpdatePostInfo).requestBody(requestBody).build().connTimeOut(10000).execute(initStringCallback(this, TAG, "UpdatePostInfo"));

    }


    /**
     * InterfaceName chooses the branch in onResponse. The TAG parameter hides the class constant
     * and is used only in log tags.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {

        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Network failures are logged and shown to the user; any chained step stops here.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
                ToastUtil.showShort(context, "网络请求失败，请稍后重试");


            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + s);
                // An empty body is only logged. A non-empty body must parse as ResMessage, and
                // only an httpCode of "200" runs the per-interface branches.
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {

                        if ("判断是否能申请".equals(InterfaceName)) {
                            QueryPostApplyIsBean queryPostApplyIsBean = gson.fromJson(s, QueryPostApplyIsBean.class);
                            // An empty data string means the user may apply; any other value is
                            // shown to the user as a toast, and no process is started.
                            if ("".equals(queryPostApplyIsBean.getData())) {
                                // The accounts are checked in the order S_BM, S_BZR, S_XSJ, and
                                // only the first missing one is reported. With all three empty,
                                // the user sees only the department message.
                                if (S_BM == null || "".equals(S_BM)) {
                                    ToastUtil.showShort(TeacherPostParActivity.this, "缺少审核部门（事业）账号");
                                } else if (S_BZR == null || "".equals(S_BZR)) {
                                    ToastUtil.showShort(TeacherPostParActivity.this, "缺少班主任账号");

                                } else if (S_XSJ == null || "".equals(S_XSJ)) {
                                    ToastUtil.showShort(TeacherPostParActivity.this, "缺少系主任账号");

                                } else {
                                    // Starts the named process with the current user's account as
                                    // operator and the three accounts as its args.
                                    // JSON.toJSONString writes map2 as a nested object under
                                    // "args".
                                    Map<String, Object> map1 = new HashMap<>();
                                    map1.put("processName", "qgzxTechnologicalProcess3");
                                    map1.put("operator", SPUserInfo.getInstance(TeacherPostParActivity.this).getUserAccount());

                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("S_BM", S_BM);
                                    map2.put("S_BZR", S_BZR);
                                    map2.put("S_XSJ", S_XSJ);

                                    map1.put("args", map2);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map1));
                                    OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(TeacherPostParActivity.this).get__vt_param__()).url(Comm.StartProcessByName).requestBody(requestBody).build().execute(initStringCallback(TeacherPostParActivity.this, TAG, "StartProcessByName"));

                                }
                            } else {
                                ToastUtil.showShort(TeacherPostParActivity.this, queryPostApplyIsBean.getData());

                            }
                        }


                        if ("UpdatePostInfo".equals(InterfaceName)) {
                            ToastUtil.showShort(TeacherPostParActivity.this, "处理成功");
                            // The activity closes only after the server accepts the update; after
                            // a non-200 reply or a network error the screen stays open.
                            finish();
                        }

                        // The three account replies only store their values and send no further
                        // request.
                        if ("GetPhraseUserAccount".equals(InterfaceName)) {
                            GetPhraseUserAccountBean getPhraseUserAccountBean = gson.fromJson(s, GetPhraseUserAccountBean.class);
                            S_BZR = getPhraseUserAccountBean.getData().getBzrAccount();
                        }

                        if ("GetBmld".equals(InterfaceName)) {
                            GetBmldBean getBmldBean = gson.fromJson(s, GetBmldBean.class);
                            S_BM = getBmldBean.getData();
                        }

                        if ("GetXisj".equals(InterfaceName)) {
                            // The GetXisj reply is parsed with the same bean class as the GetBmld
                            // reply.
                            GetBmldBean getBmldBean = gson.fromJson(s, GetBmldBean.class);
                            S_XSJ = getBmldBean.getData();
                        }

                        if ("StartProcessByName".equals(InterfaceName)) {
                            StartProcessByNameBean startProcessByNameBean = gson.fromJson(s, StartProcessByNameBean.class);
                            // The new process id is stored in orderId before both follow-up calls,
                            // which both use it: GetOrderActiveTask through DataInterface, and
                            // UpdatePostApply as flowIdApply. The second request is sent without
                            // waiting for the first one's reply.
                            orderId = startProcessByNameBean.getData().getId();
                            GetOrderActiveTask();

                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("postId", "" + data.getId());
                            map2.put("flowIdApply", "" + orderId);
                            // Class, department and user ids come from the stored user info; only
                            // postId comes from the post bean.
                            map2.put("classId", SPUserInfo.getInstance(TeacherPostParActivity.this).getStuClassId());
                            map2.put("departmentId", "" + SPUserInfo.getInstance(TeacherPostParActivity.this).getDepartmentNameId());
                            map2.put("userId", SPUserInfo.getInstance(TeacherPostParActivity.this).getUserId());
                            map2.put("beause", etPostCause.getText().toString());
                            // The timestamp is passed in seconds; the pattern uses "HH", a 24-hour
                            // field, so an afternoon apply time keeps its hour (14:05 prints as
                            // 14:05).
                            map2.put("time", new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd HH:mm:ss"));

                            LogUtil.i("UpdatePostApply请求", JSON.toJSONString(map2));
                            RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map2));
                            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(TeacherPostParActivity.this).get__vt_param__()).url(Comm.UpdatePostApply).requestBody(requestBody2).build().execute(initStringCallback(TeacherPostParActivity.this, TAG, "UpdatePostApply"));


                        }
                        // Only a successful UpdatePostApply closes the screen after an apply; the
                        // GetOrderActiveTask chain has no effect on that.
                        if ("UpdatePostApply".equals(InterfaceName)) {
                            ToastUtil.showShort(TeacherPostParActivity.this, "申请成功");
                            finish();
                        }


                    } else {
                        // Non-200 replies are only logged. No toast is shown, and a chained step
                        // such as the apply flow stops silently.
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }

                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }


            }

        };

    }

    /**
     * Replies to DataInterface requests arrive here. The GetOrderActiveTask reply supplies a task
     * id, which is sent to QueryOrd as "taskId" with "mk" set to "qgzx".
     */
    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("GetOrderActiveTask".equals(InterfaceName)) {
            GetOrderActiveTaskBean getOrderActiveTaskBean = gson.fromJson(res, GetOrderActiveTaskBean.class);
            Map<String, String> map = new HashMap<>();
            map.put("mk", "qgzx");
            map.put("taskId", getOrderActiveTaskBean.getData().getId());
            String mapJson = JSON.toJSONString(map);
            DataInterface.getInstance().OKHttpPut(this, TAG, "QueryOrd", Comm.QueryOrd, mapJson);

        }
        if ("QueryOrd".equals(InterfaceName)) {

        }


    }
}
