package com.tortenix.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece:
 * Spans.builder().text("¥", 20, color).text("9.90", 30, color).style(TextStyle.BOLD).build().
 */
public class Spans {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder mText = new SpannableStringBuilder();
        /**
         * Where the last piece starts; style(..) applies to it.
         */
        private int mLastStart;

        /**
         * Appends text at sizeSp scaled pixels in the given colour.
         */
        public Builder text(CharSequence text, int sizeSp, int color) {
            mLastStart = mText.length();
            mText.append(text);
            mText.setSpan(new AbsoluteSizeSpan(sizeSp, true), mLastStart, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mText.setSpan(new ForegroundColorSpan(color), mLastStart, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder style(TextStyle style) {
            mText.setSpan(new StyleSpan(style.typeface), mLastStart, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public CharSequence build() {
            return mText;
        }
    }
}
