package com.calvelio.shop.ui.mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view the H5 screens (store web, store details) lay out.
 */
public class MyWebView extends WebView {
    /**
     * The three standard constructors let it be created in code or inflated from XML, with or
     * without a style.
     */
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
