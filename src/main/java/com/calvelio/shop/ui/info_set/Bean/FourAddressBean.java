/*
 * A plain holder of a code, a name and a parentCode. Nothing in it checks that parentCode matches
 * another entry's code.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class FourAddressBean {
    private String code;
    private String name;
    private String parentCode;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentCode() { return parentCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
}
