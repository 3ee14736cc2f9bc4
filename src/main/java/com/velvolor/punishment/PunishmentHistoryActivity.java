/*
 * Lists the current user's appealed punishment records and opens the detail of any tapped row.
 * initView builds a RecyclerView whose adapter wraps the list field, and initData calls
 * getContentNotice. That method sends a JSON PUT with the user id and the review states, parses
 * each returned record into a PunishmentBean and appends it to the shared list. It then refreshes
 * the adapter and switches between the list and the rl_data placeholder. Tapping a row passes the
 * bean and status "已申诉" to PunishmentDetailActivity, which then shows the appeal history section.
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
import com.velvolor.punishment.adapter.PunishmentHistoryAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申诉历史
 */

public class PunishmentHistoryActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    CustomProgressDialog dialog;
    /**
     * The adapter holds this same list object, so it must be changed in place. Replacing it would
     * leave the adapter on the old data.
     */
    ArrayList<PunishmentBean> list;
    PunishmentHistoryAdapter punishmentHistoryAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_punishment;
    }

    @Override
    protected void initView() {
        // mContext is used for the network check, user preferences, toasts and the login dialog.
        mContext = PunishmentHistoryActivity.this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "申诉历史";
        leftBtnState = 0;
        list = new ArrayList<PunishmentBean>();
        punishmentHistoryAdapter = new PunishmentHistoryAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(punishmentHistoryAdapter);

        punishmentHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Any status other than "未申诉" makes the detail screen hide the appeal button and
                // show the outcome.
                bundle.putString("status","已申诉");
                // The position indexes the list directly because the adapter was built on the same
                // list.
                bundle.putSerializable("punishmentBean",list.get(position));
                startActivity(PunishmentDetailActivity.class,bundle);
            }
        });

    }

    @Override
    protected void initData() {
        getContentNotice();
    }


    private void getContentNotice() {
        // When offline, no request is sent: a toast appears and the placeholder is shown.
        if (Wang.isNetworkConnected(mContext)) {
            // The progress dialog is cancelled in both onError and onResponse, so it never stays
            // open after a reply.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            // Requests the three review states the detail screen turns into labels: -1, 0 and 1.
            map.put("arribaTypes","-1,0,1");
            Log.e("参数",JSON.toJSONString(map));
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            // fastjson turns the map into a JSON object string, which is sent as a UTF-8 JSON
            // body.
            RequestBody requestBody = RequestBody.create(mediaType, JSON.toJSONString(map));
            // The request is a PUT carrying the stored __vt_param__ value as a header.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_APPEAL_LIST)
                    .requestBody(requestBody)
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
                            Log.e(Comm.PUNISH_HISTORY_LIST + "==", s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optString returns an empty string for a missing httpCode, so
                                // such a reply falls to the last branch and shows "请求失败".
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    // If "data" is missing or is not an array, optJSONArray
                                    // returns null and the length call throws. The catch below
                                    // then only logs.
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    if (data.length() > 0) {

                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            // Array entries that are not JSON objects are skipped.
                                            if (json != null) {
                                                PunishmentBean punishmentBean = new PunishmentBean();
                                                // optString yields an empty string for absent
                                                // top-level fields, so these bean fields are never
                                                // null from here.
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

                                                // The class, major and department names come from a
                                                // nested path schoolClassInfo → professional →
                                                // department. If any level is missing, the next call
                                                // throws and ends the loop. Beans added before that
                                                // stay in the list, but the refresh and visibility
                                                // switch are skipped.
                                                JSONObject schoolClassInfo = json.optJSONObject("schoolClassInfo");
                                                String classname = schoolClassInfo.optString("name");
                                                punishmentBean.setClassName(classname);

                                                JSONObject professional = schoolClassInfo.optJSONObject("professional");
                                                String professionalname = professional.optString("name");
                                                punishmentBean.setProfessionalName(professionalname);

                                                JSONObject department = professional.optJSONObject("department");
                                                String departmentname = department.optString("name");
                                                punishmentBean.setDepartmentName(departmentname);

                                                // The student name comes from the nested stuUser
                                                // object. A missing stuUser stops the loop the same
                                                // way.
                                                JSONObject stuUser = json.optJSONObject("stuUser");
                                                String stuName = stuUser.optString("userName");
                                                punishmentBean.setStuName(stuName);

                                                // The violation name and HTML content come from
                                                // wjcfBreak. The content is what the detail screen
                                                // renders with Html.fromHtml.
                                                JSONObject wjcfBreak = json.optJSONObject("wjcfBreak");
                                                String wjcfName = wjcfBreak.optString("name");
                                                String wjcfContent = wjcfBreak.optString("content");
                                                punishmentBean.setWjcfContent(wjcfContent);
                                                punishmentBean.setWjcfName(wjcfName);

                                                // Beans are appended to whatever the list already
                                                // holds. Nothing clears it before the loop.
                                                list.add(punishmentBean);
                                            }

                                        }
                                        // The adapter is refreshed once, after all entries are
                                        // parsed.
                                        punishmentHistoryAdapter.notifyDataSetChanged();
                                    }
                                    // Visibility follows the list size, not the response. For
                                    // example, "data": [] with an empty list shows rl_data.
                                    if (list.size() > 0) {
                                        rl_data.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // A 401 code opens the login dialog and shows the placeholder
                                    // instead of the list.
                                    DialogLoginUtil.initShow(mContext);
                                    recyclerView.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);

                                } else {
                                    // Any other code shows a toast and the placeholder.
                                    ToastUtil.showShort(mContext, "请求失败");
                                    recyclerView.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                // Parse failures are only logged. The dialog was already cancelled
                                // at the top of onResponse.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }

                        }
                    });
        } else {
            // Offline path: the list is hidden and the placeholder shown.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            recyclerView.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }
    }
}
