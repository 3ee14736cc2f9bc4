/*
 * Shows a dialog the user cannot cancel, saying the login has expired. Its only button clears
 * stored user info, finishes all activities and starts LoginActivity in a fresh task.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.velvolor.qfschooltraffic.LoginActivity;

/**
 * 接口返回 401（登录凭证失效）时的提示框：告知登录已过期，确定后清除保存的登录信息
 * （账号和密码保留），关闭所有页面并回到登录页。
 */
public class DialogLoginUtil {

    /**
     * 同一页面同一时刻只弹一个；一个页面的多个请求同时返回 401 时不会叠加多个对话框
     */
    private static AlertDialog showing;
    /**
     * Context that the current dialog belongs to; compared by identity.
     */
    private static Context showingContext;

    public static void initShow(final Context context) {
        if (context == null) {
            return;
        }
        // A finishing activity gets no dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Only a dialog still showing on the same context blocks a new one; a different context
        // gets its own dialog.
        if (showing != null && showing.isShowing() && showingContext == context) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        // Cleared before navigating, so a later 401 can show a new dialog.
                        showing = null;
                        showingContext = null;
                        SPUserInfo.getInstance(context).clear();
                        BaseApplication.finishAllActivities();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK
                        // removes any activities left in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                })
                .create();
        showing = dialog;
        showingContext = context;
        dialog.show();
    }
}
