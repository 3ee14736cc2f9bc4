// Stand-in for PromptDialog (limxing, me.leefeng.promptlibrary): showWarnAlert shows a platform AlertDialog
// with the message and the given buttons (one: positive; two: negative, positive; three: negative, neutral,
// positive, so the first is on the left); pressing one closes the dialog and tells that button's listener.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PromptDialog {

    private static final int[][] SLOTS = {
            {DialogInterface.BUTTON_POSITIVE},
            {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE},
            {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE}};

    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showWarnAlert(String text, PromptButton... buttons) {
        dismissImmediately();
        dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        int count = Math.min(buttons.length, SLOTS.length);
        for (int i = 0; i < count; i++) {
            final PromptButton button = buttons[i];
            dialog.setButton(SLOTS[count - 1][i], button.getText(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (button.getListener() != null) {
                        button.getListener().onClick(button);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Closes at once here; PromptDialog's dismiss plays a closing animation first.
     */
    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
