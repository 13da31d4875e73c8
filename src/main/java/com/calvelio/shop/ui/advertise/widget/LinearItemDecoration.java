/*
 * Adds horizontal spacing only, giving each item 5 on the left and right, converted through
 * UIUtil.dp2px and truncated to int.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.util.UIUtil;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public LinearItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Top and bottom stay at zero, so items in a vertical list touch each other with no gap.
        outRect.left = (int) UIUtil.dp2px(context, 5);
        outRect.right = (int) UIUtil.dp2px(context, 5);

    }

}
