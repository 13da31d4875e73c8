/*
 * Binds the view fields of LiveFish2AnchormanActivity to views found by id under a root view,
 * using ButterKnife's Utils helpers, and routes clicks on the close icon to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it only
 * finds views once the activity's content view has been set. A required lookup that finds no view,
 * or a view of the wrong type, throws during construction. unbind reverses all of this and can be
 * called only once.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LiveFish2AnchormanActivity_ViewBinding implements Unbinder {
  private LiveFish2AnchormanActivity target;

  /**
   * Holds the close icon as a plain View so that unbind can still remove its click listener after
   * the activity's field has been set to null.
   */
  private View closedActIvView;

  public LiveFish2AnchormanActivity_ViewBinding(LiveFish2AnchormanActivity target) {
    // Searches the whole window hierarchy, so every id bound below must exist somewhere in the
    // layout that is currently set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveFish2AnchormanActivity_ViewBinding(final LiveFish2AnchormanActivity target,
      View source) {
    this.target = target;

    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    View view;
    // The description string only appears in the exception message when the id is missing; this
    // one view serves both the closedActIv field and the click handler.
    view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");
    target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);
    closedActIvView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so
    // onViewClicked is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each findRequiredViewAsType call does the lookup and the cast in one step and fails with the
    // quoted field name if either step fails.
    target.tmpView = Utils.findRequiredViewAsType(source, R.id.tmp_view, "field 'tmpView'", TextView.class);
    target.liveTimeTv = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'liveTimeTv'", TextView.class);
    target.tmpView2 = Utils.findRequiredViewAsType(source, R.id.tmp_view_2, "field 'tmpView2'", ImageView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'textView37'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFish2AnchormanActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowView = null;
    target.closedActIv = null;
    target.tmpView = null;
    target.liveTimeTv = null;
    target.tmpView2 = null;
    target.textView17 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.textView19 = null;
    target.textView23 = null;
    target.textView24 = null;
    target.textView25 = null;
    target.textView26 = null;
    target.textView27 = null;
    target.textView28 = null;
    target.textView29 = null;
    target.textView37 = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    closedActIvView.setOnClickListener(null);
    closedActIvView = null;
  }
}
