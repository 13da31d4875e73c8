/*
 * A vertical LinearLayout that inflates its own layout into itself, binds a title view and a
 * WebView, and loads goods-detail HTML into the WebView when setData is called.
 */
package com.calvelio.shop.ui.home.headview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;

/**
 * Goods detail's description block: a title and the rich-text description in a web view.
 */
public class GoodsDetailWebViewHeadView extends LinearLayout {

    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.wb_goods_detail)
    WebView goodsDetailTv;

    /**
     * Delegates to the two-argument constructor with null attributes, so both paths share the same
     * inflation and binding.
     */
    public GoodsDetailWebViewHeadView(Context context) {
        this(context, null);
    }

    public GoodsDetailWebViewHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated children to this view. ButterKnife.bind has to follow this call,
        // or the bound fields would find no views and stay null.
        LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_web_head, this, true);
        ButterKnife.bind(this);
    }

    public void setData(String goodsDetail) {
        // The text first goes through GoodsDetailActivity.HtmlFormat.getNewContent. It is then
        // loaded with a null base URL and a null history URL, so relative links in the HTML have
        // no real origin to resolve against.
        goodsDetailTv.loadDataWithBaseURL(null, GoodsDetailActivity.HtmlFormat.getNewContent(goodsDetail),
                "text/html", "utf-8", null);
    }
}
