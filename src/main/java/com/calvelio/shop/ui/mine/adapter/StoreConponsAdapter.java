/*
 * Shows a store's coupons in one row layout, styled by a status that setType sets for the whole
 * adapter from a tab label. onBindView fills the amount and coupon kind, then styles the
 * near-expiry badge and apply button by that status, then sets the threshold, prompt and date
 * range. setType does not refresh rows, so it needs to be called before the rows bind.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class StoreConponsAdapter extends BaseRecyclerViewAdapter<StoreConponsBean.CouponInfo> {

    private int mode;
    /**
     * Status for every row: 0 unused, 1 used, 2 expired; the int default of 0 makes rows look
     * unused until setType is called.
     */
    private int conponsType;

    public StoreConponsAdapter(Context context) {
        super(context);
    }

    //无门槛和满减的优惠券
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_conpons_new, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, StoreConponsBean.CouponInfo bean, int position) {
        ImageView endTypeImage = (ImageView) holder.getView(R.id.item_conpons_end_type);
        TextView textView = (TextView) holder.getView(R.id.textView);
        TextView conpons_money = (TextView) holder.getView(R.id.item_conpons_money);
        TextView conpons_conditions = (TextView) holder.getView(R.id.item_conpons_conditions);
        TextView conpons_apply = (TextView) holder.getView(R.id.item_conpons_apply_scope);
        TextView conpons_time = (TextView) holder.getView(R.id.item_conpons_time);
        TextView conpons_apply_btn = (TextView) holder.getView(R.id.item_conpons_apply);
        TextView coupon_type_tv = (TextView) holder.getView(R.id.coupon_type_tv);

        conpons_money.setText(bean.getDenomination().toString());

        // Coupon type 0 is general, 1 is store, and any other value is shown as freight.
        if (bean.getCouponType()==0){
            coupon_type_tv.setText("通用券");
        }else if (bean.getCouponType()==1){
            coupon_type_tv.setText("店铺券");
        }else {
            coupon_type_tv.setText("运费券");
        }
        //conponsType 0：未使用 1：已使用 2：已过期
        if (conponsType==1){
            // Used coupons get no badge, no button background and white button text.
            endTypeImage.setVisibility(View.GONE);
            conpons_apply_btn.setBackground(null);
            conpons_apply_btn.setTextColor(context.getResources().getColor(R.color.white));
            conpons_apply_btn.setText("已使用");
        }else if (conponsType==0){
            // The near-expiry badge can only show for unused coupons.
            if (bean.isNearOverdue()) {
                endTypeImage.setVisibility(View.VISIBLE);
            } else {
                endTypeImage.setVisibility(View.GONE);
            }
            conpons_apply_btn.setTextColor(context.getResources().getColor(R.color.FFFF4300));
            conpons_apply_btn.setText("立即使用");
            // The red background is set again on each unused bind, since used and expired binds
            // clear it on recycled views.
            conpons_apply_btn.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);

        }else {
            // Any status other than 0 or 1, which setType only sets as 2, is styled as expired.
            endTypeImage.setVisibility(View.GONE);
            conpons_apply_btn.setText("已过期");
            conpons_apply_btn.setTextColor(context.getResources().getColor(R.color.white));
            conpons_apply_btn.setBackground(null);
        }

        // A fullBuyType other than 0 or 1 leaves the threshold text from the last bind.
        if (bean.getFullBuyType() == 0) {
            conpons_conditions.setText("无门槛");
        } else if (bean.getFullBuyType() == 1) {
            conpons_conditions.setText("满" + bean.getFullBuyPrice().toString() + "可用");
        }

        conpons_apply.setText(bean.getPrompt());
        // Only the text before the first space of each time is shown.
        String[] start_time= bean.getStartTime().split(" ");
        String[] end_time= bean.getEndTime().split(" ");
        conpons_time.setText(start_time[0]+"至"+end_time[0]);
    }

    public void setType(String type) {
        // A label other than the three known ones leaves the status unchanged, and a null label
        // throws NullPointerException in the string switch.
        switch (type) {
            case "未使用":
                conponsType=0;
                break;
            case "已使用":
                conponsType=1;
                break;
            case "已过期":
                conponsType=2;
                break;
        }

    }
}
