/*
 * Feeds a banner carousel with ads that are either images or videos. The row type comes from each
 * item's material type: 0 builds an image holder, 1 a video holder, and any other value also falls
 * back to an image holder. Images load through Glide, and a tap on an item with jump type "1"
 * opens BusinessDetailActivity with the parsed store id. Each video holder registers its player in
 * a map keyed by position and gets its video path on every bind; playback is left to outside code
 * that reads that map. The parent ViewGroup from the latest holder creation is kept for callers.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.ImageHolder;
import com.calvelio.shop.ui.home.bean.VideoHolder;
import com.calvelio.shop.ui.splash.bean.SplashAdsDto;
import com.calvelio.shop.view.BannerPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<SplashAdsDto.AdsVideoDetails, RecyclerView.ViewHolder> {
    /**
     * Video views keyed by the position they were last bound to, for outside playback control
     * through getHashMap.
     */
    private HashMap<Integer, VideoView> hashMap = new HashMap<>();
    /**
     * This is set in onCreateHolder, so getParent returns null until the first holder has been
     * created.
     */
    private ViewGroup parent;
    private BannerVideoBind bannerVideoBind;
private Context context;


    public MultipleTypesAdapter(Context context, List<SplashAdsDto.AdsVideoDetails> list) {

        super(list);
        this.context=context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        switch (viewType) {
            case 0:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
            case 1:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
            default:
                break;
        }
        // Any view type other than 0 or 1 gets an image holder. onBindView has no case for such
        // types, so nothing is loaded into that row.
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));


    }

    public ViewGroup getParent() {
        return parent;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SplashAdsDto.AdsVideoDetails data, int position, int realPosition) {
        // The switch uses the holder's own view type, which getItemViewType supplied for this
        // item. That is why the casts below match the holder built in onCreateHolder.
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case 0:

                ImageHolder imageHolder = (ImageHolder) holder;

                Glide.with(context).load(data.getMaterialUrl()).into(imageHolder.imageView);

                imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a null jump type, the click is still recorded for analytics but
                        // goes nowhere. Any jump type other than "1" likewise only records the
                        // click.
                        if (data.getClickJumpType() == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        if (data.getClickJumpType().equals("1")) {
                            Intent intent = new Intent(context, BusinessDetailActivity.class);
                            // For jump type "1", clickJumpInfo must be a decimal integer. "42",
                            // for example, sends 42 as mStoreId, while text that is not a number
                            // makes Integer.parseInt throw NumberFormatException.
                            intent.putExtra("mStoreId", Integer.parseInt(data.getClickJumpInfo()));
                            context.startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);


                    }
                });
                // Image rows are tagged 0 and video rows are tagged 1 on itemView, so outside code
                // can tell the two kinds apart from the view alone.
                imageHolder.itemView.setTag(0);


                break;
            case 1:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.itemView.setTag(1);
                // Each position maps to the player that last bound it; a recycled player leaves
                // its old position.
                hashMap.values().remove(videoHolder.bannerPlayer);
                videoHolder.bannerPlayer.setTag(position);
                // Example: a player first bound at position 2 and later rebound at position 5 is
                // removed from key 2 and stored under key 5, and its tag changes to 5. No key is
                // left pointing at a player that now shows another item.
                hashMap.put(position, videoHolder.bannerPlayer);
                // The video path is set on every bind.
                videoHolder.bannerPlayer.setVideoPath(data.getMaterialUrl());
                break;
            default:
                break;
        }
    }

    /**
     * This returns the live map, not a copy. Callers see later binds and can change what the
     * adapter holds.
     */
    public HashMap<Integer, VideoView> getHashMap() {
        return hashMap;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the adapter position to its data item, and the material type is used
        // directly as the view type. Only values 0 and 1 produce a row that gets bound.
        return getRealData(position).getMaterialType();
    }

    public void addBannerVideoBind(BannerVideoBind mBind) {
        this.bannerVideoBind = mBind;
    }


    public interface BannerVideoBind {
        void bind(BannerPlayer bannerPlayer);
    }

}
