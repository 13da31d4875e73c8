/*
 * Carries one CompanyBankBean to whoever receives this event. Its field is public and can be
 * changed.
 */
package com.calvelio.shop.ui.order.event;

import com.calvelio.shop.ui.order.Bean.CompanyBankBean;

//公司银行账户
public class CompanyBankEvent {
    public CompanyBankBean companyBankBean;


    public CompanyBankEvent(CompanyBankBean companyBankBean) {
        this.companyBankBean = companyBankBean;
    }
}
