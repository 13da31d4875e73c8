/*
 * Inflates a footer layout into this LinearLayout and turns the whole footer into one tap target
 * that opens AddBankCardActivity. All three constructors lead to the three-argument one, which
 * keeps the context and runs init once.
 */
package com.calvelio.shop.ui.money.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.ac.AddBankCardActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelectWithDrawBankFooter extends LinearLayout {

    /**
     * Kept so init and the click handler build the Intent and start the activity from the context
     * the view was created with.
     */
    private Context context;

    public SelectWithDrawBankFooter(Context context) {
        this(context, null);
    }

    public SelectWithDrawBankFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectWithDrawBankFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_select_with_draw_bank_footer, this);
        ButterKnife.bind(view);
        // Inflating with this as root attaches the layout and returns this widget, so the listener
        // covers the whole footer rather than one child.
        view.setOnClickListener(
                item -> {
                    Intent addBank = new Intent(context, AddBankCardActivity.class);
                    context.startActivity(addBank);
                    // The tap is reported to the Sensors Data auto-tracker after the activity
                    // start has been requested.
                    SensorsDataAutoTrackHelper.trackViewOnClick(item);
                });


    }


}
