/*
 * Fluent builder that appends text sections to one SpannableStringBuilder and puts an
 * absolute-size span on some of them; each call returns the same instance.
 */
package com.example.baselib.utils.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * Builds a text of sections, some in their own size: SpanUtil.create().addAbsSizeSection("¥", 16).addSection("9.9").
 */
public class SpanUtil {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addAbsSizeSection(String text, int sizeDp) {
        int start = builder.length();
        builder.append(text);
        // The span covers only the text just appended. true marks the size as dip, and
        // EXCLUSIVE_EXCLUSIVE keeps later sections from taking on this size.
        builder.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtil addSection(String text) {
        builder.append(text);
        return this;
    }

    public SpannableStringBuilder getSpanStrBuilder() {
        return builder;
    }
}
