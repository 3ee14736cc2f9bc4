/*
 * Shows a list of classes and departments fetched from the server, with a letter side bar for
 * jumping and a search overlay. initView builds the shared list, adapter, progress dialog and
 * listeners, and the request methods rely on those objects already existing. initData then sends
 * two PUT requests, one for classes and one for departments, to either the new or the old
 * endpoints. Each response appends rows to the same list, sorts it, refreshes the adapter and
 * passes the list to the search fragment. Tapping a row opens MailListPersonalActivity, and the
 * back key closes the search overlay before it leaves the screen.
 */
package com.velvolor.maillist;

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

/**
 * 通讯录
 */

public class MailListActivity extends BaseActivity {


    /**
     * Filled in by MailListActivity_ViewBinding. It is made visible and the empty placeholder
     * rlData is hidden when a successful response leaves the list non-empty.
     */
    @BindView(R.id.xuesheng_people_listview)
    RecyclerView recyclerView;

    /**
     * Shown or hidden together with recyclerView. Picking a letter scrolls the list to the first
     * row whose first letter matches.
     */
    @BindView(R.id.xuesheng_side_bar)
    SideBar sideBar;

    /**
     * Placeholder that is shown only when a successful response leaves the list empty;
     * recyclerView and sideBar are then hidden.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rlData;

    @BindView(R.id.searchview)
    SearchView mSearchView;
    /**
     * Looked up by id in initView before initSearch runs, because initSearch hides it straight
     * away. It stays hidden until the query has non-blank text.
     */
    private SearchFragment mSearchFragment;

