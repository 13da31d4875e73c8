/*
 * Carries a ware's id and name, both readable only through their getters, with no setters.
 */
package com.calvelio.shop.ui.order.dialog;

import java.io.Serializable;

public class MyPileTradeDetailVO implements Serializable {
    private String wareId;
    private String wareName;
    public String getWareId() { return wareId; }
    public String getWareName() { return wareName; }
}
