/*
 * Wraps one GetAddressBean so it can be passed between components. Unlike the other message
 * classes here, it keeps the bean private behind a getter and a setter, so a receiver can replace
 * it.
 */
package com.calvelio.shop.ui.info_set.event;

import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;

public class EditAddress {

    private GetAddressBean getAddressBean;

    public EditAddress(GetAddressBean getAddressBean) {
        this.getAddressBean = getAddressBean;
    }

    public GetAddressBean getGetAddressBean() {
        return getAddressBean;
    }

    public void setGetAddressBean(GetAddressBean getAddressBean) {
        this.getAddressBean = getAddressBean;
    }
}
