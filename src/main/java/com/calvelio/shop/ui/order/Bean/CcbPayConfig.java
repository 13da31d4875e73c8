/*
 * Groups two sets of payment data: a nested CcbPayLZFVOBean with its own string fields, reached
 * through getCcbPayLZFVO, and seven top-level string fields for order numbers, URLs, return data
 * and a QR code. Every accessor only stores or returns its field, so the nested bean and the
 * top-level fields are independent, and either may be null while the other is filled. The nested
 * object is held by reference, so changes made through the instance that getCcbPayLZFVO returns
 * are seen by every holder of this config.
 */
package com.calvelio.shop.ui.order.Bean;

public class CcbPayConfig {
    /**
     * Null until setCcbPayLZFVO is called, so callers reading nested fields must check it first to
     * avoid a NullPointerException.
     */
    private CcbPayLZFVOBean ccbPayLZFVO;

    public CcbPayLZFVOBean getCcbPayLZFVO() {
        return ccbPayLZFVO;
    }

    public void setCcbPayLZFVO(CcbPayLZFVOBean ccbPayLZFVO) {
        this.ccbPayLZFVO = ccbPayLZFVO;
    }

    /**
     * All seven are plain strings with no format checks; URL and QR-code values are kept as text
     * and are not parsed or validated here.
     */
    private String prim_Ordr_No;
    private String pay_Url;
    private String main_Ordr_No;
    private String py_Trn_No;
    private String cshdk_Url;
    private String rtn_Par_Data;
    private String pay_Qr_Code;

    public String getPrim_Ordr_No() {
        return prim_Ordr_No;
    }

    public void setPrim_Ordr_No(String prim_Ordr_No) {
        this.prim_Ordr_No = prim_Ordr_No;
    }

    public String getPay_Url() {
        return pay_Url;
    }

    public void setPay_Url(String pay_Url) {
        this.pay_Url = pay_Url;
    }

    public String getMain_Ordr_No() {
        return main_Ordr_No;
    }

    public void setMain_Ordr_No(String main_Ordr_No) {
        this.main_Ordr_No = main_Ordr_No;
    }

    public String getPy_Trn_No() {
        return py_Trn_No;
    }

    public void setPy_Trn_No(String py_Trn_No) {
        this.py_Trn_No = py_Trn_No;
    }

    public String getCshdk_Url() {
        return cshdk_Url;
    }

    public void setCshdk_Url(String cshdk_Url) {
        this.cshdk_Url = cshdk_Url;
    }

    public String getRtn_Par_Data() {
        return rtn_Par_Data;
    }

    public void setRtn_Par_Data(String rtn_Par_Data) {
        this.rtn_Par_Data = rtn_Par_Data;
    }

    public String getPay_Qr_Code() {
        return pay_Qr_Code;
    }

    public void setPay_Qr_Code(String pay_Qr_Code) {
        this.pay_Qr_Code = pay_Qr_Code;
    }

    /**
     * A static nested class, so it can be created without an outer CcbPayConfig instance and holds
     * no reference to one.
     */
    public static class CcbPayLZFVOBean {
        /**
         * pub : 公钥
         * thirdAppInfo : 第三方应用信息
         * timeout : 超时时间
         * branchid : 分行代码
         * posid : 柜台代码
         * orderid : 订单号
         * payment : 付款金额
         * curcode : 币种
         * txcode : 交易代码
         * type : 加密方式
         * merchantid : 商户号
         * gateway : 网关
         */

        private String pub;
        private String thirdAppInfo;
        /**
         * timeout and payment are Strings, not numbers, so no arithmetic or range check happens
         * here; a value such as "10.50" is stored and returned character for character.
         */
        private String timeout;
        private String branchid;
        private String posid;
        private String orderid;
        private String payment;
        private String curcode;
        /**
         * mac is stored and returned like the other fields, and nothing in this class computes it
         * or checks it against the other values.
         */
        private String mac;
        private String txcode;
        private String type;
        private String merchantid;
        private String gateway;

        public String getPub() {
            return pub;
        }

        public void setPub(String pub) {
            this.pub = pub;
        }

        public String getThirdAppInfo() {
            return thirdAppInfo;
        }

        public void setThirdAppInfo(String thirdAppInfo) {
            this.thirdAppInfo = thirdAppInfo;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String getBranchid() {
            return branchid;
        }

        public void setBranchid(String branchid) {
            this.branchid = branchid;
        }

        public String getPosid() {
            return posid;
        }

        public void setPosid(String posid) {
            this.posid = posid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getCurcode() {
            return curcode;
        }

        public void setCurcode(String curcode) {
            this.curcode = curcode;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getTxcode() {
            return txcode;
        }

        public void setTxcode(String txcode) {
            this.txcode = txcode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMerchantid() {
            return merchantid;
        }

        public void setMerchantid(String merchantid) {
            this.merchantid = merchantid;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }
    }
}
