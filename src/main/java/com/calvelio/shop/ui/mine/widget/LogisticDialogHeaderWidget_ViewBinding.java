/*
 * Binds the widget's five annotated views and its detail-row click to the widget, and undoes that
 * in unbind. The single-argument constructor uses the widget itself as the view source. unbind
 * clears every field and the click listener and may run only once.
 */
package com.calvelio.shop.ui.mine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LogisticDialogHeaderWidget_ViewBinding implements Unbinder {

    private LogisticDialogHeaderWidget target;
    /**
     * Holds the clickable row so unbind can remove its listener.
     */
    private View view7f0a05cd;

    public LogisticDialogHeaderWidget_ViewBinding(LogisticDialogHeaderWidget target) {
        this(target, target);
    }

    public LogisticDialogHeaderWidget_ViewBinding(LogisticDialogHeaderWidget
                                                          target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvLogisticInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_info, "field 'tvLogisticInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_logistic_detail, "method 'onViewClicked'");
        view7f0a05cd = view;
        // The debouncing listener drops a click that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        LogisticDialogHeaderWidget target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGoods = null;
        target.tvGoodsCount = null;
        target.tvStatus = null;
        target.tvGoodsName = null;
        target.tvLogisticInfo = null;
        view7f0a05cd.setOnClickListener(null);
        view7f0a05cd = null;
    }
}
