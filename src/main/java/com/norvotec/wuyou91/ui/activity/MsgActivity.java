/*
 * Shows a message screen with a TabLayout above a ViewPager that holds two FragMsg pages, built
 * with tab indices 0 and 1. The page titles come from a list kept parallel to the fragment list.
 * initViews sets up the toolbar, builds the pager adapter and links the tabs to the pager.
 * initData then reshapes the tab views. adjustTabStrip only sees tabs that already exist, so it
 * has to run after setupWithViewPager has filled the tab strip.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.ui.fragment.FragMsg;
import com.norvotec.wuyou91.utils.BarUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.pager_msg)
    ViewPager mViewPager;
    @BindView(R.id.tab_msg)
    TabLayout mTab;

    @Override
    protected void initViews() {
        title = "消息";
        toolbarColor = R.color.white;
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(this);
        mTab.addTab(mTab.newTab().setText("系统消息"));
        // Index i of titles labels the page at index i of fragments, so both lists must keep the
        // same order.
        final List<String> titles = new ArrayList<>();
        titles.add("系统消息");
        titles.add("个人消息");
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragMsg().setTabIndex(0));
        fragments.add(new FragMsg().setTabIndex(1));
        // getItem hands back the fragments built above rather than creating new ones, so each page
        // keeps the tab index set here.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The fixed count of 2 has to match both lists; a larger value would make
                // get(position) throw IndexOutOfBoundsException.
                return 2;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager builds one tab per adapter page from getPageTitle and keeps the tab
        // selection and the current page in step.
        mTab.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        // Runs here, after initViews has linked the pager, because the tab views it resizes only
        // exist once setupWithViewPager has run.
        adjustTabStrip(mTab);
    }

    /**
     * Reads the TabLayout's private "slidingTabIndicator" field by reflection, so this name has to match the
     * design library in use. It then gives every tab view an equal width with 60dp margins on each
     * side.
     */
    public void adjustTabStrip(TabLayout mTabLayout) {
        Class<?> tabLayoutClass = mTabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(mTabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts 60dp to pixels with the system display metrics, and the cast truncates; at
        // density 3.0 this gives 180px per side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so that only the margins below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width, minus the margins, equally among the
            // tabs, and the height fills the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }
}
