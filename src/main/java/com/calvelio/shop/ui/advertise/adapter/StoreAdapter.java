/*
 * Lists stores by name and reports a tap on a row to an optional listener. onCreateView inflates
 * the one row layout. onBindView sets the store name and attaches a click handler to the row's
 * content container, and that handler passes the row's StoreInfo back.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.StoreInfo;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreAdapter extends BaseRecyclerViewAdapter<StoreInfo> {

  /**
   * This field is read when a click happens, not when a row is bound, so a listener set after
   * binding still gets taps. While it is null, a tap is only tracked.
   */
  private OnItemListener onItemListener;

  public StoreAdapter(Context context) {
    super(context);
  }

  @Override public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_store_name_item, parent, false);
    return new BaseViewHolder(view);
  }

  /**
   * The content view with id cl_content is cast to LinearLayout. If item_store_name_item gives it
   * another widget class, binding throws ClassCastException.
   */
  @Override public void onBindView(BaseViewHolder holder, StoreInfo storeInfo, int position) {

    ((TextView) holder.getView(R.id.tv_store_name)).setText(storeInfo.getStoreName());

    ((LinearLayout) holder.getView(R.id.cl_content)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemListener != null) {
          onItemListener.onClickItem(storeInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  public OnItemListener getOnItemListener() {
    return onItemListener;
  }

  public void setOnItemListener(OnItemListener onItemListener) {
    this.onItemListener = onItemListener;
  }

  /**
   * Receives the StoreInfo that was bound to the row that was tapped.
   */
  public interface OnItemListener {
    void onClickItem(StoreInfo data);
  }
}
