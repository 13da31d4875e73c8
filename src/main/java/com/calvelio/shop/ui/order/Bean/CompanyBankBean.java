/*
 * Holds a bank account record: ids, names, number, status and two image URLs, all readable through
 * getters. It has no setters, so values come only from deserialization or reflection.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class CompanyBankBean implements Serializable {
    private String accountId;
    private String accountName;
    private String bankName;
    private String bankNo;
    /**
     * Status is a plain string, not an enum, so callers compare raw values.
     */
    private String bankStatus;
    private String iconUrl;
    private String imageUrl;
    public String getAccountId() { return accountId; }
    public String getAccountName() { return accountName; }
    public String getBankName() { return bankName; }
    public String getBankNo() { return bankNo; }
    public String getBankStatus() { return bankStatus; }
    public String getIconUrl() { return iconUrl; }
    public String getImageUrl() { return imageUrl; }
}
