/*
 * Shows notices in a list built from four in-memory NoticeBean entries, with no network request.
 * initView sets the title and attaches NewsNoticeAdapter to list; initData then appends the
 * entries and refreshes the adapter, so it depends on list already existing. Rows ignore taps, and
 * rlNoData is bound but not toggled here.
 */
package com.velvolor.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.news.adapter.NewsNoticeAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsNoticeActivity extends BaseActivity {
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    NewsNoticeAdapter adapter;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlNoData;
    /**
     * Shared with the adapter, which is built over this object, so additions in initData show
     * after notifyDataSetChanged.
     */
    List<NoticeBean> list;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_news_notice;
    }

    @Override
    protected void initView() {
        titleName = "通知公告";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new NewsNoticeAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        // All four share the same two texts and differ only in the first string and the trailing
        // number; they are added in order 1 to 4.
        NoticeBean n1 = new NoticeBean("院级公告", "云溪书院食堂排烟系统清洗成功", "云溪书院数字化平台App下载二维码扫描", 1);
        NoticeBean n2 = new NoticeBean("系级公告", "云溪书院食堂排烟系统清洗成功", "云溪书院数字化平台App下载二维码扫描", 2);
        NoticeBean n3 = new NoticeBean("班级公告", "云溪书院食堂排烟系统清洗成功", "云溪书院数字化平台App下载二维码扫描", 3);
        NoticeBean n4 = new NoticeBean("活动公告", "云溪书院食堂排烟系统清洗成功", "云溪书院数字化平台App下载二维码扫描", 4);
        list.add(n1);
        list.add(n2);
        list.add(n3);
        list.add(n4);
        adapter.notifyDataSetChanged();
    }
}
