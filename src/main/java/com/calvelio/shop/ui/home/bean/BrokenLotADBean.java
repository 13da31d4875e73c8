package com.calvelio.shop.ui.home.bean;

import java.util.List;
import java.io.Serializable;

public class BrokenLotADBean {
    private List<AdvertisingVOListBean> advertisingVOList;

    public List<AdvertisingVOListBean> getAdvertisingVOList() {
        return advertisingVOList;
    }

    public void setAdvertisingVOList(List<AdvertisingVOListBean> advertisingVOList) {
        this.advertisingVOList = advertisingVOList;
    }

    public static class AdvertisingVOListBean implements Serializable {
        private Integer advertisingType;
        private List<AdvertisingConfigListBean> advertisingConfigList;

        public Integer getAdvertisingType() {
            return advertisingType;
        }

        public void setAdvertisingType(Integer advertisingType) {
            this.advertisingType = advertisingType;
        }

        public List<AdvertisingConfigListBean> getAdvertisingConfigList() {
            return advertisingConfigList;
        }

        public void setAdvertisingConfigList(List<AdvertisingConfigListBean> advertisingConfigList) {
            this.advertisingConfigList = advertisingConfigList;
        }

        public static class AdvertisingConfigListBean implements Serializable {
            private String advertisingImageUrl;
            private String columnsBannerImageUrl;
            private String jumpLink;
            private Integer jumpType;
            private String jumpCode;
            private String jumpSkuId;

            public Integer getJumpType() {
                return jumpType;
            }

            public String getJumpCode() {
                return jumpCode;
            }

            public String getJumpSkuId() {
                return jumpSkuId;
            }
            private List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigs;

            public String getAdvertisingImageUrl() {
                return advertisingImageUrl;
            }

            public void setAdvertisingImageUrl(String advertisingImageUrl) {
                this.advertisingImageUrl = advertisingImageUrl;
            }

            public String getColumnsBannerImageUrl() {
                return columnsBannerImageUrl;
            }

            public void setColumnsBannerImageUrl(String columnsBannerImageUrl) {
                this.columnsBannerImageUrl = columnsBannerImageUrl;
            }

            public String getJumpLink() {
                return jumpLink;
            }

            public void setJumpLink(String jumpLink) {
                this.jumpLink = jumpLink;
            }

            public List<AdvertisingRetailGoodsConfig> getAdvertisingRetailGoodsConfigs() {
                return advertisingRetailGoodsConfigs;
            }

            public void setAdvertisingRetailGoodsConfigs(List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigs) {
                this.advertisingRetailGoodsConfigs = advertisingRetailGoodsConfigs;
            }
        }
    }
}
