/*
 * A centred text view used as the load-more footer. getView hands the library this view itself.
 * The text never changes, and the padding above and below is 30 px, not dp.
 */
package com.norvotec.wuyou91.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Load-more footer: a line of text shown while more is loading.
 */
public class HomeFooter extends TextView implements RefreshFooter {

    public HomeFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
