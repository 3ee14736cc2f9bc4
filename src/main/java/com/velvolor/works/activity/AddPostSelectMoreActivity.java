/*
 * A multi-select picker whose mode comes from the "type" int extra: 1 lists departments and 2
 * lists grades. initData sends one PUT request with an empty JSON body for the chosen mode.
 * onResData parses the reply by its callback tag and attaches or refreshes the matching adapter.
 * onRightBtnClick collects the checked items and returns them with the type as result
 * Code.RESULT2, or shows a toast if nothing is checked.
 */
package com.velvolor.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.PostSelectQueryGradeBean;
import com.velvolor.bean.PostSelectQueryOrganizationBean;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.works.adapter.TeacherAddPostNianJiAdapter;
import com.velvolor.works.adapter.TeacherAddPostXiBieAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPostSelectMoreActivity extends BaseActivity implements DataInterface.DataBase {
    private static final String TAG = "AddPostSelectMoreActivity";


    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.rv_post_select_more)
    RecyclerView rvPostSelectMore;


    /**
     * Only the adapter for the current type is ever created, and only once its response has
     * arrived.
     */
    TeacherAddPostXiBieAdapter teacherAddPostXiBieAdapter;
    TeacherAddPostNianJiAdapter teacherAddPostNianJiAdapter;
    /**
     * Hold the selection taken from the adapter when the user confirms.
     */
    ArrayList<SelectDataBean> xibie_list,nianji_list;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_add_post_select_more;
    }

    @Override
    protected void initView() {
        // Type values other than 1 or 2 leave the title as the base class set it.
        if (getIntent().getExtras().getInt("type") == 1) {
            titleName = "岗位系别";
        }
        if (getIntent().getExtras().getInt("type") == 2) {
            titleName = "岗位年级";
        }


        leftBtnState = 0;
        rightBtnName = "完成";
    }


    @Override
    protected void initData() {
        // Registers this activity with the shared DataInterface before either request is issued
        // below.
        DataInterface.getInstance().setOnDataBaseListener(this);
        rvPostSelectMore.setHasFixedSize(false);
        rvPostSelectMore.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().getExtras().getInt("type") == 1) {
            getPostXiBie();
        }
        if (getIntent().getExtras().getInt("type") == 2) {
            getPostNianji();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /***
     * 获取年级
     */
    private void getPostNianji() {
        // Serialises an empty map, so the body is the JSON object {}. The request carries the
        // stored __vt_param__ header and a 10-second connect timeout.
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

        // The tag "QueryGrade" passed to the callback is the name onResData matches on.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.QueryGrade).
                requestBody(body).build().connTimeOut(10000).
                execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryGrade"));
    }

    /***
     * 获取系别
     */
    private void getPostXiBie() {
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

        // The callback tag is "QueryOrganization", not the URL constant's name, and onResData
        // matches on this tag.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.QueryOrganizationAll).
                requestBody(body).build().connTimeOut(10000).
                execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryOrganization"));

    }
    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Each branch handles only the reply whose tag matches, so one method serves both request
        // types.
        if ("QueryGrade".equals(InterfaceName)) {
            PostSelectQueryGradeBean postSelectQueryGradeBean = gson.fromJson(res, PostSelectQueryGradeBean.class);

            // The first reply creates and attaches the adapter; any later reply hands the new data
            // to the existing adapter through OnDataNoChanger.
            if (teacherAddPostNianJiAdapter == null) {
                teacherAddPostNianJiAdapter = new TeacherAddPostNianJiAdapter(postSelectQueryGradeBean.getData());
                rvPostSelectMore.setAdapter(teacherAddPostNianJiAdapter);
            } else {
                teacherAddPostNianJiAdapter.OnDataNoChanger(postSelectQueryGradeBean.getData());
            }


        }

        if ("QueryOrganization".equals(InterfaceName)) {


            PostSelectQueryOrganizationBean postSelectQueryOrganizationBean = gson.fromJson(res, PostSelectQueryOrganizationBean.class);
            if (teacherAddPostXiBieAdapter == null) {
                teacherAddPostXiBieAdapter = new TeacherAddPostXiBieAdapter(postSelectQueryOrganizationBean.getData());
                rvPostSelectMore.setAdapter(teacherAddPostXiBieAdapter);
            } else {
                teacherAddPostXiBieAdapter.OnDataNoChanger(postSelectQueryOrganizationBean.getData());
            }

        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        if (getIntent().getExtras().getInt("type") == 1) {
             // Needs the department adapter to exist already, that is, the QueryOrganization reply
             // must have arrived.
             xibie_list = teacherAddPostXiBieAdapter.getSelectedItem();
            // An empty selection keeps the screen open and shows a toast instead of returning.
            if (xibie_list.size()>0) {
                Intent i = new Intent(this, TeacherAddPostActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("xibie_list", xibie_list);
                // The type goes back in the result so the caller can tell whether "xibie_list" or
                // "nianji_list" is present.
                b.putSerializable("type", getIntent().getExtras().getInt("type"));
                i.putExtras(b);
                // The result must be set before finish() for the caller to receive it.
                setResult(Code.RESULT2, i);
                finish();
            }else  ToastUtil.showShort(this,"请选择内容");

        }
        if (getIntent().getExtras().getInt("type") == 2) {
            // Needs the grade adapter, which exists only after the QueryGrade reply has been
            // handled.
            nianji_list = teacherAddPostNianJiAdapter.getSelectedItem();
           if (nianji_list.size()>0){
            Intent i = new Intent(this, TeacherAddPostActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("nianji_list", nianji_list);
            b.putSerializable("type", getIntent().getExtras().getInt("type"));
            i.putExtras(b);
            setResult(Code.RESULT2, i);
            finish();}else  ToastUtil.showShort(this,"请选择内容");
        }
    }
}
