/*
 * Holds three lists of goods content beans, each starting as an empty ArrayList, in the same shape
 * as SortGoodsBean's inner response class.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.ArrayList;
import java.util.List;

public class ThreeCateBean {
    private List<GoodsListBean.EsGoodsBean.ContentBean> categoriesOne =new ArrayList<>();
    private List<GoodsListBean.EsGoodsBean.ContentBean> categoriesZero=new ArrayList<>() ;
    private List<GoodsListBean.EsGoodsBean.ContentBean> goodsData =new ArrayList<>();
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

    /**
     * When goodsData was set to null, each call returns a fresh empty list, and additions to it
     * are not kept. The other two getters have no such guard and return null in that case.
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
