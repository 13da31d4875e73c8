/*
 * Wraps one GetAddressBean reference in a public field, which the constructor stores exactly as
 * given, null included.
 */
package com.calvelio.shop.ui.home.event;

import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;

public class AddressListClick2MagicEvent {
    public GetAddressBean getAddressBean;
    public AddressListClick2MagicEvent(GetAddressBean getAddressBean) {
        this.getAddressBean = getAddressBean;
    }
}
