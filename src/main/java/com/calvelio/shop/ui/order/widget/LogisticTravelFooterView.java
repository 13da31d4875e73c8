/*
 * A fixed-content view that inflates its layout into itself through the three-argument
 * constructor, which the other two constructors delegate to. It takes no data and declares no
 * bound fields or click handlers.
 */
package com.calvelio.shop.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calvelio.shop.R;

public class LogisticTravelFooterView extends LinearLayout {

    private Context context;

    public LogisticTravelFooterView(Context context) {
        this(context, null);
    }

    public LogisticTravelFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticTravelFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated layout directly to the widget.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_logistic_travel_footer_view, this));
    }
}
