/*
 * Shows a teacher one student's profile, payment state and dormitory, and records the teacher's
 * choice about that student's loan receipt. initBaseView splits the "str" intent extra on commas
 * into the shared str array. When its first part is "hzd", it fires three requests for the user id
 * in the second part, each tagged with a label string. OnResultData receives every reply and picks
 * its branch by that label, so each reply fills only its own views, whatever order they arrive in.
 * The two buttons post a loan status for the record id in the third part, and the reply to that
 * post closes the screen.
 */
package com.velvolor.welcome.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvolor.bean.QueryDormBedinfoBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.bean.UpdataDetailReportStupayinfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.ToastUtil;
import com.velvolor.welcome.student.activity.ReportPayParActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Its view fields are assigned by teaDKCommitActivity_ViewBinding, so they must stay non-private
 * and keep these types.
 */
public class teaDKCommitActivity extends BaseDataActivity {
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.re_ybd)
    RelativeLayout reYbd;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_dormitory)
    TextView tvDormitory;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.id_check_box)
    CheckBox idCheckBox;
    @BindView(R.id.rl_check_box)
    RelativeLayout rlCheckBox;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_commit2)
    TextView btnCommit2;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_jtqk)
    TextView tvJtqk;
    @BindView(R.id.rl_jtqk)
    LinearLayout rlJtqk;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.rl_xb)
    RelativeLayout rlXb;
    @BindView(R.id.tv_zy)
    TextView tvZy;
    @BindView(R.id.rl_zy)
    RelativeLayout rlZy;
    /**
     * Parts of the comma-separated "str" extra: [0] must be "hzd" for data to load, [1] is the
     * student's user id, and [2] is the loan record id sent by UpdateStuLoan. It stays null if
     * reading the extra fails, so later reads throw and are caught.
     */
    String[] str;
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        // This layout must contain every id bound in the binding class, or binding fails.
        return R.layout.activity_report_confirm;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "教师确认贷款页面,teaDKCommitActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "助贷办理";
        leftIcon.setBackgroundResource(R.mipmap.back);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and a successful loan update both run these same two calls.
                ActivityTools.finishActivitys();
                finish();
            }
        });
        textView.setText("注：请核对该生信息后点击确认");
        try {
            // For example, "hzd,123,456" splits into ["hzd","123","456"] and loads data for user
            // 123. A missing extras bundle or "str" key throws here; the catch shows a toast, and
            // the buttons below are still wired.
            String resultStr = getIntent().getExtras().getString("str");
            str = resultStr.split(",");
            // Any other prefix loads nothing, but the buttons still post str[2] if that part
            // exists.
            if (str[0].equals("hzd")) {
                LogUtil.i("助贷办理二维码信息", resultStr+";"+JSON.toJSONString(str));
                getUserDetailInfo(str[1]);
                getUserFree(str[1]);
                getUserDorm(str[1]);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(mActivity, "异常数据");
        }
        btnCommit.setText("确认收取回执单");
        // The second button is made visible and relabelled, so the screen offers both confirming
        // and deferring the receipt.
        btnCommit2.setVisibility(View.VISIBLE);
        btnCommit2.setText("延缓收取回执单");
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "2" marks the receipt as collected and "3" as deferred; both post to the same
                // endpoint and close the screen on a successful reply.
                UpdateStuLoan("2");
            }
        });

        btnCommit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStuLoan("3");
            }
        });
    }

    /**
     * Sends the user id under "userId" as a JSON PUT; the reply comes back to OnResultData under
     * the label "缴费信息".
     */
    private void getUserFree(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        OKHttpPut(mActivity, TAG, "缴费信息", Comm.UpdateDetailReportStupayinfo, JSON.toJSONString(map));
    }

    private void getStuIsReport(){

    }
    /**
     * Same request shape as getUserFree; the reply is handled under the label "宿舍信息".
     */
    private void getUserDorm(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        OKHttpPut(mActivity, TAG, "宿舍信息", Comm.QueryDormBedinfo, JSON.toJSONString(map));

    }

    /**
     * 更新学生贷款状态
     *
     * @param type 贷款状态（"2" 确认收取回执单，"3" 延缓收取回执单）
     */
    private void UpdateStuLoan(String type) {
        // For "hzd,123" the read of str[2] is out of bounds, and for a null str it throws too;
        // either way the catch shows a toast and nothing is posted.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("id", str[2]);
            map.put("loanStatus", type);
            OKHttpPost(mActivity, TAG, "编辑学生贷款", Comm.UpdateStuLoan, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(mActivity, "异常数据");
        }
    }

    /**
     * Unlike the other two loaders, this one sends the user id under the key "id".
     */
    private void getUserDetailInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OKHttpPut(mActivity, TAG, "用户详情", Comm.GetCurrUserClass, JSON.toJSONString(map));
    }

    @Override
    protected void initBaseEvent() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The payment and dormitory branches use this Gson; the user-detail branch parses with
        // org.json and GsonUtils instead.
        Gson gson = new Gson();
        if ("用户详情".equals(InterfaceName)) {
            try {
                // An empty reply ends the branch with no toast and no change to the views.
                if (TextUtils.isEmpty(res)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(res);
                String httpCode = jsonObject.optString("httpCode");
                if ("200".equals(httpCode)) {
                    // Only the first element of the data array is used; an absent or empty array
                    // leaves the profile views unchanged.
                    if (jsonObject.optJSONArray("data") != null) {
                        if (jsonObject.optJSONArray("data").length() > 0) {
                            SysUserBean sysUserBean = GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                            if (sysUserBean != null) {
                                tvName.setText(sysUserBean.getUserName());
                                tvPhone.setText(sysUserBean.getPhone());
                                if (sysUserBean.getClassInfo() != null) {
                                    tvClassName.setText(sysUserBean.getClassInfo().getBJMC());
                                }
                                // These getter chains run without null checks, so a missing class,
                                // department or registration object throws into the catch below.
                                // That catch only logs, and the fields after that point and the
                                // photo stay as they were.
                                tvXb.setText("" + sysUserBean.getClassInfo().getProfessional().getDepartment().getName());
                                tvZy.setText("" + sysUserBean.getClassInfo().getProfessional().getName());
                                if (!TextUtils.isEmpty(sysUserBean.getStuRegister().getSysUser().getZP())) {
                                    // Backslashes in the stored path become forward slashes before
                                    // the host prefix is added; for example "img\\a.jpg" becomes
                                    // "img/a.jpg".
                                    final String url = Comm.REAL_HOST_FTP_DOWN + sysUserBean.getStuRegister().getSysUser().getZP().replaceAll("\\\\", "/");
                                    // If loading fails, Glide shows the default person_touxiang
                                    // image instead.
                                    Glide.with(mContext).load(url).error(R.mipmap.person_touxiang).into(imgHead);
                                }

                            }
                        }
                    }
                } else if ("401".equals(httpCode)) {
                    DialogLoginUtil.initShow(mContext);
                } else {
                    ToastUtil.showShort(mContext, "请求失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("异常", e.toString());
            }
        }
        if ("缴费信息".equals(InterfaceName)) {
            try {
                UpdataDetailReportStupayinfoBean data = gson.fromJson(res, UpdataDetailReportStupayinfoBean.class);
                // Pay states map to a colour and a label: "0" and "" give red "not paid", "1"
                // gives red "partly unpaid", and "2" gives green "fully paid". Any other value
                // leaves the text as the layout set it. A reply without data or a pay state
                // throws, and the catch below drops it silently.
                if (data.getData().getPayState().equals("0")) {
                    tvPayment.setTextColor(getResources().getColor(R.color.red));
                    tvPayment.setText("未缴费");
                }
                if (data.getData().getPayState().equals("1")) {
                    tvPayment.setTextColor(getResources().getColor(R.color.red));
                    tvPayment.setText("部分未缴");
                }
                if (data.getData().getPayState().equals("2")) {
                    tvPayment.setTextColor(getResources().getColor(R.color.limegreen));
                    tvPayment.setText("全部缴费");
                }
                if (data.getData().getPayState().equals("")) {
                    tvPayment.setTextColor(getResources().getColor(R.color.red));
                    tvPayment.setText("未缴费");
                }
                // The click handler is attached only after a reply parses; it opens
                // ReportPayParActivity for the same user id, str[1].
                tvPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mContext, ReportPayParActivity.class);
                        i.putExtra("userId", str[1]);
                        startActivity(i);
                    }
                });
                getStuIsReport();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if ("宿舍信息".equals(InterfaceName)) {
            try {
                QueryDormBedinfoBean dormBean = gson.fromJson(res, QueryDormBedinfoBean.class);
                if (dormBean.getData() != null) {
                    if (dormBean.getData().getSchoolRoom() != null) {
                        // Building, floor and room names are joined with no separator; for example
                        // "A", "3F" and "301" show as "A3F301".
                        tvDormitory.setText( dormBean.getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC() + dormBean.getData().getSchoolRoom().getSchoolFloor().getmC() + dormBean.getData().getSchoolRoom().getmC());
                    } else {
                        tvDormitory.setText("暂无宿舍");
                    }
                } else {
                    tvDormitory.setText("暂无宿舍");
                }
            } catch (Exception e) {
                // A failed parse, or a room whose floor or building is missing, also falls back to
                // the "暂无宿舍" text.
                tvDormitory.setText("暂无宿舍");
                e.printStackTrace();
            }

        }
        if ("编辑学生贷款".equals(InterfaceName)) {
            // BaseDataActivity passes only replies with httpCode "200" to OnResultData, so success
            // is reported here without checking the body again.
            ToastUtil.showShort(mActivity, "录入成功");
            // Closes the screen the same way as the back button, so the teacher returns after one
            // update.
            ActivityTools.finishActivitys();
            finish();
        }
    }
}
