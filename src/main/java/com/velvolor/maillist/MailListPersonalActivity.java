/*
 * Shows a contact list of users for a class or a department, fetched over the network and
 * displayed in a RecyclerView with an alphabet side bar and a search fragment. initView reads the
 * intent extras "id", "flag" and "name", wires up the adapter, side bar and search view, and then
 * starts one request chosen by flag. Each request parses a JSON reply, appends User entries to the
 * shared list, sorts it and switches between the list views and the empty-data layout rlData. The
 * list, adapter, search fragment and progress dialog are shared by all requests, and nothing
 * clears the list, so each successful reply adds to whatever earlier replies left.
 */
package com.velvolor.maillist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.User;
import com.velvolor.maillist.adapter.MailListAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SideBar;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailListPersonalActivity extends BaseActivity {
    @BindView(R.id.xuesheng_people_listview)
    RecyclerView recyclerView;
    MailListAdapter adapter;
    /**
     * Backing list shared with the adapter and handed to the search fragment; requests only append
     * to it and sort it in place, then call notifyDataSetChanged so the rows follow.
     */
    private ArrayList<User> list;
    @BindView(R.id.xuesheng_side_bar)
    SideBar sideBar;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    /**
     * Class or department id from the intent; it is the request key for flag 1 and flag 2, while
     * flag 3 takes its ids from stored user info instead.
     */
    String id;
    private SearchFragment mSearchFragment;
    @BindView(R.id.searchview)
    SearchView mSearchView;
    CustomProgressDialog dialog;
    /**
     * Picks the request in initView; 0 (the default when the extra is absent) or any value other
     * than 1, 2 or 3 sends no request and leaves the list empty.
     */
    int flag;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_major_people;
    }

    @Override
    protected void initView() {
        mContext = this;
        // One dialog for all requests: each request shows it on start and cancels it in both
        // callbacks, so the two-step flag 3 lookup shows and dismisses it twice in turn.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        flag = intent.getIntExtra("flag", 0);
        titleName = intent.getStringExtra("name");
        leftBtnState = 0;
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) mSearchView.findViewById(top.zibin.luban.R.id.search_src_text);
        textView.setTextColor(Color.parseColor("#9d9d9f"));
        textView.setTextSize(13);
        // Must be looked up before initSearch runs, because initSearch hides this fragment
        // straight away.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        initSearch();
        list = new ArrayList<>();
        // The adapter holds this same list instance, so the in-place sort and appends show up once
        // notifyDataSetChanged is called.
        adapter = new MailListAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the list directly, which matches the rows because the adapter
                // shares the list.
                bundle.putString("id", list.get(position).getId());
                startActivity(PersonalInfoActivity.class, bundle);
            }
        });
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {

                // An empty list means nothing has loaded yet, so a side-bar tap does nothing.
                if (list == null || list.size() <= 0) {
                    return;
                }

                // Linear scan scrolls to the first user whose first letter equals the tapped
                // letter, ignoring case; for example, if positions 0 to 2 start with "A" and
                // position 3 with "B", tapping "b" scrolls to 3. With no match the list does not
                // move.
                for (int i = 0; i < list.size(); i++) {
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        recyclerView.smoothScrollToPosition(i);
                        return;
                    }
                }
            }

        });
        // flag: 1 = class by id, 2 = department, 3 = the current user's own class
        if (flag == 1) {
            // When the frameType string resource equals "1", the class is loaded through
            // STUDENTBYCLASS; otherwise through QueryClassStu.
            if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                getClassInfoNew(id);
            } else {
                getClassInfo(id);
            }
        } else if (flag == 2) {
            getDepart();
        } else if (flag == 3) {
            if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                getClassInfoByuserId();
            } else {
                // The class id comes from stored user info. The head-teacher entry is appended
                // right away, before the asynchronous reply arrives, so the reply's sort places it
                // among the students; no entry is added when the stored name is empty.
                getClassInfo(SPUserInfo.getInstance(this).getStuClassId());
                if (!TextUtils.isEmpty(SPUserInfo.getInstance(this).getBZRGHNAME()))
                    list.add(new User("#班主任: " + SPUserInfo.getInstance(this).getBZRGHNAME(), SPUserInfo.getInstance(this).getBZRGHNAMEId(), false));
            }
        }
    }

    /**
     * Loads department members with a PUT to QueryOrgUser and body {"deptId": id}. Elements that
     * are not objects or that have an empty userName are skipped, and the rest are added with
     * false as the third User argument. Unlike the class requests, this one sorts and notifies
     * only when the list is non-empty.
     */
    private void getDepart() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("deptId", id);
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The __vt_param__ header is taken from stored user info, and the connect timeout is
            // 50000 ms.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryOrgUser)
                    .requestBody(fileBody)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failed call only logs and dismisses the dialog; the list and views
                            // stay as they were and no toast is shown.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryOrgUser + "==", s.toString());
                            try {
                                // An empty body ends silently once the dialog is gone.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is compared as a string. A missing key gives ""
                                    // from optString and falls through to the failure toast, while
                                    // "401" opens the login dialog.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");

                                        // The null check in the loop condition makes a missing or
                                        // non-array "data" behave like an empty array.
                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json == null || TextUtils.isEmpty(json.optString("userName")))
                                                continue;
                                            User user = new User(json.optString("userName"), json.optString("id"), false);
                                            list.add(user);
                                        }
                                        if (list != null && list.size() > 0) {
                                            Collections.sort(list);
                                            adapter.notifyDataSetChanged();
                                            mSearchFragment.bindDatas(list);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            sideBar.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                        } else {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            sideBar.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MailListPersonalActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListPersonalActivity.this, "请求失败");
                                    }
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Two-step lookup used for flag 3 when frameType is "1". It asks GETCLASSINFO for the class of
     * the stored user id, passes data.schoolClassInfo.id to getClassInfoNew, and appends the
     * bzrsysUser as an extra labelled User.
     */
    private void getClassInfoByuserId() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            Log.e("参数", JSON.toJSONString(map));
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETCLASSINFO)
                    .requestBody(fileBody)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("班级id==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // If data or schoolClassInfo is absent, optJSONObject
                                        // yields null and the next dereference throws; the broad
                                        // catch below logs it and no student request is sent.
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        JSONObject schoolClassInfo = data.optJSONObject("schoolClassInfo");
                                        String classId = schoolClassInfo.optString("id");
                                        // This runs before the head-teacher entry is appended, but
                                        // the student request is asynchronous, so that entry is
                                        // normally already in the list when the student reply
                                        // sorts it.
                                        getClassInfoNew(classId);

                                        // isNull is true both for a missing key and for a JSON
                                        // null, so either case skips the head-teacher entry.
                                        if (!data.isNull("bzrsysUser")) {
                                            JSONObject bzr = data.optJSONObject("bzrsysUser");
                                            String bzr_id = bzr.optString("id");
                                            String bzr_userName = bzr.optString("userName");
                                            User user = new User("#班主任: " + bzr_userName, bzr_id, false);
                                            list.add(user);
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MailListPersonalActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListPersonalActivity.this, "请求失败");
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("数据异常", e1.toString());
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Loads class students with a PUT to STUDENTBYCLASS, body {"schoolClassId": id} and an
     * api-version header. Each data element wraps a sysUser object that supplies the name and id,
     * and every student is added with true as the third User argument.
     */
    private void getClassInfoNew(String id) {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("schoolClassId", id);
            Log.e("============", id);
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.STUDENTBYCLASS)
                    .requestBody(fileBody)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("班级学生==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");

                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject jo = jsonArray.optJSONObject(i);
                                            JSONObject json = jo.optJSONObject("sysUser");
                                            User user = new User(json.optString("userName"), json.optString("id"), true);
                                            list.add(user);
                                        }
                                        // Sorting and notifying happen even when nothing was
                                        // added, and the views are chosen afterwards by size. With
                                        // zero students and no head teacher, rlData is shown; if a
                                        // head-teacher entry alone is present, the list and side
                                        // bar are shown.
                                        Collections.sort(list);
                                        adapter.notifyDataSetChanged();
                                        if (list != null && list.size() > 0) {
                                            mSearchFragment.bindDatas(list);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            sideBar.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                        } else {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            sideBar.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MailListPersonalActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListPersonalActivity.this, "请求失败");
                                    }
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Class lookup for the other frameType: a PUT to QueryClassStu with body {"id": id} and no
     * api-version header. Here each data element is the user object itself.
     */
    private void getClassInfo(String id) {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            Log.e("============", id);
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryClassStu)
                    .requestBody(fileBody)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryClassStu + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");

                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            User user = new User(json.optString("userName"), json.optString("id"), true);
                                            list.add(user);
                                        }
                                        Collections.sort(list);
                                        adapter.notifyDataSetChanged();
                                        if (list != null && list.size() > 0) {
                                            mSearchFragment.bindDatas(list);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            sideBar.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                        } else {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            sideBar.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MailListPersonalActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListPersonalActivity.this, "请求失败");
                                    }
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * The search fragment starts hidden. It is shown when the query has non-whitespace text and
     * hidden when the query is blank; for example, "  " trims to empty and hides it. Every change,
     * blank included, is passed on through bindQueryText. Both callbacks return false, so
     * SearchView's default handling still runs.
     */
    private void initSearch() {
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                }
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }

    /**
     * Nothing to do here, because all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while search results are visible clears the query without submitting and hides the
        // fragment instead of leaving. Otherwise, back finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mSearchFragment.isHidden()) {
                mSearchView.setQuery(null, false);
                getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
            } else {
                finish();
            }
        }
        return false;
    }
}
