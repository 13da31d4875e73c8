/*
 * Wraps one Poi from the Tencent location-search library in a public field.
 */
package com.calvelio.shop.ui.info_set.event;

import com.tencent.lbssearch.httpresponse.Poi;

public class AddressSelectedEvent {
    public Poi poiInfo;

    public AddressSelectedEvent(Poi info) {
        poiInfo = info;
    }
}
