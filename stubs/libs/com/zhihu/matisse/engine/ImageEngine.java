// Stand-in for Matisse's ImageEngine (not served by any registry here): how the picker draws a thumbnail.
package com.zhihu.matisse.engine;

import android.widget.ImageView;

import java.io.File;

public interface ImageEngine {
    void loadThumbnail(ImageView imageView, File file);
}
