/*
 * Carries a GetAddressBean in a public field, set by the constructor, for receivers that refresh
 * their address data from it.
 */
package com.calvelio.shop.ui.info_set.event;

import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;

public class AddressRefreshDataEvent {
    public GetAddressBean mAddressBean;

    public AddressRefreshDataEvent(GetAddressBean getAddressBean) {
        mAddressBean = getAddressBean;
    }
}
