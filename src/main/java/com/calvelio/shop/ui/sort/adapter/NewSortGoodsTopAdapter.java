/*
 * Fills a goods list from ContentBean items, showing the first SKU's name, shelf life, price or
 * inquiry mark, image, stock state, promotion and coupon labels, and a cart button with a count.
 * getItemViewType and onCreateView pick one layout for the whole list from its size. The cart
 * button writes an add count into the SKU bean and passes the tap to the listener set through
 * setRecycleViewItemChlidClickListener. Until that listener is set, the button does nothing.
 * Tapping the row opens the goods detail screen for the main SKU.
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
import com.calvelio.shop.ui.sort.bean.GoodsListBean.EsGoodsBean.ContentBean;
import com.calvelio.shop.view.ShopCarImageView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewSortGoodsTopAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public NewSortGoodsTopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Type 1 inflates item_sort_goods_2 and any other type inflates item_sort_goods_1. For
        // example, 3 items give type 1 and so item_sort_goods_2, while 6 items give type 2 and
        // item_sort_goods_1.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_2, parent, false);
            return new BaseViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sort_goods_1, parent, false);
            return new BaseViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list size, not the position, so every row shares one
        // layout: more than 5 items gives 2, otherwise 1.
        if (dataList.size() > 5) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindView(BaseViewHolder holder, ContentBean bean, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_goods_image);
        ImageView item_goods_is_second_kill = (ImageView) holder.getView(R.id.item_goods_is_second_kill);

        TextView item_goods_name = (TextView) holder.getView(R.id.item_goods_name);
        TextView item_goods_standard = (TextView) holder.getView(R.id.item_goods_standard);
        TextView item_goods_active_tv_1 = (TextView) holder.getView(R.id.item_goods_active_tv_1);
        TextView item_goods_active_tv_2 = (TextView) holder.getView(R.id.item_goods_active_tv_2);
        TextView item_goods_active_tv_3 = (TextView) holder.getView(R.id.item_goods_active_tv_3);
        TextView tv_goods_have_time = (TextView) holder.getView(R.id.tv_goods_have_time);
        TextView item_goods_final_money = (TextView) holder.getView(R.id.item_goods_final_money);
        TextView item_goods_init_money = (TextView) holder.getView(R.id.item_goods_init_money);
        ShopCarImageView item_goods_add_shopcar_iv = (ShopCarImageView) holder.getView(R.id.item_goods_add_shopcar_iv);
        TextView tv_goods_image_status = (TextView) holder.getView(R.id.goods_image_status_tv);

        //商品数据
        ContentBean.GoodsInfosBean goodsInfosBean = bean.getGoodsInfos().get(0);

        // A shelf life of 0 shows as long-term; any other value shows in days, so 180 becomes
        // 保质期:180天.
        if (goodsInfosBean.getShelflife() == 0) {
            tv_goods_have_time.setText("保质期:" + "长期");
        } else {
            tv_goods_have_time.setText("保质期:" + goodsInfosBean.getShelflife()+ "天");
        }

        item_goods_name.setText(goodsInfosBean.getGoodsInfoName());
        // An inquiry flag of 1 replaces the market price with the inquiry text.
        if (goodsInfosBean.getInquiryFlag() == 1){
            item_goods_final_money.setText("询价");
        }else {
            item_goods_final_money.setText("¥" + goodsInfosBean.getMarketPrice().toString());
        }

        item_goods_standard.setText(bean.getGoodsSubtitle());
        // The shown count is the buy count capped at stock, and the same value is written back as
        // the SKU's add count, so each rebind resets it. With stock 3 and buy count 5, both become
        // 3.
        if (goodsInfosBean.getStock() < goodsInfosBean.getBuyCount()) {
            item_goods_add_shopcar_iv.setNumber((int) goodsInfosBean.getStock());
            goodsInfosBean.setAdd2ShopcarCount((int) goodsInfosBean.getStock());
        } else {
            item_goods_add_shopcar_iv.setNumber(goodsInfosBean.getBuyCount());
            goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getBuyCount());
        }
        // 图片部分
        if(goodsInfosBean.getGoodsInfoImg() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imageView);
        }else {
            Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(imageView);
        }
        // Status 0 enables the red cart button. Status 1 shows a waiting-for-stock overlay, with a
        // presale line when isPresell is 1, and any other value shows the invalid overlay. The
        // non-zero branches clear the click listener so a recycled view does not keep an earlier
        // item's handler.
        if (goodsInfosBean.getGoodsStatus() == 0) {//有货
            tv_goods_image_status.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.gouwuche).into(item_goods_add_shopcar_iv);
            item_goods_add_shopcar_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemChlidClickListener != null) {
                        // With no logged-in user, the tap opens the password login screen and
                        // returns before any count change.
                        if (XiYaYaApplicationLike.userBean == null) {
                            context.startActivity(new Intent(context, PasswordLoginActivity.class));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        //加入购物
                        if (recycleViewItemChlidClickListener != null) {
                            // The add count grows by one only while it stays within stock. With
                            // stock 4 and a count of 4, the tap is ignored and the listener is not
                            // called. The listener runs after the increment, so the bean it
                            // receives already carries the new count.
                            if (!(goodsInfosBean.getAdd2ShopcarCount() + 1 > goodsInfosBean.getStock())) {
                                goodsInfosBean.setAdd2ShopcarCount(goodsInfosBean.getAdd2ShopcarCount() + 1);
                                recycleViewItemChlidClickListener.setChlidClickListener_1(view, bean, position);
                                item_goods_add_shopcar_iv.setNumber(bean.getGoodsInfos().get(0).getAdd2ShopcarCount());
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else if (goodsInfosBean.getGoodsStatus() == 1){ //待补货
            item_goods_add_shopcar_iv.setOnClickListener(null);
            tv_goods_image_status.setVisibility(View.VISIBLE);
            tv_goods_image_status.setText(goodsInfosBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(item_goods_add_shopcar_iv);
        } else {
            item_goods_add_shopcar_iv.setOnClickListener(null);
            tv_goods_image_status.setVisibility(View.VISIBLE);
            tv_goods_image_status.setText("失效");
            Glide.with(context).load(R.drawable.gouwuchehuise).into(item_goods_add_shopcar_iv);
        }

        //标签设置
        item_goods_is_second_kill.setVisibility(View.GONE);
        if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {
            ContentBean.GoodsInfosBean goodsInfosBean1 = bean.getGoodsInfos().get(0);
            if (goodsInfosBean1 != null) {
                List<ContentBean.GoodsInfosBean.MarketingLabelsBean> marketingLabelsBeans = goodsInfosBean1.getMarketingLabels();
                if (marketingLabelsBeans.isEmpty()) {
                    item_goods_active_tv_1.setVisibility(View.GONE);
                    item_goods_active_tv_2.setVisibility(View.GONE);
                } else {
                    // Both promotion views start hidden, and the loop shows each one only when it
                    // meets a matching label.
                    item_goods_active_tv_1.setVisibility(View.GONE);
                    item_goods_active_tv_2.setVisibility(View.GONE);
                    for (int i = 0; i < marketingLabelsBeans.size(); i++) {
                        ContentBean.GoodsInfosBean.MarketingLabelsBean bean1 = marketingLabelsBeans.get(i);
                        // A type 5 label loads the seckill badge once; later type 5 labels find it
                        // visible and skip the reload.
                        if (bean1.getMarketingType() == 5 && item_goods_is_second_kill.getVisibility() == View.GONE) {//判断是否是秒杀
                            Glide.with(context).load(R.drawable.miaoshajioabiao).into(item_goods_is_second_kill);
                            item_goods_is_second_kill.setVisibility(View.VISIBLE);
                        }

                        // Type 0 labels go to the first view and all other types to the second, so
                        // when several labels share a view, the last one's text remains.
                        if (bean1.getMarketingType() == 0) {//判断是否是满系列
                            String marketingDesc = bean1.getMarketingDesc();
                            item_goods_active_tv_1.setVisibility(View.VISIBLE);
                            item_goods_active_tv_1.setText(marketingDesc);
                        } else {
                            String marketingDesc = bean1.getMarketingDesc();
                            item_goods_active_tv_2.setVisibility(View.VISIBLE);
                            item_goods_active_tv_2.setText(marketingDesc);
                        }
                    }

                }

                // The badge slot takes the self-run image when no seckill badge filled it and the
                // company type is 0.
                if (item_goods_is_second_kill.getVisibility() == View.GONE && goodsInfosBean1.getCompanyType() == 0) {
                    item_goods_is_second_kill.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.ziying).into(item_goods_is_second_kill);
                }

                // The coupon line shows only when at most one promotion view is visible; the loop
                // shows the first coupon's text and stops after one pass.
                if (item_goods_active_tv_1.getVisibility() == View.VISIBLE && item_goods_active_tv_2.getVisibility() == View.VISIBLE) {
                    item_goods_active_tv_3.setVisibility(View.GONE);
                } else if (goodsInfosBean1.getCouponLabels() != null && goodsInfosBean1.getCouponLabels().size() > 0) {
                        List<ContentBean.GoodsInfosBean.CouponsLabelsBean> couponLabelsBean = goodsInfosBean1.getCouponLabels();
                        for (int i = 0; i < goodsInfosBean1.getCouponLabels().size(); i++) {
                            ContentBean.GoodsInfosBean.CouponsLabelsBean c = goodsInfosBean1.getCouponLabels().get(0);
                            item_goods_active_tv_3.setVisibility(View.VISIBLE);
                            item_goods_active_tv_3.setText(c.getCouponDesc());
                            break;

                       }
                    }else{
                    item_goods_active_tv_3.setVisibility(View.GONE);
                }
            }
        } else {
            item_goods_active_tv_1.setVisibility(View.GONE);
            item_goods_active_tv_2.setVisibility(View.GONE);
            item_goods_active_tv_3.setVisibility(View.GONE);
        }
        // Any label view whose current text is empty is hidden here, even when the logic above
        // made it visible, so these checks must run after all label handling.
        if ("".equals(item_goods_active_tv_1.getText().toString())) {
            item_goods_active_tv_1.setVisibility(View.GONE);
        }

        if ("".equals(item_goods_active_tv_2.getText().toString())) {
            item_goods_active_tv_2.setVisibility(View.GONE);
        }

        if ("".equals(item_goods_active_tv_3.getText().toString())) {
            item_goods_active_tv_3.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // 选择主sku
                int index = 0;
                for (int i = 0; i < bean.getGoodsInfos().size(); i ++ ) {
                    if (1 == bean.getGoodsInfos().get(i).getHostSku()) {
                        index = i;
                        break;
                    }
                }
                intent.putExtra("goodsInfoId", bean.getGoodsInfos().get(index).getGoodsInfoId()); //skuId
                intent.putExtra("goodsId", bean.getGoodsInfos().get(index).getGoodsId()); //spuId
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Must be called before the cart button reacts at all, because its handler ignores taps while
     * this is null, and that includes the login redirect.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
