/*
 * Shows a pick list for one of six form fields and hands the tapped entry back to the screen that
 * opened it. initData reads the "title" extra and builds a single ListBean whose name depends on
 * that title. It adds that bean three times, so every row holds the same object. A tap puts that
 * row's bean into the result under "detail", sets a result code from 205 to 210 chosen by the same
 * title, and finishes. The caller tells the fields apart by that code.
 */
package com.velvolor.shouwen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.velvolor.dispatch.adapter.ListActivityAdapter;
import com.velvolor.dispatch.bean.ListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ListViewScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SwListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListViewScroll listview;
    private List<ListBean> list = new ArrayList<>();
    private ListActivityAdapter adapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_list_dispatch;
    }

    @Override
    protected void initView() {
        mContext = this;
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        // The starting intent must carry extras with a "title" string: without extras getExtras()
        // returns null and this line throws, and a null title would throw at the first equals
        // below.
        titleName = getIntent().getExtras().getString("title");
        final ListBean bean = new ListBean();
        // A title matching none of the six branches leaves the bean's name and id unset, yet it is
        // still added to the list.
        if (titleName.equals("收文类型")) {
            bean.setName("收文类型测试");
            bean.setId("1");
        } else if (titleName.equals("紧急程度")) {
            bean.setName("紧急程度测试");
            bean.setId("1");
        } else if (titleName.equals("密级标识")) {
            bean.setName("密级标识测试");
            bean.setId("1");
        } else if (titleName.equals("部门选择")) {
            bean.setName("部门选择测试");
            bean.setId("1");
        } else if (titleName.equals("是否需要签字")) {
            bean.setName("是否需要签字测试");
            bean.setId("1");
        } else if (titleName.equals("阅批类型")) {
            bean.setName("阅批类型测试");
            bean.setId("1");
        }
        // The same instance is added three times, so a change made through any one row shows in
        // all three.
        list.add(bean);
        list.add(bean);
        list.add(bean);

        adapter = new ListActivityAdapter(mContext, list);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast succeeds only if ListBean implements Serializable; otherwise the tap
                // throws ClassCastException.
                bundle.putSerializable("detail", (Serializable) list.get(position));
                intent.putExtras(bundle);
                // Codes follow branch order, from 205 for "收文类型" up to 210 for "阅批类型", which
                // SwYuePiDetailActivity checks for. An unmatched title sets no result and does not
                // finish, so the tap does nothing.
                if (titleName.equals("收文类型")) {
                    setResult(205, intent);
                    finish();
                } else if (titleName.equals("紧急程度")) {
                    setResult(206, intent);
                    finish();
                } else if (titleName.equals("密级标识")) {
                    setResult(207, intent);
                    finish();
                } else if (titleName.equals("部门选择")) {
                    setResult(208, intent);
                    finish();
                } else if (titleName.equals("是否需要签字")) {
                    setResult(209, intent);
                    finish();
                } else if (titleName.equals("阅批类型")) {
                    setResult(210, intent);
                    finish();
                }
            }
        });
    }
}
