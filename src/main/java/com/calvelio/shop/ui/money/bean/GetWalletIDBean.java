/*
 * Wraps the single CustomerWalletVOBean returned by the wallet-ID lookup, with one getter and one
 * setter.
 */
package com.calvelio.shop.ui.money.bean;

public class GetWalletIDBean {


    private CustomerWalletVOBean customerWalletVO;

    public CustomerWalletVOBean getCustomerWalletVO() {
        return customerWalletVO;
    }

    public void setCustomerWalletVO(CustomerWalletVOBean customerWalletVO) {
        this.customerWalletVO = customerWalletVO;
    }
}
