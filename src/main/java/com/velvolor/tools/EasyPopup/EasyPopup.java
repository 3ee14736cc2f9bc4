/*
 * Wraps a PopupWindow behind chained setters that only record the layout id, width and dismissal
 * mode. createPopup() inflates the content if it is not inflated yet and builds a new window from
 * the current settings. It then hands the content view to the registered listener.
 * showAtAnchorView creates the window on first use, measures the content and turns the gravity
 * pair into x/y offsets for showAsDropDown. Settings and the listener must be in place before
 * createPopup(); later changes take effect only on the next createPopup().
 */
package com.velvolor.tools.EasyPopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装：指定内容布局和宽高，createPopup() 时创建窗口并把内容 View 交给
 * initViewData 监听初始化；showAtAnchorView 按 VerticalGravity/HorizontalGravity 相对锚点显示。
 */
public class EasyPopup {

    /**
     * 内容 View 创建后回调，用于查找控件、设置数据
     */
    public interface initViewData {
        /**
         * Called on every run of createPopup(), with the same content view unless setContentView
         * has reset it.
         */
        void initViewData2(View view);
    }

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Height is always wrap-content, so showAtAnchorView always takes the popup height from
     * measuring the content.
     */
    private final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private initViewData initViewDataListener;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        // Clearing the inflated view makes createPopup() inflate the new layout instead of reusing
        // the old one.
        this.contentView = null;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * true 时点击外部或返回键关闭
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setOninitViewDataListener(initViewData listener) {
        this.initViewDataListener = listener;
        return this;
    }

    public void createPopup() {
        if (contentView == null) {
            // With a null parent, the layout root's own layout_width and layout_height are
            // ignored; the window size comes from width and height instead.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        // On older Android versions PopupWindow needs a background drawable before a touch outside
        // can dismiss it. A transparent one leaves the layout's own look unchanged.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take key events such as back, and outside-touchable lets a tap
        // outside close it.
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        if (initViewDataListener != null) {
            // The listener runs after the window exists, so it can look up views in the content
            // and wire actions that call dismiss().
            initViewDataListener.initViewData2(contentView);
        }
    }

    /**
     * 相对 anchor 显示。vertGravity 取 VerticalGravity 的值，horizGravity 取 HorizontalGravity 的值，
     * 例如 (anchor, BELOW, CENTER) 显示在锚点正下方、水平居中。
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        // The window is built only once here. Setter calls made after that have no effect on it
        // until createPopup() is called again.
        if (popupWindow == null) {
            createPopup();
        }
        // Unspecified measure specs let the content report its natural size, because the offsets
        // need the popup size before it is shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A positive width set by the caller is used as it is. Wrap-content (-2) or match-parent
        // (-1) falls back to the measured width.
        int popWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int x = 0;
        int y = 0;
        // showAsDropDown puts the popup's top-left corner at the anchor's bottom-left corner, so
        // every offset is measured from there; BELOW with ALIGN_LEFT is (0, 0).
        switch (vertGravity) {
            case VerticalGravity.ABOVE:
                // A popup 200 px high over a 48 px anchor gives y = -248, which puts the popup's
                // bottom edge on the anchor's top edge.
                y = -popHeight - anchor.getHeight();
                break;
            case VerticalGravity.ALIGN_BOTTOM:
                y = -popHeight;
                break;
            case VerticalGravity.CENTER:
                // Centres the popup on the anchor vertically: anchor 48 and popup 200 give y = -24
                // - 100 = -124.
                y = -anchor.getHeight() / 2 - popHeight / 2;
                break;
            case VerticalGravity.ALIGN_TOP:
                y = -anchor.getHeight();
                break;
            case VerticalGravity.BELOW:
            default:
                break;
        }
        switch (horizGravity) {
            case HorizontalGravity.LEFT:
                x = -popWidth;
                break;
            case HorizontalGravity.ALIGN_RIGHT:
                // Lines up the right edges: popup 300 and anchor 100 give x = -200.
                x = -(popWidth - anchor.getWidth());
                break;
            case HorizontalGravity.CENTER:
                // Integer halves: anchor 101 and popup 300 give 50 - 150 = -100.
                x = anchor.getWidth() / 2 - popWidth / 2;
                break;
            case HorizontalGravity.RIGHT:
                x = anchor.getWidth();
                break;
            case HorizontalGravity.ALIGN_LEFT:
            default:
                break;
        }
        // showAsDropDown may move the popup to keep it on screen, so where it ends up can differ
        // from these offsets.
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        // Does nothing before createPopup() has run or when the window is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
