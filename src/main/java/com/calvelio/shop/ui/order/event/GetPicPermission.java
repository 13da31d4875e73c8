package com.calvelio.shop.ui.order.event;

//获取图库权限
public class GetPicPermission {
}
