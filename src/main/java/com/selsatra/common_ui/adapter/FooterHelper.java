/*
 * Plain holder of a footer layout id, a footer view and an enable flag, written by
 * LoadMoreAdapterHelper.
 */
package com.selsatra.common_ui.adapter;

import android.view.View;

public class FooterHelper {

    protected int footerRes;
    protected View footView;
    protected boolean enable;
}
