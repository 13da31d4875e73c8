/*
 * Shows a ranked list of goods as RecyclerView rows, using a full goods row for entries with a
 * name and a separate bottom layout for entries whose name is null. Binding fills text, prices and
 * images from each RankingVOListBean, picks a rank badge from the row position, and sets the cart
 * icon's starting count to the smaller of stock and purchase number. A cart-icon tap writes the
 * new count back into the bean and forwards it through the child click listener, while a row tap
 * opens the goods detail screen with the goods id and goods info id. The beans and the listener
 * field are shared state that these click callbacks read after binding.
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

import java.math.BigDecimal;

public class GoodsHotTopAdapter extends BaseRecyclerViewAdapter<HotTopGoodsBean.RankingVOListBean> {
    /**
     * Receives cart-icon taps and is called without a null check, so it must be set through
     * setRecycleViewItemChlidClickListener before a logged-in user can tap an in-stock cart icon.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public GoodsHotTopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // View type 1 (an entry with a name) gets the goods row layout; any other type, here only
        // 0, gets the bottom layout, which onBindView leaves untouched.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_hot_top, parent, false);
            return new BaseViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_hot_top_bottom, parent, false);
            return new BaseViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null goods name marks the bottom entry; this test must stay the same as the early
        // return at the top of onBindView, or a bottom layout would be bound as a goods row.
        if (dataList.get(position).getGoodsName() == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindView(BaseViewHolder holder, HotTopGoodsBean.RankingVOListBean rankingVOListBean, int position) {
        // Bottom entries use a layout without the goods-row views, so binding stops before any of
        // those lookups.
        if (rankingVOListBean.getGoodsName() == null) {
            return;
        }
        ImageView goodsImage = (ImageView) holder.getView(R.id.item_image);
        TextView goodsStatusTv = (TextView) holder.getView(R.id.goods_image_status_tv);
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView goodsStandard = (TextView) holder.getView(R.id.item_goods_standard);
        TextView goodsCount = (TextView) holder.getView(R.id.tv_goods_count);
        TextView itemPrice = (TextView) holder.getView(R.id.item_price);
        ShopCarImageView itemGoodsAddShopcarIv = (ShopCarImageView) holder.getView(R.id.item_goods_add_shopcar_iv);
        TextView goodsTopTv = (TextView) holder.getView(R.id.goods_top_tv);
        ImageView goodsTopView = (ImageView) holder.getView(R.id.goods_top_view);
        ConstraintLayout vipPriceCl = (ConstraintLayout) holder.getView(R.id.vip_price_cl);
        TextView vipPriceTv = (TextView) holder.getView(R.id.vip_price_tv);
        // The sales-count view is hidden, though its text is still filled in below.
        goodsCount.setVisibility(View.GONE);
        // The rank shown is 1-based: position 0 shows "1" and position 9 shows "10".
        goodsTopTv.setText(String.valueOf(position + 1));
        goodsCount.setText(rankingVOListBean.getGoodsSalesNumTips());
        itemName.setText(rankingVOListBean.getGoodsName());
        String goodsSubTitle = rankingVOListBean.getGoodsSubtitle();
        //解决小数点末尾为0情况
        if (goodsSubTitle.contains(".00")) {
            goodsSubTitle = goodsSubTitle.replaceFirst("\\.00", ".0");
        }
        goodsStandard.setText(goodsSubTitle);
        if (rankingVOListBean.getGoodsImg() != null)
            Glide.with(context).load(rankingVOListBean.getGoodsImg()).into(goodsImage);
        // The VIP block is hidden first so a recycled row never keeps the VIP price of an earlier
        // item.
        vipPriceCl.setVisibility(View.GONE);
        // Inquiry flag 1 replaces the price with a fixed label and skips VIP pricing altogether.
        if (rankingVOListBean.getInquiryFlag() == 1) {
            itemPrice.setText("询价");
        } else {
            if (rankingVOListBean.getMarketPrice() != null)
                itemPrice.setText("¥" + rankingVOListBean.getMarketPrice().toString());

            // The VIP price shows only for a VIP user when it is above zero and strictly below the
            // market price: market 10 with VIP 8 shows it, while VIP 10 or VIP 0 does not.
            if (XiYaYaApplicationLike.isVip && rankingVOListBean.getVipPrice() != null && rankingVOListBean.getVipPrice().compareTo(new BigDecimal(0)) > 0
                    && rankingVOListBean.getMarketPrice() != null
                    && rankingVOListBean.getVipPrice().compareTo(rankingVOListBean.getMarketPrice()) < 0) {
                vipPriceCl.setVisibility(View.VISIBLE);
                vipPriceTv.setText("¥" + rankingVOListBean.getVipPrice().toString());
            }
        }
        // Positions 0 to 2 each get their own badge drawable; every later position shares one.
        if (position == 0) {
            Glide.with(context).load(R.drawable.topone).into(goodsTopView);
        } else if (position == 1) {
            Glide.with(context).load(R.drawable.toptwo).into(goodsTopView);
        } else if (position == 2) {
            Glide.with(context).load(R.drawable.topthre).into(goodsTopView);
        } else {
            Glide.with(context).load(R.drawable.tophouxu).into(goodsTopView);
        }

        // The starting count is min(stock, purchaseNum): stock 3 with purchaseNum 5 shows 3, stock
        // 8 with purchaseNum 5 shows 5. The bean's add-to-cart count is kept equal to what the
        // icon shows.
        if (rankingVOListBean.getStock() < rankingVOListBean.getPurchaseNum()) {
            itemGoodsAddShopcarIv.setNumber((int) rankingVOListBean.getStock());
            rankingVOListBean.setAdd2ShopcarCount((int) rankingVOListBean.getStock());
        } else {
            itemGoodsAddShopcarIv.setNumber(rankingVOListBean.getPurchaseNum());
            rankingVOListBean.setAdd2ShopcarCount(rankingVOListBean.getPurchaseNum());
        }
        rankingVOListBean.setPileFlag("0");
        if ("2".equals(rankingVOListBean.getPileFlag())) {
            rankingVOListBean.setStock(rankingVOListBean.getVirtualStock());
        } else if ("1".equals(rankingVOListBean.getPileFlag())) {
            if (rankingVOListBean.getVirtualStock() > 0) {
                rankingVOListBean.setComputerStockIsStock(2);
                rankingVOListBean.setStock(rankingVOListBean.getVirtualStock());
            } else {
                rankingVOListBean.setComputerStockIsStock(rankingVOListBean.getStock() > 0 ? 1 : 0);
            }
        }
        // The listener is cleared before the status branches, so a recycled view cannot keep an
        // earlier row's cart handler; only the in-stock branch sets a new one.
        itemGoodsAddShopcarIv.setOnClickListener(null);
        itemGoodsAddShopcarIv.setClickable(false);
        // Only status 0 with stock above zero gets the active cart icon. Status 0 without stock
        // and status 1 share the waiting label, which gains a presale line when isPresell is 1.
        // Status 4 has its own label, any other status the last one, and all of these get the grey
        // icon.
        if (rankingVOListBean.getGoodsStatus() == 0) {
            //判断货存
            if (rankingVOListBean.getStock() > 0) {
                goodsStatusTv.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.gouwuche).into(itemGoodsAddShopcarIv);
                itemGoodsAddShopcarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null user bean sends the user to password login and leaves the count
                        // unchanged.
                        if (XiYaYaApplicationLike.userBean == null) {
                            context.startActivity(new Intent(context, PasswordLoginActivity.class));
                        } else {
                            // The count may not pass stock: with stock 3 and a count of 3 the tap
                            // is ignored.
                            if((rankingVOListBean.getAdd2ShopcarCount() + 1 > rankingVOListBean.getStock())) {
                                return;
                            }
                            // The count is raised before the listener call so the listener sees
                            // the new value. The icon and purchaseNum are then updated to match,
                            // so a later rebind starts from this count.
                            rankingVOListBean.setAdd2ShopcarCount(rankingVOListBean.getAdd2ShopcarCount() + 1);
                            recycleViewItemChlidClickListener.setChlidClickListener_1(v, rankingVOListBean, position);
                            itemGoodsAddShopcarIv.setNumber(rankingVOListBean.getAdd2ShopcarCount());
                            rankingVOListBean.setPurchaseNum(rankingVOListBean.getAdd2ShopcarCount());
                        }
                    }
                });
            } else {
                // With zero stock the cart icon turns grey and no click listener is set here; any
                // older one was cleared above.
                goodsStatusTv.setVisibility(View.VISIBLE);
                //需求：如果是预售件 等货中改为可预售
                goodsStatusTv.setText(rankingVOListBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
                Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
            }
        } else if (rankingVOListBean.getGoodsStatus() == 1) {
            goodsStatusTv.setVisibility(View.VISIBLE);
            //需求：如果是预售件 等货中改为可预售
            goodsStatusTv.setText(rankingVOListBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
        } else if (rankingVOListBean.getGoodsStatus() == 4) {
            goodsStatusTv.setVisibility(View.VISIBLE);
            goodsStatusTv.setText("区域限购");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
        } else {
            goodsStatusTv.setVisibility(View.VISIBLE);
            goodsStatusTv.setText("失效");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(itemGoodsAddShopcarIv);
        }
        // Tapping anywhere else on the row opens the goods detail screen for this bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsInfoId = rankingVOListBean.getGoodsInfoId();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", rankingVOListBean.getGoodsId());
                intent.putExtra("goodsInfoId", goodsInfoId);
                context.startActivity(intent);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    public void setOrderType(String orderType) {
    }
}
