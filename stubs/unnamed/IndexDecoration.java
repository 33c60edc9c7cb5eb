package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/*
 * Stand-in for the suspension decoration of IndexBar (com.mcxtzhang.indexlib), which no registry serves:
 * draws a title bar with the group's letter above the first row of each letter group of a list whose rows
 * are the given entities, in the same order.
 */
public class IndexDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textPaddingLeft;
    private List<? extends BaseEntity> datas;
    /**
     * Height and colors start at zero and no text size is set, so no title shows until the setters
     * are called; IndexBar's decoration has defaults.
     */
    private int titleHeight;
    private int titleBgColor;
    private int titleFontColor;

    public IndexDecoration(Context context, List<? extends BaseEntity> datas) {
        this.datas = datas;
        textPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
    }

    public IndexDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public IndexDecoration setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public IndexDecoration setTitleFontSize(int titleFontSize) {
        paint.setTextSize(titleFontSize);
        return this;
    }

    public IndexDecoration setTitleFontColor(int titleFontColor) {
        this.titleFontColor = titleFontColor;
        return this;
    }

    public void setData(List<? extends BaseEntity> datas) {
        this.datas = datas;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.set(0, titleHeight, 0, 0);
        }
    }

    /**
     * Titles scroll with their rows: there is no onDrawOver, so unlike IndexBar's suspension
     * decoration no title stays pinned at the top.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                paint.setColor(titleBgColor);
                c.drawRect(left, bottom - titleHeight, right, bottom, paint);
                paint.setColor(titleFontColor);
                c.drawText(datas.get(position).getSuspensionTag(), left + textPaddingLeft,
                        bottom - titleHeight / 2f - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }
    }

    /**
     * True for a row with a title whose tag differs from the row above; false for rows the data lacks.
     */
    private boolean startsGroup(int position) {
        if (position < 0 || position >= datas.size() || !datas.get(position).isShowSuspension()) {
            return false;
        }
        return position == 0
                || !datas.get(position).getSuspensionTag().equals(datas.get(position - 1).getSuspensionTag());
    }
}
