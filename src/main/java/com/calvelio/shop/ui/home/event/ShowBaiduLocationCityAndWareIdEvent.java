/*
 * Carries only a city name string, stored as passed.
 */
package com.calvelio.shop.ui.home.event;

public class ShowBaiduLocationCityAndWareIdEvent {
    public String cityName;
    public ShowBaiduLocationCityAndWareIdEvent(String cityName) {
        this.cityName = cityName;
    }
}
