package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ActiveListH5Activity_ViewBinding implements Unbinder {
  private ActiveListH5Activity target;

  private View viewIvActionBarLeftBack;

  public ActiveListH5Activity_ViewBinding(ActiveListH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveListH5Activity_ViewBinding(final ActiveListH5Activity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.homeWebView = Utils.findRequiredViewAsType(source, R.id.home_web_view, "field 'homeWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActiveListH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.homeWebView = null;

    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
  }
}
