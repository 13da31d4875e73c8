/*
 * Carries one BankCardListBean.BindBankCardVoListBean in a public field that its only constructor
 * sets; it has no behavior.
 */
package com.calvelio.shop.ui.money.event;

import com.calvelio.shop.ui.money.bean.BankCardListBean;

public class BindCarEvent {

    public BankCardListBean.BindBankCardVoListBean bindBankCardVoListBean;

    public BindCarEvent(BankCardListBean.BindBankCardVoListBean bindBankCardVoListBean) {
        this.bindBankCardVoListBean = bindBankCardVoListBean;
    }


}
