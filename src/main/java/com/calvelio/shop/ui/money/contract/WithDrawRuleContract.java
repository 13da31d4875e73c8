/*
 * Declares a single presenter call that reads a wallet setting by key, and a view that receives
 * the WalletSettingRespnse on success or failure; this View repeats the wallet-setting signatures
 * of the other contracts as a separate type.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface WithDrawRuleContract {
    interface Presenter{
        void getWalletSetting(WalletSettingParam param);
    }

    interface View extends BaseView{
        void getWalletSettingSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack);

        void getWalletSettingFailed(BaseResCallBack<WalletSettingRespnse> baseResCallBack);
    }
}
