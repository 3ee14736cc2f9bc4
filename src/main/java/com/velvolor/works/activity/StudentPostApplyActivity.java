/*
 * Lists the signed-in student's work-study job applications in a RecyclerView and opens one on
 * tap. initData sends a single PUT with status "2" and the stored user id as JSON. The callback
 * checks the response code, parses the list, and either creates the adapter on the first load or
 * hands the new list to the existing one. Tapping a row starts TeacherPostParActivity with that
 * row's bean and type "3".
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
import com.velvolor.bean.QueryPostListBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.works.adapter.TeacherPostExaminerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
* 学生 岗位申请列表
*
* */
public class StudentPostApplyActivity extends BaseActivity {

    /**
     * Log tag, also passed to the callback as its prefix.
     */
    private static final String TAG = "StudentPostApplyActivity";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_student_post_apply;
    }

    /**
     * Created on the first successful response; later responses reuse it instead of replacing the
     * adapter.
     */
    TeacherPostExaminerAdapter teacherPostExaminerAdapter;

    @Override
    protected void initView() {
        titleName = "勤工岗位申请";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // setHasFixedSize(false) lets the list's size follow its content as rows change.
        rvStudentPostApply.setHasFixedSize(false);
        rvStudentPostApply.setLayoutManager(new LinearLayoutManager(this));
        // fastjson serializes this map into the body, e.g. {"status":"2","userId":"1001"} for a
        // user whose stored id is 1001.
        Map<String,String> map = new HashMap<>();
        map.put("status","2");
        map.put("userId", SPUserInfo.getInstance(StudentPostApplyActivity.this).getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // Sent as a PUT with a 10 second connection timeout; the callback is tagged "QueryPost".
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(StudentPostApplyActivity.this).get__vt_param__())
                .url(Comm.QueryPost)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(StudentPostApplyActivity.this, TAG, "QueryPost"));
    }

    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Errors are only logged, so the list stays as it was and no message is shown.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", s + "");
                if (!"".equals(s)) {
                    final Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    // Only httpCode "200" proceeds; other codes and empty bodies are logged and
                    // leave the list unchanged.
                    if (resMessage.getHttpCode().equals("200")) {
                        if ("QueryPost".equals(InterfaceName)) {
                            // The same body is parsed twice: once as ResMessage for the code, then
                            // as QueryPostListBean for the list.
                            final QueryPostListBean queryPostListBean = gson.fromJson(s, QueryPostListBean.class);
                            if (teacherPostExaminerAdapter == null) {
                                // First response: build the adapter over this list with the item
                                // layout and attach it to the view.
                                teacherPostExaminerAdapter = new TeacherPostExaminerAdapter(R.layout.item_teacher_post_examiner_list, queryPostListBean.getData(), 2);
                                rvStudentPostApply.setAdapter(teacherPostExaminerAdapter);
                            } else {
                                // Later responses pass the new list to the existing adapter
                                // instead of creating another.
                                teacherPostExaminerAdapter.OnNoDataChanger(queryPostListBean.getData());
                            }
                            // The listener is set again on each response so it captures the newest
                            // bean; position then indexes that bean's list, e.g. position 0 opens
                            // the first application of the latest response.
                            teacherPostExaminerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent i = new Intent(StudentPostApplyActivity.this, TeacherPostParActivity.class);
                                    i.putExtra("data", (Serializable) queryPostListBean.getData().get(position));
                                    // type is put as the String "3", not as an int, so it is read
                                    // back with a string getter.
                                    i.putExtra("type", "3");
                                    startActivity(i);
                                }
                            });
                        }
                    } else {
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }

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
    /**
     * List view that shows the applications, given the adapter once the first response arrives.
     */
    @BindView(R.id.rv_student_post_apply)
    RecyclerView rvStudentPostApply;
}
