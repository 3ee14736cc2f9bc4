/*
 * Shows a picker for one field of a job post and hands the chosen entry back to the calling screen
 * as a result. The intent extra "type" (1 to 4) drives everything: the title, which list is shown,
 * and how a server reply is parsed. Types 1 to 3 fetch their options with a PUT to Comm.All and
 * get the reply through the shared DataInterface listener in onResData. Type 4 uses a fixed local
 * list. An item click packs type, name and id into an Intent, sets result Code.RESULT1 and
 * finishes.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.PostSelectObjectBean;
import com.velvolor.bean.PostSelectPriceTypeBean;
import com.velvolor.bean.PostSelectTypeBean;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.Code;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.works.adapter.TeacherAddPostObjectAdapter;
import com.velvolor.works.adapter.TeacherAddPostPriceTypeAdapter;
import com.velvolor.works.adapter.TeacherAddPostSexAdapter;
import com.velvolor.works.adapter.TeacherAddPostTypeAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPostSelectTypeActivity extends BaseActivity implements DataInterface.DataBase {
    /**
     * Passed to initStringCallback with each of the three requests.
     */
    private static final String TAG = "AddPostSelectTypeActivity";
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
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
    @BindView(R.id.rv_post_select)
    RecyclerView rvPostSelect;

    /**
     * The ids in this layout are the ones bound to the fields above.
     */
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_add_post_select_type;
    }

    /**
     * Sets titleName from the "type" extra; a value outside 1 to 4 leaves titleName unchanged.
     * getExtras() is used directly, so the screen expects to be started with extras.
     */
    @Override
    protected void initView() {
        if (getIntent().getExtras().getInt("type") == 1) {
            titleName = "岗位类型";
        }
        if (getIntent().getExtras().getInt("type") == 2) {
            titleName = "岗位对象";
        }
        if (getIntent().getExtras().getInt("type") == 3) {
            titleName = "薪资单位";
        }
        if (getIntent().getExtras().getInt("type") == 4) {
            titleName = "岗位性别";
        }
        leftBtnState = 0;
    }

    /**
     * Each branch tests the same extra on its own. Exactly one runs for a type from 1 to 4, and
     * none runs for any other value, which leaves the list without an adapter.
     */
    @Override
    protected void initData() {
        // The list is vertical, and setHasFixedSize(false) lets its size follow its content.
        rvPostSelect.setHasFixedSize(false);
        rvPostSelect.setLayoutManager(new LinearLayoutManager(this));
        // Types 1 to 3 only start a request here; their adapters are built later in onResData,
        // when the reply arrives.
        if (getIntent().getExtras().getInt("type") == 1) {//岗位类型
            getPostType();
        }
        if (getIntent().getExtras().getInt("type") == 2) {//岗位对象
            getPostObject();
        }
        if (getIntent().getExtras().getInt("type") == 3) {//薪资类型
            getPostPriceType();
        }
        if (getIntent().getExtras().getInt("type") == 4) {//岗位性别
            if (getIntent().getExtras().getInt("type") == 4) {//岗位性别
                // Type 4 needs no request. Its three options are built locally with ids "1", "2"
                // and "0", and the list is final so the click listener can read it.
                final ArrayList<SelectDataBean> list = new ArrayList<>();
                list.add(new SelectDataBean("男", "1"));
                list.add(new SelectDataBean("女", "2"));
                list.add(new SelectDataBean("不限", "0"));
                teacherAddPostSexAdapter = new TeacherAddPostSexAdapter(R.layout.item_teacher_select_post_type, list);
                rvPostSelect.setAdapter(teacherAddPostSexAdapter);
                teacherAddPostSexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The result carries the type back so the caller can tell which field the
                        // name and id belong to. For example, tapping position 2 returns the third
                        // option, with id "0".
                        Intent i = new Intent(AddPostSelectTypeActivity.this,TeacherAddPostActivity.class);
                        i.putExtra("type",getIntent().getExtras().getInt("type"));
                        i.putExtra("name",list.get(position).getName());
                        i.putExtra("id",list.get(position).getId());
                        setResult(Code.RESULT1,i);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * One adapter per list type. Each stays null until its list is first shown, and only the one
     * matching the "type" extra is ever created.
     */
    TeacherAddPostTypeAdapter teacherAddPostTypeAdapter;
    TeacherAddPostObjectAdapter teacherAddPostObjectAdapter;
    TeacherAddPostPriceTypeAdapter teacherAddPostPriceTypeAdapter;
    TeacherAddPostSexAdapter teacherAddPostSexAdapter;

    //获取岗位薪资类型
    private void getPostPriceType() {
        // The three request methods differ only in the "type" value of the JSON body. All of them
        // send levelType "1", the __vt_param__ header from SPUserInfo, a 10-second connect timeout
        // and the callback name "All".
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "salaryType");
        map.put("levelType", "1");
        // The map becomes the JSON object body, here with type "salaryType" and levelType "1".
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // All three requests report under the same name "All", so the reply does not say which
        // list it holds; onResData picks the parser from the "type" extra instead.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.All)
                .requestBody(body)
                .build()
                .connTimeOut(10 * 1000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "All"));
    }

    //获取岗位对象
    private void getPostObject() {
        // Same request as getPostPriceType, except type is "postObj".
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "postObj");
        map.put("levelType", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.All)
                .requestBody(body)
                .build()
                .connTimeOut(10 * 1000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "All"));
    }


    //获取岗位类型
    private void getPostType() {
        // Same request as getPostPriceType, except type is "postType".
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "postType");
        map.put("levelType", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.All)
                .requestBody(body)
                .build()
                .connTimeOut(10 * 1000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "All"));
    }

    @Override
    protected void initEvent() {
        // Registering this activity as the DataInterface listener is how onResData is hooked up to
        // the replies of the requests started in initData.
        super.initEvent();
        DataInterface.getInstance().setOnDataBaseListener(this);
    }

    /**
     * Handles every reply that reaches the shared listener; any reply not named "All" is ignored.
     */
    @Override
    public void onResData(String InterfaceName, final String res) {
        Gson gson = new Gson();
        if ("All".equals(InterfaceName)) {
            if (getIntent().getExtras().getInt("type") == 1) {//岗位类型
                // Gson parses the reply into the bean that matches the requested list; a body that
                // does not fit that shape throws from fromJson.
                final PostSelectTypeBean postSelectTypeBean = gson.fromJson(res, PostSelectTypeBean.class);
                // The first reply creates and attaches the adapter. A later reply passes its new
                // data to OnDataNoChanger on the existing adapter instead of replacing it.
                if (teacherAddPostTypeAdapter == null) {
                    teacherAddPostTypeAdapter = new TeacherAddPostTypeAdapter(R.layout.item_teacher_select_post_type, postSelectTypeBean.getData());
                    rvPostSelect.setAdapter(teacherAddPostTypeAdapter);
                } else {
                    teacherAddPostTypeAdapter.OnDataNoChanger(postSelectTypeBean.getData());
                }
                // The listener is set again on each reply, so its closure reads from the latest
                // bean, whose data list is the one the adapter was just given. The clicked
                // position indexes that list, taking codeText as the name and code as the id.
                teacherAddPostTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i = new Intent(AddPostSelectTypeActivity.this,TeacherAddPostActivity.class);
                        i.putExtra("type",getIntent().getExtras().getInt("type"));
                        i.putExtra("name",postSelectTypeBean.getData().get(position).getCodeText());
                        i.putExtra("id",postSelectTypeBean.getData().get(position).getCode());
                        setResult(Code.RESULT1,i);
                        finish();
                    }
                });
            }
            // Same steps as type 1, with PostSelectObjectBean and its adapter.
            if (getIntent().getExtras().getInt("type") == 2) {//岗位对象
                final PostSelectObjectBean postSelectObjectBean = gson.fromJson(res, PostSelectObjectBean.class);
                if (teacherAddPostObjectAdapter == null) {
                    teacherAddPostObjectAdapter = new TeacherAddPostObjectAdapter(R.layout.item_teacher_select_post_type, postSelectObjectBean.getData());
                    rvPostSelect.setAdapter(teacherAddPostObjectAdapter);
                } else {
                    teacherAddPostObjectAdapter.OnDataNoChanger(postSelectObjectBean.getData());
                }
                teacherAddPostObjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i = new Intent(AddPostSelectTypeActivity.this,TeacherAddPostActivity.class);
                        i.putExtra("type",getIntent().getExtras().getInt("type"));
                        i.putExtra("name",postSelectObjectBean.getData().get(position).getCodeText());
                        i.putExtra("id",postSelectObjectBean.getData().get(position).getCode());
                        setResult(Code.RESULT1,i);
                        finish();
                    }
                });


            }
            // Same steps as type 1, with PostSelectPriceTypeBean and its adapter.
            if (getIntent().getExtras().getInt("type") == 3) {//薪资类型
                final PostSelectPriceTypeBean postSelectPriceTypeBean = gson.fromJson(res, PostSelectPriceTypeBean.class);
                if (teacherAddPostPriceTypeAdapter == null) {
                    teacherAddPostPriceTypeAdapter = new TeacherAddPostPriceTypeAdapter(R.layout.item_teacher_select_post_type, postSelectPriceTypeBean.getData());
                    rvPostSelect.setAdapter(teacherAddPostPriceTypeAdapter);
                } else {
                    teacherAddPostPriceTypeAdapter.OnDataNoChanger(postSelectPriceTypeBean.getData());
                }

                teacherAddPostPriceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent i = new Intent(AddPostSelectTypeActivity.this,TeacherAddPostActivity.class);
                        i.putExtra("type",getIntent().getExtras().getInt("type"));
                        i.putExtra("name",postSelectPriceTypeBean.getData().get(position).getCodeText());
                        i.putExtra("id",postSelectPriceTypeBean.getData().get(position).getCode());
                        setResult(Code.RESULT1,i);
                        finish();
                    }
                });
            }
        }
    }

}
