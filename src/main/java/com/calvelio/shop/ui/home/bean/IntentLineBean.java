/*
 * Describes one logistics line entry by id, name, creator, phone and address, all held as strings
 * with accessors that do no validation.
 */
package com.calvelio.shop.ui.home.bean;

public class IntentLineBean {


    /**
     * id : 36
     * logisticsName : 藍洲23
     * logisticsAddress : 五乔木是
     */

    private String id;
    private String logisticsName;
    /**
     * The sample above leaves out createPerson and logisticsPhone, which stay null unless set.
     */
    private String createPerson;
    private String logisticsPhone;
    private String logisticsAddress;

    /**
     * The id is a String even though the sample value 36 is numeric, so it compares as text: "36"
     * and "036" are different ids.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public void setLogisticsPhone(String logisticsPhone) {
        this.logisticsPhone = logisticsPhone;
    }

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public void setLogisticsAddress(String logisticsAddress) {
        this.logisticsAddress = logisticsAddress;
    }
}
