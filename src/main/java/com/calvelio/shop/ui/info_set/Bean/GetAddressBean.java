/*
 * A Serializable holder of one delivery address as read back: the consignee, four region levels
 * each stored as an id plus a name, two address strings, and two int flags. It has no logic and
 * does no validation, so any String field may be null.
 */
package com.calvelio.shop.ui.info_set.Bean;

import java.io.Serializable;

/**
 * Being Serializable, an instance can be put whole into an Intent extra or a Bundle.
 */
public class GetAddressBean implements Serializable {
    private String deliveryAddressId;
    private String customerId;
    private String consigneeName;
    private String consigneeNumber;
    /**
     * Each region level pairs an id with a name. RequestSaveAddressBean carries only the ids, not
     * the names.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    /**
     * The fourth region level, spelled twon here and also in RequestSaveAddressBean.
     */
    private String twonId;
    private String twonName;
    /**
     * RequestSaveAddressBean has a deliveryAddress field but no detailDeliveryAddress, so only
     * this string maps across by name.
     */
    private String deliveryAddress;
    private String detailDeliveryAddress;
    /**
     * A primitive int, so it reads 0 when the reply leaves it out. RequestSaveAddressBean uses the
     * same name and type.
     */
    private int isDefaltAddress;
    /**
     * Also a primitive int defaulting to 0. No code shown here sets it.
     */
    private int chooseFlag;
    public String getDeliveryAddressId() { return deliveryAddressId; }
    public void setDeliveryAddressId(String deliveryAddressId) { this.deliveryAddressId = deliveryAddressId; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getConsigneeName() { return consigneeName; }
    public void setConsigneeName(String consigneeName) { this.consigneeName = consigneeName; }
    public String getConsigneeNumber() { return consigneeNumber; }
    public void setConsigneeNumber(String consigneeNumber) { this.consigneeNumber = consigneeNumber; }
    public String getProvinceId() { return provinceId; }
    public void setProvinceId(String provinceId) { this.provinceId = provinceId; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public String getTwonId() { return twonId; }
    public void setTwonId(String twonId) { this.twonId = twonId; }
    public String getTwonName() { return twonName; }
    public void setTwonName(String twonName) { this.twonName = twonName; }
    public String getDeliveryAddress() { return deliveryAddress; }
    public void setDeliveryAddress(String deliveryAddress) { this.deliveryAddress = deliveryAddress; }
    public String getDetailDeliveryAddress() { return detailDeliveryAddress; }
    public void setDetailDeliveryAddress(String detailDeliveryAddress) { this.detailDeliveryAddress = detailDeliveryAddress; }
    public int getIsDefaltAddress() { return isDefaltAddress; }
    public void setIsDefaltAddress(int isDefaltAddress) { this.isDefaltAddress = isDefaltAddress; }
    public int getChooseFlag() { return chooseFlag; }
    public void setChooseFlag(int chooseFlag) { this.chooseFlag = chooseFlag; }
}
