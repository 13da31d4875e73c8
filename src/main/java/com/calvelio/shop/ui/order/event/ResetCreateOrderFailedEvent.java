/*
 * Carries an address bean so that listeners can reset the default address after an order fails.
 */
package com.calvelio.shop.ui.order.event;

import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;

//下单失败，通知重置默认地址
public class ResetCreateOrderFailedEvent {
    public GetAddressBean tmpBean;

    public ResetCreateOrderFailedEvent(GetAddressBean tmpBean) {
        this.tmpBean = tmpBean;
    }
}
