/*
 * Binds promotional banner images for the youth banner library: onCreateHolder inflates a page
 * holding one ImageView, and onBindView loads the advert's image with Glide and wires the click.
 * Clicks go to an OnItemClickListener set through setListener. The listener is read at click time,
 * so it can be set after the adapter is attached.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * describe 爆品活动banner适配器
 */
public class BrokenLotActiveBannerAdapter extends com.youth.banner.adapter.BannerAdapter<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean, BrokenLotActiveBannerAdapter.BannerViewHolder> {

    private Context context;

    private OnItemClickListener listener;

    public BrokenLotActiveBannerAdapter(Context context, List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_active_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean data, int position, int size) {
        // An empty URL skips the load, leaving whatever image the holder already shows.
        if (!TextUtils.isEmpty(data.getAdvertisingImageUrl())) {
            Glide.with(context).load(data.getAdvertisingImageUrl()).into(holder.imageView);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click is still reported to the analytics helper.
                if (listener != null) {
                    listener.onItemClick(data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean item);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(View view) {

            super(view);
            // Looked up once per holder so that each binding does not search the view tree again.
            imageView = view.findViewById(R.id.active_image);
        }
    }
}
