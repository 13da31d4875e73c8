/*
 * Lists the goods of one order that can be returned, each item with its price, units and
 * returnable quantities.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RefundDeliverItem implements Serializable {
    /**
     * Null when no list was supplied; the getter returns the held list itself.
     */
    private List<TradeItem> tradeItems;
    public static class TradeItem implements Serializable {
        private String skuId;
        private String skuName;
        private String goodsSubtitle;
        private String pic;
        private String unit;
        private String minUnit;
        private BigDecimal price;
        /**
         * addStep, canReturnNum and minCanReturnNum are BigDecimal, so they can hold fractional
         * quantities; compare them with compareTo, not equals, since equals also checks scale.
         */
        private BigDecimal addStep;
        private BigDecimal canReturnNum;
        private BigDecimal minCanReturnNum;
        public String getSkuId() { return skuId; }
        public String getSkuName() { return skuName; }
        public String getGoodsSubtitle() { return goodsSubtitle; }
        public String getPic() { return pic; }
        public String getUnit() { return unit; }
        public String getMinUnit() { return minUnit; }
        public BigDecimal getPrice() { return price; }
        public BigDecimal getAddStep() { return addStep; }
        public BigDecimal getCanReturnNum() { return canReturnNum; }
        public BigDecimal getMinCanReturnNum() { return minCanReturnNum; }
    }
    public List<TradeItem> getTradeItems() { return tradeItems; }
}
