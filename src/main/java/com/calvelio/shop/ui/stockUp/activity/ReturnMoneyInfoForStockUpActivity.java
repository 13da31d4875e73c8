package com.calvelio.shop.ui.stockUp.activity;

import com.calvelio.shop.ui.order.Activity.ReturnMoneyInfoActivity;
import com.calvelio.shop.ui.stockUp.presenter.GetReturnMoneyDetailForStockUpPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetReturnOrderDetailForStockUpPresenter;

/**
 * Refund record of a stock-up refund (extra "rid"): the order's ReturnMoneyInfoActivity, with both of
 * its requests sent through the stock-up presenters.
 */
public class ReturnMoneyInfoForStockUpActivity extends ReturnMoneyInfoActivity {

    /**
     * Deliberately empty, so the parent's title bar setup never runs here.
     */
    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initData() {
        // The same "rid" drives both requests. A missing extra sends null to each presenter.
        String rid = getIntent().getStringExtra("rid");
        new GetReturnMoneyDetailForStockUpPresenter(this).getReturnMoneyInfoDetail(rid);
        new GetReturnOrderDetailForStockUpPresenter(this).getReturnOrderDetail(rid);
    }
}
