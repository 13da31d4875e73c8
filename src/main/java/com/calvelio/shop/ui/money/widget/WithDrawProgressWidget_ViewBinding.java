/*
 * Connects the twelve view fields of WithDrawProgressWidget to children of a source view by id,
 * and clears them again on unbind. ButterKnife.bind on the widget reaches this class by its name.
 * The one-argument constructor uses the widget itself as the source, because the layout is
 * inflated into it. Every lookup is required, so a layout that lacks one of these ids, or holds
 * the wrong view type for it, fails during binding. A binding can be unbound once, and target
 * doubles as the flag for that.
 */
package com.calvelio.shop.ui.money.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.DottedLine;

public class WithDrawProgressWidget_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it so that it refuses a second call.
   */
  private WithDrawProgressWidget target;

  @UiThread
  public WithDrawProgressWidget_ViewBinding(WithDrawProgressWidget target) {
    this(target, target);
  }

  @UiThread
  public WithDrawProgressWidget_ViewBinding(WithDrawProgressWidget target, View source) {
    this.target = target;

    // The quoted string is the description used in the failure message when the id is missing or
    // the cast fails.
    target.tvSecondStep = Utils.findRequiredViewAsType(source, R.id.tv_second_step, "field 'tvSecondStep'", TextView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", ImageView.class);
    target.labelSecond = Utils.findRequiredViewAsType(source, R.id.label_second, "field 'labelSecond'", CustomLabel.class);
    target.tvFinalStep = Utils.findRequiredViewAsType(source, R.id.tv_final_step, "field 'tvFinalStep'", TextView.class);
    target.imgFinal = Utils.findRequiredViewAsType(source, R.id.img_final, "field 'imgFinal'", ImageView.class);
    target.labelFinalDot = Utils.findRequiredViewAsType(source, R.id.label_final_dot, "field 'labelFinalDot'", CustomLabel.class);
    // The three solid lines are plain View fields, so findRequiredView is used without a type
    // check.
    target.viewSecondLine = Utils.findRequiredView(source, R.id.view_second_line, "field 'viewSecondLine'");
    target.viewGapLine = Utils.findRequiredView(source, R.id.view_gap_line, "field 'viewGapLine'");
    target.viewFinalLine = Utils.findRequiredView(source, R.id.view_final_line, "field 'viewFinalLine'");
    target.viewGapDottedLine = Utils.findRequiredViewAsType(source, R.id.view_gap_dotted_line, "field 'viewGapDottedLine'", DottedLine.class);
    target.viewSecondDottedLine = Utils.findRequiredViewAsType(source, R.id.view_second_dotted_line, "field 'viewSecondDottedLine'", DottedLine.class);
    target.viewFinalDottedLine = Utils.findRequiredViewAsType(source, R.id.view_final_dotted_line, "field 'viewFinalDottedLine'", DottedLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawProgressWidget target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any show or status call on the widget would reach null fields.
    target.tvSecondStep = null;
    target.imgSecond = null;
    target.labelSecond = null;
    target.tvFinalStep = null;
    target.imgFinal = null;
    target.labelFinalDot = null;
    target.viewSecondLine = null;
    target.viewGapLine = null;
    target.viewFinalLine = null;
    target.viewGapDottedLine = null;
    target.viewSecondDottedLine = null;
    target.viewFinalDottedLine = null;
  }
}
