/*
 * Response model for app pop-ups: a list of popup entries, each with an id, name, image link, jump
 * page string, launch frequency and status, almost all of them read-only. JumpPageBean and
 * InfoBean are standalone and are not fields of the popup list. They hold a link key with an info
 * block of string ids and page values.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class AppDialogSetBean {
    /**
     * Has no setter, so it is filled only by reflection and stays null otherwise.
     */
    private List<PopupAdministrationVOSBean> popupAdministrationVOS;

    public List<PopupAdministrationVOSBean> getPopupAdministrationVOS() {
        return popupAdministrationVOS;
    }

    public static class PopupAdministrationVOSBean {
        /**
         * A primitive long, so a missing id reads as 0; setPopupId is the only setter in this
         * entry.
         */
        private long popupId;
        /**
         * Has no getter, unlike the other popup fields.
         */
        private String popupName;
        private String popupUrl;
        private String jumpPage;
        private String launchFrequency;
        /**
         * A primitive int, so a missing status reads as 0.
         */
        private int popupStatus;

        public long getPopupId() {
            return popupId;
        }

        public void setPopupId(long popupId) {
            this.popupId = popupId;
        }

        public String getPopupUrl() {
            return popupUrl;
        }

        public String getJumpPage() {
            return jumpPage;
        }

        public String getLaunchFrequency() {
            return launchFrequency;
        }

        public int getPopupStatus() {
            return popupStatus;
        }
    }

    public static class JumpPageBean {
        private String linkKey;
        private InfoBean info;

        public String getLinkKey() {
            return linkKey;
        }

        public InfoBean getInfo() {
            return info;
        }
    }

    /**
     * Every value is a string, ids such as cateId and skuId included, so nothing is parsed into a
     * number here.
     */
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

        public String getMarketingId() {
            return marketingId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getPageType() {
            return pageType;
        }

        public String getPageCode() {
            return pageCode;
        }

        public String getCateId() {
            return cateId;
        }

        public String getKey() {
            return key;
        }
    }
}
