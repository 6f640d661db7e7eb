package com.tortenix.spanbuilder;

import android.graphics.Typeface;

/**
 * Typeface styles a span can take.
 */
public enum TextStyle {
    BOLD(Typeface.BOLD);

    final int typeface;

    TextStyle(int typeface) {
        this.typeface = typeface;
    }
}
