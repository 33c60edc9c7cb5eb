/*
 * Lets the banner library load each slide through Glide, bound to the given context's lifecycle,
 * so any model Glide accepts can be passed as the path.
 */
package com.norvotec.wuyou91.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: a path is an image URL (String) or a drawable resource id (Integer).
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
