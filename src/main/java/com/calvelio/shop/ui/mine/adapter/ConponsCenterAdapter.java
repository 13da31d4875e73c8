/*
 * Binds coupon-center entries into RecyclerView rows through BaseRecyclerViewAdapter, using the
 * item_coupons_center layout. onBindView takes each bean's amount, prompt, coupon kind, spend
 * threshold, platform flag and validity rule and writes them into the row's views. The end flag is
 * hidden on every bind. The action, title and countdown views are looked up but given no content
 * here.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class ConponsCenterAdapter extends BaseRecyclerViewAdapter<CouponsCenterBean.CouponViewsBean.ContentBean> {
    public ConponsCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(final ViewGroup parent, final int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupons_center, parent, false);
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final CouponsCenterBean.CouponViewsBean.ContentBean itemBean, final int position) {
        final ImageView endFlag = (ImageView) holder.getView(R.id.item_conpons_end_type);
        TextView title = (TextView) holder.getView(R.id.textView);
        TextView money = (TextView) holder.getView(R.id.item_conpons_money);
        TextView conditions = (TextView) holder.getView(R.id.item_conpons_conditions);
        ImageView type = (ImageView) holder.getView(R.id.item_conpons_type);
        TextView applyScope = (TextView) holder.getView(R.id.item_conpons_apply_scope);
        TextView apply = (TextView) holder.getView(R.id.item_conpons_apply);
        TextView info = (TextView) holder.getView(R.id.item_conpons_info);
        TextView time = (TextView) holder.getView(R.id.item_conpons_time);
        TextView title_coupon_time_and_count = (TextView) holder.getView(R.id.coupon_time_and_count);
        TextView title_right_title_tv = (TextView) holder.getView(R.id.right_title_tv);
        // Hidden on every bind so that a recycled row never carries a flag over from an earlier
        // item.
        endFlag.setVisibility(View.GONE);

        info.setText(itemBean.getPrompt());
        money.setText(itemBean.getDenomination().toString());
        // Only types 0 and 1 set an icon; for any other type the image view keeps whatever
        // drawable it last showed.
        if (itemBean.getCouponType() == 0) {
            type.setImageResource(R.drawable.icon_all_apply_conpon);
        } else if (itemBean.getCouponType() == 1) {
            type.setImageResource(R.drawable.icon_store_conpon);
        }
        if (itemBean.getFullBuyType() == 0) {
            conditions.setText("无门槛");
        } else if (itemBean.getFullBuyType() == 1) {
            conditions.setText("满" + itemBean.getFullBuyPrice().toString() + "可用");
        }
        // platformFlag 1 gets the whole-platform wording; every other value, including 0, gets the
        // store-scoped wording.
        if (itemBean.getPlatformFlag() == 1) {
            applyScope.setText("全平台可用");
        } else {
            applyScope.setText("示例商城可用");
        }
        // rangeDayType 1 gives a period relative to claiming: effectiveDays 7 shows valid for 7
        // days after claiming. Otherwise the coupon's start and end times are joined with the "to"
        // character.
        if (itemBean.getRangeDayType() == 1) {
            time.setText("领取" + itemBean.getEffectiveDays() + "天有效");
        } else {
            time.setText(itemBean.getCouponStartTime() + "至" + itemBean.getCouponEndTime());
        }
    }

    private int conponsType;

    public void setType(String s) {
        switch (s) {
            case "未使用":
                conponsType = 0;
                break;
            case "已使用":
                conponsType = 1;
                break;
            case "已过期":
                conponsType = 2;
                break;

        }
    }


    private ChildItemClick childItemClick;

    public void setChildItemClick(ChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    /**
     * Row-action callback carrying the position, the bound bean and an isToUse flag that tells the
     * receiver which action was requested.
     */
    public interface ChildItemClick {
        void childItemChild(int position, CouponsCenterBean.CouponViewsBean.ContentBean itemBean, boolean isToUse);
    }
}
