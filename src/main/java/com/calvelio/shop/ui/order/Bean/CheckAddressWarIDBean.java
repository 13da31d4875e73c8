/*
 * Wraps a single WareHouseVOBean under the wareHouseVO property, so every warehouse detail is read
 * through getWareHouseVO, which returns null until a value is set. The nested bean holds nine
 * fields with plain accessors and no logic.
 */
package com.calvelio.shop.ui.order.Bean;

public class CheckAddressWarIDBean {

    private WareHouseVOBean wareHouseVO;

    public WareHouseVOBean getWareHouseVO() {
        return wareHouseVO;
    }

    public void setWareHouseVO(WareHouseVOBean wareHouseVO) {
        this.wareHouseVO = wareHouseVO;
    }

    /**
     * A static nested class, so it can be built on its own without an outer CheckAddressWarIDBean.
     */
    public static class WareHouseVOBean {

        private String addressDetail;
        /**
         * The flags and ids are primitive int, so an unset value reads as 0 rather than null and
         * cannot be told apart from an explicit 0.
         */
        private int defaultFlag;
        private int pickUpFlag;
        /**
         * spPriceId and wareCode are strings while storeId and wareId are ints, so only the string
         * fields can be null.
         */
        private String spPriceId;
        private int storeId;
        private String wareCode;
        private int wareHouseType;
        private int wareId;
        private String wareName;

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public int getPickUpFlag() {
            return pickUpFlag;
        }

        public void setPickUpFlag(int pickUpFlag) {
            this.pickUpFlag = pickUpFlag;
        }

        public String getSpPriceId() {
            return spPriceId;
        }

        public void setSpPriceId(String spPriceId) {
            this.spPriceId = spPriceId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getWareCode() {
            return wareCode;
        }

        public void setWareCode(String wareCode) {
            this.wareCode = wareCode;
        }

        public int getWareHouseType() {
            return wareHouseType;
        }

        public void setWareHouseType(int wareHouseType) {
            this.wareHouseType = wareHouseType;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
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
