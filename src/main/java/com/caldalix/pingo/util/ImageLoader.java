/*
 * Wraps Glide requests through the generated GlideApp so that each load is tied to its ImageView,
 * with variants for plain, rounded-corner, circle and resource images.
 */
package com.caldalix.pingo.util;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载，全部经 Glide。Glide follows the view's lifecycle, so a load into a closed screen is
 * dropped.
 */
public class ImageLoader {

    private ImageLoader() {

    }

    public static void loadImage(ImageView iv, String url) {
        GlideApp.with(iv).load(url).into(iv);
    }

    public static void loadCornerImage(ImageView iv, String url, int radiusPx) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap the
        // view shows; the radius is in pixels, for example from PixelUtil.dp2px.
        GlideApp.with(iv).load(url).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(iv);
    }

    /**
     * resId 0 leaves the view empty.
     */
    public static void loadImageById(ImageView iv, int resId) {
        if (resId == 0) {
            // Clearing cancels any pending load, which could otherwise finish later and fill the
            // emptied view.
            GlideApp.with(iv).clear(iv);
            iv.setImageDrawable(null);
        } else {
            GlideApp.with(iv).load(resId).into(iv);
        }
    }

    public static void loadCircleImage(ImageView iv, String url) {
        GlideApp.with(iv).load(url).circleCrop().into(iv);
    }
}
