/*
 * Shows one answer passed in the launching Intent under "bean", loads the thread of entries under
 * it from the server, and lets the user post a reply or a follow-up. initView reads the bean and
 * wires the list, adapter and button, then initData fills the header from the bean and calls
 * getDetail, which sends the answer id and swaps the parsed entries into the adapter. The send
 * button goes through onClickType, which picks the answer type and the target person from
 * userType, isFlag and indexPosition, then calls sumbitAnswer. After a successful post,
 * sumbitAnswer clears the text and calls getDetail again. Tapping a row aims the next post at that
 * row and sets isFlag to false. Touching outside the focused EditText hides the keyboard and sets
 * isFlag back to true.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.velvolor.utils.InputTools;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.adapter.OlineAnswerInquiriesDetailAdaper;
import com.velvolor.welcome.student.bean.AnswerDetailBean;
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

/**
 * Describe:[答案详情]
 */

public class QuestionInquiriesDetailStuActivity extends BaseActivity {
    /**
     * Filled from the layout ids by QuestionInquiriesDetailStuActivity_ViewBinding, which also
     * sets them back to null in unbind.
     */
    @BindView(R.id.iv_question_detail_photo)
    CircleImageView ivQuestionDetailPhoto;
    @BindView(R.id.tv_question_detail_name)
    TextView tvQuestionDetailName;
    @BindView(R.id.tv_question_detail_title)
    TextView tvQuestionDetailTitle;
    @BindView(R.id.tv_question_detail_time)
    TextView tvQuestionDetailTime;
    @BindView(R.id.recyclerview_selector)
    RecyclerView recyclerviewSelector;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.btn_answer)
    Button btnAnswer;
    @BindView(R.id.et_answer_txt)
    ContainsEmojiEditText etAnswerTxt;
    /**
     * Replaced by the parsed entries in getDetail and then handed to the adapter, so onClickType
     * reads the same rows that are on screen when it indexes with indexPosition.
     */
    private List<AnswerDetailBean> list;
    private OlineAnswerInquiriesDetailAdaper adapter;
    /**
     * The answer from the Intent; initData fills the header only when it is non-null, and
     * getDetail and sumbitAnswer read its ids.
     */
    AnswerDetailBean answerDetailBean;
    CustomProgressDialog dialog;
    /**
     * Read once from SPUserInfo. "2" sends replies ("1") to a tapped row; "6" sends follow-ups
     * ("2"); other values post nothing.
     */
    private String userType;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_question_inquiries_detail;
    }

    @Override
    protected void initView() {
        // Shown before each request and cancelled in both the error and response callbacks.
        dialog = new CustomProgressDialog(this, "", 0);
        userType = SPUserInfo.getInstance(mContext).getUserType();
        titleName = "问答详情";
        answerDetailBean = (AnswerDetailBean) getIntent().getSerializableExtra("bean");
        list = new ArrayList<>();
        adapter = new OlineAnswerInquiriesDetailAdaper(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerviewSelector.setLayoutManager(layoutManager);
        recyclerviewSelector.setHasFixedSize(true);
        recyclerviewSelector.setNestedScrollingEnabled(false);
        recyclerviewSelector.setAdapter(adapter);
        // A row tap makes that row the target of the next post and opens the input panel.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                indexPosition = position;
                isFlag = false;
                openInpput();
            }
        });
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickType();
            }
        });
    }

    @Override
    protected void initData() {
        // For userType "2" the button reads as a reply and the input panel stays hidden until a
        // row is tapped.
        if (userType.equals("2")) {
            btnAnswer.setText("回复");
            gone(rlAnswer);
        }
        if (answerDetailBean != null) {
            tvQuestionDetailTitle.setText(answerDetailBean.getAnswerTxt());
            tvQuestionDetailName.setText(answerDetailBean.getAnswerUserName());
            tvQuestionDetailTime.setText(answerDetailBean.getUpdateTime());
            // replaceAll takes the regex "\\\\", which matches one backslash, so an avatar path
            // "img\photo.png" becomes "img/photo.png" before the host prefix is added.
            String url = Comm.REAL_HOST_FTP_DOWN + answerDetailBean.getAnswerUser().getAvatar().replaceAll("\\\\", "/");
            Glide.with(this).load(url).error(R.mipmap.zwtphoto).into(ivQuestionDetailPhoto);
        }
        getDetail();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

    }

    /**
     * Clears the local list first and refreshes the adapter. A successful response then replaces
     * its data through setNewData.
     */
    private void getDetail() {
        list.clear();
        adapter.notifyDataSetChanged();
        // When offline, only a toast is shown and no request is sent, so the list stays cleared.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The request body is the JSON {"id": <answer id>}, sent with PUT.
            map.put("id", answerDetailBean.getId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumAnswerQueryListById)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题详情请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        @SuppressLint("LongLogTag")
                        public void onResponse(Call call, String s) {
                            // The dialog is closed before parsing, so it also closes when the
                            // parse fails.
                            dialog.cancel();
                            Log.e("ForumAnswerQueryListById问题详情==", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is a string field inside the JSON body, separate
                                    // from the transport status: "200" means success, "401" shows
                                    // the login dialog, and any other value shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            // Only the "list" array of the first element of "data"
                                            // is used. Any parse error is caught and printed, and
                                            // the list then stays as getDetail cleared it.
                                            String response = jsonArray.optJSONObject(0).optJSONArray("list").toString();
                                            list = GsonUtils.jsonToArrayList(response, AnswerDetailBean.class);
                                            adapter.setNewData(list);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * answerType "1" is a reply and "2" is a follow-up. askOrAnsUserName and askOrAnsUserId name
     * the person being answered, and parentId links the new entry into the thread.
     */
    private void sumbitAnswer(final String answerType, final String answerTypeText,
                              final String askOrAnsUserName, final String askOrAnsUserId, String parentId) {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("answerType", answerType);//回答或追问
            map.put("answerTypeText", answerTypeText);//回答或追问
            map.put("askOrAnsUserName", askOrAnsUserName);//被回复人名称
            map.put("askOrAnsUserId", askOrAnsUserId);//被回复人id
            // questionId comes from the question the answer belongs to, not from the answer's own
            // id.
            map.put("questionId", answerDetailBean.getForumQuestion().getId());//问题id
            map.put("parentId", parentId);//父级id
            map.put("AnswerUserId", SPUserInfo.getInstance(this).getUserId());
            map.put("AnswerUserName", SPUserInfo.getInstance(this).getUserName());
            // Trimmed text; onClickType has already rejected blank input.
            map.put("answerTxt", etAnswerTxt.getText().toString().trim());//答案内容
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            // The map is serialized to JSON and posted as the request content with a UTF-8 JSON
            // media type.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ForumAnswerUpdate)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("问题详情请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("ForumAnswerUpdate回答问题==", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // After a follow-up the keyboard closes and isFlag resets,
                                        // but the panel stays visible. After a reply the panel is
                                        // hidden, because replies need a row tap to reopen it.
                                        if (answerType.equals("2")) {
                                            closeInput();
                                        } else {
                                            gone(rlAnswer);
                                        }
                                        etAnswerTxt.getText().clear();
                                        // Reloading puts the new entry into the list from the
                                        // server's data.
                                        getDetail();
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
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Row last tapped through the adapter's item click; it stays 0 until a row is tapped.
     */
    int indexPosition = 0;
    /**
     * true aims a follow-up at the header answer, and false aims it at the row at indexPosition. A
     * row tap sets it to false; closeInput and a touch outside the input set it to true.
     */
    boolean isFlag = true;//判断回复还是追问

    /**
     * Blank or whitespace-only text only shows a toast. Otherwise userType "6" sends a follow-up
     * to the header answer or to the tapped row, depending on isFlag, and userType "2" sends a
     * reply to the row at indexPosition.
     */
    private void onClickType() {
        if (TextUtils.isEmpty(etAnswerTxt.getText().toString().trim())) {
            ToastUtil.showShort(this, "内容不能为空");
        } else {
            if (userType.equals("6")) {
                if (isFlag) {
                    sumbitAnswer("2", "追问", answerDetailBean.getAnswerUserName(),
                            answerDetailBean.getAnswerUserId(), answerDetailBean.getId());
                } else {
                    sumbitAnswer("2", "追问", list.get(indexPosition).getAnswerUserName(),
                            list.get(indexPosition).getAnswerUserId(), list.get(indexPosition).getParentId());
                }
            }
            if (userType.equals("2")) {
                //indexPosition 回复是逐条回复
                sumbitAnswer("1", "回复", list.get(indexPosition).getAnswerUserName(),
                        list.get(indexPosition).getAnswerUserId(), list.get(indexPosition).getParentId());
            }
        }
    }

    /**
     * Focusable flags are set before requestFocus, because Android ignores requestFocus on a view
     * that cannot take focus. The keyboard is opened after focus so it attaches to this field.
     */
    private void openInpput() {
        visible(rlAnswer);
        etAnswerTxt.setFocusable(true);
        etAnswerTxt.setFocusableInTouchMode(true);
        etAnswerTxt.requestFocus();
        InputTools.KeyBoard(etAnswerTxt, "open");
    }

    /**
     * Resets the target to the header answer as well as hiding the keyboard.
     */
    private void closeInput() {
        isFlag = true;
        InputTools.KeyBoard(etAnswerTxt, "0");
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard and resets isFlag.
     * For users other than type "6" it also hides the panel and drops the draft. The event then
     * goes through the normal activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = true;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    isFlag = true;
                    if (!userType.equals("6")) {
                        gone(rlAnswer);
                        etAnswerTxt.getText().clear();
                    }
                }
            }
            ret = super.dispatchTouchEvent(ev);
        } else if (!getWindow().superDispatchTouchEvent(ev)) {
            ret = onTouchEvent(ev);
        }

        return ret;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. Example: a field at left 40, top 1000, width 600 and height 100 spans x 40 to 640
     * and y 1000 to 1100. A touch at (300, 500) returns true and one at (300, 1050) returns false.
     * The comparisons are strict, so the exact edges count as outside.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            WindowManager wm = this.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            Log.e("=============", "event.getY()" + event.getY() + "event.getX()" +
                    event.getX() + "==left==" + left + "==right==" + right + "==top==" + top + "==bottom==" + bottom + "===" + height);
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // With no focused view, or a focused view that is not an EditText, the keyboard is left
        // alone.
        return false;
    }
}
