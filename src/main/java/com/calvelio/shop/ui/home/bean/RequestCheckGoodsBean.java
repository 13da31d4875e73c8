/*
 * Request body for a goods check: the outer object carries user, warehouse and confirmation flags,
 * and nests two lists of inner beans, one per trade line and one per marketing entry. Callers fill
 * it through setters or by adding to the list returned from getTradeItems, then hand the whole
 * object on as one payload. Nothing here validates or derives values; every accessor is a plain
 * field read or write.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCheckGoodsBean {
  private boolean forceConfirm;
  private boolean matchWareHouseFlag;
  private String userId;
  private int wareId;
  /**
   * Starts as an empty list, so callers can append lines through getTradeItems() without a null
   * check. The initializer uses a raw ArrayList, which the compiler accepts with an unchecked
   * warning. setTradeItems can still replace it, even with null.
   */
  private List<TradeItemsBean> tradeItems = new ArrayList();
  /**
   * Has no initializer, so it stays null until setTradeMarketingList is called; readers must
   * null-check before iterating.
   */
  private List<TradeMarketingListBean> tradeMarketingList;

  public boolean isForceConfirm() {
    return forceConfirm;
  }

  public void setForceConfirm(boolean forceConfirm) {
    this.forceConfirm = forceConfirm;
  }

  public boolean isMatchWareHouseFlag() {
    return matchWareHouseFlag;
  }

  public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
    this.matchWareHouseFlag = matchWareHouseFlag;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getWareId() {
    return wareId;
  }

  public void setWareId(int wareId) {
    this.wareId = wareId;
  }

  /**
   * One trade line of the request. Its userId is a separate field from the outer userId, so each
   * must be set on its own.
   */
  public static class TradeItemsBean {
    private String addStep;
    private String erpSkuNo;
    private int flashSaleGoodsId;
    private boolean isFlashSaleGoods;
    private int num;
    private int price;
    private String skuId;
    private String userId;

    public String getAddStep() {
      return addStep;
    }

    public void setAddStep(String addStep) {
      this.addStep = addStep;
    }

    public String getErpSkuNo() {
      return erpSkuNo;
    }

    public void setErpSkuNo(String erpSkuNo) {
      this.erpSkuNo = erpSkuNo;
    }

    public int getFlashSaleGoodsId() {
      return flashSaleGoodsId;
    }

    public void setFlashSaleGoodsId(int flashSaleGoodsId) {
      this.flashSaleGoodsId = flashSaleGoodsId;
    }

    /**
     * The boolean field is already named isFlashSaleGoods, so the accessor pair comes out as
     * isIsFlashSaleGoods/setIsFlashSaleGoods, and bean-style tools see a property called
     * isFlashSaleGoods.
     */
    public boolean isIsFlashSaleGoods() {
      return isFlashSaleGoods;
    }

    public void setIsFlashSaleGoods(boolean isFlashSaleGoods) {
      this.isFlashSaleGoods = isFlashSaleGoods;
    }

    public int getNum() {
      return num;
    }

    public void setNum(int num) {
      this.num = num;
    }

    public int getPrice() {
      return price;
    }

    public void setPrice(int price) {
      this.price = price;
    }

    public String getSkuId() {
      return skuId;
    }

    public void setSkuId(String skuId) {
      this.skuId = skuId;
    }

    public String getUserId() {
      return userId;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }
  }

  /**
   * One marketing entry: an id and a level id plus three untyped id lists.
   */
  public static class TradeMarketingListBean {
    private int marketingId;
    private int marketingLevelId;
    /**
     * Declared as List<?>, so elements come back as Object and callers must cast. These lists are
     * null until set.
     */
    private List<?> giftErpSkuNos;
    private List<?> giftSkuIds;
    private List<?> skuIds;

    public int getMarketingId() {
      return marketingId;
    }

    public void setMarketingId(int marketingId) {
      this.marketingId = marketingId;
    }

    public int getMarketingLevelId() {
      return marketingLevelId;
    }

    public void setMarketingLevelId(int marketingLevelId) {
      this.marketingLevelId = marketingLevelId;
    }

    public List<?> getGiftErpSkuNos() {
      return giftErpSkuNos;
    }

    public void setGiftErpSkuNos(List<?> giftErpSkuNos) {
      this.giftErpSkuNos = giftErpSkuNos;
    }

    public List<?> getGiftSkuIds() {
      return giftSkuIds;
    }

    public void setGiftSkuIds(List<?> giftSkuIds) {
      this.giftSkuIds = giftSkuIds;
    }

    public List<?> getSkuIds() {
      return skuIds;
    }

    public void setSkuIds(List<?> skuIds) {
      this.skuIds = skuIds;
    }
  }

  /**
   * Returns the stored list itself, not a copy, so adding to or clearing it changes this request
   * directly.
   */
  public List<TradeItemsBean> getTradeItems() {
    return tradeItems;
  }

  public void setTradeItems(List<TradeItemsBean> tradeItems) {
    this.tradeItems = tradeItems;
  }

  public List<TradeMarketingListBean> getTradeMarketingList() {
    return tradeMarketingList;
  }

  public void setTradeMarketingList(List<TradeMarketingListBean> tradeMarketingList) {
    this.tradeMarketingList = tradeMarketingList;
  }
}
