/*
 * Read-only refund money record: the actual returned amount as a BigDecimal, account names, refund
 * bill code and time as Strings, and an int payType.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReturnMoneyInfoBean implements Serializable {
    private BigDecimal actualReturnPrice;
    private String comment;
    private String customerAccountName;
    private String returnAccountName;
    private String refundBillCode;
    private String refundBillTime;
    /**
     * Primitive int, so a missing pay type reads 0 and cannot be told from a real 0.
     */
    private int payType;
    public BigDecimal getActualReturnPrice() { return actualReturnPrice; }
    public String getComment() { return comment; }
    public String getCustomerAccountName() { return customerAccountName; }
    public String getReturnAccountName() { return returnAccountName; }
    public String getRefundBillCode() { return refundBillCode; }
    public String getRefundBillTime() { return refundBillTime; }
    public int getPayType() { return payType; }
}
