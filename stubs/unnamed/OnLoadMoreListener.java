// Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh), under the name its callers import.
package unnamed;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
