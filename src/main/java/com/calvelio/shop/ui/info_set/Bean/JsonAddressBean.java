/*
 * Holds the same three values as FourAddressBean, but this field is named in snake case,
 * parent_code. A name-matching JSON mapper therefore fills it from a parent_code key.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class JsonAddressBean {
    private String code;
    private String name;
    private String parent_code;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParent_code() { return parent_code; }
    public void setParent_code(String parent_code) { this.parent_code = parent_code; }
}
