// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh): the view shown while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
