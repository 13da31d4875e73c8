/*
 * Renders one row per store promotion in a shopping-cart list. onCreateView inflates the row, and
 * onBindView looks up its four text views. It then has setActiveName build the label and
 * description and decide which action buttons show, and finally wires the two buttons. The compare
 * button opens GoodsActiveLookActivity for the row's marketing id, but only while the
 * application-wide shop-car mode flag is set. The gift button needs gift data passed in earlier
 * through setGiftData; it filters that shared list down to the row's promotion and shows the
 * result in a LookGiftDialog. Both buttons report every click to the click tracker, whichever
 * branch runs.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.shopcar.activity.GoodsActiveLookActivity;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.ui.shopcar.dialog.LookGiftDialog;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopcarShopsActiveAdapter extends BaseRecyclerViewAdapter<ShopcarDataBean.StoreMarketingMapBean> {
    /**
     * ShopcarShopsActiveAdapter_ViewBinding fills these from a single view; onBindView reads each
     * row's views through the holder into locals of the same names, which shadow these fields.
     */
    @BindView(R.id.shops_goods_active_name_tv)
    TextView shopsGoodsActiveNameTv;
    @BindView(R.id.shops_goods_active_info_tv)
    TextView shopsGoodsActiveInfoTv;
    @BindView(R.id.look_giving_goods)
    TextView lookGivingGoods;
    @BindView(R.id.go_compact_goods)
    TextView goCompactGoods;
    /**
     * Most recently opened gift dialog and its popup; each gift click replaces both with new
     * instances.
     */
    private LookGiftDialog lookGiftDialog;
    private BasePopupView popupView;

    /**
     * Gift entries for all promotions, shared by every row and set through setGiftData; while it
     * is null the gift button only records the click. Each row picks out its own entries by
     * marketing id when clicked.
     */
    private List<ShopcarDataBean.GiftListBean> giftListBeans;

    public ShopcarShopsActiveAdapter(Context context) {
        super(context);
    }
    private boolean isShopCarMode=true;
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves it to the RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shops_goods_active, parent, false);
        return new BaseViewHolder(view);
    }
    @Override
    public void onBindView(BaseViewHolder holder, final ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean, final int position) {
        TextView shopsGoodsActiveNameTv = (TextView) holder.getView(R.id.shops_goods_active_name_tv);
        TextView shopsGoodsActiveInfoTv = (TextView) holder.getView(R.id.shops_goods_active_info_tv);
        TextView lookGivingGoods = (TextView) holder.getView(R.id.look_giving_goods);
        TextView goCompactGoods = (TextView) holder.getView(R.id.go_compact_goods);
        // setActiveName appends to this builder, and the info view gets its text only after that
        // returns, so an early return or an unlisted promotion writes an empty string and clears
        // whatever a recycled row showed before.
        StringBuilder shopsGoodsActiveInfoText = new StringBuilder();

        setActiveName(storeMarketingMapBean, shopsGoodsActiveNameTv, lookGivingGoods, goCompactGoods, shopsGoodsActiveInfoText);

        shopsGoodsActiveInfoTv.setText(shopsGoodsActiveInfoText.toString());
        goCompactGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With shop-car mode off the click is still tracked, but no screen opens.
                if (!XiYaYaApplicationLike.isSelectedShopCarMode){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(context, GoodsActiveLookActivity.class);
                // The opened screen receives the promotion under the "marketId" extra.
                intent.putExtra("marketId", storeMarketingMapBean.getMarketingId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        lookGivingGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // giftListBeans is read at click time, so data passed to setGiftData after binding
                // still applies.
                if (giftListBeans != null) {
                    lookGiftDialog = new LookGiftDialog(context);
                    // The dialog is shown first and only gets its entries afterwards through
                    // setData.
                    popupView = new XPopup.Builder(context).asCustom(lookGiftDialog)
                            .show();
                    storeMarketingMapBean.setShow(true);
                    List<ShopcarDataBean.GiftListBean> giftListBeanList = new ArrayList<>();
                    // Keeps only gifts whose marketing id equals this row's; with gifts for
                    // promotions 7, 7 and 9, a row for 7 passes two entries, and an empty list is
                    // passed when none match.
                    for (ShopcarDataBean.GiftListBean giftListBean : giftListBeans) {
                        if (storeMarketingMapBean.getMarketingId() == giftListBean.getMarketingId()) {
                            giftListBeanList.add(giftListBean);
                        }
                    }
                    // The marketing id is cast to int for setData.
                    lookGiftDialog.setData(giftListBeanList, (int) storeMarketingMapBean.getMarketingId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Fills the label and info text and sets both buttons from marketingType (0 reduction, 1
     * discount, 2 gift) and subType. "Lack" is how far the cart is from the threshold, and the
     * text uses the "still short" form unless lack is numerically zero, whatever its scale, so
     * 0.00 counts as met. Types or subTypes not
     * listed leave the text empty and the buttons as they were.
     */
    private void setActiveName(ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean, TextView shopsGoodsActiveNameTv, TextView lookGivingGoods, TextView goCompactGoods, StringBuilder shopsGoodsActiveInfoText) {
        // Reduction promotions always end with the gift button hidden, after either subType branch
        // and even when subType is neither 0 nor 1.
        if (storeMarketingMapBean.getMarketingType() == 0) {
            if (storeMarketingMapBean.getSubType() == 0) {
                shopsGoodsActiveNameTv.setText("满减");
                if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {

                    shopsGoodsActiveInfoText.append("满");
                    // Threshold and reduction are rounded half-up to whole yuan for display, so a
                    // threshold of 99.5 shows as 100, while lack keeps two places, so 12.345 shows
                    // as 12.35.
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元减");

                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP));
                    shopsGoodsActiveInfoText.append("元，还差");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元");
                    goCompactGoods.setVisibility(View.VISIBLE);
                } else {
                    shopsGoodsActiveInfoText.append("您已满足满");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元减");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元");
                    goCompactGoods.setVisibility(View.GONE);
                }
            } else if (storeMarketingMapBean.getSubType() == 1) {
                shopsGoodsActiveNameTv.setText("立减");
                if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                    shopsGoodsActiveInfoText.append("满");
                    // For subType 1 the threshold is an item count, and lack is rounded half-up to
                    // a whole number of items.
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getFullCount());
                    shopsGoodsActiveInfoText.append("件减");

                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元，还差");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("件");
                    goCompactGoods.setVisibility(View.VISIBLE);
                } else {
                    // A one-item threshold reads as a plain instant reduction instead of naming
                    // the item count.
                    if (storeMarketingMapBean.getFullReductionLevel().getFullCount() == 1) {
                        shopsGoodsActiveInfoText.append("您已满足满立减");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("元");
                    } else {
                        shopsGoodsActiveInfoText.append("您已满足满");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getFullCount());
                        shopsGoodsActiveInfoText.append("件减");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("元");
                    }
                    goCompactGoods.setVisibility(View.GONE);
                }
            }
            lookGivingGoods.setVisibility(View.GONE);
        } else if (storeMarketingMapBean.getMarketingType() == 1) {
            // Discount promotions hide the gift button before subType is checked; subTypes other
            // than 2 and 3 keep the label but add no text and leave the compare button as it was.
            lookGivingGoods.setVisibility(View.GONE);
            shopsGoodsActiveNameTv.setText("买折");
            if (storeMarketingMapBean.getSubType() == 2) {//打折
                if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                    shopsGoodsActiveInfoText.append("立享");
                    // The discount is held as a fraction and shown multiplied by ten to one place:
                    // 0.85 × 10 = 8.50, shown as 8.5.
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("折，还差");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元");
                    goCompactGoods.setVisibility(View.VISIBLE);
                } else {
                    shopsGoodsActiveInfoText.append("您已满足立享");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("折");
                    goCompactGoods.setVisibility(View.GONE);
                }
            } else if (storeMarketingMapBean.getSubType() == 3) {
                // A two-item threshold with discount exactly 0.75 is worded as second item half
                // price, since 2 × 0.75 = 1 + 0.5. compareTo ignores scale, so 0.750 also matches;
                // any other pair gets the generic discount text counted in items.
                if (storeMarketingMapBean.getFullDiscountLevel().getFullCount() == 2 && storeMarketingMapBean.getFullDiscountLevel().getDiscount().compareTo(new BigDecimal(0.75)) == 0) {
                    if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                        shopsGoodsActiveInfoText.append("立享第二件半价");
                        shopsGoodsActiveInfoText.append("，还差");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("件");
                        goCompactGoods.setVisibility(View.VISIBLE);
                    } else {
                        shopsGoodsActiveInfoText.append("您已满足第二件半价");
                        goCompactGoods.setVisibility(View.GONE);
                    }
                } else {
                    if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                        shopsGoodsActiveInfoText.append("立享");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("折，还差");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("件");
                        goCompactGoods.setVisibility(View.VISIBLE);
                    } else {
                        shopsGoodsActiveInfoText.append("您已满足立享");
                        shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        shopsGoodsActiveInfoText.append("折");
                        goCompactGoods.setVisibility(View.GONE);
                    }
                }
            }

        } else if (storeMarketingMapBean.getMarketingType() == 2) {
            shopsGoodsActiveNameTv.setText("买赠");
            // Gift promotions show the gift button before subType is checked, so it stays visible
            // even when no text is produced.
            lookGivingGoods.setVisibility(View.VISIBLE);
            if (storeMarketingMapBean.getSubType() == 4) {//赠送
                if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                    shopsGoodsActiveInfoText.append("买");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullGiftLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元送增品，还差");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元");
                    goCompactGoods.setVisibility(View.VISIBLE);
                } else {
                    // In this met branch a missing gift level or amount ends the method with the
                    // text still empty and the compare button left as the recycled view had it.
                    if (storeMarketingMapBean.getFullGiftLevel() == null || storeMarketingMapBean.getFullGiftLevel().getFullAmount() == null) {
                        return;
                    }
                    shopsGoodsActiveInfoText.append("您已满足买");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullGiftLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("元送赠品");
                    goCompactGoods.setVisibility(View.GONE);
                }
            } else if (storeMarketingMapBean.getSubType() == 5) {
                if (storeMarketingMapBean.getLack().compareTo(BigDecimal.ZERO) != 0) {
                    shopsGoodsActiveInfoText.append("买");
                    // For subType 5 the threshold is a count, and lack is rounded half-up to whole
                    // units.
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullGiftLevel().getFullCount());
                    shopsGoodsActiveInfoText.append("箱送赠品，还差");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getLack().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    shopsGoodsActiveInfoText.append("箱");
                    goCompactGoods.setVisibility(View.VISIBLE);
                } else {
                    shopsGoodsActiveInfoText.append("您已满足满");
                    shopsGoodsActiveInfoText.append(storeMarketingMapBean.getFullGiftLevel().getFullCount());
                    shopsGoodsActiveInfoText.append("件送赠品");
                    goCompactGoods.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Replaces the list that every row's gift button reads at click time; the reference is stored
     * as given.
     */
    public void setGiftData(List<ShopcarDataBean.GiftListBean> giftListBeans) {
        this.giftListBeans = giftListBeans;
    }

    public void setIsShopCarMode(boolean isShopCarMode) {
        this.isShopCarMode = isShopCarMode;
    }
}
