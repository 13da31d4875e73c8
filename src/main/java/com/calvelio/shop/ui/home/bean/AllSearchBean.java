/*
 * Holds one combined search result: a search type code, matching mall tabs, a goods result block
 * and a list of suppliers. Each part is a plain field with a getter and setter. Each object field
 * stays null, and searchType stays 0, until set.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.util.List;

public class AllSearchBean {
    private int searchType;
    private List<HomeTabBean.HomeTabDetail> mallTabs;
    private GoodsListBean.EsGoodsBean esGoods;
    private List<HomeTabBean.HomeTabCompanyInfo> suppliers;

    public List<HomeTabBean.HomeTabDetail> getMallTabs() {
        return mallTabs;
    }

    public void setMallTabs(List<HomeTabBean.HomeTabDetail> mallTabs) {
        this.mallTabs = mallTabs;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public GoodsListBean.EsGoodsBean getEsGoods() {
        return esGoods;
    }

    public void setEsGoods(GoodsListBean.EsGoodsBean esGoods) {
        this.esGoods = esGoods;
    }

    public List<HomeTabBean.HomeTabCompanyInfo> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<HomeTabBean.HomeTabCompanyInfo> suppliers) {
        this.suppliers = suppliers;
    }
}
