/*
 * Wires EvaluateActivity's @BindView fields and its two @OnClick views for ButterKnife. The
 * constructor finds each id under the source view, checks its type and assigns it to the activity
 * field. The back arrow and the publish button both get debouncing listeners that pass the clicked
 * view to onViewClicked, which tells them apart by id. unbind clears every field, removes both
 * listeners and may run only once.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View ivActionBarLeftBackView;

  private View toPublicView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so the error for a missing id names both uses.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on because onViewClicked switches on its id to choose between
        // finish and commit.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_public, "field 'toPublic' and method 'onViewClicked'");
    target.toPublic = Utils.castView(view, R.id.to_public, "field 'toPublic'", Button.class);
    // Held apart from the activity field so unbind can still detach the listener after that field
    // is nulled.
    toPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    // If any of the radio buttons or checkboxes is missing from the layout, its lookup throws, so
    // the activity never runs with a null rating view.
    target.tvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'tvSame'", RadioButton.class);
    target.tvNice = Utils.findRequiredViewAsType(source, R.id.tv_nice, "field 'tvNice'", RadioButton.class);
    target.tvDiffer = Utils.findRequiredViewAsType(source, R.id.tv_differ, "field 'tvDiffer'", RadioButton.class);
    target.quality_check = Utils.findRequiredViewAsType(source, R.id.quality_check, "field 'quality_check'", CheckBox.class);
    target.response_check = Utils.findRequiredViewAsType(source, R.id.response_check, "field 'response_check'", CheckBox.class);
    target.logistics_check = Utils.findRequiredViewAsType(source, R.id.logistics_check, "field 'logistics_check'", CheckBox.class);
    target.back_check = Utils.findRequiredViewAsType(source, R.id.back_check, "field 'back_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // Calling unbind twice throws instead of acting on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.tvActionBarRight = null;
    target.ivActionBarLeftBack = null;
    target.toPublic = null;
    target.rlActionbar = null;
    target.tvSame = null;
    target.tvNice = null;
    target.tvDiffer = null;
    target.quality_check = null;
    target.response_check = null;
    target.logistics_check = null;
    target.back_check = null;

    // Clearing both listeners drops the views' references to the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    toPublicView.setOnClickListener(null);
    toPublicView = null;
  }
}
