/*
 * Shows a student's own details in three stacked lists inside a pull-to-refresh layout: the main
 * list (class, dorm and payment placeholders, later class and dorm rows), a payment list and a
 * roommate list, each driven by its own BaseParTools. Opening the view builds placeholder rows and
 * sends the roommate and payment requests. Every reply comes back through OnResultData, tagged
 * with the label its request was sent under. A payment reply that counts as paid calls
 * showClassAndDormInfo, which rebuilds the main list and only then sends the class and dorm
 * requests, whose replies fill rows by title and set classId for the QR row's tap handler.
 */
package com.velvolor.welcome.student.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BaseParBean;
import com.velvolor.bean.IsJFBean;
import com.velvolor.bean.QueryDormBedinfoBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.BaseParShowAdapter2;
import com.velvolor.tools.BaseParTools;
import com.velvolor.tools.BaseQuickAdapter2.BaseQuickAdapter2;
import com.velvolor.tools.StringUtils;
import com.velvolor.utils.Comm;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.bean.SYDataBean;
import com.velvolor.welcome.teacher.ActivityErweima;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的信息
 */

public class StuUserFragment3 extends BaseDataFragment implements OnRefreshListener {
    /**
     * Stores typeId in the arguments as a string, so 5 is saved as "5" under the key "typeId".
     */
    public static BaseDataFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        BaseDataFragment fragment = new StuUserFragment3();
        args.putString("typeId", "" + typeId);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_data2)
    RecyclerView rvData2;
    @BindView(R.id.rv_data3)
    RecyclerView rvData3;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * The three helpers are independent, one per RecyclerView: baseParTools for rvData,
     * baseParTools2 for rvData2 and baseParTools3 for rvData3.
     */
    BaseParTools baseParTools;
    BaseParTools baseParTools2;
    BaseParTools baseParTools3;
    Unbinder unbinder;
    /**
     * Stays empty until a student-info reply that carries class info sets it; the QR row checks it
     * before opening the QR screen.
     */
    private String classId = "";

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_stu_user;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return "StuUserFragment3";
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the main list's helper is asked to save; the payment and roommate lists are not
        // saved here.
        baseParTools.saveData();
    }

    @Override
    protected void initBaseDataView(View view) {
        // Load-more is switched off, so the layout's only gesture is pull-to-refresh, which calls
        // onRefresh.
        srlData.setEnableLoadmore(false);
        srlData.setOnRefreshListener(this);
        // The empty-state image and text start hidden, and nothing in this fragment shows them
        // again.
        iv.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off on each list so the three lists scroll as one page inside
        // the refresh layout.
        rvData.setNestedScrollingEnabled(false);

        rvData2.setHasFixedSize(false);
        rvData2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData2.setNestedScrollingEnabled(false);

        rvData3.setHasFixedSize(false);
        rvData3.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData3.setNestedScrollingEnabled(false);

        // Each helper is created and bound to its RecyclerView before any rows are added, because
        // addItem and showData act on that binding.
        baseParTools = new BaseParTools(getActivity());
        baseParTools.initBaseParTools(rvData);
        baseParTools2 = new BaseParTools(getActivity());
        baseParTools2.initBaseParTools(rvData2);
        baseParTools3 = new BaseParTools(getActivity());
        baseParTools3.initBaseParTools(rvData3);

        // These placeholder rows show the "view after payment" text until the payment reply
        // arrives. If the student has paid, showClassAndDormInfo clears this list and rebuilds it
        // with the real class and dorm rows.
        BaseParBean baseParBean1 = new BaseParBean("", "", "", 0, 0, 0, 1, 3, 0);
        baseParBean1.setTopTitle("班级信息");
        baseParBean1.setCenter_str("缴费后查看");
        baseParTools.addItem(baseParBean1);
        BaseParBean baseParBean2 = new BaseParBean("", "", "", 0, 0, 0, 1, 3, 0);
        baseParBean2.setTopTitle("宿舍信息");
        baseParBean2.setCenter_str("缴费后查看");
        baseParTools.addItem(baseParBean2);
        BaseParBean baseParBean3 = new BaseParBean("", "", "", 0, 0, 0, 1, 3, 0);
        baseParBean3.setCenter_str("缴费后查看");
        baseParBean3.setTopTitle("舍友信息");
        baseParTools.addItem(baseParBean3);

        // The payment placeholder row sits in the main list. Real payment amounts go to rvData2
        // instead.
        BaseParBean baseParBean6 = new BaseParBean("已交金额", "待缴费", "", 0, 0, 0, 1, 3, 0);
        baseParBean6.setTopTitle("缴费信息");
        baseParTools.addItem(baseParBean6);
        // Both requests are sent together and their replies can come back in either order. The
        // class and dorm requests are sent only later, from showClassAndDormInfo, once payment is
        // confirmed.
        getMyRoomMate();
        getStuIsPay();
    }

    @Override
    protected void initBaseEvent(View view) {

    }

    /**
     * 获取本人信息，用于获取班级信息
     */
    private void getCurrUserClass() {
        // The user id is sent under the key "id", while the other requests here use "userId".
        Map<String, String> map = new HashMap();
        map.put("id", SPUserInfo.getInstance(mContext).getUserId());
        // The label "学生信息" is what OnResultData matches, so it must stay identical to the string
        // checked there.
        OKHttpPut(mContext, TAG, "学生信息", Comm.GetCurrUserClass, JSON.toJSONString(map));
    }

    /**
     * 人学费是否已交
     */
    private void getStuIsPay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG, "是否缴费", Comm.GetStuIsPay, JSON.toJSONString(map));
    }

    /**
     * 我的舍友
     */
    private void getMyRoomMate() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(mContext).getUserId());
        OKHttpPut(mContext, TAG, "舍友信息", Comm.MyRoomMate, JSON.toJSONString(map));
    }

    private void getUserDorm() {
        // With no network, no dorm request is sent and the dorm rows keep their empty values.
        if (Wang.isNetworkConnected(mContext)) {
            Map<String, Object> map = new HashMap();
            map.put("userId", SPUserInfo.getInstance(getActivity()).getUserId());
            OKHttpPut(mContext, TAG, "宿舍信息", Comm.QueryDormBedinfo, JSON.toJSONString(map));
        }
    }


    /**
     * The listener is attached only when the adapter already exists, so this has to run after
     * showData in showClassAndDormInfo. A tap on the QR row opens the class QR screen only when
     * classId was set by the student-info reply. Every tap also shows a toast with the row title.
     */
    public void initMyEvent() {
        if (baseParTools.getAdapter() != null) {
            baseParTools.getAdapter().setOnUIItemClickListener(new BaseParShowAdapter2.OnUIItemClickListener() {
                @Override
                public void onUIItemClick(BaseQuickAdapter2 adapter, View view, int position, String title) {
                    // Matching is by row title, so this string must equal the title of the QR row
                    // built in showClassAndDormInfo.
                    if ("班级二维码".equals(title)) {
                        if (!TextUtils.isEmpty(classId)) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("classId", classId);
                            startActivity(ActivityErweima.class, bundle2);
                        } else {
                            ToastUtil.showShort(mContext, "暂无班级");
                        }
                    }
                    // This toast runs after the title check for every row, so a tap on the QR row
                    // with no class shows two toasts.
                    ToastUtil.showShort(mContext, ""+title);
                }
            });
        }
    }

    /**
     * 已缴费时重建班级与宿舍信息列表并加载数据
     */
    private void showClassAndDormInfo() {
        // Rows are added before showData is called, so the adapter is built with the full set of
        // class and dorm rows.
        baseParTools.initBaseParTools(rvData);
        BaseParBean baseParBean1 = new BaseParBean("班级名称", "", "", 0, 0, 0, 1, 3, 0);
        baseParBean1.setTopTitle("班级信息");
        baseParTools.addItem(baseParBean1);
        // Only this row carries an image, the QR icon.
        BaseParBean baseParBean4 = new BaseParBean("班级二维码", "", "", 0, 1, 0, 1, 0, 1);
        baseParBean4.setImge(R.mipmap.ewmicon);
        baseParTools.addItem(baseParBean4);
        BaseParBean baseParBean5 = new BaseParBean("辅导员名称", "", "", 0, 0, 0, 1, 0, 1);
        baseParTools.addItem(baseParBean5);
        BaseParBean baseParBean2 = new BaseParBean("专业名称", "", "", 0, 0, 0, 1, 0, 1);
        baseParTools.addItem(baseParBean2);
        BaseParBean baseParBean3 = new BaseParBean("院系名称", "", "", 0, 0, 0, 1, 0, 1);
        baseParTools.addItem(baseParBean3);

        BaseParBean baseParBean6 = new BaseParBean("宿舍楼名称", "", "", 0, 0, 0, 1, 3, 0);
        baseParBean6.setTopTitle("宿舍信息");
        baseParTools.addItem(baseParBean6);
        BaseParBean baseParBean7 = new BaseParBean("宿舍门牌号", "", "", 0, 0, 0, 1, 0, 1);
        baseParTools.addItem(baseParBean7);
        BaseParBean baseParBean8 = new BaseParBean("床位信息", "", "", 0, 0, 0, 1, 0, 1);
        baseParTools.addItem(baseParBean8);
        // showData runs before the two requests go out, so the rows already exist when their
        // replies fill them by title.
        baseParTools.showData();
        // Each paid payment reply, including one after a pull-to-refresh, comes through here and
        // rebuilds the list and sends these requests again.
        getCurrUserClass();
        getUserDorm();
        initMyEvent();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The dorm, roommate and payment replies are parsed with this Gson. The student-info reply
        // is read with org.json and GsonUtils instead.
        Gson gson = new Gson();
        if ("学生信息".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                String httpCode = jsonObject.optString("httpCode");
                // optString turns a numeric 200 into "200", so either a number or a string code
                // passes this check.
                if ("200".equals(httpCode)) {
                    // Only the first element of the data array is read; any further elements are
                    // ignored.
                    if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                        SysUserBean sysUserBean = (SysUserBean) GsonUtils.getInstanceByJson(SysUserBean.class, jsonObject.optJSONArray("data").get(0).toString());
                        if (sysUserBean != null) {
                            if (sysUserBean.getClassInfo() != null) {
                                // These calls fill rows by title. The titles must match the ones
                                // added in showClassAndDormInfo, or the values have nowhere to go.
                                baseParTools.setContent("班级名称", sysUserBean.getClassInfo().getBJMC());
                                baseParTools.setContent("辅导员名称", sysUserBean.getClassInfo().getBZRGHNAME());
                                // If getProfessional() returns null, this line throws. The catch
                                // below then skips classId and the showData call, although the
                                // first two rows have already been set.
                                baseParTools.setContent("专业名称", sysUserBean.getClassInfo().getProfessional().getZYMC());
                                baseParTools.setContent("院系名称", sysUserBean.getClassInfo().getProfessional().getDepartment().getDWMC());
                                classId = sysUserBean.getClassInfo().getId();
                            }
                            // showData runs even when the class info is null, so the rows are
                            // redrawn with whatever they held before.
                            baseParTools.showData();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("宿舍信息".equals(InterfaceName)) {
            // A null or malformed reply throws inside the try and the exception is caught. Only
            // replies with a room fill the three dorm rows.
            try {
                QueryDormBedinfoBean data0 = gson.fromJson(res, QueryDormBedinfoBean.class);
                if (data0.getData() != null) {
                    if (data0.getData().getSchoolRoom() != null) {
                        // Every link in this chain must be present. A null floor or building
                        // throws, and no dorm row is set.
                        baseParTools.setContent("宿舍楼名称", data0.getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC());
                        baseParTools.setContent("宿舍门牌号", data0.getData().getSchoolRoom().getmC());
                        // The bed code is joined to a suffix, so a bed code of 3 shows "3号床位".
                        baseParTools.setContent("床位信息", data0.getData().getBedCode() + "号床位");
                        baseParTools.showData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("舍友信息".equals(InterfaceName)) {
            try {
                SYDataBean dataBean1 = gson.fromJson(res, SYDataBean.class);
                // A null data list throws here. The outer catch then leaves the roommate list as
                // it was.
                if (dataBean1.getData().size() > 0) {
                    // The roommate list is started over on every reply, so a refresh does not add
                    // duplicate rows.
                    baseParTools3.initBaseParTools(rvData3);
                    for (int i = 0; i < dataBean1.getData().size(); i++) {
                        // Each roommate has its own try, so an entry with no SysUser is skipped
                        // and the rest are still added.
                        try {
                            // Only the first roommate's row carries the "舍友信息" header. With three
                            // roommates, row 0 has the header and rows 1 and 2 are plain.
                            if (i == 0) {
                                BaseParBean baseParBean = new BaseParBean(dataBean1.getData().get(0).getSysUser().getUserName(), "", "", 0, 0, 0, 1, 3, 0);
                                baseParBean.setTopTitle("舍友信息");
                                baseParTools3.addItem(baseParBean);
                            } else {
                                BaseParBean baseParBean = new BaseParBean(dataBean1.getData().get(i).getSysUser().getUserName(), "", "", 0, 0, 0, 1, 0, 0);
                                baseParTools3.addItem(baseParBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    baseParTools3.initBaseParTools(rvData3);
                    BaseParBean baseParBean = new BaseParBean("", "", "", 0, 0, 0, 1, 3, 0);
                    baseParBean.setCenter_str("暂无数据");
                    baseParBean.setTopTitle("舍友信息");
                    baseParTools3.addItem(baseParBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("是否缴费".equals(InterfaceName)) {
            try {
                // The payment list is reset before parsing, so a reply that fails to parse leaves
                // it empty.
                baseParTools2.initBaseParTools(rvData2);
                IsJFBean data = gson.fromJson(res, IsJFBean.class);
                // The student counts as paid when obj is the string "true" or the loan money is
                // above zero. For example, obj "false" with a loan of "500" still takes the paid
                // path.
                if ("true".equals(data.getData().getObj()) || StringUtils.toNum(data.getData().getLoanMoney()) > 0) {
                    showClassAndDormInfo();
                    BaseParBean baseParBean0 = new BaseParBean("已交金额", data.getData().getPayje(), "", 0, 0, 0, 1, 3, 0);
                    baseParBean0.setTopTitle("缴费信息");
                    baseParTools2.addItem(baseParBean0);
                    try {
                        // Items are inserted just below the "已交金额" row at its position plus 1 plus
                        // i, so they keep the server's order. With that row at 0, three items land
                        // at 1, 2 and 3.
                        for (int i = 0; i < data.getData().getFinancePayitemList().size(); i++) {
                            // The last item differs from the others only in the last constructor
                            // argument.
                            if (i == data.getData().getFinancePayitemList().size() - 1) {
                                BaseParBean baseParBean = new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(), "", 0, 0, 0, 1, 0, 0);
                                baseParTools2.addItem(baseParTools2.getPosition("已交金额") + 1 + i, baseParBean);
                            } else {
                                BaseParBean baseParBean = new BaseParBean(data.getData().getFinancePayitemList().get(i).getPayItemName(), data.getData().getFinancePayitemList().get(i).getPayMoney(), "", 0, 0, 0, 1, 0, 1);
                                baseParTools2.addItem(baseParTools2.getPosition("已交金额") + 1 + i, baseParBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When not paid, the payment and roommate lists are hidden, and the main list
                    // keeps its "缴费后查看" placeholders.
                    rvData2.setVisibility(View.GONE);
                    rvData3.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMyRoomMate();
        getStuIsPay();
        // The refresh indicator is closed right after the requests are sent, without waiting for
        // their replies.
        srlData.finishRefresh();
        refreshlayout.finishRefresh(1000);
    }
}
