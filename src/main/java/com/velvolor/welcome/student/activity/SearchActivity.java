/*
 * Searches forum questions by keyword and lists the matches. onRightBtnClick requires a non-blank
 * keyword, then getQuestionList PUTs it with the stored __vt_param__ header. On a 200 reply it
 * replaces both the list field and the adapter data with the parsed OnlineAnswerBean items.
 * Tapping a row opens QuestionDetailStuActivity with that question's id and bean. A progress
 * dialog covers each request and is cancelled on both success and error.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.adapter.OlineAnswerListAdaper;
import com.velvolor.welcome.student.bean.OnlineAnswerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class SearchActivity extends BaseActivity {
    CustomProgressDialog dialog;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.recyclerview_selector)
    RecyclerView recyclerviewSelector;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Set to each parsed result and passed to setNewData, so the click listener indexes the same
     * items the adapter shows.
     */
    private List<OnlineAnswerBean> list ;
    private OlineAnswerListAdaper adapter;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {

        return R.layout.activity_recyclerview_list;
    }

    @Override
    protected void initView() {
        // Created once and reused for every search.
        dialog=new CustomProgressDialog(mContext,"",0);
        leftBtnIcon = 0;
        rightBtnName = "搜索";


        visible(searchET);
            rightSearchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        list=new ArrayList<>();
        adapter=new OlineAnswerListAdaper(list);
        recyclerviewSelector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerviewSelector.setAdapter(adapter);
        // Content comes only from searches, so the refresh layout is disabled.
        swipeLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the list field, which is the adapter's data after
                // setNewData, so positions match.
                bundle.putString("beanId",list.get(position).getId());
                // The cast requires OnlineAnswerBean to implement Serializable, or the tap throws
                // ClassCastException.
                bundle.putSerializable("bean",(Serializable) list.get(position));
                startActivity(QuestionDetailStuActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The keyword is trimmed first, so input of only spaces gets the prompt toast and sends no
        // request.
        if(!TextUtils.isEmpty(searchET.getText().toString().trim())){
            getQuestionList();
        }else {
            ToastUtil.showShort(mContext,"请输入关键字");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void initData() {


    }
    /**
     * 获取问题列表
     */
    private void getQuestionList() {


        if (Wang.isNetworkConnected(mContext)) {

            // Shown before the request; both callbacks below cancel it.
            dialog.show();
            Map<String, Object> map = new HashMap<>();

            // Sent trimmed, matching the value checked in onRightBtnClick.
            map.put("keyword", searchET.getText().toString().trim());



            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumQuestionList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题列表请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            // Cancelled before parsing, so the dialog closes even if parsing
                            // throws.
                            dialog.cancel();
                            Log.e(Comm.ForumQuestionList + "问题列表==", s);

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {

                                        JSONArray jsonArray =jsonObject.optJSONArray("data");
                                        // A missing or empty data array shows the no-data view but
                                        // leaves the previous results in the list and adapter,
                                        // only hidden.
                                        if(jsonArray!=null&&jsonArray.length()>0){
                                            list = GsonUtils.jsonToArrayList(jsonArray.toString(), OnlineAnswerBean.class);
                                            adapter.setNewData(list);
                                            // The parsed list can still be empty, which also shows
                                            // the no-data view.
                                            if(list.size()>0){
                                                gone(rlOrdata);
                                                visible(swipeLayout);
                                            }else {
                                                gone(swipeLayout);
                                                visible(rlOrdata);
                                            }

                                        }else {
                                            gone(swipeLayout);
                                            visible(rlOrdata);
                                        }
                                    }  else if ("401".equals(httpCode)){
                                        // On 401 only the login dialog appears; the list views are
                                        // left as they were.
                                        DialogLoginUtil.initShow(mContext);
                                    }else {
                                        ToastUtil.showShort(mContext,"请求失败");
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                gone(swipeLayout);
                                visible(rlOrdata);
                            }

                        }
                    });
        } else {
            // When offline, only a toast is shown; the dialog is never opened.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
