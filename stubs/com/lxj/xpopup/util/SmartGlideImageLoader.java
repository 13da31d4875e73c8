// Stand-in for XPopup's SmartGlideImageLoader (library not served): loads a viewer's image with Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {
    public SmartGlideImageLoader() {
    }

    /**
     * Ignores both arguments, unlike XPopup's loader.
     */
    public SmartGlideImageLoader(boolean highQuality, int errorImageResId) {
    }

    public void loadImage(ImageView imageView, Object url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
