/*
 * Thin wrapper over Glide: with(context) or with(view) returns a new GlideUtils holding Glide's
 * RequestManager for that owner, and the displayImage methods load into an ImageView through that
 * manager.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading for a Context or a View: GlideUtils.getInstance().with(context).displayImage(url, imageView).
 */
public class GlideUtils {
    /**
     * The shared instance holds no RequestManager, so displayImage must be called on an object
     * returned by with.
     */
    private static final GlideUtils INSTANCE = new GlideUtils(null);
    private final RequestManager manager;

    private GlideUtils(RequestManager manager) {
        this.manager = manager;
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public GlideUtils with(Context context) {
        return new GlideUtils(Glide.with(context));
    }

    public GlideUtils with(View view) {
        return new GlideUtils(Glide.with(view));
    }

    public RequestOptions defaultOptions() {
        // Builds new options on each call; DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void displayImage(String url, ImageView imageView) {
        displayImage(url, imageView, defaultOptions());
    }

    public void displayImage(int resId, ImageView imageView) {
        manager.load(resId).apply(defaultOptions()).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, RequestOptions options) {
        manager.load(url).apply(options).into(imageView);
    }
}
