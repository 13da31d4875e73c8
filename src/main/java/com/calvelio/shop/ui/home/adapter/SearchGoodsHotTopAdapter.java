/*
 * Fills each row of a hot-goods ranking list with the name, image, price, an optional member
 * price, a rank badge, a stock-dependent status label and an add-to-cart button. The cart button's
 * starting count is capped by stock and stored on the bean in add2ShopcarCount. Each allowed tap
 * raises that count by one, copies it into purchaseNum and passes the bean to the listener set
 * through setRecycleViewItemChlidClickListener. A tap anywhere else on the row opens the goods
 * detail screen.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class SearchGoodsHotTopAdapter extends BaseRecyclerViewAdapter<HotTopGoodsBean.RankingVOListBean> {
    /**
     * Receives cart taps through setChlidClickListener_1, together with the bean and its position
     * at bind time.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public SearchGoodsHotTopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_search_goods_hot_top, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindView(final BaseViewHolder holder, final HotTopGoodsBean.RankingVOListBean rankingVOListBean, final int position) {
        ImageView goodsImg = (ImageView) holder.getView(R.id.item_image);


        TextView statusTv = (TextView) holder.getView(R.id.goods_image_status_tv);
        TextView nameTv = (TextView) holder.getView(R.id.item_name);
        TextView priceTv = (TextView) holder.getView(R.id.item_price);
        final ShopCarImageView itemGoodsAddShopcarIv = (ShopCarImageView) holder.getView(R.id.item_goods_add_shopcar_iv);
        ImageView topIv = (ImageView) holder.getView(R.id.goods_top_view);

        ConstraintLayout vipPriceCl = (ConstraintLayout) holder.getView(R.id.vip_price_cl);
        TextView vipPriceTv = (TextView) holder.getView(R.id.vip_price_tv);
        // Hidden at the start of every bind because rows are reused; only the member-price branch
        // below shows it again.
        vipPriceCl.setVisibility(View.GONE);
        nameTv.setText(rankingVOListBean.getGoodsName());
        // Glide loads the bean's image into this row's view, which replaces whatever the recycled
        // row showed before.
        Glide.with(context).load(rankingVOListBean.getGoodsImg()).into(goodsImg);
        // When inquiryFlag is 1, a fixed text replaces the price and the member price stays
        // hidden.
        if (rankingVOListBean.getInquiryFlag() == 1) { //询价
            priceTv.setText("询价");
        } else {
            if (rankingVOListBean.getMarketPrice() != null){
                priceTv.setText("¥" + rankingVOListBean.getMarketPrice().toString());
            }
            // The member price is shown only to a member user, and only when it is set, above zero
            // and below a set market price. For example, market 10 with member 8 shows 8, while a
            // member price of 12 or 0 keeps it hidden.
            if (XiYaYaApplicationLike.isVip  && rankingVOListBean.getVipPrice() != null && rankingVOListBean.getVipPrice().compareTo(new BigDecimal(0)) > 0 && rankingVOListBean.getMarketPrice() != null && rankingVOListBean.getVipPrice().compareTo(rankingVOListBean.getMarketPrice()) < 0) { //是member  原价应该大于会员价 会员价大于0
                vipPriceCl.setVisibility(View.VISIBLE);
                vipPriceTv.setText("¥" + rankingVOListBean.getVipPrice().toString());
            }
        }

            // The badge depends only on the adapter position. Positions 0 and 1 each have their
            // own drawable, and every later position shares a third one.
            if (position == 0) {
                Glide.with(context).load(R.drawable.guanjun).into(topIv);
            } else if (position == 1) {
                Glide.with(context).load(R.drawable.yajun).into(topIv);
            } else {
                Glide.with(context).load(R.drawable.jijun).into(topIv);
            }

            //设置加入购物车的stock
            if (rankingVOListBean.getStock() < rankingVOListBean.getPurchaseNum()) {
                itemGoodsAddShopcarIv.setNumber((int) rankingVOListBean.getStock());
                rankingVOListBean.setAdd2ShopcarCount((int) (rankingVOListBean.getStock()));

            } else {
                itemGoodsAddShopcarIv.setNumber(rankingVOListBean.getPurchaseNum());
                rankingVOListBean.setAdd2ShopcarCount(rankingVOListBean.getPurchaseNum());

            }


            //计算stock
            //0-无需囤货
            rankingVOListBean.setPileFlag("0");
        if ("2".equals(rankingVOListBean.getPileFlag())) {
            //2-强制囤货
            rankingVOListBean.setStock(rankingVOListBean.getVirtualStock());
        } else if ("1".equals(rankingVOListBean.getPileFlag())) {
            //1-可囤货
            if (rankingVOListBean.getVirtualStock() > 0) {
                rankingVOListBean.setComputerStockIsStock(2);
                rankingVOListBean.setStock(rankingVOListBean.getVirtualStock());
            } else if (rankingVOListBean.getStock() > 0) {
                rankingVOListBean.setComputerStockIsStock(1);
            } else {
                rankingVOListBean.setComputerStockIsStock(0);
            }
        }


            itemGoodsAddShopcarIv.setOnClickListener(null);
            // Status 0 with stock above zero is the only case where the goods can be added to the
            // cart. Status 0 without stock and status 1 both show the waiting label, which gets a
            // second line when isPresell is 1. Status 4 and every other value show their own fixed
            // labels. All of these non-sellable cases use the grey cart drawable.
            if (rankingVOListBean.getGoodsStatus() == 0) {
                if (rankingVOListBean.getStock() > 0 ) {
                    statusTv.setVisibility(View.GONE);
                    // No click listener is set in the branches below; any listener from an earlier
                    // item was cleared before this check.
                    Glide.with(context).load(R.drawable.gouwuche).into(itemGoodsAddShopcarIv);
                    itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If no user is logged in, a tap opens the password login screen and
                            // leaves the count unchanged.
                            if (XiYaYaApplicationLike.userBean == null) {
                                context.startActivity(new Intent(context, PasswordLoginActivity.class));
                            } else {
                                // The count can rise only as far as stock. With count 3 and stock
                                // 3, the next value 4 is above stock, so the tap changes nothing.
                                // With count 2, it becomes 3, is shown on the button and is copied
                                // into purchaseNum.
                                int addition = rankingVOListBean.getAdd2ShopcarCount() + 1;
                                if (!(addition > rankingVOListBean.getStock())) {
                                    rankingVOListBean.setAdd2ShopcarCount(rankingVOListBean.getAdd2ShopcarCount() + 1);
                                    // The listener is called after the count has been raised, so
                                    // it sees the new add2ShopcarCount.
                                    recycleViewItemChlidClickListener.setChlidClickListener_1(v, rankingVOListBean, position);
                                    itemGoodsAddShopcarIv.setNumber(rankingVOListBean.getAdd2ShopcarCount());
                                    rankingVOListBean.setPurchaseNum(rankingVOListBean.getAdd2ShopcarCount());
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText(rankingVOListBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                    Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);

                }
            } else if (rankingVOListBean.getGoodsStatus() == 1) {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(rankingVOListBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
            } else if (rankingVOListBean.getGoodsStatus() == 4) {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("区域限购");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
            } else {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText("失效");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
            }


        // Opens GoodsDetailActivity with the bean's goodsId and goodsInfoId as extras, whatever
        // the stock or status.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsInfoId = rankingVOListBean.getGoodsInfoId();
                Intent it = new Intent(context, GoodsDetailActivity.class);
                it.putExtra("goodsId", rankingVOListBean.getGoodsId());
                it.putExtra("goodsInfoId", goodsInfoId);
                context.startActivity(it);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }


    /**
     * Supplies the listener that cart taps report to.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    public void setOrderType(String orderType) {

    }

}
