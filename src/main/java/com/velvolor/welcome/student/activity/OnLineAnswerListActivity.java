/*
 * Shows a paged list of forum questions in a RecyclerView and lets the user switch which query
 * fills it through a popup menu in the title bar. The integer field flag holds the chosen query,
 * and every reload goes through the refresh layout: onRefresh resets paging and calls getRequest,
 * which picks one of four PUT requests by user type and flag. Each response handler parses the
 * JSON reply, writes into the shared list that backs the adapter, and toggles between the list and
 * the empty-data view. Paging works only for the plain question list, because only that response
 * sets total.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.PopWindowRightSelector;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.adapter.OlineAnswerListAdaper;
import com.velvolor.welcome.student.bean.AnswerDetailBean;
import com.velvolor.welcome.student.bean.OnlineAnswerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * 线上答疑列表
 */
public class OnLineAnswerListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.recyclerview_selector)
    RecyclerView recyclerviewSelector;
    /**
     * Adapter is built on the same list instance that the response handlers fill, so changes to
     * list only appear after setNewData or notifyDataSetChanged.
     */
    private OlineAnswerListAdaper adapter;
    /**
     * Shared state for every query; the item click handler reads it by position, so it must stay
     * in step with what the adapter shows.
     */
    private List<OnlineAnswerBean> list;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Cached once in initView from SPUserInfo; getRequest, onResume and initData branch on it, and
     * only the values "2" and "6" lead to any request.
     */
    private String userType = "";
    /**
     * Selects the query run by getRequest: 0 all questions, 1 the user's own questions, 2 or 3 the
     * answer list, 4 the unanswered list, 5 the reply list. It stays set across refreshes until
     * the popup changes it.
     */
    private int flag = 0;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_recyclerview_list;

    }


    @Override
    protected void initView() {
        titleName = "问题";

        leftBtnIcon = 0;
        rightBtnIcon = R.mipmap.jhoa;
        // Page counters start at 1; getQuestionList treats page 1 as a replace and any later page
        // as an append.
        mCurrentCounter = 1;
        userType = SPUserInfo.getInstance(mContext).getUserType();
        // The search button is shown for every user type except "2".
        if (!userType.equals("2")) {
            rightSearchIcon.setBackgroundResource(R.mipmap.search_icon_we);
            visible(rightSearchBtn);
        }

        list = new ArrayList<>();
        adapter = new OlineAnswerListAdaper(list);
        recyclerviewSelector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerviewSelector.setAdapter(adapter);


        // The activity is both refresh and load-more listener, so a pull gesture or autoRefresh
        // ends up in onRefresh or onLoadmore below.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadmoreListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The id goes in separately from the whole bean; the Serializable cast throws
                // ClassCastException if OnlineAnswerBean does not implement Serializable.
                bundle.putString("beanId", list.get(position).getId());
                bundle.putSerializable("bean", (Serializable) list.get(position));
                startActivity(QuestionDetailStuActivity.class, bundle);
            }
        });



        rightSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });

    }

    /**
     * Type "2" reloads on every resume, so returning from the detail screen shows fresh data; type
     * "6" loads only once from initData and then on result or menu choice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared context field at this activity before any request reads it.
        mContext = this;
        if (userType.equals("2")) {
            swipeLayout.autoRefresh();
        }
    }

    /**
     * Only type "6" loads here; type "2" is covered by onResume, and any other type never triggers
     * a request.
     */
    @Override
    protected void initData() {
        //网络请求
        if (userType.equals("6")) {
            //网络请求
            swipeLayout.autoRefresh();


        }
    }


    /**
     * The title bar's right button opens the filter popup instead of the base behaviour alone.
     */
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        showPopwindowRight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 reloads, whatever the request code; the ask-question screen is
        // started with request code 100.
        if (resultCode == 200) {
            swipeLayout.autoRefresh();


        }

    }

    /**
     * Rebuilt on each right-button click, so it always reflects the user type stored at that
     * moment.
     */
    PopWindowRightSelector myRightPopupwindow;

    //右上角按钮弹窗展示
    private void showPopwindowRight() {
        // Menu labels double as the keys that itemPopClick matches by string equality, so any
        // label changed here must be changed there as well or the choice does nothing.
        final List<AwardGradeList> listRight = new ArrayList<AwardGradeList>();
        // Reads the user type again from SPUserInfo rather than the cached field.
        if (SPUserInfo.getInstance(mContext).getUserType().equals("2")) {
            listRight.add(new AwardGradeList("我的回答"));
            listRight.add(new AwardGradeList("未回答问题"));
            listRight.add(new AwardGradeList("追问回复"));
            listRight.add(new AwardGradeList("全部问题"));
        } else {
            listRight.add(new AwardGradeList("我的提问"));
            listRight.add(new AwardGradeList("全部问题"));
            listRight.add(new AwardGradeList("我要提问"));
            listRight.add(new AwardGradeList("我的追问"));
        }
        myRightPopupwindow = new PopWindowRightSelector(mContext, listRight);
        myRightPopupwindow.showAsTopRifhtDown(right_btn);

        // The listener gets only a position, so the same listRight is passed on to resolve it to a
        // label.
        myRightPopupwindow.setOnItemClickListener(new PopWindowRightSelector.OnItemSelectorClickListener() {

            @Override
            public void onClickOKPop(int position) {

                itemPopClick(listRight, position);


            }
        });

    }

    /**
     * Maps the picked label to a flag value and reloads via autoRefresh, which runs onRefresh and
     * so restarts from page 1 with the new query. For example, a type "2" user picking the
     * unanswered entry sets flag to 4, and getRequest then calls getQueryTeaWeiHuiDa.
     */
    private void itemPopClick(List<AwardGradeList> listRight, int position) {
        if (SPUserInfo.getInstance(mContext).getUserType().equals("2")) {
            if (listRight.get(position).getGradeName().equals("我的回答")) {
                flag = 3;
                swipeLayout.autoRefresh();


            } else if (listRight.get(position).getGradeName().equals("未回答问题")) {
                flag = 4;
                swipeLayout.autoRefresh();


            } else if (listRight.get(position).getGradeName().equals("追问回复")) {
                flag = 5;
                swipeLayout.autoRefresh();


            } else if (listRight.get(position).getGradeName().equals("全部问题")) {
                flag = 0;
                swipeLayout.autoRefresh();


            }
        } else {
            if (listRight.get(position).getGradeName().equals("常规问题")) {


            } else if (listRight.get(position).getGradeName().equals("我的提问")) {


                flag = 1;
                swipeLayout.autoRefresh();
            } else if (listRight.get(position).getGradeName().equals("我要提问")) {


                // Opens the ask screen instead of changing the list; a 200 result there is what
                // triggers the reload in onActivityResult.
                startActivityForResult(StuPutQuestionToActivity.class, null, 100);


            } else if (listRight.get(position).getGradeName().equals("我的追问")) {
                flag = 2;


                swipeLayout.autoRefresh();
            } else if (listRight.get(position).getGradeName().equals("全部问题")) {
                flag = 0;
                swipeLayout.autoRefresh();


            }


        }

    }


    /**
     * Loads one page of questions, filtered to one asker when userId is non-empty and unfiltered
     * when it is empty. It is the only query that sends pageNum and pageSize and the only one that
     * updates total.
     */
    private void getQuestionList(String userId) {
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();
            // Omitting the key, rather than sending an empty value, is what requests all
            // questions.
            if (!TextUtils.isEmpty(userId)) {

                map.put("questionUserId", userId);

            }
            // With 20 rows per page, page 3 asks for rows 41 to 60.
            map.put("pageNum", mCurrentCounter);
            map.put("pageSize", 20);


            // All four queries send a JSON body by PUT together with the session value from
            // SPUserInfo as a header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumQuestionListPAGE)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题列表请求失败", e.toString());


                        }


                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.ForumQuestionListPAGE + "问题列表==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The server's page count bounds onLoadmore. It is read before
                                    // the httpCode check, so a failure reply without "pages" sets
                                    // total to 0 and stops further paging.
                                    total = jsonObject.optInt("pages");
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is a field inside the JSON body, compared as a
                                    // string, not the HTTP status of the call.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {


                                            // Parsing into a fresh list keeps a bad page from
                                            // half-filling the shared list; a parse exception
                                            // falls to the catch block and shows the empty view.
                                            List<OnlineAnswerBean> listBeans = GsonUtils.jsonToArrayList(jsonArray.toString(), OnlineAnswerBean.class);

                                            // Page 1 replaces the contents and later pages append,
                                            // so after pages 1 and 2 of 20 rows each the list
                                            // holds 40 items.
                                            if (mCurrentCounter == 1) {
                                                list.clear();
                                                list.addAll(listBeans);
                                                adapter.setNewData(list);


                                            } else {
                                                list.addAll(listBeans);
                                                adapter.setNewData(list);


                                            }

                                            // An empty data array also hides the list and shows
                                            // the empty view, even on a later page with earlier
                                            // rows still in the list.
                                            if (list.size() > 0) {
                                                gone(rlOrdata);
                                                visible(swipeLayout);
                                            } else {
                                                gone(swipeLayout);
                                                visible(rlOrdata);
                                            }
                                        } else {
                                            gone(swipeLayout);
                                            visible(rlOrdata);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 code opens the login dialog and leaves the list as
                                        // it was.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }


                            } catch (Exception e) {
                                // Any parse failure hides the list and shows the empty view; a
                                // network failure reaching onError only logs.
                                e.printStackTrace();
                                gone(swipeLayout);
                                visible(rlOrdata);

                            }


                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Loads answers linked to the current user and shows the question each answer belongs to. Type
     * "6" adds an answer type of 2 to the filter; type "2" sends the user id alone. No page number
     * is sent, so total stays at 1 and load-more never fires another request.
     */
    private void getTeaQuestionList() {
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();

            // The key is capitalised differently from the pageNum style keys and must match what
            // the server expects.
            map.put("AnswerUserId", SPUserInfo.getInstance(this).getUserId());
            if (userType.equals("6")) {
                map.put("answerType", 2);
                map.put("answerTypeText", "追问");
            }


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumAnswerQueryList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题列表请求失败", e.toString());


                        }


                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.ForumAnswerQueryList + "问题列表==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            // Cleared only once the reply holds data, so an empty
                                            // reply keeps the old rows in list while the empty
                                            // view is shown.
                                            list.clear();

                                            ArrayList<AnswerDetailBean> answerDetailBeans = GsonUtils.jsonToArrayList(jsonArray.toString(), AnswerDetailBean.class);
                                            for (int i = 0; i < answerDetailBeans.size(); i++) {
                                                // Several answers can point to one question;
                                                // List.contains compares by equals, so questions are
                                                // merged only if OnlineAnswerBean defines equality
                                                // that matches them.
                                                if (!list.contains(answerDetailBeans.get(i).getForumQuestion())) {
                                                    list.add(answerDetailBeans.get(i).getForumQuestion());
                                                }

                                            }


                                            // setNewData is handed the same list object that list
                                            // refers to, so the adapter and the click handler keep
                                            // sharing it.
                                            adapter.setNewData(list);
                                            if (list.size() > 0) {
                                                gone(rlOrdata);
                                                visible(swipeLayout);
                                            } else {
                                                gone(swipeLayout);
                                                visible(rlOrdata);
                                            }
                                        } else {
                                            gone(swipeLayout);
                                            visible(rlOrdata);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                gone(swipeLayout);
                                visible(rlOrdata);

                            }


                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }


    /**
     * 追问回复
     */

    private void getForumAnswerQueryListParentNull() {
        // Same flow as getTeaQuestionList against a different endpoint, always filtered by answer
        // type 1, and it is reached only for type "2" with flag 5. Questions are again collected
        // from the answers and merged by equals.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();

            map.put("AnswerUserId", SPUserInfo.getInstance(this).getUserId());

            // Answer type 1 goes with the "回复" text, where getTeaQuestionList uses type 2 with
            // "追问" for type "6".
            map.put("answerType", 1);
            map.put("answerTypeText", "回复");


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumAnswerQueryListParentNull)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题列表请求失败", e.toString());


                        }


                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.ForumAnswerQueryListParentNull + "问题列表==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            list.clear();

                                            ArrayList<AnswerDetailBean> answerDetailBeans = GsonUtils.jsonToArrayList(jsonArray.toString(), AnswerDetailBean.class);
                                            for (int i = 0; i < answerDetailBeans.size(); i++) {
                                                if (!list.contains(answerDetailBeans.get(i).getForumQuestion())) {
                                                    list.add(answerDetailBeans.get(i).getForumQuestion());
                                                }

                                            }


                                            adapter.setNewData(list);
                                            if (list.size() > 0) {
                                                gone(rlOrdata);
                                                visible(swipeLayout);
                                            } else {
                                                gone(swipeLayout);
                                                visible(rlOrdata);
                                            }
                                        } else {
                                            gone(swipeLayout);
                                            visible(rlOrdata);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                gone(swipeLayout);
                                visible(rlOrdata);

                            }


                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 查询我的未回答问题
     */
    private void getQueryTeaWeiHuiDa() {
        // Loads the current user's unanswered questions in a single unpaged request, reached only
        // for type "2" with flag 4.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();

            map.put("AnswerUserId", SPUserInfo.getInstance(this).getUserId());


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryTeaWeiHuiDa)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题列表请求失败", e.toString());


                        }


                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QueryTeaWeiHuiDa + "问题列表==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {


                                            // Unlike the other handlers this assigns a new list
                                            // object to the field instead of filling the old one;
                                            // the adapter and the click handler both see the new
                                            // object because setNewData gets it and the click
                                            // handler reads the field.
                                            list = GsonUtils.jsonToArrayList(jsonArray.toString(), OnlineAnswerBean.class);

                                            // There is no else branch, so an empty parsed list
                                            // leaves the views as they were.
                                            if (list.size() > 0) {
                                                visible(swipeLayout);
                                                gone(rlOrdata);
                                            }
                                            adapter.setNewData(list);
                                        } else {
                                            gone(swipeLayout);
                                            visible(rlOrdata);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                gone(swipeLayout);
                                visible(rlOrdata);

                            }


                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Dispatches on user type, then flag. For type "6", flag 0 loads all questions, 1 loads the
     * user's own questions and 2 the answer list. For type "2", flag 0 loads all questions, 3 the
     * answer list, 4 unanswered and 5 replies. Any other pair sends nothing and leaves the list
     * cleared by onRefresh.
     */
    private void getRequest() {
        //网络请求
        if (userType.equals("6")) {
            //网络请求
            if (flag == 0) {
                getQuestionList("");


            } else if (flag == 1) {
                getQuestionList(SPUserInfo.getInstance(mContext).getUserId());


            } else if (flag == 2) {
                getTeaQuestionList();

            }

        }
        // A separate if, not an else; the two types cannot both match, so at most one request goes
        // out.
        if (userType.equals("2")) {
            if (flag == 0) {
                getQuestionList("");


            } else if (flag == 3) {
                getTeaQuestionList();

            } else if (flag == 4) {
                getQueryTeaWeiHuiDa();


            } else if (flag == 5) {
                getForumAnswerQueryListParentNull();


            }


        }
    }


    /**
     * Asks for the next page only while the counter is below total. With total 3 the pulls load
     * pages 2 and 3, and a third pull only closes the footer.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (mCurrentCounter < total) {
            mCurrentCounter++;
            getRequest();
        }

        // Both calls close the footer at once without waiting for the asynchronous response, so
        // rows appear after the animation ends.
        swipeLayout.finishLoadmore();
        refreshlayout.finishLoadmore();
    }

    /**
     * Entry point for every reload, whether from a pull, autoRefresh, a menu choice or a returning
     * result.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting total to 1 means load-more stays off until a getQuestionList reply reports
        // more pages.
        mCurrentCounter = 1;
        total = 1;
        // The list is emptied and the adapter told before the request starts, so the old rows
        // vanish even if the request fails or sends nothing.
        list.clear();
        adapter.notifyDataSetChanged();

        getRequest();


        // Load-more is switched back on after each refresh, and the refresh header closes before
        // the response arrives.
        swipeLayout.setEnableLoadmore(true);
        swipeLayout.finishRefresh();
        refreshlayout.finishRefresh();
    }


}
