/*
 * Computes per-item spacing for a staggered goods grid, optionally preceded by a header at adapter
 * position 0. Items get spacing above and below, plus horizontal offsets chosen by column so that
 * the outer edges get double spacing. The column comes from the staggered layout params, so the
 * RecyclerView must use StaggeredGridLayoutManager.
 */
package com.calvelio.shop.ui.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvelio.shop.view.StoreHomeNativeFirstHeadView;

public class HomeGoodsGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanNum;
    private boolean hasHeadView;
    private int leftOrRightSpace;

    public HomeGoodsGridSpacingItemDecoration(boolean hasHeadView, int spacing) {

        this.hasHeadView = hasHeadView;
        this.spacing = spacing;
    }

    public HomeGoodsGridSpacingItemDecoration(boolean hasHeadView, int spacing, int spanNum) {
        this.hasHeadView = hasHeadView;
        this.spacing = spacing;
        // With the two-argument constructor spanNum stays 0, so spanNum - 1 is -1 and the
        // last-column branch never matches; those items take the middle-column offsets.
        this.spanNum = spanNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int position = parent.getChildAdapterPosition(view);

        if (hasHeadView) {
            if (position == 0) {
                // 头部视图，只设置下间距
                outRect.bottom = spacing;
            } else{
                outRect.top = spacing;
                outRect.bottom= spacing;
                // Example with spacing 10 and two spans: the first column gets left 20 and right
                // 10, and the last gets left 10 and right 20, so the gap between columns (10 + 10)
                // equals each outer margin.
                if (spanIndex == 0) {
                    // 第一列，左侧间距加倍
                    if (view instanceof StoreHomeNativeFirstHeadView){
                        // A StoreHomeNativeFirstHeadView in the first column gets no horizontal
                        // offset, only the top and bottom spacing.
                        outRect.right = 0;outRect.left= 0;
                    }else {
                        outRect.right = spacing;
                        outRect.left= spacing *2;
                    }
                } else if (spanIndex == spanNum -1){
                    // 最后一列，右侧间距加倍
                    outRect.right = spacing *2;
                    outRect.left= spacing;
                }else {
                    outRect.right = spacing;
                    outRect.left= spacing;
                }
            }

        }else {
            outRect.top = spacing;
            outRect.bottom = spacing;
            if (spanIndex == 0) {
                // 第一列，左侧间距加倍
                outRect.right = spacing;
                outRect.left = spacing * 2;
            } else if (spanIndex == spanNum - 1) {
                // 最后一列，右侧间距加倍
                outRect.right = spacing * 2;
                outRect.left = spacing;
            } else {
                outRect.right = spacing;
                outRect.left = spacing;
            }

        }
    }
}
