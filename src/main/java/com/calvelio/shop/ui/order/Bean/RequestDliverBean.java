/*
 * Groups a customer id and an address id with a list of per-store delivery entries. Each entry
 * gives the store, company type, warehouse and total SKU count as ints.
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.List;

public class RequestDliverBean {
    private String    customerId;
    private String    addressId;
    /**
     * Null until setDeliveryWayDTOS runs. The list is stored and returned without copying, so
     * edits made through the getter change this request.
     */
    private List<DeliverBean>deliveryWayDTOS;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<DeliverBean> getDeliveryWayDTOS() {
        return deliveryWayDTOS;
    }

    public void setDeliveryWayDTOS(List<DeliverBean> deliveryWayDTOS) {
        this.deliveryWayDTOS = deliveryWayDTOS;
    }

    /**
     * A static nested entry with four int fields and no constructor, so a new instance has every
     * value at 0 until its setters are called.
     */
    public static class DeliverBean{
        private int storeId;
        private int companyType;
        private int wareId;
        private int totalSkuNum;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public int getTotalSkuNum() {
            return totalSkuNum;
        }

        public void setTotalSkuNum(int totalSkuNum) {
            this.totalSkuNum = totalSkuNum;
        }
    }
}
