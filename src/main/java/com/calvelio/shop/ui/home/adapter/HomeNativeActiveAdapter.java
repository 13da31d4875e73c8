/*
 * Feeds a RecyclerView with StoreHomeResp entries, drawing each as either a single-image banner
 * row or a two-image side-by-side row. getItemViewType picks the row kind from the entry's type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the entry
 * to that holder's bindData. Each holder loads images with Glide and wires each tap to open
 * StoreDetailsWebActivity with the tapped record's page id and name, then reports the tap to
 * Sensors analytics. The context inherited from BaseAdapter is shared by every holder for
 * inflation, image loading and starting activities.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.StoreDetailsWebActivity;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeNativeActiveAdapter extends BaseAdapter<StoreHomeResp> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int BANNER = 1;
    private final int JUXTAPOSE = 2;

    public HomeNativeActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose type is 2 becomes a two-image row; every other type value, such as 1 or
        // 3, falls through to the banner row.
        if (2 == getItem(position).getType()) {
            return JUXTAPOSE;
        }
        return BANNER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_native_active, parent, false);
            BannerViewHolder bannerViewHolder = new BannerViewHolder(view);
            return bannerViewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_native_active_2, parent, false);
            ImageListViewHolder imageListViewHolder = new ImageListViewHolder(view);
            return imageListViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks send the entry to whichever holder class onCreateViewHolder built
        // for this position's view type.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindData(getItem(position), position);
        } else if (holder instanceof ImageListViewHolder) {
            ((ImageListViewHolder) holder).bindData(getItem(position), position);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView itemImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
        }

        /**
         * Only the first record of the entry's list is shown; any later records are ignored.
         */
        public void bindData(StoreHomeResp info, int position) {
            if (info != null && info.getList() != null && !info.getList().isEmpty()) {
                // A null info or a null or empty list leaves the holder unbound.
                StoreHomeResp.Record record = info.getList().get(0);
                Glide.with(mContext).load(record.getImage()).into(itemImage);
                // The listener captures this bind's record, so a tap opens the page of the record
                // bound most recently to this holder.
                itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, StoreDetailsWebActivity.class);
                        intent.putExtra("id", record.getPageDataId());
                        intent.putExtra("name", record.getPageDateName());
                        mContext.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        }
    }

    public class ImageListViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView itemImage;
        private RoundedImageView itemImage2;

        public ImageListViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            itemImage2 = itemView.findViewById(R.id.item_image2);
        }

        /**
         * Shows up to two records: a list of size 0 hides both images, size 1 shows only the
         * first, size 2 shows both, and size 3 or more shows only the first because the second
         * image needs exactly two.
         */
        public void bindData(StoreHomeResp info, int pos) {
            // When the list is null, neither image's visibility nor its listener is touched, so
            // both keep whatever an earlier bind set.
            if (info.getList() != null) {
                if (info.getList().size() >= 1) {
                    itemImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(info.getList().get(0).getImage()).into(itemImage);
                    // The listener reads info.getList() again when tapped, so the id and name come
                    // from the list as it is at tap time.
                    itemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, StoreDetailsWebActivity.class);
                            intent.putExtra("id", info.getList().get(0).getPageDataId());
                            intent.putExtra("name", info.getList().get(0).getPageDateName());
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    // Visibility is set in both branches because holders are reused; INVISIBLE
                    // keeps the image's space in the row.
                    itemImage.setVisibility(View.INVISIBLE);
                }
                if (info.getList().size() == 2) {
                    itemImage2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(info.getList().get(1).getImage()).into(itemImage2);
                    itemImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, StoreDetailsWebActivity.class);
                            intent.putExtra("id", info.getList().get(1).getPageDataId());
                            intent.putExtra("name", info.getList().get(1).getPageDateName());
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    itemImage2.setVisibility(View.INVISIBLE);
                }

            }
        }
    }
}
