/*
 * Shows five fixed sample strings through MyDispatchAdapter and routes taps either to adding a
 * dispatch or to the commit screen flagged "发文归档". initView prepares the progress dialog, title
 * and counters, and initData wires the list, adapter and tap handler. commitData sends the stored
 * user, class and department ids as a JSON POST to Comm.COMMIT_CADRES_STU. On a "200" reply it
 * moves to CadresAppealHistoryActivity, and on "401" it asks the user to log in again.
 */
package com.velvolor.dispatch;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.classcadres.CadresAppealHistoryActivity;
import com.velvolor.dispatch.adapter.MyDispatchAdapter;
import com.velvolor.qfschooltraffic.R;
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

//  发文归档
public class FWGDActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Fixed sample entries shown in the list. The row at position 0 leads to AddDispatchActivity
     * instead of the commit screen.
     */
    private List<String> list=new ArrayList<>();
    private MyDispatchAdapter adapter;
    /**
     * The progress dialog for commitData. It is cancelled in both onError and onResponse so it
     * never stays on screen after a request ends.
     */
    CustomProgressDialog dialog;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName="发文归档";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        // The layout is vertical and not reversed, so entries show top to bottom in insertion
        // order.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");
        // Created after the five strings are added, so all five appear at once.
        adapter=new MyDispatchAdapter(list);

        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 ("采购") opens AddDispatchActivity without extras. Any other row opens
                // CommitDispatchActivity carrying flag "发文归档", whichever row it is.
                if(position==0) {
                    startActivity(AddDispatchActivity.class);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("flag","发文归档");
                    startActivity(CommitDispatchActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Posts the ids held by SPUserInfo for the current user. When offline it only shows a toast
     * and makes no request.
     */
    private void commitData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Logs the same JSON text that content sends.
            Log.e("参数", JSON.toJSONString(map));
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
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // Closing the dialog first keeps it from lingering if parsing below
                            // throws.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                // No empty check is made. A reply that is not a JSON object throws
                                // JSONException, which is only printed.
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // A missing httpCode comes back from optString as "", so this
                                // comparison is null-free and such replies reach the failure
                                // toast.
                                if (httpCode.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(httpCode)) {
                                    // A "401" reply shows the login dialog instead of opening the
                                    // history screen.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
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
}
