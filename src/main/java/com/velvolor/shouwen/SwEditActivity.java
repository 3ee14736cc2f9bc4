/*
 * Lets the user type one text value and hands it back to the calling activity, with a result code
 * chosen by the title that was passed in. initView sets up the title bar with a right-hand "完成"
 * button. initData reads the title from the launching intent. onRightBtnClick checks the text and
 * finishes with the matching result.
 */
package com.velvolor.shouwen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ToastUtil;

public class SwEditActivity extends BaseActivity {
    @BindView(R.id.edit_detail)
    EditText edit_detail;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_edit_dispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        leftBtnState = 0;
        rightBtnName = "完成";
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras with a "title" string. Without extras,
        // getExtras() returns null and this line throws. A missing key leaves titleName null, and
        // the equals calls in onRightBtnClick then throw.
        titleName = getIntent().getExtras().getString("title");

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Input made only of whitespace is rejected: "  " trims to "", so the empty-content toast
        // shows and the activity stays open.
        if(edit_detail.getText().toString().trim().equals("")){
            ToastUtil.showShort(mContext,"内容不能为空");
        }else{
            // The title picks the result code: 收文标题 gives 200, 收文字号 201, 收文编号 202 and 收文单位 203.
            // The untrimmed text goes back under "detail". Any other title leaves the activity
            // open with no result set.
            if(titleName.equals("收文标题")){
                Intent intent = new Intent();
                intent.putExtra("detail", edit_detail.getText().toString());
                setResult(200, intent);
                finish();
            }else if(titleName.equals("收文字号")){
                Intent intent = new Intent();
                intent.putExtra("detail", edit_detail.getText().toString());
                setResult(201, intent);
                finish();
            }
            else if(titleName.equals("收文编号")){
                Intent intent = new Intent();
                intent.putExtra("detail", edit_detail.getText().toString());
                setResult(202, intent);
                finish();
            }
            else if(titleName.equals("收文单位")){
                Intent intent = new Intent();
                intent.putExtra("detail", edit_detail.getText().toString());
                setResult(203, intent);
                finish();
            }
        }
    }
}
