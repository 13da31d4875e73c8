/*
 * Binds a TransportGoodsDetailActivity's action bar, three SuperTextView rows and a goods list to
 * its fields, and sends back-icon clicks to the activity's no-argument onViewClicked. The
 * two-argument constructor does every lookup against the given root, and the one-argument form
 * uses the window's decor view. unbind clears the fields and the single listener and may run only
 * once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * @see TransportGoodsDetailActivity
 **/
public class TransportGoodsDetailActivity_ViewBinding implements Unbinder {
  private TransportGoodsDetailActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view1;

  public TransportGoodsDetailActivity_ViewBinding(TransportGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransportGoodsDetailActivity_ViewBinding(final TransportGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view1 = view;
    // The debounced listener ignores a tap that comes before the previous one is handled; no view
    // is passed on because the target handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    // Bound as a plain View, so any view type at this id satisfies the lookup.
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.st1 = Utils.findRequiredViewAsType(source, R.id.st_1, "field 'st1'", SuperTextView.class);
    target.st2 = Utils.findRequiredViewAsType(source, R.id.st_2, "field 'st2'", SuperTextView.class);
    target.st3 = Utils.findRequiredViewAsType(source, R.id.st_3, "field 'st3'", SuperTextView.class);
    // Each lookup throws if its id is missing, and the typed ones also throw on another view type,
    // so the layout must hold all ten ids.
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransportGoodsDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.ivActionBarRight = null;
    target.tvActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.st1 = null;
    target.st2 = null;
    target.st3 = null;
    target.goodsRc = null;

    // view1 is set before any later lookup can throw, and a failed constructor leaves no binding,
    // so it is non-null here.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
