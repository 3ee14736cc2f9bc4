/*
 * Shows one department's sub-departments and its members in a single list, and lets the user add
 * checked members to the shared ReferendumCheckActivity.perList. initView reads the intent extras
 * and wires the adapter. initData first fills the list with sub-departments parsed from the
 * "depart" extra, then requests the first page of members, which getDepartPersonal appends;
 * scrolling requests later pages. Tapping a sub-department row opens PeopleSelectActivity for that
 * department, and a result code of 200 from it closes this screen with 200 as well. The confirm
 * button copies checked people into perList, keeping the add-button placeholder last, and finishes
 * only if perList grew.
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
* 人或者组织列表*/
public class PeopleOrDepartSelectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows shown by the adapter: sub-department entries first, from initData, then members
     * appended page by page; the adapter holds this same list object, so every change needs
     * notifyDataSetChanged.
     */
    private List<PersonBean> list = new ArrayList<>();
    private PeopleSelectAdapter adapter;
    CustomProgressDialog dialog;
    Intent intent;
    /**
     * Department id sent as orgId in every member request; departName becomes the screen title.
     */
    private String departId;
    private String departName;
    /**
     * JSON array text from the "depart" extra listing sub-departments; it is parsed once in
     * initData.
     */
    private String departStr = "";
    /**
     * Size of perList when the screen opened; onRightBtnClick compares against it to tell whether
     * anything was added.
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
        departStr = intent.getStringExtra("depart");
        // Taken before any selection so the confirm step can detect growth, e.g. 2 when perList
        // holds one person plus the placeholder.
        count = ReferendumCheckActivity.perList.size();

        // Paging starts at page 1; mCurrentCounter, TOTAL_COUNTER and delayMillis are inherited
        // and shared between the load-more callback and getDepartPersonal.
        mCurrentCounter = 1;
        mContext = this;
        // Title, left button state and the confirm button label are set through inherited fields.
        titleName = departName;
        leftBtnState = 0;
        rightBtnName = "确定";
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearCampus);
        // The adapter is created over the same list object that both initData and the member
        // request append to.
        recyclerview.setAdapter(adapter = new PeopleSelectAdapter(list));
        // Checkbox toggles come back through onclic, which only flips the row's check flag.
        adapter.setOnAddClickListener(onclic);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击跳转到组织或者点击选择
                if (TextUtils.isEmpty(list.get(position).getOrgId())) {
                    // Rows built in initData do not set orgId, so a sub-department row opens
                    // PeopleSelectActivity for that department with its id and name, while member
                    // rows whose response carried an orgId only log.
                    Intent in = new Intent(mContext, PeopleSelectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    bundle.putString("name", list.get(position).getName());
                    in.putExtras(bundle);
                    // No "type" extra is added, so PeopleSelectActivity runs in its paged
                    // department mode; the request code 100 is not checked on return.
                    startActivityForResult(in,100);
                } else {
                    Log.e("==============", "0000000000000000000000");
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page check runs after delayMillis on the view's queue. Example: with pages
                // 3, two scrolls fetch pages 2 and 3, and the next one sees 3 >= 3 and ends
                // loading.
                recyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();
                            adapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter++;
                            getDepartPersonal();
                            // Marks this load round done right after the request is queued; new
                            // rows arrive later in onResponse, and paging stays enabled for the
                            // next page.
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        }
                    }

                }, delayMillis);
            }
        }, recyclerview);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result 200, meaning PeopleSelectActivity added people, closes this screen too with
        // 200 so its own caller sees the addition; other codes leave it open.
        if(resultCode==200){
            setResult(200);
            finish();
        }

    }
    @Override
    protected void initData() {
        // Sub-departments are added synchronously before the member request is sent, so they sit
        // above the members the response later appends.
        if (!departStr.equals("")) {
            try {
                JSONArray jsonChildren = new JSONArray(departStr);
                for (int i = 0; i < jsonChildren.length(); i++) {
                    JSONObject json = jsonChildren.optJSONObject(i);
                    if (json != null) {
                        PersonBean personBean = new PersonBean();
                        // Each entry contributes its dWMC as the name and its id as the id; orgId
                        // is left unset, which is what makes the row open a sub-screen on tap.
                        personBean.setName(json.optString("dWMC"));
                        personBean.setId(json.optString("id"));
                        list.add(personBean);
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                // Malformed depart text stops the parse without a refresh; entries added before
                // the error stay in the list, and the member request still runs and refreshes the
                // view if the list has rows.
                e.printStackTrace();
            }
        }
        getDepartPersonal();

    }
     /*
     组织人员
     */

    private void getDepartPersonal() {
        // Without a network only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            // Body is a JSON object of orgId and pageNum, e.g. {"orgId":"12","pageNum":2}, sent by
            // PUT with the stored __vt_param__ header.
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
                            // The progress dialog is cancelled in both callbacks so it does not
                            // stay up after a finished request.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e("QuerySysUserJobPage", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // Read before httpCode is checked; a missing or non-numeric
                                    // "pages" keeps the previous page count.
                                    TOTAL_COUNTER=jsonObject.optInt("pages", TOTAL_COUNTER);
                                    // Only httpCode "200" adds rows; "401" opens the login dialog
                                    // and any other code shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                JSONObject jsonSys = json.optJSONObject("sysUser");
                                                JSONObject jsonSysJob = json.optJSONObject("sysJob");
                                                // Entries whose sysUser has an empty userName are
                                                // skipped; the rest become unchecked PersonBeans
                                                // with id from userId and jobName from sysJob,
                                                // appended after earlier rows.
                                                if (!TextUtils.isEmpty(jsonSys.optString("userName"))) {
                                                    PersonBean personBean = new PersonBean();
                                                    personBean.setName(jsonSys.optString("userName"));
                                                    personBean.setId(json.optString("userId"));
                                                    personBean.setJobId(json.optString("jobId"));
                                                    personBean.setOrgId(json.optString("orgId"));
                                                    personBean.setJobName(jsonSysJob.optString("jobName"));
                                                    personBean.setCheck(false);
                                                    list.add(personBean);
                                                }
                                            }
                                        }
                                        // The view is refreshed and made visible only when the
                                        // list has rows.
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
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Called by the adapter with the tapped position and the new checked state; storing it on the
     * bean is what lets onRightBtnClick find the selection.
     */
    PeopleSelectAdapter.OnPersonSecletClickListener onclic = new PeopleSelectAdapter.OnPersonSecletClickListener() {
        @Override
        public void onItemClick(int position, boolean add) {
            list.get(position).setCheck(add);
            Log.e("=====",position+""+add+list.get(position).toString());

        }
    };

    /*
    右键按钮点击事件响应函数
    */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Each checked row is added to the shared perList unless contains() already finds it, in
        // which case a toast names its job and name.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                if (ReferendumCheckActivity.perList.contains(list.get(i))) {
                    ToastUtil.showShort(mContext, list.get(i).getJobName() + list.get(i).getName() +
                            "已选");
                } else {
                    // perList is kept ending with the add-button placeholder: it is removed, the
                    // person appended, then a fresh placeholder appended, e.g. [A, +] becomes [A,
                    // B, +].
                    ReferendumCheckActivity.perList.remove(ReferendumCheckActivity.perList.size()-1);
                    ReferendumCheckActivity.perList.add(list.get(i));
                    ReferendumCheckActivity.perList.add(new PersonBean(R.mipmap.tianjia));
                }
            }
        }
        // Finishes only if the list grew: with count 2 and B and C newly added, size 4 > 2, so
        // count is updated, success is toasted and 200 returned; if every checked person was
        // already present, the screen stays open.
        if (ReferendumCheckActivity.perList.size() > count) {
            count = ReferendumCheckActivity.perList.size();
            ToastUtil.showShort(mContext, "添加成功");
            setResult(200);
            finish();
        }
    }

}
