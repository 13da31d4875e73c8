/*
 * Binds the six rating-widget fields to views found under a source view by resource id, and clears
 * them again on unbind.
 */
package com.calvelio.shop.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class EvaluateView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private EvaluateView target;

  public EvaluateView_ViewBinding(EvaluateView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout lacking
   * any of these ids fails here instead of leaving a field null.
   */
  public EvaluateView_ViewBinding(EvaluateView target, View source) {
    this.target = target;

    target.checkOne = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'checkOne'", CheckBox.class);
    target.checkTwo = Utils.findRequiredViewAsType(source, R.id.check_two, "field 'checkTwo'", CheckBox.class);
    target.checkThree = Utils.findRequiredViewAsType(source, R.id.check_three, "field 'checkThree'", CheckBox.class);
    target.checkFour = Utils.findRequiredViewAsType(source, R.id.check_four, "field 'checkFour'", CheckBox.class);
    target.checkFive = Utils.findRequiredViewAsType(source, R.id.check_five, "field 'checkFive'", CheckBox.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOne = null;
    target.checkTwo = null;
    target.checkThree = null;
    target.checkFour = null;
    target.checkFive = null;
    target.textStatus = null;
  }
}
