/*
 * Hides the soft keyboard by asking the input method manager to close it for the view's window
 * token. A view that is not attached has no token, so nothing is hidden.
 */
package com.norvotec.wuyou91.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DimensionUtils {

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
