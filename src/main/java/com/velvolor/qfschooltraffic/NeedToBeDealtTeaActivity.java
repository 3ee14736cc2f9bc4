/*
 * Shows a teacher's pending-approval categories as a four-column grid built from the intent extras
 * "type" and "message". Type "1" adds eight categories whose counts come from named keys of a
 * resultList object. Type "2" adds four categories whose counts come by position from a resultList
 * array. Tapping an item opens a screen chosen by its label text, so the labels double as routing
 * keys.
 */
package com.velvolor.qfschooltraffic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.HomeAppToDoAdapter;
import com.velvolor.bean.PubBean;
import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.leave.TeaSickLeaveStuActivity;
import com.velvolor.makeup.TeaMakeUpAcceptanceActivity;
import com.velvolor.referendum.teacher.activity.ReferendumCirculationActivity;
import com.velvolor.referendum.teacher.activity.ReferendumDisposeAcitvity;
import com.velvolor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//老师代办事宜信息类

public class    NeedToBeDealtTeaActivity extends BaseActivity {
    @BindView(R.id.recyclerview_app)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Grid items in display order; the items after the first depend on type.
     */
    List<PubBean> appList = new ArrayList<>();
    HomeAppToDoAdapter appAdapter;
    private String jsonStr;
    private String type;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.fragment_app_main;
    }

    @Override
    protected void initView() {
        // type picks which categories are listed, and message is the JSON that supplies their
        // counts.
        type = getIntent().getStringExtra("type");
        jsonStr = getIntent().getStringExtra("message");
        // Default title, kept when type is neither "1" nor "2"; in that case only the
        // leave-approval item is shown.
        titleName = "待办审批";
        leftBtnState = 0;
        // This entry is always item 0; the counts below go on the items after it.
        appList.add(new PubBean(R.mipmap.qj, "请假批复"));
        if (type.equals("1")) {
            //1待办审批 ，2办理中
            titleName = "待办审批";
            appList.add(new PubBean(R.mipmap.qj, "请示处理"));
            appList.add(new PubBean(R.mipmap.qj, "请示阅批"));
            appList.add(new PubBean(R.mipmap.qj, "发文处理"));
            appList.add(new PubBean(R.mipmap.qj, "发文阅批"));
            appList.add(new PubBean(R.mipmap.qj, "收文处理"));
            appList.add(new PubBean(R.mipmap.qj, "收文阅批"));
            appList.add(new PubBean(R.mipmap.qj, "文件审批"));
            appList.add(new PubBean(R.mipmap.qj, "文件审批阅批"));
            try {
                // If resultList is missing or not an object, json is null. The first optInt then
                // throws, and the catch leaves every count unset.
                JSONObject json = new JSONObject(jsonStr).optJSONObject("resultList");
                // For type "1" the eight counts land on items 1..8. A missing key counts as 0
                // through optInt.
                appList.get(1).setGoods_number("" + json.optInt("qsSize"));
                appList.get(2).setGoods_number("" + json.optInt("qsypSize"));
                appList.get(3).setGoods_number("" + json.optInt("fwSize"));
                appList.get(4).setGoods_number("" + json.optInt("fwypSize"));
                appList.get(5).setGoods_number("" + json.optInt("swSize"));
                appList.get(6).setGoods_number("" + json.optInt("swypSize"));
                appList.get(7).setGoods_number("" + json.optInt("wjspSize"));
                appList.get(8).setGoods_number("" + json.optInt("wjspypSize"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals("2")) {
            titleName = "办理中";
            // Order matters here: the n-th array element's num goes to the n-th of these four
            // items, so element 0 fills 发文处理 and element 3 fills 文件审批处理.
            appList.add(new PubBean(R.mipmap.qj, "发文处理"));
            appList.add(new PubBean(R.mipmap.qj, "收文处理"));
            appList.add(new PubBean(R.mipmap.qj, "请示处理"));
            appList.add(new PubBean(R.mipmap.qj, "文件审批处理"));
            try {
                JSONArray json = new JSONObject(jsonStr).optJSONArray("resultList");
                // The loop sets counts by position on items 1..n of appList. An array longer
                // than the list throws, and the catch stops filling in counts at that point.
                for (int i = 0; i < json.length(); i++) {
                    appList.get(i + 1).setGoods_number(json.optJSONObject(i).optString("num"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With four columns, type "1" gives nine items over three rows and type "2" gives five
        // items over two rows.
        GridLayoutManager linearHead = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(linearHead);
        recyclerView.setAdapter(appAdapter = new HomeAppToDoAdapter(appList));

        // Pull-to-refresh is turned off, since the list is built once from the intent.
        swipeRefreshLayout.setEnabled(false);

        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in;
                if (appList.get(position).getAppname().equals("请假批复")) {
                    in = new Intent(NeedToBeDealtTeaActivity.this, TeaLeaveApprovedActivity.class);
                    startActivity(in);
                } else if (appList.get(position).getAppname().equals("补办")) {
                    in = new Intent(NeedToBeDealtTeaActivity.this, TeaMakeUpAcceptanceActivity.class);
                    startActivity(in);
                } else if (appList.get(position).getAppname().equals("评奖评优")) {
                    in = new Intent(NeedToBeDealtTeaActivity.this, CheckBoxActivity.class);
                    startActivity(in);
                } else if (appList.get(position).getAppname().equals("销假")) {
                    in = new Intent(NeedToBeDealtTeaActivity.this, TeaSickLeaveStuActivity.class);
                    startActivity(in);
                } else if(appList.get(position).getAppname().equals("请示处理")){
                    in = new Intent(NeedToBeDealtTeaActivity.this, ReferendumDisposeAcitvity.class);
                    startActivity(in);
                }else if(appList.get(position).getAppname().equals("请示传阅")){
                    in = new Intent(NeedToBeDealtTeaActivity.this, ReferendumCirculationActivity.class);
                    startActivity(in);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
}
