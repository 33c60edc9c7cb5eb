/*
 * Loads an in-memory Drawable through Glide, so the load follows the given context's lifecycle.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a drawable into an ImageView through Glide.
 */
public class ImageLoadUtils {

    public static void loadImage(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }
}
