/*
 * Shows a fixed contact list (phone, website, public account, address) in a RecyclerView and
 * offers a call confirmation dialog for the phone row. initView builds the four NoticeBean rows
 * and the AboutUsAdapter, and registers the tap handler. initData builds noticeDialog through
 * DialogShow. The tap handler only reads noticeDialog, so the dialog must already exist when the
 * first tap arrives. Placing the call goes through the CALL_PHONE runtime permission check before
 * any intent is started.
 */
package com.velvolor.updateinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.adapter.AboutUsAdapter;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    /**
     * Row data in display order; adapter positions 0 to 3 map to phone, website, public account
     * and address.
     */
    List<NoticeBean> list;
    AboutUsAdapter adapter;
    /**
     * Created once in DialogShow and reused for every tap on the phone row; it stays null until
     * initData has run.
     */
    AlertDialog noticeDialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.about_us_activity;
    }

    @Override
    protected void initView() {
        mContext = AboutUsActivity.this;
        titleName = "关于我们";
        leftBtnState = 0;

        // The order of the add calls fixes the positions the click handler tests: phone is added
        // first, so it is position 0.
        list = new ArrayList<>();
        NoticeBean phone = new NoticeBean("", "电话", "0000-0000000", 0);
        list.add(phone);
        NoticeBean wangzhan = new NoticeBean("", "网址", "www.company.example", 0);
        list.add(wangzhan);
        NoticeBean weixin = new NoticeBean("", "微信公众号", "example-account", 0);
        list.add(weixin);
        NoticeBean dizhi = new NoticeBean("", "地址", "某省某市某区某路1号", 1);
        list.add(dizhi);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AboutUsAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (position == 2) {
                } else if (position == 1) {

                } else if (position == 0) {
                    // Position 0 is the phone row; show() relies on noticeDialog having been built
                    // by initData, otherwise it is still null here.
                    noticeDialog.show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        DialogShow();
    }

    /**
     * Builds the dialog but does not show it; showing is left to the row tap, so one dialog
     * instance serves every tap.
     */
    private void DialogShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        builder.setMessage("0000-0000000");
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // ACTION_CALL dials immediately instead of only opening the dialer, which is why
                // the CALL_PHONE check below must pass before the intent is started.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-0000000"));
                //检查权限(CALL_PHONE)是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                if (ActivityCompat.checkSelfPermission(AboutUsActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    //用户已经同意该权限
                    startActivity(intent);
                    if (noticeDialog != null) {
                        noticeDialog.dismiss();
                    }
                } else {
                    // Without the permission the intent is not started; request code 1 identifies
                    // this request when the permission result comes back.
                    ActivityCompat.requestPermissions(AboutUsActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes the dialog and places no call.
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                }
            }
        });
        noticeDialog = builder.create();

    }
}
