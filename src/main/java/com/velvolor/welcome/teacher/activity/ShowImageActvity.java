/*
 * Shows a single image whose address arrives in the "imgUrl" string extra of the launching intent.
 * The base class's hooks supply the layout, the activity reference, the log tag and the title.
 * initBaseEvent logs the address and has Glide load it into the bound image view, falling back to
 * a mipmap drawable if loading fails.
 */
package com.velvolor.welcome.teacher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;

public class ShowImageActvity extends BaseDataActivity {
    @BindView(R.id.img_show)
    ImageView imgShow;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_show_imag;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "ShowImageActvity";
    }

    @Override
    protected void initBaseView() {
        titleName="图片展示";
    }

    @Override
    protected void initBaseEvent() {
        // The activity must be started with an extras bundle, because getExtras() is dereferenced
        // with no check; a missing "imgUrl" key just gives Glide a null source.
        LogUtil.i("图片展示地址", getIntent().getExtras().getString("imgUrl"));

        Glide.with(mContext)
                .load(getIntent().getExtras().getString("imgUrl"))
                .error(R.mipmap.person_touxiang)
                .into(imgShow);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
