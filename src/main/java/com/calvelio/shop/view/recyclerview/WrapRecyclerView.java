/*
 * A subclass that only passes each of the three standard view constructors to its parent, so
 * layouts can refer to this package's class name.
 */
package com.calvelio.shop.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The header/footer list of com.calvelio.shop.view.WrapRecyclerView under this package's name.
 */
public class WrapRecyclerView extends com.calvelio.shop.view.WrapRecyclerView {
    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
