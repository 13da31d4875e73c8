package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class AppDialogSetBean {
    private List<PopupAdministrationVOSBean> popupAdministrationVOS;

    public List<PopupAdministrationVOSBean> getPopupAdministrationVOS() {
        return popupAdministrationVOS;
    }

    public void setPopupAdministrationVOS(List<PopupAdministrationVOSBean> popupAdministrationVOS) {
        this.popupAdministrationVOS = popupAdministrationVOS;
    }

    public static class PopupAdministrationVOSBean {
        private long popupId;
        private String popupName;
        private String popupUrl;
        private String jumpPage;
        private String launchFrequency;
        private int popupStatus;

        public long getPopupId() {
            return popupId;
        }

        public void setPopupId(long popupId) {
            this.popupId = popupId;
        }

        public String getPopupName() {
            return popupName;
        }

        public void setPopupName(String popupName) {
            this.popupName = popupName;
        }

        public String getPopupUrl() {
            return popupUrl;
        }

        public void setPopupUrl(String popupUrl) {
            this.popupUrl = popupUrl;
        }

        public String getJumpPage() {
            return jumpPage;
        }

        public void setJumpPage(String jumpPage) {
            this.jumpPage = jumpPage;
        }

        public String getLaunchFrequency() {
            return launchFrequency;
        }

        public void setLaunchFrequency(String launchFrequency) {
            this.launchFrequency = launchFrequency;
        }

        public int getPopupStatus() {
            return popupStatus;
        }

        public void setPopupStatus(int popupStatus) {
            this.popupStatus = popupStatus;
        }
    }

    public static class JumpPageBean {
        private String linkKey;
        private InfoBean info;

        public String getLinkKey() {
            return linkKey;
        }

        public void setLinkKey(String linkKey) {
            this.linkKey = linkKey;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }
    }

    public static class InfoBean {
        private String cateKey;
        private String marketingId;
        private String skuId;
        private String pageType;
        private String pageCode;
        private String cateId;
        private String key;

        public String getCateKey() {
            return cateKey;
        }

        public void setCateKey(String cateKey) {
            this.cateKey = cateKey;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
