/*
 * Shows a fixed list of five strings in a vertical RecyclerView and routes each tap to a follow-up
 * screen. The overridden hooks supply the layout, set fields inherited from BaseActivity, and then
 * build the list and adapter. Tapping the first row opens AddDispatchActivity. Tapping any other
 * row opens CommitDispatchActivity with a "flag" extra of "发文管理".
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

public class FWGLActivity extends BaseActivity {
    /**
     * ButterKnife fills this from R.id.recyclerview in the returned layout, so it can only be used
     * once binding has run, as it is in initData.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter is built on this same list instance, so the rows are exactly these entries in
     * insertion order.
     */
    private List<String> list = new ArrayList<>();
    private MyDispatchAdapter adapter;
    CustomProgressDialog dialog;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Progress dialog with an empty message, animated by the frame drawable.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // These assignments set fields inherited from BaseActivity: the counter starts at 1 and
        // titleName holds this screen's title text.
        mCurrentCounter=1;
        titleName = "发文管理";
        leftBtnState=0;
    }

    @Override
    protected void initData() {
        // Vertical orientation with reverseLayout false, so position 0 is drawn at the top.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");
        // The adapter wraps the list built just above, in the same order.
        adapter = new MyDispatchAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 0 goes to AddDispatchActivity; every other position shares one
                // branch. For example, tapping the third row (position 2) opens
                // CommitDispatchActivity with flag "发文管理", and the tapped row is not passed along.
                if(position==0){
                    startActivity(AddDispatchActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "发文管理");
                    startActivity(CommitDispatchActivity.class, bundle);
                }

            }
        });
    }

    /**
     * 提交成功后，跳转到当前申诉记录显示的页面
     */
    private void commitData() {
        if (Wang.isNetworkConnected(FWGLActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(FWGLActivity.this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU+"==", s.toString());
                            try {
                                JSONObject json = new JSONObject(s);
                                String httpCode = json.optString("httpCode");
                                if(httpCode.equals("200")){
                                startActivity(CadresAppealHistoryActivity.class);
                                }else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else{
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(FWGLActivity.this, "网络已断开，请重新连接");
        }
    }
}
