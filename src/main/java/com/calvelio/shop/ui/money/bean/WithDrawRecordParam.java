/*
 * Asks for one page of a wallet's withdrawal records, narrowed by an apply time that is sent as
 * text.
 */
package com.calvelio.shop.ui.money.bean;

public class WithDrawRecordParam {
    private String applyTime;
    /**
     * Both are ints, so an unset page number or page size reads as 0. Whether numbering starts at
     * 0 or 1 is not fixed by this code.
     */
    private int pageNum;
    private int pageSize;
    private String walletId;
    public String getApplyTime() { return applyTime; }
    public void setApplyTime(String applyTime) { this.applyTime = applyTime; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public String getWalletId() { return walletId; }
    public void setWalletId(String walletId) { this.walletId = walletId; }
}
