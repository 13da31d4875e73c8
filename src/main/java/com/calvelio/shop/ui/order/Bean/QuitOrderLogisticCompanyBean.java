/*
 * Describes one courier entry for a returned order: a string code, a numeric id and a display
 * name, plus three status values kept as ints.
 */
package com.calvelio.shop.ui.order.Bean;

public class QuitOrderLogisticCompanyBean {

    /**
     * delFlag, isAdd and isChecked are ints rather than booleans. All three read 0 when never set,
     * and callers compare them with a number instead of testing a boolean.
     */
    private int delFlag;
    private String expressCode;
    private int expressCompanyId;
    private String expressName;
    private int  isAdd;
    private int isChecked;

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public int getExpressCompanyId() {
        return expressCompanyId;
    }

    public void setExpressCompanyId(int expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
