/*
 * Carries a list of goods content beans together with an int mode value. The class only stores
 * them and never reads the mode itself.
 */
package com.calvelio.shop.ui.sort.bean;

import java.util.List;

public class SortTranspostBean {
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList;

    public List<GoodsListBean.EsGoodsBean.ContentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GoodsListBean.EsGoodsBean.ContentBean> dataList) {
        this.dataList = dataList;
    }

    public int getDataMode() {
        return dataMode;
    }

    public void setDataMode(int dataMode) {
        this.dataMode = dataMode;
    }

    /**
     * Starts at 0 until setDataMode is called.
     */
    private int dataMode;
}
