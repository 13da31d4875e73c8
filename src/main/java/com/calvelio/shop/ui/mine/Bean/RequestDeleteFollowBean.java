/*
 * Names a customer and the store ids to unfollow; the list is stored as given, so later changes to
 * it show through getStoreIds.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class RequestDeleteFollowBean {
    private String customerId;
    private List<Integer> storeIds;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public List<Integer> getStoreIds() { return storeIds; }
    public void setStoreIds(List<Integer> storeIds) { this.storeIds = storeIds; }
}
