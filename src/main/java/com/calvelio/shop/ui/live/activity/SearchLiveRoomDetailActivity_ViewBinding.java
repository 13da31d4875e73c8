/*
 * Binds the search-result activity's views: it looks up six views under the source view and
 * assigns them to the activity's fields. Only the back and clear-text views get debounced click
 * listeners that call onViewClicked. Those two views are kept so unbind can detach their listeners
 * after nulling the fields; unbind may run only once.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;

public class SearchLiveRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SearchLiveRoomDetailActivity target;

  private View view2131361827;

  private View view2131362243;

  @UiThread
  public SearchLiveRoomDetailActivity_ViewBinding(SearchLiveRoomDetailActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLiveRoomDetailActivity_ViewBinding(final SearchLiveRoomDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    view2131361827 = view;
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
    // The refresh layout and grid are plain field bindings; their listeners are set by the
    // activity itself in initUi.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.searchDetailRc = Utils.findRequiredViewAsType(source, R.id.search_detail_rc, "field 'searchDetailRc'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLiveRoomDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.acBack = null;
    target.homeTitleSearchTv = null;
    target.cleanEditSearchIv = null;
    target.refreshLayout = null;
    target.searchDetailRc = null;

    // Only the two clickable views need their listeners removed; the other fields are just nulled.
    view2131361827.setOnClickListener(null);
    view2131361827 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
  }
}
