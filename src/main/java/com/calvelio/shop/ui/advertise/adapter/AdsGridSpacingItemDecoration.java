/*
 * Adds spacing around the cells of a RecyclerView laid out by a GridLayoutManager, using each
 * child's span index and adapter position to choose its insets. Outer columns get double spacing
 * on their outside edge, so the gaps at the grid's edges match the gaps between neighbouring
 * cells. When a header is declared, adapter position 0 gets only a bottom inset.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类的介绍：宫格条目装饰
 */

public class AdsGridSpacingItemDecoration extends RecyclerView.ItemDecoration{

    private boolean hasHeadView;
    private int spacing;
    /**
     * Column count used to find the last column; the two-argument constructor leaves it 0, so no
     * span index equals spanNum - 1 and only the first column gets the wider outside edge.
     */
    private int spanNum;

    public AdsGridSpacingItemDecoration(boolean hasHeadView, int spacing) {
        this.hasHeadView = hasHeadView;
        this.spacing = spacing;
    }

    public AdsGridSpacingItemDecoration(boolean hasHeadView, int spacing, int spanNum) {
        this.hasHeadView = hasHeadView;
        this.spacing = spacing;
        this.spanNum = spanNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取item位置
        int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int itemPosition = parent.getChildAdapterPosition(view);

        if (hasHeadView){
            if (itemPosition==0){
                outRect.bottom = spacing;
            } else {
                outRect.top = spacing;
                outRect.bottom = spacing;

                // Example with spacing 10 and spanNum 3: column 0 gets left 20 and right 10,
                // column 1 gets 10 and 10, and column 2 gets left 10 and right 20, so each gap
                // between cells and each grid edge is 20 wide.
                if (column == 0) {
                    outRect.right = spacing;
                    outRect.left = spacing*2;
                } else if (column == spanNum - 1) {
                    outRect.right = spacing*2;
                    outRect.left = spacing;
                } else {
                    outRect.right = spacing;
                    outRect.left = spacing;
                }
            }
        } else {
            outRect.top = spacing;
            outRect.bottom = spacing;

            if (column == 0) {
                outRect.right = spacing;
                outRect.left = spacing*2;
            } else if (column == spanNum - 1) {
                outRect.right = spacing*2;
                outRect.left = spacing;
            } else {
                outRect.right = spacing;
                outRect.left = spacing;
            }

        }

    }

}
