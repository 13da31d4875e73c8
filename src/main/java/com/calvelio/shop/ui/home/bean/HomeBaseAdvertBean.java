/*
 * Groups the home page adverts by slot: three HomePageAdv lists for the app start page, the home
 * start page and the home page, plus a list of HomeHeadLine entries. The outer class, HomePageAdv
 * and HomeHeadLine all implement Serializable, so the whole graph can pass through Java
 * serialization. Each getter returns the stored list reference, and every list is null until set.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义主页广告管理
 */
public class HomeBaseAdvertBean implements Serializable {
    private List<HomePageAdv> appStartPage;
    private List<HomeHeadLine> headlines;
    private List<HomePageAdv> homePage;
    private List<HomePageAdv> homeStartPage;

    public List<HomePageAdv> getAppStartPage() {
        return appStartPage;
    }

    public void setAppStartPage(List<HomePageAdv> appStartPage) {
        this.appStartPage = appStartPage;
    }

    public List<HomeHeadLine> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<HomeHeadLine> headlines) {
        this.headlines = headlines;
    }

    public List<HomePageAdv> getHomeStartPage() {
        return homeStartPage;
    }

    public void setHomeStartPage(List<HomePageAdv> homeStartPage) {
        this.homeStartPage = homeStartPage;
    }

    public List<HomePageAdv> getHomePage() {
        return homePage;
    }

    public void setHomePage(List<HomePageAdv> homePage) {
        this.homePage = homePage;
    }

    /**
     * One advert. materialUrl and materialType describe what is shown, and duration sets how long
     * it stays up. clickJumpType names the kind of tap action, and clickJumpInfo holds its
     * payload.
     */
    public static class HomePageAdv implements Serializable {
        private String clickJumpInfo;//	String	点击后：跳转的内容要素信息（商品skuId/视频链接
        private String clickJumpType;//	String	点击后：跳转类型
        private String materialUrl;//	String	素材地址
        /**
         * Defaults to 0 when never set. A value of 5 keeps the advert up for five seconds.
         */
        private int duration;//	Integer	广告展示时长(秒)
        private int storeId;//Integer	店铺ID
        private int materialType;//	Integer	素材类型

        public String getClickJumpInfo() {
            return clickJumpInfo;
        }

        public void setClickJumpInfo(String clickJumpInfo) {
            this.clickJumpInfo = clickJumpInfo;
        }

        public String getClickJumpType() {
            return clickJumpType;
        }

        public void setClickJumpType(String clickJumpType) {
            this.clickJumpType = clickJumpType;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getMaterialType() {
            return materialType;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }
    }

}
