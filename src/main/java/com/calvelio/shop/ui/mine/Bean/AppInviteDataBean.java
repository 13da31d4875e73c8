/*
 * Holds a single purchaseCount, which reads 0 until a value is set.
 */
package com.calvelio.shop.ui.mine.Bean;

public class AppInviteDataBean {
    private int purchaseCount;
    public int getPurchaseCount() { return purchaseCount; }
    public void setPurchaseCount(int purchaseCount) { this.purchaseCount = purchaseCount; }
}
