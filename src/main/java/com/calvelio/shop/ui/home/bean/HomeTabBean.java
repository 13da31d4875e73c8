/*
 * Describes the home page mall tabs: a list of HomeTabDetail entries, each with an id, a name and
 * a list of HomeTabCompanyInfo store records. Store records carry identity, branding, contact and
 * live-stream fields. getLiveDesc is the only accessor with logic: it substitutes fixed text when
 * no description is stored. All three classes implement Serializable, so the whole tab list can go
 * through Java serialization.
 */
package com.calvelio.shop.ui.home.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HomeTabBean implements Serializable {
    private List<HomeTabDetail> mallTabs;

    public List<HomeTabDetail> getMallTabs() {
        return mallTabs;
    }

    public void setMallTabs(List<HomeTabDetail> mallTabs) {
        this.mallTabs = mallTabs;
    }

    public static class HomeTabDetail implements Serializable {
        /**
         * Declared as an int, so it holds values from -2147483648 to 2147483647.
         */
        private int tabId;//	integer($int64)
        private String tabName;//	string
        private List<HomeTabCompanyInfo> companySuppliers;//	HomeTabSupplierFrondDTO

        public int getTabId() {
            return tabId;
        }

        public void setTabId(int tabId) {
            this.tabId = tabId;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public List<HomeTabCompanyInfo> getCompanySuppliers() {
            return companySuppliers;
        }

        public void setCompanySuppliers(List<HomeTabCompanyInfo> companySuppliers) {
            this.companySuppliers = companySuppliers;
        }
    }

    /**
     * One store record in a tab, with its logo, sign, contact phone, cover image, GIF, live
     * description and live-room data.
     */
    public static class HomeTabCompanyInfo implements Serializable {

        /**
         * companyInfoId and storeId are ints like tabId and have the same range.
         */
        private int companyInfoId; //	integer($int64）
        private int storeId;//	integer($int64)
        /**
         * Any other code, such as 1, is stored unchanged. Callers branch on the exact values they
         * know.
         */
        private int companyType;//	integer($int32) 0商家 2供应商
        private String storeName;//	string
        private String storeLogo;//	string
        private String contactPhone;//	string
        private String storeSign;//	string
        private String imageUrl;
        private String gifUrl;
        private String liveDesc;

        /**
         * Room numbers as boxed Integer values. The list is null until set, so check it before
         * iterating.
         */
        private List<Integer> liveRooms;//直播间号


        /**
         * liveNow and waitingForStoreId are independent flags. Nothing in this class keeps them
         * consistent with liveRooms or liveDesc.
         */
        private boolean liveNow;//直播状态
        private boolean waitingForStoreId; //!< 是否显示直播提示字条

        public List<Integer> getLiveRooms() {
            return liveRooms;
        }

        public void setLiveRooms(List<Integer> liveRooms) {
            this.liveRooms = liveRooms;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public String getLiveDesc() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either yields
            // the placeholder. A description made only of spaces is not empty and is returned as
            // is.
            if (TextUtils.isEmpty(liveDesc)) {
                return "暂未直播";
            }
            return liveDesc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * May store null or an empty string. The getter still never returns either, because it
         * substitutes the placeholder.
         */
        public void setLiveDesc(String liveDesc) {
            this.liveDesc = liveDesc;
        }

        public boolean isLiveNow() {
            return liveNow;
        }

        public void setLiveNow(boolean liveNow) {
            this.liveNow = liveNow;
        }

        public boolean isWaitingForStoreId() {
            return waitingForStoreId;
        }

        public void setWaitingForStoreId(boolean waitingForStoreId) {
            this.waitingForStoreId = waitingForStoreId;
        }

        // 门店的标签 (商家标签)
        public String getStoreSign() {
            return storeSign;
        }

        public void setStoreSign(String storeSign) {
            this.storeSign = storeSign;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(int companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }

}
