/*
 * Binds one store-group row of the shopping-cart list, filling every view from a
 * ShopCarRecyclerBean and sending each tap on to a TabShopCarAdapter.OnItemClickListener. The
 * constructor binds the views and keeps the listener and context, then bindData runs on each bind.
 * bindData sets the row's margin, collapsed or expanded height and background, and which title bar
 * shows. It also builds the promotion text from the group's MarketingGroupBean and replaces every
 * click handler. The bean is shared state: the select-all checkbox flips a flag on it, and the
 * collapse toggle reads its open flag.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calvelio.shop.util.DoubleUtils;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomLabel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopCarThreeStoreViewHolder extends ShopCarBaseHolder {
    /**
     * Used for the dp conversions, Glide loads and screen-width lookups in this holder.
     */
    private Context context;

    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.tv_store)
    TextView storeNameTv;
    @BindView(R.id.tv_get_store_coupons)
    TextView tvGetStoreCoupons;
    @BindView(R.id.label_stock)
    CustomLabel labelStock;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.label_change_gift)
    CustomLabel labelChangeGift;
    @BindView(R.id.item_valid_widget)
    ShopCarItemValidWidget itemValidWidget;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.rl_active_title)
    RelativeLayout layoutActiveTitle;
    @BindView(R.id.rl_normal_title)
    RelativeLayout layoutNormalTitle;
    @BindView(R.id.tv_go_stroll)
    TextView tvGoStroll;
    @BindView(R.id.tv_go_add_on)
    TextView tvGoAddOn;
    @BindView(R.id.shop_car_gift_widget)
    ShopCarGiftWidget shopCarGiftWidget;
    @BindView(R.id.shopcar_item_name)
    TextView shopcarItemName;
    @BindView(R.id.shopcar_item_image)
    ImageView shopcarItemImage;
    @BindView(R.id.shopcar_item_open_or_closed_ll)
    LinearLayout shopcarItemOpenOrClosedLl;
    @BindView(R.id.layout_top_title)
    RelativeLayout layoutTopTitle;
    @BindView(R.id.goods_content)
    LinearLayout goodsContent;
    /**
     * May be null; almost every handler below checks it before forwarding.
     */
    private TabShopCarAdapter.OnItemClickListener listener;

    public ShopCarThreeStoreViewHolder(View view, Context context, TabShopCarAdapter.OnItemClickListener listener) {
        super(view);
        // ButterKnife fills the @BindView fields here, so bindData can only touch views after the
        // constructor has run.
        ButterKnife.bind(this, view);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Does nothing. This holder hides a collapsed row by setting its height to zero in bindData
     * instead.
     */
    @Override
    public void showItem(boolean isShow) {

    }

    public void bindData(ShopCarRecyclerBean bean, int position) {

        // The cast needs layoutContainer's parent to be the RecyclerView itself. The same params
        // object is changed below and set back once at the end.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutContainer.getLayoutParams();
        if (bean.isFirstItem()) {
            layoutParams.topMargin = (int) UIUtil.dp2px(context, 8);
            layoutTopTitle.setVisibility(View.GONE);
        } else {
            layoutParams.topMargin = (int) UIUtil.dp2px(context, 0);
            layoutTopTitle.setVisibility(View.GONE);
        }

        // The tap handler does not flip the bean's open flag. It shows the label and icon for the
        // state after the toggle, then passes the current flag to itemOpenOrClick. With no
        // listener, a tap changes nothing but the tracking call.
        shopcarItemOpenOrClosedLl.setOnClickListener(view -> {
            if (listener != null) {
                //按钮显示切换后的状态
                if (bean.isOpenItem()) {
                    shopcarItemName.setText("展开");
                    Glide.with(context).load(R.drawable.icon_shopcar_open_item).into(shopcarItemImage);
                } else {
                    shopcarItemName.setText("收起");
                    Glide.with(context).load(R.drawable.icon_shopcar_closed).into(shopcarItemImage);
                }
                listener.itemOpenOrClick(bean, bean.isOpenItem());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        //false 收起状态
        if (!bean.isOpenItem()) {
            // A collapsed row offers "展开" (expand) and an expanded row offers "收起" (collapse).
            // This keeps the toggle's look in step with the bean on every rebind.
            shopcarItemName.setText("展开");
            Glide.with(context).load(R.drawable.icon_shopcar_open_item).into(shopcarItemImage);

        } else {
            shopcarItemName.setText("收起");
            Glide.with(context).load(R.drawable.icon_shopcar_closed).into(shopcarItemImage);
        }

        //展开状态
        if (bean.isOpenItem()) {
            goodsContent.setVisibility(View.VISIBLE);
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;

            // Corners follow the row's place in the group: the first row is rounded at the top,
            // the last at the bottom, and middle rows are square.
            if (bean.isFirstItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
            } else if (bean.isLastItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
            } else {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white);
            }


            // This runs after the chain above, so a group with only one row replaces the
            // top-rounded background with one rounded on all sides.
            if (bean.isFirstItem() && bean.isLastItem()) {
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
            }


        } else {
            // When collapsed, only the first row stays visible, with its goods hidden and its
            // corners rounded. Every other row keeps its views but gets zero height, so the group
            // shrinks to its header.
            if (bean.isFirstItem()) {
                goodsContent.setVisibility(View.GONE);
                layoutContainer.setBackgroundResource(R.drawable.shape_bg_ffffff_radius_8);
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = 0;
            }

        }
        // Applies the margin and height changes, which the code above made only on the params
        // object.
        layoutContainer.setLayoutParams(layoutParams);

        // Type 9 rows can show only the promotion title bar, and all other types can show only the
        // normal title bar. So at most one of the two bars is ever visible.
        if (bean.getType() == 9) {
            layoutNormalTitle.setVisibility(View.GONE);
            if (bean.isShowMarketGoodsTitle()) {
                layoutActiveTitle.setVisibility(View.VISIBLE);
            } else {
                layoutActiveTitle.setVisibility(View.GONE);
            }
        } else {
            layoutActiveTitle.setVisibility(View.GONE);
            if (bean.isShowNormalGoodsTitle()) {
                layoutNormalTitle.setVisibility(View.VISIBLE);
            } else {
                layoutNormalTitle.setVisibility(View.GONE);
            }
        }

        // The checkbox image is set only here, from the bean's select-all flag. The tap handler
        // below changes the flag but not the image.
        imgCheck.setImageResource(bean.isNormalGoodsSelectAll() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);

        // The coupon button shows only for a non-null, non-empty list. The same list reference is
        // captured for the coupon tap handler.
        List couponsList = bean.getCouponsList();
        if (couponsList != null && couponsList.size() > 0) {
            tvGetStoreCoupons.setVisibility(View.VISIBLE);
        } else {
            tvGetStoreCoupons.setVisibility(View.GONE);
        }

        MarketingGroupBean marketingGroupBean = bean.getMarketingGroupBean();
        // The marketing title, label and gift widget are filled when a marketing VO is present.
        // Rows without one have these views cleared so nothing from the previously bound row stays.
        if (marketingGroupBean != null && marketingGroupBean.getMarketingVO() != null) {
            MarketingBean marketingVO = marketingGroupBean.getMarketingVO();
            if (marketingVO != null) {
                // Collects the promotion text. It shows the current level's phrase (ending in a
                // space), then the next level's phrase. If a type or subtype matches no branch, it
                // stays empty and the title is cleared at the end.
                StringBuilder sb = new StringBuilder();

                if (marketingVO.getMarketingType() == 0) {

                    // Undoes the width cap that a gift-type bind may have left on this recycled
                    // view.
                    tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
                    labelStock.setText("满减");
                    labelChangeGift.setVisibility(View.GONE);
                    shopCarGiftWidget.setVisibility(View.GONE);

                    // Subtype 0 uses amount thresholds passed through DoubleUtils.format, and
                    // subtype 1 appends raw item counts. Each subtype shows "去凑单" only while a
                    // next level exists and empties it otherwise.
                    if (marketingVO.getSubType() == 0) {
                        if (marketingGroupBean.getCurrentFullReductionLevel() != null)
                            sb.append("您已满足满")
                                    .append(DoubleUtils.format(marketingGroupBean.getCurrentFullReductionLevel().getFullAmount()))
                                    .append("元减")
                                    .append(DoubleUtils.format(marketingGroupBean.getCurrentFullReductionLevel().getReduction()))
                                    .append("元 ");

                        if (marketingGroupBean.getNextFullReductionLevel() != null) {
                            sb.append("以下商品满")
                                    .append(DoubleUtils.format(marketingGroupBean.getNextFullReductionLevel().getFullAmount()))
                                    .append("元减")
                                    .append(DoubleUtils.format(marketingGroupBean.getNextFullReductionLevel().getReduction()))
                                    .append("元");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }

                    } else if (marketingVO.getSubType() == 1) {
                        // The count-based form of the branch above. Example: current level
                        // fullCount 2 and next level fullCount 5 give "您已满足满2件减…元 以下商品满5件减…元".
                        if (marketingGroupBean.getCurrentFullReductionLevel() != null)
                            sb.append("您已满足满")
                                    .append(marketingGroupBean.getCurrentFullReductionLevel().getFullCount())
                                    .append("件减")
                                    .append(DoubleUtils.format(marketingGroupBean.getCurrentFullReductionLevel().getReduction()))
                                    .append("元 ");

                        if (marketingGroupBean.getNextFullReductionLevel() != null) {
                            sb.append("以下商品满")
                                    .append(marketingGroupBean.getNextFullReductionLevel().getFullCount())
                                    .append("件减")
                                    .append(DoubleUtils.format(marketingGroupBean.getNextFullReductionLevel().getReduction()))
                                    .append("元");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                    }


                } else if (marketingVO.getMarketingType() == 1) {

                    tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
                    labelStock.setText("满折");
                    labelChangeGift.setVisibility(View.GONE);
                    shopCarGiftWidget.setVisibility(View.GONE);
                    // Subtypes 2 and 3 mirror 0 and 1 for discounts. Each discount value goes
                    // through StringUtil.getDiscount and then formatDecimalToStr before "折" is
                    // appended.
                    if (marketingVO.getSubType() == 2) {

                        if (marketingGroupBean.getCurrentFullDiscountLevel() != null)
                            sb.append("您已满足满")
                                    .append(DoubleUtils.format(marketingGroupBean.getCurrentFullDiscountLevel().getFullAmount()))
                                    .append("元打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getCurrentFullDiscountLevel().getDiscount())))
                                    .append("折 ");

                        if (marketingGroupBean.getNextFullDiscountLevel() != null) {
                            sb.append("以下商品满")
                                    .append(DoubleUtils.format(marketingGroupBean.getNextFullDiscountLevel().getFullAmount()))
                                    .append("元打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getNextFullDiscountLevel().getDiscount())))
                                    .append("折");

                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }

                    } else if (marketingVO.getSubType() == 3) {

                        if (marketingGroupBean.getCurrentFullDiscountLevel() != null)
                            sb.append("您已满足满")
                                    .append(marketingGroupBean.getCurrentFullDiscountLevel().getFullCount())
                                    .append("件打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getCurrentFullDiscountLevel().getDiscount())))
                                    .append("折 ");

                        if (marketingGroupBean.getNextFullDiscountLevel() != null) {
                            sb.append("以下商品满")
                                    .append(marketingGroupBean.getNextFullDiscountLevel().getFullCount())
                                    .append("件打")
                                    .append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(marketingGroupBean.getNextFullDiscountLevel().getDiscount())))
                                    .append("折");

                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }
                    }

                } else if (marketingVO.getMarketingType() == 2) {


                    // Only the gift type caps the title width, and it is also the only type that
                    // shows labelChangeGift. The other types reset the cap to Integer.MAX_VALUE.
                    tvActiveTitle.setMaxWidth((int) getActiveTitleMaxWidth());


                    labelStock.setText("满赠");
                    labelChangeGift.setVisibility(View.VISIBLE);

                    //满赠-展示哪个赠品
                    if (marketingGroupBean.getCurrentFullGiftLevel() != null && marketingGroupBean.getReachLevel() && bean.isMarketGoodsLastItem()) {
                        // The gift widget needs a current gift level, a reached level and the
                        // group's last market-goods row all at once, so at most that one row of a
                        // group fills it.
                        shopCarGiftWidget.setVisibility(View.VISIBLE);
                        shopCarGiftWidget.fillGiftContainer(marketingGroupBean.getReMarketingFold(), marketingGroupBean.getCurrentFullGiftLevel());
                    } else {
                        shopCarGiftWidget.setVisibility(View.GONE);
                    }


                    // -1 means no current gift level was read. At the label choice below it counts
                    // as "not type 0".
                    int currentFullGiftGive = -1;
                    if (marketingVO.getSubType() == 4) {
                        if (marketingGroupBean.getCurrentFullGiftLevel() != null) {
                            sb.append("您已满足满")
                                    .append(DoubleUtils.format(marketingGroupBean.getCurrentFullGiftLevel().getFullAmount().doubleValue()))
                                    .append("元赠")
                                    .append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 0 ? "多件 " : "1件 ");

                            currentFullGiftGive = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                        }

                        if (marketingGroupBean.getNextFullGiftLevel() != null) {
                            sb.append("以下商品满")
                                    .append(DoubleUtils.format(marketingGroupBean.getNextFullGiftLevel().getFullAmount().doubleValue()))
                                    .append("元赠")
                                    .append(marketingGroupBean.getNextFullGiftLevel().getGiftType() == 0 ? "多件" : "1件");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }


                    } else if (marketingVO.getSubType() == 5) {


                        // The buy count comes only from the first entry of the goods list, and
                        // stays 0 when the list is null. Example: fullCount 3 with buyCount 2 uses
                        // the "以下商品满3件赠" wording even though reachLevel is true. buyCount 3 gives
                        // "您已满足满3件赠".
                        if (marketingGroupBean.getReachLevel()) {
                            int count = 0;
                            if (marketingGroupBean.getDevanningGoodsInfoVOList() != null) {
                                count = marketingGroupBean.getDevanningGoodsInfoVOList().get(0).getBuyCount();
                            }
                            if (count >= marketingGroupBean.getCurrentFullGiftLevel().getFullCount()) {
                                sb.append("您已满足满")
                                        .append(marketingGroupBean.getCurrentFullGiftLevel().getFullCount())
                                        .append("件赠")
                                        .append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 0 ? "多件 " : "1件 ");
                                currentFullGiftGive = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                            } else {
                                // In every path of subtype 5, currentFullGiftGive takes the
                                // current level's gift type, whichever wording is chosen.
                                sb.append("以下商品满")
                                        .append(marketingGroupBean.getCurrentFullGiftLevel().getFullCount())
                                        .append("件赠")
                                        .append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 0 ? "多件 " : "1件 ");
                                currentFullGiftGive = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                            }
                        } else {
                            sb.append("以下商品满")
                                    .append(marketingGroupBean.getCurrentFullGiftLevel().getFullCount())
                                    .append("件赠")
                                    .append(marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 0 ? "多件 " : "1件 ");
                            currentFullGiftGive = marketingGroupBean.getCurrentFullGiftLevel().getGiftType();
                        }

                        if (marketingGroupBean.getNextFullGiftLevel() != null) {
                            sb.append("以下商品满")
                                    .append(marketingGroupBean.getNextFullGiftLevel().getFullCount())
                                    .append("件赠")
                                    .append(marketingGroupBean.getNextFullGiftLevel().getGiftType() == 0 ? "多件" : "1件");
                            tvGoStroll.setText("去凑单");
                        } else {
                            tvGoStroll.setText("");
                        }


                    }

                    // The label reads "更换赠品" only when the level is reached and the gift type is
                    // not 0, which includes the -1 sentinel. Otherwise it reads "查看赠品". Example: a
                    // reached level with gift type 1 gives "更换赠品".
                    if (marketingGroupBean.getReachLevel() && currentFullGiftGive != 0) {
                        labelChangeGift.setText("更换赠品");
                    } else {
                        labelChangeGift.setText("查看赠品");
                    }

                    // The handler reads the group's current level, fold and reach flag when
                    // tapped, not when bound. The no-marketing branch clears it.
                    labelChangeGift.setOnClickListener(view -> {
                        listener.onChangeGiftClick(marketingGroupBean.getCurrentFullGiftLevel(), marketingGroupBean.getReMarketingFold(), marketingGroupBean.getReachLevel());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                }
                // Set even when sb is empty, so a recycled title never keeps an earlier row's
                // text.
                tvActiveTitle.setText(sb.toString());

                // The handler captures this bind's marketingVO. It is cleared when a later bind has
                // no marketing VO.
                tvGoAddOn.setOnClickListener(view -> {
                    if (listener != null) listener.onGoAndOnClick(marketingVO);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                shopCarGiftWidget.setVisibility(View.GONE);
            }
        } else {
            // With no marketing VO, the title, label, button text, gift label and both promotion
            // handlers are all reset, and the width cap is undone.
            tvActiveTitle.setMaxWidth(Integer.MAX_VALUE);
            tvActiveTitle.setText("");
            labelStock.setText("");
            tvGoStroll.setText("");
            labelChangeGift.setVisibility(View.GONE);
            labelChangeGift.setOnClickListener(null);
            shopCarGiftWidget.setVisibility(View.GONE);
            tvGoAddOn.setOnClickListener(null);
        }

        // The widget gets the bean, plus a new adapter on each bind that forwards its callbacks to
        // the holder's listener. Each callback passes the bean the widget hands over, which hides
        // the outer bean. onChangeOtherActiveClick swaps its arguments to (marketingBean, data)
        // for the listener.
        itemValidWidget.setData(bean);
        itemValidWidget.setListener(new ShopCarItemValidWidget.OnItemClickListener() {
            @Override
            public void onNumChangedListener(ShopCarRecyclerBean bean) {
                if (listener != null) listener.onNumChangedListener(bean);
            }

            @Override
            public void onNumClick(ShopCarRecyclerBean bean) {
                if (listener != null) listener.onNumClickListener(bean);
            }

            @Override
            public void onChangeOtherActiveClick(DevanningGoodsInfoBean data, MarketingBean marketingBean) {
                if (listener != null) listener.onChangeOtherActiveClick(marketingBean, data);
            }

            @Override
            public void onImgCheckClick(ShopCarRecyclerBean bean) {
                if (listener != null) listener.onImgCheckClick(bean);
            }

            @Override
            public void onLongClick(int position, ShopCarRecyclerBean bean) {
                if (listener != null) listener.onLongClick(position, bean);
            }

            @Override
            public void onGoStock(ShopCarRecyclerBean bean) {
                if (listener != null) listener.onGoStock(bean);
            }

            @Override
            public void onNumChangedListener2(ShopCarRecyclerBean bean) {
                if (listener != null) listener.onNumChangedListener2(bean);
            }
        });

        // The flag is flipped before the listener is told, so onTypeGoodsSelectAll already sees
        // the new value.
        imgCheck.setOnClickListener(view -> {
            //找到对应全选的键头
            bean.setNormalGoodsSelectAll(!bean.isNormalGoodsSelectAll());
            if (listener != null) listener.onTypeGoodsSelectAll(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvGetStoreCoupons.setOnClickListener(view -> {
            // Passes the list captured at bind time. It may be null or empty, though the button is
            // hidden then.
            if (listener != null) listener.onStoresCouponClick(couponsList);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        storeNameTv.setOnClickListener(view -> {
            if (listener != null) {
                // A tap on the store name goes to onGoStrollClick with the whole row bean.
                listener.onGoStrollClick(bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }


    /**
     * The title's cap is the screen width minus six 10 dp gaps and fixed 40, 24 and 64 dp blocks,
     * 188 dp in all, each converted by dp2px. The measured width of "去凑单>" is also taken off.
     * Example: if dp2px gave 3 px per dp, a 1080 px screen would leave 1080 − 564 = 516 px, less
     * the text width.
     */
    private float getActiveTitleMaxWidth() {
        float paddingValue = 0;
        // If the button view is missing, no text width is taken off.
        if (tvGoStroll != null) {
            paddingValue = tvGoStroll.getPaint().measureText("去凑单>");
        }
        return UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 10) * 6 - UIUtil.dp2px(context, 40) - UIUtil.dp2px(context, 24) - UIUtil.dp2px(context, 64) - paddingValue;


    }

}
