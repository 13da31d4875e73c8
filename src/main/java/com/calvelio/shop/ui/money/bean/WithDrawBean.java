/*
 * Withdrawal record used as the typed body of the success and failed withdraw callbacks in
 * WithDrawContract.View. It is a plain holder: each field has one getter and one setter, and none
 * of them checks or converts values. Dates and times stay as raw strings, and any parsing is left
 * to whoever reads them.
 */
package com.calvelio.shop.ui.money.bean;

import java.math.BigDecimal;

public class WithDrawBean {

  private String    formId   ;
  private String    walletId ;
  private String    virtualGoodsId  ;
  private String    bankName   ;
  private String    bankBranch  ;
  private String    bankCode ;
  private String    applyType  ;
  /**
   * A BigDecimal keeps the amount's decimal digits exact; it is null when unset.
   */
  private BigDecimal applyPrice ;
  private String    applyTime  ;
  /**
   * A String, unlike extractStatus, so the two statuses are compared in different ways.
   */
  private String    rechargeStatus;
  /**
   * A primitive int, so a status that was never set reads as 0 rather than null.
   */
  private int       extractStatus;
  private String    auditTime   ;
  private String    auditAdmin  ;
  private String    remark      ;
  private String    recordNo    ;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getVirtualGoodsId() {
        return virtualGoodsId;
    }

    public void setVirtualGoodsId(String virtualGoodsId) {
        this.virtualGoodsId = virtualGoodsId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public BigDecimal getApplyPrice() {
        return applyPrice;
    }

    public void setApplyPrice(BigDecimal applyPrice) {
        this.applyPrice = applyPrice;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public int getExtractStatus() {
        return extractStatus;
    }

    public void setExtractStatus(int extractStatus) {
        this.extractStatus = extractStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditAdmin() {
        return auditAdmin;
    }

    public void setAuditAdmin(String auditAdmin) {
        this.auditAdmin = auditAdmin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
