/*
 * Read-only payment switch: a pay type string and an int androidStatus that reads 0 when not
 * supplied.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class PaySwitchBean implements Serializable {
    private String payType;
    private int androidStatus;
    public String getPayType() { return payType; }
    public int getAndroidStatus() { return androidStatus; }
}
