/*
 * Wraps the checkPure list of goods infos, read through its single getter.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.util.List;

public class CheckStockAndPurchaseResponse implements Serializable {
    private List<DevanningGoodsInfoBean> checkPure;
    public List<DevanningGoodsInfoBean> getCheckPure() { return checkPure; }
}
