package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

/**
 * Page of store coupons asked for the stores in the cart.
 */
public class GetStoresCouponsParams {
    /**
     * storeIds is kept as passed, not copied, so later changes to the caller's list show up here.
     */
    private int pageNum;
    private int pageSize;
    private List<String> storeIds;

    public GetStoresCouponsParams(int pageNum, int pageSize, List<String> storeIds) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.storeIds = storeIds;
    }
}
