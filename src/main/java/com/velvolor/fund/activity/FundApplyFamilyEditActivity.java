/*
 * Lets the user type one value for a family item named by the "name" extra and returns it to the
 * screen that started this one. initView builds the title. initData sets the hint, switches three
 * named items to digit-only input and wires the commit button. On a click, the button either sends
 * back the launching "type" plus the typed text and finishes, or shows a toast when the box is
 * empty.
 */
package com.velvolor.fund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

public class FundApplyFamilyEditActivity extends BaseActivity {
    /**
     * These fields are filled by FundApplyFamilyEditActivity_ViewBinding, which assigns them
     * directly, so they must not be made private.
     */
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
    @BindView(R.id.right_icon)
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
    @BindView(R.id.et_family_data)
    EditText etFamilyData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_family_edit;
    }

    @Override
    protected void initView() {
        // getExtras() is read without a null check, so the activity must be launched with extras;
        // a missing "name" key concatenates as the text "null".
        this.titleName = "填写" + this.getIntent().getExtras().getString("name") + "信息";
        this.leftBtnState = 0;
    }

    @Override
    protected void initData() {
        etFamilyData.setHint("请输入" + this.getIntent().getExtras().getString("name"));
        // The literals sit on the left of equals, so a null name just falls through and keeps the
        // default input type.
        if ("家庭失业人数".equals(this.getIntent().getExtras().getString("name")) || "家庭欠债金额".equals(this.getIntent().getExtras().getString("name")) || "家庭人均收入".equals(this.getIntent().getExtras().getString("name"))) {
            // TYPE_CLASS_NUMBER with no flags allows digits only, so a decimal point or a minus
            // sign cannot be typed for these items.
            etFamilyData.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        }
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; a value made of spaces passes and is
                // returned as typed.
                if (!"".equals(etFamilyData.getText().toString())) {
                    Intent intent = new Intent(FundApplyFamilyEditActivity.this, FundApplyFamilyActivity.class);
                    // The "type" value is copied unchanged from the launching intent, so the
                    // result carries the same key the screen was opened with.
                    intent.putExtra("type", FundApplyFamilyEditActivity.this.getIntent().getExtras().getString("type"));
                    intent.putExtra("data", etFamilyData.getText().toString());
                    // result code for an edited family entry
                    setResult(Code.RESULT4, intent);
                    finish();
                }else {
                    ToastUtil.showShort(FundApplyFamilyEditActivity.this,"请填写内容");
                }
            }
        });
    }
}
