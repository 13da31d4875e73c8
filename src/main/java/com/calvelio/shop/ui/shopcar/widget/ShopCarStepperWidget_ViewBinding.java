/*
 * Binds the stepper widget's views by layout id and routes taps on both count views and both
 * buttons into the widget's onViewClicked, then undoes all of it in unbind. Each clickable view is
 * also kept in a field here, so unbind can still remove its click listener after the widget's
 * fields are nulled. The listeners are DebouncingOnClickListener instances, which drop taps that
 * arrive before their posted re-enable runs, so a fast double tap on plus or minus reaches
 * onViewClicked once.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarStepperWidget_ViewBinding implements Unbinder {
  private ShopCarStepperWidget target;

  /**
   * Private references to the four clickable views, independent of the widget's fields, used only
   * to detach listeners in unbind.
   */
  private View tvGoodsCount1View;
  private View tvGoodsCount2View;
  private View imgGoodsSubView;
  private View imgGoodsAddView;

  public ShopCarStepperWidget_ViewBinding(ShopCarStepperWidget target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public ShopCarStepperWidget_ViewBinding(final ShopCarStepperWidget target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
    View view;
    // The view is looked up once, checked against the field's class, and then reused for the
    // listener. The description names both the field and the method, and it appears in the error
    // message if the id is missing.
    target.tvGoodsCount1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goods_count1, "field 'tvGoodsCount1' and method 'onViewClicked'"), R.id.tv_goods_count1, "field 'tvGoodsCount1'", TextView.class);
    tvGoodsCount1View = view;
    // Every click on these views goes to the single onViewClicked, which picks the action from the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutStepper = Utils.findRequiredViewAsType(source, R.id.layout_stepper, "field 'layoutStepper'", LinearLayout.class);
    target.tvGoodsCount2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goods_count2, "field 'tvGoodsCount2' and method 'onViewClicked'"), R.id.tv_goods_count2, "field 'tvGoodsCount2'", EditText.class);
    tvGoodsCount2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGoodsSub = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goods_sub, "field 'imgGoodsSub' and method 'onViewClicked'"), R.id.tv_goods_sub, "field 'imgGoodsSub'", ImageView.class);
    imgGoodsSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGoodsAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'imgGoodsAdd' and method 'onViewClicked'"), R.id.tv_goods_add, "field 'imgGoodsAdd'", ImageView.class);
    imgGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarStepperWidget target = this.target;
    // A second unbind throws, so listeners are never cleared twice on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.tvGoodsCount1 = null;
    target.layoutStepper = null;
    target.tvGoodsCount2 = null;
    target.imgGoodsSub = null;
    target.imgGoodsAdd = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer call into the widget after unbind.
    tvGoodsCount1View.setOnClickListener(null);
    tvGoodsCount1View = null;
    tvGoodsCount2View.setOnClickListener(null);
    tvGoodsCount2View = null;
    imgGoodsSubView.setOnClickListener(null);
    imgGoodsSubView = null;
    imgGoodsAddView.setOnClickListener(null);
    imgGoodsAddView = null;
  }
}
