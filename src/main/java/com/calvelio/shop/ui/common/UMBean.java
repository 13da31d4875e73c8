/*
 * Plain holder for one nested token record made of a binding time, a customer id, devlceToken, a
 * numeric id and a platform code. It is read and written only through getters and setters, with no
 * checks or conversion.
 */
package com.calvelio.shop.ui.common;

public class UMBean {

    /**
     * Stays null until setUmengTokenVO is called; getUmengTokenVO returns whatever was last set.
     */
    private UmengTokenVOBean umengTokenVO;

    public UmengTokenVOBean getUmengTokenVO() {
        return umengTokenVO;
    }

    public void setUmengTokenVO(UmengTokenVOBean umengTokenVO) {
        this.umengTokenVO = umengTokenVO;
    }

    public static class UmengTokenVOBean {

        /**
         * Kept as a String; nothing here parses or validates it.
         */
        private String bindingTime;
        private String customerId;
        private String devlceToken;
        private int id;
        /**
         * A plain int; no constants or valid range for it are defined here.
         */
        private int platform;

        public String getBindingTime() {
            return bindingTime;
        }

        public void setBindingTime(String bindingTime) {
            this.bindingTime = bindingTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getDevlceToken() {
            return devlceToken;
        }

        public void setDevlceToken(String devlceToken) {
            this.devlceToken = devlceToken;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}
