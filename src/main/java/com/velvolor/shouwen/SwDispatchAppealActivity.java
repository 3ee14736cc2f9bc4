/*
 * An activity that shows the activity_dispatch_appeal layout, sets the title and button state that
 * BaseActivity declares, and opens SwCirculationActivity when the re_chuanyue row is tapped.
 */
package com.velvolor.shouwen;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

public class SwDispatchAppealActivity extends BaseActivity {
    @BindView(R.id.re_chuanyue)
    RelativeLayout re_chuanyue;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_dispatch_appeal;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // These fields are inherited rather than declared here; they are set in initView, before
        // any user interaction.
        mContext=this;
        mCurrentCounter=1;
        titleName="审核";
        leftBtnState=0;

        re_chuanyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new SwCirculationActivity through the base class helper; this
                // screen stays on the back stack.
                startActivity(SwCirculationActivity.class);
            }
        });


    }

}
