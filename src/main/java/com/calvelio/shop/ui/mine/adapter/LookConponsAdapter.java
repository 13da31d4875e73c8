/*
 * Shows the coupons of a coupon activity in one list that mixes title rows with coupon rows.
 * getItemViewType passes each bean's type through as the view type. Type -1 creates a
 * TitleViewHolder whose title is bound by ButterKnife, and every other type gets a plain holder
 * for the coupon layout. onBindView then fills either the title text or the coupon's kind, amount,
 * threshold, count, prompt and validity.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class LookConponsAdapter extends BaseRecyclerViewAdapter<CouponActiveDetailInfoBean.CouponInfoListBeanX> {

    private int mode;
    private int conponsType;

    public LookConponsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // -1 matches the type value that getItemViewType returns for title beans.
        if (viewType == -1) { //type==-1:标题
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_coupon_title, parent, false);
            return new TitleViewHolder(inflate);
        }
        //无门槛和满减的优惠券
       View inflate = LayoutInflater.from(context).inflate(R.layout.item_look_coupon, parent, false);
        return new BaseViewHolder(inflate);
    }

    /**
     * 根据type值显示不同布局
     */
    @Override
    public int getItemViewType(int i) {
        // The bean type is used unchanged as the view type, so all types other than -1 share the
        // coupon layout.
        return dataList.get(i).getType();
    }

    @Override
    public void onBindView(BaseViewHolder holder, CouponActiveDetailInfoBean.CouponInfoListBeanX bean, int position) {
        if (holder instanceof TitleViewHolder){
            if (bean.getType() == -1) {
                ((TitleViewHolder) holder).title.setVisibility(View.VISIBLE);
                ((TitleViewHolder) holder).title.setText(bean.getTitle());
            } else {
                ((TitleViewHolder) holder).title.setVisibility(View.GONE);
            }
        }else {
            ImageView endTypeImage = (ImageView) holder.getView(R.id.item_conpons_end_type);
            TextView textView = (TextView) holder.getView(R.id.textView);
            TextView conpons_money = (TextView) holder.getView(R.id.item_conpons_money);
            TextView conpons_conditions = (TextView) holder.getView(R.id.item_conpons_conditions);
            TextView conpons_apply = (TextView) holder.getView(R.id.item_conpons_apply_scope);
            TextView conpons_time = (TextView) holder.getView(R.id.item_conpons_time);
            TextView conpons_apply_btn = (TextView) holder.getView(R.id.item_conpons_apply);
            TextView coupon_type_tv = (TextView) holder.getView(R.id.coupon_type_tv);

            conpons_money.setText(bean.getDenomination().toString());
            // Coupon type 0 is general, 1 is store, and any other value is shown as a freight
            // coupon.
            if (bean.getCouponType()==0){
                coupon_type_tv.setText("通用券");
            }else if (bean.getCouponType()==1){
                coupon_type_tv.setText("店铺券");
            }else {
                coupon_type_tv.setText("运费券");
            }

            // A fullBuyType other than 0 or 1 leaves the threshold text as it was.
            if (bean.getFullBuyType() == 0) {
                conpons_conditions.setText("无门槛");
            } else if (bean.getFullBuyType() == 1) {
                conpons_conditions.setText("满" + bean.getFullBuyPrice().toString() + "可用");
            }
            // The count gets an "X" in front, so a total count of 3 shows as "X3".
            conpons_apply_btn.setText("X"+bean.getTotalCount());
            conpons_apply.setText(bean.getPrompt());
            // rangeDayType 1 shows a number of valid days counted from receipt; any other value
            // shows a fixed start-to-end range.
            if (bean.getRangeDayType()==1){
                conpons_time.setText("获取优惠券后"+bean.getEffectiveDays()+"内天有效");
            }else {
                // Only the text before the first space of each time is kept, so any time-of-day
                // part is dropped.
                String[] start_time= bean.getStartTime().split(" ");
                String[] end_time= bean.getEndTime().split(" ");
                conpons_time.setText(start_time[0]+"至"+end_time[0]);
            }
        }




    }


    /**
     * Holder for the -1 title rows; its title field is filled by the generated view binding.
     */
    static class TitleViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        TextView title;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
