/*
 * Pairs a company info id with an invoice-support value, both primitive ints that default to 0.
 */
package com.calvelio.shop.ui.home.bean;

public class InvoiceInfoBean {
    private int companyInfoId;
    /**
     * This is held as an int rather than a boolean, and nothing here gives any meaning to
     * particular values.
     */
    private int supportInvoice;

    public int getCompanyInfoId() {
        return companyInfoId;
    }

    public void setCompanyInfoId(int companyInfoId) {
        this.companyInfoId = companyInfoId;
    }

    public int getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(int supportInvoice) {
        this.supportInvoice = supportInvoice;
    }
}
