/*
 * Keeps a total page count, a sort flag and a list of goods content beans together, each with
 * plain accessors.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.ArrayList;
import java.util.List;

public class SaveSortGoodsListBean {

    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    private int sortFlag;

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    public List<GoodsListBean.EsGoodsBean.ContentBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<GoodsListBean.EsGoodsBean.ContentBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Starts as an empty ArrayList, so the getter returns a usable list before any set.
     * setBeanList replaces the reference; it does not copy the list.
     */
    private  List<GoodsListBean.EsGoodsBean.ContentBean> beanList=new ArrayList<>() ;
}
