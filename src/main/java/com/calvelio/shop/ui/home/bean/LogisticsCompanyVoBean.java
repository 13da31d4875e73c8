package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class LogisticsCompanyVoBean {
    private LogisticsCompanyVO logisticsCompanyVO;

    public LogisticsCompanyVO getLogisticsCompanyVO() {
        return logisticsCompanyVO;
    }

    public void setLogisticsCompanyVO(LogisticsCompanyVO logisticsCompanyVO) {
        this.logisticsCompanyVO = logisticsCompanyVO;
    }

    public static class LogisticsCompanyVO {
        private List<LogisticsCompanyVOListBean> content;

        public List<LogisticsCompanyVOListBean> getContent() {
            return content;
        }

        public void setContent(List<LogisticsCompanyVOListBean> content) {
            this.content = content;
        }
    }

    public static class LogisticsCompanyVOListBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
