package com.example.baselib.base_module.utils;

import android.content.Context;

import com.example.baselib.base_module.view.DialogView;

/**
 * Holds one DialogView of a screen: loading2 makes it, showLoading2 shows it, dismiss and cancelLoading close it.
 */
public class DialogUtils {
    private final Context context;
    private DialogView dialog;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public void loading2(int layoutRes, DialogView.DialogViewListener listener) {
        dialog = new DialogView(context, layoutRes, listener);
    }

    public void showLoading2() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog for good (the screen is going).
     */
    public void cancelLoading() {
        dismiss();
        dialog = null;
    }
}
