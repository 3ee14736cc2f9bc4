/*
 * Lists the people of either one department or one group and lets the user add the checked ones to
 * the shared ReferendumCheckActivity.perList. The "type" extra picks the source: 2 loads a group's
 * members in one request through getGroupPersonal, and any other value loads department members
 * page by page through getDepartPersonal with scroll-triggered paging. Both requests append
 * PersonBeans to the list the adapter shows, and checkbox toggles set each bean's check flag. The
 * confirm button copies checked people into perList with the add-button placeholder kept last, and
 * the screen finishes with result 200 only when perList grew.
 */
package com.velvolor.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.dispatch.adapter.PeopleSelectAdapter;
import com.velvolor.dispatch.bean.PersonBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumCheckActivity;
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
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 选组织人员*/
public class PeopleSelectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows shown by the adapter; both request methods append to it and nothing here removes rows.
     */
    private List<PersonBean> list = new ArrayList<>();
    private PeopleSelectAdapter adapter;
    CustomProgressDialog dialog;
    Intent intent;
    /**
     * Department id or group id depending on type; sent as orgId or groupId respectively.
     */
    private String departId;
    private String departName;
    /**
     * 2 selects group mode; it is read from the "type" extra with 0 as default, so a launch
     * without it, such as from PeopleOrDepartSelectActivity, gets department mode.
     */
    private int type = 0;
    /**
     * perList size at start, compared in onRightBtnClick to detect additions.
     */
    private int count;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        intent = getIntent();
        departId = intent.getStringExtra("id");
        departName = intent.getStringExtra("name");
        type = intent.getIntExtra("type", 0);
        // Taken before any selection, e.g. 3 when perList holds two people and the placeholder.
        count = ReferendumCheckActivity.perList.size();
        // Department members are fetched page by page starting at 1; TOTAL_COUNTER is overwritten
        // by the "pages" value of each response.
        mCurrentCounter = 1;
        mContext = this;
        // Title, left button state and the confirm label are set through inherited fields.
        titleName = departName;
        leftBtnState = 0;
        rightBtnName = "确定";
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearCampus);
        // The adapter shares the list object the requests append to, so a notifyDataSetChanged is
        // enough to show new rows.
        recyclerview.setAdapter(adapter = new PeopleSelectAdapter(list));
        // onclic only records each row's checked state; this screen sets no row-click navigation.
        adapter.setOnAddClickListener(onclic);
        // The group request answers every member at once, so only department members load more.
        if (type != 2) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

                @Override
                public void onLoadMoreRequested() {
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Example: after a response with pages 2, the first scroll fetches
                            // page 2 and the next one ends loading since 2 >= 2.
                            if (mCurrentCounter >= TOTAL_COUNTER) {
                                adapter.loadMoreEnd();
                                adapter.loadMoreEnd(true);
                            } else {
                                mCurrentCounter++;
                                getDepartPersonal();
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            }
                        }

                    }, delayMillis);
                }
            }, recyclerview);
        }
    }


    @Override
    protected void initData() {
        // One loader runs per screen start: all group members for type 2, otherwise page 1 of
        // department members.
        if (type == 2) {
            getGroupPersonal();
        } else {
            getDepartPersonal();
        }

    }

     /*
     组织人员
     */

    private void getDepartPersonal() {
        // No request is made without a network; only a toast appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            // Body holds orgId and pageNum, sent by PUT with the stored __vt_param__ header and a
            // 50-second connect timeout.
            Map<String, Object> map = new HashMap<>();
            map.put("orgId", departId);
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QuerySysUserJobPage)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e("QuerySysUserJobList", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // Updated from every parsed response, even a non-200 one; the
                                    // load-more runnable compares mCurrentCounter against it.
                                    TOTAL_COUNTER=jsonObject.optInt("pages", TOTAL_COUNTER);
                                    // Only httpCode "200" adds rows; "401" opens the login dialog
                                    // and other codes toast a failure.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                JSONObject jsonSys = json.optJSONObject("sysUser");
                                                JSONObject jsonSysJob = json.optJSONObject("sysJob");
                                                // Unlike the request in
                                                // PeopleOrDepartSelectActivity, this one also reads
                                                // sysDept so each person carries an organisation
                                                // name.
                                                JSONObject jsonSysDept = json.optJSONObject("sysDept");
                                                // Entries with an empty sysUser userName are
                                                // dropped; each kept one becomes an unchecked bean
                                                // carrying userId, jobId, orgId, the department's
                                                // dWMC as orgName and sysJob's jobName.
                                                if (!TextUtils.isEmpty(jsonSys.optString("userName"))) {
                                                    PersonBean personBean = new PersonBean();
                                                    personBean.setName(jsonSys.optString("userName"));
                                                    personBean.setId(json.optString("userId"));
                                                    personBean.setJobId(json.optString("jobId"));
                                                    personBean.setOrgId(json.optString("orgId"));
                                                    personBean.setOrgName(jsonSysDept.optString("dWMC"));
                                                    personBean.setJobName(jsonSysJob.optString("jobName"));
                                                    personBean.setCheck(false);
                                                    list.add(personBean);
                                                }
                                            }
                                        }
                                        // The view is refreshed and shown only when the list has
                                        // rows.
                                        if (null != list && list.size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerview.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Unparseable responses are only printed; the dialog was already
                                // cancelled at the top of onResponse.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

     /*
     群组里的人员
     */

    private void getGroupPersonal() {
        // Same network guard and progress dialog handling as the department request.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body holds only groupId, with no page number, so the whole group arrives in one
            // response.
            map.put("groupId", departId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetGroupUser)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e("GetGroupUser", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // No pages field is read here, so TOTAL_COUNTER is left as it
                                    // was in group mode, where no load-more listener is set
                                    // anyway.
                                    if ("200".equals(httpCode)) {
                                        // Group members sit in result.records as flat objects,
                                        // with user, job and organisation fields side by side
                                        // rather than nested as in the department response.
                                        JSONArray jsonArray = jsonObject.optJSONObject("result").optJSONArray("records");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            // Null entries and entries with an empty userName are
                                            // skipped.
                                            if (json != null && !TextUtils.isEmpty(json.optString("userName"))) {
                                                PersonBean personBean = new PersonBean();
                                                personBean.setName(json.optString("userName"));
                                                personBean.setId(json.optString("userId"));
                                                personBean.setJobId(json.optString("jobId"));
                                                personBean.setOrgId(json.optString("orgId"));
                                                personBean.setOrgName(json.optString("orgName"));
                                                personBean.setJobName(json.optString("jobName"));
                                                personBean.setCheck(false);
                                                list.add(personBean);
                                            }
                                        }
                                        // The view is refreshed and shown only when the list has
                                        // rows.
                                        if (null != list && list.size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            recyclerview.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 opens the login dialog; any other non-200 code
                                        // toasts a failure.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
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

    /**
     * Adapter callback: stores the new checked state on the tapped row's bean for onRightBtnClick
     * to read.
     */
    PeopleSelectAdapter.OnPersonSecletClickListener onclic = new PeopleSelectAdapter.OnPersonSecletClickListener() {
        @Override
        public void onItemClick(int position, boolean add) {
            list.get(position).setCheck(add);

        }
    };

    /*
   右键按钮点击事件响应函数
    */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Checked rows that perList.contains() does not already find are added; matches only
        // produce a toast with job and name.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                if (ReferendumCheckActivity.perList.contains(list.get(i))) {
                    ToastUtil.showShort(mContext, list.get(i).getJobName() + list.get(i).getName() +
                            "已选");
                } else {
                    // perList is kept ending with the add-button placeholder: it is dropped, the
                    // person appended, then a new placeholder appended, so [A, +] with B checked
                    // becomes [A, B, +].
                    ReferendumCheckActivity.perList.remove(ReferendumCheckActivity.perList.size()-1);
                    ReferendumCheckActivity.perList.add(list.get(i));
                    ReferendumCheckActivity.perList.add(new PersonBean(R.mipmap.tianjia));
                }
            }
        }
        // Example: count 3 and two new people added gives size 5 > 3, so count becomes 5, a
        // success toast shows and the activity finishes with 200, which
        // PeopleOrDepartSelectActivity forwards; with nothing new added the screen stays open.
        if (ReferendumCheckActivity.perList.size() > count) {
            count = ReferendumCheckActivity.perList.size();
            ToastUtil.showShort(mContext, "添加成功");
            setResult(200);
            finish();
        }
    }
}
