// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): holds one content view. Pulling down while the
// content is at its top refreshes; scrolling the content to its end loads more. The header (footer) shows
// until finishRefresh (finishLoadMore).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private final ViewTreeObserver.OnScrollChangedListener endWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getChildAt(0);
            if (enableLoadMore && !noMoreData && !loading && loadMoreListener != null
                    && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                loading = true;
                show(footer, true);
                loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
    }

    /**
     * These setters and the finish calls return nothing here, while SmartRefreshLayout's return
     * the layout so calls can be chained.
     */
    public void setRefreshHeader(RefreshHeader refreshHeader) {
        header = add(refreshHeader.getView(), Gravity.TOP);
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        footer = add(refreshFooter.getView(), Gravity.BOTTOM);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        refreshing = false;
        show(header, false);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        show(footer, false);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Here this only stops further loading, while SmartRefreshLayout also switches the footer
        // to its no-more-data state.
        this.noMoreData = noMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            downY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop && canRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The content stays still while it is pulled, and only the length of the pull on release
        // decides; SmartRefreshLayout moves the content and header with the finger.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > pullDistance && canRefresh()) {
            refreshing = true;
            show(header, true);
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(endWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(endWatcher);
        super.onDetachedFromWindow();
    }

    private boolean canRefresh() {
        return !refreshing && refreshListener != null && !getChildAt(0).canScrollVertically(-1);
    }

    private View add(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private static void show(View view, boolean shown) {
        if (view != null)
            view.setVisibility(shown ? VISIBLE : GONE);
    }
}
