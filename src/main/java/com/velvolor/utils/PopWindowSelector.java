/*
 * Builds a full-width PopupWindow that lists AwardGradeList items through PopListAdapter and
 * forwards the tapped row's position to a listener. A tap only reports the position; the popup
 * stays open until the caller runs dissmiss. Both show methods place the same window built once in
 * the constructor: one centers it, the other computes a position from the anchor and the popup's
 * measured size. Every close resets the host Activity window's alpha to 1.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.PopListAdapter;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class PopWindowSelector implements PopupWindow.OnDismissListener {

    private Activity mContext;
    private PopupWindow popupWindow;
    View view;
    PopListAdapter mAdapter;
    private List<AwardGradeList> list;

    private OnItemSelectorClickListener listener;

    public PopWindowSelector(Activity context, List<AwardGradeList> list) {
        this.mContext = context;

        this. list = list;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_list_selector, null);
        // 获取屏幕尺寸
        WindowManager manager = mContext.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        // MATCH_PARENT width stretches the popup across its window; the height follows the list
        // content.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);


        // An empty background lets outside touches and the back key close the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        /**设置外部是否可触摸*/
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                // Restores full opacity of the host window whenever the popup closes, whatever
                // closed it.
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });


        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_pop_list);
        mAdapter = new PopListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position is only reported; closing is left to the listener or the caller.
                if (listener != null) {
                    listener.onClickOKPop(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemSelectorClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectorClickListener {
        void onClickOKPop(int popupWindowIndex);
    }


    @Override
    public void onDismiss() {

    }

    public void showAsDropDown(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        // measure(0, 0) passes UNSPECIFIED in both directions, so the sizes are the layout's
        // natural content size, not the MATCH_PARENT width.
        view.measure(0, 0);
        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }


    public void showAsTopRifhtDown(View parent) {

        //获取控件在屏幕上的位置信息
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //获取自身的长宽高
        view.measure(0, 0);
        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();

        // The left edge sits one popup width left of the parent's left edge. The top is
        // popupHeight/2*3 in integer division, independent of where the parent is: a parent at x
        // 900 with a popup measured 300 by 401 gives (600, 600), since 401/2 is 200.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,(x-popupWidth),popupHeight/2*3);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();


    }

    public void dissmiss() {
        // Closing runs the dismiss listener above, which restores the window alpha.
        popupWindow.dismiss();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
