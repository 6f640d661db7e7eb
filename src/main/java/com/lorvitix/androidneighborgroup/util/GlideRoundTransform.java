package com.lorvitix.androidneighborgroup.util;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide transformation that rounds every corner of the picture by radius pixels, inset by margin
 * pixels. Use it after CenterCrop so the corners of the cropped picture are rounded.
 */
public class GlideRoundTransform extends RoundedCornersTransformation {

    public GlideRoundTransform(int radius, int margin) {
        super(radius, margin);
    }
}
