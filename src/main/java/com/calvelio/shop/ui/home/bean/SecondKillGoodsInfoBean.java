/*
 * A read-only list of flash-sale goods. Each entry carries its id, postage, minimum and maximum
 * quantity, stock, price, and a nested goods description with image, name, subtitle and unit.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class SecondKillGoodsInfoBean {
    private List<FlashSaleGoodsVOSBean> flashSaleGoodsVOS;

    public List<FlashSaleGoodsVOSBean> getFlashSaleGoodsVOS() {
        return flashSaleGoodsVOS;
    }

    public static class FlashSaleGoodsVOSBean {
        private String id;
        private int postage;
        /**
         * minNum, maxNum and stock are plain ints that this class does not relate to each other.
         * Any bound, such as minNum being no greater than maxNum, has to be checked by the code
         * that reads them.
         */
        private int minNum;
        private int maxNum;
        private int stock;
        private String price;
        /**
         * Can be null, so a read through getGoods() needs a null check before any of its getters
         * is called.
         */
        private GoodsBean goods;

        public String getId() {
            return id;
        }

        public int getPostage() {
            return postage;
        }

        public int getMinNum() {
            return minNum;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public int getStock() {
            return stock;
        }

        public String getPrice() {
            return price;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goodsImg;
            private String goodsName;
            private String goodsSubtitle;
            private String goodsUnit;

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }
        }
    }
}
