/*
 * Sizes and paints a divider for each child of a RecyclerView with a linear layout. getItemOffsets
 * reserves the divider's thickness below each child (vertical) or to its right (horizontal), and
 * onDraw paints the drawable into that same gap. Both ask hasDivider, so the offsets and the
 * drawing agree on which children get a divider. The drawable is shared state that setDrawable
 * replaces, and a null drawable means no gap and nothing drawn.
 */
package com.lorvitix.androidneighborgroup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows (VERTICAL) or columns (HORIZONTAL) of a list. The
 * divider after the last item is drawn only when showLast is true.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    /**
     * Not final, so setDrawable can swap it later; the theme attribute may give null, which
     * hasDivider treats as no divider.
     */
    private Drawable mDivider;
    private final int mOrientation;
    private final boolean mShowLast;

    public CustomDecoration(Context context, int orientation, boolean showLast) {
        // The theme's list divider until setDrawable gives another one.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mShowLast = showLast;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * With 5 items, positions 0 to 3 always pass the position test, while position 4 gets a
     * divider only when mShowLast is true.
     */
    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        return mDivider != null
                && (mShowLast || parent.getChildAdapterPosition(child) < state.getItemCount() - 1);
    }

    /**
     * The drawable's own size across the list; a plain colour has none and gets one pixel.
     */
    private int thickness() {
        // A ColorDrawable reports -1 as its intrinsic size, so max turns it into 1 px; a shape 2
        // px tall stays 2.
        return Math.max(1, mOrientation == LinearLayoutManager.VERTICAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the margin and the rounded translation keeps the divider right under the
                // child while it animates, inside the bottom offset that getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + thickness());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + thickness(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
