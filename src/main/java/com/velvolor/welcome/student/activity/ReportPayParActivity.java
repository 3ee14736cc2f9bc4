/*
 * Shows a student's fee breakdown: getData sends a user id to the UpdateDetailReportStupayinfo
 * interface, and OnResultData turns the reply into rows for the RecyclerView adapter and writes
 * the paid total into tvPrice. The rows come in four groups: amount due, amount paid, loan, and
 * arrears only when something is owed. The due, paid and arrears headers are each followed by one
 * row per finance pay item. The commit button, relabelled as the payment notice, fetches notice
 * text by type code and opens its first entry in NoticeWelcomeDetailActivity.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.QuerySchoolYearbean;
import com.velvolor.bean.UpdataDetailReportStupayinfoBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.BaseParShowAdapter;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.bean.NoticeWelcomeBean;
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

public class ReportPayParActivity extends BaseDataActivity{
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    BaseParShowAdapter mAdapter;
    /**
     * Rows shown by mAdapter; OnResultData builds a fresh list on each reply and hands it to the
     * adapter, so this field holds the last rows sent.
     */
    ArrayList<BaseParBean> list;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Resolved in getData from the extras or the logged-in user before the request is sent.
     */
    private String userId="";
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_report_pay_par;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "迎新";
    }

    @Override
    protected void initBaseView() {
        titleName="缴费明细";
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        // The commit button is reused to open the payment notice (see initBaseEvent) and cancel is
        // hidden, leaving a single action.
        tvCommit.setText("缴费须知");
        tvCancel.setVisibility(View.GONE);
        // On first setup the adapter wraps the empty list; if one already exists it is given the
        // empty list, clearing old rows before getData loads new ones.
        if(mAdapter==null){
            mAdapter=new BaseParShowAdapter(list);
            rvData.setAdapter(mAdapter);
        }else {
            mAdapter.OnNoDataChanger(list);
        }
        // Called last so the adapter exists before the reply that fills it is handled.
        getData();

    }

    private void getData() {
        // getExtras() returns null when the activity was started with no extras; that case also
        // falls back to the logged-in user.
        if(getIntent().getExtras()==null||StringUtil.isEmpty(getIntent().getExtras().get("userId"))){
            //未传入userId时使用当前登录用户
            userId=SPUserInfo.getInstance(this).getUserId();
        }else {
            // The extra may be of any type; toString turns it into the id string.
            userId=getIntent().getExtras().get("userId").toString();
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId",userId);
        // Gives a body such as {"userId":"123"}.
        String mapJson = JSON.toJSONString(map);
        // The interface name passed here is the same string OnResultData matches to parse the
        // reply.
        OKHttpPut(this,TAG,"UpdateDetailReportStupayinfo",Comm.UpdateDetailReportStupayinfo,mapJson);
    }

    private void getContentNotice2() {


        // When offline, only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("txtTypeCode", "JFXZ");
            // Sends {"txtTypeCode":"JFXZ"} by PUT, with the stored __vt_param__ header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryReportContentDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("缴费须知请求失败", e.toString());

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryReportContentDetail+"缴费须知==", s.toString());

                            try {
                                // An empty response is ignored with no message.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Only the first notice in data is opened; a missing or
                                        // empty array shows the "no notice" toast.
                                        if(jsonObject.optJSONArray("data")!=null&&jsonObject.optJSONArray("data").length()>0) {
                                            List<NoticeWelcomeBean> listBeans = GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), NoticeWelcomeBean.class);
                                            if (listBeans != null && listBeans.size() > 0) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("detail", listBeans.get(0));
                                                startActivity(NoticeWelcomeDetailActivity.class,bundle);
                                            } else {
                                                ToastUtil.showShort(ReportPayParActivity.this, "暂无缴费须知");
                                            }
                                        }else {
                                            ToastUtil.showShort(ReportPayParActivity.this, "暂无缴费须知");

                                        }


                                    } else if ("401".equals(httpCode)){
                                        // A 401 code opens the login dialog instead of a toast.
                                        DialogLoginUtil.initShow(ReportPayParActivity.this);
                                    }else {
                                        ToastUtil.showShort(ReportPayParActivity.this, "请求失败");

                                    }
                                }
                            } catch (JSONException e1) {
                                // Malformed JSON is only printed; the user sees nothing.
                                e1.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void initBaseEvent() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到缴费须知
                getContentNotice2();
            }
        });
    }

    /**
     * Handles replies by interface name; only the UpdateDetailReportStupayinfo branch changes what
     * is shown.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson=new Gson();
        if ("QuerySchoolYear".equals(InterfaceName)){
            QuerySchoolYearbean querySchoolYearbean = gson.fromJson(res, QuerySchoolYearbean.class);
            if(querySchoolYearbean.getData()!=null&&querySchoolYearbean.getData().size()>0){

            }
        }
        if ("UpdateDetailReportStupayinfo".equals(InterfaceName)){
            try {
                // Any exception not caught by an inner try (parse failure, null data, non-numeric
                // arrears total) lands in the outer catch, which shows a toast and skips
                // OnNoDataChanger, so the previous rows stay.
                UpdataDetailReportStupayinfoBean data = gson.fromJson(res, UpdataDetailReportStupayinfoBean.class);
                tvPrice.setText(StringUtils.initNum(data.getData().getPaymentSum()));
                list=new ArrayList<>();


                // Header row for the amount due; concatenating with "" turns the value into a
                // string for StringUtils.initNum.
                list.add(new BaseParBean("应缴金额",StringUtils.initNum(data.getData().getPayable()+""),"",0,0,0,0,0,1));
              // This inner try means a failure in the item loop, such as a null item list, is
              // printed and skipped, so the paid header is still added.
              try {
                  for(int i=0;i<data.getData().getFinancePayitemList().size();i++){
                      // The last item passes 0 as the final int argument where the others pass 1;
                      // with three items, indices 0 and 1 get 1 and index 2 gets 0.
                      if(i==data.getData().getFinancePayitemList().size()-1){
                          list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getPayableMoney(),"",0,0,0,1,0,0));
                      }else {
                          list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getPayableMoney(),"",0,0,0,1,0,1));
                      }
                  }
              }catch (Exception e){
                  e.printStackTrace();
              }

                // Paid header; its trailing ints (0,1,1) differ from the due header's (0,0,1).
                list.add(new BaseParBean("已缴金额",StringUtils.initNum(data.getData().getPaymentSum()+""),"",0,0,0,0,1,1));
                try{
                // Same per-item rows as above but with getPayMoney, guarded against a null or
                // empty list.
                if(data.getData().getFinancePayitemList()!=null&&data.getData().getFinancePayitemList().size()>0){
                    for(int i=0;i<data.getData().getFinancePayitemList().size();i++){
                        if(i==data.getData().getFinancePayitemList().size()-1){
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getPayMoney(),"",0,0,0,1,0,0));
                        }else {
                            list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getPayMoney(),"",0,0,0,1,0,1));
                        }
                    }
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Loan has a header only, with no per-item rows.
                list.add(new BaseParBean("贷款金额",StringUtils.initNum(data.getData().getLoan()+""),"",0,0,0,0,1,1));
                // The arrears section appears only when owesSum is non-empty and parses above
                // zero: "0" or "" skip it, "150.5" adds it.
                if(!TextUtils.isEmpty(data.getData().getOwesSum())&&Double.parseDouble(data.getData().getOwesSum())>0){
                    // The extra argument is the red colour, also used for each arrears item row.
                    list.add(new BaseParBean("欠费金额",StringUtils.initNum(data.getData().getOwesSum()+""),"",0,0,0,0,1,0,getResources().getColor(R.color.red)));
                    // Each item is checked in its own try, so one bad arrears value skips only
                    // that row. The last-item flag uses the index in the full list, so if the
                    // final item owes nothing, no shown row gets the 0 flag.
                    for(int i=0;i<data.getData().getFinancePayitemList().size();i++){
                        try {
                            if(data.getData().getFinancePayitemList().get(i).getArrearsMoney()!=null&&!TextUtils.isEmpty(data.getData().getFinancePayitemList().get(i).getArrearsMoney())&&Double.parseDouble(data.getData().getFinancePayitemList().get(i).getArrearsMoney())>0){
                                if(i==data.getData().getFinancePayitemList().size()-1){
                                    list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getArrearsMoney(),"",0,0,0,1,0,0,getResources().getColor(R.color.red)));
                                }else {
                                    list.add(new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(),data.getData().getFinancePayitemList().get(i).getArrearsMoney(),"",0,0,0,1,0,1,getResources().getColor(R.color.red)));
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }

                // Hands the newly built list to the adapter; the old list object is dropped.
                mAdapter.OnNoDataChanger(list);
            }catch (Exception e){
                ToastUtil.showShort(ReportPayParActivity.this,"数据异常");
                Log.e("数据异常",e.toString());
                e.printStackTrace();
            }

        }
    }
}
