package com.lorvitix.androidneighborgroup.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBarLayout: an icon over a label, from android:src and android:text. Selecting
 * the item selects both, so a state_selected drawable or colour list (android:textColor) shows
 * which tab is current.
 */
public class BottomBarItem extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mText;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor, android.R.attr.src, android.R.attr.text});
        if (a.getColorStateList(0) != null) {
            mText.setTextColor(a.getColorStateList(0));
        }
        mIcon.setImageDrawable(a.getDrawable(1));
        mText.setText(a.getText(2));
        a.recycle();
        addView(mIcon);
        addView(mText);
    }

    public void hideText() {
        mText.setVisibility(View.GONE);
    }
}
