/*
 * Describes one marketing label: an id, type and subtype, a text description plus a list of
 * description lines, counts, and money values held as BigDecimal. It is Serializable with no
 * declared serialVersionUID, so its serialization id changes whenever its fields change.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MarketingLabelsBean implements Serializable {

    private String marketingDesc;
    /**
     * fullFold and amount stay null until set, so check them before doing arithmetic. Compare them
     * with compareTo, because BigDecimal.equals also compares scale: 1.0 and 1.00 are not equal
     * under equals.
     */
    private BigDecimal fullFold;
    private int marketingId;
    /**
     * marketingType and subType are plain ints that default to 0, and this class attaches no
     * meaning to their values.
     */
    private int marketingType;
    private int subType;
    //描述列表
    private List<String> marketingDescList;
    //达到促销数量满减，满折优惠时，购买商品的数量
    private int goodsPurchasingNumber;
    //优惠价格
    private BigDecimal amount;
    /**
     * number is separate from goodsPurchasingNumber, and nothing here links the two.
     */
    private int number;

    public String getMarketingDesc() {
        return marketingDesc;
    }

    public BigDecimal getFullFold() {
        return fullFold;
    }

    public void setFullFold(BigDecimal fullFold) {
        this.fullFold = fullFold;
    }

    public void setMarketingDesc(String marketingDesc) {
        this.marketingDesc = marketingDesc;
    }

    public int getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(int marketingId) {
        this.marketingId = marketingId;
    }

    public int getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(int marketingType) {
        this.marketingType = marketingType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getGoodsPurchasingNumber() {
        return goodsPurchasingNumber;
    }

    public void setGoodsPurchasingNumber(int goodsPurchasingNumber) {
        this.goodsPurchasingNumber = goodsPurchasingNumber;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getMarketingDescList() {
        return marketingDescList;
    }

    public void setMarketingDescList(List<String> marketingDescList) {
        this.marketingDescList = marketingDescList;
    }
}
