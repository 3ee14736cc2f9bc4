/*
 * Shows a teacher the student cadre applications for one review level, chosen by the intent's
 * "title" extra, split into an unhandled tab and a handled tab. initView reads the title and wires
 * the two tab headers, and initData builds the lists and adapter, so it relies on title already
 * being set. The department level calls getdepId first and the others call getData directly;
 * getData splits the server rows by audit type into two cached lists. Both tabs and getData refill
 * the one list passed to the adapter, and tapping a row opens CadresExmainDetailActivity, whose
 * result code 200 triggers a reload.
 */
package com.velvolor.classcadres;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.CadresBean;
import com.velvolor.classcadres.adpter.CadresQueryAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.L;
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

//干部审核(班干部、系干部、院干部)
public class TeaClassExmianeActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * list is the list handed to the adapter and holds whichever tab is shown; list_undeal and
     * list_deal cache the last server result so switching tabs needs no new request.
     */
    private List<CadresBean> list, list_deal, list_undeal;
    private CadresQueryAdapter adapter;
    @BindView(R.id.re_deal)
    RelativeLayout re_deal;
    @BindView(R.id.re_undeal)
    RelativeLayout re_undeal;
    @BindView(R.id.view_deal)
    View view_deal;
    @BindView(R.id.view_undeal)
    View view_undeal;
    /**
     * Passed to the detail screen so it knows which tab the row came from; it starts as "未处理"
     * because every load lands on the unhandled tab.
     */
    private String status = "未处理";
    /**
     * classId is read from the intent only for "班干部", and depId is filled only by getdepId.
     */
    private String title = "", classId = "", depId = "";
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Shown when a request starts and cancelled in both onError and onResponse.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_examine;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
        // The "title" extra must be present, since it is compared with equals here, in initData
        // and in getData.
        title = getIntent().getExtras().getString("title");
        // Only these three titles set titleName; for any other title getData sends an empty JSON
        // object.
        if (title.equals("班干部")) {
            titleName = "班干部审核";
            classId = getIntent().getExtras().getString("classId");
        } else if (title.equals("系干部")) {
            titleName = "系学生会审核";
        } else if (title.equals("院干部")) {
            titleName = "院学生会审核";
        }

        // Unhandled tab: moves the indicator, copies the cached list_undeal into list, rebinds the
        // adapter so rows redraw, and shows rl_data instead of the list when the cache is empty.
        re_undeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view_undeal.setVisibility(View.VISIBLE);
                view_deal.setVisibility(View.GONE);
                status = "未处理";
                list.clear();
                list.addAll(list_undeal);
                recyclerview.setAdapter(adapter);
                if (list_undeal.size() > 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    rl_data.setVisibility(View.GONE);
                } else {
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });

        // Handled tab, the mirror of the unhandled handler, using list_deal and status "已处理".
        re_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view_deal.setVisibility(View.VISIBLE);
                view_undeal.setVisibility(View.GONE);
                status = "已处理";
                list.clear();
                list.addAll(list_deal);
                recyclerview.setAdapter(adapter);
                if (list_deal.size() > 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    rl_data.setVisibility(View.GONE);
                } else {
                    rl_data.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The lists are created before the adapter because the adapter is built over list, and the
        // tab handlers refill these same instances.
        list = new ArrayList<>();
        list_deal = new ArrayList<>();
        list_undeal = new ArrayList<>();
        adapter = new CadresQueryAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);

        // The department level must first fetch an id in getdepId, whose success path calls
        // getData; the other levels load at once.
        if (title.equals("系干部")) {
            getdepId();
        } else {
            getData();
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(mContext, CadresExmainDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("status", status);
                    mBundle.putString("title", title);
                    // position indexes list, which holds only the shown tab, so the bean passed on
                    // matches the tapped row; a failing cast or index falls into the catch and
                    // shows the "数据异常" toast.
                    mBundle.putSerializable("list", (Serializable) list.get(position));//传递对象数据
                    intent.putExtras(mBundle);
                    // onActivityResult checks only the result code, not this request code 100.
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    ToastUtil.showShort(mContext, "数据异常");
                    Log.e("点击事件异常", e.toString());
                }

            }
        });

    }

    /**
     * Sends a PUT with body {"userId": ...} and the stored "__vt_param__" header, and stores
     * data.id in depId when the reply's httpCode is "200".
     */
    private void getdepId() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GET_DEPID_BY_USERID)
                    .requestBody(body)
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
                            L.LogShitou(Comm.GET_DEPID_BY_USERID + "==", s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // httpCode is a field inside the JSON body, not the HTTP status:
                                // "401" opens the login dialog, any other code shows a toast, and
                                // a parse failure shows the empty view.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    depId = data.optString("id");
                                    // A null or empty id leaves nothing to review, so both caches
                                    // are cleared and the empty view is shown without calling
                                    // getData; a missing data object makes optJSONObject return
                                    // null, and the resulting exception also ends in the catch's
                                    // empty view.
                                    if (data.isNull("id") || "".equals(depId)) {
                                        list_deal.clear();
                                        list_undeal.clear();
                                        recyclerview.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    } else {
                                        getData();
                                    }

                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Builds a filter per level and sends it as a PUT body: "班干部" sends classId with dutyType
     * "02", "系干部" the stored department id with "03", and "院干部" only "04".
     */
    private void getData() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            if (title.equals("班干部")) {
                map.put("classId", classId);
                map.put("dutyType", "02");
            }
            if (title.equals("系干部")) {
                map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
                map.put("dutyType", "03");
            }
            if (title.equals("院干部")) {
                map.put("dutyType", "04");
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.CADRES_STU_LIST)
                    .requestBody(body)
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
                            Log.e(Comm.CADRES_STU_LIST + "==", s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // Each reply replaces both caches, and nothing is appended to
                                    // them.
                                    List<CadresBean> beanList = GsonUtils.jsonToArrayList(data.toString(), CadresBean.class);
                                    list_undeal.clear();
                                    list_deal.clear();
                                    // A bean with an empty audit type is unhandled, any other
                                    // value is handled; three beans with audit types "", "A", ""
                                    // give list_undeal two entries and list_deal one.
                                    for (int i = 0; i < beanList.size(); i++) {
                                        if (beanList.get(i).getAuditType().equals(""))
                                            list_undeal.add(beanList.get(i));
                                        else
                                            list_deal.add(beanList.get(i));
                                    }
                                    // Each load resets the screen to the unhandled tab, even when
                                    // the handled tab was shown before the reload.
                                    list.clear();
                                    list.addAll(list_undeal);
                                    // notifyDataSetChanged is enough here because list was
                                    // refilled in place rather than replaced.
                                    adapter.notifyDataSetChanged();
                                    status = "未处理";
                                    view_undeal.setVisibility(View.VISIBLE);
                                    view_deal.setVisibility(View.GONE);
                                    if (list_undeal.size() > 0) {
                                        recyclerview.setVisibility(View.VISIBLE);
                                        rl_data.setVisibility(View.GONE);
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                recyclerview.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 from the detail screen reloads the list; for the department level
        // this calls getData directly, skipping getdepId.
        if (resultCode == 200) {
            getData();
        }
    }

}
