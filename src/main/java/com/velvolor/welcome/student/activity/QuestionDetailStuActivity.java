/*
 * Shows one forum question and its answers, and lets the user post a reply. initView reads the
 * question id and the optional question bean from the intent, builds the answer list and wires the
 * reply button. initData then sends a read-count request and an answer-list request, and fills the
 * question header from the bean. Every request carries the stored __vt_param__ header and reads
 * "httpCode" from the JSON reply: "401" opens the login dialog and other non-"200" codes show a
 * failure toast. A successful reply clears the input and reloads the answers.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.ContainsEmojiEditText;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.MyImageSpan;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.adapter.OlineAnswerDetailAdaper;
import com.velvolor.welcome.student.bean.AnswerDetailBean;
import com.velvolor.welcome.student.bean.OnlineAnswerBean;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题详情  学生端
 */
public class QuestionDetailStuActivity extends BaseActivity {
    @BindView(R.id.iv_question_detail_photo)
    CircleImageView ivQuestionDetailPhoto;


    @BindView(R.id.tv_question_detail_time)
    TextView tvQuestionDetailTime;
    @BindView(R.id.tv_question_detail_title)
    TextView tvQuestionDetailTitle;
    @BindView(R.id.recyclerview_selector)
    RecyclerView recyclerviewSelector;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_question_detail_name)
    TextView tvQuestionDetailName;
    @BindView(R.id.et_answer_txt)
    ContainsEmojiEditText etAnswerTxt;
    @BindView(R.id.btn_answer)
    Button btnAnswer;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    /**
     * Answers shown by the adapter. getDetail replaces this field with a freshly parsed list, and
     * the row click handler reads the field, so a click indexes into the same list the adapter was
     * last given.
     */
    private List<AnswerDetailBean> list;
    private OlineAnswerDetailAdaper adapter;
    /**
     * Comes from the "beanId" extra and is the question key sent by every request here.
     */
    private String questionId;
    private String userTyype;
    /**
     * Question shown in the header. It is null when the "bean" extra is absent, and the header
     * then stays unfilled.
     */
    private OnlineAnswerBean onlineAnswerBean;
    /**
     * One loading dialog is shared by getDetail and sumbitAnswer, and both the success and the
     * error callbacks cancel it.
     */
    CustomProgressDialog dialog;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(QuestionDetailStuActivity.this, "", 0);
        titleName = "问答详情";
        questionId = getIntent().getStringExtra("beanId");
        onlineAnswerBean= (OnlineAnswerBean) getIntent().getSerializableExtra("bean");
        userTyype = SPUserInfo.getInstance(mContext).getUserType();
        // the reply bar is only shown for user type "2"
        if (!userTyype.equals("2")) {
            gone(rlAnswer);
        }

        list = new ArrayList<>();
        // The adapter starts on this empty list; getDetail later gives it a new one through
        // setNewData.
        adapter = new OlineAnswerDetailAdaper(list);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        linearlayoutmanager.setSmoothScrollbarEnabled(true);
        linearlayoutmanager.setAutoMeasureEnabled(true);
        recyclerviewSelector.setLayoutManager(linearlayoutmanager);
        recyclerviewSelector.setHasFixedSize(true);
        // With nested scrolling off and auto-measure on, the list measures itself from its items
        // instead of handling nested scroll events.
        recyclerviewSelector.setNestedScrollingEnabled(false);
        recyclerviewSelector.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) list.get(position));
                startActivity(QuestionInquiriesDetailStuActivity.class, bundle);
            }
        });
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and gets
                // the toast.
                if (TextUtils.isEmpty(etAnswerTxt.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "请填写回复内容");
                } else {
                    sumbitAnswer();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points mContext back at this activity each time it returns to the front, since toasts,
        // dialogs and the callbacks here use mContext.
        mContext = QuestionDetailStuActivity.this;
    }

    @Override
    protected void initData() {
        // Both requests are asynchronous, so their responses can arrive in either order; neither
        // response depends on the other.
        addReaderCount();
        getDetail();
        // Any exception while filling the header, for example a null question user, is only
        // logged, and the views already set keep their values.
        try {
            if (onlineAnswerBean!=null){

                Drawable drawable = getResources().getDrawable(R.mipmap.wenbg);
                // A drawable without bounds has zero size, so its own minimum width and height are
                // set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                MyImageSpan imgSpan = new MyImageSpan(drawable);
                // Two leading spaces: the image span covers only the first character (0 to 1), and
                // the second space separates the icon from the question text.
                SpannableString spannableString = new SpannableString("  " + onlineAnswerBean.getQuestionTxt());
                spannableString.setSpan(imgSpan, 0, 1, 1);
                tvQuestionDetailTitle.setText(spannableString);
                tvQuestionDetailName.setText(onlineAnswerBean.getQuestionUserName());
                tvQuestionDetailTime.setText("提问时间: "+onlineAnswerBean.getCreateTime());
                // Backslashes in the stored avatar path become forward slashes before the path is
                // joined to the download host; the regex "\\\\" matches one backslash, so
                // "a\b.png" becomes "a/b.png".
                String url = Comm.REAL_HOST_FTP_DOWN + onlineAnswerBean.getQuestionUser().getAvatar().replaceAll("\\\\", "/");
                // If loading fails, Glide shows the zwtphoto image instead.
                Glide.with( this).load(url)
                        .error(R.mipmap.zwtphoto)
                        .into(ivQuestionDetailPhoto);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
    }

    /**
     * 增加阅读次数
     */
    private void addReaderCount() {
        // Offline, no request is sent and only a toast appears.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", questionId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The JSON string {"id": questionId} is posted as the request content.
            OkHttpUtils.postString().
                    addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).
                    url(Comm.AddReaderCount)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("问题点击次数请求失败", e.toString());
                }

                @Override
                @SuppressLint("LongLogTag")
                public void onResponse(Call call, String response) {
                    Log.e(Comm.AddReaderCount + "问题点击次数==", response);
                    try {
                        // Only failure codes are acted on: a "200" reply, an empty body or
                        // unparsable JSON leaves the screen unchanged.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonobject = new JSONObject(response);
                            String httpCode = jsonobject.optString("httpCode");
                            if (!"200".equals(httpCode)) {
                                if ("401".equals(httpCode)) {

                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 获取回答详情
     */
    private void getDetail() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("questionId", questionId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // A PUT whose JSON body is {"questionId": questionId}, asking for this question's
            // answers.
            OkHttpUtils.put().
                    addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).
                    url(Comm.ForumAnswerQueryListByQuestionIdAndparentIdIsNull)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("问题详情请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("问题详情==", response);
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonobject = new JSONObject(response);
                            String httpCode = jsonobject.optString("httpCode");
                            if ("200".equals(httpCode)) {//成功
                                JSONArray jsonArray = jsonobject.optJSONArray("data");
                                // A missing or empty "data" array sets the count to "( 0 )" but
                                // leaves the adapter's current rows in place. With three answers
                                // the count reads "( 3 )".
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    // The field is replaced rather than filled, so both the click
                                    // handler and the adapter see the new list.
                                    list = GsonUtils.jsonToArrayList(jsonArray.toString(), AnswerDetailBean.class);
                                    adapter.setNewData(list);
                                    tvNumber.setText("( " + list.size() + " )");
                                } else {
                                    tvNumber.setText("( " + 0 + " )");
                                }
                            } else if ("401".equals(httpCode)) {

                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * 提交回答
     */
    private void sumbitAnswer() {
        // onlineAnswerBean may be absent from the "bean" extra; its fields are only added when it
        // was passed.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The same answerType 1 and its label are sent with every reply.
            map.put("answerType", 1);
            map.put("answerTypeText", "回复");
            if (onlineAnswerBean != null) {
                //  提问人或回复人姓名
                map.put("askOrAnsUserName", onlineAnswerBean.getQuestionUserName());
                //  提问人或回复人Id
                map.put("askOrAnsUserId", onlineAnswerBean.getQuestionUserId());
                map.put("questionId", onlineAnswerBean.getId());
            }

            // This put replaces any questionId taken from the bean, so the "beanId" extra is
            // always the value sent.
            map.put("questionId", questionId);
            map.put("AnswerUserId", SPUserInfo.getInstance(this).getUserId());
            map.put("AnswerUserName", SPUserInfo.getInstance(this).getUserName());
            // Sends the trimmed text, the same value the click handler checked for emptiness.
            map.put("answerTxt", etAnswerTxt.getText().toString().trim());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.postString().
                    addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).
                    url(Comm.ForumAnswerUpdate)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("问题详情请求失败", e.toString());
                    // On error the dialog is hidden and the typed text stays in the input.
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    Log.e("ForumAnswerUpdate回答问题==", response);
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonobject = new JSONObject(response);
                            String httpCode = jsonobject.optString("httpCode");
                            if ("200".equals(httpCode)) {//成功
                                // On success the input is cleared and getDetail reloads the list,
                                // so the new reply and the updated count appear; getDetail shows
                                // the dialog again while it loads.
                                etAnswerTxt.getText().clear();
                                getDetail();
                            } else if ("401".equals(httpCode)) {

                                DialogLoginUtil.initShow(mContext);
                            } else {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

}
