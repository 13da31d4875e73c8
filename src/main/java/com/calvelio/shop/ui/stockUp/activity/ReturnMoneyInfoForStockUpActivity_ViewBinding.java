/*
 * Binds a ReturnMoneyInfoForStockUpActivity to its layout. The constructor finds the title text,
 * the back arrow and eight SuperTextView rows by id, casts each one to its field type, and routes
 * clicks on the back arrow to the activity's onViewClicked(). unbind() later clears those fields
 * and the listener, and it can run only once.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class ReturnMoneyInfoForStockUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() is detected.
   */
  private ReturnMoneyInfoForStockUpActivity target;

  /**
   * Back-arrow view kept after binding so that unbind() can remove its click listener.
   */
  private View view2131296545;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ReturnMoneyInfoForStockUpActivity_ViewBinding(ReturnMoneyInfoForStockUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyInfoForStockUpActivity_ViewBinding(final ReturnMoneyInfoForStockUpActivity target,
                                                       View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view2131296545 = view;
    // The debouncing listener drops clicks that arrive before an earlier one has been dispatched,
    // so rapid taps do not run onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.st1 = Utils.findRequiredViewAsType(source, R.id.st_1, "field 'st1'", SuperTextView.class);
    target.st2 = Utils.findRequiredViewAsType(source, R.id.st_2, "field 'st2'", SuperTextView.class);
    target.st3 = Utils.findRequiredViewAsType(source, R.id.st_3, "field 'st3'", SuperTextView.class);
    target.st4 = Utils.findRequiredViewAsType(source, R.id.st_4, "field 'st4'", SuperTextView.class);
    target.st5 = Utils.findRequiredViewAsType(source, R.id.st_5, "field 'st5'", SuperTextView.class);
    target.st6 = Utils.findRequiredViewAsType(source, R.id.st_6, "field 'st6'", SuperTextView.class);
    target.st7 = Utils.findRequiredViewAsType(source, R.id.st_7, "field 'st7'", SuperTextView.class);
    target.st8 = Utils.findRequiredViewAsType(source, R.id.st_8, "field 'st8'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyInfoForStockUpActivity target = this.target;
    // A second call fails here, before any field is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.st1 = null;
    target.st2 = null;
    target.st3 = null;
    target.st4 = null;
    target.st5 = null;
    target.st6 = null;
    target.st7 = null;
    target.st8 = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
