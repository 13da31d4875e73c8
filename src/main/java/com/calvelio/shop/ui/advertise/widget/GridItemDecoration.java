/*
 * Spaces the calendar grid cells, giving each cell a top offset of 16 and side offsets of 5, each
 * converted through UIUtil.dp2px and truncated to int.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.util.UIUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public GridItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top gets an offset, so rows are separated by 16 units and neighbouring cells by
        // 5 + 5 = 10 units.
        outRect.top = (int) UIUtil.dp2px(context, 16);

        outRect.left = (int) UIUtil.dp2px(context, 5);
        outRect.right = (int) UIUtil.dp2px(context, 5);

    }

}
