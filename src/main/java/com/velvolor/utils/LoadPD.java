/*
 * Shows and hides one loading dialog for the whole app: a fixed layout with a spinning image and a
 * message line. The dialog is kept in a static field, so any screen can open it and any other can
 * close it. A show call while a dialog is held does nothing, not even update the message, so each
 * show must be paired with close. show(String) and show(Context, String) build the dialog from the
 * context stored by init, so init must run first. show1 builds it from the context it is given.
 */
package com.velvolor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.qfschooltraffic.R;

/**
 * 此为界面加载效果控制工具类
 */
public class LoadPD {

    /**
     * Set by init and used by createLoadingDialog for resources, inflation and the Dialog itself.
     * The Dialog is built on this context, so it must be one that can host a window, such as an
     * Activity.
     */
    private static Context mContext;
    static Activity mActivity;
    /**
     * The one dialog currently held; null means none, and the show methods only build a new dialog
     * in that state.
     */
    private static Dialog dialog = null;


    public static void init(Context context) {
        LoadPD.mContext = context;
    }

    public static void show1(Context mContext, String msg) {  //显示加载页面

        // With a dialog already held the call is ignored, so the earlier message stays on screen.
        if (dialog == null) {
            // Built from the given context, not the one stored by init, so this path works without
            // init.
            dialog = LoadPD.createLoadingDialog1(mContext, msg);
            // Cancelable lets the back key close the dialog, but the static field still holds it
            // until close runs, so later show calls stay ignored until then.
            dialog.setCancelable(true);
            dialog.show();
            Log.d("==========================", "show1: ");
        }
    }

    public static void show(String msg) {  //显示加载页面
        if (dialog == null) {
            dialog = LoadPD.createLoadingDialog(msg);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void show(Context context, String msg) {  //显示加载页面,等待...
        // The cast throws ClassCastException for a context that is not an Activity, before any
        // dialog work; the dialog itself is still built from the context stored by init.
        mActivity = (Activity) context;
        if (dialog == null) {
            dialog = LoadPD.createLoadingDialog(msg);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void close() {  //关闭加载页面
        if (dialog != null) {
            // The reference is cleared whether or not the dialog is still showing, so a later
            // show call can build a new one.
            if (dialog.isShowing()) {
                dialog.cancel();
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    // 创建一个加载对话框
    @SuppressLint("InflateParams")
    private static Dialog createLoadingDialog(String msg) {//创建一个加载对话框

        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;

        // 实例化一个LayoutInflater，里面的含有该loading的页面
        View v = LayoutInflater.from(mContext).inflate(R.layout.progress_dialog, null);// 得到布局的视图

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_load_view);// 得到Layout
        // Sizing follows screen width only: on a 1080-pixel-wide screen the box is 720 by 360
        // pixels (1080 / 1.5 truncated to int, 1080 / 3 in integer division).
        layout.setLayoutParams(new RelativeLayout.LayoutParams((int) (widthPixels / 1.5), widthPixels / 3));

        // 加载动画,loading animation
        ImageView loadingImage = (ImageView) v.findViewById(R.id.img_view);
        //显示文本tv
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);

        loadingImage.startAnimation(loadingAnimation);

        // 设置加载文本
        tipTextView.setText(msg);

        // The loading_dialog style supplies the window's look; the inflated view becomes its only
        // content.
        Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建样式 dialog

        // An application window, shown with the Activity's token; the system alert type needs an
        // overlay permission the app does not hold, and apps targeting O and later may not use it.
        loadingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        loadingDialog.setContentView(v);
        return loadingDialog;

    }

    // 创建一个加载对话框
    @SuppressLint("InflateParams")
    private static Dialog createLoadingDialog1(Context mContext, String msg) {//创建一个加载对话框

        // Same construction as createLoadingDialog, except that every context use takes this
        // parameter, which shadows the static field of the same name.
        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;

        // 实例化一个LayoutInflater，里面的含有该loading的页面
        View v = LayoutInflater.from(mContext).inflate(R.layout.progress_dialog, null);// 得到布局的视图

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_load_view);// 得到Layout
        layout.setLayoutParams(new RelativeLayout.LayoutParams((int) (widthPixels / 1.5), widthPixels / 3));

        // 加载动画,loading animation
        ImageView loadingImage = (ImageView) v.findViewById(R.id.img_view);
        //显示文本tv
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);

        loadingImage.startAnimation(loadingAnimation);

        // 设置加载文本
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建样式 dialog

        loadingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        loadingDialog.setContentView(v);
        return loadingDialog;

    }
}
