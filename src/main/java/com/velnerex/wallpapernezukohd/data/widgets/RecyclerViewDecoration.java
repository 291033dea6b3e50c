/*
 * Gives every item the same margin on all four sides, so neighbouring cells end up twice that
 * margin apart.
 */
package com.velnerex.wallpapernezukohd.data.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewDecoration(Context context) {
        // Four dp in pixels, rounded: at density 2.75, 4 × 2.75 gives 11 px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
