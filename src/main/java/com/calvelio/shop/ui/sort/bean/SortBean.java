/*
 * Describes one category node with its ids, name, image, path, parent id and name, grade, sort
 * order, a selection flag and store ids. Two lists of the same type, goodsCateList and
 * storeCateList, hold child nodes, so a whole category tree can hang from one root. The class
 * implements Serializable, so for a tree to pass through Java serialization, the runtime list
 * types and everything in them must be serializable too.
 */
package com.calvelio.shop.ui.sort.bean;

import java.io.Serializable;
import java.util.List;

public class SortBean implements Serializable {
    /**
     * The accessors are named isCkick and setCkick, the usual bean form for a boolean. Bean
     * introspection therefore sees a property called ckick.
     */
    private boolean isCkick;

    public boolean isCkick() {
        return isCkick;
    }

    public void setCkick(boolean ckick) {
        isCkick = ckick;
    }

    public String getCateImg() {
        return cateImg;
    }

    public void setCateImg(String cateImg) {
        this.cateImg = cateImg;
    }

    private String cateImg;
    private String parentName;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    private int cateGrade;

    public int getCateGrade() {
        return cateGrade;
    }

    public void setCateGrade(int cateGrade) {
        this.cateGrade = cateGrade;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public void setCateParentId(String cateParentId) {
        this.cateParentId = cateParentId;
    }

    public String getCatePath() {
        return catePath;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }

    /**
     * An int ordering value that starts at 0. Nothing in this class sorts by it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<SortBean> getGoodsCateList() {
        return goodsCateList;
    }

    public void setGoodsCateList(List<SortBean> goodsCateList) {
        this.goodsCateList = goodsCateList;
    }

    private String cateId;
    private String cateName;
    private String cateParentId;
    private String catePath;
    private int sort;
    /**
     * Child nodes of the same type. The list is null until set, so code walking the tree must
     * check each level for null.
     */
    private List<SortBean> goodsCateList;

    public int getStoreCateId() {
        return storeCateId;
    }

    public void setStoreCateId(int storeCateId) {
        this.storeCateId = storeCateId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    private int storeCateId;
    private int storeId;

    public List<SortBean> getStoreCateList() {
        return storeCateList;
    }

    public void setStoreCateList(List<SortBean> storeCateList) {
        this.storeCateList = storeCateList;
    }

    /**
     * A second child list, kept apart from goodsCateList and also null until set.
     */
    private List<SortBean> storeCateList;

}
