/*
 * Holds one integer return flag that can be set but has no getter.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class InventoryDetailSamountTradeVO implements Serializable {
    private int returnFlag;
    public void setReturnFlag(int returnFlag) { this.returnFlag = returnFlag; }
}
