/*
 * Wraps a list of logistics company entries. Each nested LogisticsCompanyVOListBean stores every
 * attribute as a String, including the id, delete flag and time values, with plain accessors and
 * no parsing or checks. LogisticsCompanyBean reuses the same nested type to hold a single entry.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流公司信息实体类
 */
public class LogisticsCompanyListBean {


    /**
     * This is null until set, and the getter hands back the same list object that was stored.
     */
    private List<LogisticsCompanyVOListBean> logisticsCompanyVOList;

    public List<LogisticsCompanyVOListBean> getLogisticsCompanyVOList() {
        return logisticsCompanyVOList;
    }

    public void setLogisticsCompanyVOList(List<LogisticsCompanyVOListBean> logisticsCompanyVOList) {
        this.logisticsCompanyVOList = logisticsCompanyVOList;
    }

    /**
     * The class is Serializable but declares no serialVersionUID, so the JVM derives one from its
     * structure. Adding or removing a field changes that id and makes instances serialized before
     * the change unreadable.
     */
    public static class LogisticsCompanyVOListBean implements Serializable {

        /**
         * companyNumber : 2
         * delFlag : 0
         * id : 310
         * logisticsAddress : 3333
         * logisticsName : yre
         * finalStoreName : 234
         */

        private String companyNumber;
        /**
         * createTime and deleteTime are kept as raw strings; no date parsing happens here, so any
         * format handling is up to the caller.
         */
        private String createTime;
        /**
         * delFlag is a String, so the sample value 0 must be compared as text, as in
         * "0".equals(getDelFlag()), not with an int comparison.
         */
        private String delFlag;
        private String deleteTime;
        /**
         * The id is a String too, so the sample id 310 matches only the exact text "310"; "0310"
         * counts as a different value.
         */
        private String id;
        private String logisticsAddress;
        /**
         * logisticsName, logisticsCompanyName, showName and showLogisticsName are separate fields,
         * and nothing here derives one from another, so each must be set on its own.
         */
        private String logisticsName;
        private String logisticsPhone;
        private String finalStoreName;
        private String logisticsCompanyName;
        private String logisticsCompanyPhone;
        /**
         * receivingPoint and finalStoreName are free text and stay null unless set.
         */
        private String receivingPoint;
        private String showName;
        private String showLogisticsName;

        /**
         * The accessors for fields missing from the sample comment come first; declaration order
         * has no effect.
         */
        public String getShowLogisticsName() {
            return showLogisticsName;
        }

        public void setShowLogisticsName(String showLogisticsName) {
            this.showLogisticsName = showLogisticsName;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getFinalStoreName() {
            return finalStoreName;
        }

        public void setFinalStoreName(String finalStoreName) {
            this.finalStoreName = finalStoreName;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public String getLogisticsCompanyPhone() {
            return logisticsCompanyPhone;
        }

        public void setLogisticsCompanyPhone(String logisticsCompanyPhone) {
            this.logisticsCompanyPhone = logisticsCompanyPhone;
        }

        public String getReceivingPoint() {
            return receivingPoint;
        }

        public void setReceivingPoint(String receivingPoint) {
            this.receivingPoint = receivingPoint;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogisticsAddress() {
            return logisticsAddress;
        }

        public void setLogisticsAddress(String logisticsAddress) {
            this.logisticsAddress = logisticsAddress;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsPhone() {
            return logisticsPhone;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            this.logisticsPhone = logisticsPhone;
        }
    }
}
