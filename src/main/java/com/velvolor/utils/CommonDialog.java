/*
 * Builds and shows a two-button AlertDialog from a text array. Each button dismisses the dialog
 * and then tells the optional listener which one was pressed.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 通用确认框。texts 依次为：标题、内容、否定按钮文字、肯定按钮文字；标题为空时不显示标题。
 */
public class CommonDialog {

    public interface BtnClickListener {
        void btnOK();

        void btnNO();
    }

    /**
     * texts may be null or short; each missing or null entry becomes an empty string, so {"",
     * "Delete?", "No", "Yes"} shows no title.
     */
    public static void show(Activity activity, String[] texts, final BtnClickListener listener) {
        String title = text(texts, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(text(texts, 1))
                .setNegativeButton(text(texts, 2), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses first, so the callback runs after the dialog has closed.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.btnNO();
                        }
                    }
                })
                .setPositiveButton(text(texts, 3), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.btnOK();
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.create().show();
    }

    private static String text(String[] texts, int index) {
        // Asking for index 3 of a three-element array, or for any index of a null array, gives ""
        // instead of throwing.
        return texts != null && texts.length > index && texts[index] != null ? texts[index] : "";
    }
}
