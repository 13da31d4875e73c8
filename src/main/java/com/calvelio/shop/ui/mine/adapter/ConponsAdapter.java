/*
 * Binds a user's own coupons into RecyclerView rows through BaseRecyclerViewAdapter. Each row
 * shows the amount, coupon kind, spend threshold, prompt text and a date range. The action label
 * and the near-expiry flag depend on one status shared by the whole list, which setType picks from
 * a status word. setType should therefore run before rows are bound; until then the status field
 * is 0 and every row renders as unused.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class ConponsAdapter extends BaseRecyclerViewAdapter<ConponsDataBean.CouponCodeVosBean.ContentBean> {
    public ConponsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(final ViewGroup parent, final int viewType) {

        View convertView = LayoutInflater.from(context).inflate(R.layout.item_conpons_new, parent, false);
        return new BaseViewHolder(convertView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final ConponsDataBean.CouponCodeVosBean.ContentBean itemBean, int position) {
        ImageView endFlag = (ImageView) holder.getView(R.id.item_conpons_end_type);
        TextView title = (TextView) holder.getView(R.id.textView);
        TextView money = (TextView) holder.getView(R.id.item_conpons_money);
        TextView conditions = (TextView) holder.getView(R.id.item_conpons_conditions);
        TextView applyScope = (TextView) holder.getView(R.id.item_conpons_apply_scope);
        TextView time = (TextView) holder.getView(R.id.item_conpons_time);
        TextView apply = (TextView) holder.getView(R.id.item_conpons_apply);
        TextView couponTypeTv= (TextView) holder.getView(R.id.coupon_type_tv);

        money.setText(itemBean.getDenomination().toString());
        // Type 0 is a general coupon and 1 a store coupon; any other value falls through to the
        // shipping-coupon label.
        if(itemBean.getCouponType()==0){
            couponTypeTv.setText("通用券");
        }else if(itemBean.getCouponType()==1){
            couponTypeTv.setText("店铺券");
        }else {
            couponTypeTv.setText("运费券");
        }
        // Status 1 (used) and 2 (expired) show a plain white label with no background. Only status
        // 0 keeps the red use-now button, and only there can the near-expiry flag appear.
        if (conponsType == 1) {
            endFlag.setVisibility(View.GONE);
            apply.setBackground(null);
            apply.setTextColor(context.getResources().getColor(R.color.white));
            apply.setText("已使用");
        } else if (conponsType == 0) {
            if (itemBean.isNearOverdue()) {
                endFlag.setVisibility(View.VISIBLE);
            } else {
                endFlag.setVisibility(View.GONE);
            }
            apply.setTextColor(context.getResources().getColor(R.color.FFFF4300));
            apply.setText("立即使用");
            apply.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);
        } else {
            endFlag.setVisibility(View.GONE);
            apply.setText("已过期");
            apply.setTextColor(context.getResources().getColor(R.color.white));
            apply.setBackground(null);
        }
        // Threshold type 0 means no minimum, and 1 means usable from fullBuyPrice up. Any other
        // value leaves the text the recycled view already held.
        if (itemBean.getFullBuyType() == 0) {
            conditions.setText("无门槛");
        } else if (itemBean.getFullBuyType() == 1) {
            conditions.setText("满" + itemBean.getFullBuyPrice().toString() + "可用");
        }
        applyScope.setText(itemBean.getPrompt());
        // Only the text before the first space of each time is kept, so a date-time string shows
        // just its date part; a value with no space is shown whole.
        time.setText(itemBean.getStartTime().split(" ")[0] + "至" + itemBean.getEndTime().split(" ")[0]);
    }

    private int conponsType;

    /**
     * Maps the status word (unused, used, expired) to 0, 1 or 2. An unmatched word leaves the
     * status unchanged, and a null argument throws NullPointerException from the string switch.
     */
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
}
