/*
 * Connects the search screen's views to AppSearchActivity's fields when constructed: the back
 * arrow, search history, hot lists, scan icon, search button and search text box. Six views get a
 * debounced click listener. Five of them pass the tapped view to onViewClicked(View), so one
 * method receives them all; the history delete icon calls the no-argument onViewClicked() instead.
 * unbind nulls every field, removes those six listeners, and works only once.
 */
package com.calvelio.shop.ui.home.activity;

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

public class AppSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AppSearchActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can remove its listener.
   */
  private View viewAcBack;
  private View viewDelectedSearchHistoryIv;
  private View viewHotTopAllTv;
  private View viewHotTopAllIv;
  private View viewAppScanIv;
  private View viewTvSearch;

  /**
   * Resolves views from the activity window's decor view, so the content layout must be set before
   * this runs.
   */
  @UiThread
  public AppSearchActivity_ViewBinding(AppSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSearchActivity_ViewBinding(final AppSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    viewAcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onViewClicked(View) can tell which one was hit.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener; only the six with a view* field do.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.appUserSearchRecord = Utils.findRequiredViewAsType(source, R.id.app_user_search_record, "field 'appUserSearchRecord'", RecyclerView.class);
    // The history delete icon is the only one that calls the no-argument onViewClicked().
    view = Utils.findRequiredView(source, R.id.delected_search_history_iv, "field 'delectedSearchHistoryIv' and method 'onViewClicked'");
    target.delectedSearchHistoryIv = Utils.castView(view, R.id.delected_search_history_iv, "field 'delectedSearchHistoryIv'", ImageView.class);
    viewDelectedSearchHistoryIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.appHotSearch = Utils.findRequiredViewAsType(source, R.id.app_hot_search, "field 'appHotSearch'", RecyclerView.class);
    target.hot_top_title_tv = Utils.findRequiredViewAsType(source, R.id.hot_top_title_tv, "field 'hot_top_title_tv'", ImageView.class);
    target.hot_top_bg = Utils.findRequiredViewAsType(source, R.id.hot_top_bg, "field 'hot_top_bg'", ImageView.class);
    // hot_top_all_tv and hot_top_all_iv both go to onViewClicked(View), so tapping either the text
    // or the icon reaches the same method.
    view = Utils.findRequiredView(source, R.id.hot_top_all_tv, "field 'hotTopAllTv' and method 'onViewClicked'");
    target.hotTopAllTv = Utils.castView(view, R.id.hot_top_all_tv, "field 'hotTopAllTv'", TextView.class);
    viewHotTopAllTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_top_all_iv, "field 'hotTopAllIv' and method 'onViewClicked'");
    target.hotTopAllIv = Utils.castView(view, R.id.hot_top_all_iv, "field 'hotTopAllIv'", ImageView.class);
    viewHotTopAllIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotTopGoodsList = Utils.findRequiredViewAsType(source, R.id.hot_top_goods_list, "field 'hotTopGoodsList'", RecyclerView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_scan_iv, "field 'appScanIv' and method 'onViewClicked'");
    target.appScanIv = Utils.castView(view, R.id.app_scan_iv, "field 'appScanIv'", ImageView.class);
    viewAppScanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // tv_search is bound as an ImageView, so the layout must have an ImageView under that id or
    // binding fails.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", ImageView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text box is bound without a listener.
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.acBack = null;
    target.textView = null;
    target.appUserSearchRecord = null;
    target.delectedSearchHistoryIv = null;
    target.textView1 = null;
    target.appHotSearch = null;
    target.hot_top_title_tv = null;
    target.hot_top_bg = null;
    target.hotTopAllTv = null;
    target.hotTopAllIv = null;
    target.hotTopGoodsList = null;
    target.textView2 = null;
    target.appScanIv = null;
    target.tvSearch = null;
    target.homeTitleSearchTv = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewAcBack.setOnClickListener(null);
    viewAcBack = null;
    viewDelectedSearchHistoryIv.setOnClickListener(null);
    viewDelectedSearchHistoryIv = null;
    viewHotTopAllTv.setOnClickListener(null);
    viewHotTopAllTv = null;
    viewHotTopAllIv.setOnClickListener(null);
    viewHotTopAllIv = null;
    viewAppScanIv.setOnClickListener(null);
    viewAppScanIv = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
