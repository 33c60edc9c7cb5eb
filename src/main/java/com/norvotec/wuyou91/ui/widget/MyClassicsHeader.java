/*
 * A centred text view used as the refresh header. The library shows what getView returns, which is
 * this view. Its text is fixed, and the padding above and below is 30 pixels, not dp.
 */
package com.norvotec.wuyou91.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Refresh header: a line of text shown while the page refreshes.
 */
public class MyClassicsHeader extends TextView implements RefreshHeader {

    public MyClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
