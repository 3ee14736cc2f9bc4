/*
 * Lists the current user's own dispatches page by page on top of BaseListAcitivity. getData sends
 * the userId and the inherited num through the DataInterface singleton, tagged "我的发文". onResData
 * uses that tag to parse MyDispatchBean and turn each record into a ReferendumListBean that
 * carries a processId string. A tap opens DispatchParActivity with type 2 when that string is
 * non-empty and type 0 when it is empty. onResume and refresh clear the list, and isEnd blocks
 * loadmore after an empty page.
 */
package com.velvolor.dispatch;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.MyDispatchBean;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.referendum.teacher.adapter.ReferendumListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyDispatchActivity extends BaseListAcitivity {
    ReferendumListAdapter mAdapter;
    ArrayList<ReferendumListBean> list;

    @Override
    public String TAG() {
        return "MyDispatchActivity,我的发文";
    }

    @Override
    public String titleName() {
        return "我的发文";
    }

    int isEnd=0;
    /**
     * Every resume resets to page 1, clears the rows and fetches again, so returning from
     * DispatchParActivity reloads from the start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        num=1;
        isEnd=0;
        list.clear();
        getData();
    }

    @Override
    public void initBaseData() {
       rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // onResume clears this list, so initBaseData has to create it first.
        list=new ArrayList<>();
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId",SPUserInfo.getInstance(this).getUserId());
        map.put("pageNum", ""+num);
        String mapJson = JSON.toJSONString(map);

        // TAG and the "我的发文" name come back with the response, and onResData matches on that name.
        DataInterface.getInstance().OKHttpPut(this, TAG, "我的发文", Comm.Fwpage, mapJson);
    }

    @Override
    public void refresh() {
        // Resets the end flag and clears the rows, but leaves num as it is for the new request.
        isEnd=0;
        list.clear();
        getData();
    }

    @Override
    public void loadmore() {
       // After an empty page, further scrolling only shows a toast and sends no request.
       if(isEnd==1){
           ToastUtil.showShort(this,"已展现全部数据");
       } else{
           getData();
       }
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        Gson gson=new Gson();

        if("我的发文".equals(InterfaceName)){
            MyDispatchBean databean = gson.fromJson(res, MyDispatchBean.class);
            // An empty records page marks the end; the no-data view appears only if nothing was
            // loaded before.
            if(databean.getFwpage().getRecords().size()==0){
                ToastUtil.showShort(this,"已展现全部数据");
                isEnd=1;
                if(list.size()==0){
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
            }else {
                for (int i = 0; i < databean.getFwpage().getRecords().size(); i++) {
                    // The sixth argument is processId concatenated with "". A null processId
                    // becomes "", so the click check treats it as having no process.
                    list.add(new ReferendumListBean(
                            databean.getFwpage().getRecords().get(i).getDisTitle(),
                            databean.getFwpage().getRecords().get(i).getCreateTime(),
                            databean.getFwpage().getRecords().get(i).getDisType(),
                            databean.getFwpage().getRecords().get(i).getProcessType(),
                            databean.getFwpage().getRecords().get(i).getId(),
                            databean.getFwpage().getRecords().get(i).getProcessId()==null ? ""
                                    : databean.getFwpage().getRecords().get(i).getProcessId()+""));
                }
                // A non-empty page always leaves the list non-empty here, so in practice this
                // branch hides the no-data view.
                if(list.size()>0) {
                    hidNodata();
                }else{
                    showNodata();
                }
                mAdapter.OnDataNoChanger(list);
                // The listener is replaced after each loaded page and reads the list at tap time.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Logs the stored processId string of the tapped row.
                        LogUtil.i(TAG,"processId:"+list.get(position).getFwprocessId());
                        // A row built from processId 15 holds "15" and opens with type 2; a row
                        // from a null processId holds "" and opens with type 0. Both branches pass
                        // the row id under "id".
                        if(!"".equals(list.get(position).getFwprocessId())) {
                            Intent i = new Intent(MyDispatchActivity.this, DispatchParActivity.class);
                            i.putExtra("id", list.get(position).getId());
                            i.putExtra("type", 2);
                            startActivity(i);
                        }else {
                            Intent i = new Intent(MyDispatchActivity.this, DispatchParActivity.class);
                            i.putExtra("id", list.get(position).getId());
                            i.putExtra("type", 0);
                            startActivity(i);
                        }
                    }
                });
            }
        }
    }
}
