/*
 * Holds a town name and a town id as two public strings, both set by the constructor.
 */
package com.calvelio.shop.ui.order.event;

//返回四级地址编辑页面
public class EditFourAddressEvent {
    public String townName;
    public String townId;

    public EditFourAddressEvent(String townName, String townId) {
        this.townName = townName;
        this.townId = townId;
    }
}
