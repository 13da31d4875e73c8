package com.calvelio.shop.ui.devanning.Bean;

/**
 * The order ids (tids) whose goods go back into the cart or are merged.
 */
public class RequestMergeOrderBean {

    /**
     * tids is only set here and never read in this class.
     */
    private String[] tids;

    public void setTids(String[] tids) {
        this.tids = tids;
    }
}
