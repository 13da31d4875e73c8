/*
 * Carries a yes/no return check and a message; canReturnFlag defaults to false and msg to null
 * until set.
 */
package com.calvelio.shop.ui.order.Bean;

public class CheckReturn {
    private boolean canReturnFlag;
    private String msg;

    public boolean isCanReturnFlag() {
        return canReturnFlag;
    }

    public void setCanReturnFlag(boolean canReturnFlag) {
        this.canReturnFlag = canReturnFlag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
