// Stand-in for Banner's ImageLoader (com.youth.banner): puts one banner image (whatever the app passed to
// setImages) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
