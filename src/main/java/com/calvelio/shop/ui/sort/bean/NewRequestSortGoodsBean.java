/*
 * Carries the parameters of a goods search request. These are category ids, given both as one
 * string and as an array, store and store-category ids, several status strings, a keyword, paging
 * values, a sort flag, brand and store-category id lists, and two untyped lists. Each field has a
 * getter and setter with no checks, and nothing keeps related fields in step: a caller who wants
 * cateId and cateIds to agree must set both. toString prints every field, so the whole request can
 * be logged in one line.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.Arrays;
import java.util.List;

public class NewRequestSortGoodsBean {
    public String[] getCateIds() {
        return cateIds;
    }

    public void setCateIds(String[] cateIds) {
        this.cateIds = cateIds;
    }

    /**
     * Starts as an empty array rather than null, so code can read its length before any set.
     * setCateIds can still replace it with null.
     */
    private String[] cateIds = new String[0] ;

    /**
     * This is a boxed Integer, so it stays null until set, unlike the int fields, which start at
     * 0.
     */
    private Integer isScatteredQuantitative;

    public Integer getIsScatteredQuantitative() {
        return isScatteredQuantitative;
    }

    public void setIsScatteredQuantitative(Integer isScatteredQuantitative) {
        this.isScatteredQuantitative = isScatteredQuantitative;
    }

    private String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * The field is a boxed Integer that starts as null, but its accessors take and return int.
     * Setting it boxes the value and reading it unboxes it.
     */
    private Integer storeCatId;
    private String companyType;
    private String distributionGoodsAudit;
    private String distributionGoodsStatus;
    private String enterPriseGoodsStatus;
    private int goodsInfoType;
    private String keywords;
    private boolean matchWareHouseFlag;
    /**
     * pageNum and pageSize start at 0 and are stored without any range check. Any bounds come from
     * whoever fills the request.
     */
    private int pageNum;
    private int pageSize;
    private int sortFlag;
    private int storeId;
    private List<Integer> brandIds;
    /**
     * Both lists use a wildcard type, so this class puts no type on their elements and keeps
     * whatever list the caller sets.
     */
    private List<?> esGoodsInfoDTOList;
    private List<?> propDetails;
    private List<String> storeCateIds;


    public int getStoreCatId() {
        return storeCatId;
    }

    public void setStoreCatId(int storeCatId) {
        this.storeCatId = storeCatId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getDistributionGoodsAudit() {
        return distributionGoodsAudit;
    }

    public void setDistributionGoodsAudit(String distributionGoodsAudit) {
        this.distributionGoodsAudit = distributionGoodsAudit;
    }

    public String getDistributionGoodsStatus() {
        return distributionGoodsStatus;
    }

    public void setDistributionGoodsStatus(String distributionGoodsStatus) {
        this.distributionGoodsStatus = distributionGoodsStatus;
    }

    public String getEnterPriseGoodsStatus() {
        return enterPriseGoodsStatus;
    }

    public void setEnterPriseGoodsStatus(String enterPriseGoodsStatus) {
        this.enterPriseGoodsStatus = enterPriseGoodsStatus;
    }

    public int getGoodsInfoType() {
        return goodsInfoType;
    }

    public void setGoodsInfoType(int goodsInfoType) {
        this.goodsInfoType = goodsInfoType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns the list as List<?>, while setBrandIds takes a List<Integer>. Callers can read its
     * elements only as Object and cannot add to the list through this reference.
     */
    public List<?> getBrandIds() {
        return brandIds;
    }

    public List<?> getEsGoodsInfoDTOList() {
        return esGoodsInfoDTOList;
    }

    public void setEsGoodsInfoDTOList(List<?> esGoodsInfoDTOList) {
        this.esGoodsInfoDTOList = esGoodsInfoDTOList;
    }

    public List<?> getPropDetails() {
        return propDetails;
    }

    public void setPropDetails(List<?> propDetails) {
        this.propDetails = propDetails;
    }

    /**
     * Returns a read-only wildcard view of the List<String> stored by setStoreCateIds.
     */
    public List<?> getStoreCateIds() {
        return storeCateIds;
    }

    public void setWareId(int wareId) {
    }

    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public void setStoreCateIds(List<String> storeCateIds) {
        this.storeCateIds = storeCateIds;
    }

    @Override
    public String toString() {
        // Concatenation prints unset object fields as "null" and prints each list through its own
        // toString. cateIds goes through Arrays.toString, so its contents print, for example as
        // [a, b], rather than an identity hash; a null array prints as "null".
        return "NewRequestSortGoodsBean{" +
                "storeCatId=" + storeCatId +
                ", cateId='" + cateId + '\'' +
                ", companyType='" + companyType + '\'' +
                ", distributionGoodsAudit='" + distributionGoodsAudit + '\'' +
                ", distributionGoodsStatus='" + distributionGoodsStatus + '\'' +
                ", enterPriseGoodsStatus='" + enterPriseGoodsStatus + '\'' +
                ", goodsInfoType=" + goodsInfoType +
                ", keywords='" + keywords + '\'' +
                ", matchWareHouseFlag=" + matchWareHouseFlag +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", sortFlag=" + sortFlag +
                ", storeId=" + storeId +
                ", brandIds=" + brandIds +
                ", esGoodsInfoDTOList=" + esGoodsInfoDTOList +
                ", propDetails=" + propDetails +
                ", storeCateIds=" + storeCateIds +
                ", isScatteredQuantitative=" + isScatteredQuantitative +
                ", cateIds=" + Arrays.toString(cateIds) +
                '}';
    }
}
