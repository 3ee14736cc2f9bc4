/*
 * Shows the signed-in teacher's classes in a vertical list and opens a detail screen for a tapped
 * class. initData sets up the RecyclerView, registers this activity as the listener on the shared
 * DataInterface, and sends a PUT whose JSON body carries the stored user id and whose header
 * carries another value from SPUserInfo. The reply comes back to onResData under the name
 * "QueryTeaClass", where the "data" array becomes a list of User items that either fill a new
 * adapter or refresh the existing one. A tap on an item starts TeacherClassParActivity with that
 * entry's id.
 */
package com.velvolor.classers.activity;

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
import com.velvolor.bean.User;
import com.velvolor.classers.adapter.TeacherClassListAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DataBase so that DataInterface can hand response strings back to this screen, keyed
 * by an interface name.
 */
public class TeacherClassListActivity extends BaseActivity implements DataInterface.DataBase {
    private static final String TAG = "TeacherClassListActivity";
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
    @BindView(top.zibin.luban.R.id.right_icon)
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
    @BindView(R.id.rv_teacher_classers)
    RecyclerView rvTeacherClassers;
    /**
     * Created on the first handled response and reused after that, so later responses replace its
     * data instead of attaching a new adapter.
     */
    TeacherClassListAdapter teacherClassListAdapter;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_class_list;
    }

    @Override
    protected void initView() {
        // Both fields are inherited from BaseActivity; this sets the screen title and a zero
        // left-button icon.
        titleName = "我的班级";
        leftBtnIcon = 0;
    }

    @Override
    protected void initData() {
        rvTeacherClassers.setHasFixedSize(false);
        rvTeacherClassers.setLayoutManager(new LinearLayoutManager(this));
        // The listener is set before the request is sent, so the reply passed through the callback
        // from this same DataInterface instance can reach onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);
        getClassData();
    }

    private void getClassData() {
        Map<String, String> map = new HashMap<>();
        // The stored user id is the only field, so fastjson turns the map into a one-key JSON
        // object under BZRGH.
        map.put("BZRGH", SPUserInfo.getInstance(TeacherClassListActivity.this).getUserId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // The connect timeout is 10000 ms, and "QueryTeaClass" is given to the callback as the
        // name that onResData checks to route the reply.
        OkHttpUtils
                .put()
                .addHeader("__vt_param__",SPUserInfo.getInstance(TeacherClassListActivity.this).get__vt_param__())
                .url(Comm.QueryTeaClass)
                .requestBody(requestBody)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(TeacherClassListActivity.this,TAG,"QueryTeaClass"));
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        final Gson gson = new Gson();
        final ArrayList<User> list = new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(res);
            // Responses under any other interface name are ignored.
            if("QueryTeaClass".equals(InterfaceName)) {
                LogUtil.i("QueryTeaClass",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                // optJSONArray returns null when "data" is missing or not an array, in which case
                // the loop below is skipped and the list stays empty.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.optJSONObject(i);
                    if (json == null) {
                        continue;
                    }
                    // Each entry becomes a User built from its "name" and "id", with optString
                    // giving an empty string for a missing field. Elements that are not objects
                    // are skipped above.
                    User user = new User(json.optString("name"), json.optString("id"), true);
                    list.add(user);
                }
                // The first response builds the adapter with the item layout; later responses pass
                // the new list to OnDataNoChanger on the adapter that already exists.
                if(teacherClassListAdapter==null){
                    teacherClassListAdapter=new TeacherClassListAdapter(R.layout.item_teacher_classes,list);
                    rvTeacherClassers.setAdapter(teacherClassListAdapter);
                }else {
                    teacherClassListAdapter.OnDataNoChanger(list);
                }
                // The listener is set again after every response and captures that call's list, so
                // position indexes into the most recent data.
                teacherClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(TeacherClassListActivity.this,TeacherClassParActivity.class);
                        // Only the tapped entry's id is passed on, under the extra key "id".
                        intent.putExtra("id",list.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
