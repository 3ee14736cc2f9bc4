/*
 * Shows a paged list of request records and opens ReferendumParActivity for the tapped record. It
 * builds on BaseListAcitivity, which supplies rvData, the paging values num and nums, and the
 * refresh, loadmore and onResData hooks. initBaseData sets up the list and fetches the first page.
 * getData sends a PUT request tagged "接口1", and onResData turns that response into QSGDBean rows
 * appended to list. refresh empties the list before it fetches again.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.QSGDBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListNewAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请示归档
 */

public class ReferendumPigeonholeActivity extends BaseListAcitivity {
    /**
     * Built over the same list instance that onResData fills, so new rows show only after
     * notifyDataSetChanged.
     */
    ReferendumListNewAdapter mAdapter;

    /**
     * Rows from every page received so far, in arrival order. Click positions index into it
     * directly.
     */
    private  List<QSGDBean> list = new ArrayList<>();
    private int pages =1;
    private int total;



    @Override
    public String TAG() {
        return "ReferendumPigeonholeActivity";
    }

    @Override
    public String titleName() {
        return "请示归档";
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is made only once. On later calls the existing adapter gets the list through
        // OnDataNoChanger and keeps its place in rvData.
        if (mAdapter==null){
            mAdapter = new ReferendumListNewAdapter(list);
            rvData.setAdapter(mAdapter);
        }else {
            mAdapter.OnDataNoChanger(list);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i=new Intent(ReferendumPigeonholeActivity.this, ReferendumParActivity.class);
                // Sends type 3 and the clicked record's id string to ReferendumParActivity.
                i.putExtra("type",3);
                i.putExtra("id",list.get(position).getId());
                startActivity(i);
            }
        });
        getData();
    }


    /**
     * 获取数据
     */
    private  void getData(){
        Map<String,Object> map=new HashMap<>();
        // Takes the page number and page size from the inherited num and nums fields at the moment
        // of the call.
        map.put("pageNum",num);
        map.put("size",nums);
         // The "接口1" label is the name that onResData checks to pick out this response.
         DataInterface.getInstance().OKHttpPut(this,TAG,"接口1", Comm.LISTOFQSGD,JSON.toJSONString(map));
    }

    @Override
    public void refresh() {
        // Clears the rows first so that the fresh first page is not appended after stale ones.
        list.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void loadmore() {
        // Sends the same request as getData. Which page comes back depends on num as it stands
        // when this runs.
        getData();
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        // Responses with any other interface name are left to the superclass call above.
        if (InterfaceName.equals("接口1")){
            Log.e("shuju==",res);
            try {
                JSONObject json=new JSONObject(res);
                total=json.optInt("pages");
                JSONArray array=json.optJSONArray("data");
                // If "data" is missing, optJSONArray returns null, and length() throws. The catch
                // below prints that error, and neither hidNodata nor showNodata runs.
                if (array.length()>0){
                    hidNodata();
                    for (int i=0;i<array.length();i++){
                        // optString returns an empty string for any missing key, so an incomplete
                        // record still becomes a bean.
                        JSONObject subJson=array.optJSONObject(i);
                        String id=subJson.optString("id");
                        String title=subJson.optString("title");
                        String repNumber=subJson.optString("repNumber");
                        String createTime=subJson.optString("createTime");
                        String gdType=subJson.optString("gdType");

                        QSGDBean bean=new QSGDBean();
                        bean.setCreateTime(createTime);
                        bean.setGdType(gdType);
                        bean.setId(id);
                        bean.setRepNumber(repNumber);
                        bean.setTitle(title);

                        list.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    // Runs whenever a response has an empty "data" array, even during load-more
                    // when earlier rows are already showing.
                    showNodata();
                }



            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
