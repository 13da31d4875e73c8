/*
 * Empty-state placeholder that inflates item_no_data_view into itself. Every constructor chains to
 * the three-argument one, so the layout is always inflated.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calvelio.shop.R;

public class NoDataView extends LinearLayout {

    private Context context;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.item_no_data_view, this);
    }
}
