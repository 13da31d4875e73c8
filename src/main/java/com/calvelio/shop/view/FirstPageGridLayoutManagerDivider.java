/*
 * Adds spacing around the items of a two-column product grid in a RecyclerView. For positions
 * covered by the supplied list, each item's show mode and left/right flag decide the horizontal
 * gap. Positions outside the list fall back to even/odd alternation. Every item gets a bottom gap
 * of twice the space.
 */
package com.calvelio.shop.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.MyLogUtil;

import java.util.List;

public class FirstPageGridLayoutManagerDivider extends RecyclerView.ItemDecoration {

    private int space;
    private List<GoodsListBean.EsGoodsBean.ContentBean> tmpDataList;

    public FirstPageGridLayoutManagerDivider(int space, List<GoodsListBean.EsGoodsBean.ContentBean> tmpDataList) {
        this.space = space;
        this.tmpDataList = tmpDataList;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The list lookup is used only when the adapter position is valid and inside the list,
        // e.g. with 10 items position 9 qualifies, while 10 or -1 (a view not yet bound) takes the
        // fallback branch.
        if (tmpDataList != null && parent.getChildAdapterPosition(view) >= 0 && tmpDataList.size() > parent.getChildAdapterPosition(view)) {
            int childAdapterPosition1 = parent.getChildAdapterPosition(view);
            int showMode1 = tmpDataList.get(childAdapterPosition1).getShowMode();
            boolean leftItem1 = tmpDataList.get(childAdapterPosition1).isLeftItem();

            MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "childAdapterPosition1 = " + childAdapterPosition1 + " leftItem = " + leftItem1 + "  tmpDataList.size() = " + tmpDataList.size());

            // Only show mode 1 gets a gap, and only on the inner edge: a left item gets space on
            // its right and a right item on its left, so two paired cards are 'space' apart. Other
            // modes span flush edge to edge.
            if (showMode1 == 1) {
                if (leftItem1) {
                    outRect.left = 0;
                    outRect.right = space;
                } else {
                    outRect.right = 0;
                    outRect.left = space;
                }
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }

            // Rows are separated by double the horizontal gap, e.g. space 10 gives a 20 px bottom
            // offset.
            outRect.bottom = space * 2;

        } else {

            // Fallback alternates by parity: position 4 gets left padding and 5 gets right
            // padding. Position -1 gives -1 % 2 == -1 in Java, so it takes the right-padding
            // branch.
            int childAdapterPosition2 = parent.getChildAdapterPosition(view);
            MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "childAdapterPosition2 = " + childAdapterPosition2);
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = space;
                outRect.right = 0;
            } else {
                outRect.right = space;
                outRect.left = 0;
            }

            outRect.bottom = space * 2;
        }

    }
}
