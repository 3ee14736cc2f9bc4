/*
 * Screen titled "我的收文" that lists five fixed strings through SwMyDispatchAdapter. The first row
 * opens SwAddDispatchActivity and any other row opens SwCommitDispatchActivity with flag "已提交".
 * commitData posts the user's id, class id and department id as JSON to Comm.COMMIT_CADRES_STU
 * with a "__vt_param__" header, showing a progress dialog until a callback arrives. The reply's
 * httpCode then decides between opening CadresAppealHistoryActivity, showing a login dialog, or a
 * failure toast.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.shouwen.adapter.SwMyDispatchAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SwMyDispatchActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<String> list = new ArrayList<>();
    private SwMyDispatchAdapter adapter;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Built once here; commitData shows it and both request callbacks cancel it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "我的收文";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // A RecyclerView lays out nothing without a layout manager, so this is set before the
        // adapter.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");

        adapter = new SwMyDispatchAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 acts as the add entry: tapping "采购" opens the add screen, while
                // tapping "测试" at position 1 opens the commit screen flagged "已提交".
                if (position == 0) {
                    startActivity(SwAddDispatchActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag","已提交");
                    startActivity(SwCommitDispatchActivity.class,bundle);
                }
            }
        });
    }

    /**
     * 提交申请
     */
    private void commitData() {
        // When offline, no request is made and only a toast appears; the dialog is never shown, so
        // nothing needs cancelling.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();

            // All three values are looked up through SPUserInfo when commitData runs.
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            // The content sent is the same JSON string built from map, with the utf-8 JSON media
            // type.
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Cancelling here as well as in onResponse keeps the dialog from
                            // staying up after a failed call; no message is shown to the user on
                            // this path.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before parsing, so a malformed reply still
                            // closes it.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                // httpCode is read from the JSON body, not from the HTTP status.
                                // optString returns an empty string when the key is absent, which
                                // matches neither 200 nor 401 and falls through to the failure
                                // toast.
                                String code = new JSONObject(s).optString("httpCode");
                                if (code.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(code)) {
                                    // A 401 code opens the login dialog through DialogLoginUtil
                                    // instead of showing a toast.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // A reply that is not JSON only prints the stack trace; the user
                                // sees no message.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
