/*
 * Lets the user edit one text value passed in by the caller and returns it as an activity result.
 * The caller supplies the extras title, data, type_code and class. title fills the title bar and
 * data fills the edit box. The right button, labelled through rightBtnName, sends the edited text
 * back, while empty input keeps the screen open and shows a short toast.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.ToastUtil;

public class ReferendumEditDataActivity extends BaseActivity {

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
    @BindView(R.id.et_data)
    EditText etData;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_referendum_edit_data;
    }

    @Override
    protected void initView() {
        // getExtras() returns null when the launching intent carried no extras, so this screen
        // must be started with the bundle described above.
        titleName = getIntent().getExtras().getString("title");
        etData.setText(getIntent().getExtras().getString("data"));
        leftBtnState = 0;
        rightBtnName = "完成";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Only the exact empty string is rejected. Text made only of spaces passes and is returned
        // as typed.
        if (!"".equals(etData.getText().toString())) {

            // The result intent targets the class given in the class extra and sends type_code and
            // title back along with the new text.
            Intent i = new Intent(this, (Class<?>) getIntent().getExtras().get("class"));
            i.putExtra("data", etData.getText().toString());
            i.putExtra("type_code", getIntent().getExtras().getInt("type_code"));
            i.putExtra("title", getIntent().getExtras().getString("title"));
            // The caller's onActivityResult receives Code.RESULT7 and this intent. finish() then
            // closes the screen so the result is delivered.
            setResult(Code.RESULT7, i);
            finish();
        } else {
            ToastUtil.showShort(this, "请填写内容");
        }
    }
}
