/*
 * Read-only tracking record: a company name, the nu value, a trail URL and a list of
 * StoreTravelDetailInfo entries, each holding context, ftime and status strings.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.List;

public class StoreTravel100Bean implements Serializable {
    private String comName;
    private String nu;
    private String trailUrl;
    /**
     * Null when not supplied; the getter returns the held list, not a copy.
     */
    private List<StoreTravelDetailInfo> data;
    public static class StoreTravelDetailInfo implements Serializable {
        private String context;
        private String ftime;
        private String status;
        public String getContext() { return context; }
        public String getFtime() { return ftime; }
        public String getStatus() { return status; }
    }
    public String getComName() { return comName; }
    public String getNu() { return nu; }
    public String getTrailUrl() { return trailUrl; }
    public List<StoreTravelDetailInfo> getData() { return data; }
}
