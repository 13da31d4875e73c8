/*
 * Declares the withdrawal screen's three presenter calls (load bank cards, submit a withdrawal,
 * and load one withdrawal's details) and a single View with a success and a failed callback for
 * each. Every callback receives the full BaseResCallBack typed with its response bean, so failure
 * handlers can still read what the response carries.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.bean.WithDrawBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailParam;
import com.calvelio.shop.ui.money.bean.WithDrawParam;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface WithDrawContract {
    interface Presenter{
        void getBankCardList(RequestWalletIdBean requestWalletIdBean);

        void withdraw(WithDrawParam param);

        void getDetailInfo(WithDrawDetailParam param);
    }

    interface View extends BaseView{
        void getBankCardListSuccess(BaseResCallBack<BankCardListBean> baseResCallBack);

        void getBankCardListFailed(BaseResCallBack<BankCardListBean> baseResCallBack);

        /**
         * The body is typed as WithDrawBean for both outcomes.
         */
        void withdrawSuccess(BaseResCallBack<WithDrawBean> baseResCallBack);

        void withdrawFailed(BaseResCallBack<WithDrawBean> baseResCallBack);

        void getDetailInfoSuccess(BaseResCallBack<WithDrawDetailBean> baseResCallBack);

        void getDetailInfoFailed(BaseResCallBack<WithDrawDetailBean> baseResCallBack);
    }
}
