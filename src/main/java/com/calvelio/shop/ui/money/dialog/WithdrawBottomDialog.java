/*
 * Offers a bottom menu with three choices: two start other screens from the context passed in, and
 * the third only closes the menu. Both screen choices dismiss the menu after starting their
 * screen, so it does not stay open behind it.
 */
package com.calvelio.shop.ui.money.dialog;

import android.content.Context;
import android.content.Intent;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.ac.WithDrawRecordActivity;
import com.calvelio.shop.ui.money.ac.WithDrawRuleInfoActivity;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The withdraw screen's "more" menu: withdraw records, withdraw rules, cancel.
 */
public class WithdrawBottomDialog extends BottomPopupView {
    private final Context context;

    public WithdrawBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdraw_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.meau_tv_1).setOnClickListener(v -> {
            // No FLAG_ACTIVITY_NEW_TASK is set, so the context given to the constructor must be
            // one that can start activities, such as an Activity.
            context.startActivity(new Intent(context, WithDrawRecordActivity.class));
            dismiss();
        });
        findViewById(R.id.meau_tv_2).setOnClickListener(v -> {
            context.startActivity(new Intent(context, WithDrawRuleInfoActivity.class));
            dismiss();
        });
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }
}
