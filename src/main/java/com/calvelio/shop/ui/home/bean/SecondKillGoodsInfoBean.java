package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class SecondKillGoodsInfoBean {
    private List<FlashSaleGoodsVOSBean> flashSaleGoodsVOS;

    public List<FlashSaleGoodsVOSBean> getFlashSaleGoodsVOS() {
        return flashSaleGoodsVOS;
    }

    public void setFlashSaleGoodsVOS(List<FlashSaleGoodsVOSBean> flashSaleGoodsVOS) {
        this.flashSaleGoodsVOS = flashSaleGoodsVOS;
    }

    public static class FlashSaleGoodsVOSBean {
        private String id;
        private int postage;
        private int minNum;
        private int maxNum;
        private int stock;
        private String price;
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

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class GoodsBean {
            private String goodsImg;
            private String goodsName;
            private String goodsSubtitle;
            private String goodsUnit;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }
        }
    }
}
