/*
 * Query parameters for one page of goods: paging, a sort code, three string ids, a purchase type,
 * three flags and a brand id list. Two accessor pairs differ from their fields: getConActivityId
 * reads coinActivityId, and getPurchaseType reads newPurchaseType. A tool that maps by accessor
 * sees conActivityId and purchaseType, while one that maps by field sees the field names. The
 * accessors for coinActivityId and newPurchaseType are the only ones named differently from their
 * fields.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

//请求活动数据
public class RequestLookGoodsActiveBean {

    /**
     * pageNum, pageSize and sortFlag default to 0, and nothing here checks their range, so a
     * request built without setting them carries 0 for each.
     */
    private int pageNum;
    private int pageSize;
    private int sortFlag;
    private String activityId;
    private String coinActivityId;
    private String marketingId;
    /**
     * newPurchaseType is a boxed Integer and may be null, unlike the int paging fields; unboxing
     * it without a check throws NullPointerException.
     */
    private Integer newPurchaseType;
    private boolean cateAggFlag;
    private boolean imageFlag;
    private boolean matchWareHouseFlag;
    /**
     * brandIds starts as an empty list, so it can be filled through getBrandIds without a null
     * check; setBrandIds replaces the reference with the caller's list.
     */
    private List<Integer> brandIds = new ArrayList<>();

    public String getConActivityId() {
        return coinActivityId;
    }

    public void setConActivityId(String coinActivityId) {
        this.coinActivityId = coinActivityId;
    }

    public boolean isImageFlag() {
        return imageFlag;
    }

    public void setImageFlag(boolean imageFlag) {
        this.imageFlag = imageFlag;
    }



    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getPurchaseType() {
        return newPurchaseType;
    }

    public void setPurchaseType(Integer newPurchaseType) {
        this.newPurchaseType = newPurchaseType;
    }

    public boolean isCateAggFlag() {
        return cateAggFlag;
    }

    public void setCateAggFlag(boolean cateAggFlag) {
        this.cateAggFlag = cateAggFlag;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    public String getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(String marketingId) {
        this.marketingId = marketingId;
    }

    public List<Integer> getBrandIds() {
        return brandIds;
    }
    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

}
