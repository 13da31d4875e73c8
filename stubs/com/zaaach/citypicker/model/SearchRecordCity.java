// Stand-in for CityPicker's SearchRecordCity (library not served): a city picked before.
package com.zaaach.citypicker.model;

public class SearchRecordCity extends City {
    public SearchRecordCity(String name, String province, String code) {
        super(name, province, code);
    }
}
