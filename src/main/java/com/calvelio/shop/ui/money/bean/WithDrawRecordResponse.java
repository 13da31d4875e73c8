/*
 * Models the reply to a withdrawal record query: two totals at the top and one page of records
 * beneath them. Each record gives the amount applied for, the apply and audit times, the target
 * card's bank, the wallet it came from and a status code. Records and the CustomerWalletVOBean
 * they embed are both Serializable, so one record can be passed whole as an Intent extra.
 */
package com.calvelio.shop.ui.money.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WithDrawRecordResponse {
    /**
     * Totals for the query, kept as BigDecimal. Nothing here ties them to the sum of the records
     * on the current page, which holds only one page of results.
     */
    private BigDecimal applyPrice;
    private BigDecimal withdrawalPrice;
    private FormQueryPage ticketsFormQueryPage;
    public BigDecimal getApplyPrice() { return applyPrice; }
    public void setApplyPrice(BigDecimal applyPrice) { this.applyPrice = applyPrice; }
    public BigDecimal getWithdrawalPrice() { return withdrawalPrice; }
    public void setWithdrawalPrice(BigDecimal withdrawalPrice) { this.withdrawalPrice = withdrawalPrice; }
    public FormQueryPage getTicketsFormQueryPage() { return ticketsFormQueryPage; }
    public void setTicketsFormQueryPage(FormQueryPage ticketsFormQueryPage) { this.ticketsFormQueryPage = ticketsFormQueryPage; }
    /**
     * One page of records. content may be null or empty, and totalPages tells a caller whether a
     * higher pageNum in WithDrawRecordParam can still return more.
     */
    public static class FormQueryPage {
        private List<WithDrawRecordBean> content;
        private int totalPages;
        public List<WithDrawRecordBean> getContent() { return content; }
        public void setContent(List<WithDrawRecordBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class WithDrawRecordBean implements Serializable {
            private BigDecimal applyPrice;
            private String applyTime;
            private String auditTime;
            private String bankCode;
            private String bankName;
            /**
             * The wallet is embedded as a full object, not just its id, so a record carries its
             * balance along with it.
             */
            private CustomerWalletVOBean customerWallet;
            /**
             * A bare int whose codes are not named here; a record with no status set reads as 0.
             */
            private int extractStatus;
            /**
             * A string key of the same name and type as the formId that CancelWithDrawParam sends.
             */
            private String formId;
            private String recordNo;
            public BigDecimal getApplyPrice() { return applyPrice; }
            public void setApplyPrice(BigDecimal applyPrice) { this.applyPrice = applyPrice; }
            public String getApplyTime() { return applyTime; }
            public void setApplyTime(String applyTime) { this.applyTime = applyTime; }
            public String getAuditTime() { return auditTime; }
            public void setAuditTime(String auditTime) { this.auditTime = auditTime; }
            public String getBankCode() { return bankCode; }
            public void setBankCode(String bankCode) { this.bankCode = bankCode; }
            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
            public CustomerWalletVOBean getCustomerWallet() { return customerWallet; }
            public void setCustomerWallet(CustomerWalletVOBean customerWallet) { this.customerWallet = customerWallet; }
            public int getExtractStatus() { return extractStatus; }
            public void setExtractStatus(int extractStatus) { this.extractStatus = extractStatus; }
            public String getFormId() { return formId; }
            public void setFormId(String formId) { this.formId = formId; }
            public String getRecordNo() { return recordNo; }
            public void setRecordNo(String recordNo) { this.recordNo = recordNo; }
        }
    }
}
