/*
 * Connects DevanningSearchActivity to its layout: it fills the edit-text and recycler-view fields
 * and routes clicks on the back, delete-history and search-label views to onViewClicked. The three
 * clickable views have no fields in the activity. Only this binding holds them, so unbind can
 * detach their listeners. ButterKnife.bind(this) in the activity creates this binding from the
 * window's decor view.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class DevanningSearchActivity_ViewBinding implements Unbinder {
  private DevanningSearchActivity target;

  private View imgBackView;

  private View imgDeleteHistoryView;

  private View labelSearchView;

  public DevanningSearchActivity_ViewBinding(DevanningSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevanningSearchActivity_ViewBinding(final DevanningSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound only for its click, so the lookup message names the method and nothing is assigned on
    // target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share onViewClicked, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_history, "method 'onViewClicked'");
    imgDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_search, "method 'onViewClicked'");
    labelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DevanningSearchActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.recyclerView = null;

    // Removing the listeners drops their captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgDeleteHistoryView.setOnClickListener(null);
    imgDeleteHistoryView = null;
    labelSearchView.setOnClickListener(null);
    labelSearchView = null;
  }
}
