/*
 * Wraps a list of goods entries whose element type is the nested
 * GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean, reusing that shape; the list is null until
 * set.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.util.List;

public class RecommendGoodsBean {

    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfoVOS;

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> getGoodsInfoVOS() {
        return goodsInfoVOS;
    }

    public void setGoodsInfoVOS(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfoVOS) {
        this.goodsInfoVOS = goodsInfoVOS;
    }
}
