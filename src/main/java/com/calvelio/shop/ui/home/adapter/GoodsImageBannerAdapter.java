/*
 * Feeds a banner with goods images, inflating one image view per page and loading each artwork URL
 * through GlideEngine. Every image forwards taps to one optional no-argument callback, so the
 * listener learns only that a tap happened, not which page was tapped. setDatas hands the new list
 * to the banner base class and redraws all pages.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsImageBannerAdapter extends BannerAdapter<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans, GoodsImageBannerAdapter.BannerViewHolder> {
    private Context context;
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> datas;

    /**
     * Optional; while it is null, image taps do nothing.
     */
    private OnBannerItemClick itemClick;

    public GoodsImageBannerAdapter(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> datas, Context context) {
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_image_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans imageBeans, int position, int size) {
        GlideEngine.createGlideEngine().loadImage(context, imageBeans.getArtworkUrl(), holder.imageView);
        // The callback field is read at tap time, so a callback set with setItemClick after
        // binding still takes effect.
        holder.imageView.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick();
            }
        });
    }

    @Override
    public void setDatas(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> datas) {
        // The base class receives the list first, so notifyDataSetChanged redraws from the new
        // data.
        super.setDatas(datas);
        this.datas = datas;
        notifyDataSetChanged();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.goods_image);
        }
    }

    public void setItemClick(OnBannerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnBannerItemClick {
        void onItemClick();
    }
}
