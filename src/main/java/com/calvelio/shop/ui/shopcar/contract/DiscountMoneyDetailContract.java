/*
 * Declares two amount-detail requests that take the same RequestCommitGoodsBean, one for
 * reductions and one for discounts, and a View with a Success and a Failed callback for each. All
 * four callbacks carry BaseResCallBack of a List of DiscountMoneyBean, so one item type and one
 * list handler can serve both kinds of detail.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface DiscountMoneyDetailContract {
    interface Presenter {
        void ShopCarReductionMoneyDetail(RequestCommitGoodsBean data);
        void ShopCarDiscountMoneyDetail(RequestCommitGoodsBean data);
    }

    interface View extends BaseView {
        void getShopCarReductionMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> data);
        void getShopCarReductionMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> data);
        void getShopCarDiscountMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> data);
        void getShopCarDiscountMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> data);
    }
}
