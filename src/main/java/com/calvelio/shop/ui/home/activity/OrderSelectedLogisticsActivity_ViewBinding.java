/*
 * Wires OrderSelectedLogisticsActivity's views to the layout. It fills ten fields of the activity
 * and routes both the back arrow and the commit button to the one onViewClicked(View); unbind
 * reverses both. The one-argument constructor searches the window's decor view. Either constructor
 * must run on the main thread after the content view is set, and unbind may run only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

public class OrderSelectedLogisticsActivity_ViewBinding implements Unbinder {
  private OrderSelectedLogisticsActivity target;

  private View viewIvActionBarLeftBack;
  private View viewCommitOederTv;

  @UiThread
  public OrderSelectedLogisticsActivity_ViewBinding(OrderSelectedLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelectedLogisticsActivity_ViewBinding(final OrderSelectedLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is missing, so a
    // layout lacking any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the back arrow from the commit
        // button by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
    target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
    viewCommitOederTv = view;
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
  @CallSuper
  public void unbind() {
    OrderSelectedLogisticsActivity target = this.target;
    // A second unbind finds target already null and throws, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.commitOederTv = null;
    target.logisticsCompanyRc = null;
    target.editName = null;
    target.editAddress = null;
    target.editPhone = null;
    target.outLinearLayout = null;
    target.llAddress = null;
    target.llName = null;

    // Each listener captures target in its closure, so it is removed to let the activity go.
    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
    viewCommitOederTv.setOnClickListener(null);
    viewCommitOederTv = null;
  }
}
