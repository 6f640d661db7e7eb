/*
 * Image view that starts loading its picture during construction from a url XML attribute and
 * clips it with rounded corners. The corner radius comes from a radius attribute.
 */
package com.brivarel.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivarel.common.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * description ：带圆角图片
 */
public class YsImageView extends AppCompatImageView {

    public YsImageView(Context context) {
        super(context);
    }

    public YsImageView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, so views inflated from layouts also read
        // the attributes and start the load.
        this(context, attrs, 0);
    }

    public YsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YsImageView, defStyleAttr, 0);
        // Falls back to 5dp, converted to pixels, when the radius attribute is absent.
        float radius = ta.getDimension(R.styleable.YsImageView_radius, SizeUtils.dp2px(5));
        String url = ta.getString(R.styleable.YsImageView_url);
        // The typed array is recycled once both values are read, before the load starts.
        ta.recycle();
        // The radius is cut to whole pixels, and a margin of 0 rounds the corners right at the
        // image edge.
        RequestOptions options = GlideUtils.getInstance().defaultOptions()
                .transform(new RoundedCornersTransformation((int) radius, 0));
        GlideUtils.getInstance()
                .with(this)
                .displayImage(url, this, options);
    }
}
