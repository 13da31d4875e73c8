/*
 * Binds the zone screen's title, list and back arrow, and gives the arrow a debounced click
 * listener that calls onViewClicked. unbind nulls the fields and removes that listener.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AllBannerActivity_ViewBinding implements Unbinder {
  private AllBannerActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewIvActionBarLeftBack;

  public AllBannerActivity_ViewBinding(AllBannerActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllBannerActivity_ViewBinding(final AllBannerActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    viewIvActionBarLeftBack = view;
    // Debouncing ignores a second tap that comes straight after the first, so a quick double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    target.tvActionBarCenter = null;
    target.recyclerView = null;

    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
  }
}
