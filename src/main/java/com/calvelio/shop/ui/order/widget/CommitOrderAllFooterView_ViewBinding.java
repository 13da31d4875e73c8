/*
 * Wires CommitOrderAllFooterView to its layout: the constructor looks up each required view by id,
 * writes it into the view's package-visible fields, and routes taps on five views to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling those fields and detaching every
 * listener, and it may run only once per binding.
 */
package com.calvelio.shop.ui.order.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommitOrderAllFooterView_ViewBinding implements Unbinder {
  private CommitOrderAllFooterView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are cleared; the upload view has no field on the target at all.
   */
  private View lookCouponTvView;

  private View lookCouponIvView;

  private View lookWhaleCoinTvView;

  private View lookWhaleCoinIvView;

  private View uploadImgView;

  public CommitOrderAllFooterView_ViewBinding(CommitOrderAllFooterView target) {
    // Uses the view itself as the search root, which fits because init inflates the layout into
    // it.
    this(target, target);
  }

  public CommitOrderAllFooterView_ViewBinding(final CommitOrderAllFooterView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception quoting the description string when the id is absent
    // or the view has another type, so a layout edit that drops a view fails here rather than
    // later.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.appendixRecycler = Utils.findRequiredViewAsType(source, R.id.appendix_recycler, "field 'appendixRecycler'", RecyclerView.class);
    target.coupon_show_cl = Utils.findRequiredViewAsType(source, R.id.coupon_show_cl, "field 'coupon_show_cl'", CardView.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.look_coupon_tv, "field 'lookCouponTv' and method 'onViewClicked'");
    target.lookCouponTv = Utils.castView(view, R.id.look_coupon_tv, "field 'lookCouponTv'", TextView.class);
    lookCouponTvView = view;
    // Each listener forwards the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_coupon_iv, "field 'lookCouponIv' and method 'onViewClicked'");
    target.lookCouponIv = Utils.castView(view, R.id.look_coupon_iv, "field 'lookCouponIv'", ImageView.class);
    lookCouponIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.whale_coin_show_cl = Utils.findRequiredViewAsType(source, R.id.whale_coin_show_cl, "field 'whale_coin_show_cl'", CardView.class);
    view = Utils.findRequiredView(source, R.id.look_whale_coin_tv, "field 'look_whale_coin_tv' and method 'onViewClicked'");
    target.look_whale_coin_tv = Utils.castView(view, R.id.look_whale_coin_tv, "field 'look_whale_coin_tv'", TextView.class);
    lookWhaleCoinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_whale_coin_iv, "field 'look_whale_coin_iv' and method 'onViewClicked'");
    target.look_whale_coin_iv = Utils.castView(view, R.id.look_whale_coin_iv, "field 'look_whale_coin_iv'", ImageView.class);
    lookWhaleCoinIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here; the upload text is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "method 'onViewClicked'");
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderAllFooterView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEdit = null;
    target.appendixRecycler = null;
    target.coupon_show_cl = null;
    target.lookCouponTv = null;
    target.lookCouponIv = null;
    target.whale_coin_show_cl = null;
    target.look_whale_coin_tv = null;
    target.look_whale_coin_iv = null;

    // Listeners are detached so the views no longer reach back to the target through the anonymous
    // classes.
    lookCouponTvView.setOnClickListener(null);
    lookCouponTvView = null;
    lookCouponIvView.setOnClickListener(null);
    lookCouponIvView = null;
    lookWhaleCoinTvView.setOnClickListener(null);
    lookWhaleCoinTvView = null;
    lookWhaleCoinIvView.setOnClickListener(null);
    lookWhaleCoinIvView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
  }
}
