/*
 * Binds one product card in a category goods list, filling name, shelf life, price, subtitle, cart
 * count, stock status and promotion labels from the first SKU of each item. Every row uses one of
 * two layouts, chosen by whether the whole list holds more than five items. A tap on the cart icon
 * goes through a login and stock check before reaching the registered child-click listener. A tap
 * anywhere else on the row opens the goods detail screen for the host SKU. The add-to-cart count
 * is kept on the SKU bean itself, so it survives rebinding and the listener sees it.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewSortGoodsTopAdapter2 extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {
    /**
     * Receives add-to-cart taps; while it is null, a cart tap does nothing but the analytics call.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public NewSortGoodsTopAdapter2(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Type 1 (five items or fewer) inflates item_sort_goods_2; any other type, which is 2 for
        // more than five items, inflates item_sort_goods_1.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2, parent, false);
            return new BaseViewHolder(itemView);

        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_1, parent, false);
            return new BaseViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the size of the whole list, not on the position, so all rows in one
        // list share a layout; six items, for example, all get type 2.
        if (dataList.size() > 5) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean contentBean, int position) {
        ImageView goodsImage = holder.getView(R.id.item_goods_image);
        ImageView isSecondKill = holder.getView(R.id.item_goods_is_second_kill);
        TextView goodsName = holder.getView(R.id.item_goods_name);
        TextView standard = holder.getView(R.id.item_goods_standard);
        TextView tv1 = holder.getView(R.id.item_goods_active_tv_1);
        TextView tv2 = holder.getView(R.id.item_goods_active_tv_2);
        TextView tv3 = holder.getView(R.id.item_goods_active_tv_3);
        TextView haveTime = holder.getView(R.id.tv_goods_have_time);
        TextView goodsFinalMoney = holder.getView(R.id.item_goods_final_money);
        TextView goodsInitMoney = holder.getView(R.id.item_goods_init_money);
        ShopCarImageView addShopCarIv = holder.getView(R.id.item_goods_add_shopcar_iv);
        TextView statusTv = holder.getView(R.id.goods_image_status_tv);
        // Only the first SKU drives the card, so getGoodsInfos must hold at least one entry at
        // this point.
        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = contentBean.getGoodsInfos().get(0);
        haveTime.setText("保质期:" + goodsInfosBean.getShelflife() + "天");
        goodsName.setText(goodsInfosBean.getGoodsInfoName());

        // An inquiry flag of 1 shows the inquiry label in place of a price.
        if (goodsInfosBean.getInquiryFlag() == 1) {
            goodsFinalMoney.setText("询价");
        } else {
            goodsFinalMoney.setText("¥" + goodsInfosBean.getMarketPrice().toString());
        }
        standard.setText(contentBean.getGoodsSubtitle());
        // The starting cart count is the buy count capped at stock: stock 3 with buy count 5 gives
        // 3, and stock 10 with buy count 5 gives 5. The value is written back to the bean so the
        // click handler can count up from it.
        if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
            addShopCarIv.setNumber((int) goodsInfosBean.getStock());
            goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
        } else {
            addShopCarIv.setNumber(goodsInfosBean.getBuyCount());
            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
        }
        if (goodsInfosBean.getGoodsInfoImg() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(goodsImage);
        } else {
            Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(goodsImage);
        }
        // Only status 0 gets the active cart icon and a click handler. Status 1 and every other
        // status clear the handler and show a grey icon with a status caption, which also resets a
        // row recycled from an active item.
        if (goodsInfosBean.getGoodsStatus() == 0) {
            statusTv.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.gouwuche).into(addShopCarIv);
            addShopCarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycleViewItemChlidClickListener != null) {
                        // With no user bean, the tap opens password login and adds nothing to the
                        // cart.
                        if(XiYaYaApplicationLike.userBean==null){
                            context.startActivity(new Intent(context,PasswordLoginActivity.class));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (recycleViewItemChlidClickListener != null) {
                            // The count only grows while it stays within stock: with stock 3 and a
                            // count of 3, a tap changes nothing. The bean is updated before the
                            // listener runs, so the listener sees the new count.
                            if (goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock()) {
                            } else {
                                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                                addShopCarIv.setNumber(contentBean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (goodsInfosBean.getGoodsStatus() == 1) {
            addShopCarIv.setOnClickListener(null);
            statusTv.setVisibility(View.VISIBLE);
            // Status 1 reads as awaiting stock, and a presale note is added when isPresell is 1.
            statusTv.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(addShopCarIv);
        } else {
            addShopCarIv.setOnClickListener(null);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("失效");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(addShopCarIv);
        }
        // The badge starts hidden so the loop below can use its visibility to tell whether a
        // flash-sale badge has already been set.
        isSecondKill.setVisibility(View.GONE);
        if (contentBean.getGoodsInfos() != null && contentBean.getGoodsInfos().size() > 0) {
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo = contentBean.getGoodsInfos().get(0);
            if (goodsInfo != null) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels =
                        goodsInfo.getMarketingLabels();
                if (marketingLabels.isEmpty()) {  //营销标签
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                } else {
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    for (int k = 0; k < marketingLabels.size(); k++) {
                        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean labelsBean =
                                marketingLabels.get(k);
                        // Only the first type-5 label loads the flash-sale badge; later ones find
                        // it visible and skip.
                        if (labelsBean.getMarketingType() == 5 && isSecondKill.getVisibility() == View.GONE) {
                            Glide.with(context).load(R.drawable.miaoshajioabiao).into(isSecondKill);  //营销标签 秒杀
                            isSecondKill.setVisibility(View.VISIBLE);
                        }
                        // Type 0 labels fill tv1 and every other type fills tv2, so with several
                        // labels of one kind the last one's text wins. Text is cut at the first
                        // full-width opening parenthesis, so "满100减10（限时）" shows as "满100减10".
                        if (labelsBean.getMarketingType() == 0) {
                            String[] s = labelsBean.getMarketingDesc().split("（");
                            tv1.setVisibility(View.VISIBLE);
                            tv1.setText(s[0]);
                        } else {
                            String s[] = labelsBean.getMarketingDesc().split("（");
                            tv2.setVisibility(View.VISIBLE);
                            tv2.setText(s[0]);
                        }
                    }
                }

                // When no flash-sale badge was set, a company type of 0 shows the ziying badge in
                // the same image view.
                if (isSecondKill.getVisibility() == View.GONE && goodsInfo.getCompanyType() == 0) {
                        isSecondKill.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.ziying).into(isSecondKill);
                }
              // The coupon line shows only when at most one marketing label line is visible, and
              // it then carries the first coupon's text.
              if ((tv1.getVisibility() == View.VISIBLE) &&
                        (tv2.getVisibility() == View.VISIBLE)) {
                    tv3.setVisibility(View.GONE);
                } else {    //优惠券
                    if (goodsInfo.getCouponLabels() == null || goodsInfo.getCouponLabels().size() <= 0) {
                        tv3.setVisibility(View.GONE);
                    } else {
                        List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabels = goodsInfo.getCouponLabels();
                        for (int k = 0; k < goodsInfo.getCouponLabels().size(); k++) {
                            tv3.setVisibility(View.VISIBLE);
                            tv3.setText(goodsInfo.getCouponLabels().get(0).getCouponDesc());
                        }
                    }
                }
            }
        } else {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        }
        // Any label left with empty text is hidden, even if a branch above made it visible.
        if ("".equals(tv1.getText().toString())) {
            tv1.setVisibility(View.GONE);
        }
        if ("".equals(tv2.getText().toString())) {
            tv2.setVisibility(View.GONE);
        }
        if ("".equals(tv3.getText().toString())) {
            tv3.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // This shadows the bind position: it picks the first SKU whose hostSku is 1 and
                // falls back to index 0 when none is.
                int position = 0;
                for (int k = 0; k < contentBean.getGoodsInfos().size(); k++) {
                    if (1 == contentBean.getGoodsInfos().get(k).getHostSku()) {
                        position = k;
                        break;
                    }
                }
                intent.putExtra("goodsInfoId",
                        contentBean.getGoodsInfos().get(position).getGoodsInfoId());
                intent.putExtra("goodsId",
                        contentBean.getGoodsInfos().get(position).getGoodsId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
