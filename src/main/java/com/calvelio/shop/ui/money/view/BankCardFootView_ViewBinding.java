/*
 * Connects BankCardFootView to its inflated layout. The constructor finds the required
 * add_bank_card_cl view, stores it in the target's field and routes its clicks to onViewClicked.
 * unbind undoes each of these steps and may be called only once.
 */
package com.calvelio.shop.ui.money.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class BankCardFootView_ViewBinding implements Unbinder {
    private BankCardFootView target;

    private View addBankCardClView;

    public BankCardFootView_ViewBinding(BankCardFootView target) {
        // The view itself is used as the root searched for the child view.
        this(target, target);
    }

    public BankCardFootView_ViewBinding(final BankCardFootView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting the description string into the
        // message.
        view = Utils.findRequiredView(source, R.id.add_bank_card_cl, "field 'addBankCardCl' and method 'onViewClicked'");
        target.addBankCardCl = Utils.castView(view, R.id.add_bank_card_cl, "field 'addBankCardCl'", ConstraintLayout.class);
        addBankCardClView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap starts a
        // single activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardFootView target = this.target;
        // A second unbind call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addBankCardCl = null;

        // The separately kept view reference lets the listener be removed after the target's field
        // has been cleared.
        addBankCardClView.setOnClickListener(null);
        addBankCardClView = null;
    }
}
