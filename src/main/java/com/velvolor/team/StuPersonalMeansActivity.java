/*
 * Shows one student's profile, fetched from the server by user id, as an avatar plus two lists: a
 * five-row identity list and a four-row personal list. initView reads the intent extras ("flag",
 * "bean", "stuId"), wires both adapters and then calls getUserDetail, which fills the lists from
 * the response; any failure path that reaches initDefault fills the same rows with empty values
 * instead. When flag is 1, approve and reject buttons are shown, and sumbitTeam posts the decision
 * for the membership record in teamMemberBean, returning result 200 on success. Both requests
 * share the same progress dialog, shown before the call and cancelled in every callback.
 */
package com.velvolor.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvolor.bean.NoticeBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.updateinfo.adapter.SetUpAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */

public class StuPersonalMeansActivity extends BaseActivity {
    /**
     * Holds the identity rows, always in the order name, student number, department, major, class.
     */
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.btn_leave_ok)
    Button btnOk;
    @BindView(R.id.btn_leave_ok_no)
    Button btnOkNo;
    /**
     * Holds the personal rows, in the order gender, birthday, ethnicity, political status.
     */
    @BindView(R.id.recyclerview_selector_class_sex)
    RecyclerView recyclerViewSex;
    @BindView(R.id.iv_stu_dorm_star)
    CircleImageView imageView;
    /**
     * The adapters wrap list and listSex directly, so rows are added to those same list objects in
     * place and the adapters are then notified; replacing the lists would detach them from the
     * views.
     */
    SetUpAdapter adapterSex;
    SetUpAdapter adapter;
    List<NoticeBean> listSex;
    List<NoticeBean> list;
    /**
     * Intent extra, default 0: 5 selects the 个人资料 title and any other value selects 审核; 1 also
     * shows the decision buttons; 4 takes the user id from "stuId" instead of from the bean.
     */
    private int flag;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_dor_personal;
    }
    /**
     * Supplies the applicant's user id for the profile request and the record id that sumbitTeam
     * sends; it must be present unless flag is 4.
     */
    private  TeamMemberBean teamMemberBean;
    SysUserBean sysUserBean;
    String stuId;
    /**
     * The adapters must be attached before getUserDetail runs, because its callbacks add rows to
     * the lists and notify those adapters.
     */
    @Override
    protected void initView() {
        dialog=new CustomProgressDialog(this,"", R.drawable.frame);
        flag=getIntent().getIntExtra("flag",0);
        teamMemberBean=(TeamMemberBean) getIntent().getSerializableExtra("bean");
        stuId=getIntent().getStringExtra("stuId");
        if (flag ==5){
            titleName="个人资料";
        }else {
            titleName="审核";
        }

        leftBtnState=0;
        list=new ArrayList<>();
        listSex=new ArrayList<>();
        adapter=new SetUpAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapterSex=new SetUpAdapter(listSex);
        recyclerViewSex.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSex.setAdapter(adapterSex);
        if (flag==1){
            visible(btnOk, btnOkNo);
        }
        LogUtil.e("=======",flag+stuId);
        // With any flag other than 4 the id comes from the "bean" extra, so that extra must be
        // supplied in those cases.
        if (flag==4){
            getUserDetail(stuId);
        }else{
            getUserDetail(teamMemberBean.getApplyUserId());
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Maps the two buttons to the isApproval codes sent to the server: "01" for the accept button
     * and "02" for the reject button.
     */
    @OnClick({R.id.btn_leave_ok,R.id.btn_leave_ok_no})
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_leave_ok:
                sumbitTeam("01");
                break;
            case R.id.btn_leave_ok_no:
                sumbitTeam("02");
                break;
            default:
                break;
        }
    }

    /**
     * Sends {"userId": id} as a JSON PUT body with the stored __vt_param__ header and a 50-second
     * connect timeout. Rows are added only on a network error, or on a 200 reply that has data or
     * a parseable user; other outcomes leave both lists empty.
     */
    private void getUserDetail(String id) {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId",id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.getUserDetail)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A network failure still shows a complete blank profile, with the
                            // default avatar and every label.
                            initDefault();
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.getUserDetail + "==", response.toString());
                            try {
                                // An empty body adds no rows; the dialog has already been
                                // cancelled above.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is compared as a string; optString gives "" when
                                    // the key is absent, which falls through to the generic
                                    // failure toast.
                                    if ("200".equals(httpCode)) {

                                        JSONObject jsonData=jsonObject.optJSONObject("data");
                                        if (jsonData!=null){
                                            // If the data cannot be mapped to a SysUserBean, the
                                            // blank profile is shown instead.
                                            sysUserBean= (SysUserBean) GsonUtils.getInstanceByJson(SysUserBean.class,jsonData.toString());
                                            if (sysUserBean==null){
                                                initDefault();
                                            }else{
                                                if (!TextUtils.isEmpty(sysUserBean.getAvatar())){
                                                    // Backslashes in the stored path become forward
                                                    // slashes before it is appended to REAL_HOST_FTP,
                                                    // e.g. "img\\a.png" becomes "img/a.png". Load errors
                                                    // show R.mipmap.tx, and an empty avatar leaves the
                                                    // image view untouched.
                                                    String str = sysUserBean.getAvatar().replaceAll("\\\\", "/");
                                                    Glide.with(mContext).load(Comm.REAL_HOST_FTP+str).error(R.mipmap.tx).into(imageView);
                                            }
                                            list.add(new NoticeBean("","名字", sysUserBean.getUserName(),0));
                                            list.add(new NoticeBean("","学号", sysUserBean.getRYH(),0));
                                            // Every branch of these nested null checks adds
                                            // exactly five rows in the same order. A missing
                                            // professional blanks department and major, a missing
                                            // department blanks only department, and a missing
                                            // class info blanks all three, keeping row positions
                                            // stable.
                                            if (sysUserBean.getClassInfo()!=null){
                                                if (sysUserBean.getClassInfo().getProfessional()!=null){
                                                    if(sysUserBean.getClassInfo().getProfessional().getDepartment()!=null){
                                                        list.add(new NoticeBean("","系别",sysUserBean.getClassInfo().getProfessional().getDepartment().getDWMC(),0));
                                                    }else {
                                                        list.add(new NoticeBean("","系别","",0));
                                                    }
                                                    list.add(new NoticeBean("","专业",sysUserBean.getClassInfo().getProfessional().getZYMC(),0)); }
                                                else{
                                                        list.add(new NoticeBean("","系别","",0));
                                                        list.add(new NoticeBean("","专业","",0));
                                                }
                                                list.add(new NoticeBean("","班级",sysUserBean.getClassInfo().getBJMC(),0));
                                            }else {
                                                list.add(new NoticeBean("","系别","",0));
                                                list.add(new NoticeBean("","专业","",0));
                                                list.add(new NoticeBean("","班级","",0));
                                            }

                                            adapter.notifyDataSetChanged();
                                            listSex.add(new NoticeBean("","性别",sysUserBean.getSexName(),0));
                                            String csrqStr="";
                                            if (!TextUtils.isEmpty(sysUserBean.getCSRQ()))
                                                csrqStr=sysUserBean.getCSRQ().substring(0,10);
                                            listSex.add(new NoticeBean("","生日",csrqStr,0));
                                            listSex.add(new NoticeBean("","民族",sysUserBean.getMZMTEXT(),0));
                                            listSex.add(new NoticeBean("","政治面貌",sysUserBean.getZZMMMTEXT(),0));
                                            adapterSex.notifyDataSetChanged();
                                            }

                                        }else{
                                            // A 200 reply without a "data" object falls back to
                                            // the blank profile.
                                            initDefault();
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // An expired login shows the login dialog and leaves the
                                        // lists empty.
                                        DialogLoginUtil.initShow(StuPersonalMeansActivity.this);

                                    } else {
                                        ToastUtil.showShort(StuPersonalMeansActivity.this,"请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }

    /**
     * Adds the same five and four labels as a successful load, in the same order, with empty
     * values and the default avatar. It adds rows without clearing, so it relies on being reached
     * once per load.
     */
    private void initDefault(){
        Glide.with(mContext).load(R.mipmap.tx).into(imageView);
        list.add(new NoticeBean("","名字","",0));
        list.add(new NoticeBean("","学号","",0));
        list.add(new NoticeBean("","系别","",0));
        list.add(new NoticeBean("","专业","",0));
        list.add(new NoticeBean("","班级","",0));
        adapter.notifyDataSetChanged();
        listSex.add(new NoticeBean("","性别","",0));
        listSex.add(new NoticeBean("","生日","",0));
        listSex.add(new NoticeBean("","民族","",0));
        listSex.add(new NoticeBean("","政治面貌","",0));
        adapterSex.notifyDataSetChanged();
    }
    /**
     * Posts {"id": record id, "isApproval": code} as a JSON string with the same header and a
     * 10-second connect timeout; it needs teamMemberBean even though the profile may have been
     * loaded through stuId.
     */
    private void sumbitTeam(String code) {
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.AddOrUpdateClubMemb;
            Map<String, Object> map = new HashMap<>();
            map.put("id", teamMemberBean.getId());
            map.put("isApproval", code);
            dialog.show();
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a network error only the dialog closes, so the screen stays open
                            // and the decision can be sent again.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.AddOrUpdateClubMemb + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // On success the server's "data" text is shown, result
                                        // code 200 tells the caller the record changed, and the
                                        // screen closes.
                                        ToastUtil.showShort(StuPersonalMeansActivity.this,jsonObject.optString("data"));
                                        setResult(200);
                                        finish();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuPersonalMeansActivity.this);

                                    } else {
                                        ToastUtil.showShort(StuPersonalMeansActivity.this,"请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }
}
