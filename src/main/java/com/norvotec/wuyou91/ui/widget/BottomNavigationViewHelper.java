/*
 * Makes every bottom navigation item always show its label and stops items from sliding sideways
 * when one is selected. It only sets two view properties, so calling it again is harmless.
 */
package com.norvotec.wuyou91.ui.widget;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Turns off the shifting look of a BottomNavigationView: every item keeps its label and its place.
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
