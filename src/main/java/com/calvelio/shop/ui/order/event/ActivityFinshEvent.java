package com.calvelio.shop.ui.order.event;

/**
 * activity结束时间通知fragment
 */
public class ActivityFinshEvent {
}
