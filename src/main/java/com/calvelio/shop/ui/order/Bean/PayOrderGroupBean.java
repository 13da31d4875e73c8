/*
 * Wraps a list of payment records; responses starts as an empty ArrayList, so it is null only if
 * set to null.
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.ArrayList;
import java.util.List;

public class PayOrderGroupBean {

    private List<PayRecordDataBean> responses = new ArrayList<>();

    public List<PayRecordDataBean> getResponses() {
        return responses;
    }

    public void setResponses(List<PayRecordDataBean> responses) {
        this.responses = responses;
    }
}
