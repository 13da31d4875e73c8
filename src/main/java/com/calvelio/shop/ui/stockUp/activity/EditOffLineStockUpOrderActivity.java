package com.calvelio.shop.ui.stockUp.activity;

import com.calvelio.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.calvelio.shop.ui.order.contract.EditOfflineOrderContract;
import com.calvelio.shop.ui.stockUp.presenter.EditOfflinStockUpOrderPresenter;

/**
 * Offline payment of a stock-up order (线下支付): the order's EditOffLineOrderActivity, posting through
 * EditOfflinStockUpOrderPresenter and then opening the stock-up offline pay-success screen.
 */
public class EditOffLineStockUpOrderActivity extends EditOffLineOrderActivity {

    /**
     * Only the presenter and the pay-success screen differ; the inputs and the posting flow are
     * inherited from EditOffLineOrderActivity.
     */
    @Override
    protected EditOfflineOrderContract.Presenter getPresenter() {
        return new EditOfflinStockUpOrderPresenter(this);
    }

    @Override
    protected Class<?> paySuccessActivity() {
        return OfflineStockUpOrderPaySuccessActivity.class;
    }
}
