package com.calvelio.shop.ui.devanning.Bean;

/**
 * The banner image of the split-box goods page.
 */
public class BannerBean {

    /**
     * It has a getter only; banner is never set in this class.
     */
    private String banner;

    public String getBanner() {
        return banner;
    }
}
