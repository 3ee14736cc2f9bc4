/*
 * Shows book categories in a two-column grid, fetched from the server once the view is created.
 * initView creates the list, hands that same list instance to BookAssortmentAdapter, and then
 * calls getBookType. The callback in getBookType appends parsed categories to that list and calls
 * notifyDataSetChanged, so the adapter sees new rows without being recreated. Tapping a row opens
 * BookAssortmentDetailActivity with the category id. The rlData view replaces the grid when the
 * request fails or yields no rows.
 */
package com.velvolor.fineread.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.BookInfoBean;
import com.velvolor.fineread.BookAssortmentDetailActivity;
import com.velvolor.fineread.adapter.BookAssortmentAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssortmentFragment extends BaseFragment {
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    BookAssortmentAdapter adapter;
    List<BookInfoBean>list;
    @Override
    protected int setLayoutContent() {
        return R.layout.frag_assortment;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        list=new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter keeps this same list reference, which is why later additions in getBookType
        // need only notifyDataSetChanged.
        recyclerView.setAdapter(adapter = new BookAssortmentAdapter(list));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes straight into list because the adapter renders that list in
                // order. The detail screen receives the category id under the key "id".
                bundle.putString("id",list.get(position).getId());
                startActivity(BookAssortmentDetailActivity.class,bundle);
            }
        });
        getBookType();
    }
    /**
     * Requests categories only when a network is connected. Otherwise it shows a toast and leaves
     * the views as they are.
     */
    private void getBookType(){
        if (Wang.isNetworkConnected(getActivity())) {
            Map<String,Object>map=new HashMap<>();
            // The body is the JSON of an empty map, "{}", sent with PUT. The __vt_param__ header
            // comes from stored user info, and the connect timeout is 50000 ms.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.QueryBookType)
                    .requestBody(body)
                    .build().connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            rlData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QueryBookType + "==", response.toString());
                            try {
                                // An empty response changes nothing on screen.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = null;
                                    jsonObject = new JSONObject(response);
                                    // Records the "pages" value in TOTAL_COUNTER before httpCode
                                    // is checked, so it is set even for non-200 codes.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array=jsonObject.optJSONArray("data");
                                        // A missing "data" array runs no iterations and adds no
                                        // rows.
                                        for (int i = 0; array != null && i <array.length() ; i++) {
                                            JSONObject json=array.optJSONObject(i);
                                            BookInfoBean bookinfo=new BookInfoBean();
                                            // The id and name come from the nested "type" object.
                                            // "numb" is stored as the position, which the adapter
                                            // shows as the book count.
                                            bookinfo.setId(json.optJSONObject("type").optString("id"));
                                            bookinfo.setName(json.optJSONObject("type").optString("name"));
                                            if (json.optJSONObject("cover")!=null){
                                                bookinfo.setCover(json.optJSONObject("cover").optString("cover"));
                                            }else {
                                                // A missing cover object becomes an empty string, so
                                                // the adapter's replaceAll call receives a non-null
                                                // value.
                                                bookinfo.setCover("");
                                            }
                                            bookinfo.setPosition(json.optInt("numb"));
                                            list.add(bookinfo);
                                        }
                                        // Shows the grid when the list holds at least one
                                        // category, and the empty-state view otherwise.
                                        if (list != null && list.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 code opens the login dialog and leaves both views
                                        // untouched.
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                        rlData.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                // A response that cannot be parsed as a JSON object is only
                                // logged, leaving the views as they were.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
}
