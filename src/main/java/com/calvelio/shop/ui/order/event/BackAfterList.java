package com.calvelio.shop.ui.order.event;

//从申请售后返回商品列表
public class BackAfterList {
}
