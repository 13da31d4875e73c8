/*
 * The request sent by PrivacyActivity. customerId comes from the logged-in user and may stay null.
 * recommendFlag is left null on the read and set to 1 or 0 on a save.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class PrivacyBeanReq {
    private String customerId;
    private Integer recommendFlag;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public Integer getRecommendFlag() { return recommendFlag; }
    public void setRecommendFlag(Integer recommendFlag) { this.recommendFlag = recommendFlag; }
}
