/*
 * Holds six String values with a plain getter and setter for each and no checks, so every value is
 * null until its setter runs.
 */
package com.calvelio.shop.ui.order.Bean;

public class JianSheBankBean {
    /**
     * Field names keep their underscores and mixed case, and each accessor repeats that spelling,
     * for example getMain_Ordr_No.
     */
    private String cshdk_Url;
    private String main_Ordr_No;
    private String prim_Ordr_No;
    private String py_Trn_No;
    private String rtn_Par_Data;

    public String getPay_Url() {
        return pay_Url;
    }

    public void setPay_Url(String pay_Url) {
        this.pay_Url = pay_Url;
    }

    /**
     * Declared after its accessors, which Java allows; it is a normal instance field like the
     * other five.
     */
    private String pay_Url;

    public String getCshdk_Url() {
        return cshdk_Url;
    }

    public void setCshdk_Url(String cshdk_Url) {
        this.cshdk_Url = cshdk_Url;
    }

    public String getMain_Ordr_No() {
        return main_Ordr_No;
    }

    public void setMain_Ordr_No(String main_Ordr_No) {
        this.main_Ordr_No = main_Ordr_No;
    }

    public String getPrim_Ordr_No() {
        return prim_Ordr_No;
    }

    public void setPrim_Ordr_No(String prim_Ordr_No) {
        this.prim_Ordr_No = prim_Ordr_No;
    }

    public String getPy_Trn_No() {
        return py_Trn_No;
    }

    public void setPy_Trn_No(String py_Trn_No) {
        this.py_Trn_No = py_Trn_No;
    }

    public String getRtn_Par_Data() {
        return rtn_Par_Data;
    }

    public void setRtn_Par_Data(String rtn_Par_Data) {
        this.rtn_Par_Data = rtn_Par_Data;
    }
}
