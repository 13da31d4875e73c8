package com.calvelio.shop.ui.mine.Bean;

/**
 * No no-arg constructor; both fields are public and can be reassigned after construction.
 */
public class CouponSelectedTypeEvent {
    public String type;
    public String ac_type;
    public CouponSelectedTypeEvent(String type, String ac_type) { this.type = type; this.ac_type = ac_type; }
}
