/*
 * Sets tvSearch on a SearchLiveRoomAdapter from the search_item view under source, and unbind
 * clears it again. A second unbind throws IllegalStateException.
 */
package com.calvelio.shop.ui.live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SearchLiveRoomAdapter_ViewBinding implements Unbinder {
  private SearchLiveRoomAdapter target;

  public SearchLiveRoomAdapter_ViewBinding(SearchLiveRoomAdapter target, View source) {
    this.target = target;

    // Throws if search_item is missing under source or is not a TextView.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search_item, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLiveRoomAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
  }
}
