/*
 * Screen titled "被传阅人" that lists five fixed strings through PeoplesListAdapter; tapping any row
 * opens SwAppealDetailActivity without passing the row. commitData sends a JSON object with
 * userId, classId and departmentId to Comm.COMMIT_CADRES_STU as a string POST carrying the
 * "__vt_param__" header, and the progress dialog stays up while the request is pending. The
 * response handler reads "httpCode" from the JSON reply. It opens CadresAppealHistoryActivity on
 * 200, shows a login dialog on 401 and a toast for any other code.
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
import com.velvolor.dispatch.adapter.PeoplesListAdapter;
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

public class SwPeoplesListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<String> list = new ArrayList<>();
    private PeoplesListAdapter adapter;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Created once per activity; commitData shows it and either callback cancels it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "被传阅人";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Vertical and not reversed, so row 0, "采购", appears at the top.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");

        adapter = new PeoplesListAdapter(list);
        recyclerview.setAdapter(adapter);
        // The position is ignored: every row opens the same detail screen with no extras.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(SwAppealDetailActivity.class);
            }
        });
    }

    /**
     * 提交申请
     */
    private void commitData() {
        // The request runs only when Wang reports a connection; otherwise the offline toast at the
        // end is the only effect.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            // Values are typed Object so fastjson can serialize whatever types SPUserInfo returns.
            // Each key becomes a JSON field name in the body.
            Map<String, Object> map = new HashMap<>();

            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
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
                            // onError handles transport failures: it logs the exception and closes
                            // the dialog but shows the user no message.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // Cancelled before any parsing, so the dialog closes even when the
                            // body turns out not to be JSON.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU + "==", s.toString());
                            try {
                                // The status comes from a "httpCode" field inside the body. A body
                                // without that field gives an empty code and reaches the "请求失败"
                                // toast.
                                String code = new JSONObject(s).optString("httpCode");
                                if (code.equals("200")) {
                                    startActivity(CadresAppealHistoryActivity.class);
                                } else if ("401".equals(code)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // A non-JSON body ends here with only a printed stack trace and no
                                // toast.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Shown when Wang reports no network; no dialog or request is started.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
