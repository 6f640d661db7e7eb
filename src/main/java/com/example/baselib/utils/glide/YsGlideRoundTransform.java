package com.example.baselib.utils.glide;

import android.content.Context;

import com.example.baselib.utils.utils.ScreenUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds every corner of the picture by a radius in dp (the app's GlideRoundTransform takes pixels).
 */
public class YsGlideRoundTransform extends RoundedCornersTransformation {

    public YsGlideRoundTransform(Context context, int radiusDp) {
        super(ScreenUtil.dp2px(context, radiusDp), 0);
    }
}
