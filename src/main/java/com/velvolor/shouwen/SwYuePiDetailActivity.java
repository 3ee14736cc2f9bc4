/*
 * Detail screen titled "阅批" whose type row opens SwListActivity for a result and shows the chosen
 * entry's name in tv_type. The link depends on SwListActivity answering the title "阅批类型" with
 * result code 210 and putting the bean under "detail".
 */
package com.velvolor.shouwen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.dispatch.bean.ListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

public class SwYuePiDetailActivity extends BaseActivity {
    @BindView(R.id.re_type)
    RelativeLayout re_type;
    @BindView(R.id.tv_type)
    TextView tv_type;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_piyue_detail;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        titleName = "阅批";
        leftBtnState = 0;

        re_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, com.velvolor.shouwen.SwListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title","阅批类型");
                intent.putExtras(bundle);
                // Request code 100 is never checked when the result comes back; only the result
                // code is.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press returns RESULT_CANCELED rather than 210, so data, which may then be null,
        // is never read. Codes 205 to 209 from SwListActivity are also ignored here.
        if (resultCode == 210) {
            ListBean bean = (ListBean) data.getExtras().getSerializable("detail");
            tv_type.setText(bean.getName());
        }
    }
}
