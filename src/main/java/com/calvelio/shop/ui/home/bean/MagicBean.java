package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;

public class MagicBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public static class AppBean {
            private String routeName;
            private ParamsBean params;

            public String getRouteName() {
                return routeName;
            }

            public void setRouteName(String routeName) {
                this.routeName = routeName;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public static class ParamsBean implements Serializable {
                private String pageType;
                private String pageCode;
                private String cateId;
                private String goodsId;
                private String skuId;
                private int num;
                private double stock;
                private String activityId;
                private String couponId;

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

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public double getStock() {
                    return stock;
                }

                public void setStock(double stock) {
                    this.stock = stock;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }
            }
        }
    }
}
