/*
 * Carries one City object from the imported citypicker model and stores it as given.
 */
package com.calvelio.shop.ui.home.event;

import com.zaaach.citypicker.model.City;

public class HomeAddressSelectedEvent {

    public City city;
    public HomeAddressSelectedEvent(City city) {
        this.city = city;
    }
}
