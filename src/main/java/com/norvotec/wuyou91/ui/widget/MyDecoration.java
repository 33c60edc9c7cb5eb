/*
 * Draws list dividers in two steps that must agree: getItemOffsets reserves a 1 px gap and onDraw
 * paints into that gap. Each item gets 1 px below it, and with firstLine set, the item at position
 * 0 also gets 1 px above. The setters return this so a caller can chain them before adding the
 * decoration.
 */
package com.norvotec.wuyou91.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 1px divider lines of a vertical list: one below every item and, with setFirstLine(true), one
 * above the first. Every caller passes a vertical orientation.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Draws in Paint's default black until setLineColor is called.
     */
    private final Paint paint = new Paint();
    private final float density;
    private int leftDistance;
    private int rightDistance;
    private boolean firstLine;

    /**
     * orientation is ignored; only density is kept, for converting the dp insets.
     */
    public MyDecoration(Context context, int orientation) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * @param hex a color such as "#F5F5F5" or "#ffeeeeee"
     */
    public MyDecoration setLineColor(String hex) {
        paint.setColor(Color.parseColor(hex));
        return this;
    }

    /**
     * Insets the lines from the left and right edges, in dp.
     */
    public MyDecoration setLineDistance(int left, int right) {
        // Converts dp to px and truncates: 10 dp at density 2.75 gives 27 px.
        leftDistance = (int) (left * density);
        rightDistance = (int) (right * density);
        return this;
    }

    public MyDecoration setFirstLine(boolean firstLine) {
        this.firstLine = firstLine;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top is 1 only for adapter position 0 when firstLine is set, otherwise 0. Bottom is
        // always 1 px, matching the line onDraw paints.
        outRect.set(0, firstLine && parent.getChildAdapterPosition(view) == 0 ? 1 : 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftDistance;
        // The line spans the padded width minus the insets: a width of 1080 with no padding and 27
        // px insets draws from 27 to 1053.
        int right = parent.getWidth() - parent.getPaddingRight() - rightDistance;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // An item being removed can report position -1, and then no top line is drawn for it.
            if (firstLine && parent.getChildAdapterPosition(child) == 0) {
                c.drawRect(left, child.getTop() - 1, right, child.getTop(), paint);
            }
            c.drawRect(left, child.getBottom(), right, child.getBottom() + 1, paint);
        }
    }
}
