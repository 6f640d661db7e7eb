/*
 * Collects the BottomBarItem children, in child order, once inflation ends, and keeps one of them
 * selected by position. A click on an item remembers the previous position, selects the clicked
 * item, then reports both positions to the listener. setCurrentItem on its own changes the
 * selection silently. Children that are not items are skipped and get no position.
 */
package com.lorvitix.androidneighborgroup.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarItem tabs, its children in the layout. One item is selected at a time, the
 * first at start; a tap selects that item and tells the listener.
 */
public class BottomBarLayout extends LinearLayout {

    private final List<BottomBarItem> mItems = new ArrayList<>();
    private int mCurrentItem;
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) getChildAt(i);
                // The position counts only BottomBarItem children, so with a plain view between
                // two tabs the second tab is still position 1.
                int position = mItems.size();
                mItems.add(item);
                item.setOnClickListener(v -> {
                    int previous = mCurrentItem;
                    setCurrentItem(position);
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(item, previous, position);
                    }
                });
            }
        }
        // mCurrentItem is 0 unless setCurrentItem ran before inflation finished, so the first tab,
        // or that earlier choice, shows as selected.
        setCurrentItem(mCurrentItem);
    }

    /**
     * Selects the item at position without telling the listener.
     */
    public void setCurrentItem(int position) {
        // An out-of-range position is stored and leaves every item unselected; getBottomItem
        // throws for it.
        mCurrentItem = position;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setSelected(i == position);
        }
    }

    public BottomBarItem getBottomItem(int position) {
        return mItems.get(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
