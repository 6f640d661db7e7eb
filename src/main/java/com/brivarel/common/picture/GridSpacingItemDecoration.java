/*
 * Splits the horizontal gap of a grid RecyclerView by column index so that every column gets the
 * same total side offset; includeEdge chooses whether the outer edges also get the gap.
 */
package com.brivarel.common.picture;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            //left = (spacing / spanCount) * (spanCount - column)
            outRect.left = spacing - (column * spacing / spanCount);
            outRect.right = ((column + 1) * spacing / spanCount);
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives left 0, 10, 20 and right 20, 10, 0: each column
            // gets 20, with 30 between neighbours and none at the sides.
            outRect.left = (column * spacing / spanCount);
            outRect.right = spacing - ((column + 1) * spacing / spanCount);
            if (position < spanCount) {
                outRect.top = spacing * 2;
            }
            outRect.bottom = spacing;
        }
    }
}
