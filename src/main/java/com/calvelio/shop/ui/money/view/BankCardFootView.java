/*
 * Footer row that inflates the add-bank-card layout into itself and opens AddBankCardActivity when
 * that row is tapped.
 */
package com.calvelio.shop.ui.money.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.ac.AddBankCardActivity;

public class BankCardFootView extends LinearLayout {

    @BindView(R.id.add_bank_card_cl)
    ConstraintLayout addBankCardCl;
    private Context context;

    public BankCardFootView(Context context) {
        super(context);
        // The context is stored before init() because init() inflates with it and onViewClicked()
        // later starts the activity from it.
        this.context = context;
        init();
    }

    public BankCardFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCardFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // Inflating with this as root attaches the layout to the view. ButterKnife.bind then fills
        // addBankCardCl and wires the click handler.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.foot_add_bank_card, this));
    }

    @OnClick(R.id.add_bank_card_cl)
    public void onViewClicked() {
        //添加银行卡
        Intent intent = new Intent(context, AddBankCardActivity.class);
        // The activity is started from the stored context, so the view needs a context that can
        // launch activities.
        context.startActivity(intent);
    }
}
