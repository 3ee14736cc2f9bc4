/*
 * Shows one dispatch document in a form whose buttons and title depend on the "flag" string passed
 * in the launching intent. initView sets the progress dialog and the default title. initData reads
 * the flag and decides, for that state, whether the commit and cancel buttons and the history and
 * circulation rows are shown. It also wires the clicks to other dispatch screens. commitData posts
 * the user's ids and opens CadresAppealHistoryActivity when the server answers 200.
 */
package com.velvolor.dispatch;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jph.takephoto.R;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitDispatchActivity extends BaseActivity {

    @BindView(com.velvolor.qfschooltraffic.R.id.re_histroy)
    RelativeLayout re_histroy;
    @BindView(com.velvolor.qfschooltraffic.R.id.btn_commit)
    TextView btn_commit;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_company)
    TextView tv_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_sign)
    TextView tv_sign;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_department)
    TextView tv_department;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_chuanyue)
    RelativeLayout re_chuanyue;
    CustomProgressDialog dialog;
    /**
     * The document state taken from the intent in initData. Both click handlers compare against it
     * again when tapped.
     */
    private String flag;
    /**
     * This field uses the R class of com.jph.takephoto rather than com.velvolor.qfschooltraffic,
     * which the binding mirrors.
     */
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @BindView(com.velvolor.qfschooltraffic.R.id.re_title)
    RelativeLayout re_title;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_title)
    TextView tv_title;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_word_size)
    RelativeLayout re_word_size;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_word_size)
    TextView tv_word_size;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_number)
    RelativeLayout re_number;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_number)
    TextView tv_number;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_type)
    RelativeLayout re_type;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_type)
    TextView tv_type;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_company)
    RelativeLayout re_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_send_company)
    RelativeLayout re_send_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_send_company)
    TextView tv_send_company;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_emergency_degree)
    RelativeLayout re_emergency_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_emergency_degree)
    TextView tv_emergency_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_secret_degree)
    RelativeLayout re_secret_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.tv_secret_degree)
    TextView tv_secret_degree;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_department)
    RelativeLayout re_department;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_sign)
    RelativeLayout re_sign;
    @BindView(com.velvolor.qfschooltraffic.R.id.re_file)
    RelativeLayout re_file;
    @BindView(com.velvolor.qfschooltraffic.R.id.edit_abstract)
    TextView edit_abstract;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return com.velvolor.qfschooltraffic.R.layout.activity_commit_dispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", com.velvolor.qfschooltraffic.R.drawable.frame);
        mCurrentCounter = 1;
        // This title applies to the submit case. Most other flags replace it with a detail title
        // in initData.
        titleName = "提交发文";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Precondition: the launching intent must carry extras with a "flag" string. Every branch
        // below matches it by exact text.
        flag = getIntent().getExtras().getString("flag");
        // A flag that matches no branch leaves every view as the layout defines it, with the
        // submit title.
        if (flag.equals("已处理")) {
            re_histroy.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.GONE);
            titleName = "发文详情";
        } else if (flag.equals("未提交")) {
            btn_commit.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.GONE);
        } else if (flag.equals("未审核")) {
            btn_commit.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.VISIBLE);
            btn_commit.setText("审核");
            titleName = "发文详情";
        } else if (flag.equals("已传阅")) {
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            re_chuanyue.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("我的传阅")) {
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            re_chuanyue.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("传阅阅批")) {
            btn_commit.setVisibility(View.VISIBLE);
            btn_commit.setText("阅批");
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("传阅已阅")) {
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("发文办结")) {
            // "发文办结" is the only state here that shows both the commit and the cancel button.
            btn_commit.setVisibility(View.VISIBLE);
            btn_commit.setText("办结");
            btn_cancel.setVisibility(View.VISIBLE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("发文管理")) {
            btn_commit.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.VISIBLE);
            // PorterDuff SRC paints the filter colour over the whole button background, replacing
            // the drawable's own colours. Together with the white text, this turns the cancel
            // button into a red delete button.
            btn_cancel.getBackground().setColorFilter(Color.parseColor("#ff3b2f"), PorterDuff.Mode.SRC);
            btn_cancel.setText("删除");
            btn_cancel.setTextColor(getResources().getColor(com.velvolor.qfschooltraffic.R.color.white));
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        } else if (flag.equals("发文归档")) {
            btn_commit.setVisibility(View.GONE);
            re_histroy.setVisibility(View.VISIBLE);
            titleName = "发文详情";
        }
        // The history row opens the same screen whatever the flag is.
        re_histroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AppealHistroyActivity.class);
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in the "未提交" state start nothing. "未审核" opens the review screen and "传阅阅批"
                // opens the read-and-approve screen. Any other flag starts nothing.
                if (!flag.equals("未提交")) {
                    if (flag.equals("未审核")) {
                        startActivity(DispatchAppealActivity.class);
                    } else if (flag.equals("传阅阅批")) {
                        startActivity(YuePiDetailActivity.class);
                    } else if (flag.equals("发文办结")) {
                    }
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button leads to the circulation screen only in the "发文办结" state.
                if (flag.equals("发文办结")) {
                    startActivity(CirculationActivity.class);
                } else if (flag.equals("发文管理")) {

                }
            }
        });
    }


    /**
     * Sends the stored user id, class id and department id as a JSON string body to
     * Comm.COMMIT_CADRES_STU. It needs the network, and the progress dialog stays up until either
     * callback runs.
     */
    private void commitData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                // Unlike the group fetch, an empty reply is not checked first.
                                // Empty or non-JSON text throws JSONException, which is only
                                // printed.
                                JSONObject json = new JSONObject(s);
                                String httpCode = json.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    // On code 200 it moves to the history list.
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
