/*
 * Holds trade ids and a warehouse-match flag; tradeIds starts as an empty ArrayList, so callers
 * can add ids through getTradeIds() without a null check.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPayDefaultBean implements Serializable {
    private List<String> tradeIds = new ArrayList<>();
    private boolean matchWareHouseFlag;
    public List<String> getTradeIds() { return tradeIds; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
}
