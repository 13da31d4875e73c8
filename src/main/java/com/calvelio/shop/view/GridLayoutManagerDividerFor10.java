/*
 * Spaces the items of a two-column RecyclerView grid so that the outer margins match the gap
 * between columns.
 */
package com.calvelio.shop.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerDividerFor10 extends RecyclerView.ItemDecoration {

    private int space;

    public GridLayoutManagerDividerFor10(int space) {
        this.space = space;
    }

    /**
     * Even adapter positions are treated as the left column. With space 20, left items get left 20
     * and right 10, and right items get left 10 and right 20, so the middle gap is 20. An odd
     * space of 15 gives a gap of 14 because of integer division. A position of -1 gives -1 % 2 ==
     * -1 and takes the right-column branch.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //左列外侧留整距，两列之间各留半距
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.right = space;
            outRect.left = space / 2;
        }

        //每一项顶部都有空隙

        outRect.top = space;
    }
}
