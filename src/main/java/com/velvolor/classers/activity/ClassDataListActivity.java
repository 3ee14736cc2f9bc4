/*
 * Shows one list of class members that the calling screen passes in. The screen's title is chosen
 * from the intent's "type" extra in initView. initData then binds the rows of the "data" extra to
 * a linear RecyclerView. The view field is filled by ClassDataListActivity_ViewBinding.
 */
package com.velvolor.classers.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velvolor.bean.ClassUserDataBean;
import com.velvolor.classers.adapter.ClassUserDataAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;

public class ClassDataListActivity extends BaseActivity{


    @BindView(R.id.rv_class_data)
    RecyclerView rvClassData;

    /**
     * Starts as an empty list, but initData replaces it with the intent's "data" extra, which is
     * null when that extra is absent.
     */
    ArrayList<ClassUserDataBean> list =new ArrayList<>();
    /**
     * Created lazily, so a repeated initData call reuses the adapter instead of building a second
     * one.
     */
    ClassUserDataAdapter classUserDataAdapter;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_class_data_list;
    }

    @Override
    protected void initView() {
        leftBtnState = 0;

        // Picks the title from the "type" extra: 1 gives "班级学生", 2 gives "荣誉榜", 3 gives "违纪人员", 4
        // gives "困难人员" and 0 gives "班干部". Any other value leaves titleName as it was.
        if(getIntent().getExtras().getInt("type")==1){
            titleName = "班级学生";
        }else if(getIntent().getExtras().getInt("type")==2){
            titleName = "荣誉榜";
        }else if(getIntent().getExtras().getInt("type")==3){
            titleName = "违纪人员";
        }else if(getIntent().getExtras().getInt("type")==4){
            titleName = "困难人员";
        }else if(getIntent().getExtras().getInt("type")==0){
            titleName = "班干部";
        }

    }

    @Override
    protected void initData() {


        rvClassData.setHasFixedSize(false);
        // A LinearLayoutManager must be set before the adapter, or the RecyclerView lays out no
        // rows.
        rvClassData.setLayoutManager(new LinearLayoutManager(this));

        // The sender must put an ArrayList of ClassUserDataBean under "data", or this cast throws
        // ClassCastException.
        list= (ArrayList<ClassUserDataBean>)  getIntent().getSerializableExtra("data");


        if(classUserDataAdapter==null) {
            classUserDataAdapter = new ClassUserDataAdapter(R.layout.item_class_userdata, list);
            rvClassData.setAdapter(classUserDataAdapter);
        }else{
            // On later calls, the freshly read list is handed to the existing adapter.
            classUserDataAdapter.OnDataNoChanger(list);
        }

    }

}
