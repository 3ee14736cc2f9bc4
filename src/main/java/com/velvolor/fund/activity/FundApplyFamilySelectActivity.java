/*
 * Offers a two-button choice and returns the answer at once. Each button builds an intent holding
 * the launching "type" extra and a string marking which button was pressed, sets it as the result
 * and finishes. Nothing is kept between clicks.
 */
package com.velvolor.fund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;

public class FundApplyFamilySelectActivity extends BaseActivity {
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
    /**
     * tvYes and tvNo are the only views this class wires; the title-bar fields above are bound but
     * not used here.
     */
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_fund_apply_family_select;
    }

    @Override
    protected void initView() {
        // The title is fixed and does not depend on the extras, unlike the free-text edit screen.
        this.titleName = "选择";
        this.leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // "2" means no, "1" means yes; both return with result code 1213
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names FundApplyFamilyActivity, but setResult only hands it back to
                // the activity that started this one; nothing is launched by it.
                Intent intent = new Intent(FundApplyFamilySelectActivity.this, FundApplyFamilyActivity.class);
                // getExtras() is dereferenced on each click, so the activity must be started with
                // extras; "type" is copied unchanged so the result keeps the key it was opened
                // with.
                intent.putExtra("type", FundApplyFamilySelectActivity.this.getIntent().getExtras().getString("type"));
                intent.putExtra("data","2");
                // RESULT3 differs from the RESULT4 used by the free-text edit screen, which keeps
                // a two-button answer apart from a typed one.
                setResult(Code.RESULT3, intent);
                finish();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FundApplyFamilySelectActivity.this, FundApplyFamilyActivity.class);
                intent.putExtra("type", FundApplyFamilySelectActivity.this.getIntent().getExtras().getString("type"));
                intent.putExtra("data","1");
                setResult(Code.RESULT3, intent);
                finish();
            }
        });
    }

}
