/*
 * Binds the views of QuitStockUpOrderDetailActivity's layout into the activity's fields, wires six
 * clickable views to its onViewClicked handlers, and undoes all of it in unbind. The constructor
 * looks up each id under the source view and throws an exception naming the field when an id is
 * missing or holds the wrong widget type. It keeps each clickable view in one of the view7e fields
 * so unbind can reach it again. The layout must be inflated before binding, and unbind may run
 * only once per binding.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * One instance serves one activity: create it after the content view is set, and call unbind when
 * the activity's views are being torn down.
 */
public class QuitStockUpOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null here is how unbind
     * recognises a second call.
     */
    private QuitStockUpOrderDetailActivity target;

    /**
     * These six fields hold the views that got click listeners, so unbind can detach them later.
     * Which field holds which view is fixed by the assignments in the constructor, not by the
     * order of the names.
     */
    private View view7e00;
    private View view7e07;
    private View view7e0e;
    private View view7e15;
    private View view7e1c;
    private View view7e23;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * before that, the first required lookup throws.
     */
    public QuitStockUpOrderDetailActivity_ViewBinding(QuitStockUpOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because every anonymous listener below captures it and calls
     * back into the activity.
     */
    public QuitStockUpOrderDetailActivity_ViewBinding(final QuitStockUpOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType both finds the id under source and casts it to the given
        // class; the quoted text only labels the exception if either step fails.
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.orderCancelResaonTv = Utils.findRequiredViewAsType(source, R.id.order_cancel_resaon_tv, "field 'orderCancelResaonTv'", TextView.class);
        target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
        target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'orderGoodsImageRc'", RecyclerView.class);
        target.allGoodsCount = Utils.findRequiredViewAsType(source, R.id.all_goods_count, "field 'allGoodsCount'", TextView.class);
        target.orderOtherInfo = Utils.findRequiredViewAsType(source, R.id.order_other_info, "field 'orderOtherInfo'", TextView.class);
        target.returnGoodsWay = Utils.findRequiredViewAsType(source, R.id.return_goods_way, "field 'returnGoodsWay'", TextView.class);
        target.shopsOtherInfo = Utils.findRequiredViewAsType(source, R.id.shops_other_info, "field 'shopsOtherInfo'", TextView.class);
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        target.orderPayPeopleImageTv = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image_tv, "field 'orderPayPeopleImageTv'", TextView.class);
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
        target.actualOrderFinalMoney = Utils.findRequiredViewAsType(source, R.id.actual_order_final_money, "field 'actualOrderFinalMoney'", TextView.class);
        // Clickable views take two steps: findRequiredView gets the raw view, then castView types
        // it for the field, so the same object can also be kept untyped for unbind.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        // Kept so unbind can clear this listener; without it the listener, and the activity it
        // captures, would stay attached to the view.
        view7e15 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a quick double tap on the back icon runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        target.isSlefShops = Utils.findRequiredViewAsType(source, R.id.tv_slef_shop_tag, "field 'isSlefShops'", TextView.class);
        target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
        // button_1, button_2 and button_3 all go to the same onViewClicked(View); the handler has
        // to branch on the clicked view's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.button_1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view, R.id.button_1, "field 'button1'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // button_2 is stored in view7e07, while button_1 went to view7e0e and button_3 goes to
        // view7e00.
        view = Utils.findRequiredView(source, R.id.button_2, "field 'button2' and method 'onViewClicked'");
        target.button2 = Utils.castView(view, R.id.button_2, "field 'button2'", TextView.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_3, "field 'button3' and method 'onViewClicked'");
        target.button3 = Utils.castView(view, R.id.button_3, "field 'button3'", TextView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cancelResaonTv = Utils.findRequiredViewAsType(source, R.id.cancel_resaon_tv, "field 'cancelResaonTv'", TextView.class);
        target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView6_1, "field 'textView61'", TextView.class);
        // textView2 is bound the same way as the buttons, but its listener below calls a different
        // handler.
        view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onViewClicked'");
        target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
        view7e23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked overload, so the activity receives no View
                // for this click, unlike the other five listeners.
                target.onViewClicked();
            }
        });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
        // The quit record row is cast to SuperTextView; if the layout places any other widget type
        // under this id, binding fails here.
        view = Utils.findRequiredView(source, R.id.quit_order_record_st, "field 'quitOrderRecordSt' and method 'onViewClicked'");
        target.quitOrderRecordSt = Utils.castView(view, R.id.quit_order_record_st, "field 'quitOrderRecordSt'", SuperTextView.class);
        view7e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView3_1, "field 'textView31'", TextView.class);
    }

    /**
     * Tear-down order: drop the target reference, null every bound field, then detach and forget
     * the six clickable views.
     */
    @Override
    public void unbind() {
        QuitStockUpOrderDetailActivity target = this.target;
        // Guards against double unbinding; the target reference is the only state that records
        // whether this has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that, once unbind has started, any later call fails
        // the check above.
        this.target = null;

        // Nulling the fields lets the activity release its views even if the activity object
        // itself lives on.
        target.textView10 = null;
        target.orderStatusTv = null;
        target.orderNumTv = null;
        target.orderCancelResaonTv = null;
        target.orderPayTime = null;
        target.orderGoodsImageRc = null;
        target.allGoodsCount = null;
        target.orderOtherInfo = null;
        target.returnGoodsWay = null;
        target.shopsOtherInfo = null;
        target.orderPayPeopleImage = null;
        target.orderPayPeopleImageTv = null;
        target.orderFinalMoney = null;
        target.actualOrderFinalMoney = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.isSlefShops = null;
        target.shopsNameTv = null;
        target.button1 = null;
        target.button2 = null;
        target.button3 = null;
        target.cancelResaonTv = null;
        target.textView61 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.textView5 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.textView9 = null;
        target.quitOrderRecordSt = null;
        target.textView31 = null;

        // Each stored view has its listener replaced with null, breaking the chain view to
        // listener to activity, and is then dropped from this binding.
        view7e00.setOnClickListener(null);
        view7e00 = null;
        view7e07.setOnClickListener(null);
        view7e07 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
        view7e15.setOnClickListener(null);
        view7e15 = null;
        view7e1c.setOnClickListener(null);
        view7e1c = null;
        view7e23.setOnClickListener(null);
        view7e23 = null;
    }
}
