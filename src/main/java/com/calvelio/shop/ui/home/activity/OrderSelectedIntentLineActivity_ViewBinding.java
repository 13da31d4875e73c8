/*
 * Looks up each view by id in the given root, stores it in the matching field of the target
 * activity, and wires the back icon and the commit text so taps reach the activity's onViewClicked
 * through debouncing click listeners. The views for those two clickable ids are also kept here so
 * unbind can detach their listeners. The target is held until unbind, which clears every bound
 * field and may be called only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class OrderSelectedIntentLineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private OrderSelectedIntentLineActivity target;

  private View ivActionBarLeftBackView;

  private View commitOederTvView;

  public OrderSelectedIntentLineActivity_ViewBinding(OrderSelectedIntentLineActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectedIntentLineActivity_ViewBinding(final OrderSelectedIntentLineActivity target,
      View source) {
    this.target = target;

    // Reused for both clickable views: each is found once, cast into its field, remembered for
    // unbind, and then given a click listener.
    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
    target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
    commitOederTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logisticsCompanyRc = Utils.findRequiredViewAsType(source, R.id.rc_logistics, "field 'logisticsCompanyRc'", RecyclerView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.outLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'outLinearLayout'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSelectedIntentLineActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.commitOederTv = null;
    target.logisticsCompanyRc = null;
    target.editName = null;
    target.editAddress = null;
    target.editPhone = null;
    target.outLinearLayout = null;
    target.llAddress = null;
    target.llName = null;

    // Listeners are detached after the fields are cleared, which works because the view references
    // kept above outlive the target's fields.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    commitOederTvView.setOnClickListener(null);
    commitOederTvView = null;
  }
}
