package com.lorvitix.androidneighborgroup.ui.address.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show a menu: the part of a row laid out past its right edge (in
 * a horizontal row, a fixed-width last child after a full-width one). A swipe scrolls the row by
 * up to the menu's width, and on release the row snaps open or shut. One row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private View mTouchRow;
    private View mOpenRow;
    private float mDownX;
    private float mDownY;
    private int mStartScroll;
    private boolean mSliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * How far the row's children reach past its right edge: the menu's width.
     */
    private static int menuWidth(View row) {
        int right = 0;
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                right = Math.max(right, ((ViewGroup) row).getChildAt(i).getRight());
            }
        }
        return Math.max(0, right + row.getPaddingRight() - row.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mSliding = false;
                mTouchRow = findChildViewUnder(e.getX(), e.getY());
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    closeMenu();
                }
                mStartScroll = mTouchRow == null ? 0 : mTouchRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                if (mTouchRow != null && menuWidth(mTouchRow) > 0
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mSliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(mTouchRow);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scroll = mStartScroll + (int) (mDownX - e.getX());
                mTouchRow.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSliding = false;
                if (mTouchRow.getScrollX() > menuWidth / 2) {
                    mTouchRow.scrollTo(menuWidth, 0);
                    mOpenRow = mTouchRow;
                } else {
                    mTouchRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Slides the open row, if any, shut.
     */
    public void closeMenu() {
        if (mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }
}
