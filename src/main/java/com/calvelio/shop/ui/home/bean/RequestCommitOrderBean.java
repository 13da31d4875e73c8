/*
 * An order submission request: consignee and address fields, flags for forced commit, warehouse
 * matching and flash-sale goods, and one entry per store describing that store's part of the
 * order. Most fields are write-only through setters; only cityCode and the store list can also be
 * read. Callers fill the top-level fields with setters and append store entries to the list that
 * getStoreCommitInfoList returns.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import java.util.List;

public class RequestCommitOrderBean {
    /**
     * A primitive int, so an unset city code reads as 0. It is the only top-level scalar that has
     * a getter.
     */
    private int cityCode;
    private String consigneeAddress;
    private String consigneeId;
    private boolean forceCommit;
    private boolean matchWareHouseFlag;
    private String orderSource;
    private String commonCodeId;
    private boolean flashSaleGoods;
    /**
     * Starts as an empty ArrayList and has no setter, so it is non-null for any bean built with
     * new. The getter returns this live list, not a copy, so entries added through it become part
     * of the request.
     */
    private List<StoreCommitInfoListBean> storeCommitInfoList = new ArrayList<>();

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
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

    public void setCommonCodeId(String commonCodeId) {
        this.commonCodeId = commonCodeId;
    }

    public void setFlashSaleGoods(boolean flashSaleGoods) {
        this.flashSaleGoods = flashSaleGoods;
    }

    public List<StoreCommitInfoListBean> getStoreCommitInfoList() {
        return storeCommitInfoList;
    }

    /**
     * One store's part of the order: store and warehouse ids, booking date, remark, coupon,
     * delivery way, enclosures, invoice details, logistics choice, pay type and a
     * special-invoice-address flag. Only logisticsInfo has a getter.
     */
    public static class StoreCommitInfoListBean {
        private String storeId;
        private String wareId;
        private String bookingDate;
        private String buyerRemark;
        private String couponCodeId;
        /**
         * deliverWay and invoiceType are ints and read 0 when never set.
         */
        private int deliverWay;
        private String encloses;
        private String invoiceAddressDetail;
        private String invoiceAddressId;
        private int invoiceType;
        /**
         * Typed by the nested class of LogisticsCompanyListBean, not by the similarly named nested
         * class of LogisticsCompanyVoBean, so an object of the latter type cannot be assigned
         * here.
         */
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo;
        private String payType;
        private boolean specialInvoiceAddress;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public void setBuyerRemark(String buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }

        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        public void setEncloses(String encloses) {
            this.encloses = encloses;
        }

        public void setInvoiceAddressDetail(String invoiceAddressDetail) {
            this.invoiceAddressDetail = invoiceAddressDetail;
        }

        public void setInvoiceAddressId(String invoiceAddressId) {
            this.invoiceAddressId = invoiceAddressId;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsInfo() {
            return logisticsInfo;
        }

        public void setLogisticsInfo(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo) {
            this.logisticsInfo = logisticsInfo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setSpecialInvoiceAddress(boolean specialInvoiceAddress) {
            this.specialInvoiceAddress = specialInvoiceAddress;
        }
    }
}
