package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class HotSearchBean {
    private List<PopularSearchTermsVOBean> popularSearchTermsVO;

    public List<PopularSearchTermsVOBean> getPopularSearchTermsVO() {
        return popularSearchTermsVO;
    }

    public void setPopularSearchTermsVO(List<PopularSearchTermsVOBean> popularSearchTermsVO) {
        this.popularSearchTermsVO = popularSearchTermsVO;
    }

    public static class PopularSearchTermsVOBean {
        private String popularSearchKeyword;
        private String relatedLandingPage;

        public String getPopularSearchKeyword() {
            return popularSearchKeyword;
        }

        public void setPopularSearchKeyword(String popularSearchKeyword) {
            this.popularSearchKeyword = popularSearchKeyword;
        }

        public String getRelatedLandingPage() {
            return relatedLandingPage;
        }

        public void setRelatedLandingPage(String relatedLandingPage) {
            this.relatedLandingPage = relatedLandingPage;
        }
    }
}
