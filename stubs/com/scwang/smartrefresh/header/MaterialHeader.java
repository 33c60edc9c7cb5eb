// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh): a spinning progress circle.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A plain ProgressBar, unlike the library's custom-drawn view.
 */
public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
