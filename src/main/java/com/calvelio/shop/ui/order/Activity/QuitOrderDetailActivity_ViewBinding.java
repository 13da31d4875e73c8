/*
 * Binds the views of a QuitOrderDetailActivity to its fields and routes clicks on five required
 * views, plus one optional view, to the activity's onViewClicked handlers; unbind undoes both. The
 * two-argument constructor does the work: it finds each id under the source view, casts it to the
 * field's type and stores it on the target. It also keeps each clickable view in view1 to view6 so
 * that its listener can be detached later. The one-argument constructor passes the window's decor
 * view as that source. unbind may run only once per binding, and only after the constructor has
 * finished.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * @see QuitOrderDetailActivity
 **/
public class QuitOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private QuitOrderDetailActivity target;

  /**
   * Back icon, kept so unbind can clear its listener; view2 to view5 do the same for the record
   * row and the three buttons.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Optional view found by a raw id; it stays null when the lookup finds nothing, which unbind
   * checks before clearing it.
   */
  private View view6;

  public QuitOrderDetailActivity_ViewBinding(QuitOrderDetailActivity target) {
    // The decor view is the root of the whole window, so the content view must already be in
    // place, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public QuitOrderDetailActivity_ViewBinding(final QuitOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent, so a layout missing any required id fails here rather than later on a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view1 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once; the view is passed so the activity can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and throws if the view is
    // missing or has another type.
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderCancelResaonTv = Utils.findRequiredViewAsType(source, R.id.order_cancel_resaon_tv, "field 'orderCancelResaonTv'", TextView.class);
    target.cancelResaonTv = Utils.findRequiredViewAsType(source, R.id.cancel_resaon_tv, "field 'cancelResaonTv'", TextView.class);
    target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'orderGoodsImageRc'", RecyclerView.class);
    target.allGoodsCount = Utils.findRequiredViewAsType(source, R.id.all_goods_count, "field 'allGoodsCount'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderPayPeopleImageTv = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image_tv, "field 'orderPayPeopleImageTv'", TextView.class);
    target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
    target.orderOtherInfo = Utils.findRequiredViewAsType(source, R.id.order_other_info, "field 'orderOtherInfo'", TextView.class);
    target.returnGoodsWay = Utils.findRequiredViewAsType(source, R.id.return_goods_way, "field 'returnGoodsWay'", TextView.class);
    target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
    target.shopsOtherInfo = Utils.findRequiredViewAsType(source, R.id.shops_other_info, "field 'shopsOtherInfo'", TextView.class);
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'walletMoney'", TextView.class);
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
    target.actualOrderFinalMoney = Utils.findRequiredViewAsType(source, R.id.actual_order_final_money, "field 'actualOrderFinalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit_order_record_st, "field 'quitOrderRecordSt' and method 'onViewClicked'");
    // SuperTextView comes from a third-party library; the cast fails here if the layout puts a
    // different view type at this id.
    target.quitOrderRecordSt = Utils.castView(view, R.id.quit_order_record_st, "field 'quitOrderRecordSt'", SuperTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // button1 to button3 share the one onViewClicked(View) handler with the back icon and the
    // record row, so a new button must be told apart by its id there.
    view = Utils.findRequiredView(source, R.id.button_1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button_1, "field 'button1'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button_2, "field 'button2'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_3, "field 'button3' and method 'onViewClicked'");
    target.button3 = Utils.castView(view, R.id.button_3, "field 'button3'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView3_1, "field 'textView31'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView6_1, "field 'textView61'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.tvDescInfo = Utils.findRequiredViewAsType(source, R.id.tv_desc_info, "field 'tvDescInfo'", TextView.class);
    // The field name does not follow its id tv_reback_addr_info, so search the layout by the id,
    // not by the field name.
    target.tvBackAddrInfo = Utils.findRequiredViewAsType(source, R.id.tv_reback_addr_info, "field 'tvBackAddrInfo'", TextView.class);
    target.tvRejectInfo = Utils.findRequiredViewAsType(source, R.id.tv_reject_info, "field 'tvRejectInfo'", TextView.class);
    // Bound as a plain View, so any view type at this id satisfies the lookup.
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    // The numeric id 2131364018 has no view in the layout; the click is bound only when found.
    view = source.findViewById(2131364018);
    // Stored even when null, so unbind's null check alone decides whether a listener has to be
    // removed.
    view6 = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Unlike the other five, this click calls the no-argument onViewClicked overload, so the
          // handler gets no view to inspect.
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    QuitOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; code that reads these fields
    // after unbind gets null.
    target.ivActionBarLeftBack = null;
    target.rlActionbar = null;
    target.orderStatusTv = null;
    target.orderNumTv = null;
    target.orderCancelResaonTv = null;
    target.cancelResaonTv = null;
    target.orderGoodsImageRc = null;
    target.allGoodsCount = null;
    target.orderPayTime = null;
    target.orderPayPeopleImageTv = null;
    target.orderPayPeopleImage = null;
    target.orderOtherInfo = null;
    target.returnGoodsWay = null;
    target.shopsNameTv = null;
    target.shopsOtherInfo = null;
    target.walletMoney = null;
    target.orderFinalMoney = null;
    target.actualOrderFinalMoney = null;
    target.quitOrderRecordSt = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.tvActionBarCenter = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView31 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView61 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.tvDescInfo = null;
    target.tvBackAddrInfo = null;
    target.tvRejectInfo = null;
    target.topShowView = null;

    // Each anonymous listener holds the target activity, so removing it releases that reference.
    // view1 to view5 are non-null here because the constructor throws before finishing if any of
    // them is missing.
    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;

    view3.setOnClickListener(null);
    view3 = null;

    view4.setOnClickListener(null);
    view4 = null;

    view5.setOnClickListener(null);
    view5 = null;

    // findViewById returns null when the id is not under source, so only this view needs a check.
    if (view6 != null) {
      view6.setOnClickListener(null);
    }
    view6 = null;
  }
}
