/*
 * Behaves exactly like ViewPager and has only the two-argument constructor that layout inflation
 * calls.
 */
package com.norvotec.wuyou91.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the main screens' layouts.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
