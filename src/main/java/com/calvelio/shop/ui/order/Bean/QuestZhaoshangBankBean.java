/*
 * Write-only request body: setters fill version, sign type, sign and a nested
 * ZhaoshangBangJsonBean, and with no getters the values are read back only through reflection such
 * as a JSON serializer.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class QuestZhaoshangBankBean implements Serializable {
    private String version;
    private String signType;
    private String sign;
    private ZhaoshangBangJsonBean reqData;
    public void setVersion(String version) { this.version = version; }
    public void setSignType(String signType) { this.signType = signType; }
    public void setSign(String sign) { this.sign = sign; }
    public void setReqData(ZhaoshangBangJsonBean reqData) { this.reqData = reqData; }
}
