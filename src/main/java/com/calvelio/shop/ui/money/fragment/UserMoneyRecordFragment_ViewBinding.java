/*
 * Binds the fragment's four views from the inflated layout and routes debounced clicks on the date
 * label to onViewClicked; unbind clears them again.
 */
package com.calvelio.shop.ui.money.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class UserMoneyRecordFragment_ViewBinding implements Unbinder {
  private UserMoneyRecordFragment target;

  private View tvTopDateView;

  @UiThread
  public UserMoneyRecordFragment_ViewBinding(final UserMoneyRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.moneyInfoRc = Utils.findRequiredViewAsType(source, R.id.money_info_rc, "field 'moneyInfoRc'", RecyclerView.class);
    target.layoutTopDate = Utils.findRequiredViewAsType(source, R.id.layout_top_date, "field 'layoutTopDate'", LinearLayout.class);
    // The label is looked up once and serves both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_top_date, "field 'tvTopDate' and method 'onViewClicked'");
    target.tvTopDate = Utils.castView(view, R.id.tv_top_date, "field 'tvTopDate'", TextView.class);
    // Kept so that unbind can remove the click listener.
    tvTopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoneyRecordFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.moneyInfoRc = null;
    target.layoutTopDate = null;
    target.tvTopDate = null;

    // Removing the listener stops a later click from reaching the fragment after its fields are
    // cleared.
    tvTopDateView.setOnClickListener(null);
    tvTopDateView = null;
  }
}
