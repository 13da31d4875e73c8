/*
 * Header row that inflates the money-change layout into itself. A tap on its add_bank_card_cl row
 * opens UserMoneyRecordActivity, the balance income and expense detail page.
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
import com.calvelio.shop.ui.money.ac.UserMoneyRecordActivity;

public class MoneyChangeHeadView extends LinearLayout {

    @BindView(R.id.add_bank_card_cl)
    ConstraintLayout addBankCardCl;
    private Context context;

    public MoneyChangeHeadView(Context context) {
        super(context);
        // The context is stored before init() because init() inflates with it and onViewClicked()
        // later starts the activity from it.
        this.context = context;
        init();
    }

    public MoneyChangeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyChangeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // Inflating with this as root attaches the layout to the view. ButterKnife.bind then fills
        // addBankCardCl and wires the click handler.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.head_money_change, this));
    }

    @OnClick(R.id.add_bank_card_cl)
    public void onViewClicked() {
        //跳转 余额收支明细页面
        Intent intent = new Intent(context, UserMoneyRecordActivity.class);
        // The activity is started from the stored context, so the view needs a context that can
        // launch activities.
        context.startActivity(intent);
    }
}
