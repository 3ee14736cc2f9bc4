/*
 * Shows a new student's profile form as a list of titled rows, loads the current values from the
 * server, lets the user edit them and posts them back. initBaseData builds the rows in a
 * BaseParTools helper, wires the listeners and starts loading. Loading is chained: a successful
 * class reply triggers the completion-record request, and OnResultData routes every reply by its
 * interface name string. Picker screens and a time picker write their choices into rows through
 * onActivityResult and the picker callback, and the save button turns the rows into a JSON map for
 * the update request. Row titles are the keys shared by all these steps, so a renamed title must
 * change everywhere it appears.
 */
package com.velvolor.welcome.student.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.BaseParEditBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.ActivitySelectorGrade;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseDataListFragment;
import com.velvolor.tools.BaseParShowAdapter2;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.Code;
import com.velvolor.updateinfo.ErWeiMaActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.bean.PerfectInfoBean1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 完善个人信息新
 */
public class StuUserFragment1 extends BaseDataListFragment {

    /**
     * Owns the rows and their adapter; it is created in initBaseData, so every other method here
     * assumes that has run.
     */
    BaseParTools baseParTools;

    /**
     * Stores typeId as a string argument under "typeId", e.g. 3 becomes "3"; this class does not
     * read it back.
     */
    public static BaseDataFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        BaseDataFragment fragment = new StuUserFragment1();
        args.putString("typeId", typeId + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Activity getmActivity() {
        return getActivity();
    }

    @Override
    public String TAG() {
        return "StuUserFragment1";
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Hands the rows to saveData on every pause, which needs the baseParTools that
        // initBaseData creates.
        super.onPause();
        baseParTools.saveData();
    }

    @Override
    public void initBaseData() {
        // The commit button is shown and later labelled 保存, and load-more is disabled because the
        // form is a fixed list with no paging.
        tvCommit.setVisibility(View.VISIBLE);
        srlData.setEnableLoadmore(false);
        baseParTools = new BaseParTools(getActivity());
        baseParTools.initBaseParTools(rvData);
        // Rows are added in display order; only the name is filled at once from local user info,
        // while gender and exam number are filled later from the 学生信息 reply.
        baseParTools.addItem(new BaseParBean("姓名", SPUserInfo.getInstance(mContext).getUserName(), "", 0, 0, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("性别", "", "", 0, 0, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("考生号", "", "", 0, 0, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("家庭住址", "", "", 1, 0, 0, 1, 0, 1, true, "请输入"));
        // Phone, people count, height and weight get a numeric keyboard through
        // InputType.TYPE_CLASS_NUMBER, which limits typing but not the value's range.
        baseParTools.addItem(new BaseParBean("联系电话", "", "", 1, 1, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("来校人数", "", "", 1, 1, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("乘车方式", "", "", 1, 1, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("到站时间", "", "", 1, 1, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("到站地点", "", "", 1, 1, 0, 1, 0, 1));
        baseParTools.addItem(new BaseParBean("身高", "", "", 1, 1, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        baseParTools.addItem(new BaseParBean("体重", "", "", 1, 1, 0, 1, 0, 1, true, "请输入", InputType.TYPE_CLASS_NUMBER));
        // The military-training row takes an extra "1" argument, and its yes/no choice comes back
        // through the YN listener set in initMyEvent.
        baseParTools.addItem(new BaseParBean("是否军训", "", "", 1, 1, 0, 1, 0, 1, "1"));
        tvCommit.setText("保存");
        initMyEvent();
        //时间选择器
        initCustomTimePicker();

        // Starts the load chain last, after the rows exist, since the replies write into them.
        getCurrUserClass();
    }

    public void initMyEvent() {
        if (baseParTools.getAdapter() != null) {
            // One click listener serves all rows and branches on the clicked row's title, so these
            // strings must match the titles given to addItem.
            baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                @Override
                public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                    if (title.equals("乘车方式")) {
                        Intent i = new Intent(getActivity(), ActivitySelectorGrade.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 6);
                        i.putExtras(bundle);
                        // Both picker screens use request code 200 with different flag values, 6
                        // for ride mode and 7 for arrival place; onActivityResult tells them apart
                        // by the result code the picker returns, not by this request code.
                        startActivityForResult(i, 200);
                    }
                    if (title.equals("到站地点")) {
                        Intent i = new Intent(getActivity(), ActivitySelectorGrade.class);
                        Bundle bundle7 = new Bundle();
                        bundle7.putInt("flag", 7);
                        i.putExtras(bundle7);
                        startActivityForResult(i, 200);
                    }
                    if (title.equals("到站时间")) {
                        // TimeTag records which row opened the shared time picker so its callback
                        // knows where to write the date.
                        TimeTag = "到站时间";
                        pvCustomTime.show();
                    }
                    if (title.equals("我的二维码")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("flag", 3);
                        startActivity(ErWeiMaActivity.class, bundle1);
                    }
                }
            });
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving goes ahead only when isHavaNotData returns false for this list, which
                // names the name, gender and exam-number rows.
                ArrayList<String> noList = new ArrayList<>();
                noList.add("姓名");
                noList.add("性别");
                noList.add("考生号");
                if (!baseParTools.isHavaNotData(noList)) {
                    sumbitInfo();
                }
            }
        });

        // The yes/no listener forwards the chosen code to init, which adds or removes the reason
        // row.
        baseParTools.getAdapter().setOnUIItemYNClickListener(new BaseParShowAdapter2.OnUIItemYNClickListener() {
            @Override
            public void onUIItemYNClick(String title, String selectTypeCode) {
                LogUtil.i("是否选择监听", title + "；" + selectTypeCode);
                init(title, selectTypeCode);
            }
        });
    }

    /**
     * 标题、选择的类型
     *
     * @param title
     * @param selectTypeCode
     */
    private void init(String title, String selectTypeCode) {
        //1 是 0否
        switch (title) {
            case "是否军训":
                // Code "1" stores the choice and drops the reason row; "0" stores it and inserts a
                // reason row directly below, at the training row's position plus one; any other
                // code changes nothing.
                if ("1".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否军训", selectTypeCode);
                    baseParTools.remove("不参加军训理由");
                } else if ("0".equals(selectTypeCode)) {
                    baseParTools.setYNData("是否军训", selectTypeCode);
                    baseParTools.addItem(baseParTools.getPosition("是否军训") + 1, new BaseParBean("不参加军训理由", "", "请输入理由", 0, 0, 1, 0, 0, 1));
                }

                break;
        }
    }

    private String TimeTag = "";
    private String isJx = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ride mode returns both a display name, shown in the row, and an id kept in cCFSM, which
        // sumbitInfo sends as CCFSM; arrival place keeps only the name.
        if (resultCode == 6) {//乘车方式
            baseParTools.setContent("乘车方式", data.getStringExtra("name"));
            cCFSM = data.getStringExtra("id");
        }
        //到达地点
        if (resultCode == 7) {
            baseParTools.setContent("到站地点", data.getStringExtra("name"));
        }

        // Results with request code Code.RESULT3 carry a type extra naming the field; a failed
        // read is caught and leaves type empty, so no case matches. For type "1", data "1" means
        // yes and "2" means no, unlike the 1/0 codes that init receives.
        if (requestCode == Code.RESULT3) {
            String type = "";
            try {
                type = data.getExtras().getString("type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (type) {
                case "1"://是否军训
                    if ("1".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否军训", "是");
                        isJx = "1";
                        baseParTools.remove("不参加军训理由");
                    } else if ("2".equals(data.getExtras().getString("data"))) {
                        baseParTools.setContent("是否军训", "否");
                        baseParTools.addItem(baseParTools.getPosition("是否军训") + 1, new BaseParBean("不参加军训理由", "", "请输入理由", 0, 0, 1, 0, 0, 1));
                        isJx = "0";
                    }
                    break;
            }

        }
        // Redraws the list after any result so changed row contents become visible.
        baseParTools.showData();
    }

    //报道操作
    private void sumbitInfo() {
        Map<String, Object> map = new HashMap<>();
        // A loaded record supplies its id here; without one the map has no id key, while
        // isFinshInfo is sent as "1" either way.
        if (perfectInfoBean != null) {//修改
            map.put("id", perfectInfoBean.getData().getId());
        }
        map.put("isFinshInfo", "1");
        map.put("CCFSM", cCFSM);//乘车
        // Phone, address and student id go into a nested sysStu object; StuId is only set by the
        // completion-record reply, so it stays empty until that reply arrives.
        Map<String, String> map1 = new HashMap<>();
        map1.put("phone", baseParTools.getContent("联系电话"));
        map1.put("address", baseParTools.getContent("家庭住址"));
        map1.put("id", StuId);
        map.put("sysStu", map1);
        map.put("CCFSTEXT", baseParTools.getContent("乘车方式"));
        map.put("DZSJ", baseParTools.getContent("到站时间"));
        map.put("DZDD", baseParTools.getContent("到站地点"));
        // Every value is the row text as a string, including the people count and the training
        // choice; entering 3 sends "LXRS":"3".
        map.put("LXRS", baseParTools.getContent("来校人数"));
        map.put("height", baseParTools.getContent("身高"));
        map.put("weight", baseParTools.getContent("体重"));
        map.put("isarmytrain", baseParTools.getContent("是否军训"));
        // The reason is sent only when its text is non-empty, so choosing yes leaves notrainreason
        // out of the map.
        if (!StringUtil.isEmpty(baseParTools.getContent("不参加军训理由"))) {
            map.put("notrainreason", baseParTools.getContent("不参加军训理由"));
        }

        LogUtil.i("编辑新生信息", JSON.toJSONString(map));

        // The reply comes back to OnResultData under 编辑新生信息.
        OKHttpPost(mContext, TAG(), "编辑新生信息", Comm.UpdateUserNewstuinfoext, JSON.toJSONString(map));
    }

    private TimePickerView pvCustomTime;

    private void initCustomTimePicker() {
        // The picker opens at the current moment and shows all six fields from year to second,
        // matching the six labels below.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker is shared, so it writes only when TimeTag names the arrival-time row,
                // formatting the date with date2StrMiniSS before redrawing.
                if (TimeTag.equals("到站时间")) {
                    baseParTools.setContent("到站时间", Date2String.date2StrMiniSS(date));//到站时间
                    baseParTools.showData();
                }
            }
        }).setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker deliver its date to onTimeSelect
                                // before dismiss closes it; the cancel button only dismisses, so
                                // no row changes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * First step of the load chain: sends the stored user id by PUT, and the reply is handled in
     * OnResultData as 学生信息.
     */
    private void getCurrUserClass() {
        Map<String, String> map = new HashMap<>();
        map.put("id", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG(), "学生信息", Comm.GetCurrUserClass, JSON.toJSONString(map));
    }

    /**
     * Second step, called only from a 学生信息 reply with httpCode 200; its reply is parsed as the
     * stored completion record.
     */
    private void isTrueInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG(), "学生是否完善信息", Comm.QueryUserNewstuinfoext, JSON.toJSONString(map));
    }

    private String gx_id;
    private String gx_str;
    private String cCFSM = "";
    private String cCFSTEXT = "";
    private String StuId = "";

    /**
     * Set from the completion-record reply; when it is non-null, sumbitInfo includes the record's
     * id.
     */
    PerfectInfoBean1 perfectInfoBean;

    @Override
    public void refresh() {
        //时间选择器
        initCustomTimePicker();
        // Pull-to-refresh rebuilds the time picker and reruns the whole load chain.
        getCurrUserClass();
    }

    int flag;

    ArrayList<BaseParBean> mUIList = new ArrayList<>();
    ArrayList<BaseParEditBean> savaList = new ArrayList<>();

    @Override
    public void loadmore() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        // Replies are matched by the interface name given with each request, and success means the
        // httpCode field read as a string equals "200", so a reply without that field counts as
        // failure.
        if ("学生信息".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                String httpCode = jsonObject.optString("httpCode");
                if ("200".equals(httpCode)) {
                    // The completion-record request fires as soon as httpCode is 200, before the
                    // data array is checked, so it runs even when no class data came back.
                    isTrueInfo();
                    if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                        SysUserBean sysUserBean = GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                        if (sysUserBean != null) {
                            // XBM "1" shows 男 and any other value shows 女; an exception here, such
                            // as a missing field, is caught and stops the filling at that point.
                            if (sysUserBean.getXBM().equals("1")) {
                                baseParTools.setContent("性别", "男");
                            } else {
                                baseParTools.setContent("性别", "女");
                            }
                            baseParTools.setContent("考生号", sysUserBean.getStuRegister().getxJH());
                            baseParTools.showData();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if ("学生是否完善信息".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                String httpCode = jsonObject.optString("httpCode");
                Gson gson = new Gson();
                if ("200".equals(httpCode)) {
                    LogUtil.i("新生信息返回", res);
                    // Gson maps the whole reply onto PerfectInfoBean1 and its data part fills the
                    // rows; the + "" turns the phone and count into strings, so a null value there
                    // shows as the text "null".
                    perfectInfoBean = gson.fromJson(res, PerfectInfoBean1.class);

                    baseParTools.setContent("联系电话", perfectInfoBean.getData().getSysStu().getPhone() + "");
                    baseParTools.setContent("家庭住址", perfectInfoBean.getData().getSysStu().getAddress());
                    StuId = perfectInfoBean.getData().getSysStu().getId();
                    baseParTools.setContent("到站时间", perfectInfoBean.getData().getDZSJ());
                    baseParTools.setContent("到站地点", perfectInfoBean.getData().getDZDD());
                    baseParTools.setContent("乘车方式", perfectInfoBean.getData().getCCFSTEXT());
                    baseParTools.setContent("身高", perfectInfoBean.getData().getHeight());
                    baseParTools.setContent("体重", perfectInfoBean.getData().getWeight());
                    baseParTools.setYNData("是否军训", perfectInfoBean.getData().getIsarmytrain());
                    baseParTools.setContent("来校人数", perfectInfoBean.getData().getLXRS() + "");
                    isJx = perfectInfoBean.getData().getIsarmytrain();
                    // When the stored choice is "0", the reason row is inserted below the training
                    // row with the saved reason already filled in.
                    if(!StringUtil.isEmpty(perfectInfoBean.getData().getIsarmytrain())&&"0".equals(perfectInfoBean.getData().getIsarmytrain())){
                        baseParTools.addItem(baseParTools.getPosition("是否军训") + 1, new BaseParBean("不参加军训理由", perfectInfoBean.getData().getNotrainreason(), "请输入理由", 0, 0, 1, 0, 0, 1));
                    }

                    // cCFSM keeps the stored ride-mode id, so a save without picking again still
                    // sends it.
                    cCFSM = perfectInfoBean.getData().getCCFSM();
                    cCFSTEXT = perfectInfoBean.getData().getCCFSTEXT();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("编辑新生信息".equals(InterfaceName)) {
            // Any reply under this name marks the profile complete in shared preferences, shows
            // 保存成功 and moves the host activity's pager to page 1, which requires the host to be a
            // StuUserDataParActivity.
            SharePreferenceUtil.put(mContext, "isFinshInfo", "1");
            ToastUtil.showShort(mContext, "保存成功");
            ((StuUserDataParActivity) getActivity()).vp.setCurrentItem(1);

        }
    }
}
