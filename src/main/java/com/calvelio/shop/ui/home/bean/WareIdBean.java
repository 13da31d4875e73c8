/*
 * Stores one warehouse record as plain string fields, held inside an outer object whose only
 * property carries it. No getter or setter checks, converts or defaults a value, so every field
 * stays null until its setter runs. A caller builds or fills a WareHouseVOBean, attaches it with
 * setWareHouseVO, and reads it back through getWareHouseVO.
 */
package com.calvelio.shop.ui.home.bean;

public class WareIdBean {
    /**
     * Null until setWareHouseVO is called, so a chained read such as getWareHouseVO().getWareId()
     * needs a null check first.
     */
    private WareHouseVOBean wareHouseVO;

    public WareHouseVOBean getWareHouseVO() {
        return wareHouseVO;
    }

    public void setWareHouseVO(WareHouseVOBean wareHouseVO) {
        this.wareHouseVO = wareHouseVO;
    }

    /**
     * Static nested class, so an instance can be created without any outer WareIdBean and attached
     * later through setWareHouseVO.
     */
    public static class WareHouseVOBean {

        private String addressDetail;
        private String bulkWareId;
        /**
         * The flag fields are Strings rather than booleans, so code that tests them must compare
         * string values instead of using them as conditions.
         */
        private String defaultFlag;
        private String pickUpFlag;
        private String spPriceId;
        private String storeId;
        private String wareCode;
        private String wareHouseType;
        private String wareId;
        private String wareName;

        /**
         * Accessors are pure pass-throughs, so whatever a setter receives, including null or an
         * empty string, is returned unchanged.
         */
        public String getBulkWareId() {
            return bulkWareId;
        }

        public void setBulkWareId(String bulkWareId) {
            this.bulkWareId = bulkWareId;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getPickUpFlag() {
            return pickUpFlag;
        }

        public void setPickUpFlag(String pickUpFlag) {
            this.pickUpFlag = pickUpFlag;
        }

        public String getSpPriceId() {
            return spPriceId;
        }

        public void setSpPriceId(String spPriceId) {
            this.spPriceId = spPriceId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getWareCode() {
            return wareCode;
        }

        public void setWareCode(String wareCode) {
            this.wareCode = wareCode;
        }

        public String getWareHouseType() {
            return wareHouseType;
        }

        public void setWareHouseType(String wareHouseType) {
            this.wareHouseType = wareHouseType;
        }

        public String getWareId() {
            return wareId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public String getWareName() {
            return wareName;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }
    }
}
