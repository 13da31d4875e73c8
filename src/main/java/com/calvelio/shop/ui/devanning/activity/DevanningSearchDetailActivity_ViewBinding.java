/*
 * Connects DevanningSearchDetailActivity to its result layout. That layout has a search field, a
 * sort bar, a refreshable list, floating widgets and an empty-state image and text. Views are
 * found under the given root and checked against the expected class, and each one is assigned to
 * the activity field it belongs to. Eight views get debounced click listeners that call the
 * activity. Seven of them pass the clicked view to onViewClicked(View), while the floating cart
 * calls a separate no-argument onViewClicked(). unbind clears the fields and detaches every
 * listener, and it may run only once.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.FloatAnimWidget;

public class DevanningSearchDetailActivity_ViewBinding implements Unbinder {
  private DevanningSearchDetailActivity target;

  /**
   * This and the seven View fields below are kept only so unbind can detach the listeners set on
   * these views.
   */
  private View acBackView;

  private View goodsSortReasonView;

  private View goodsPayCountView;

  private View goodsMoneyView;

  private View goodsBrandView;

  private View floatShopCarView;

  private View sendTopIvView;

  private View sendTopViewView;

  public DevanningSearchDetailActivity_ViewBinding(DevanningSearchDetailActivity target) {
    // Uses the decor view, so all ids must be in this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public DevanningSearchDetailActivity_ViewBinding(final DevanningSearchDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    acBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast requires an EditText at this id in this screen's layout, and an editable field is
    // expected here.
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_sort_reason, "field 'goodsSortReason' and method 'onViewClicked'");
    target.goodsSortReason = Utils.castView(view, R.id.goods_sort_reason, "field 'goodsSortReason'", SuperTextView.class);
    goodsSortReasonView = view;
    // The sort controls and the back button all share onViewClicked(View), which must branch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pay_count, "field 'goodsPayCount' and method 'onViewClicked'");
    target.goodsPayCount = Utils.castView(view, R.id.goods_pay_count, "field 'goodsPayCount'", TextView.class);
    goodsPayCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_money, "field 'goodsMoney' and method 'onViewClicked'");
    target.goodsMoney = Utils.castView(view, R.id.goods_money, "field 'goodsMoney'", SuperTextView.class);
    goodsMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_brand, "field 'goodsBrand' and method 'onViewClicked'");
    target.goodsBrand = Utils.castView(view, R.id.goods_brand, "field 'goodsBrand'", SuperTextView.class);
    goodsBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener: these views are only read or changed by the activity.
    target.goodsSortLl = Utils.findRequiredViewAsType(source, R.id.goods_sort_ll, "field 'goodsSortLl'", LinearLayout.class);
    target.searchGoodsRc = Utils.findRequiredViewAsType(source, R.id.search_goods_rc, "field 'searchGoodsRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.floatBackToTop = Utils.findRequiredViewAsType(source, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    view = Utils.findRequiredView(source, R.id.float_shop_car, "field 'floatShopCar' and method 'onViewClicked'");
    target.floatShopCar = Utils.castView(view, R.id.float_shop_car, "field 'floatShopCar'", FloatAnimWidget.class);
    floatShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener calls the no-argument onViewClicked, so the clicked view is not passed and
        // the activity must declare that overload as well.
        target.onViewClicked();
      }
    });
    // The cart image is bound as a field only; clicks on the cart come through floatShopCar.
    target.shopcarImage = Utils.findRequiredViewAsType(source, R.id.shopcar_image, "field 'shopcarImage'", BigShopCarImageView.class);
    // Empty-state views, bound so the activity can show or hide them.
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    // Bound only for clicks: no field on target, so only this binding keeps the view.
    view = Utils.findRequiredView(source, R.id.send_top_iv, "method 'onViewClicked'");
    sendTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_top_view, "method 'onViewClicked'");
    sendTopViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DevanningSearchDetailActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the view hierarchy.
    target.textView = null;
    target.acBack = null;
    target.homeTitleSearchTv = null;
    target.goodsSortReason = null;
    target.goodsPayCount = null;
    target.goodsMoney = null;
    target.goodsBrand = null;
    target.goodsSortLl = null;
    target.searchGoodsRc = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;
    target.floatShopCar = null;
    target.shopcarImage = null;
    target.emptyIv = null;
    target.emptyTv = null;

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable.
    acBackView.setOnClickListener(null);
    acBackView = null;
    goodsSortReasonView.setOnClickListener(null);
    goodsSortReasonView = null;
    goodsPayCountView.setOnClickListener(null);
    goodsPayCountView = null;
    goodsMoneyView.setOnClickListener(null);
    goodsMoneyView = null;
    goodsBrandView.setOnClickListener(null);
    goodsBrandView = null;
    floatShopCarView.setOnClickListener(null);
    floatShopCarView = null;
    sendTopIvView.setOnClickListener(null);
    sendTopIvView = null;
    sendTopViewView.setOnClickListener(null);
    sendTopViewView = null;
  }
}
