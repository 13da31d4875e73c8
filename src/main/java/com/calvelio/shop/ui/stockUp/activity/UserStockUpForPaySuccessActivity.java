/*
 * Reuses the stocked-goods screen but points its list request at the pay-success presenter and
 * shows the just-paid box count. getPresenter gives the base screen a GetUserStockListPresenter
 * whose getUserStockUpList is redirected. The pay-success callbacks feed the base screen's own
 * success and failure handlers, so its list, selection and pick-up logic stay unchanged.
 */
package com.calvelio.shop.ui.stockUp.activity;

import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.calvelio.shop.ui.stockUp.contract.UserStockUpForPaySuccessContract;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockListForPaySuccessPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockListPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 囤货支付成功: the goods just stocked (extra "allGoodsCount" boxes), from which a pick-up can start at once.
 * The screen of UserStockUpActivity; only its list comes from GetUserStockListForPaySuccessPresenter.
 */
public class UserStockUpForPaySuccessActivity extends UserStockUpActivity implements UserStockUpForPaySuccessContract.View {

    @Override
    protected GetUserStockListPresenter getPresenter() {
        final GetUserStockListForPaySuccessPresenter paySuccessPresenter = new GetUserStockListForPaySuccessPresenter(this);
        // The base screen's getUserStockUpList calls go to the pay-success presenter; the outer
        // object only supplies the type the base class expects.
        return new GetUserStockListPresenter(this) {
            @Override
            public void getUserStockUpList(RequestUserStockUpListBean bean) {
                paySuccessPresenter.getUserStockUpListForPaySuccess(bean);
            }
        };
    }

    @Override
    protected void initUi() {
        super.initUi();
        tvActionBarCenter.setText("支付成功");
        // super.initUi runs first, so these texts are the last ones written. For example,
        // allGoodsCount 3 gives 已囤货3箱商品, and a missing extra shows 0.
        stockUpGoodsNum.setText("已囤货" + getIntent().getIntExtra("allGoodsCount", 0) + "箱商品");
    }

    @Override
    public void getUserStockUpListForPaySuccessSuccess(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
        getUserStockUpListSuccess(baseResCallBack);
    }

    @Override
    public void getUserStockUpListForPaySuccessFailed(BaseResCallBack<UserFollowGoodsBean> baseResCallBack) {
        getUserStockUpListFailed(baseResCallBack);
    }
}
