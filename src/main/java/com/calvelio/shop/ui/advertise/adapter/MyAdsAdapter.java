/*
 * Shows a store's advertisements in a RecyclerView using two row kinds. getItemViewType turns each
 * item's slot type into a view type, and onCreateViewHolder inflates the matching layout and
 * holder. onBindViewHolder then hands the item to that holder's bindData. Each holder fills its
 * image, labels, status and run period from the AdsItem. It also wires the change button to open
 * an editing screen, passing the ad's ids in a Bundle.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.activity.AddAdsGoodsActivity;
import com.calvelio.shop.ui.advertise.activity.AddBannerMaterialActivity;
import com.calvelio.shop.ui.advertise.bean.MyAdsListResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.adapter.BaseAdapter;

public class MyAdsAdapter extends BaseAdapter<MyAdsListResult.AdsItem> {
  /**
   * These view-type codes are returned by getItemViewType and compared in onCreateViewHolder, so
   * the two values must stay distinct.
   */
  private final int Banner = 0;
  private final int HotCate = 1;

  @Override public int getItemViewType(int position) {
    // A slot type of 1 gives Banner (0). Every other value, for example 0 or 2, gives HotCate (1).
    int slotType = getItem(position).getSlotType();

    if (1 == slotType) {
      return Banner;
    } else {
      return HotCate;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {

    // Any view type other than HotCate falls through to the banner layout, so this branch and
    // getItemViewType must change together.
    if (viewType == HotCate) {
      View view =
          LayoutInflater.from(mContext).inflate(R.layout.item_my_ads_hotcate, parent, false);
      return new HotCateViewholder(view);
    } else {
      View bannerView =
          LayoutInflater.from(mContext).inflate(R.layout.item_my_ads_banner_item, parent, false);
      return new BannerAdsViewholder(bannerView);
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    // The item is sent to a holder by checking its class, not by the view type. A holder of
    // neither class is left unfilled.
    if (holder instanceof HotCateViewholder) {
      ((HotCateViewholder) holder).bindData(getItem(position), position);
    } else if (holder instanceof BannerAdsViewholder) {
      ((BannerAdsViewholder) holder).bindData(getItem(position), position);
    }
  }

  public MyAdsAdapter(Context context) {
    super(context);
  }

  //爆款抢位广告
  public class HotCateViewholder extends RecyclerView.ViewHolder {

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class. Every id must exist in item_my_ads_hotcate, or binding throws when the holder is
     * created.
     */
    @BindView(R.id.tv_type) TextView tv_type;
    @BindView(R.id.goods_image) ImageView goods_image;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.tv_store_name) TextView tv_store_name;
    @BindView(R.id.tv_goods_name) TextView tv_goods_name;
    @BindView(R.id.order_price) TextView order_price;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.update_goods) TextView update_goods;
    @BindView(R.id.line) View line_view;

    public HotCateViewholder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Holders are reused, so this runs again for each new item. It overwrites the texts and
     * visibilities it sets, and the click listener, every time.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(MyAdsListResult.AdsItem adsItem, int pos) {

      // Glide loads the material image only when the URL is non-empty. TextUtils.isEmpty treats
      // null as empty.
      if (!TextUtils.isEmpty(adsItem.getMaterialUrl())) {
        Glide.with(mContext).load(adsItem.getMaterialUrl()).into(goods_image);
      }

      tv_type.setText("爆款抢位");
      update_goods.setText("更换商品");

      // State 100 hides the change button and the divider, and any other state shows them.
      // tv_status is written only for states 100, 20 and 30, so any other state leaves its current
      // text unchanged.
      if (adsItem.getActivityState() == 100) {
        update_goods.setVisibility(View.GONE);
        tv_status.setText("已过期");
        line_view.setVisibility(View.GONE);
      } else {
        update_goods.setVisibility(View.VISIBLE);
        line_view.setVisibility(View.VISIBLE);
      }
      if (adsItem.getActivityState() == 20) {
        tv_status.setText("待生效");
      }
      if (adsItem.getActivityState() == 30) {
        tv_status.setText("已生效");
      }

      tv_store_name.setText(adsItem.getStoreName());
      tv_goods_name.setText(adsItem.getSpuName());
      order_price.setText(adsItem.getRealPrice());
      // The start and end values are joined into the label exactly as the getters return them,
      // with no formatting.
      tv_time.setText("投放时间: " + adsItem.getStartTime() + " 至 " + adsItem.getEndTime());

      // Each bind installs a new listener that replaces the old one. A click therefore always uses
      // the adsItem from the latest bind of this holder.
      update_goods.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Intent intent = new Intent(mContext, AddAdsGoodsActivity.class);
          Bundle bundle = new Bundle();
          // These Bundle keys are the contract with the screen being opened. Renaming one here
          // only works if the receiving side reads the same key, including CategoeyId as it is
          // spelled here.
          bundle.putString("ads_id", adsItem.getId());
          bundle.putString("store_name", adsItem.getStoreName());
          bundle.putInt("store_id", adsItem.getStoreId());
          bundle.putString("MarketId", adsItem.getMarketId());
          bundle.putString("MallId", adsItem.getMallTabId());
          bundle.putString("CategoeyId", adsItem.getGoodsCateId());
          intent.putExtras(bundle);
          mContext.startActivity(intent);
          // The click is reported to Sensors analytics after startActivity has been called.
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
  }

  //banner图广告
  public class BannerAdsViewholder extends RecyclerView.ViewHolder {

    /**
     * The same ids as the hot-cate holder, resolved here against item_my_ads_banner_item, which
     * must therefore contain all of them.
     */
    @BindView(R.id.tv_type) TextView tv_type;
    @BindView(R.id.goods_image) ImageView goods_image;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.tv_store_name) TextView tv_store_name;
    @BindView(R.id.tv_goods_name) TextView tv_goods_name;
    @BindView(R.id.order_price) TextView order_price;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.update_goods) TextView update_goods;
    @BindView(R.id.line) View line_view;

    public BannerAdsViewholder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(MyAdsListResult.AdsItem adsItem, int pos) {

      if (!TextUtils.isEmpty(adsItem.getMaterialUrl())) {
        Glide.with(mContext).load(adsItem.getMaterialUrl()).into(goods_image);
      }

      // The state handling matches the hot-cate row. Only the type label, the button label and the
      // activity that is launched differ.
      tv_type.setText("广告位抢占");
      update_goods.setText("更换广告");

      if (adsItem.getActivityState() == 100) {
        update_goods.setVisibility(View.GONE);
        tv_status.setText("已过期");
        line_view.setVisibility(View.GONE);
      } else {
        update_goods.setVisibility(View.VISIBLE);
        line_view.setVisibility(View.VISIBLE);
      }
      if (adsItem.getActivityState() == 20) {
        tv_status.setText("待生效");
      }
      if (adsItem.getActivityState() == 30) {
        tv_status.setText("已生效");
      }

      order_price.setText(adsItem.getRealPrice());
      tv_time.setText("投放时间: " + adsItem.getStartTime() + " 至 " + adsItem.getEndTime());
      update_goods.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // Opens AddBannerMaterialActivity with the same keys and values that the hot-cate row
          // passes to AddAdsGoodsActivity.
          Intent intent = new Intent(mContext, AddBannerMaterialActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("ads_id", adsItem.getId());
          bundle.putString("store_name", adsItem.getStoreName());
          bundle.putInt("store_id", adsItem.getStoreId());
          bundle.putString("MarketId", adsItem.getMarketId());
          bundle.putString("MallId", adsItem.getMallTabId());
          bundle.putString("CategoeyId", adsItem.getGoodsCateId());
          intent.putExtras(bundle);
          mContext.startActivity(intent);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
  }
}
