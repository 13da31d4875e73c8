package com.calvelio.shop.ui.mine.event;

public class CouponBtnSelectEvent {
    public CouponBtnSelectEvent(Object a, Object b) { }
}
