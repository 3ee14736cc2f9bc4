/*
 * Provides a one-field text editor that returns its text to the caller with a result code chosen
 * by the title it was opened with. initData reads the title from the "title" extra, and the
 * right-hand "完成" button checks the text and returns it.
 */
package com.velvolor.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ToastUtil;

public class EditActivity extends BaseActivity {
    @BindView(R.id.edit_detail)
    EditText edit_detail;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_edit_dispatch;
    }

    @Override
    protected void initView() {
        mContext=this;
        mCurrentCounter = 1;
        leftBtnState = 0;
        rightBtnName="完成";
    }

    @Override
    protected void initData() {
        // The caller must supply a "title" extra, because its value decides which result code
        // onRightBtnClick uses.
        titleName=getIntent().getExtras().getString("title");
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Blank input, including spaces only, shows a toast and keeps the screen open. The trim
        // applies only to this check, so "  abc " is returned with its spaces.
        if(edit_detail.getText().toString().trim().equals("")) {
            ToastUtil.showShort(mContext,"内容不能为空");
        }else if(titleName.equals("公文标题")) {
            Intent intent = new Intent();
            intent.putExtra("detail", edit_detail.getText().toString());
            setResult(200, intent);
            finish();
        }else if(titleName.equals("发文字号")) {
            Intent intent = new Intent();
            intent.putExtra("detail", edit_detail.getText().toString());
            setResult(201, intent);
            finish();
        }else if(titleName.equals("公文编号")) {
            Intent intent = new Intent();
            intent.putExtra("detail", edit_detail.getText().toString());
            setResult(202, intent);
            finish();
        }else if(titleName.equals("发文单位")) {
            Intent intent = new Intent();
            intent.putExtra("detail", edit_detail.getText().toString());
            setResult(203, intent);
            finish();
        }else if(titleName.equals("主送单位")) {
            Intent intent = new Intent();
            intent.putExtra("detail", edit_detail.getText().toString());
            setResult(204, intent);
            finish();
        }
    }
}
