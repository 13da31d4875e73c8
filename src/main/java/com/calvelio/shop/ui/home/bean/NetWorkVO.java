/*
 * Describes one network point by id, contact, name, phone, address and pick-up note. It is
 * Serializable, with its serialVersionUID fixed at 1L.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;

public class NetWorkVO implements Serializable {
    /**
     * A fixed value keeps the serialization id stable when fields change; changing the number
     * makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * networkId is a boxed Long, so it can be null when unset, and unboxing a null into a long
     * throws NullPointerException.
     */
    private Long networkId;

    private String contacts;

    private String networkName;

    private String phone;

    private String networkAddress;

    private String pickNote;

    public Long getNetworkId() {
        return networkId;
    }

    public void setNetworkId(Long networkId) {
        this.networkId = networkId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNetworkAddress() {
        return networkAddress;
    }

    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    public String getPickNote() {
        return pickNote;
    }

    public void setPickNote(String pickNote) {
        this.pickNote = pickNote;
    }

    /**
     * This static accessor returns the constant, which is always 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


}
