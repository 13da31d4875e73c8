/*
 * Binds ApplyRefundActivity's views to its fields through ButterKnife's Utils lookups and sends
 * taps on two views, the back icon and add_estimate_tv, to the activity's onViewClicked. The
 * constructor looks up each id in the source view and casts it to the field's type, keeping the
 * two clickable views so that unbind can detach their listeners. unbind clears every field and
 * both listeners once; a second call throws.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

/**
 * @see ApplyRefundActivity
 **/
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is how a second unbind call is detected.
   */
  private ApplyRefundActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's fields are
   * cleared.
   */
  private View view1;

  private View view2;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window, which must already hold the content view.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.quitNumberTv = Utils.findRequiredViewAsType(source, R.id.quit_number_tv, "field 'quitNumberTv'", TextView.class);
    target.quitMoneyTv = Utils.findRequiredViewAsType(source, R.id.quit_money_tv, "field 'quitMoneyTv'", TextView.class);
    target.quitReasonRc = Utils.findRequiredViewAsType(source, R.id.quit_reason_rc, "field 'quitReasonRc'", RecyclerView.class);
    target.goodsDetailEstimate = Utils.findRequiredViewAsType(source, R.id.goods_detail_estimate, "field 'goodsDetailEstimate'", EditText.class);
    target.estimateImageRc = Utils.findRequiredViewAsType(source, R.id.estimate_image_rc, "field 'estimateImageRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_estimate_tv, "field 'addEstimateTv' and method 'onViewClicked'");
    target.addEstimateTv = Utils.castView(view, R.id.add_estimate_tv, "field 'addEstimateTv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.card_view_2 = Utils.findRequiredViewAsType(source, R.id.card_view_2, "field 'card_view_2'", CardView.class);
    target.quitGoodsModeRc = Utils.findRequiredViewAsType(source, R.id.quit_goods_mode_rc, "field 'quitGoodsModeRc'", RecyclerView.class);
    // Looked up as a plain View, so no cast is done and any view type fits.
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView1_2, "field 'textView12'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.quitNumberTv = null;
    target.quitMoneyTv = null;
    target.quitReasonRc = null;
    target.goodsDetailEstimate = null;
    target.estimateImageRc = null;
    target.addEstimateTv = null;
    target.rlActionbar = null;
    target.card_view_2 = null;
    target.quitGoodsModeRc = null;
    target.topShowView = null;
    target.textView12 = null;
    target.textView31 = null;

    // view1 and view2 still hold the views after the target's fields are nulled, so their
    // listeners can be removed here.
    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
