// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishLoadMore();

    void setNoMoreData(boolean noMoreData);
}
