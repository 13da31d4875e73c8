/*
 * Advertising response for the clearance zone: a list of ad slots, each with a boxed type and its
 * configs. A config holds two image links, a jump link, a boxed jump type, a jump code and sku,
 * and the retail goods shown in that slot. The nested types are Serializable but the outer holder
 * is not.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;
import java.io.Serializable;

public class BrokenLotADBean {
    private List<AdvertisingVOListBean> advertisingVOList;

    public List<AdvertisingVOListBean> getAdvertisingVOList() {
        return advertisingVOList;
    }

    public static class AdvertisingVOListBean implements Serializable {
        /**
         * Boxed, so an absent type is null; comparing it with an int unboxes it and throws on
         * null.
         */
        private Integer advertisingType;
        private List<AdvertisingConfigListBean> advertisingConfigList;

        public Integer getAdvertisingType() {
            return advertisingType;
        }

        public List<AdvertisingConfigListBean> getAdvertisingConfigList() {
            return advertisingConfigList;
        }

        public static class AdvertisingConfigListBean implements Serializable {
            private String advertisingImageUrl;
            private String columnsBannerImageUrl;
            private String jumpLink;
            private Integer jumpType;
            private String jumpCode;
            private String jumpSkuId;

            /**
             * Boxed like the slot type, so it needs a null check before unboxing.
             */
            public Integer getJumpType() {
                return jumpType;
            }

            public String getJumpCode() {
                return jumpCode;
            }

            public String getJumpSkuId() {
                return jumpSkuId;
            }
            /**
             * Every element must itself be Serializable for a config to serialize, and
             * AdvertisingRetailGoodsConfig is.
             */
            private List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigs;

            public String getAdvertisingImageUrl() {
                return advertisingImageUrl;
            }

            public String getColumnsBannerImageUrl() {
                return columnsBannerImageUrl;
            }

            public List<AdvertisingRetailGoodsConfig> getAdvertisingRetailGoodsConfigs() {
                return advertisingRetailGoodsConfigs;
            }
        }
    }
}
