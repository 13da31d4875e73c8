// Stand-in for CityPicker's City (library not served): a city by name, province and area code (and parent code).
package com.zaaach.citypicker.model;

public class City {
    private String name;
    private String province;
    private String code;
    private String pcode;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
