/*
 * Binds the activity's title text, back arrow and WebView by id, and routes back-arrow clicks to
 * onViewClicked. The one-argument constructor searches the window's decor view. unbind clears
 * every bound field and the click listener. A second call to unbind throws because the target is
 * already cleared.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class NativeActiHomeSecondActivity_ViewBinding implements Unbinder {
  private NativeActiHomeSecondActivity target;

  /**
   * Kept so that unbind can detach the click listener set below.
   */
  private View ivActionBarLeftBackView;

  public NativeActiHomeSecondActivity_ViewBinding(NativeActiHomeSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NativeActiHomeSecondActivity_ViewBinding(final NativeActiHomeSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.homeWebView = Utils.findRequiredViewAsType(source, R.id.home_web_view, "field 'homeWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    NativeActiHomeSecondActivity target = this.target;
    // The target is nulled first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.homeWebView = null;

    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
