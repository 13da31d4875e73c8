/*
 * Binds ShareCommandCenterDialog's four display fields from its layout and wires clicks on the
 * go-to-live label to onViewClicked through a debouncing listener. The label is looked up but not
 * stored in the target, so this binding keeps its own reference in order to detach the listener in
 * unbind. unbind may run only once.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShareCommandCenterDialog_ViewBinding implements Unbinder {
  private ShareCommandCenterDialog target;

  private View labelGotoLiveView;

  public ShareCommandCenterDialog_ViewBinding(ShareCommandCenterDialog target) {
    // Uses the dialog itself as the lookup root, since the dialog is a View.
    this(target, target);
  }

  public ShareCommandCenterDialog_ViewBinding(final ShareCommandCenterDialog target,
      View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    // Looked up only as a click source; a missing id throws with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.label_goto_live, "method 'onViewClicked'");
    labelGotoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareCommandCenterDialog target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvUser = null;
    target.imgCover = null;
    target.tvLiveName = null;

    // The label is reached through the stored reference, since the dialog has no field for it.
    labelGotoLiveView.setOnClickListener(null);
    labelGotoLiveView = null;
  }
}
