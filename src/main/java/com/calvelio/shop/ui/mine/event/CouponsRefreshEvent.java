/*
 * Payload-free event; CouponsCenterActivity reloads its coupon list on receipt.
 */
package com.calvelio.shop.ui.mine.event;

public class CouponsRefreshEvent {
}
