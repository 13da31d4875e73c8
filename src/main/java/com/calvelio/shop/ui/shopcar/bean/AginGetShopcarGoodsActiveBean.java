/*
 * Mutable request or response data for re-fetching marketing activities of cart goods, with plain
 * getters and setters and no logic. Most collections start as empty mutable instances, so callers
 * can fill them through the getters without a null check. Setters store the given reference as is.
 * The exception is goodsIntervalPrices, which stays null until set, and the primitives default to
 * false and 0.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AginGetShopcarGoodsActiveBean {

    /**
     * The getter returns this live list, so adding to getGoodsInfos() changes the bean.
     * setGoodsInfos swaps in the caller's list reference, which may be null.
     */
    private List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos = new ArrayList<>();
    private List<ShopcarDataBean.GoodsMarketingsBean> goodsMarketingDTOList = new ArrayList<>();
    private List<String> goodsInfoIdList = new ArrayList<>();
    private List<String> devanningIdList = new ArrayList<>();
    /**
     * Keyed by String, and each value is a list of MarketingTypeBean. Because it starts as an
     * empty HashMap, a get for an unknown key returns null rather than an empty list.
     */
    private Map<String, List<MarketingTypeBean>> goodsMarketingMap = new HashMap<>();
    /**
     * Has no initializer, unlike the collections above, so getGoodsIntervalPrices() returns null
     * until a setter runs.
     */
    private List<String> goodsIntervalPrices;
    private boolean matchWareHouseFlag;
    /**
     * Defaults to 0 until setWareId is called.
     */
    private int wareId;                 //商品所属的仓库

    public List<String> getDevanningIdList() {
        return devanningIdList;
    }

    public void setDevanningIdList(List<String> devanningIdList) {
        this.devanningIdList = devanningIdList;
    }

    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public List<ShopcarDataBean.GoodsMarketingsBean> getGoodsMarketingDTOList() {
        return goodsMarketingDTOList;
    }

    public void setGoodsMarketingDTOList(List<ShopcarDataBean.GoodsMarketingsBean> goodsMarketingDTOList) {
        this.goodsMarketingDTOList = goodsMarketingDTOList;
    }

    public List<String> getGoodsInfoIdList() {
        return goodsInfoIdList;
    }

    public void setGoodsInfoIdList(List<String> goodsInfoIdList) {
        this.goodsInfoIdList = goodsInfoIdList;
    }

    public Map<String, List<MarketingTypeBean>> getGoodsMarketingMap() {
        return goodsMarketingMap;
    }

    public void setGoodsMarketingMap(Map<String, List<MarketingTypeBean>> goodsMarketingMap) {
        this.goodsMarketingMap = goodsMarketingMap;
    }

    public List<String> getGoodsIntervalPrices() {
        return goodsIntervalPrices;
    }

    public void setGoodsIntervalPrices(List<String> goodsIntervalPrices) {
        this.goodsIntervalPrices = goodsIntervalPrices;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    /**
     * Wraps a single int marketingType, which defaults to 0. This is the element type of the lists
     * stored in goodsMarketingMap.
     */
    public static class MarketingTypeBean {

        private int marketingType;

        public int getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(int marketingType) {
            this.marketingType = marketingType;
        }
    }
}
