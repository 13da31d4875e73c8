package com.calvelio.shop.ui.sort.bean;

/**
 * The category a block of goods belongs to (SortGoodsBean.GoodsInfoByCateIdResponses.goodsCateNest).
 */
public class GoodsCateNestBean {
}
