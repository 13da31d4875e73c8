/*
 * Wires the views of a CommitGoodsDialog to its fields and routes clicks on three of them to its
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id in source and
 * throws at once if one is missing or of the wrong type. It then stores each view on target and
 * keeps the cancel, enter and close views in its own fields so unbind can detach their listeners.
 * unbind may run only once: a second call throws because target has already been cleared.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommitGoodsDialog_ViewBinding implements Unbinder {
  private CommitGoodsDialog target;

  private View cancelTvView;

  private View ennterTvView;

  private View closeDialogIvView;

  /**
   * Uses the dialog itself as the root to search, so its content views must already exist when
   * this runs.
   */
  public CommitGoodsDialog_ViewBinding(CommitGoodsDialog target) {
    this(target, target);
  }

  public CommitGoodsDialog_ViewBinding(final CommitGoodsDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ennter_tv, "field 'ennterTv' and method 'onViewClicked'");
    target.ennterTv = Utils.castView(view, R.id.ennter_tv, "field 'ennterTv'", TextView.class);
    ennterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgView2 = Utils.findRequiredView(source, R.id.bg_view_2, "field 'bgView2'");
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    closeDialogIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon calls the no-argument handler. Cancel and enter both call the View
        // handler, which gets the clicked view so it can tell the two apart.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommitGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.bgView1 = null;
    target.cancelTv = null;
    target.ennterTv = null;
    target.bgView2 = null;
    target.goodsRc = null;
    target.closeDialogIv = null;

    // Listeners come off the views kept in this binding, because the target's fields were set to
    // null just above and can no longer reach them.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    ennterTvView.setOnClickListener(null);
    ennterTvView = null;
    closeDialogIvView.setOnClickListener(null);
    closeDialogIvView = null;
  }
}
