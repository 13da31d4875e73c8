package com.calvelio.shop.ui.home.bean;

/**
 * 热销榜
 */
public class BrokenLotRecommendPopularBean {
}
