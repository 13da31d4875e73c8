/*
 * Wraps a list of delivery description entries. Each HomeDeliveryVOListBean holds text for several
 * delivery options (general, logistics, specified logistics, intra-city, door pick-up, delivery to
 * store, self pick-up, express and cost notes) plus a numeric id. The wrapper does not implement
 * Serializable while the nested entry does, so only the entries can go through Java object
 * serialization.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流基本信息类
 */
public class LogisticsBaseInfoBean {


    /**
     * 自主配送内容描述
     */
    private List<HomeDeliveryVOListBean> homeDeliveryVOList;

    /**
     * Returns the stored list reference, or null if nothing was set; no empty default list is
     * created.
     */
    public List<HomeDeliveryVOListBean> getHomeDeliveryVOList() {
        return homeDeliveryVOList;
    }

    public void setHomeDeliveryVOList(List<HomeDeliveryVOListBean> homeDeliveryVOList) {
        this.homeDeliveryVOList = homeDeliveryVOList;
    }

    /**
     * As a static nested class, entries can be built without a wrapper instance. It declares no
     * serialVersionUID, so the JVM derives one from the class shape, and adding or removing a
     * field changes that id.
     */
    public static class HomeDeliveryVOListBean implements Serializable{
        /**
         * content : 1
         * logisticsContent : 222
         * specifyLogisticsContent : 333
         * intraCityLogisticsContent : 444
         * doorPickContent : 5555
         * expensesCostContent : qwwe
         * homeDeliveryId : 5
         */

        private String content;
        /**
         * All text fields start as null; the sample above omits deliveryToStoreContent,
         * pickSelfContent and expressContent, which stay null unless set.
         */
        private String logisticsContent;
        private String specifyLogisticsContent;
        private String intraCityLogisticsContent;
        private String doorPickContent;
        private String deliveryToStoreContent;
        private String pickSelfContent;
        private String expensesCostContent;
        /**
         * This is the only numeric field; as a primitive int it reads 0 when unset, so an id of 0
         * cannot be told apart from a missing one.
         */
        private int homeDeliveryId;
        private String expressContent;

        /**
         * The accessors are declared in a different order from the fields, and nothing depends on
         * that order.
         */
        public String getDoorPickContent() {
            return doorPickContent;
        }

        public void setDoorPickContent(String doorPickContent) {
            this.doorPickContent = doorPickContent;
        }

        public String getDeliveryToStoreContent() {
            return deliveryToStoreContent;
        }

        public void setDeliveryToStoreContent(String deliveryToStoreContent) {
            this.deliveryToStoreContent = deliveryToStoreContent;
        }

        public String getIntraCityLogisticsContent() {
            return intraCityLogisticsContent;
        }

        public void setIntraCityLogisticsContent(String intraCityLogisticsContent) {
            this.intraCityLogisticsContent = intraCityLogisticsContent;
        }

        public String getSpecifyLogisticsContent() {
            return specifyLogisticsContent;
        }

        public void setSpecifyLogisticsContent(String specifyLogisticsContent) {
            this.specifyLogisticsContent = specifyLogisticsContent;
        }

        public String getExpensesCostContent() {
            return expensesCostContent;
        }

        public void setExpensesCostContent(String expensesCostContent) {
            this.expensesCostContent = expensesCostContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExpressContent() {
            return expressContent;
        }

        public void setExpressContent(String expressContent) {
            this.expressContent = expressContent;
        }

        public int getHomeDeliveryId() {
            return homeDeliveryId;
        }

        public void setHomeDeliveryId(int homeDeliveryId) {
            this.homeDeliveryId = homeDeliveryId;
        }

        public String getLogisticsContent() {
            return logisticsContent;
        }

        public void setLogisticsContent(String logisticsContent) {
            this.logisticsContent = logisticsContent;
        }

        public String getPickSelfContent() {
            return pickSelfContent;
        }

        public void setPickSelfContent(String pickSelfContent) {
            this.pickSelfContent = pickSelfContent;
        }
    }
}
