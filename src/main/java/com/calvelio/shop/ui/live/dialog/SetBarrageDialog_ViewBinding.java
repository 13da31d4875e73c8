/*
 * Wires SetBarrageDialog's four annotated views by id from a source view, and routes taps on
 * save_tv to onViewClicked through a DebouncingOnClickListener. unbind sets those fields to null
 * and removes the click listener. A second call to unbind throws IllegalStateException.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.suke.widget.SwitchButton;

public class SetBarrageDialog_ViewBinding implements Unbinder {
  private SetBarrageDialog target;

  private View saveTvView;

  public SetBarrageDialog_ViewBinding(SetBarrageDialog target) {
    // The dialog itself serves as the view tree that is searched for the ids.
    this(target, target);
  }

  public SetBarrageDialog_ViewBinding(final SetBarrageDialog target, View source) {
    this.target = target;

    View view;
    target.openBarrageSb = Utils.findRequiredViewAsType(source, R.id.open_barrage_sb, "field 'openBarrageSb'", SwitchButton.class);
    target.barrageEt = Utils.findRequiredViewAsType(source, R.id.barrage_et, "field 'barrageEt'", EditText.class);
    // save_tv is looked up as a plain View first, so the same reference can be kept in saveTvView
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etCountTv = Utils.findRequiredViewAsType(source, R.id.et_count_tv, "field 'etCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SetBarrageDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openBarrageSb = null;
    target.barrageEt = null;
    target.saveTv = null;
    target.etCountTv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
