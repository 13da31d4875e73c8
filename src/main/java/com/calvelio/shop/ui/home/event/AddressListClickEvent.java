/*
 * Carries one GetAddressBean in a public field, in the same shape as AddressListClick2MagicEvent,
 * and stores it without checks.
 */
package com.calvelio.shop.ui.home.event;

import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;

public class AddressListClickEvent {
    public GetAddressBean getAddressBean;
    public AddressListClickEvent(GetAddressBean getAddressBean) {
        this.getAddressBean = getAddressBean;
    }
}
