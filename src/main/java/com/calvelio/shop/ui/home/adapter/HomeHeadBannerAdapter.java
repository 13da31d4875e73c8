/*
 * Feeds advertisement details into a banner, giving each page either a Glide-loaded image or a
 * playing video depending on the material type. Every view created for a page is also appended to
 * a list exposed through getViewList, which the shown code never clears. Tapping an image records
 * a click event and, for jump type "1", opens BusinessDetailActivity for the store id carried in
 * the jump info.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.splash.bean.SplashAdsDto;
import com.calvelio.shop.view.BannerPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadBannerAdapter extends BannerAdapter<SplashAdsDto.AdsDetails, HomeHeadBannerAdapter.BannerViewHolder> {

    private Context context;

    private List<View> viewList;

    public HomeHeadBannerAdapter(Context context, List<SplashAdsDto.AdsDetails> datas) {
        super(datas);
        this.context = context;
        viewList = new ArrayList<>();
    }

    //创建ViewHolder，并记录创建出的视图
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so no layout params come from the layout root and the
        // full-size params are set by hand.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_head_banner,  null, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A view is added per holder created, not per item bound, so the list length follows how
        // many holders the banner creates.
        viewList.add(inflate);
        BannerViewHolder holder = new BannerViewHolder(inflate);
        return holder;
    }

    public List<View> getViewList() {
        return viewList;
    }

    //绑定数据：图片素材显示图片，其他素材播放视频
    @Override
    public void onBindView(BannerViewHolder holder, SplashAdsDto.AdsDetails data, int position, int size) {
        // Type 0 is an image; every other value goes to the video branch.
        if (data.getMaterialType() == 0){
            holder.imageView.setVisibility(View.VISIBLE);
            holder.bannerPlayer.setVisibility(View.GONE);
            Glide.with(context).load(data.getMaterialUrl()).into(holder.imageView);
            // A new listener replaces the previous one on each bind, so a recycled holder always
            // acts on its current data.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a jump type the tap is only tracked.
                    if (data.getClickJumpType() == null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (data.getClickJumpType().equals("1")){
                        Intent intent = new Intent(context, BusinessDetailActivity.class);
                        // The jump info must be a decimal integer; otherwise parseInt throws
                        // NumberFormatException and no activity starts.
                        intent.putExtra("mStoreId",Integer.parseInt(data.getClickJumpInfo()));
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else {
            holder.imageView.setVisibility(View.GONE);
            holder.bannerPlayer.setVisibility(View.VISIBLE);
            // Playback starts as soon as the page is bound.
            holder.bannerPlayer.setUp(data.getMaterialUrl(), false, "video");
            holder.bannerPlayer.startPlayLogic();
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        BannerPlayer bannerPlayer;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            bannerPlayer = view.findViewById(R.id.video);
        }
    }

}
