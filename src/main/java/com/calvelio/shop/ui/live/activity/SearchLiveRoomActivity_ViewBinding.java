/*
 * Binds the search-history activity's views: each required view is looked up under the source view
 * and assigned to its field. The back, clear-text, search and delete-history views get debounced
 * click listeners that all call onViewClicked. Those clickable views are also kept in fields so
 * unbind can detach their listeners and null every binding; unbind may run only once.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SearchLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchLiveRoomActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131361827;

  private View view2131362977;

  private View view2131365302;

  private View view2131362243;

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(SearchLiveRoomActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveRoomActivity_ViewBinding(final SearchLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type makes the lookup throw, using the quoted description to name
    // the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    view2131361827 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_edit_search_iv, "field 'cleanEditSearchIv' and method 'onViewClicked'");
    target.cleanEditSearchIv = Utils.castView(view, R.id.clean_edit_search_iv, "field 'cleanEditSearchIv'", ImageView.class);
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131365302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appUserSearchRecord = Utils.findRequiredViewAsType(source, R.id.app_user_search_record, "field 'appUserSearchRecord'", RecyclerView.class);
    // The delete-history view has no field; it is bound only for its click, which clears the
    // history.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    view2131362977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveRoomActivity target = this.target;
    // Calling unbind twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.acBack = null;
    target.homeTitleSearchTv = null;
    target.cleanEditSearchIv = null;
    target.tvSearch = null;
    target.appUserSearchRecord = null;

    // Detaching listeners drops the views' references to the activity held through the anonymous
    // listeners.
    view2131361827.setOnClickListener(null);
    view2131361827 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131365302.setOnClickListener(null);
    view2131365302 = null;
    view2131362977.setOnClickListener(null);
    view2131362977 = null;
  }
}