    /**
     * Backing data for adapter and the source of the index used by row clicks and side bar jumps.
     * Both requests append to this same instance, so it ends up holding classes and departments
     * together.
     */
    private ArrayList<User> list;
    MailListAdapter adapter;
    /**
     * A single dialog shared by both requests. Each response or error cancels it, so the first
     * request to finish closes it even if the other is still running.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_major_people;
    }

    @Override
    protected void initView() {
        // The dialog must exist before initData starts the requests, because each request calls
        // dialog.show().
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "部门";
        leftBtnState = 0;


        // Styles the SearchView's inner text field, reached through its support-library id, with a
        // grey colour and a smaller text size.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(Color.parseColor("#9d9d9f"));
        searchAutoComplete.setTextSize(13);

        // Must run before initSearch, which hides this fragment and registers listeners that use
        // it.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        initSearch();


        // Created before the adapter so the adapter and the click and side bar listeners all work
        // on this one list object.
        list = new ArrayList<>();
        adapter = new MailListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter shows. Because each response re-sorts
                // the list before notifying the adapter, a position refers to the sorted order.
                bundle.putString("id", list.get(position).getId());
                bundle.putString("name", list.get(position).getName());
                // isSelcet selects the flag: 1 when it is true and 2 otherwise. The class requests
                // build User with true as the third argument and the department requests with
                // false, which matches the inline note.
                if (list.get(position).isSelcet()) {
                    bundle.putInt("flag", 1);
                } else {//部门
                    bundle.putInt("flag", 2);//true 班级 false 部门
                }
                startActivity(MailListPersonalActivity.class, bundle);
            }
        });

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans in list order and stops at the first match, compared ignoring case. For
                // example, with rows whose first letters are B, B, D, choosing "d" scrolls to
                // index 2. If no row matches, or the list is empty, nothing happens.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                            recyclerView.smoothScrollToPosition(i);
                            return;
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取部门信息
     */
    private void getDepart() {
        // Checks connectivity before sending. When offline, only a toast is shown, and the dialog
        // and list are left unchanged.
        if (Wang.isNetworkConnected(MailListActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The map is empty, so the body sent is the JSON object {}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // Sends a PUT with the stored __vt_param__ value as a header and a 50000 ms connect
            // timeout. The callback below handles the reply.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MailListActivity.this).get__vt_param__())
                    .url(Comm.QueryDept)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a transport failure the dialog is closed and only a log entry is
                            // written. The list and its visibility stay as they were.
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is closed first, so it is closed even when the body is
                            // empty or fails to parse.
                            dialog.cancel();
                            Log.e(Comm.QueryDept + "==", response.toString());
                            try {
                                // An empty body does nothing beyond closing the dialog. No toast
                                // is shown and the views are not changed.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The status is read as a string from the JSON body, not from
                                    // the HTTP response. "200" fills the list, "401" opens the
                                    // login dialog, and any other value shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        // If data is missing, optJSONArray returns null and this
                                        // loop adds nothing.
                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                // For example, {"name":"Finance","id":"3"} becomes
                                                // User("Finance","3",false). A field that is missing
                                                // becomes an empty string through optString.
                                                User user = new User(json.optString("name"), json.optString("id"), false);
                                                list.add(user);
                                            }

                                        }
                                        // Checks the whole shared list, not just this response. If
                                        // the class request has already added rows, an empty
                                        // department reply still shows the list.
                                        if (list != null && list.size() > 0) {
                                            // Sorting uses User's own ordering and is redone over
                                            // the combined list on every response, so rows from
                                            // both requests end up interleaved in that order.
                                            Collections.sort(list);
                                            adapter.notifyDataSetChanged();
                                            // Gives the search fragment the same list after every
                                            // response, so its data includes whatever both
                                            // requests have added so far.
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
                                        // A "401" status opens the login prompt. The list and the
                                        // visibility of the views are left as they were.
                                        DialogLoginUtil.initShow(MailListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListActivity.this, "请求失败");
                                    }
                                }


                            } catch (JSONException e) {
                                // A malformed body is only printed. By this point the dialog is
                                // already closed, and rows appended before the failure stay in the
                                // list.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

    /**
     * 获取部门信息
     */
    private void getDepartNew() {
        // Same flow as getDepart, but it uses the GETDEPORT endpoint and adds an api-version
        // header. initData uses it when the frameType resource is "1".
        if (Wang.isNetworkConnected(MailListActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // The api-version header set to "1.0" is the only header difference from getDepart.
            // The body is again {}.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MailListActivity.this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETDEPORT)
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
                            Log.e(Comm.QueryDept + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        // A missing "data" array makes jsonArray null and the loop
                                        // body never runs. A null array entry is skipped.
                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                User user = new User(json.optString("name"), json.optString("id"), false);
                                                list.add(user);
                                            }

                                        }
                                        // Same shared-list check as in getDepart, so the outcome
                                        // depends on what the class request has already added.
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
                                        DialogLoginUtil.initShow(MailListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListActivity.this, "请求失败");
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
     * 获取班级信息
     */
    private void getClassInfo() {

        // Sends the stored user id under the key BZRGH so the server can return the classes for
        // that user.
        if (Wang.isNetworkConnected(MailListActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // For example, a stored user id of "T100" produces the body {"BZRGH":"T100"}.
            map.put("BZRGH", SPUserInfo.getInstance(MailListActivity.this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MailListActivity.this).get__vt_param__())
                    .url(Comm.QueryTeaClass)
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
                            Log.e("班级==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.optJSONObject(i);
                                            if (json != null) {
                                                // Class rows are built with true as the third
                                                // argument. Through isSelcet, a click on one of
                                                // these rows sends flag 1.
                                                User user = new User(json.optString("name"), json.optString("id"), true);
                                                list.add(user);
                                            }

                                        }
                                        // After this, the list may also hold department rows.
                                        // Sorting merges them with the class rows.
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
                                        DialogLoginUtil.initShow(MailListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListActivity.this, "请求失败");
                                    }
                                }


                            } catch (JSONException e) {
                                // Only JSONException is caught here. Rows added before the error
                                // remain in the list.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    /**
     * 获取班级信息
     */
    private void getClassInfoNew() {

        // Same flow as getClassInfo, but with the CLASSBYTEA endpoint, the api-version header, and
        // the user id sent under the key bzrteadherId.
        if (Wang.isNetworkConnected(MailListActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("bzrteadherId", SPUserInfo.getInstance(MailListActivity.this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MailListActivity.this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.CLASSBYTEA)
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
                            Log.e("班级列表==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        // Unlike the other three parsers, this loop has no null
                                        // check on jsonArray. A missing "data" array throws here
                                        // and is handled by the broad catch below.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each entry wraps the class in a nested
                                            // "schoolClassInfo" object. For example,
                                            // {"schoolClassInfo":{"bJMC":"Class 2","id":"7"}}
                                            // becomes User("Class 2","7",true).
                                            JSONObject json = jsonArray.optJSONObject(i).optJSONObject("schoolClassInfo");
                                            // Entries without a schoolClassInfo object are
                                            // skipped.
                                            if (json != null) {
                                                User user = new User(json.optString("bJMC"), json.optString("id"), true);
                                                list.add(user);
                                            }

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
                                        DialogLoginUtil.initShow(MailListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MailListActivity.this, "请求失败");
                                    }
                                }


                            } catch (Exception e) {
                                // Catches any Exception, not only JSONException, so a missing
                                // array or entry is printed instead of escaping the callback.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * 搜索框的监听事件
     */
    private void initSearch() {
        //初始化时隐藏SearchFragment
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        // Both callbacks return false, so SearchView still runs its default handling after them.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            /**
             * 当用户提交搜索内容时会调用这里
             * @param query
             * @return
             */
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing: results already follow the text as it changes.
                return false;
            }

            /**
             * 监听用户输入内容变化
             * @param newText
             * @return
             */
            @Override
            public boolean onQueryTextChange(String newText) {
                //如果输入框内容不为空
                if (newText.trim().length() > 0) {
                    //如果搜索界面隐藏了，则显示出来
                    if (mSearchFragment.isHidden()) {
                        // Shown only on the change from hidden to visible, so typing more
                        // characters does not commit another transaction.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(mSearchFragment)
                                .commit();
                    }
                } else {//输入框内容为空
                    //如果搜索界面已经显示，则隐藏
                    if (!mSearchFragment.isHidden()) {
                        // Clearing the text, or typing only whitespace, hides the overlay again.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .hide(mSearchFragment)
                                .commit();
                    }
                }
                // Runs on every change, including blank text, and passes the text untrimmed.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }


    @Override
    protected void initData() {
        // The frameType string resource picks the endpoint set. "1" selects the new endpoints, and
        // any other value selects the old ones.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {//新框架
            // Both requests start back to back without waiting for each other. Their responses may
            // arrive in either order and both append to the shared list.
            getClassInfoNew();
            getDepartNew();
        } else {//老框架
            getClassInfo();
            getDepart();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When the search overlay is showing, Back clears the query and hides the overlay
                // instead of closing the screen. A second Back then calls finish.
                if (!mSearchFragment.isHidden()) {//如果SearchFragment在显示。返回键事件后关闭SearchFragment
                    mSearchView.setQuery(null, false);
                    getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                } else {
                    finish();
                }
                break;
        }
        // Returns false for every key, including Back after it has been handled.
        return false;
    }
}
