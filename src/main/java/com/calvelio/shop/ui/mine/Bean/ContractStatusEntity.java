package com.calvelio.shop.ui.mine.Bean;

/**
 * Status is a bare int, so an unset status reads 0, the same as a real 0.
 */
public class ContractStatusEntity {
    private int status;
    private String url;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
