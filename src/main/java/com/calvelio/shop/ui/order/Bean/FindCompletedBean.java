/*
 * An empty outer class with two empty nested Serializable types; none of them hold any data.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class FindCompletedBean implements Serializable {
    public static class ReturnPointsBean implements Serializable {
    }
    public static class ReturnPriceBean implements Serializable {
    }
}
