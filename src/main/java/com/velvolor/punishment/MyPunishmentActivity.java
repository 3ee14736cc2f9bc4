/*
 * Shows the signed-in user's discipline records with disciplineType "0" and lets the user open one
 * or go to the history screen. initView builds the list, adapter and click handler; initData then
 * calls getContentNotice. That method PUTs the user id and type to Comm.PUNISH_HISTORY_LIST and
 * turns each item of the response's data array into a PunishmentBean by walking the nested class,
 * professional, department, student and rule objects. Tapping a row opens PunishmentDetailActivity
 * with that bean and the status "未申诉"; the right button opens PunishmentHistoryActivity.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.punishment.adapter.MyPunishmentAdapter;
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
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPunishmentActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created in initView and shared with the adapter; getContentNotice only appends to it, and
     * the click handler looks beans up by position.
     */
    ArrayList<PunishmentBean> list;

    MyPunishmentAdapter myPunishmentAdapter;
    CustomProgressDialog dialog;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_punishment;
    }

    @Override
    protected void initView() {
        // mContext is assigned first because getContentNotice uses it for the connectivity check,
        // SPUserInfo, toasts and the login dialog.
        mContext  = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter=1;
        titleName="我的违纪";
        leftBtnState=0;
        rightBtnName="历史";

        list = new ArrayList<>();
        // The adapter must exist before getContentNotice's callback runs, since that callback
        // calls notifyDataSetChanged on it.
        myPunishmentAdapter = new MyPunishmentAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(myPunishmentAdapter);
        myPunishmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The status is fixed to "未申诉" for every record opened from this list, whatever
                // the record holds; the bean travels beside it under "punishmentBean".
                bundle.putString("status","未申诉");
                bundle.putSerializable("punishmentBean",list.get(position));
                startActivity(PunishmentDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        // Opens the history screen with no extras.
        startActivity(PunishmentHistoryActivity.class);
    }

    @Override
    protected void initData() {
        getContentNotice();
    }


    //获取违纪信息
    private void getContentNotice() {
        // With no connection no request is sent; a toast is shown and rl_data replaces the list.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The request body is {"userId": <stored id>, "disciplineType": "0"}, with the type
            // sent as a string.
            map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("disciplineType","0");
            Log.e("我的违纪", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_HISTORY_LIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a transport error only the dialog closes; the list and both views
                            // keep their current state.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_HISTORY_LIST+"==", s.toString());
                            // Beans are appended without clearing list first, so each call of this
                            // method adds to what earlier calls loaded.
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // Records are added one by one, and the adapter is refreshed
                                    // once after the loop, only when the array is non-empty.
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            if (json != null) {
                                                PunishmentBean punishmentBean = new PunishmentBean();

                                                String id = json.optString("id");
                                                punishmentBean.setId(id);
                                                String arribaIfo = json.optString("arribaIfo");
                                                punishmentBean.setArribaIfo(arribaIfo);
                                                String punishmentTypeText = json.optString("punishmentTypeText");
                                                punishmentBean.setPunishmentTypeText(punishmentTypeText);
                                                String disciplineType = json.optString("disciplineType");
                                                punishmentBean.setDisciplineType(disciplineType);
                                                Log.e("disciplineType",disciplineType);

                                                String updateTime = json.optString("updateTime");
                                                punishmentBean.setUpdateTime(updateTime);
                                                //班级信息
                                                JSONObject schoolClassInfo = json.optJSONObject("schoolClassInfo");
                                                String classname = schoolClassInfo.optString("name");
                                                punishmentBean.setClassName(classname);
                                                //专业信息
                                                JSONObject professional = schoolClassInfo.optJSONObject("professional");
                                                String professionalname = professional.optString("name");
                                                punishmentBean.setProfessionalName(professionalname);
                                                //学院信息
                                                JSONObject department = professional.optJSONObject("department");
                                                String departmentname = department.optString("name");
                                                punishmentBean.setDepartmentName(departmentname);
                                                //学生信息
                                                JSONObject stuUser = json.optJSONObject("stuUser");
                                                String stuName = stuUser.optString("userName");
                                                punishmentBean.setStuName(stuName);
                                                //违规条例
                                                JSONObject wjcfBreak = json.optJSONObject("wjcfBreak");
                                                String wjcfName = wjcfBreak.optString("name");
                                                String wjcfContent = wjcfBreak.optString("content");
                                                punishmentBean.setWjcfContent(wjcfContent);
                                                punishmentBean.setWjcfName(wjcfName);
                                                list.add(punishmentBean);

                                            }
                                        }

                                        myPunishmentAdapter.notifyDataSetChanged();
                                    }

                                    // Visibility follows the whole list, not just this response: a
                                    // non-empty list shows the RecyclerView, an empty one shows
                                    // rl_data. A missing data array throws at data.length() and
                                    // reaches the catch instead.
                                    if (list.size() > 0) {
                                        rl_data.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // A "401" httpCode opens the login dialog and leaves both
                                    // views as they were.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                    recyclerView.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                // Any parse failure hides the list and shows rl_data, whatever
                                // list already holds.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                recyclerView.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            recyclerView.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }
    }


}
