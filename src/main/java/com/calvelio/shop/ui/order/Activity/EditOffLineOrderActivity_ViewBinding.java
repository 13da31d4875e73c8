/*
 * Connects EditOffLineOrderActivity's views to its fields and sends their taps back to the
 * activity. The constructor finds each view by id under the source root, casts it to the field's
 * type and assigns it on the target. For each clickable view it also keeps its own reference in a
 * view7f… field and installs a debouncing listener that forwards to onViewClicked. unbind undoes
 * this once: it clears the target's fields, detaches every listener and drops the held views.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class EditOffLineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditOffLineOrderActivity target;

  /**
   * The view7f… fields hold only the views that got listeners, so unbind can still reach them
   * after the target's own fields have been nulled.
   */
  private View view7f090cc6;

  private View view7f0906a2;

  private View view7f090962;

  private View view7f0907e2;

  private View view7f090708;

  public EditOffLineOrderActivity_ViewBinding(EditOffLineOrderActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content;
    // a missing required id throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  public EditOffLineOrderActivity_ViewBinding(final EditOffLineOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // The description string is used only in the exception message when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f090cc6 = view;
    // A debouncing listener drops a tap that arrives right after one already being handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_money_number, "field 'storeMoneyNumber' and method 'onViewClicked'");
    target.storeMoneyNumber = Utils.castView(view, R.id.store_money_number, "field 'storeMoneyNumber'", TextView.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv' and method 'onViewClicked'");
    target.payTimeTv = Utils.castView(view, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    view7f090962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_image_iv, "field 'uploadImageIv' and method 'onViewClicked'");
    target.uploadImageIv = Utils.castView(view, R.id.upload_image_iv, "field 'uploadImageIv'", ImageView.class);
    view7f0907e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payInfoEt = Utils.findRequiredViewAsType(source, R.id.pay_info_et, "field 'payInfoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_info_tv, "field 'commitInfoTv' and method 'onViewClicked'");
    target.commitInfoTv = Utils.castView(view, R.id.commit_info_tv, "field 'commitInfoTv'", TextView.class);
    view7f090708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four listeners, this one calls the no-argument onViewClicked, so that
        // handler is not told which view fired.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditOffLineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.storeMoneyNumber = null;
    target.payTimeTv = null;
    target.uploadImageIv = null;
    target.payInfoEt = null;
    target.commitInfoTv = null;

    // Removing the listeners releases the anonymous classes that capture target, so views that
    // outlive the activity do not keep it reachable.
    view7f090cc6.setOnClickListener(null);
    view7f090cc6 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f090962.setOnClickListener(null);
    view7f090962 = null;
    view7f0907e2.setOnClickListener(null);
    view7f0907e2 = null;
    view7f090708.setOnClickListener(null);
    view7f090708 = null;
  }
}
