package com.velvolor.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Keeps a ScrollView above the soft keyboard by setting its bottom margin to the keyboard height.
 */
public class ScrollViewForEdittext {

    public static void  setLayout(final View deView,final ScrollView scrollView){

        // The listener is never removed and fires on every layout pass for as long as the view
        // tree lives.
        deView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                deView.getWindowVisibleDisplayFrame(r);
                int screen = deView.getRootView().getHeight();
                //算出键盘的高度
                int d_height = screen - r.bottom;
                // 这里将键盘高度 设置为底部marginBottom
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) scrollView.getLayoutParams();
                // Only a changed height asks for a new layout; asking every time would lay the
                // window out again on every frame.
                if (linearParams.bottomMargin != d_height) {
                    linearParams.setMargins(0, 0, 0, d_height);
                    scrollView.requestLayout();
                }

            }
        });

    }

}
