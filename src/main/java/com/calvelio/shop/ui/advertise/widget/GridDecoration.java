/*
 * Item decoration that gives every child of a RecyclerView the same four pixel offsets, converted
 * once from dp in the constructor.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.util.UIUtil;

/**
 * Spaces grid cells by the given left, top, right and bottom margins, in dp.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridDecoration(Context context, int left, int top, int right, int bottom) {
        // Converted once here, so getItemOffsets, which runs for each child on layout, only copies
        // stored pixels; the cast drops any fraction.
        this.left = (int) UIUtil.dp2px(context, left);
        this.top = (int) UIUtil.dp2px(context, top);
        this.right = (int) UIUtil.dp2px(context, right);
        this.bottom = (int) UIUtil.dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets of neighbours add up: with left and right both 4 dp, two adjacent cells sit 8 dp
        // apart while the outer edges get 4 dp.
        outRect.set(left, top, right, bottom);
    }
}
