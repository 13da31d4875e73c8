package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import java.util.List;

public class RequestCommitOrderBean {
    private int cityCode;
    private String consigneeAddress;
    private String consigneeId;
    private boolean forceCommit;
    private boolean matchWareHouseFlag;
    private String orderSource;
    private String commonCodeId;
    private boolean flashSaleGoods;
    private List<StoreCommitInfoListBean> storeCommitInfoList = new ArrayList<>();

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeId() {
        return consigneeId;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public boolean isForceCommit() {
        return forceCommit;
    }

    public void setForceCommit(boolean forceCommit) {
        this.forceCommit = forceCommit;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getCommonCodeId() {
        return commonCodeId;
    }

    public void setCommonCodeId(String commonCodeId) {
        this.commonCodeId = commonCodeId;
    }

    public boolean isFlashSaleGoods() {
        return flashSaleGoods;
    }

    public void setFlashSaleGoods(boolean flashSaleGoods) {
        this.flashSaleGoods = flashSaleGoods;
    }

    public List<StoreCommitInfoListBean> getStoreCommitInfoList() {
        return storeCommitInfoList;
    }

    public void setStoreCommitInfoList(List<StoreCommitInfoListBean> storeCommitInfoList) {
        this.storeCommitInfoList = storeCommitInfoList;
    }

    public static class StoreCommitInfoListBean {
        private String storeId;
        private String wareId;
        private String bookingDate;
        private String buyerRemark;
        private String couponCodeId;
        private int deliverWay;
        private String encloses;
        private String invoiceAddressDetail;
        private String invoiceAddressId;
        private int invoiceType;
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfo;
        private String payType;
        private boolean specialInvoiceAddress;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getWareId() {
            return wareId;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getBuyerRemark() {
            return buyerRemark;
        }

        public void setBuyerRemark(String buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public String getCouponCodeId() {
            return couponCodeId;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }

        public int getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        public String getEncloses() {
            return encloses;
        }

        public void setEncloses(String encloses) {
            this.encloses = encloses;
        }

        public String getInvoiceAddressDetail() {
            return invoiceAddressDetail;
        }

        public void setInvoiceAddressDetail(String invoiceAddressDetail) {
            this.invoiceAddressDetail = invoiceAddressDetail;
        }

        public String getInvoiceAddressId() {
            return invoiceAddressId;
        }

        public void setInvoiceAddressId(String invoiceAddressId) {
            this.invoiceAddressId = invoiceAddressId;
        }

        public int getInvoiceType() {
            return invoiceType;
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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public boolean isSpecialInvoiceAddress() {
            return specialInvoiceAddress;
        }

        public void setSpecialInvoiceAddress(boolean specialInvoiceAddress) {
            this.specialInvoiceAddress = specialInvoiceAddress;
        }
    }
}
