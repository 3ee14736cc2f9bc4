/*
 * Shows a teacher's list of punishment appeals, with two tabs: one for pending appeals and one for
 * handled appeals. Each tab click sets the `arribaTypes` filter, clears the shared `list` and
 * calls `getContentNotice`. That method PUTs the filter as JSON, parses the reply into
 * `PunishmentBean` rows and appends them to `list`, which the adapter displays. When the list is
 * filled the list container is shown; when it is empty or loading fails, the `rl_data` placeholder
 * is shown. Tapping a row opens the detail screen, and a result code of 200 from that screen
 * reloads the pending tab.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.punishment.adapter.PunishmentExamineAppealAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeaAppealExamineActivity extends BaseActivity {

    /**
     * Pull-to-refresh is switched off in `initView`, so this layout only serves as the list
     * container. Its visibility is always set opposite to `rl_data`.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Placeholder shown instead of the list when there are no rows, the request fails, or the
     * device is offline.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.re_undeal)
    RelativeLayout re_undeal;
    @BindView(R.id.re_deal)
    RelativeLayout re_deal;
    @BindView(R.id.tv_undeal)
    TextView tv_undeal;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    /**
     * Underline views for the two tabs. The row click handler also reads `view_undeal`'s
     * visibility to decide which status to pass to the detail screen.
     */
    @BindView(R.id.view_deal)
    View view_deal;
    @BindView(R.id.view_undeal)
    View view_undeal;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    PunishmentExamineAppealAdapter punishmentExamineAdapter;
    /**
     * Shared with the adapter by reference. Rows are appended and cleared in place, so the adapter
     * needs only a notify or a re-set to show changes.
     */
    private List<PunishmentBean> list;
    //未处理 0正常的 -1不合理的
    private String arribaTypes="1";
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_punishment_examine;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "申诉审核";
        leftBtnState = 0;

        list = new ArrayList<>();
        // Disables the swipe gesture, so a reload happens only through a tab click or a returned
        // result.
        mSwipeRefreshLayout.setEnabled(false);
        punishmentExamineAdapter = new PunishmentExamineAppealAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(punishmentExamineAdapter);

        punishmentExamineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tab is inferred from which underline is visible. The pending underline
                // showing gives the status "未处理"; anything else gives "已处理", which makes the
                // detail screen read-only.
                if (view_undeal.getVisibility()==View.VISIBLE) {
                    bundle.putString("status", "未处理");
                }else {
                    bundle.putString("status", "已处理");
                }
                // The row object is put into the extras as `Serializable`. The cast throws
                // `ClassCastException` unless `PunishmentBean` implements that interface.
                bundle.putSerializable("list", (Serializable) list.get(position));
                Intent intent = new Intent(mContext,TeaAppealExamineDetailActivity.class);
                intent.putExtras(bundle);
                // Request code 100 is not checked on return; `onActivityResult` reacts only to
                // result code 200.
                startActivityForResult(intent,100);
            }
        });

        re_undeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_undeal.setVisibility(View.VISIBLE);
                view_deal.setVisibility(View.GONE);
                arribaTypes="1";
                // The list must be cleared before fetching because the response handler only
                // appends. Without this, rows from both tabs would mix.
                list.clear();
                // Re-setting the same adapter makes the `RecyclerView` drop its old rows at once,
                // before the new response arrives.
                recyclerView.setAdapter(punishmentExamineAdapter);
                getContentNotice();
            }
        });
        re_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_deal.setVisibility(View.VISIBLE);
                view_undeal.setVisibility(View.GONE);
                arribaTypes="0,-1";
                list.clear();
                recyclerView.setAdapter(punishmentExamineAdapter);
                getContentNotice();
            }
        });

    }

    @Override
    protected void initData() {

        // The first load uses the initial filter "1", which is the pending tab.
        getContentNotice();
    }

    /**
     * Loads appeals for the current `arribaTypes` and appends them to `list`. Callers must clear
     * `list` first; `initData` relies on the list being new. Views are switched between the list
     * and the placeholder based on the outcome.
     */
    private void getContentNotice() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            // For example, the handled tab produces the body {"arribaTypes":"0,-1"}.
            Map<String, Object> map = new HashMap<>();
            map.put("arribaTypes", arribaTypes);
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sent as a PUT with a JSON body. The `__vt_param__` header carries the value stored
            // by `SPUserInfo` for the signed-in user.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_APPEAL_LIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a transport error only the dialog is closed; the views keep
                            // whatever they showed before.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_HISTORY_LIST+"==", s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // Success is judged by the `httpCode` field inside the JSON body,
                                // not by the HTTP status. A missing field gives "", which falls
                                // through to the generic failure branch.
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // If `data` is absent, `optJSONArray` returns null. Then
                                    // `length()` throws, and the catch below shows the
                                    // placeholder.
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            // Array entries that are not objects are skipped
                                            // without adding a row.
                                            if (json != null) {
                                                PunishmentBean punishmentBean = new PunishmentBean();
                                                String id = json.optString("id");
                                                punishmentBean.setId(id);
                                                String arribaIfo = json.optString("arribaIfo");
                                                punishmentBean.setArribaIfo(arribaIfo);
                                                String punishmentTypeText = json.optString("punishmentTypeText");
                                                punishmentBean.setPunishmentTypeText(punishmentTypeText);
                                                String arribaType = json.optString("arribaType");
                                                punishmentBean.setArribaType(arribaType);
                                                String complaint = json.optString("complaint");
                                                punishmentBean.setComplaint(complaint);
                                                String disciplineType = json.optString("disciplineType");
                                                punishmentBean.setDisciplineType(disciplineType);
                                                Log.e("disciplineType",disciplineType);
                                                String updateTime = json.optString("updateTime");
                                                punishmentBean.setUpdateTime(updateTime);
                                                // If schoolClassInfo, professional, department,
                                                // stuUser or wjcfBreak is missing, it is read as an
                                                // empty object, so its fields become empty strings
                                                // and the row is still added.
                                                JSONObject schoolClassInfo = json.optJSONObject("schoolClassInfo");
                                                if (schoolClassInfo == null) schoolClassInfo = new JSONObject();
                                                String classname = schoolClassInfo.optString("name");
                                                punishmentBean.setClassName(classname);
                                                JSONObject professional = schoolClassInfo.optJSONObject("professional");
                                                if (professional == null) professional = new JSONObject();
                                                String professionalname = professional.optString("name");
                                                punishmentBean.setProfessionalName(professionalname);
                                                JSONObject department = professional.optJSONObject("department");
                                                if (department == null) department = new JSONObject();
                                                String departmentname = department.optString("name");
                                                punishmentBean.setDepartmentName(departmentname);
                                                JSONObject stuUser = json.optJSONObject("stuUser");
                                                if (stuUser == null) stuUser = new JSONObject();
                                                String stuName = stuUser.optString("userName");
                                                punishmentBean.setStuName(stuName);
                                                JSONObject wjcfBreak = json.optJSONObject("wjcfBreak");
                                                if (wjcfBreak == null) wjcfBreak = new JSONObject();
                                                String wjcfName = wjcfBreak.optString("name");
                                                String wjcfContent = wjcfBreak.optString("content");
                                                punishmentBean.setWjcfContent(wjcfContent);
                                                punishmentBean.setWjcfName(wjcfName);
                                                list.add(punishmentBean);
                                            }
                                        }
                                        // The adapter is notified only when the array had entries.
                                        // An empty array leaves `list` empty, and the check below
                                        // shows the placeholder.
                                        punishmentExamineAdapter.notifyDataSetChanged();
                                    }
                                    if (list.size() > 0) {
                                        rl_data.setVisibility(View.GONE);
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常",e.toString());
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 200 comes from the detail screen after a successful submit. The pending
        // filter "1" is restored and the list reloaded. The tab underlines are not changed here.
        if (resultCode==200){
            arribaTypes="1";
            list.clear();
            recyclerView.setAdapter(punishmentExamineAdapter);
            getContentNotice();
        }
    }
}
