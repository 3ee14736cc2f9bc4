/*
 * Shows the current user's post applications in a list. initData sends one PUT request carrying a
 * fixed status and the stored user id, and the callback from initStringCallback parses the reply
 * and fills the RecyclerView. The adapter field is shared between them: the first successful reply
 * creates it and later replies refresh it. Tapping a row opens TeacherPostParActivity with the
 * details of that application.
 */
package com.velvolor.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.QueryPostApplyBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.works.adapter.StudentPostApplyAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudentPostApplyResultActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.rv_student_post_apply_result)
    RecyclerView rvStudentPostApplyResult;
    private static final String TAG = "StudentPostApplyResultActivity";
    /**
     * Null until the first successful reply; after that it is reused, so later replies update the
     * list instead of replacing the adapter.
     */
    StudentPostApplyAdapter studentPostApplyAdapter;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_student_post_apply_result;
    }

    @Override
    protected void initView() {
        // titleName and leftBtnState are inherited fields; this activity only assigns them.
        titleName = "岗位申请结果";
        leftBtnState=0;
    }

    @Override
    protected void initData() {
//        recycler setting
        rvStudentPostApplyResult.setHasFixedSize(false);
        // A vertical linear layout manager is set before any adapter exists, so the list can draw
        // as soon as the first reply attaches one.
        rvStudentPostApplyResult.setLayoutManager(new LinearLayoutManager(this));

        // The request body is this map as a JSON object, e.g. {"status":"2","userId":"<stored
        // id>"}; HashMap does not fix the order of the keys in the output.
        Map<String, String> map = new HashMap<>();
        map.put("status", "2");
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        RequestBody myBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                JSON.toJSONString(map));
        LogUtil.i("QueryPostApply请求", JSON.toJSONString(map));
        // Both the header value and the user id are read from SPUserInfo; the connect timeout is
        // 10000 ms.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(StudentPostApplyResultActivity.this).get__vt_param__())
                .url(Comm.QueryPostApply)
                .requestBody(myBody)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(this,TAG,"QueryPostApply"));
    }

    /**
     * Builds a callback whose behaviour depends on InterfaceName: only "QueryPostApply" updates
     * the list, and any other name just logs the reply. The TAG parameter hides the class constant
     * of the same name.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + response);
                // An empty body is logged and ignored. A non-empty body is parsed twice: first as
                // ResMessage to read httpCode, then, on "200", as QueryPostApplyBean for the rows.
                if (!"".equals(response)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(response, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {
                        if ("QueryPostApply".equals(InterfaceName)) {
                            final QueryPostApplyBean queryPostApplyBean = gson.fromJson(response, QueryPostApplyBean.class);
                            // The first reply creates the adapter with the row layout and attaches
                            // it. Later replies pass their new list to OnNoDataChanger on the
                            // existing adapter.
                            if(studentPostApplyAdapter==null){
                                studentPostApplyAdapter = new StudentPostApplyAdapter(R.layout.item_teacher_post_examiner_list, queryPostApplyBean.getData());
                                rvStudentPostApplyResult.setAdapter(studentPostApplyAdapter);
                            }else {
                                studentPostApplyAdapter.OnNoDataChanger(queryPostApplyBean.getData());
                            }
                            // The listener is replaced on every reply, so it captures the newest
                            // queryPostApplyBean. position indexes into that bean's data list,
                            // e.g. tapping the third row reads getData().get(2).
                            studentPostApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    try{
                                        Intent i = new Intent(StudentPostApplyResultActivity.this, TeacherPostParActivity.class);
                                        i.putExtra("data", queryPostApplyBean.getData().get(position).getPostInfo());
                                        i.putExtra("result",queryPostApplyBean.getData().get(position).getResult());
                                        i.putExtra("type","4");
                                        i.putExtra("beause",queryPostApplyBean.getData().get(position).getBeause());
                                        startActivity(i);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        LogUtil.i("QueryPostApply错误",e.getMessage());
                                    }

                                }
                            });
                        }
                    } else {
                        // A code other than "200" leaves the list as it was.
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }
}
