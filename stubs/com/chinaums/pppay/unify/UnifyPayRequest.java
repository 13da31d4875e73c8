// Stand-in for ChinaUMS pay's UnifyPayRequest (not served; a payment service): the channel and the order data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
