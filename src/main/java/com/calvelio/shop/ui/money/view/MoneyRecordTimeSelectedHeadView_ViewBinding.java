/*
 * Connects MoneyRecordTimeSelectedHeadView to its inflated layout. The constructor finds
 * add_bank_card_cl, stores it in the target's field and routes its clicks to onViewClicked, which
 * opens the picker. It then looks up tmp_view as a TextView. unbind nulls both target fields and
 * removes the click listener, and it may be called only once.
 */
package com.calvelio.shop.ui.money.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class MoneyRecordTimeSelectedHeadView_ViewBinding implements Unbinder {
    private MoneyRecordTimeSelectedHeadView target;

    private View addBankCardClView;

    public MoneyRecordTimeSelectedHeadView_ViewBinding(MoneyRecordTimeSelectedHeadView target) {
        // The view itself is used as the root searched for both child views.
        this(target, target);
    }

    public MoneyRecordTimeSelectedHeadView_ViewBinding(final MoneyRecordTimeSelectedHeadView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting the description string into the
        // message.
        view = Utils.findRequiredView(source, R.id.add_bank_card_cl, "field 'addBankCardCl' and method 'onViewClicked'");
        target.addBankCardCl = Utils.castView(view, R.id.add_bank_card_cl, "field 'addBankCardCl'", ConstraintLayout.class);
        addBankCardClView = view;
        // DebouncingOnClickListener drops rapid repeated taps on the row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // tmp_view has no click handler, so it is only looked up; findRequiredViewAsType throws if
        // it is missing or is not a TextView.
        target.tmp_view = Utils.findRequiredViewAsType(source, R.id.tmp_view, "field 'tmp_view'", TextView.class);
    }

    @Override
    public void unbind() {
        MoneyRecordTimeSelectedHeadView target = this.target;
        // A second unbind call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addBankCardCl = null;
        target.tmp_view = null;

        // Only add_bank_card_cl had a listener attached, so it is the only view kept to be
        // detached here.
        addBankCardClView.setOnClickListener(null);
        addBankCardClView = null;
    }
}
