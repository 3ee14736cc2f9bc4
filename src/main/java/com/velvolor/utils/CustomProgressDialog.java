/*
 * Builds a loading dialog in code: a vertical layout with an optional frame-animation image above
 * an optional message. The animation starts when the dialog is shown or its window gains focus. It
 * stops when focus is lost or the dialog is dismissed, so it runs only while the dialog is in
 * front.
 */
package com.velvolor.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.qfschooltraffic.R;

/**
 * 网络请求时的加载框：居中显示逐帧动画 animId（如 R.drawable.frame）和提示文字 msg。
 * animId 为 0 时不显示动画图片，msg 为空时不显示文字。
 */
public class CustomProgressDialog extends Dialog {

    private ImageView imageView;
    private TextView textView;

    public CustomProgressDialog(Context context, String msg, int animId) {
        super(context, R.style.loading_dialog);
        // Touches outside do not close it; the back key keeps the Dialog default.
        setCanceledOnTouchOutside(false);

        int pad = dp(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);

        imageView = new ImageView(context);
        // The image box is 60dp square, e.g. 60 * 1.33 + 0.5 = 80.3, giving 80px.
        int size = dp(context, 60);
        layout.addView(imageView, new LinearLayout.LayoutParams(size, size));
        if (animId != 0) {
            // The animation is set as the background, which is where animation() looks for it.
            imageView.setBackgroundResource(animId);
        } else {
            imageView.setVisibility(View.GONE);
        }

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xffffffff);
        LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tp.topMargin = dp(context, 8);
        layout.addView(textView, tp);
        // Must run after textView exists; it also hides the text when msg is empty.
        setMessage(msg);

        setContentView(layout);
    }

    /**
     * 修改提示文字，空文字时隐藏
     */
    public void setMessage(String msg) {
        textView.setText(msg);
        // GONE rather than INVISIBLE, so an empty message takes no space and the image stays
        // centred.
        textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        animation(hasFocus);
    }

    @Override
    public void show() {
        super.show();
        // Started after super.show so the window exists; onWindowFocusChanged starts it again each
        // time focus returns.
        animation(true);
    }

    @Override
    public void dismiss() {
        // Stopped before the window is removed.
        animation(false);
        super.dismiss();
    }

    private void animation(boolean run) {
        Drawable background = imageView.getBackground();
        // A background that is not an AnimationDrawable, or no background at all, is ignored.
        if (background instanceof AnimationDrawable) {
            AnimationDrawable frames = (AnimationDrawable) background;
            if (run) {
                frames.start();
            } else {
                frames.stop();
            }
        }
    }

    private static int dp(Context context, int value) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
