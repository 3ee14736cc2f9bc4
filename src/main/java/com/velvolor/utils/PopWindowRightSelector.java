/*
 * Wraps a PopupWindow that holds a RecyclerView list of AwardGradeList grade names, each drawn as
 * white 15sp text, and reports the tapped row to a listener. The constructor builds the whole
 * window once; a show method then places it. A tap with a listener set reports the row's index and
 * closes the popup. That index is the row's position in the list passed to the constructor.
 * Whenever the popup closes, its dismiss listener resets the host Activity window's alpha to 1.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class PopWindowRightSelector implements PopupWindow.OnDismissListener {

    private Activity mContext;
    private PopupWindow popupWindow;
    View view;
    PopListAdapter mAdapter;
    private List<AwardGradeList> list;

    private OnItemSelectorClickListener listener;

    public PopWindowRightSelector(Activity context, List<AwardGradeList> list) {
        this.mContext = context;

        this. list = list;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_list_selector_right, null);
        CardView cardView = (CardView) this.view.findViewById(R.id.cardview);


        // 获取屏幕尺寸
        WindowManager manager = mContext.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;

        // WRAP_CONTENT in both directions, so the popup takes the size of the inflated layout.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // INPUT_METHOD_NEEDED keeps the popup usable together with the soft keyboard, regardless
        // of focus.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);


        // A background drawable, even an empty one, lets outside touches and the back key close
        // the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        /**设置外部是否可触摸*/
        popupWindow.setOutsideTouchable(true);

        // Focusable so the popup receives key events such as back, which closes it.
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                // Any change a caller made to the window's alpha is undone here, on every close
                // path: back key, outside touch or dissmiss.
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });


        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_pop_list);
        mAdapter = new PopListAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        // Vertical linear layout, with a divider drawn between rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Without a listener a tap does nothing and the popup stays open; with one, the
                // position is reported first and the popup is closed afterwards.
                if (listener != null) {
                    listener.onClickOKPop(position);
                    dissmiss();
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

    public class PopListAdapter extends BaseQuickAdapter<AwardGradeList, BaseViewHolder> {

        public PopListAdapter(List<AwardGradeList> data) {
            super(R.layout.item_pop_right_list, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, AwardGradeList item) {
            // Rows show only the grade name, with colour and size fixed in code on each bind.
            helper.setText(R.id.tv_item_pop_list, item.getGradeName());
            TextView tv_item = helper.getView(R.id.tv_item_pop_list);
            tv_item.setTextColor(Color.WHITE);
            tv_item.setTextSize(15);
        }
    }

    @Override
    public void onDismiss() {

    }

    public void showAsDropDown(View parent) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        view.measure(0, 0);
        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();
        // The popup is centered in the parent's window with zero offset; the parent view supplies
        // the window to attach to, not a position.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // update applies the focus and outside-touch flags to the window that is already showing.
        popupWindow.update();

    }


    public void showAsTopRifhtDown(View parent) {

        //获取控件在屏幕上的位置信息
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Log.e("====",x+"=="+y);
        //获取自身的长宽高
        view.measure(0, 0);
        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();

        //在控件下方显示
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,x,parent.getHeight()+y);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();


    }

    public void dissmiss() {
        // Dismissing runs the dismiss listener set in the constructor, which restores the window
        // alpha.
        popupWindow.dismiss();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
