/*
 * The request to save a delivery address. Its fields use the same names as GetAddressBean, minus
 * customerId, the region names, detailDeliveryAddress and chooseFlag. A read-back address can
 * therefore be copied into it field by field.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestSaveAddressBean {
    private String deliveryAddressId;
    private String consigneeName;
    private String consigneeNumber;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Uses the same twon spelling as GetAddressBean.
     */
    private String twonId;
    private String deliveryAddress;
    /**
     * A primitive int, so it is sent as 0 unless it is set.
     */
    private int isDefaltAddress;
    public String getDeliveryAddressId() { return deliveryAddressId; }
    public void setDeliveryAddressId(String deliveryAddressId) { this.deliveryAddressId = deliveryAddressId; }
    public String getConsigneeName() { return consigneeName; }
    public void setConsigneeName(String consigneeName) { this.consigneeName = consigneeName; }
    public String getConsigneeNumber() { return consigneeNumber; }
    public void setConsigneeNumber(String consigneeNumber) { this.consigneeNumber = consigneeNumber; }
    public String getProvinceId() { return provinceId; }
    public void setProvinceId(String provinceId) { this.provinceId = provinceId; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getTwonId() { return twonId; }
    public void setTwonId(String twonId) { this.twonId = twonId; }
    public String getDeliveryAddress() { return deliveryAddress; }
    public void setDeliveryAddress(String deliveryAddress) { this.deliveryAddress = deliveryAddress; }
    public int getIsDefaltAddress() { return isDefaltAddress; }
    public void setIsDefaltAddress(int isDefaltAddress) { this.isDefaltAddress = isDefaltAddress; }
}
