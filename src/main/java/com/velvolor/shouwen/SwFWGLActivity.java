/*
 * Shows the 收文管理 screen, a vertical list of five fixed entries built with MyDispatchAdapter. The
 * first row opens the add screen, and the others open the commit screen with the flag 收文管理.
 * initView prepares the dialog and title-bar fields, and initData builds the list and click
 * handler. commitData sends the user, class and department ids as a JSON POST with a stored header
 * value, and on reply checks httpCode. A 200 opens the appeal history screen, a 401 shows the
 * login dialog, and other values show a failure toast.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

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

public class SwFWGLActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MyDispatchAdapter adapter;
    private List<String> list = new ArrayList<>();
    /**
     * commitData shows this progress dialog before the request, and both callbacks cancel it.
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
        // These BaseActivity fields give this screen its counter, title text and left-button
        // state.
        mCurrentCounter = 1;
        titleName = "收文管理";
        leftBtnState = 0;
    }


    @Override
    protected void initData() {
        // The layout manager must be set for any rows to appear. The false argument keeps the
        // first entry at the top.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.add("采购");
        list.add("测试");
        list.add("打打死");
        list.add("伟大的");
        list.add("哪家快递");
        adapter = new MyDispatchAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the add screen. Positions 1 to 4 pass the flag 收文管理, so tapping
                // "哪家快递" at position 4 opens the commit screen with that flag.
                if (position==0){
                    startActivity(SwAddDispatchActivity.class);
                }else {
                    Bundle b = new Bundle();
                    b.putString("flag", "收文管理");
                    startActivity(SwCommitDispatchActivity.class, b);
                }



            }
        });
    }

    private void commitData(){
        // Without a connection, only the disconnected toast is shown and no request is sent.
        if (Wang.isNetworkConnected(this)){
            dialog.show();
            // The three ids are read from the saved user profile, and fastjson serialises the map
            // into the JSON body.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId",SPUserInfo.getInstance(mContext).getStuClassId());
            map.put("departmentId",SPUserInfo.getInstance(mContext).getDepartmentNameId() );
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.alibaba.fastjson.JSON.toJSONString(map));
            Log.e("参数", com.alibaba.fastjson.JSON.toJSONString(map));
            // The body goes out as application/json with the profile's __vt_param__ header, and
            // the outcome arrives in onError or onResponse.
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.COMMIT_CADRES_STU)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(com.alibaba.fastjson.JSON.toJSONString(map))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Cancelling here keeps a failed call from leaving the progress dialog
                            // on screen.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog closes before parsing, so a parse failure below still
                            // hides it.
                            dialog.cancel();
                            Log.e(Comm.COMMIT_CADRES_STU+"==", s.toString());
                            try {
                                JSONObject json=new JSONObject(s);
                                // A missing httpCode gives "" and leads to the failure toast, and
                                // a numeric code is read as its text form, so 401 matches "401".
                                String httpCode=json.optString("httpCode");
                                if(httpCode.equals("200")){
                                    startActivity(CadresAppealHistoryActivity.class);
                                }
                                else if("401".equals(httpCode)){
                                    DialogLoginUtil.initShow(mContext);
                                }else{
                                    ToastUtil.showShort(mContext, "请求失败");
                                }

                            } catch (JSONException e) {
                                // A body that is not JSON is only printed as a stack trace, and
                                // the user gets no feedback.
                                e.printStackTrace();
                            }


                        }
                    });

        }else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");

        }
    }

}
