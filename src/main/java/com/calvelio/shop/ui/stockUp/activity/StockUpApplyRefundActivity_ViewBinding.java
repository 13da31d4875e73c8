/*
 * Binds StockUpApplyRefundActivity to its layout. The constructor finds each annotated view by id,
 * checks its type and stores it in the activity's field. It routes clicks on the back arrow and on
 * the submit text to the activity's onViewClicked(View), passing the clicked view, and the
 * activity switches on its id. unbind() reverses all of this and throws if called twice.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class StockUpApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind() sets it to null to mark the binding as cleared.
   */
  private StockUpApplyRefundActivity target;

  /**
   * Back arrow and submit text are held only so that unbind() can clear their click listeners.
   */
  private View view2131296545;

  private View view2131296290;

  /**
   * Searches the whole decor view, so the layout must already be inflated when this runs.
   */
  public StockUpApplyRefundActivity_ViewBinding(StockUpApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockUpApplyRefundActivity_ViewBinding(final StockUpApplyRefundActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so that the activity's single handler can tell the back
        // arrow from the submit text by id.
        target.onViewClicked(p0);
      }
    });
    target.quitReasonRc = Utils.findRequiredViewAsType(source, R.id.quit_reason_rc, "field 'quitReasonRc'", RecyclerView.class);
    target.goodsDetailEstimate = Utils.findRequiredViewAsType(source, R.id.goods_detail_estimate, "field 'goodsDetailEstimate'", EditText.class);
    target.estimateImageRc = Utils.findRequiredViewAsType(source, R.id.estimate_image_rc, "field 'estimateImageRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_estimate_tv, "field 'addEstimateTv' and method 'onViewClicked'");
    target.addEstimateTv = Utils.castView(view, R.id.add_estimate_tv, "field 'addEstimateTv'", TextView.class);
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quitMoneyTv = Utils.findRequiredViewAsType(source, R.id.quit_money_tv, "field 'quitMoneyTv'", TextView.class);
    target.quitNumberTv = Utils.findRequiredViewAsType(source, R.id.quit_number_tv, "field 'quitNumberTv'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView1_2, "field 'textView12'", TextView.class);
    target.quitGoodsModeRc = Utils.findRequiredViewAsType(source, R.id.quit_goods_mode_rc, "field 'quitGoodsModeRc'", RecyclerView.class);
    // Looked up as a plain View with no cast, since the activity only hands it to ImmersionBar as
    // the title bar.
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
  }

  @Override
  public void unbind() {
    StockUpApplyRefundActivity target = this.target;
    // A second unbind() fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.quitReasonRc = null;
    target.goodsDetailEstimate = null;
    target.estimateImageRc = null;
    target.addEstimateTv = null;
    target.quitMoneyTv = null;
    target.quitNumberTv = null;
    target.textView12 = null;
    target.quitGoodsModeRc = null;
    target.topShowView = null;

    // Listeners are removed after the activity's fields are nulled; the views kept in this class
    // make that still possible.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
  }
}
