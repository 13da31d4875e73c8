/*
 * One Glide-backed image loader that implements the picture selector's ImageEngine and adds
 * helpers for circles and rounded corners. Each method starts a new Glide request bound to the
 * given context and loads the url straight into the ImageView. Where corners are rounded,
 * CenterCrop runs before RoundedCorners, so the rounding is cut from the cropped image that fills
 * the view.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide image loading for the app's lists and for the picture selector.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created on the first createGlideEngine call and returned by every later call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Fixed corner radius of 8 px.
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(8))).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // circleCrop crops the image to the largest circle centred in it.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** Centre-cropped with rounded corners of radius px. */
    public void loadImageByCenterCrop(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }

    /** Rounded corners of radius px. */
    public void loadImageByRaidus(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }

    /** Rounded corners of radius px, with a placeholder/error image. */
    public void loadImageByRaidus(Context context, String url, int placeholder, ImageView imageView, int radius) {
        // The same resource is shown while loading and when the load fails.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }
}
