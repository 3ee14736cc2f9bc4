/*
 * Lists the classes of the signed-in teacher. initData registers this activity as the response
 * listener and sends a "QueryTeaClass" request keyed by the stored user id. onResData parses the
 * JSON reply into User rows and installs a TeacherClassAdapter on the RecyclerView. Each reply
 * builds a fresh adapter.
 */
package com.velvolor.classers.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.User;
import com.velvolor.fund.adapter.TeacherClassAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherClassActivity extends BaseActivity implements DataInterface.DataBase {

    /**
     * Passed with every request so that its logs and tracking can be told apart from other
     * screens.
     */
    private static final String TAG = "TeaCheckClassActivity";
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
    /**
     * This id comes from the top.zibin.luban library's R class, not the app's own R.
     */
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
    @BindView(R.id.rv_teacher_class)
    RecyclerView rvTeacherClass;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_teacher_class;
    }

    @Override
    protected void initView() {
        titleName = "我的班级";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // Registration happens before the request is sent, so the reply is delivered to onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);

        rvTeacherClass.setHasFixedSize(false);
        rvTeacherClass.setLayoutManager(new LinearLayoutManager(this));

        // Runs after the layout manager is set, so the adapter set by onResData can lay out rows
        // at once.
        getClassInfo();

    }

    /**
     * Sends the stored user id under the key "BZRGH", serialized to JSON by fastjson. The name
     * "QueryTeaClass" passed to OKHttpPut is the string onResData matches to route the reply.
     */
    private void getClassInfo() {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("BZRGH", SPUserInfo.getInstance(this).getUserId());

        String mapJson = JSON.toJSONString(map);

        DataInterface.getInstance().OKHttpPut(this, TAG, "QueryTeaClass", Comm.QueryTeaClass, mapJson);

    }

    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();

        if ("QueryTeaClass".equals(InterfaceName)) {

            try {
                ArrayList<User> list = new ArrayList<>();
                JSONObject jsonObject = null;

                jsonObject = new JSONObject(res);
                // optJSONArray returns null when "data" is missing or not an array; the loop then
                // runs zero times and an empty list is shown.
                JSONArray jsArray = jsonObject.optJSONArray("data");

                // Example: the reply {"data":[{"name":"A","id":"7"},5]} yields one User named "A"
                // with id "7".
                for (int i = 0; jsArray != null && i < jsArray.length(); i++) {
                    JSONObject json = jsArray.optJSONObject(i);

                    // optJSONObject gives null for entries that are not objects, such as the bare
                    // 5 above, so those entries are skipped.
                    if(json!=null){

                        // optString returns "" when a key is missing, so a row can have an empty
                        // name or id without throwing.
                        User user =new User(json.optString("name"),json.optString("id"),true);

                        list.add(user);


                    }
                }

                // A new adapter replaces any earlier one, so a repeated reply shows only the
                // latest list.
                rvTeacherClass.setAdapter(new TeacherClassAdapter(R.layout.item_canji_type, list));

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }
}
