/*
 * Wires the two child views of a GoodsDetailWebViewHeadView into its fields through Butter Knife
 * and clears them again on unbind. The constructor must run before those fields are used, and
 * unbind may run only once.
 */
package com.calvelio.shop.ui.home.headview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsDetailWebViewHeadView_ViewBinding implements Unbinder {
    private GoodsDetailWebViewHeadView target;

    public GoodsDetailWebViewHeadView_ViewBinding(GoodsDetailWebViewHeadView target) {
        // Uses the head view itself as the root to search, so it must already contain both ids
        // when this runs.
        this(target, target);
    }

    public GoodsDetailWebViewHeadView_ViewBinding(GoodsDetailWebViewHeadView target, View source) {
        this.target = target;

        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.goodsDetailTv = Utils.findRequiredViewAsType(source, R.id.wb_goods_detail, "field 'goodsDetailTv'", WebView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailWebViewHeadView target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView7 = null;
        target.goodsDetailTv = null;
    }
}
