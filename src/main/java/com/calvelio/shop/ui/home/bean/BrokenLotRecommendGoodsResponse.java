/*
 * Holds the goods list of a recommendation response, reusing the goods info type nested in the
 * sort module's goods list; the list is null until set.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.util.List;

public class BrokenLotRecommendGoodsResponse {
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos;

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }
}
