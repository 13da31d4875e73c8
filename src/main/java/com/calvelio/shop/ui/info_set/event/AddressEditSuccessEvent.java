/*
 * Carries the id of an edited delivery address in a public field that receivers read directly.
 */
package com.calvelio.shop.ui.info_set.event;

public class AddressEditSuccessEvent {
    public String deliveryAddressId;

    public AddressEditSuccessEvent(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }
}
