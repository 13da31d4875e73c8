/*
 * Request body for an immediate purchase. The outer object holds presell, store-bag and
 * warehouse-match settings, a list of trade item requests and a list of chosen gift ids. Each
 * TradeItemRequestsBean holds its own sku, quantity and warehouse id, and its own copies of the
 * presell and store-bag fields. Setting a value on the outer object does not change any item, and
 * the reverse also holds.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestNowBuyBean {
  private boolean presellFlag;
  /**
   * Held as an int, while presellFlag is a boolean.
   */
  private int storeBagsFlag;
  /**
   * Defaults to true, unlike the matchWareHouseFlag fields in the other request beans, which start
   * false.
   */
  private boolean matchWareHouseFlag = true;
  /**
   * Both lists start empty, so the getters can be appended to directly. Each getter returns the
   * stored list itself.
   */
  private List<TradeItemRequestsBean> tradeItemRequests = new ArrayList<>();
  // 赠品的id
  private List<String> choseGiftIds = new ArrayList<>();

  public List<String> getChoseGiftIds() {
    return choseGiftIds;
  }

  public void setChoseGiftIds(List<String> choseGiftIds) {
    this.choseGiftIds = choseGiftIds;
  }

  public boolean isMatchWareHouseFlag() {
    return matchWareHouseFlag;
  }

  public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
    this.matchWareHouseFlag = matchWareHouseFlag;
  }

  public boolean isPresellFlag() {
    return presellFlag;
  }

  public void setPresellFlag(boolean presellFlag) {
    this.presellFlag = presellFlag;
  }

  public int getStoreBagsFlag() {
    return storeBagsFlag;
  }

  public void setStoreBagsFlag(int storeBagsFlag) {
    this.storeBagsFlag = storeBagsFlag;
  }

  public List<TradeItemRequestsBean> getTradeItemRequests() {
    return tradeItemRequests;
  }

  public void setTradeItemRequests(List<TradeItemRequestsBean> tradeItemRequests) {
    this.tradeItemRequests = tradeItemRequests;
  }

  /**
   * One line of the purchase. storeBagsFlag and presellFlag are fields of its own, independent of
   * the outer fields with the same names.
   */
  public static class TradeItemRequestsBean {

    /**
     * String id, null until set; num and wareId are ints that read 0 until set.
     */
    private String devanningId;
    private int num;
    private String skuId;
    private int storeBagsFlag;
    private int wareId;
    private boolean presellFlag;

    public boolean isPresellFlag() {
      return presellFlag;
    }

    public void setPresellFlag(boolean presellFlag) {
      this.presellFlag = presellFlag;
    }

    public String getDevanningId() {
      return devanningId;
    }

    public void setDevanningId(String devanningId) {
      this.devanningId = devanningId;
    }

    public int getNum() {
      return num;
    }

    public void setNum(int num) {
      this.num = num;
    }

    public String getSkuId() {
      return skuId;
    }

    public void setSkuId(String skuId) {
      this.skuId = skuId;
    }

    public int getStoreBagsFlag() {
      return storeBagsFlag;
    }

    public void setStoreBagsFlag(int storeBagsFlag) {
      this.storeBagsFlag = storeBagsFlag;
    }

    public int getWareId() {
      return wareId;
    }

    public void setWareId(int wareId) {
      this.wareId = wareId;
    }
  }
}
