/*
 * Request body for fetching money-flow info, passed to
 * UserMoneyPlayContract.Presenter.getUserMoneyPlayInfo; it extends NoParamsRequestBean and adds
 * four optional filters. Every field starts as null, and budgetType is a boxed Integer, so it can
 * be left unset instead of defaulting to 0.
 */
package com.calvelio.shop.ui.money.bean;

import com.calvelio.shop.net.api.NoParamsRequestBean;

public class RequestMoneyInfoListBean extends NoParamsRequestBean {

    private String dealTime;
    private String customerAccountId;
    private String customerAccount;
    private Integer budgetType;

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getCustomerAccountId() {
        return customerAccountId;
    }

    public void setCustomerAccountId(String customerAccountId) {
        this.customerAccountId = customerAccountId;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public Integer getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(Integer budgetType) {
        this.budgetType = budgetType;
    }
}
