/*
 * A PopupWindow that inflates a given layout once and then shows it either under an anchor view or
 * centered over it. The screen size read at construction is the fallback size. An optional
 * callback receives the content view on every show, so the caller can fill or rebind it before it
 * appears. Outside touches and the back key close it.
 */
package com.velvolor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

@SuppressLint("InflateParams")
public class MyPopupwindow extends PopupWindow {

    private Activity context;
    /**
     * Display size in pixels, read once in the constructor; being final, they are not updated
     * after a rotation.
     */
    private final int w, h;
    private LayoutInflater inflater;
    private View contentView;
    private MyCallBack myCallBack;

    public MyPopupwindow(Activity context, final int layout) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layout, null);
        h = context.getWindowManager().getDefaultDisplay().getHeight();
        w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置SelectPicPopupWindow的View
        this.setContentView(contentView);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 点back键和其他的地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(dw);
        // 不拦截触摸事件
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the window's normal handling,
                // including outside-touch dismissal, still runs.
                return false;
            }
        });
    }

    public void show(boolean isShowAsDropDown, View parent, int width, int height) {
        // Runs before sizing and display, on the same content view each time.
        if (myCallBack != null) {
            myCallBack.func(contentView);
        }
        // Both sizes must be positive to be used: show(false, v, 0, 300) falls back to the full w
        // by h screen size.
        if (width > 0 && height > 0) {
            this.setWidth(width);
            this.setHeight(height);
        } else {
            this.setWidth(w);
            this.setHeight(h);
        }
        if (isShowAsDropDown) {
            this.showAsDropDown(parent);
        } else {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public interface MyCallBack {
        public void func(View view);
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }
}
