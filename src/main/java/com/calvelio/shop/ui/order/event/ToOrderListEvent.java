package com.calvelio.shop.ui.order.event;

/**
 * 从申请售后中提交完后，回到订单列表界面,不需要再刷新
 */
public class ToOrderListEvent {
}
