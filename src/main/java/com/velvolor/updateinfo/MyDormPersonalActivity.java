/*
 * Shows a user profile passed in the launching Intent as a SysUserBean: an avatar loaded with
 * Glide and two vertical lists of NoticeBean rows, each backed by its own SetUpAdapter. initView
 * creates the empty lists and attaches them to the two RecyclerViews. initData then fills both
 * lists from the bean and calls notifyDataSetChanged on each adapter, so the lists must exist
 * before initData runs. The first list holds name and class-related rows; the second holds sex,
 * birthday and phone.
 */
package com.velvolor.updateinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velvolor.bean.NoticeBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.adapter.SetUpAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class MyDormPersonalActivity extends BaseActivity {
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview_selector_class_sex)
    RecyclerView recyclerViewSex;
    @BindView(R.id.iv_stu_dorm_star)
    CircleImageView imageView;
    SetUpAdapter adapter;
    SetUpAdapter adapterSex;
    CustomProgressDialog dialog;
    List<NoticeBean> list;
    List<NoticeBean> listSex;
    private SysUserBean sysUserBean;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_dor_personal;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // Callers must put a SysUserBean under the "sysUser" extra, because initData reads its
        // fields without a null check on the bean.
        sysUserBean = (SysUserBean) getIntent().getSerializableExtra("sysUser");
        titleName = "个人信息";
        leftBtnState = 0;
        list = new ArrayList<>();
        listSex = new ArrayList<>();
        adapter = new SetUpAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapterSex = new SetUpAdapter(listSex);
        recyclerViewSex.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSex.setAdapter(adapterSex);
    }

    @Override
    protected void initData() {
        String avatar = sysUserBean.getAvatar();
        // Backslashes in the stored path become forward slashes before the path is appended to
        // Comm.REAL_HOST_FTP, e.g. "upload\a.png" gives REAL_HOST_FTP + "upload/a.png". A null
        // avatar is handed to Glide as null, and person_touxiang is shown when loading fails.
        Glide.with(this).load(avatar == null ? null : Comm.REAL_HOST_FTP + avatar.replaceAll("\\\\", "/")).error(R.mipmap.person_touxiang).into(imageView);
        NoticeBean noticeBean1 = new NoticeBean("", "名字", sysUserBean.getUserName(), 0);
        list.add(noticeBean1);
        // Each level of the class, professional and department chain is checked for null, and a
        // missing level gives rows with an empty value instead of a lookup. With no class info at
        // all, the department, major and class rows are all blank.
        if (sysUserBean.getClassInfo() != null) {
            if (sysUserBean.getClassInfo().getProfessional() != null) {
                if (sysUserBean.getClassInfo().getProfessional().getDepartment() != null) {
                    NoticeBean noticeBean2 = new NoticeBean("", "系别", sysUserBean.getClassInfo().getProfessional().getDepartment().getName(), 0);
                    list.add(noticeBean2);
                } else {
                    NoticeBean noticeBean2 = new NoticeBean("", "系别", "", 0);
                    list.add(noticeBean2);
                }
                NoticeBean noticeBean3 = new NoticeBean("", "专业", sysUserBean.getClassInfo().getProfessional().getName(), 0);
                list.add(noticeBean3);
            } else {
                NoticeBean noticeBean3 = new NoticeBean("", "专业", "", 0);
                list.add(noticeBean3);
            }
            NoticeBean noticeBean4 = new NoticeBean("", "班级", sysUserBean.getClassInfo().getBJMC(), 0);
            list.add(noticeBean4);
        } else {
            NoticeBean noticeBean2 = new NoticeBean("", "系别", "", 0);
            list.add(noticeBean2);
            NoticeBean noticeBean3 = new NoticeBean("", "专业", "", 0);
            list.add(noticeBean3);
            NoticeBean noticeBean4 = new NoticeBean("", "班级", "", 0);
            list.add(noticeBean4);
        }
        adapter.notifyDataSetChanged();
        NoticeBean noticeBean5 = new NoticeBean("", "性别", sysUserBean.getSexName(), 0);
        listSex.add(noticeBean5);
        String csrq = sysUserBean.getCSRQ();
        // Keeps at most the first 10 characters, e.g. "1999-05-01 12:00:00" becomes "1999-05-01".
        // A shorter value stays whole, and null becomes an empty string.
        NoticeBean noticeBean6 = new NoticeBean("", "生日", csrq == null ? "" : csrq.substring(0, Math.min(10, csrq.length())), 0);
        listSex.add(noticeBean6);
        NoticeBean noticeBean7 = new NoticeBean("", "电话", sysUserBean.getPhone(), 0);
        listSex.add(noticeBean7);
        adapterSex.notifyDataSetChanged();
    }
}
