/*
 * Mutable holder for one barrage entry: a sender name, its text, an int type and a vip flag, each
 * read and written through a plain getter and setter.
 */
package com.calvelio.shop.ui.live.Bean;

public class BarrageBean {
    private String name;
    private String barrageStr;
    /**
     * Left at 0 and false until set; nothing here limits which type values are accepted.
     */
    private int type;
    private boolean vip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarrageStr() {
        return barrageStr;
    }

    public void setBarrageStr(String barrageStr) {
        this.barrageStr = barrageStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
