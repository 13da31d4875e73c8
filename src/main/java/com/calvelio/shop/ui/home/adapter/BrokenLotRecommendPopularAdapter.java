/*
 * Shows each goods entry by its first sku only: Glide loads that sku's image, and the sku's name
 * and market price fill the texts. The add-to-cart label hands the whole entry bean and its
 * position to an optional listener, which decides what to do.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * The horizontal "popular goods" row of the clearance zone: image, name and price of each spu's
 * first sku; the cart label reports the tapped entry.
 */
public class BrokenLotRecommendPopularAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {
    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public BrokenLotRecommendPopularAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_recommend_popular, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean bean, int position) {
        ImageView imgGoods = (ImageView) holder.getView(R.id.img_goods);
        TextView tvName = (TextView) holder.getView(R.id.tv_goods_name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_coupons_price);
        View labelAdd = holder.getView(R.id.label_add_shop_car);
        // A null or empty sku list skips the fill, leaving a reused row's previous image and texts
        // in place.
        if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean info = bean.getGoodsInfos().get(0);
            Glide.with(context).load(info.getGoodsInfoImg()).into(imgGoods);
            tvName.setText(info.getGoodsInfoName());
            // A null market price gives an empty label instead of "¥null".
            tvPrice.setText(info.getMarketPrice() == null ? "" : "¥" + info.getMarketPrice());
        }
        // Bound outside the sku check, so even an entry without skus reports taps.
        labelAdd.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the full entry, not just its first sku, together with the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(GoodsListBean.EsGoodsBean.ContentBean bean, int position);
    }
}
