package com.calvelio.shop.view.recyclerview;

import android.content.Context;

/**
 * The list adapter of com.selsatra.common_ui.adapter.BaseAdapter under this package's name.
 */
public abstract class BaseAdapter<T> extends com.selsatra.common_ui.adapter.BaseAdapter<T> {
    /**
     * Adds nothing; it only passes the context to the parent constructor.
     */
    public BaseAdapter(Context context) {
        super(context);
    }
}
