/*
 * Mutable request bean for an ads order. Its accessors read and write ten fields with no checks or
 * defaults. The nested AdsSlotItemDto rows carried in priceList each hold a slotId, an
 * effectiveDate and a unitPrice. The int fields read 0 and the other fields read null until a
 * setter runs.
 */
package com.calvelio.shop.ui.advertise.bean;

import java.util.List;

public class CreateAdsOrderQ {
    private String slotId;
    /**
     * An int, so an unset slot type reads as 0 rather than null.
     */
    private int slotType;
    private int days;
    /**
     * setPriceList stores the caller's list itself, so later changes to that list show through
     * this bean.
     */
    private List<AdsSlotItemDto> priceList;
    private int materialType;
    private String materialUrl;
    private String spuId;
    private String spuName;
    /**
     * storeId is a String here while MyAdsListResult.AdsItem and StoreInfo hold it as an int, so a
     * value taken from them must be converted.
     */
    private String storeId;
    private String storeName;

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public int getSlotType() {
        return slotType;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public List<AdsSlotItemDto> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<AdsSlotItemDto> priceList) {
        this.priceList = priceList;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Each row keeps effectiveDate and unitPrice as strings, so this bean neither parses dates nor
     * does price arithmetic.
     */
    public static class AdsSlotItemDto {
        private String slotId;
        private String effectiveDate;
        private String unitPrice;

        public String getSlotId() {
            return slotId;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
