package com.calvelio.shop.ui.stockUp.activity;

import com.calvelio.shop.ui.order.Activity.PayRecordActivity;
import com.calvelio.shop.ui.order.presenter.GetPayDetailPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetPayDetailForStockUpPresenter;

/**
 * Shows the payment record of a stock-up order: the order's PayRecordActivity, fetching the "tid"
 * extra's record through GetPayDetailForStockUpPresenter.
 */
public class PayRecordForStockUpActivity extends PayRecordActivity {

    @Override
    protected GetPayDetailPresenter getPresenter() {
        // The returned presenter overrides only getPayDetail, forwarding the order id to the
        // stock-up presenter. Any other call falls through to GetPayDetailPresenter's own code.
        final GetPayDetailForStockUpPresenter stockUpPresenter = new GetPayDetailForStockUpPresenter(this);
        return new GetPayDetailPresenter(this) {
            @Override
            public void getPayDetail(String orderId) {
                stockUpPresenter.getPayDetail(orderId);
            }
        };
    }
}
