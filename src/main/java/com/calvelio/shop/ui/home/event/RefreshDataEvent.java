package com.calvelio.shop.ui.home.event;

/**
 * 刷新地址 优惠券 发票管理数据
 */
public class RefreshDataEvent {

    /**
     * Carries no data; one event refreshes addresses, coupons and invoices together.
     */
    public RefreshDataEvent() {
    }
}
