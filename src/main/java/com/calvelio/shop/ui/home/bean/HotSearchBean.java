/*
 * A read-only list of hot search entries, each pairing a keyword with a landing page string.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class HotSearchBean {
    private List<PopularSearchTermsVOBean> popularSearchTermsVO;

    public List<PopularSearchTermsVOBean> getPopularSearchTermsVO() {
        return popularSearchTermsVO;
    }

    /**
     * One entry; both fields are plain strings returned as stored, and the landing page is not
     * parsed here.
     */
    public static class PopularSearchTermsVOBean {
        private String popularSearchKeyword;
        private String relatedLandingPage;

        public String getPopularSearchKeyword() {
            return popularSearchKeyword;
        }

        public String getRelatedLandingPage() {
            return relatedLandingPage;
        }
    }
}
