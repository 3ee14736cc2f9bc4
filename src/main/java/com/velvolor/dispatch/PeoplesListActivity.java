/*
 * Shows a vertical list of names through PeoplesListAdapter and opens AppealDetailActivity when a
 * row is tapped. Setup is split across the base activity's hooks: setLayoutContent supplies the
 * layout, initView fills the inherited context, title and state fields and creates the progress
 * dialog, and initData attaches the layout manager, adapter and click listener. Because initData
 * dereferences recyclerview, the view binding must already have run by the time it is called. The
 * adapter is built on the list field, so the rows reflect whatever that list holds.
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

/**
 * 被传阅人列表界面
 * 点击条目跳转详情
 */

public class PeoplesListActivity extends BaseActivity {

    /**
     * Injected by ButterKnife from the layout returned by setLayoutContent, so the layout must
     * contain a view with the id recyclerview, and the field stays null until binding runs.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Handed to the adapter as its data when initData builds it.
     */
    private List<String> list = new ArrayList<>();
    private PeoplesListAdapter adapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // Reuses the activity_mydispatch layout, which must provide the recyclerview id bound
        // above.
        return R.layout.activity_mydispatch;
    }

    @Override
    protected void initView() {
        // These fields are inherited from BaseActivity. Only titleName has a visible meaning here,
        // as the header text, and the other values are passed on unchanged.
        mContext = this;
        // The dialog shows an empty message with the frame drawable.
        dialog = new CustomProgressDialog(this,"",R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "被传阅人";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        // Vertical and not reversed, so row 0 is at the top.
        recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new PeoplesListAdapter(list);
        recyclerview.setAdapter(adapter);

        // The clicked position is not used. Only the target class is passed, so every row opens
        // the same detail screen, which gets nothing telling it which row was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(AppealDetailActivity.class);

            }
        });
    }

    CustomProgressDialog dialog;
    private void commitData() {

        if(Wang.isNetworkConnected(this)){
            dialog.show();
            Map<String,Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId", SPUserInfo.getInstance(mContext).getDepartmentNameId());


            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            Log.e("参数", JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__",SPUserInfo.getInstance(this).get__vt_param__())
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
                            Log.e(Comm.COMMIT_CADRES_STU+"==",s.toString());
                            try {
                                JSONObject object = new JSONObject(s);
                                String code = object.optString("httpCode");

                                if(code.equals("200")){
                                    startActivity(CadresAppealHistoryActivity.class);
                                }else if("401".equals(code)){
                                    DialogLoginUtil.initShow(mContext);
                                }else {
                                    ToastUtil.showShort(mContext,"请求失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }


}
