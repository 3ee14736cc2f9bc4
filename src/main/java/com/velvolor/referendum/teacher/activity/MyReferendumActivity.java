/*
 * Paged list of requests created by the current user. Each onResume and refresh clears listBeans
 * and requests the page given by num through DataInterface. onResData parses the response's "data"
 * array and appends the items to listBeans, which backs the adapter, and loadmore fetches again so
 * further pages are appended. Tapping a row opens ReferendumParActivity with a type code chosen
 * from the item's processId.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListUpdateAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 我的请示
* */
public class MyReferendumActivity extends BaseListAcitivity
{
    /**
     * Created once in initBaseData; later calls only hand it the same listBeans list.
     */
    ReferendumListUpdateAdapter mAdapter;
    /**
     * Backs the adapter, so click positions index straight into it and it must change only
     * together with a notify call.
     */
    List<ReferendumListBean> listBeans = new ArrayList<>();
    List<ReferendumListBean> list = new ArrayList<>();
    @Override
    public String TAG() {
        return "MyReferendumActivity";
    }
    @Override
    public String titleName() {
        return "我的请示";
    }
    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Calling initBaseData again reuses the existing adapter instead of replacing it.
        if (mAdapter == null){
            mAdapter = new ReferendumListUpdateAdapter(listBeans);
            rvData.setAdapter(mAdapter);
        }else {
            mAdapter.OnDataNoChanger(listBeans);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(MyReferendumActivity.this,ReferendumParActivity.class);
                // An empty or null processId opens detail type 9, and any other value opens type
                // 8; both pass the item id.
                if (TextUtils.isEmpty(listBeans.get(position).getProcessId())){
                    i.putExtra("type",9);
                    i.putExtra("id",listBeans.get(position).getId());
                }else {
                    i.putExtra("type",8);
                    i.putExtra("id",listBeans.get(position).getId());
                }
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Cleared before the reload because onResData only appends; without this, each return to
        // the screen would duplicate the rows.
        listBeans.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        getMyReferendum();
    }
    /*
    * 获取我的请示
    * */
    private void getMyReferendum()
    {
        Map<String,Object> map = new HashMap<>();
        // Example body: {"createBy":"<userId>","pageNum":2} when num is 2.
        map.put("createBy", SPUserInfo.getInstance(mContext).getUserId());
        map.put("pageNum",num);
        Log.e("======",""+num);
        // The reply comes back asynchronously through onResData.
        DataInterface.getInstance().OKHttpPut(mContext,TAG, Comm.QSPAGEPORT, Comm.QSPAGEPORT, JSON.toJSONString(map));
    }
    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        // Any non-empty reply hides the no-data view, even if its "data" array is missing or
        // empty.
        if (!TextUtils.isEmpty(res)){
            hidNodata();
            try
            {
                List<ReferendumListBean> beans = null;
                JSONObject jsonData = new JSONObject(res);
                if (jsonData.optJSONArray("data") != null){
                    beans = GsonUtils.jsonToArrayList(jsonData.optJSONArray("data").toString(),ReferendumListBean.class);
                    if (beans != null && beans.size()>0){
                        for (int i=0;i<beans.size();i++){
                            // The bean's str1–str4 fields are filled from title, update time, rep
                            // number and process type before the bean is appended.
                            beans.get(i).setStr1(beans.get(i).getTitle());
                            beans.get(i).setStr2(beans.get(i).getUpdateTime());
                            beans.get(i).setStr3(beans.get(i).getRepNumber());
                            beans.get(i).setStr4(beans.get(i).getProcessType());
                            listBeans.add(beans.get(i));
                            // The adapter is notified after each appended item, not once per page.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }else {
            showNodata();
        }
    }

    @Override
    public void refresh() {
        // Both lists are emptied before the fetch, so a refresh shows only what the new request
        // returns.
        listBeans.clear();
        list.clear();
        mAdapter.notifyDataSetChanged();
        getMyReferendum();
    }

    @Override
    public void loadmore() {
        // Load-more keeps the current rows and appends whatever the request for num returns.
        getMyReferendum();
    }
}
