package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of POST /return/v2/create: the order and the goods chosen for return.
 */
public class CreateRefundInfo implements Serializable {
    /**
     * Setters only: filled in code to be serialized as the body and never read back here.
     */
    private String tid;
    private List<ReturnModel> returnItems;

    public void setTid(String tid) { this.tid = tid; }
    public void setReturnItems(List<ReturnModel> returnItems) { this.returnItems = returnItems; }
}
