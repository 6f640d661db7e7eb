package com.brivarel.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit anywhere inside it, each in its own row layout. Checking one
 * button, by a tap, by setChecked or by check(id), unchecks the others and tells the listener.
 */
public class PayRadioGroup extends LinearLayout {

    private final List<CompoundButton> mButtons = new ArrayList<>();
    private int mCheckedId = View.NO_ID;
    private boolean mChanging;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public PayRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) child;
                mButtons.add(button);
                if (button.isChecked()) {
                    mCheckedId = button.getId();
                }
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked && !mChanging) {
                        setChecked(buttonView.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    private void setChecked(int id) {
        mChanging = true;
        for (CompoundButton button : mButtons) {
            button.setChecked(button.getId() == id);
        }
        mChanging = false;
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    /**
     * Checks the button with this id; nothing happens if it is checked already.
     */
    public void check(int id) {
        if (id != mCheckedId) {
            setChecked(id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(PayRadioGroup group, int checkedId);
    }
}
