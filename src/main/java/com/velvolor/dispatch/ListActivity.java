/*
 * Acts as a picker that returns a chosen item to the screen that started it. The "title" extra
 * selects which of six labelled test items fills the list, and the same title later picks the
 * result code. Tapping a row puts that row's ListBean under the "detail" extra, sets a result code
 * from 205 to 210 and finishes, so the caller can tell the fields apart by result code alone.
 */
package com.velvolor.dispatch;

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

public class ListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListViewScroll listview;
    private ListActivityAdapter adapter;
    private List<ListBean> list = new ArrayList<>();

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
        // getExtras() returns null when the caller passed no extras, which would throw here, so
        // the starter must always send a "title" string.
        titleName = getIntent().getExtras().getString("title");
        // A single bean is filled according to the title; for any title outside the six handled
        // below, nothing is set on it.
        ListBean bean = new ListBean();
        if (titleName.equals("公文类型")) {
            bean.setName("公文类型测试");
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
        // The same bean instance is added three times, so all three rows show the same data and
        // any tap returns the same object.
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
                // The cast needs ListBean to be Serializable for putSerializable to accept it.
                bundle.putSerializable("detail", (Serializable) list.get(position));
                intent.putExtras(bundle);
                // Result codes follow the title: 公文类型 gives 205, 紧急程度 206, 密级标识 207, 部门选择 208,
                // 是否需要签字 209 and 阅批类型 210. For an unmatched title no result is set and the screen
                // stays open.
                if (titleName.equals("公文类型")) {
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
