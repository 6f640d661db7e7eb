// Stand-in for Matisse's GlideEngine (not served by any registry here): thumbnails through Glide.
package com.zhihu.matisse.engine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;

public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(ImageView imageView, File file) {
        Glide.with(imageView).load(file).centerCrop().into(imageView);
    }
}
