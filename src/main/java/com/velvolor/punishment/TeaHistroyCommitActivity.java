/*
 * Shows the disciplinary reports created by the signed-in user. initView builds an empty list and
 * hands it to the adapter, and initData triggers a single PUT request filtered by the user's id.
 * The response callback turns each entry of the "data" array into a PunishmentBean and appends it
 * to that same list, then refreshes the adapter. It then shows either the RecyclerView or the
 * empty-state layout rl_data. Tapping a row passes its bean to TeaPunishmentDetailActivity.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.punishment.adapter.HistoryCommitAdapter;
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

/**
 * @explain 上报历史列表
 */
public class TeaHistroyCommitActivity extends BaseActivity {

    /**
     * Filled by ButterKnife from R.id.recyclerview before initView uses it.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Built in initView from the list below and refreshed with notifyDataSetChanged after the
     * response is parsed.
     */
    private HistoryCommitAdapter historyCommitAdapter;
    /**
     * Rows are appended to this list and the adapter is then notified, so the code relies on the
     * adapter reading from this same instance; replacing it with a new list would leave the screen
     * stale.
     */
    private List<PunishmentBean> list;
    /**
     * Shown when the request starts and cancelled in both onError and onResponse.
     */
    CustomProgressDialog dialog;
    /**
     * Empty-state layout, shown in place of the list when nothing was loaded, the server reported
     * a failure, parsing threw, or the device is offline.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;


    /**
     * The savedInstanceStat argument is not used; only the layout id is returned.
     */
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_punishment;
    }

    @Override
    protected void initView() {
        // Must exist before getContentNotice runs, because that method shows it unconditionally
        // when online.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // Sets inherited base-class fields, including the screen title text.
        mCurrentCounter = 1;
        titleName = "上报历史";
        leftBtnState = 0;
        // Created before the adapter so that the adapter and the response callback share one list.
        list = new ArrayList<>();

        historyCommitAdapter = new HistoryCommitAdapter(list);
        // Vertical and not reversed, so rows appear in the order the server returned them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(historyCommitAdapter);
        // The position indexes straight into list, which stays aligned with the rows because rows
        // are only ever appended to it.
        historyCommitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException at click time if PunishmentBean does not
                // implement Serializable.
                bundle.putSerializable("punishmentBean", (Serializable) TeaHistroyCommitActivity.this.list.get(position));
                startActivity(TeaPunishmentDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Loads once per initData call; there is no paging or refresh here.
        getContentNotice();
    }

    /**
     * Returns an empty JSONObject when the key is absent or not an object, so chained optString
     * calls give "" instead of throwing. For example, an entry without "stuUser" yields stuName
     * "".
     */
    private static JSONObject optObject(JSONObject parent, String name) {
        JSONObject child = parent.optJSONObject(name);
        return child != null ? child : new JSONObject();
    }

    /**
     * When offline, no request is sent; a toast appears and the empty state is shown at once.
     */
    private void getContentNotice() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();

            Map<String, Object> map = new HashMap<>();
            // The request body is the single key createBy, serialised by fastjson as {"createBy":
            // userId}.
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            //Map转成json
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The callbacks touch views directly, so they depend on OkHttpUtils delivering them on
            // the main thread.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.PUNISH_HISTORY_LIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Only logs and closes the dialog; visibility is left as the layout
                            // defines it, so no empty state is forced here.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_HISTORY_LIST + "==", s.toString());
                            try {
                                //将返回的json解析
                                JSONObject jsonObject = new JSONObject(s);
                                // A body that is not a JSON object makes the JSONObject
                                // constructor throw, and the catch below shows the empty state.
                                // The status is read from the body's httpCode field, not from the
                                // HTTP status; a missing field gives "" and falls to the final
                                // else.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    // If "data" is absent or not an array, optJSONArray returns
                                    // null, and the length() call throws into the catch block.
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // For an empty array the adapter is not notified, but the size
                                    // check below still switches to the empty state.
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            // Entries that are not objects are skipped silently.
                                            if (json != null) {
                                                PunishmentBean punishmentBean = new PunishmentBean();
                                                // optString turns any missing field into "", so
                                                // every bean field is non-null.
                                                String arribaIfo = json.optString("arribaIfo");
                                                punishmentBean.setArribaIfo(arribaIfo);
                                                String punishmentTypeText = json.optString("punishmentTypeText");
                                                punishmentBean.setPunishmentTypeText(punishmentTypeText);
                                                String disciplineType = json.optString("disciplineType");
                                                punishmentBean.setDisciplineType(disciplineType);

                                                // A missing schoolClassInfo.professional.department,
                                                // stuUser or wjcfBreak object leaves the matching
                                                // fields empty.
                                                JSONObject schoolClassInfo = optObject(json, "schoolClassInfo");
                                                String classname = schoolClassInfo.optString("name");
                                                punishmentBean.setClassName(classname);

                                                JSONObject professional = optObject(schoolClassInfo, "professional");
                                                String professionalname = professional.optString("name");
                                                punishmentBean.setProfessionalName(professionalname);
                                                JSONObject department = optObject(professional, "department");
                                                String departmentname = department.optString("name");
                                                punishmentBean.setDepartmentName(departmentname);
                                                JSONObject stuUser = optObject(json, "stuUser");
                                                String stuName = stuUser.optString("userName");
                                                punishmentBean.setStuName(stuName);
                                                JSONObject wjcfBreak = optObject(json, "wjcfBreak");
                                                String wjcfName = wjcfBreak.optString("name");
                                                String wjcfContent = wjcfBreak.optString("content");
                                                punishmentBean.setWjcfContent(wjcfContent);
                                                punishmentBean.setWjcfName(wjcfName);

                                                // The list is never cleared in this class, so each
                                                // call to getContentNotice appends to whatever is
                                                // already there.
                                                TeaHistroyCommitActivity.this.list.add(punishmentBean);
                                            }
                                        }
                                        // A single refresh after the whole loop, rather than one
                                        // per row.
                                        historyCommitAdapter.notifyDataSetChanged();

                                    }

                                    // Decided by the final list size, not by data.length(). An
                                    // array of two non-object entries adds nothing and leads to
                                    // the empty state.
                                    if (list.size() > 0) {
                                        rl_data.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // On 401 the login dialog is shown and the view visibility is
                                    // left unchanged.
                                    DialogLoginUtil.initShow(TeaHistroyCommitActivity.this);
                                } else {
                                    // Any other code, including a missing httpCode (""), shows a
                                    // toast and the empty state.
                                    ToastUtil.showShort(TeaHistroyCommitActivity.this, "请求失败");
                                    recyclerView.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Catches JSON parse errors as well as the NullPointerException
                                // raised when "data" is missing.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                recyclerView.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);

                            }
                        }
                    });
        } else {
            // Same empty state as a failed response, but reached without a network call.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            recyclerView.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }


    }
}
