/*
 * Dialog that shows an inflated layout on a transparent window background and lets the listener
 * fill the inflated view.
 */
package com.example.baselib.base_module.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog of the given layout; the listener fills its view.
 */
public class DialogView extends Dialog {

    public interface DialogViewListener {
        void onView(View view);
    }

    public DialogView(Context context, int layoutRes, DialogViewListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(view);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The listener runs in the constructor, after setContentView, so its lookups on the view
        // work. A null listener leaves the view as inflated.
        if (listener != null) {
            listener.onView(view);
        }
    }
}
