/*
 * A read-only nested structure that leads from content to app to a route name and its parameters,
 * reached as getContent().getApp().getParams(). Any level can be null, so a chained read needs a
 * null check at each step. Only the innermost parameter bean implements Serializable, so it alone
 * of these types can be stored as a Serializable value in a Bundle or Intent extra.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;

public class MagicBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public static class AppBean {
            private String routeName;
            private ParamsBean params;

            public String getRouteName() {
                return routeName;
            }

            public ParamsBean getParams() {
                return params;
            }

            /**
             * Parameters for one route. pageType and pageCode are the only fields with setters;
             * every other value is read-only through its getter.
             */
            public static class ParamsBean implements Serializable {
                private String pageType;
                private String pageCode;
                private String cateId;
                private String goodsId;
                private String skuId;
                /**
                 * num is an int while stock is a double, so stock can hold a fractional value but
                 * num is always whole.
                 */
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

                public String getGoodsId() {
                    return goodsId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public int getNum() {
                    return num;
                }

                public double getStock() {
                    return stock;
                }

                public String getActivityId() {
                    return activityId;
                }

                public String getCouponId() {
                    return couponId;
                }
            }
        }
    }
}
