/*
 * Collects the data of a stock-up order commit: one StoreCommitInfoListBean per store, plus an
 * order-wide coupon, two flags and a source. Each store entry holds its warehouse, payment,
 * invoice, booking date, attachments, coupon and logistics choice. Nearly every field can only be
 * written; the store list and each store's logistics choice are the only values a caller can read
 * back.
 */
package com.calvelio.shop.ui.stockUp.bean;

import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the stock-up order commit (/pileTrade/commit): one entry per store, plus the shared
 * coupon and flags.
 */
public class RequestCommitStockUpOrderBean {

    /**
     * The list starts empty and has no setter, so callers add store entries to the list returned
     * by the getter.
     */
    private List<StoreCommitInfoListBean> storeCommitInfoList = new ArrayList<>();
    private String commonCodeId;//通用券
    /**
     * forceCommit and matchWareHouseFlag stay false unless set.
     */
    private boolean forceCommit;
    private boolean matchWareHouseFlag;
    private String orderSource;

    public List<StoreCommitInfoListBean> getStoreCommitInfoList() {
        return storeCommitInfoList;
    }

    public void setCommonCodeId(String commonCodeId) {
        this.commonCodeId = commonCodeId;
    }

    public void setForceCommit(boolean forceCommit) {
        this.forceCommit = forceCommit;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public static class StoreCommitInfoListBean {
        private String storeId;
        private String wareId;
        private String payType;
        /**
         * An unset invoiceType is 0 and an unset specialInvoiceAddress is false; the String fields
         * stay null.
         */
        private int invoiceType;
        private boolean specialInvoiceAddress;
        private String bookingDate;
        private String encloses;//附件，逗号分隔
        private String couponCodeId;
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setSpecialInvoiceAddress(boolean specialInvoiceAddress) {
            this.specialInvoiceAddress = specialInvoiceAddress;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setEncloses(String encloses) {
            this.encloses = encloses;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsInfo() {
            return logisticsInfo;
        }

        /**
         * The logistics choice has a getter as well, so a caller can read what is set for this
         * store.
         */
        public void setLogisticsInfo(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }
    }
}
