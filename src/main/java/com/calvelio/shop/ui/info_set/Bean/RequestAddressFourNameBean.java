/*
 * A request holding four region codes: province, city, area and street. Each is a plain String and
 * may stay null, since nothing here sets a default or checks the values.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestAddressFourNameBean {
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getStreetCode() { return streetCode; }
    public void setStreetCode(String streetCode) { this.streetCode = streetCode; }
}
