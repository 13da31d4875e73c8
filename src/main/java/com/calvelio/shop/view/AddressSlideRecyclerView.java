/*
 * A RecyclerView whose closeMenu scrolls every attached HorizontalScrollView row back to its left
 * edge with a smooth animation.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Address list whose rows slide sideways to show their menu; closeMenu slides them all back.
 */
public class AddressSlideRecyclerView extends RecyclerView {
    public AddressSlideRecyclerView(Context context) {
        super(context);
    }

    public AddressSlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeMenu() {
        // Only attached children are visited, and children of any other view type are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof HorizontalScrollView) {
                ((HorizontalScrollView) child).smoothScrollTo(0, 0);
            }
        }
    }
}
