/*
 * Declares the presenter and the view callbacks for the bank-card screens: adding a card, sending
 * an SMS code to a phone number, the DETBankCard request, and reading a wallet setting. One
 * Presenter serves three view interfaces. Each view has paired success and failed callbacks that
 * receive the whole BaseResCallBack. The card callbacks type it with
 * BankCardListBean.BindBankCardVoListBean, while the SMS callbacks use the raw type.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestAddBankCardBean;
import com.calvelio.shop.ui.money.bean.RequestDETBankCardBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface AddBankCardContract {
    interface Presenter{
        void addBankCard(RequestAddBankCardBean requestAddBankCardBean);

        void addBankCardSendSMSCode(String phone);

        void DETBankCard(RequestDETBankCardBean requestDETBankCardBean);

        /**
         * Its results go to WalletSettingView rather than View, so the screen must implement that
         * interface as well.
         */
        void getWalletSetting(WalletSettingParam param);
    }

    interface View extends BaseView{
        void addBankCardSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack);

        void addBankCardFailed(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack);

        /**
         * Raw BaseResCallBack, so the body comes back untyped and has to be cast by the
         * implementer.
         */
        void addBankCardSendSMSCodeSuccess(BaseResCallBack baseResCallBack);

        void addBankCardSendSMSCodeFailed(BaseResCallBack baseResCallBack);

    }

    /**
     * Separate from View, so a screen can take DETBankCard results without implementing the
     * add-card callbacks.
     */
    interface DETView extends BaseView{
        void DETBankCardSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack);

        void DETBankCardFailed(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack);

    }

    interface WalletSettingView extends BaseView{
        void getWalletSettingSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack);

        void getWalletSettingFailed(BaseResCallBack<WalletSettingRespnse> baseResCallBack);
    }
}
