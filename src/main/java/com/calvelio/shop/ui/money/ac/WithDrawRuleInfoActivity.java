/*
 * Shows the withdrawal rules as HTML text loaded through the presenter. initData requests the
 * wallet setting keyed "WITHDRAWDEPOSITEXPLAIN". On success the value of the first returned
 * setting is parsed with Html.fromHtml and shown in htmlTv.
 */
package com.calvelio.shop.ui.money.ac;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.contract.WithDrawRuleContract;
import com.calvelio.shop.ui.money.penserter.WithDrawRulePresenter;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class WithDrawRuleInfoActivity extends BaseActivity<WithDrawRulePresenter> implements WithDrawRuleContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.html_tv)
    TextView htmlTv;


    @Override
    protected WithDrawRulePresenter getPresenter() {
        return new WithDrawRulePresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_withdraw_rule_info;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding fills titleBar, so it must happen before the listener is set.
        ButterKnife.bind(this);

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getWalletSetting(new WalletSettingParam("WITHDRAWDEPOSITEXPLAIN"));
    }

    @Override
    public void getWalletSettingSuccess(BaseResCallBack<WalletSettingRespnse> resCallBack) {
        if (resCallBack != null && resCallBack.getContext() != null) {
            List<WalletSettingRespnse.WalletSettingBean> walletSettings = resCallBack.getContext().getResponse();
            // Only the first setting is used. A null or empty list, like a failed request, leaves
            // the text view as the layout defines it.
            if (walletSettings != null && walletSettings.size() > 0) {
              WalletSettingRespnse.WalletSettingBean bean =   walletSettings.get(0);
              htmlTv.setText(Html.fromHtml(bean.getSettingValue()));
            }
        }
    }

    @Override
    public void getWalletSettingFailed(BaseResCallBack<WalletSettingRespnse> resCallBack) {

    }
}
