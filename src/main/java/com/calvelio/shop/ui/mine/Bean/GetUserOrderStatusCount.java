/*
 * Holds five order counts, one per stage: waiting for payment, delivery, receipt and evaluation,
 * plus refunds. Each is an independent int with a plain getter and setter, so nothing here checks
 * that they add up or stay non-negative.
 */
package com.calvelio.shop.ui.mine.Bean;

public class GetUserOrderStatusCount {
    private int waitPay;
    private int waitDeliver;
    private int waitReceive;
    private int waitEvaluate;
    private int refund;
    public int getWaitPay() { return waitPay; }
    public void setWaitPay(int waitPay) { this.waitPay = waitPay; }
    public int getWaitDeliver() { return waitDeliver; }
    public void setWaitDeliver(int waitDeliver) { this.waitDeliver = waitDeliver; }
    public int getWaitReceive() { return waitReceive; }
    public void setWaitReceive(int waitReceive) { this.waitReceive = waitReceive; }
    public int getWaitEvaluate() { return waitEvaluate; }
    public void setWaitEvaluate(int waitEvaluate) { this.waitEvaluate = waitEvaluate; }
    public int getRefund() { return refund; }
    public void setRefund(int refund) { this.refund = refund; }
}
