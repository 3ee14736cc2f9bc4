/*
 * Shows the current user's profile from strings stored in SharedPreferences: an avatar loaded with
 * Glide and two RecyclerView lists of NoticeBean rows through separate SetUpAdapters. initView
 * creates the lists and adapters. initData then reads the stored values, chooses the rows for each
 * list by the user type from SPUserInfo, and refreshes both adapters. Type "1" gets student
 * number, department, major and class first, then sex, birthday, ethnicity and political status.
 * Any other type gets sex and birthday, then phone and department.
 */
package com.velvolor.updateinfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.adapter.SetUpAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPersonalMeansActivity extends BaseActivity {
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
  SharedPreferences sp;

  @Override
  protected int setLayoutContent(Bundle savedInstanceStat) {
    return R.layout.activity_my_dor_personal;
  }

  @Override
  protected void initView() {
    dialog = new CustomProgressDialog(this, "", R.drawable.frame);
    // The SharePreferenceUtil instance is built with this context and then discarded; only the
    // result of its static getSP() is kept.
    new SharePreferenceUtil(this);
    sp = SharePreferenceUtil.getSP();
    titleName = "个人资料";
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
    // A missing "photo" key gives an empty path, so the URL is Comm.REAL_HOST_FTP alone;
    // person_touxiang is shown whenever the load fails.
    Glide.with(this).load(Comm.REAL_HOST_FTP + sp.getString("photo", "")).error(R.mipmap.person_touxiang).into(imageView);
    NoticeBean noticeBean1 = new NoticeBean("", "名字", sp.getString("userName", ""), 0);
    list.add(noticeBean1);
    String userType = SPUserInfo.getInstance(this).getUserType();
    // User type "1" adds student number, department, major and class after the name, while every
    // other type adds only sex and birthday.
    if (userType.equals("1")) {
      NoticeBean noticeBean = new NoticeBean("", "学号", sp.getString("rYH", ""), 0);
      list.add(noticeBean);
      NoticeBean noticeBean2 = new NoticeBean("", "系别", sp.getString("departmentName", ""), 0);
      list.add(noticeBean2);
      NoticeBean noticeBean3 = new NoticeBean("", "专业", sp.getString("professionalName", ""), 0);
      list.add(noticeBean3);
      NoticeBean noticeBean4 = new NoticeBean("", "班级", sp.getString("className", ""), 0);
      list.add(noticeBean4);
    } else {
      NoticeBean noticeBean3 = new NoticeBean("", "性别", sp.getString("xBMTEXT", ""), 0);
      list.add(noticeBean3);
      String csrq = "";
      if (!TextUtils.isEmpty(sp.getString("cSRQ",""))) {
        // A non-empty cSRQ must have at least 10 characters, and only its first 10 are kept, e.g.
        // "1999-05-01 00:00:00" gives "1999-05-01". An empty or missing value leaves the birthday
        // blank.
        csrq= sp.getString("cSRQ", "").substring(0, 10);
      }
      NoticeBean noticeBean4 = new NoticeBean("", "生日", csrq, 0);
      list.add(noticeBean4);
    }

    adapter.notifyDataSetChanged();
    // The same user type chooses the second list's rows, so for one user the two lists never both
    // show sex and birthday.
    if (userType.equals("1")) {
      NoticeBean noticeBean5 = new NoticeBean("", "性别", sp.getString("xBMTEXT", ""), 0);
      listSex.add(noticeBean5);
      String csrq = "";
      if (!TextUtils.isEmpty(sp.getString("cSRQ",""))) {
        csrq= sp.getString("cSRQ", "").substring(0, 10);
      }
      NoticeBean noticeBean6 = new NoticeBean("", "生日", csrq, 0);
      listSex.add(noticeBean6);
      NoticeBean noticeBean7 = new NoticeBean("", "民族", sp.getString("mZM", ""), 0);
      listSex.add(noticeBean7);
      NoticeBean noticeBean8 = new NoticeBean("", "政治面貌", sp.getString("zZMMM", ""), 0);
      listSex.add(noticeBean8);
    } else {
      NoticeBean noticeBean5 = new NoticeBean("", "电话", sp.getString("phone", ""), 0);
      listSex.add(noticeBean5);
      NoticeBean noticeBean6 = new NoticeBean("", "所属部门", sp.getString("departmentName", ""), 0);
      listSex.add(noticeBean6);
    }
    adapterSex.notifyDataSetChanged();
  }
}
