/*
 * Adds a fixed gap to the left and top of every RecyclerView item, with the width given in dp and
 * converted to pixels once in the constructor; nothing is drawn.
 */
package com.brivarel.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public StaggeredGridItemDecoration(Context context, int value){
        // The float result is truncated, so 5 dp at density 2.75 gives 13 px.
        spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }
}
