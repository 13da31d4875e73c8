/*
 * Lists marketing activities as tappable labels in a change-activity dialog and keeps a single
 * selection. setOriginMarketBean preselects the row whose marketing id matches the current
 * activity, and a tap moves the selection, restyling the old and new rows. The caller reads the
 * result through getSelectPosition. getMarketName builds each label's text from the activity's
 * type, subtype and level list.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullDiscountLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullReductionLevelBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 更换活动弹窗
 */
public class ShopCarChangeActiveDialogAdapter extends BaseRecycAdapter<MarketingBean> {
    /**
     * A value of -1 means no row is selected; it stays -1 until a tap or a matching
     * setOriginMarketBean call.
     */
    private int selectPosition = -1;
    /**
     * Written only by setOriginMarketBean, where it is compared against each row's marketing id.
     */
    private long originMarketId;

    public ShopCarChangeActiveDialogAdapter(Context context, List<MarketingBean> mList) {
        super(context, mList);
    }

    @BindView(R.id.label_name)
    CustomLabel labelName;

    @Override
    protected void covert(BViewHolder holder, MarketingBean data, int position) {
        // The selected row gets a 1px yellow stroke, a light yellow fill and yellow text. Other
        // rows drop the stroke to width 0 and use grey fill with dark text, so a reused view never
        // keeps the highlight.
        if (selectPosition == position) {
            labelName.setStrokeWidth(1);
            labelName.setStrokeColor(mContext.getResources().getColor(R.color.app_color_yellow));
            labelName.setColor(mContext.getResources().getColor(R.color.app_color_yellowFFF1E8));
            labelName.setTextColor(mContext.getResources().getColor(R.color.app_color_yellow));
        } else {
            labelName.setStrokeWidth(0);
            labelName.setColor(mContext.getResources().getColor(R.color.color_f5f5f5));
            labelName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        labelName.setText(getMarketName(data));
        // The listener captures this bind's position. Tapping the already selected row changes
        // nothing. Otherwise, the old row is refreshed before the index moves and the new row
        // after, so covert restyles both. Tracking runs on every tap.
        labelName.setOnClickListener(v -> {
            if (position != selectPosition) {
                notifyItemChanged(selectPosition);
                selectPosition = position;
                notifyItemChanged(selectPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Levels are joined with "/" and each reads 满, the threshold, a verb, then the benefit; for
     * example, two reduction levels give 满{amount}元减{reduction}元/满{amount}元减{reduction}元. Types
     * other than 0, 1 and 2, or a null or empty level list, yield an empty string.
     */
    private String getMarketName(MarketingBean b) {
        StringBuilder spuMarketStr = new StringBuilder();
        if (b.getMarketingType() == 0) {
            // 满减
            if (b.getMarketingFullReductionLevels() != null && b.getMarketingFullReductionLevels().size() > 0) {
                for (int i = 0; i < b.getMarketingFullReductionLevels().size(); i++) {
                    MarketingFullReductionLevelBean level = b.getMarketingFullReductionLevels().get(i);
                    spuMarketStr.append("满");
                    // Subtype 0 uses the money threshold and subtype 1 the item count. Any other
                    // subtype appends no threshold, so the text runs straight from 满 to the
                    // reduction.
                    if (b.getSubType() == 0) {
                        spuMarketStr.append(level.getFullAmount());
                        spuMarketStr.append("元减");
                    } else if (b.getSubType() == 1) {
                        spuMarketStr.append(level.getFullCount());
                        spuMarketStr.append("件减");
                    }
                    spuMarketStr.append(level.getReduction());
                    spuMarketStr.append("元");
                    // The separator is skipped after the last level, so the text never ends with
                    // "/".
                    if (i != b.getMarketingFullReductionLevels().size() - 1) {
                        spuMarketStr.append("/");
                    }
                }
            }
        } else if (b.getMarketingType() == 1) {
            // 满折
            if (b.getMarketingFullDiscountLevels() != null && b.getMarketingFullDiscountLevels().size() > 0) {
                for (int i = 0; i < b.getMarketingFullDiscountLevels().size(); i++) {
                    MarketingFullDiscountLevelBean level = b.getMarketingFullDiscountLevels().get(i);
                    spuMarketStr.append("满");
                    // For discounts, subtypes 2 and 3 select the money or count threshold in the
                    // same way as 0 and 1 above.
                    if (b.getSubType() == 2) {
                        spuMarketStr.append(level.getFullAmount());
                        spuMarketStr.append("元打");
                    } else if (b.getSubType() == 3) {
                        spuMarketStr.append(level.getFullCount());
                        spuMarketStr.append("件打");
                    }
                    // The raw discount passes through StringUtil.getDiscount and
                    // formatDecimalToStr before 折 is appended.
                    spuMarketStr.append(StringUtil.formatDecimalToStr(StringUtil.getDiscount(level.getDiscount())));
                    spuMarketStr.append("折");
                    if (i != b.getMarketingFullDiscountLevels().size() - 1) {
                        spuMarketStr.append("/");
                    }
                }
            }
        } else if (b.getMarketingType() == 2) {
            // 满赠
            if (b.getMarketingFullGiftLevels() != null && b.getMarketingFullGiftLevels().size() > 0) {
                for (int i = 0; i < b.getMarketingFullGiftLevels().size(); i++) {
                    MarketingFullGiftLevelBean level = b.getMarketingFullGiftLevels().get(i);
                    spuMarketStr.append("满");
                    // For gifts, subtypes 4 and 5 select the threshold. Gift type 0 reads 多件, and
                    // any other gift type reads 1件.
                    if (b.getSubType() == 4) {
                        spuMarketStr.append(level.getFullAmount());
                        spuMarketStr.append("元赠");
                    } else if (b.getSubType() == 5) {
                        spuMarketStr.append(level.getFullCount());
                        spuMarketStr.append("件赠");
                    }
                    spuMarketStr.append(level.getGiftType() == 0 ? "多件" : "1件");
                    if (i != b.getMarketingFullGiftLevels().size() - 1) {
                        spuMarketStr.append("/");
                    }
                }
            }
        }
        return spuMarketStr.toString();
    }

    /**
     * Scans the list in order, and the first row with an equal marketing id becomes selected. With
     * no match, selectPosition keeps its previous value. A full refresh then restyles every row,
     * so the highlight shows when the dialog opens.
     */
    public void setOriginMarketBean(MarketingBean data) {
        originMarketId = data.getMarketingId();
        for (int i = 0; i < mList.size(); i++) {
            MarketingBean b = mList.get(i);
            if (originMarketId == b.getMarketingId()) {
                selectPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when nothing has been selected.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_car_change_active_dialog;
    }
}
