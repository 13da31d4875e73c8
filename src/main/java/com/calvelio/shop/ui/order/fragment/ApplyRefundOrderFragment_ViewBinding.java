package com.calvelio.shop.ui.order.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class ApplyRefundOrderFragment_ViewBinding implements Unbinder {
  private ApplyRefundOrderFragment target;

  public ApplyRefundOrderFragment_ViewBinding(ApplyRefundOrderFragment target, View source) {
    this.target = target;

    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRefundOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticle = null;
    target.refreshLayout = null;
    target.emptyGroup = null;
  }
}
