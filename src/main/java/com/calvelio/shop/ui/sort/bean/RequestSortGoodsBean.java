/*
 * Carries a goods search request made of a list of goods ids, category ids as one string and as an
 * array, status strings, a keyword, paging values, a sort flag, brand and store-category lists,
 * and two untyped lists. The members are plain accessors over these fields, with no checks and no
 * rule that ties one field to another. Unlike NewRequestSortGoodsBean, it has no store ids and
 * does not override toString, so printing it shows Object's default class-and-hash form.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.List;

public class RequestSortGoodsBean {

    /**
     * Null until setGoodsIds is called. The getter returns the stored list itself, so changes a
     * caller makes to it show up in this request.
     */
    private List<String> goodsIds;

    public String[] getCateIds() {
        return cateIds;
    }

    public void setCateIds(String[] cateIds) {
        this.cateIds = cateIds;
    }

    /**
     * Defaults to an empty array instead of null, so callers can check its length before anything
     * is set.
     */
    private String[] cateIds = new String[0] ;

    /**
     * Kept boxed so it can stay null when unset, whereas the primitive fields default to 0 or
     * false.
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

    private String companyType;
    private String distributionGoodsAudit;
    private String distributionGoodsStatus;
    private String enterPriseGoodsStatus;
    private int goodsInfoType;
    private String keywords;
    private boolean matchWareHouseFlag;
    /**
     * pageNum and pageSize default to 0 and are stored unchecked.
     */
    private int pageNum;
    private int pageSize;
    private int sortFlag;

    public void setWareId(int wareId) {
    }

    private List<Integer> brandIds;
    private List<?> esGoodsInfoDTOList;
    private List<?> propDetails;
    private List<String> storeCateIds;

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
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

    /**
     * Read as List<?> but written as List<Integer>. Through the returned reference, callers can
     * read elements only as Object and cannot add any.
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
     * Returns the List<String> from setStoreCateIds as a wildcard list, which callers can read but
     * not add to.
     */
    public List<?> getStoreCateIds() {
        return storeCateIds;
    }

    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public void setStoreCateIds(List<String> storeCateIds) {
        this.storeCateIds = storeCateIds;
    }
}
