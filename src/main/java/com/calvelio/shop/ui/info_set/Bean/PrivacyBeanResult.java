/*
 * The reply PrivacyActivity reads; there, a null recommendFlag counts as on, the same as 1.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class PrivacyBeanResult {
    private Integer recommendFlag;
    public Integer getRecommendFlag() { return recommendFlag; }
    public void setRecommendFlag(Integer recommendFlag) { this.recommendFlag = recommendFlag; }
}
