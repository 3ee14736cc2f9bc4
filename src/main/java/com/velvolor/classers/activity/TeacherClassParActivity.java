/*
 * Builds a class detail screen: a head-teacher card, a grid of class cadres, head counts for
 * students, awards, aid and Wjcf records, and a list of daily Cxjc check records. initView reads
 * the class id from the launching intent. initData registers this activity as the DataInterface
 * listener and fills the head-teacher card from a source chosen by user type. Unless a "Showtype"
 * extra is present, it also fires six PUT requests. Each reply reaches onResData tagged with the
 * name passed to initStringCallback, and that tag selects the bean to parse and the views to fill.
 * The classId and bzruserId fields are shared by the request builders, the response handler and
 * the click listeners.
 */
package com.velvolor.classers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.ClassUserDataBean;
import com.velvolor.bean.QueryClassAidBean;
import com.velvolor.bean.QueryClassAwaedBean;
import com.velvolor.bean.QueryClassCadreBean;
import com.velvolor.bean.QueryClassStuBean;
import com.velvolor.bean.QueryClassWjcfBean;
import com.velvolor.bean.QueryDailyCxjcJcjlListBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.classers.adapter.CheckClassAdapter;
import com.velvolor.classers.adapter.QueryClassCadreAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseTools;
import com.velvolor.tools.ImageLoader;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.welcome.teacher.ActivityErweima;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the screen and as the DataInterface.DataBase receiver, so every request below reports
 * back through onResData on this instance.
 */
public class TeacherClassParActivity extends BaseActivity  implements DataInterface.DataBase {

