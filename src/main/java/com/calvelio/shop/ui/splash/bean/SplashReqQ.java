package com.calvelio.shop.ui.splash.bean;

/**
 * Request of getSplashAds: the market and the ad slot type.
 */
public class SplashReqQ {
    /**
     * Both fields have setters only; nothing here reads them.
     */
    private String marketId;
    private String slotType;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }
}
