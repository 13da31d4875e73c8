/*
 * Binds ScanSearchActivity to its layout. Nine view fields are filled, and six views send their
 * clicks to the one onViewClicked(View): the search box, the sort-reason bar, the back arrow and
 * the sale, price and picker layouts. unbind clears the fields and listeners in one pass and
 * throws if called again. Both constructors are for the main thread, and the one-argument form
 * searches the window's decor view.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.CommonEmptyView;

public class ScanSearchActivity_ViewBinding implements Unbinder {
  private ScanSearchActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. Four of them, the back arrow
   * and the three layouts, have no field in the activity.
   */
  private View viewEdSearch;
  private View viewGoodsSortReason;
  private View viewImgBack;
  private View viewLayoutSale;
  private View viewLayoutPrice;
  private View viewLayoutPicker;

  @UiThread
  public ScanSearchActivity_ViewBinding(ScanSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSearchActivity_ViewBinding(final ScanSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search box is bound as a TextView with a click listener, so tapping it goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch' and method 'onViewClicked'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", TextView.class);
    viewEdSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked has to branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_sort_reason, "field 'goodsSortReason' and method 'onViewClicked'");
    target.goodsSortReason = Utils.castView(view, R.id.goods_sort_reason, "field 'goodsSortReason'", SuperTextView.class);
    viewGoodsSortReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if the layout has another
    // type under that id.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.imgPicker = Utils.findRequiredViewAsType(source, R.id.img_picker, "field 'imgPicker'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    // Bound with the method only: the activity has no field for these views, so only the saved
    // views above reach them later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale, "method 'onViewClicked'");
    viewLayoutSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'onViewClicked'");
    viewLayoutPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_picker, "method 'onViewClicked'");
    viewLayoutPicker = view;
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
    // Reading target into a local and nulling the field first makes a repeat call fail at the
    // check instead of clearing again.
    ScanSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.goodsSortReason = null;
    target.tvSale = null;
    target.imgPrice = null;
    target.imgPicker = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgGoods = null;

    // Each saved view drops its listener, whose closure holds target.
    viewEdSearch.setOnClickListener(null);
    viewEdSearch = null;
    viewGoodsSortReason.setOnClickListener(null);
    viewGoodsSortReason = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutSale.setOnClickListener(null);
    viewLayoutSale = null;
    viewLayoutPrice.setOnClickListener(null);
    viewLayoutPrice = null;
    viewLayoutPicker.setOnClickListener(null);
    viewLayoutPicker = null;
  }
}
