/*
 * Draws a dashed 1px grey line under each attached RecyclerView row except the last attached one.
 * getItemOffsets reserves 1px below every row for it.
 */
package com.velvolor.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目之间的灰色虚线分隔（最后一条下面不画），每条下方留出 1px 空间。
 */
public class DashlineItemDivider extends RecyclerView.ItemDecoration {

    private static final int HEIGHT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashlineItemDivider() {
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(HEIGHT);
        // Dashes of 8px followed by 6px gaps, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, including the last, gets the 1px bottom gap.
        outRect.set(0, 0, 0, HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        // Stops one short of the child count, so the lowest attached child gets no line.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            // Half a pixel below the row centres the 1px stroke in the reserved gap.
            float y = child.getBottom() + HEIGHT / 2f;
            // One Path is reused for every line, so it is reset each time.
            path.reset();
            path.moveTo(left, y);
            path.lineTo(right, y);
            c.drawPath(path, paint);
        }
    }
}
