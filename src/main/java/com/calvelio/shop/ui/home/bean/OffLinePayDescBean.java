package com.calvelio.shop.ui.home.bean;

/**
 * @ClassName OffLinePayDescBean
 * @Description   到店支付优惠文字描述
 */
public class OffLinePayDescBean {


    /**
     * offLinePayDesc : 线下支付优惠
     */

    public String offLinePayDesc;
}
