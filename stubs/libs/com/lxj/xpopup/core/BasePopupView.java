// Stand-in for XPopup's BasePopupView (not served by any registry here): show() lays the popup over the
// activity's content, dimming it, with getImplLayoutId()'s layout inflated and onCreate() run once;
// dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean autoOpenSoftInput;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // Touches on the dimmed area are only swallowed here, while the library by default
        // dismisses the popup on a tap outside its content or on the back key.
        setBackgroundColor(0x7F000000);
        // the dimmed area takes the touches meant for the screen beneath
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Widest the content may be, in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        // CenterPopupView here keeps this at 0, while the library's centre popup by default caps
        // its width below the window's.
        return 0;
    }

    /** Where the content sits. */
    int contentGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
                if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    lp.gravity = contentGravity();
                }
                int maxWidth = getMaxWidth();
                if (maxWidth > 0 && (lp.width < 0 || lp.width > maxWidth)) {
                    lp.width = maxWidth;
                }
                addView(content, lp);
            }
            onCreate();
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (autoOpenSoftInput) {
            EditText input = firstEditText(this);
            if (input != null) {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            View focus = findFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Runs the closing animation alone (the stand-in has none); dismiss() takes the popup away. */
    protected void doDismissAnimation() {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = firstEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
