/*
 * Lists the goods of a hot-sale activity as stacked red cards, binding each row from the first SKU
 * of its goods entry. Row backgrounds depend on position, so the list reads as one card with a
 * rounded top and bottom. The add-to-cart label checks stock against the SKU's buyCount before
 * incrementing it and calling the listener. Tapping a row opens GoodsDetailActivity unless the SKU
 * is off the shelf. Rows that lack SKU data are reset to defaults with no click listeners.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.RatioImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * describe 爆品活动商品列表
 */
public class BrokenLotCategoryAdapter extends RecyclerView.Adapter<BrokenLotCategoryAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;

    private Context context;

    private List<GoodsListBean.EsGoodsBean.ContentBean> datas;

    public BrokenLotCategoryAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> lists) {
        this.context = context;
        this.datas = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Skips binding when the list is null or the position lies outside it.
        if (datas == null || datas.size() <= position) return;
        // Background choice for 3 rows, e.g.: row 0 gets the rounded top, row 1 the plain fill,
        // and row 2 the rounded bottom plus the bottom gap.
        if (position == 0) {
            holder.viewBottom.setVisibility(View.GONE);
            holder.layoutContainer.setBackgroundResource(R.drawable.shape_bg_top_red_radius_8);
        } else if (position == datas.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
            holder.layoutContainer.setBackgroundResource(R.drawable.shape_bg_bottom_red_radius_8);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
            holder.layoutContainer.setBackgroundResource(R.drawable.shape_bg_red);
        }
        // A single row would otherwise get only the rounded top from the first branch; this
        // overrides it with a fully rounded card and shows the gap.
        if (datas.size() == 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
            holder.layoutContainer.setBackgroundResource(R.drawable.shape_bg_red_radius_8);
        }

        GoodsListBean.EsGoodsBean.ContentBean data = datas.get(position);
        // Rows without SKU data clear the previous holder's image, texts and listeners before
        // binding stops here.
        if (data == null || data.getGoodsInfos() == null || data.getGoodsInfos().size() <= 0) {//合法性判断
            Glide.with(context).load(R.drawable.icon_goods_default).into(holder.imgGoods);
            holder.tvGoodsName.setText("");
            holder.tvGoodsStatus.setVisibility(View.GONE);
            holder.tvGoodsCouponsPrice.setText("");
            holder.tvGoodsOriginPrice.setText("");
            holder.labelAddShopCar.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Only the first SKU of the entry is shown or acted on.
        final GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfos = data.getGoodsInfos().get(0);
        if (goodsInfos.getGoodsInfoImg() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(holder.imgGoods);
        } else {
            // 16 is passed as the corner radius to the Glide helper.
            GlideEngine.createGlideEngine().loadImageByRaidus(context, goodsInfos.getGoodsInfoImg(), holder.imgGoods, 16);
        }
        if (!TextUtils.isEmpty(goodsInfos.getGoodsInfoName()))
            holder.tvGoodsName.setText(goodsInfos.getGoodsInfoName());

        if (goodsInfos.getGoodsStatus() == 0) {//商品上架
            holder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_broken_lot_red));
            holder.tvGoodsStatus.setVisibility(View.GONE);
            holder.labelAddShopCar.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // buyCount lives on the SKU object itself, so repeated taps accumulate: with
                    // stock 2, the first two taps raise it to 1 and 2, and the third shows the
                    // stock toast. Without a listener, only the click tracking runs.
                    if (goodsInfos.getBuyCount() + 1 > goodsInfos.getStock()) {//提示商品库存
                        T.showCenterShort("该商品库存只剩" + goodsInfos.getStock() + "件");
                    } else {
                        goodsInfos.setBuyCount(goodsInfos.getBuyCount() + 1);
                        onItemClickListener.onShopCarClickListener(data, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        } else if (goodsInfos.getGoodsStatus() == 1) {//等货中
            holder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
            holder.tvGoodsStatus.setVisibility(View.VISIBLE);
            // isPresell 1 adds a second line saying pre-sale is possible.
            holder.tvGoodsStatus.setText(goodsInfos.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            holder.labelAddShopCar.setOnClickListener(null);
        } else {
            holder.labelAddShopCar.setColor(context.getResources().getColor(R.color.color_search_hint_gray));
            holder.tvGoodsStatus.setVisibility(View.VISIBLE);
            holder.tvGoodsStatus.setText("失效");
            holder.labelAddShopCar.setOnClickListener(null);
        }
        holder.tvGoodsCouponsPrice.setText("¥" + goodsInfos.getMarketPrice().toString());
        // The struck-through price is the market price times 1.1, rounded half-up to two decimals,
        // e.g. 9.99 becomes 10.989 and shows as ¥10.99.
        holder.tvGoodsOriginPrice.setText("¥" + goodsInfos.getMarketPrice().multiply(new BigDecimal(1.1)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        holder.tvGoodsOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
        holder.itemView.setOnClickListener(view -> {
            // The status is read again from the data object at click time rather than from the
            // goodsInfos captured at binding.
            if (data.getGoodsInfos().get(0).getGoodsStatus() == 2) { //已下架
                T.showCenterShort("商品已下架");
            } else {// 非下架商品才能跳转
                String skuId = data.getGoodsInfos().get(0).getGoodsInfoId();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", skuId);
                // Passes the SKU id and isSupermarket 1 as extras to the detail screen.
                intent.putExtra("isSupermarket", 1);
                context.startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutContainer;
        private View viewBottom;
        private RatioImageView imgGoods;
        private TextView tvGoodsStatus;
        private TextView tvGoodsName;
        private TextView tvGoodsOriginPrice;
        private TextView tvGoodsCouponsPrice;
        private CustomLabel labelAddShopCar;

        public ViewHolder(View view) {
            super(view);
            layoutContainer = view.findViewById(R.id.layout_container);
            viewBottom = view.findViewById(R.id.view_gap_bottom);
            tvGoodsStatus = view.findViewById(R.id.goods_image_status_tv);
            imgGoods = view.findViewById(R.id.img_goods);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvGoodsOriginPrice = view.findViewById(R.id.tv_origin_price);
            tvGoodsCouponsPrice = view.findViewById(R.id.tv_coupons_price);
            labelAddShopCar = view.findViewById(R.id.label_add_shop_car);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called only after the stock check has passed and buyCount has been incremented.
     */
    public interface OnItemClickListener {
        void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean data, int position);
    }
}
