// Stand-in for CityPicker's HotCity (library not served): a hot city shown at the top.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
