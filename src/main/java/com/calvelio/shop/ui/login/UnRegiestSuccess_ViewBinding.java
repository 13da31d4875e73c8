/*
 * Connects UnRegiestSuccess to its layout. The title and the back arrow are both found by id,
 * stored on the activity and given click listeners that forward to onViewClicked. unbind clears
 * them again.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UnRegiestSuccess_ViewBinding implements Unbinder {
  private UnRegiestSuccess target;

  private View tvActionBarCenterView;

  private View ivActionBarLeftBackView;

  public UnRegiestSuccess_ViewBinding(UnRegiestSuccess target) {
    // With the decor view as the root, the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnRegiestSuccess_ViewBinding(final UnRegiestSuccess target, View source) {
    this.target = target;

    View view;
    // Both views are clickable, so each one is also kept in a field that lets unbind detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter' and method 'onViewClicked'");
    target.tvActionBarCenter = Utils.castView(view, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    tvActionBarCenterView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnRegiestSuccess target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;

    // Detaches the listeners through the kept references, since the activity's fields are already
    // null.
    tvActionBarCenterView.setOnClickListener(null);
    tvActionBarCenterView = null;
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
