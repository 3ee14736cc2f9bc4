/*
 * Records a dormitory check: the user picks a building, floor, room and check item through
 * selector screens, then submits the record to the server. Each selector reply arrives in
 * onActivityResult, which stores the name and id in fields and clears the levels below a changed
 * building or floor. click uses those same fields to enforce the order building, floor, room, and
 * checks all four before sumbitQueryRule sends a JSON POST. A reply whose httpCode is "200" closes
 * the screen, "401" opens the login dialog, and the title bar's right button opens the history
 * screen.
 */
package com.velvolor.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class TeaCheckDormitoryActivity extends BaseActivity {
    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_tea_check_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_tea_check_stu)
    RelativeLayout rlStu;
    @BindView(R.id.rl_tea_check_type)
    RelativeLayout rlType;

    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_floor)
    TextView tvFloor;
    @BindView(R.id.tv_tea_check_stu)
    TextView tvStu;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView tvTypeTreatment;


    @BindView(R.id.tv_stu_leave_content)
    TextView etContent;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;
    /**
     * Names and ids filled from selector replies. The name fields (dormitory, floor, house) and
     * typeId gate the clicks and the submit; typeId, houseId and treatment are what get sent.
     */
    private String dormitoryId;
    private String dormitory;
    private String typeId;
    private String floorId;
    private String floor;
    private String houseId;
    private String house;
    private String treatment;
    /**
     * Created in initView, shown just before the request and cancelled in both request callbacks.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_check_dormitory;
    }

    @Override
    protected void initView() {
        // The title, left button state and right button label are inherited fields, set here
        // before the screen is used.
        dialog = new CustomProgressDialog(this,"", R.drawable.frame);    // 自定义动画
        titleName = "检查宿舍";
        leftBtnState = 0;
        rightBtnName = "历史";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is on resultCode alone, not requestCode, so the code the picker returns decides
        // which fields are set. A cancelled pick returns RESULT_CANCELED (0), which matches no
        // branch and leaves the form unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Choosing a building clears the earlier floor and room values, and choosing a floor clears
        // the earlier room, so they must be picked again for the new choice.
        if (resultCode == 1) {
            dormitory = data.getStringExtra("name");
            dormitoryId = data.getStringExtra("id");
            tvClass.setText(dormitory);
            floor = null;
            floorId = null;
            house = null;
            houseId = null;
            tvFloor.setText("");
            tvStu.setText("");
        } else if (resultCode == 3) {
            tvType.setText(data.getStringExtra("name"));
            typeId = data.getStringExtra("id");
            treatment = data.getStringExtra("treatment");
            tvTypeTreatment.setText(treatment);
        } else if (resultCode == 4) {
            house = data.getStringExtra("name");
            houseId = data.getStringExtra("id");
            tvStu.setText(house);
        } else if (resultCode == 2) {
            floor = data.getStringExtra("name");
            floorId = data.getStringExtra("id");
            tvFloor.setText(floor);
            house = null;
            houseId = null;
            tvStu.setText("");
        }
    }

    @OnClick({R.id.rl_tea_check_class, R.id.rl_tea_check_stu, R.id.rl_tea_check_floor, R.id.rl_tea_check_type, R.id.btn_tea_check_sumbit})
    void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_tea_check_class:
                intent = new Intent(TeaCheckDormitoryActivity.this, ActivitySelectorDormitory.class);
                // The same selector serves three levels, told apart by the "title" extra (1
                // building, 2 floor, 4 room). The floor and room requests also pass the parent's
                // id.
                intent.putExtra("title", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_tea_check_floor:
                // The floor list needs a building first, so without one only a toast is shown and
                // no screen opens.
                if (TextUtils.isEmpty(dormitory)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择宿舍楼");
                    return;
                }
                intent = new Intent(TeaCheckDormitoryActivity.this, ActivitySelectorDormitory.class);
                intent.putExtra("title", 2);
                intent.putExtra("id", dormitoryId);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_tea_check_stu:
                // The room needs both parents. The building is tested first, so with neither
                // chosen the toast asks for the building.
                if (TextUtils.isEmpty(dormitory)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择宿舍楼");
                    return;
                } else if (TextUtils.isEmpty(floor)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择楼层");
                    return;
                }
                intent = new Intent(TeaCheckDormitoryActivity.this, ActivitySelectorDormitory.class);
                intent.putExtra("title", 4);
                intent.putExtra("id", floorId);
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_tea_check_type:
                intent = new Intent(TeaCheckDormitoryActivity.this, ActivitySelectorCheckType.class);
                intent.putExtra("title", 3);
                // onActivityResult branches only on resultCode, so the request code passed here
                // does not decide which fields get filled.
                startActivityForResult(intent, 4);
                break;
            case R.id.btn_tea_check_sumbit:
                // The checks run in form order and only the first missing value is reported.
                // Treatment and the remark are not checked, so either may be empty when sent.
                if (TextUtils.isEmpty(dormitory)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择宿舍楼");
                } else if (TextUtils.isEmpty(floor)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择楼层");
                } else if (TextUtils.isEmpty(house)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择宿舍");
                } else if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请先选择检查项");
                } else {
                    sumbitQueryRule();
                }
                break;
        }
    }

    private void sumbitQueryRule() {
        // With no connection only a toast is shown and nothing is sent.
        if (Wang.isNetworkConnected(TeaCheckDormitoryActivity.this)) {
            dialog.show();    // 开始动画

            // The body pairs the check item id with the room id. "03" is sent together with its
            // text label "宿舍".
            Map<String, Object> map = new HashMap<>();
            map.put("xwgfId", typeId);
            map.put("khdxId", houseId);
            map.put("grade", treatment);
            map.put("objectType", "03");
            map.put("objectTypeText", "宿舍");
            // The remark is trimmed, so a field holding only spaces is sent as an empty string.
            map.put("remark", etContent.getText().toString().trim());
            // The session header value comes from the stored user info. The body is JSON posted
            // with a 10,000 ms connect timeout.
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.UpdateDailyCxjcJcjl)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build().connTimeOut(10000L).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A network failure is only logged and the dialog closed. The form keeps its
                    // values, so the user can press submit again.
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    // The dialog is cancelled before anything else, so it closes on every reply
                    // path, including an empty body or bad JSON.
                    dialog.cancel();
                    Log.e(Comm.UpdateDailyCxjcJcjl+"==", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            // Success is judged by the "httpCode" field in the body, not the HTTP
                            // status. optString yields "" when the field is missing, which falls
                            // through to the failure toast.
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)) {
                                ToastUtil.showShort(TeaCheckDormitoryActivity.this, "提交成功");
                                finish();
                            }else if("401".equals(code)){
                                DialogLoginUtil.initShow(TeaCheckDormitoryActivity.this);
                            } else {
                                ToastUtil.showShort(TeaCheckDormitoryActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and the user sees no message.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(TeaCheckDormitoryActivity.this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Opens the history screen without passing anything, so the current picks are not carried
        // over.
        Intent intent = new Intent(TeaCheckDormitoryActivity.this, TeaCheckDormitoryHisActivity.class);
        startActivity(intent);
    }
}
