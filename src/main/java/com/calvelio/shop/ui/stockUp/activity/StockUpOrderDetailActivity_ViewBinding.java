/*
 * Binds the views of StockUpOrderDetailActivity's layout into the activity's fields, sets up six
 * click listeners that forward to its onViewClicked(View), and clears all of them in unbind. The
 * constructor resolves each id under the source view and throws, naming the field, if an id is
 * absent or holds the wrong widget type. Each clicked view is kept in one of the view7e fields so
 * unbind can remove its listener. Binding needs the activity's content view to be inflated first,
 * and a binding can be unbound only once.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

/**
 * Each activity instance gets its own binding; call unbind when its views go away so the listeners
 * stop holding the activity.
 */
public class StockUpOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null here as a sign it already ran
     * and throws.
     */
    private StockUpOrderDetailActivity target;

    /**
     * Storage for the six clickable views: back icon, pay record, transport record and the three
     * action buttons. The constructor fixes which field holds which view.
     */
    private View view7e00;
    private View view7e07;
    private View view7e0e;
    private View view7e15;
    private View view7e1c;
    private View view7e23;

    /**
     * Uses the window's decor view as the search root, which only holds the layout's ids after the
     * activity has set its content view.
     */
    public StockUpOrderDetailActivity_ViewBinding(StockUpOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each anonymous listener captures this final target and calls it directly, which is why
     * unbind must detach those listeners.
     */
    public StockUpOrderDetailActivity_ViewBinding(final StockUpOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // For plain fields, findRequiredViewAsType finds the id and casts it in one step; the
        // quoted label is used only in the exception message when the view is missing or of
        // another type.
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
        target.orderCancelResaonTv = Utils.findRequiredViewAsType(source, R.id.order_cancel_resaon_tv, "field 'orderCancelResaonTv'", TextView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
        target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
        target.orderOtherInfo = Utils.findRequiredViewAsType(source, R.id.order_other_info, "field 'orderOtherInfo'", TextView.class);
        target.orderPeopleNameAndPhone = Utils.findRequiredViewAsType(source, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone'", TextView.class);
        // Field names such as all_goods_count are used exactly as the activity declares them; the
        // quoted label must match the field it names.
        target.all_goods_count = Utils.findRequiredViewAsType(source, R.id.all_goods_count, "field 'all_goods_count'", TextView.class);
        target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'orderGoodsImageRc'", RecyclerView.class);
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
        target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
        target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
        target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        // Clickable views are first fetched untyped with findRequiredView, then typed with
        // castView, so the same object can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        // The back icon is kept here; unbind later clears its listener through this field.
        view7e15 = view;
        // The debouncing listener ignores a second click that comes in before the first one is
        // dispatched, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right-side action bar icon and text are bound for use by the activity but get no
        // listener here.
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        // Bound as a plain View, so any widget type under this id passes the cast.
        target.ivActionBarBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'", View.class);
        // Cast to RelativeLayout; a different container type under rl_actionbar would make binding
        // throw at this line.
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.orderActiveRc = Utils.findRequiredViewAsType(source, R.id.order_active_rc, "field 'orderActiveRc'", RecyclerView.class);
        target.isSlefShops = Utils.findRequiredViewAsType(source, R.id.tv_slef_shop_tag, "field 'isSlefShops'", TextView.class);
        target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
        target.shopsOtherInfo = Utils.findRequiredViewAsType(source, R.id.shops_other_info, "field 'shopsOtherInfo'", TextView.class);
        // The pay record and transport record rows share onViewClicked(View) with the back icon
        // and the buttons; the handler must branch on the view's id.
        view = Utils.findRequiredView(source, R.id.order_pay_record_tv, "field 'orderPayRecordTv' and method 'onViewClicked'");
        target.orderPayRecordTv = Utils.castView(view, R.id.order_pay_record_tv, "field 'orderPayRecordTv'", TextView.class);
        view7e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept in view7e23, the last of the six slots filled for the record rows.
        view = Utils.findRequiredView(source, R.id.transport_goods_record_tv, "field 'transportGoodsRecordTv' and method 'onViewClicked'");
        target.transportGoodsRecordTv = Utils.castView(view, R.id.transport_goods_record_tv, "field 'transportGoodsRecordTv'", TextView.class);
        view7e23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPayPeopleImageTv = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image_tv, "field 'orderPayPeopleImageTv'", TextView.class);
        // The three buttons go into view7e00, view7e07 and view7e0e in that order, unlike the
        // order used for the same buttons in the quit-order binding.
        view = Utils.findRequiredView(source, R.id.button_1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view, R.id.button_1, "field 'button1'", TextView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // button_2 is routed to the same handler as button_1; only its id tells them apart.
        view = Utils.findRequiredView(source, R.id.button_2, "field 'button2' and method 'onViewClicked'");
        target.button2 = Utils.castView(view, R.id.button_2, "field 'button2'", TextView.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // button_3 is the last clickable view bound; after it only display fields remain.
        view = Utils.findRequiredView(source, R.id.button_3, "field 'button3' and method 'onViewClicked'");
        target.button3 = Utils.castView(view, R.id.button_3, "field 'button3'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are display-only and get no listeners, so unbind only nulls them.
        target.wait_pay_status_waring_tv = Utils.findRequiredViewAsType(source, R.id.wait_pay_status_waring_tv, "field 'wait_pay_status_waring_tv'", TextView.class);
        target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
        target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
        target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
        // The last lookup; if any earlier required view was missing, the constructor has already
        // thrown and the activity's fields are only partly set.
        target.transport_mode_tv = Utils.findRequiredViewAsType(source, R.id.transport_mode_tv, "field 'transport_mode_tv'", TextView.class);
    }

    /**
     * Tear-down order: drop the target reference, null every bound field, then detach and forget
     * each stored clickable view.
     */
    @Override
    public void unbind() {
        StockUpOrderDetailActivity target = this.target;
        // A second unbind on the same binding fails here, because the first call already cleared
        // the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even an exception later in unbind leaves the binding
        // marked as unbound.
        this.target = null;

        // Resets every field the constructor set, so the activity holds no views from this layout
        // after unbind.
        target.orderStatusTv = null;
        target.orderCancelResaonTv = null;
        target.orderNumTv = null;
        target.orderPayTime = null;
        target.orderAddress = null;
        target.orderOtherInfo = null;
        target.orderPeopleNameAndPhone = null;
        target.all_goods_count = null;
        target.orderGoodsImageRc = null;
        target.orderPayPeopleImage = null;
        target.invoiceInfoTv = null;
        target.orderFinalMoney = null;
        target.orderGoodsAllMoney = null;
        target.orderCouponMoney = null;
        target.orderTransportMoney = null;
        target.orderGoodsNum = null;
        target.ivActionBarLeftBack = null;
        target.ivActionBarRight = null;
        target.tvActionBarCenter = null;
        target.tvActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.orderActiveRc = null;
        target.isSlefShops = null;
        target.shopsNameTv = null;
        target.shopsOtherInfo = null;
        target.orderPayRecordTv = null;
        target.transportGoodsRecordTv = null;
        target.orderPayPeopleImageTv = null;
        target.button1 = null;
        target.button2 = null;
        target.button3 = null;
        target.wait_pay_status_waring_tv = null;
        target.textView18 = null;
        target.textView = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.textView5 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.textView9 = null;
        target.textView10 = null;
        target.textView11 = null;
        target.textView12 = null;
        target.textView20 = null;
        target.textView21 = null;
        target.textView22 = null;
        target.transport_mode_tv = null;

        // Replacing each listener with null breaks the view to listener to activity chain that the
        // captured target creates, and the view reference is then dropped.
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
        // After this the binding keeps no views and no target; it cannot be rebound, and a new
        // binding object is needed.
        view7e23.setOnClickListener(null);
        view7e23 = null;
    }
}
