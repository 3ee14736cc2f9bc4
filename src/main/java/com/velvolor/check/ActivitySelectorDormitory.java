/*
 * Shows a single-choice list of dormitory buildings, floors or rooms and returns the tapped entry
 * to the caller. The integer extra "title" picks the level (1, 2 or 4). That level drives three
 * choices: the screen title in initView, the endpoint and filter key in GetTreeBuildingList, and
 * the JSON field read into each row's display name. initView creates the list, adapter and
 * progress dialog that the request started from initData later fills, so it must run first. A tap
 * sends the row's name and id back, uses the level as the result code, and closes the screen.
 */
package com.velvolor.check;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.check.adapter.SelectorClassAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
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

public class ActivitySelectorDormitory extends BaseActivity {


    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Rows shown by the adapter; each holds a display name and a server id, and rows are only ever
     * appended to it.
     */
    private List<NoticeBean> list;
    SelectorClassAdapter adapter;
    CustomProgressDialog dialog;
    /**
     * Level from the "title" extra: 1 for buildings, 2 for floors, 4 for rooms; it is also
     * returned as the result code.
     */
    private int flag;
    /**
     * Parent id from the "id" extra: a building id when flag is 2, a floor id when flag is 4; the
     * building query does not send it.
     */
    private String id;
    /**
     * Set for each request in GetTreeBuildingList and read again in onResponse as the log tag.
     */
    String url ="";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {


        // Shown here and again in GetTreeBuildingList; the network callbacks cancel it, and so
        // does the no-network branch.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        flag = getIntent().getIntExtra("title", 0);
        id = getIntent().getStringExtra("id");
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh is switched off, so no gesture reloads the list.
        swipeLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes list directly, so list and the adapter's rows must stay in the
                // same order.
                intent.putExtra("name", list.get(position).getdWMC());
                intent.putExtra("id", list.get(position).getId());
                // The result code is the level itself, e.g. 2 for a floor, so a caller can tell
                // which picker answered.
                setResult(flag, intent);
                finish();
            }
        });
        // The three titles mean select dormitory building, select floor and select room.
        if (flag == 1) {
            titleName = "选择宿舍楼";

        } else if (flag == 2) {
            titleName = "选择楼层";
        } else if (flag == 4){
            titleName = "选择宿舍";
        }

    }







    /**
     * Fetches the rows for the current level with a JSON PUT that carries the session header. On a
     * response it fills list. Without a network it only dismisses the dialog and shows a
     * disconnected toast.
     */
    private void GetTreeBuildingList() {
        if (Wang.isNetworkConnected(ActivitySelectorDormitory.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Example: flag 2 with id "B1" sends {"buildingId":"B1"} to the floor endpoint, while
            // flag 1 ignores id and sends {"uses":"5"}.
            if (flag == 1){
                url = Comm.querybuildingList;
                map.put("uses", "5");
            } else if (flag == 2){
                url = Comm.QuerySchoolFloorList;
                map.put("buildingId", id);
            } else if (flag == 4){
                url = Comm.QuerySchoolRoomList;
                map.put("floorId", id);
            }


            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                             JSON.toJSONString(map));
            // The connect timeout is 10000 ms, and the __vt_param__ header value comes from the
            // stored user info.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is dismissed before parsing, so the spinner closes even
                            // when the body is empty or is malformed JSON.
                            dialog.cancel();
                            Log.e(url+"==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The branch comes from the body's httpCode field, not the
                                    // HTTP status: 200 fills the list, 401 opens the login dialog,
                                    // and anything else toasts a failure ("请求失败" means request
                                    // failed).
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // If "data" is missing optJSONArray returns null and the
                                        // loop adds nothing.
                                        for (int i = 0; array != null && i <array.length() ; i++) {
                                            NoticeBean bean = new NoticeBean();
                                            // The display-name key depends on the level: jzwmc for
                                            // buildings, lch for floors, fjmc for rooms. The id
                                            // key is the same for all three.
                                            if (flag == 1){
                                                bean.setdWMC(array.optJSONObject(i).optString("jzwmc"));
                                            } else if (flag == 2){
                                                bean.setdWMC(array.optJSONObject(i).optString("lch"));
                                            } else if (flag == 4){
                                                bean.setdWMC(array.optJSONObject(i).optString("fjmc"));
                                            }
                                            bean.setId(array.optJSONObject(i).optString("id"));
                                            // Rows are appended in response order after whatever
                                            // list already holds.
                                            list.add(bean);
                                        }

                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(ActivitySelectorDormitory.this);
                                    } else {
                                        ToastUtil.showShort(ActivitySelectorDormitory.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged and leaves list and the adapter
                                // unchanged.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            dialog.cancel();
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    /**
     * 把内容写入到文本文件中
     *
     * @param content
     */
    public void saveFile(String content) {
        // 要保存的文件名
        String path = "";
        // The file is hello.txt in the external storage root when that storage is mounted, else in
        // the download cache directory.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            path = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "hello.txt";
        } else {
            path = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "hello.txt";
        }

        try {
            File file = new File(path);
            // Missing parent folders and the file are created first. An existing file is
            // overwritten from the start, because the stream opens without append.
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs(); // 创建文件夹
                file.createNewFile();
            }
            // 把数据写入到文件中
            FileOutputStream outStream = new FileOutputStream(file);
            // The text is encoded with the platform default charset.
            outStream.write(content.getBytes());
            outStream.close();
        } catch (Exception e) {
            // Any I/O failure is printed and swallowed, so callers get no signal of it.
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        // Starts the request for the level that initView read from the intent.
        GetTreeBuildingList();
    }

    /**
     * Fills list with fixed labels and empty ids: three building names for 1, floors 1 to 3 for 2,
     * rooms 201 to 204 for 3, and three repeated entries for any other value. Nothing clears list
     * first.
     */
    private void getData(int flag) {
        if (flag == 1) {
            list.add(new NoticeBean("文化一号", ""));
            list.add(new NoticeBean("文化一号", ""));
            list.add(new NoticeBean("文化一号", ""));

        } else if (flag == 2) {
            list.add(new NoticeBean("1", ""));
            list.add(new NoticeBean("2", ""));
            list.add(new NoticeBean("3", ""));

        } else if (flag == 3) {
            list.add(new NoticeBean("201", ""));
            list.add(new NoticeBean("202", ""));
            list.add(new NoticeBean("203", ""));
            list.add(new NoticeBean("204", ""));
        } else {
            list.add(new NoticeBean("床铺卫生差", ""));
            list.add(new NoticeBean("床铺卫生差", ""));
            list.add(new NoticeBean("床铺卫生差", ""));

        }

        adapter.notifyDataSetChanged();
    }
}
