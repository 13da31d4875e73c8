/*
 * Holds one tracking step as three strings, time, memo and trace type, each with a getter and
 * setter; the time is kept as text and never parsed here.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class LogisticTravelData implements Serializable {
    private String time;
    private String memo;
    private String traceType;
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }
    public String getTraceType() { return traceType; }
    public void setTraceType(String traceType) { this.traceType = traceType; }
}
