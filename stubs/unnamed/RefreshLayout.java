// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh), under the name its callers import.
package unnamed;

public interface RefreshLayout {
    void finishLoadMore();

    void setNoMoreData(boolean noMoreData);
}
