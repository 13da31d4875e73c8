/*
 * Holds the ad items read from the splash ads answer, each with a material type, a material URL,
 * and the type and target of its click jump.
 */
package com.calvelio.shop.ui.splash.bean;

/**
 * Answer of getSplashAds, and the banner items (image or video) its slots show.
 */
public class SplashAdsDto {

    public static class AdsDetails {
        private int materialType;
        private String materialUrl;
        private String clickJumpType;
        private String clickJumpInfo;

        public int getMaterialType() {
            return materialType;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public String getClickJumpType() {
            return clickJumpType;
        }

        public String getClickJumpInfo() {
            return clickJumpInfo;
        }
    }

    /**
     * Adds no fields; it has the same data as AdsDetails under a separate type for video items.
     */
    public static class AdsVideoDetails extends AdsDetails {
    }
}
