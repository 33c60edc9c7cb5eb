// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh), under the name its callers import.
package unnamed;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
