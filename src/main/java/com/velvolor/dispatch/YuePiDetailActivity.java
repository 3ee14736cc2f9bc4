/*
 * Shows the review detail form, where tapping the type row opens ListActivity titled 阅批类型 and the
 * chosen entry's name comes back into tv_type. The reply is matched by result code 210 in
 * onActivityResult rather than by the request code 100, so any child screen that returns 210 with
 * a ListBean under "detail" updates the type text. initData is empty, so the click listener set in
 * initView is the screen's only behaviour.
 */
package com.velvolor.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvolor.dispatch.bean.ListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

public class YuePiDetailActivity  extends BaseActivity{
    @BindView(R.id.re_type)                     RelativeLayout            re_type;
    @BindView(R.id.tv_type)                     TextView                  tv_type;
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
                // The title extra tells the list screen what to show. The request code is 100, but
                // the reply is recognised only by its result code.
                Intent intent = new Intent(mContext,ListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title","阅批类型");
                intent.putExtras(bundle);
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 210, the returned Intent must carry a serializable ListBean under
        // "detail". Any other result code, including a cancel, leaves tv_type unchanged.
        if(resultCode==210){//阅批类型
            Bundle bundle=data.getExtras();
            ListBean bean= (ListBean) bundle.getSerializable("detail");
            tv_type.setText(bean.getName());
        }
    }

}
