/*
 * Declares the wallet presenter calls and the four view interfaces that receive their results. One
 * Presenter fetches the wallet ID, lists the bank cards for a RequestWalletIdBean, checks the pay
 * password, pays from the wallet and reads a wallet setting. Results are split by view: View gets
 * the card list, WalletView gets the wallet ID and the pay-password check, PayView gets payments
 * and WalletSettingView gets settings. Each call has a success and a failed callback that receive
 * the full BaseResCallBack.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.bean.RequestWalletPayBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserMoneyInfoContract {
    interface Presenter{
        void getWalletID();
        void getBankCardList(RequestWalletIdBean requestWalletIdBean);
        void isPayPwdValid(CommonBean commonBean);
        void walletPay(RequestWalletPayBean requestWalletPayBean);

        void getWalletSetting(WalletSettingParam param);
    }

    interface View extends BaseView{
        void getBankCardListSuccess(BaseResCallBack<BankCardListBean> baseResCallBack);

        void getBankCardListFailed(BaseResCallBack<BankCardListBean> baseResCallBack);
    }

    interface WalletView extends BaseView{
        void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> baseResCallBack);

        void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> baseResCallBack);

        /**
         * Raw BaseResCallBack with no typed body, as for the payment callbacks.
         */
        void isPayPwdValidSuccess(BaseResCallBack baseResCallBack);

        void isPayPwdValidFailed(BaseResCallBack baseResCallBack);
    }

    interface PayView extends BaseView{
        void walletPaySuccess(BaseResCallBack baseResCallBack);

        void walletPayFailed(BaseResCallBack baseResCallBack);
    }

    /**
     * Has the same signatures as AddBankCardContract.WalletSettingView but is a distinct type, so
     * a view must implement the interface that matches the presenter it is paired with.
     */
    interface WalletSettingView extends BaseView{
        void getWalletSettingSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack);

        void getWalletSettingFailed(BaseResCallBack<WalletSettingRespnse> baseResCallBack);
    }
}
