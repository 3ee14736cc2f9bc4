/*
 * Lists the user's own leave entries on the shared base list screen. initBaseData lays out a
 * vertical RecyclerView, fills MyOALeaveAdapter with 20 generated test entries, and opens
 * OALeaveParActivity on a tap. The first row sends type 5 and every other row sends type 6.
 * Refresh, load-more and the right-button handler add no behaviour of their own.
 */
package com.velvolor.oa_leave.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.R;
import com.velvolor.oa_leave.adapter.MyOALeaveAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.EasyPopup.EasyPopup;

public class MyOALeaveActivity extends BaseListAcitivity{
    @Override
    public String TAG() {
        return "MyOALeaveActivity";
    }

    @Override
    public String titleName() {
        return "我的请假";
    }

    @Override
    public void initBaseData() {
        rightBtnIcon = R.mipmap.ic_launcher;
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // On the first call the adapter is created and attached; on a later call the existing
        // adapter gets a fresh test list through OnDataNoChanger instead. The click listener is
        // set again on each call, replacing the earlier one.
        if (mAdapter==null){
            mAdapter = new MyOALeaveAdapter(BaseTools.setTestStringArrayData(20,"2018-3-4","请假类型"));
            rvData.setAdapter(mAdapter);
        }else {
            mAdapter.OnDataNoChanger(BaseTools.setTestStringArrayData(20,"2018-3-4","请假类型"));
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // The "type" extra separates the first row from the others, for example position 0
               // sends 5 and position 3 sends 6.
               if (position==0){
                   Intent i = new Intent(MyOALeaveActivity.this,OALeaveParActivity.class);
                   i.putExtra("type",5);
                   startActivity(i);
               }else {
                   Intent i = new Intent(MyOALeaveActivity.this,OALeaveParActivity.class);
                   i.putExtra("type",6);
                   startActivity(i);
               }
            }
        });

    }

    /**
     * Null until initBaseData first runs, which is what the null check there relies on.
     */
    MyOALeaveAdapter mAdapter;
    @Override
    public void refresh() {
    }

    @Override
    public void loadmore() {
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

    }

    EasyPopup mCirclePop;
}
