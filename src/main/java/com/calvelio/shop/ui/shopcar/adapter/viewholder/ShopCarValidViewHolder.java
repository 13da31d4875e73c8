/*
 * Binds one valid shopping-cart row to a RecyclerView item: a group header with store, coupon and
 * promotion text, then the goods content drawn by ShopCarItemValidWidget. bindData reads a
 * ShopCarRecyclerBean and sets margins, height, background and header visibility from its
 * first/last/open flags. It then builds the promotion sentence from the group's marketing levels.
 * Every click, from the header and from the nested widget, goes to the adapter's
 * OnItemClickListener; the holder keeps no state besides that listener and the Context. Because
 * RecyclerView reuses holders, each bind sets or clears view state that an earlier row may have
 * left behind.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingGroupBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.ui.shopcar.widget.ShopCarGiftWidget;
import com.calvelio.shop.ui.shopcar.widget.ShopCarItemValidWidget;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Holder for cart goods that can still be bought; its views are injected by ButterKnife from the
 * item layout, so every field below is filled only after the constructor's bind call.
 */
public class ShopCarValidViewHolder extends ShopCarBaseHolder {
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.goods_content)
    LinearLayout goodsContent;
    @BindView(R.id.layout_top_title)
    View layoutTopTitle;
    @BindView(R.id.item_valid_widget)
    ShopCarItemValidWidget itemValidWidget;
    @BindView(R.id.rl_active_title)
    RelativeLayout layoutActiveTitle;
    @BindView(R.id.rl_normal_title)
    RelativeLayout layoutNormalTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_store)
    TextView storeNameTv;
    @BindView(R.id.tv_go_stroll)
    TextView tvGoStroll;
    @BindView(R.id.label_change_gift)
    CustomLabel labelChangeGift;
    @BindView(R.id.tv_go_add_on)
    TextView tvGoAddOn;
    @BindView(R.id.label_stock)
    CustomLabel labelStock;
    @BindView(R.id.tv_get_store_coupons)
    TextView tvGetStoreCoupons;
    @BindView(R.id.shop_car_gift_widget)
    ShopCarGiftWidget shopCarGiftWidget;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.shopcar_item_image)
    ImageView shopcarItemImage;
    @BindView(R.id.shopcar_item_name)
    TextView shopcarItemName;
    @BindView(R.id.shopcar_item_open_or_closed_ll)
    LinearLayout shopcarItemOpenOrClosedLl;

    /**
     * Adapter-level callback target; may be null, and most handlers below check it before
     * forwarding.
     */
    private TabShopCarAdapter.OnItemClickListener listener;
    /**
     * Used for dp-to-px conversion, screen width and Glide loads.
     */
    private Context context;

    public ShopCarValidViewHolder(@NonNull View itemView, Context context,
                                  TabShopCarAdapter.OnItemClickListener listener) {
        super(itemView);
        // Must run before bindData, which dereferences the injected views without null checks.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Rebinds every view from the bean; the position argument is not read here.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(final ShopCarRecyclerBean shopCarRecyclerBean, int position) {
        // The container's own params are mutated in place and reapplied at the end of the
        // expand/collapse block, so margin and height changes take effect together.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutContainer.getLayoutParams();
        // Only the first row of a group carries the header and an 8dp gap above it; later rows
        // butt against the previous row with a 0 margin.
        if (shopCarRecyclerBean.isFirstItem()) {
            layoutParams.topMargin = (int) UIUtil.dp2px(context, 8);
            layoutTopTitle.setVisibility(View.VISIBLE);
            storeNameTv.setVisibility(View.GONE);
        } else {
            layoutParams.topMargin = (int) UIUtil.dp2px(context, 0);
            layoutTopTitle.setVisibility(View.GONE);
        }

        // The click handler shows the label and icon for the state after the toggle: an open row
        // shows "展开" as it collapses. It passes the bean's current, pre-toggle isOpenItem value to
        // the listener. It does not change the bean itself, and it skips the label change when no
        // listener is set.
        shopcarItemOpenOrClosedLl.setOnClickListener(v -> {
            if (listener != null) {
                if (shopCarRecyclerBean.isOpenItem()) {
                    shopcarItemName.setText("展开");
                    Glide.with(context)
                            .load(R.drawable.icon_shopcar_open_item)
                            .into(shopcarItemImage);
                } else {
                    shopcarItemName.setText("收起");
                    Glide.with(context)
                            .load(R.drawable.icon_shopcar_closed)
                            .into(shopcarItemImage);
                }
                listener.itemOpenOrClick(shopCarRecyclerBean, shopCarRecyclerBean.isOpenItem());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Initial label and icon follow the bean's stored state, the reverse of the mapping used
        // inside the click handler.
        if (!shopCarRecyclerBean.isOpenItem()) {
            shopcarItemName.setText("展开");
            Glide.with(context)
                    .load(R.drawable.icon_shopcar_open_item)
                    .into(shopcarItemImage);
        } else {
            shopcarItemName.setText("收起");
            Glide.with(context)
                    .load(R.drawable.icon_shopcar_closed)
                    .into(shopcarItemImage);
        }

        // In an expanded group the rounded corners go on the outer rows only: top corners on the
        // first row, bottom corners on the last, square in between.
        if (shopCarRecyclerBean.isOpenItem()){
            goodsContent.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (shopCarRecyclerBean.isFirstItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
            } else if (shopCarRecyclerBean.isLastItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
            } else {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white);
            }
            // Checked after the chain above so a one-row group, being both first and last, ends
            // with all four corners rounded instead of only the top ones.
            if (shopCarRecyclerBean.isFirstItem() && shopCarRecyclerBean.isLastItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
            }
        }else {
            // In a collapsed group only the first row stays on screen, with its goods content
            // hidden so just the header shows; every other row gets height 0 and takes no space.
            if (shopCarRecyclerBean.isFirstItem()){
                goodsContent.setVisibility(View.GONE);
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_ffffff_radius_8);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else {
                layoutParams.height = 0;
            }
        }

        // Reapplies the mutated params so the new margin and height are laid out.
        layoutContainer.setLayoutParams(layoutParams);


        // Type 0 rows belong to a promotion group and may show the promotion title; other rows may
        // show the plain-goods title. The bean's own show flags decide, so a title typically
        // appears once per group.
        if (shopCarRecyclerBean.getType() == 0) {
            layoutNormalTitle.setVisibility(View.GONE);
            if (shopCarRecyclerBean.isShowMarketGoodsTitle()) {
                layoutActiveTitle.setVisibility(View.VISIBLE);
            } else {
                layoutActiveTitle.setVisibility(View.GONE);
            }
        } else {
            layoutActiveTitle.setVisibility(View.GONE);
            if (shopCarRecyclerBean.isShowNormalGoodsTitle()) {
                layoutNormalTitle.setVisibility(View.VISIBLE);
            } else {
                layoutNormalTitle.setVisibility(View.GONE);
            }
        }

        // The check icon reflects the group-wide select-all flag, not the single item's selection.
        imgCheck.setImageResource(shopCarRecyclerBean.isNormalGoodsSelectAll() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        // Captured as final so the coupon click handler below sends this bind's list, not a later
        // one.
        final List couponsList = shopCarRecyclerBean.getCouponsList();
        // 获取优惠券
        if (couponsList != null && couponsList.size() > 0) {
            tvGetStoreCoupons.setVisibility(View.VISIBLE);
        } else {
            tvGetStoreCoupons.setVisibility(View.GONE);
        }

        // The promotion sentence is built in one StringBuilder: an optional "already reached" part
        // for the current level, then an optional "next level" part. tvGoStroll shows "去凑单" only
        // when a next level exists.
        MarketingGroupBean marketingGroupBean = shopCarRecyclerBean.getMarketingGroupBean();
        // 营销或者普通商品标题
        if (marketingGroupBean != null && marketingGroupBean.getMarketingVO() != null) {
            MarketingBean marketingVO = marketingGroupBean.getMarketingVO();
            if (marketingVO != null) {
                StringBuilder builder = new StringBuilder();
                // 满减
                if (marketingVO.getMarketingType() == 0) {
                    // Reset to unlimited because a recycled holder may still carry the narrower
                    // width set for gift promotions.
                    tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
                    labelStock.setText("满减");
                    labelChangeGift.setVisibility(View.GONE);
                    shopCarGiftWidget.setVisibility(View.GONE);
                    // 满金额
                    if (marketingVO.getSubType() == 0) {
                        if (marketingGroupBean.getCurrentFullReductionLevel() != null) {
                            builder.append("您已满足满")
                                    .append(marketingGroupBean.getCurrentFullReductionLevel().getFullAmount()).
                                    append("元减").append(marketingGroupBean.getCurrentFullReductionLevel().getReduction()).append("元 ");
                        }
                        if (marketingGroupBean.getNextFullReductionLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullReductionLevel().getFullAmount())
                                    .append("元减").append(marketingGroupBean.getNextFullReductionLevel().getReduction())
                                    .append("元");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                        // 满数量
                    } else if (marketingVO.getSubType() == 1) {
                        if (marketingGroupBean.getCurrentFullReductionLevel() != null) {
                            builder.append("您已满足满").append(marketingGroupBean.getCurrentFullReductionLevel().getFullCount())
                                    .append("件减").append(marketingGroupBean.getCurrentFullReductionLevel().getReduction()).append("元 ");
                        }
                        if (marketingGroupBean.getNextFullReductionLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullReductionLevel().getFullCount())
                                    .append("件减").append(marketingGroupBean.getNextFullReductionLevel().getReduction())
                                    .append("元");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                    }
                    // 满折
                } else if (marketingVO.getMarketingType() == 1) {
                    tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
                    labelStock.setText("满折");
                    labelChangeGift.setVisibility(View.GONE);
                    shopCarGiftWidget.setVisibility(View.GONE);
                    // 满金额
                    if (marketingVO.getSubType() == 2) {
                        if (marketingGroupBean.getCurrentFullDiscountLevel() != null) {
                            builder.append("您已满足满").append(marketingGroupBean.getCurrentFullDiscountLevel().getFullAmount())
                                    .append("元打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getCurrentFullDiscountLevel().getDiscount())))
                                    .append("折 ");
                        }
                        if (marketingGroupBean.getNextFullDiscountLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullDiscountLevel().getFullAmount())
                                    .append("元打").append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getNextFullDiscountLevel().getDiscount())))
                                    .append("折");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                        // 满数量
                    } else if (marketingVO.getSubType() == 3) {
                        if (marketingGroupBean.getCurrentFullDiscountLevel() != null) {
                            builder.append("您已满足满").append(marketingGroupBean.getCurrentFullDiscountLevel().getFullCount())
                                    .append("件打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getCurrentFullDiscountLevel().getDiscount())))
                                    .append("折 ");
                        }
                        if (marketingGroupBean.getNextFullDiscountLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullDiscountLevel().getFullCount())
                                    .append("件打").append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getNextFullDiscountLevel().getDiscount())))
                                    .append("折");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                    }
                    // 满赠
                } else if (marketingVO.getMarketingType() == 2) {
                    tvActiveTitle.setMaxWidth((int) getActiveTitleMaxWidth());
                    labelStock.setText("满赠");
                    labelChangeGift.setVisibility(View.VISIBLE);

                    // 展开 满足规则 && 是最后的营销商品
                    if (marketingGroupBean.getCurrentFullGiftLevel() != null && marketingGroupBean.getReachLevel() && shopCarRecyclerBean.isMarketGoodsLastItem()) {
                        shopCarGiftWidget.setVisibility(View.VISIBLE);
                        shopCarGiftWidget.fillGiftContainer(marketingGroupBean.getReMarketingFold(), marketingGroupBean.getCurrentFullGiftLevel());
                    } else {
                        shopCarGiftWidget.setVisibility(View.GONE);
                    }

                    // Stays -1 when no current level exists. In that case a reached group still
                    // counts as "not type 0" in the label choice below.
                    int currentGiftType = -1;
                    if (marketingVO.getSubType() == 4) {
                        if (marketingGroupBean.getCurrentFullGiftLevel() != null) {
                            builder.append("您已满足满").append(marketingGroupBean.getCurrentFullGiftLevel().getFullAmount())
                                    .append("元赠")
                                    .append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() != 0 ? "1件 " : "多件 ");
                            currentGiftType = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                        }
                        if (marketingGroupBean.getNextFullGiftLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullGiftLevel().getFullAmount())
                                    .append("元赠")
                                    .append(marketingGroupBean.getNextFullGiftLevel().getGiftType() == 0 ? "多件" : "1件");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                        // 满赠数量
                    } else if (marketingVO.getSubType() == 5) {
                        if (marketingGroupBean.getCurrentFullGiftLevel() != null) {
                            builder.append("您已满足满").append(marketingGroupBean.getCurrentFullGiftLevel().getFullCount())
                                    .append("件赠").append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() != 0 ? "1件 " : "多件 ");
                            currentGiftType = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                        }
                        if (marketingGroupBean.getNextFullGiftLevel() != null) {
                            builder.append("以下商品满").append(marketingGroupBean.getNextFullGiftLevel().getFullCount())
                                    .append("件赠")
                                    .append(marketingGroupBean.getNextFullGiftLevel().getGiftType() == 0 ? "多件" : "1件");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                    }
                    // "更换赠品" is offered only when the level is reached and the current gift type
                    // is not 0; otherwise the label reads "查看赠品". Example: reached with giftType 1
                    // gives "更换赠品", reached with giftType 0 gives "查看赠品".
                    if (marketingGroupBean.getReachLevel() && currentGiftType != 0) {
                        labelChangeGift.setText("更换赠品");
                    } else {
                        labelChangeGift.setText("查看赠品");
                    }
                    labelChangeGift.setOnClickListener(v -> {
                        // Sends the current gift level, the group's getReMarketingFold data and
                        // the reached flag, the same values used to fill the gift widget above.
                        listener.onChangeGiftClick(marketingGroupBean.getCurrentFullGiftLevel(), marketingGroupBean.getReMarketingFold(), marketingGroupBean.getReachLevel());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // For the promotion types handled above this sets the assembled text; for any
                // other type it is an empty string.
                tvActiveTitle.setText(builder.toString());
                // The add-on button always passes this group's MarketingBean, for every marketing
                // type.
                tvGoAddOn.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onGoAndOnClick(marketingVO);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            } else {
                shopCarGiftWidget.setVisibility(View.GONE);
            }
        } else {
            // Rows without a promotion clear every text, label and listener the promotion branch
            // may set. Otherwise a recycled holder would show an earlier group's promotion or send
            // its clicks.
            tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
            tvActiveTitle.setText("");
            labelStock.setText("");
            tvGoStroll.setText("");
            labelChangeGift.setVisibility(View.GONE);
            labelChangeGift.setOnClickListener(null);
            shopCarGiftWidget.setVisibility(View.GONE);
            tvGoAddOn.setOnClickListener(null);
        }

        // The nested widget draws the goods line itself; its callbacks are relayed one-to-one to
        // the adapter listener, each skipped when that listener is null.
        itemValidWidget.setData(shopCarRecyclerBean);
        itemValidWidget.setListener(new ShopCarItemValidWidget.OnItemClickListener() {
            @Override
            public void onNumChangedListener(ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onNumChangedListener(shopCarRecyclerBean);
                }
            }

            @Override
            public void onNumClick(ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onNumClickListener(shopCarRecyclerBean);
                }
            }

            @Override
            public void onChangeOtherActiveClick(DevanningGoodsInfoBean devanningGoodsInfoBean, MarketingBean marketingVO) {
                if (listener != null) {
                    // Argument order is swapped here: the widget passes goods then marketing, the
                    // adapter listener takes marketing then goods.
                    listener.onChangeOtherActiveClick(marketingVO, devanningGoodsInfoBean);
                }
            }

            @Override
            public void onImgCheckClick(ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onImgCheckClick(shopCarRecyclerBean);
                }
            }

            @Override
            public void onLongClick(int position, ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onLongClick(position, shopCarRecyclerBean);
                }
            }

            @Override
            public void onGoStock(ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onGoStock(shopCarRecyclerBean);
                }
            }

            @Override
            public void onNumChangedListener2(ShopCarRecyclerBean shopCarRecyclerBean) {
                if (listener != null) {
                    listener.onNumChangedListener2(shopCarRecyclerBean);
                }
            }

        });

        // 选中状态
        imgCheck.setOnClickListener(v -> {
            // Flips the group's select-all flag on the bean before notifying the listener. The
            // check icon is not redrawn here, so it only changes when the row is bound again.
            shopCarRecyclerBean.setNormalGoodsSelectAll(!shopCarRecyclerBean.isNormalGoodsSelectAll());
            if (listener != null) {
                listener.onTypeGoodsSelectAll(shopCarRecyclerBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvGetStoreCoupons.setOnClickListener(v -> {
            if (listener != null) {
                // Sends the list captured at bind time, which may be null or empty; the button is
                // hidden in that case.
                listener.onStoresCouponClick(couponsList);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The store name opens the same "go stroll" action for the row. It is hidden on first rows
        // by the header branch at the top of bindData.
        storeNameTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoStrollClick(shopCarRecyclerBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Width left for the gift promotion title: screen width minus six 10dp gaps, fixed 40, 24 and
     * 64dp blocks, and the measured pixel width of "去凑单>". Example: on a 1080px screen where dp2px
     * gives 3px per dp, the result is 1080 - 180 - 120 - 72 - 192 = 516px, less the text width.
     */
    private float getActiveTitleMaxWidth() {
        float goStrollWidth = tvGoStroll != null ? tvGoStroll.getPaint().measureText("去凑单>") : 0;
        return UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 10) * 6 - UIUtil.dp2px(context, 40) - UIUtil.dp2px(context, 24) - UIUtil.dp2px(context, 64) - goStrollWidth;
    }

    @Override
    public void showItem(boolean isCompile) {
    }
    public void openItem() {

    }
}
