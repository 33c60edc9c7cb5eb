/*
 * Two Glide loaders, one for a drawable resource id and one for a URL string. Both tie the request
 * to the given context and load straight into the view.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images into ImageViews through Glide.
 */
public class ImageLoader {

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
