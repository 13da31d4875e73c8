/*
 * Binds a CitySortWidget to its child views: five views are looked up by resource id in the source
 * view and stored in the widget's fields, and clicks on the delete icon are sent to the widget's
 * onViewClicked. The one-argument constructor uses the widget itself as the source. unbind clears
 * those fields and the click listener, and works only once.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CitySortWidget_ViewBinding implements Unbinder {
  private CitySortWidget target;

  private View view7f0a0260;

  public CitySortWidget_ViewBinding(CitySortWidget target) {
    // The widget is both the target that receives the views and the view tree they are searched
    // in.
    this(target, target);
  }

  public CitySortWidget_ViewBinding(final CitySortWidget target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'edtSearch'", EditText.class);
    // This view is needed both as the ivDelete field and as a click source, so it is looked up
    // once and then cast instead of being found twice.
    View view = Utils.findRequiredView(source, R.id.delected_search_history_iv, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.delected_search_history_iv, "field 'ivDelete'", ImageView.class);
    // Kept here so that unbind can still detach the listener after the widget's fields are
    // cleared.
    view7f0a0260 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after the last
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandRc = Utils.findRequiredViewAsType(source, R.id.brand_rc, "field 'brandRc'", RecyclerView.class);
    target.rememberRc = Utils.findRequiredViewAsType(source, R.id.remember_rc, "field 'rememberRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySortWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind call fails the null check above
    // instead of clearing again.
    this.target = null;

    target.ivSearch = null;
    target.edtSearch = null;
    target.ivDelete = null;
    target.brandRc = null;
    target.rememberRc = null;

    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
  }
}
