/*
 * Holds the category list of a recommendation response as SortBean entries; the list is null until
 * set.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.SortBean;

import java.util.List;

public class BrokenLotRecommendCategoryResponse {

    private List<SortBean> goodsCateVOList;

    public List<SortBean> getGoodsCateVOList() {
        return goodsCateVOList;
    }

    public void setGoodsCateVOList(List<SortBean> goodsCateVOList) {
        this.goodsCateVOList = goodsCateVOList;
    }
}
