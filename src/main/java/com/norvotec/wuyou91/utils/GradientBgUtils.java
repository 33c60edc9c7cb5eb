/*
 * Builds a GradientDrawable with a solid colour and rounded corners and sets it as the view's
 * background. The stroke variant adds a border to that same drawable.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Rounded backgrounds; colours are colour resources, radii are in dp.
 */
public class GradientBgUtils {

    public static void setCornerBackground(Context context, View view, int colorRes, int radius) {
        view.setBackground(rounded(context, colorRes, radius));
    }

    /**
     * Also draws a 1 dp border in the colour given as "#RRGGBB".
     */
    public static void setStrokeBackground(Context context, View view, int colorRes, String strokeColor, int radius) {
        GradientDrawable drawable = rounded(context, colorRes, radius);
        // The border is 1 dp rounded to whole pixels, for example 3 px at density 2.75.
        drawable.setStroke(Math.round(context.getResources().getDisplayMetrics().density), Color.parseColor(strokeColor));
        view.setBackground(drawable);
    }

    private static GradientDrawable rounded(Context context, int colorRes, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        // Converts the radius from dp to px: 8 dp at density 3 gives 24 px, shared by all four
        // corners.
        drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