    private static final String TAG ="TeacherClassParActivity";

    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.iv_zs)
    View ivZs;
    @BindView(R.id.in_item_2)
    LinearLayout inItem2;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rv_banji_check)
    RecyclerView rvBanjiCheck;
    @BindView(R.id.rv_class_ganbu)
    RecyclerView rvClassGanbu;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.lin_class_student)
    LinearLayout linClassStudent;
    @BindView(R.id.lin_rongyubang)
    LinearLayout linRongyubang;
    @BindView(R.id.lin_yuanxi)
    LinearLayout linYuanxi;
    @BindView(R.id.lin_zhuanye)
    LinearLayout linZhuanye;
    @BindView(R.id.lin_bgb)
    LinearLayout linBgb;

    @BindView(R.id.tv_for_yuanxi)
    TextView tvForYuanxi;
    @BindView(R.id.tv_for_zhuanye)
    TextView tvForZhuanye;
    @BindView(R.id.tv_class_student)
    TextView tvClassStudent;
    @BindView(R.id.tv_rongyubang)
    TextView tvRongyubang;
    @BindView(R.id.lin_kunnan)
    LinearLayout linKunnan;
    @BindView(R.id.lin_weiji)
    LinearLayout linWeiji;
    @BindView(R.id.tv_kunnan)
    TextView tvKunnan;
    @BindView(R.id.tv_weiji)
    TextView tvWeiji;
    @BindView(R.id.rl_app_notice_more)
    RelativeLayout rlAppNoticeMore;

    /**
     * Empty until initView copies the "id" extra into it. A GetCurrUserClass reply can replace it
     * later, so click handlers read it at click time rather than copying it early.
     */
    String classId="";
    QueryDailyCxjcJcjlListBean queryDailyCxjcJcjlListBean;
    @BindView(R.id.line_1)
    ImageView line1;
    @BindView(R.id.line_2)
    ImageView line2;
    @BindView(R.id.line_3)
    ImageView line3;
    @BindView(R.id.lin_item_user)
    LinearLayout linItemUser;
    @BindView(R.id.lin_check)
    LinearLayout linCheck;
    @BindView(R.id.lin_wx_er)
    LinearLayout linWxEr;

    /**
     * Created and shown in initData. The first reply handled by onResData dismisses it, as does
     * any exception caught there.
     */
    CustomProgressDialog dialog ;

    /**
     * Holds the id sent to UserDataActivity when the head-teacher card is tapped. It stays empty
     * until one of the three user-type branches, or the GetCurrUserClass reply, sets it.
     */
    String bzruserId="";

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_teacher_class_par;
    }

    @Override
    protected void initView() {
        // getExtras() is dereferenced with no check, so the launching intent must carry extras; a
        // missing "id" key leaves classId null.
        classId= getIntent().getExtras().getString("id");
        titleName="我的班级";
        leftBtnIcon=0;
    }

    @Override
    protected void initData() {
        // Registers before any request is sent, so that every callback built by initStringCallback
        // can reach onResData.
        DataInterface.getInstance().setOnDataBaseListener(this);
        tvForYuanxi.setText(SPUserInfo.getInstance(this).getDepartmentName());
        tvForZhuanye.setText(SPUserInfo.getInstance(this).getProfessionalName());
        rvBanjiCheck.setHasFixedSize(false);
        rvBanjiCheck.setLayoutManager(new LinearLayoutManager(this));
        rvClassGanbu.setHasFixedSize(false);
        // Lays out the cadre list four items per row.
        rvClassGanbu.setLayoutManager(new GridLayoutManager(this, 4));

        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        // Sets the user cell to a quarter of the screen width minus a 13dp margin. For example, on
        // a 1080 px wide screen where dip2px returns 39, the cell is (1080 − 39) / 4 = 260 px,
        // with integer division dropping the remainder.
        int itmeLength= BaseTools.getWindowsWidth(this)- BaseTools.dip2px(this,13);
        BaseTools.setThisWidth(linItemUser,itmeLength/4);

        // For user type "2" the card shows the logged-in user's own photo, name and id, and the
        // department and major rows are hidden. Type "6" defers the card to the GetCurrUserClass
        // reply. Any other type uses the stored BZRGHNAME values.
        if(SPUserInfo.getInstance(this).getUserType().equals("2")) {
            ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP+SPUserInfo.getInstance(this).getPhoto(), this, imgIcon);
            tvName.setText(SPUserInfo.getInstance(this).getUserName());
            bzruserId=SPUserInfo.getInstance(this).getUserId();
            linYuanxi.setVisibility(View.GONE);
            linZhuanye.setVisibility(View.GONE);
        }else if (SPUserInfo.getInstance(this).getUserType().equals("6")){
            // the class and its head teacher are loaded from the server
            GetCurrUserClass();
        }else {
            // replaceAll takes a regex, and "\\\\" matches one backslash, so every backslash in
            // the stored path becomes "/" before it is appended to REAL_HOST_FTP.
            ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP+SPUserInfo.getInstance(this).getBZRGHNAMEIcon().replaceAll("\\\\", "/"), mContext, imgIcon);
            tvName.setText(SPUserInfo.getInstance(this).getBZRGHNAME());
            bzruserId = SPUserInfo.getInstance(this).getBZRGHNAMEId();
        }

        gone(rlAppNoticeMore);

        // Any non-empty "Showtype" extra hides the cadre, student, check-record and divider views
        // and sends none of the six queries. Without it, all of them are shown and the queries are
        // fired.
        if(!StringUtil.isEmpty(getIntent().getExtras().getString("Showtype"))) {
            linBgb.setVisibility(View.GONE);
            rvClassGanbu.setVisibility(View.GONE);
            linClassStudent.setVisibility(View.GONE);
            rlAppNoticeMore.setVisibility(View.GONE);
            rvBanjiCheck.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }else   {
            linBgb.setVisibility(View.VISIBLE);
            rvClassGanbu.setVisibility(View.VISIBLE);
            linClassStudent.setVisibility(View.VISIBLE);
            rlAppNoticeMore.setVisibility(View.VISIBLE);
            rvBanjiCheck.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            // The six requests run independently and can complete in any order. Because of this,
            // each branch of onResData updates only its own views.
            getQueryClassCadre();
            getQueryClassAwaed();
            getQueryClassStu();
            getQueryClassAid();
            getQueryClassWjcf();
            getQueryDailyCxjcJcjlList();
        }

        // The id is read when the card is tapped, not when the listener is set. That lets a value
        // set later by the GetCurrUserClass reply reach UserDataActivity. Concatenating with ""
        // turns a null id into the text "null".
        inItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext,UserDataActivity.class);
                i.putExtra("id",""+bzruserId);
                i.putExtra("usertype","2");
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Sends objectType "02" and the class id as khdxId. The reply is routed under the tag
     * "QueryDailyCxjcJcjlList" and fills the check-record list.
     */
    private void getQueryDailyCxjcJcjlList() {
        String Url =Comm.QueryDailyCxjcJcjlList;
        Map<String, String> map = new HashMap<>();
        map.put("objectType","02");
        map.put("khdxId",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("QueryDailyCxjcJcjlList请求", JSON.toJSONString(map));
        // Every request here follows the same pattern: a PUT with a UTF-8 JSON body, the stored
        // __vt_param__ value as a header, a 10 second connect timeout, and a callback whose tag
        // string must match a branch in onResData.
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryDailyCxjcJcjlList"));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Passes classId to the QR-code screen under the key "classId", using the value current at
        // the moment of the click.
        linWxEr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                startActivity(ActivityErweima.class,bundle);
            }
        });
    }

    /**
     * The body is an empty JSON object, "{}". The reply's first data element supplies the class,
     * its head teacher, and its department and major.
     */
    private void GetCurrUserClass() {
        String Url =Comm.GetCurrUserClass;
        Map<String, String> map = new HashMap<>();
        String data = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("GetCurrUserClass请求",JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "GetCurrUserClass"));
    }

    /**
     * Queries Wjcf records for the class. The reply fills tvWeiji and the list opened with type 3.
     */
    private void getQueryClassWjcf() {
        String Url =Comm.QueryClassWjcf;
        Map<String, String> map = new HashMap<>();
        map.put("classId",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i("QueryClassWjcf请求",JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryClassWjcf"));
    }

    /**
     * Queries aid records for the class. The reply fills tvKunnan and the list opened with type 4.
     */
    private void getQueryClassAid() {
        String Url =Comm.QueryClassAid;
        Map<String, String> map = new HashMap<>();
        map.put("classId",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryClassAid"));
    }

    /**
     * This is the only query that sends the class id under the key "id" instead of "classId". The
     * reply fills tvClassStudent and the list opened with type 1.
     */
    private void getQueryClassStu() {
        String Url =Comm.QueryClassStu;
        Map<String, String> map = new HashMap<>();
        map.put("id",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryClassStu"));
    }

    /**
     * Queries award records for the class. The reply fills tvRongyubang and the list opened with
     * type 2.
     */
    private void getQueryClassAwaed() {
        String Url =Comm.QueryClassAwaed;
        Map<String, String> map = new HashMap<>();
        map.put("classId",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryClassAwaed"));
    }

    /**
     * Queries the class cadres shown in the four-column grid.
     */
    private void getQueryClassCadre() {
        String Url =Comm.QueryClassCadre;
        Map<String, String> map = new HashMap<>();
        map.put("classId",classId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Url)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(DataInterface.getInstance().initStringCallback(this, TAG, "QueryClassCadre"));
    }

    /**
     * Created on the first cadre reply. Later cadre replies pass their data to the existing
     * adapter through OnDataNoChanger instead of replacing it.
     */
    QueryClassCadreAdapter queryClassCadreAdapter;

    @Override
    public void onResData(String InterfaceName, String res) {
        // Dismissed on every reply, whatever its tag, so the dialog closes as soon as the first of
        // the concurrent requests answers.
        dialog.dismiss();
        try {
            // The tags are distinct strings, so for a given reply at most one of the following
            // blocks runs.
            Gson gson = new Gson();
            if ("QueryClassCadre".equals(InterfaceName)) {
                QueryClassCadreBean queryClassCadreBean = gson.fromJson(res, QueryClassCadreBean.class);
                if (queryClassCadreAdapter==null) {
                    queryClassCadreAdapter = new QueryClassCadreAdapter(this, queryClassCadreBean.getData());
                    rvClassGanbu.setAdapter(queryClassCadreAdapter);
                }else {
                    queryClassCadreAdapter.OnDataNoChanger(queryClassCadreBean.getData());
                }
            }

            if ("QueryClassAwaed".equals(InterfaceName)) {
                QueryClassAwaedBean queryClassAwaedBean = gson.fromJson(res, QueryClassAwaedBean.class);
                // Shows the size of the returned list followed by "人". An empty list therefore
                // shows "0人".
                tvRongyubang.setText(queryClassAwaedBean.getData().size()+"人");
                // Maps each award entry to a ClassUserDataBean of id, name, avatar URL and a
                // label, here the award grade name. A null avatar yields REAL_HOST_FTP alone as
                // the URL.
                ArrayList<ClassUserDataBean> list = new ArrayList<>();
                for (int i = 0; i <queryClassAwaedBean.getData().size() ; i++) {
                    list.add(new ClassUserDataBean(
                            queryClassAwaedBean.getData().get(i).getApplication().getSysUser().getId(),
                            queryClassAwaedBean.getData().get(i).getApplication().getSysUser().getUserName(),
                            Comm.REAL_HOST_FTP+(queryClassAwaedBean.getData().get(i).getApplication().getSysUser().getAvatar() == null ? "" : queryClassAwaedBean.getData().get(i).getApplication().getSysUser().getAvatar().replaceAll("\\\\", "/")),
                            queryClassAwaedBean.getData().get(i).getAwardGrade().getGradeName()));
                }
                // No listener exists until this reply arrives, so earlier taps do nothing. Each
                // later reply replaces the listener with one bound to the new list.
                linRongyubang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(TeacherClassParActivity.this,ClassDataListActivity.class);
                        i.putExtra("data",list);
                        // The type extra tells ClassDataListActivity which list it received: 1 for
                        // students, 2 for awards, 3 for Wjcf, 4 for aid.
                        i.putExtra("type",2);
                        startActivity(i);
                    }
                });
            }

            if ("QueryClassStu".equals(InterfaceName)) {
                QueryClassStuBean queryClassStuBean = gson.fromJson(res, QueryClassStuBean.class);
                // Student avatars come from the ZP field, and the label is left empty.
                tvClassStudent.setText(queryClassStuBean.getData().size()+"人");
                ArrayList<ClassUserDataBean> list = new ArrayList<>();
                for (int i = 0; i <queryClassStuBean.getData().size() ; i++) {
                    list.add(new ClassUserDataBean(
                            queryClassStuBean.getData().get(i).getId(),
                            queryClassStuBean.getData().get(i).getUserName(),
                            Comm.REAL_HOST_FTP+(queryClassStuBean.getData().get(i).getZP() == null ? "" : queryClassStuBean.getData().get(i).getZP().replaceAll("\\\\", "/")),""));
                }
                linClassStudent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(TeacherClassParActivity.this,ClassDataListActivity.class);
                        i.putExtra("data",list);
                        i.putExtra("type",1);
                        startActivity(i);
                    }
                });
            }

            if ("QueryClassAid".equals(InterfaceName)) {
                QueryClassAidBean queryClassAidBean = gson.fromJson(res, QueryClassAidBean.class);
                // Aid entries take id, name and avatar from the nested SysUser, with an empty
                // label.
                tvKunnan.setText(queryClassAidBean.getData().size()+"人");
                ArrayList<ClassUserDataBean> list = new ArrayList<>();
                for (int i = 0; i <queryClassAidBean.getData().size() ; i++) {
                    list.add(new ClassUserDataBean(
                            queryClassAidBean.getData().get(i).getSysUser().getId(),
                            queryClassAidBean.getData().get(i).getSysUser().getUserName(),
                            Comm.REAL_HOST_FTP+(queryClassAidBean.getData().get(i).getSysUser().getAvatar() == null ? "" : queryClassAidBean.getData().get(i).getSysUser().getAvatar().replaceAll("\\\\", "/")),""));
                }
                linKunnan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(TeacherClassParActivity.this,ClassDataListActivity.class);
                        i.putExtra("data",list);
                        i.putExtra("type",4);
                        startActivity(i);
                    }
                });
            }

            if ("QueryClassWjcf".equals(InterfaceName)) {
                QueryClassWjcfBean queryClassWjcfBean= gson.fromJson(res, QueryClassWjcfBean.class);
                // Wjcf entries take user fields from getStuUser and use the punishment type name
                // as the label.
                tvWeiji.setText(queryClassWjcfBean.getData().size()+"人");

                ArrayList<ClassUserDataBean> list = new ArrayList<>();
                for (int i = 0; i <queryClassWjcfBean.getData().size() ; i++) {
                    list.add(new ClassUserDataBean(
                            queryClassWjcfBean.getData().get(i).getStuUser().getId(),
                            queryClassWjcfBean.getData().get(i).getStuUser().getUserName(),
                            Comm.REAL_HOST_FTP+(queryClassWjcfBean.getData().get(i).getStuUser().getAvatar() == null ? "" : queryClassWjcfBean.getData().get(i).getStuUser().getAvatar().replaceAll("\\\\", "/")),
                            queryClassWjcfBean.getData().get(i).getPunishmentTypeName()));
                }
                linWeiji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(TeacherClassParActivity.this,ClassDataListActivity.class);
                        i.putExtra("data",list);
                        i.putExtra("type",3);
                        startActivity(i);
                    }
                });
            }

            if ("QueryDailyCxjcJcjlList".equals(InterfaceName)) {
                LogUtil.i("QueryDailyCxjcJcjlList", ">>>>>>>>>>>>>>>>>>>>>>>");
                queryDailyCxjcJcjlListBean = gson.fromJson(res, QueryDailyCxjcJcjlListBean.class);
                // A new CheckClassAdapter, using the homefragment_item_notice row layout, is
                // attached on every reply rather than updated in place.
                rvBanjiCheck.setAdapter(new CheckClassAdapter(R.layout.homefragment_item_notice, queryDailyCxjcJcjlListBean.getData()));
                // Shows the "more" row once check records have been loaded.
                visible(rlAppNoticeMore);
            }




            // Parses with org.json first so it can test that "data" is a non-empty array. Only
            // element 0 is converted to a SysUserBean. A missing or empty array leaves the card as
            // initData set it.
            if ("GetCurrUserClass".equals(InterfaceName)) {
                try {
                    JSONObject jsonObject =new JSONObject(res);
                    if (jsonObject.optJSONArray("data")!=null &&jsonObject.optJSONArray("data").length()>0) {
                        SysUserBean sysUserBean= (SysUserBean) GsonUtils.getInstanceByJson(SysUserBean.class,jsonObject.optJSONArray("data").get(0).toString());
                        // Replacing classId here changes what the QR-code and card click handlers
                        // send from this point on.
                        classId=sysUserBean.getClassInfo().getId();
                        String URL=sysUserBean.getClassInfo().getBzr().getAvatar();
                        ImageLoader.getInstance().displayCricleImage(Comm.REAL_HOST_FTP+URL.replaceAll("\\\\", "/"), mContext, imgIcon);
                        tvName.setText(sysUserBean.getClassInfo().getBzr().getUserName());
                        bzruserId=sysUserBean.getClassInfo().getBzr().getId();

                        // Fills the department and major rows from the returned class. In the type
                        // "6" path these rows stay visible, unlike in the type "2" path.
                        tvForYuanxi.setText(sysUserBean.getClassInfo().getProfessional().getDepartment().getDWMC());
                        tvForZhuanye.setText(sysUserBean.getClassInfo().getProfessional().getZYMC());
                    }
                    dialog.dismiss();
                } catch (JSONException e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }

        }catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }

}
