/*
 * Carries a list of goods info ids and a subType int. The setter stores the list reference as
 * given, and subType reads 0 until set.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class DelectedFollowGoodsBean {
    private List<String> goodsInfoIds;
    private int subType;
    public List<String> getGoodsInfoIds() { return goodsInfoIds; }
    public void setGoodsInfoIds(List<String> goodsInfoIds) { this.goodsInfoIds = goodsInfoIds; }
    public int getSubType() { return subType; }
    public void setSubType(int subType) { this.subType = subType; }
}
