/*
 * Holds one page of goods results: two lists of the same GoodsInfosBean type and a total page
 * count, each with plain accessors.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.util.List;

public class HomeNativeGoodsBean {

    /**
     * goodsInfoVOS and goodsInfos are separate fields of one element type. Either may be null
     * independently of the other, so readers must check the one they use.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfoVOS;

    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos;

    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }




    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> getGoodsInfoVOS() {
        return goodsInfoVOS;
    }

    public void setGoodsInfoVOS(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfoVOS) {
        this.goodsInfoVOS = goodsInfoVOS;
    }

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }
}
