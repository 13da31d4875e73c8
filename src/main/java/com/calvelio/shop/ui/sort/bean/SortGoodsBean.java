/*
 * Wraps a list of per-category responses. Each response holds a nested category bean and three
 * lists of goods content beans.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.ArrayList;
import java.util.List;

public class SortGoodsBean {

    /**
     * Null until set; only the inner class gives its lists empty defaults.
     */
    private List<GoodsInfoByCateIdResponses> goodsInfoByCateIdResponses;

    public List<GoodsInfoByCateIdResponses> getGoodsInfoByCateIdResponses() {
        return goodsInfoByCateIdResponses;
    }

    public void setGoodsInfoByCateIdResponses(List<GoodsInfoByCateIdResponses> goodsInfoByCateIdResponses) {
        this.goodsInfoByCateIdResponses = goodsInfoByCateIdResponses;
    }

    /**
     * Pairs one GoodsCateNestBean with three goods lists, each of which starts as an empty
     * ArrayList.
     */
    public static class GoodsInfoByCateIdResponses {

        private GoodsCateNestBean goodsCateNest;
        private List<GoodsListBean.EsGoodsBean.ContentBean> categoriesOne =new ArrayList<>();
        private List<GoodsListBean.EsGoodsBean.ContentBean> categoriesZero = new ArrayList<>();
        private List<GoodsListBean.EsGoodsBean.ContentBean> goodsData = new ArrayList<>();

        public List<GoodsListBean.EsGoodsBean.ContentBean> getCategoriesOne() {
            return categoriesOne;
        }

        public void setCategoriesOne(List<GoodsListBean.EsGoodsBean.ContentBean> categoriesOne) {
            this.categoriesOne = categoriesOne;
        }

        public List<GoodsListBean.EsGoodsBean.ContentBean> getCategoriesZero() {
            return categoriesZero;
        }

        public void setCategoriesZero(List<GoodsListBean.EsGoodsBean.ContentBean> categoriesZero) {
            this.categoriesZero = categoriesZero;
        }

        public GoodsCateNestBean getGoodsCateNest() {
            return goodsCateNest;
        }

        public void setGoodsCateNest(GoodsCateNestBean goodsCateNest) {
            this.goodsCateNest = goodsCateNest;
        }

        /**
         * If setGoodsData was given null, this returns a new empty list, so callers can loop
         * without a null check. Anything added to that list is not stored back, and each call
         * returns a different list.
         */
        public List<GoodsListBean.EsGoodsBean.ContentBean> getGoodsData() {
            if(goodsData==null){
                return new ArrayList<>();
            }
            return goodsData;
        }

        public void setGoodsData(List<GoodsListBean.EsGoodsBean.ContentBean> goodsData) {
            this.goodsData = goodsData;
        }
    }
}
