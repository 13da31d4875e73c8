/*
 * Drives the goods-detail media banner, where each page is either a video player or an image, plus
 * a status label derived from the item's goods status and presale flag. setDatas stores the list
 * in the base class and builds a parallel list of artwork URLs. A page tap passes that list to a
 * full-screen XPopup image viewer opened at the tapped position. Each video player also receives
 * the Banner passed to the constructor.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.GoodsPlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<GoodsDetailBean.ImagesBean, HomeBannerAdapter.BannerViewHolder> {

    private static final String TAG = "dsl";
    private Context context;
    private List<GoodsDetailBean.ImagesBean> datas;
    /**
     * Built only in setDatas, with one artwork URL per item in the same order, so a page position
     * indexes it directly.
     */
    private List<Object> urlList;
    private Banner banner;

    public HomeBannerAdapter(List<GoodsDetailBean.ImagesBean> datas, Context context, Banner banner) {
        super(datas);
        this.context = context;
        this.banner = banner;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsDetailBean.ImagesBean imagesBean, int position, int size) {
        //视频
        if (imagesBean.isVideo()) {
            holder.imageView.setVisibility(View.GONE);
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.videoPlayer.setUp(imagesBean.getVideoUrl(), false, "goodsDetail-video");
            holder.videoPlayer.loadThumbImg(imagesBean.getThumbUrl());
        } else {
            GlideEngine.createGlideEngine().loadImage(context, imagesBean.getArtworkUrl(), holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.videoPlayer.setVisibility(View.GONE);
            holder.sondView.setVisibility(View.GONE);
        }
        // Called for image pages as well as video pages.
        holder.videoPlayer.setGoodsBanner(banner);
        // For status 0 the label shows only for presale items, and then always with the presale
        // text, since isPresell is already 1 inside that branch. Statuses 1, 4 and any other value
        // use the same label texts as the hot-top list.
        if (imagesBean.getGoodsStatus() == 0) {
            holder.goodStatus.setVisibility(View.GONE);
            if (imagesBean.getIsPresell() == 1) {
                holder.goodStatus.setVisibility(View.VISIBLE);
                //需求：如果是预售件 等货中改为可预售
                holder.goodStatus.setText(imagesBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            }
        } else if (imagesBean.getGoodsStatus() == 1) {
            holder.goodStatus.setVisibility(View.VISIBLE);
            //需求：如果是预售件 等货中改为可预售
            holder.goodStatus.setText(imagesBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
        } else if (imagesBean.getGoodsStatus() == 4) {
            holder.goodStatus.setVisibility(View.VISIBLE);
            holder.goodStatus.setText("区域限购");
        } else {
            holder.goodStatus.setVisibility(View.VISIBLE);
            holder.goodStatus.setText("失效");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens at the tapped position over urlList on a black background, so
                // setDatas must have run before any tap.
                new XPopup.Builder(context)
                        .asImageViewer(null, position, urlList, false, true, -1, -1, -1, true, Color.BLACK, null, new SmartGlideImageLoader(), null)
                        .show();
            }
        });
    }

    @Override
    public void setDatas(List<GoodsDetailBean.ImagesBean> datas) {
        super.setDatas(datas);
        this.datas = datas;
        urlList = new ArrayList<>();
        // Every item adds its artwork URL, video items included, so the URL positions stay aligned
        // with the banner pages.
        for (int i = 0; i < datas.size(); i++) {
            urlList.add(datas.get(i).getArtworkUrl());
        }
        notifyDataSetChanged();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView goodStatus;
        GoodsPlayer videoPlayer;
        ImageView sondView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.goods_image);
            this.videoPlayer = view.findViewById(R.id.video_player);
            goodStatus = view.findViewById(R.id.goods_image_status_tv);
            sondView = view.findViewById(R.id.icon_sond);
        }
    }

    private MyBannerItemClickInterface myBannerItemClickInterface;

    public void addMyBannerItemClick(MyBannerItemClickInterface myBannerItemClickInterface) {
        this.myBannerItemClickInterface = myBannerItemClickInterface;
    }

    public interface MyBannerItemClickInterface {

        void onBannerItemClick(GoodsDetailBean.ImagesBean imagesBean);

        void onSondClick(GoodsDetailBean.ImagesBean imagesBean);
    }
}
