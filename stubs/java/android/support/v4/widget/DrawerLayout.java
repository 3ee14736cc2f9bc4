// Stand-in for the Android support library's DrawerLayout (support-v4, not served by any registry we reach):
// the first child without a layout_gravity is the content and fills the layout; a child with
// android:layout_gravity start/left or end/right is a drawer on that edge. A closed drawer is invisible; an open
// one is laid out over the content on its edge, with the scrim colour over the rest, and a tap on the scrim
// closes it. The DrawerListeners hear of each open and close.
package android.support.v4.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final List<DrawerListener> mListeners = new ArrayList<>();
    private DrawerListener mListener;
    private int mScrimColor = 0x99000000;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setScrimColor(int color) {
        mScrimColor = color;
        invalidate();
    }

    @Deprecated
    public void setDrawerListener(DrawerListener listener) {
        mListener = listener;
    }

    public void addDrawerListener(DrawerListener listener) {
        mListeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        mListeners.remove(listener);
    }

    private List<DrawerListener> listeners() {
        List<DrawerListener> all = new ArrayList<>(mListeners);
        if (mListener != null) {
            all.add(0, mListener);
        }
        return all;
    }

    private int absoluteGravity(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawerView(View child) {
        int g = absoluteGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    private View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && absoluteGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    private void checkDrawer(View drawerView) {
        if (drawerView == null || drawerView.getParent() != this || !isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
    }

    public void openDrawer(View drawerView) {
        checkDrawer(drawerView);
        setOpen(drawerView, true);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        openDrawer(drawer);
    }

    public void closeDrawer(View drawerView) {
        checkDrawer(drawerView);
        setOpen(drawerView, false);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        closeDrawer(drawer);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                setOpen(child, false);
            }
        }
    }

    public boolean isDrawerOpen(View drawerView) {
        checkDrawer(drawerView);
        return ((LayoutParams) drawerView.getLayoutParams()).open;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    /**
     * Opens or closes at once with no slide animation, so listeners get only offsets 0 or 1 and
     * the idle state, while the library animates and reports dragging and settling states.
     */
    private void setOpen(View drawer, boolean open) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (lp.open == open) {
            return;
        }
        lp.open = open;
        drawer.setVisibility(open ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
        for (DrawerListener l : listeners()) {
            l.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) {
                l.onDrawerOpened(drawer);
            } else {
                l.onDrawerClosed(drawer);
            }
            l.onDrawerStateChanged(STATE_IDLE);
        }
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).open) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (isDrawerView(child) && !((LayoutParams) child.getLayoutParams()).open) {
            child.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, while the library throws
        // IllegalArgumentException outside the layout editor unless both specs are EXACTLY.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int minDrawerMargin = Math.round(64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawerView(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, minDrawerMargin + lp.leftMargin + lp.rightMargin,
                        lp.width), getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin),
                        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                        Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int top = lp.topMargin;
            int left;
            if (!isDrawerView(child)) {
                left = lp.leftMargin;
            } else if (absoluteGravity(child) == Gravity.LEFT) {
                left = lp.open ? 0 : -w;
            } else {
                left = lp.open ? width - w : width;
            }
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // The scrim covers the content at full strength while any drawer is open, where the
        // library fades it with the drawer's slide offset.
        if (!isDrawerView(child) && openDrawer() != null && (mScrimColor >>> 24) != 0) {
            canvas.drawColor(mScrimColor);
        }
        return result;
    }

    /** A tap outside the open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a tap outside an open drawer is handled: no edge swipe opens a drawer and no drag
        // moves or closes one, unlike the library.
        View drawer = openDrawer();
        if (drawer == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        return x < drawer.getLeft() || x >= drawer.getRight() || y < drawer.getTop() || y >= drawer.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && openDrawer() != null) {
            closeDrawers();
            return true;
        }
        return false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
