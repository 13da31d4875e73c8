/*
 * Lists a user's coupons grouped by store. Each row shows the store name and a nested RecyclerView
 * with a new StoreConponsAdapter for that store's coupons. The tab label from setSortType goes to
 * each child as its status. A click on a child coupon opens CouponsNowPlayActivity only while the
 * label is "未使用". setSortType does not refresh rows, so it needs to come before they bind.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.calvelio.shop.ui.shopcar.activity.CouponsNowPlayActivity;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class TopStoreConponsAdapter extends BaseRecyclerViewAdapter<StoreConponsBean.StoreCouponCodeVOs> {

    /**
     * Tab label, null until setSortType is called.
     */
    private String conponsType;

    public TopStoreConponsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_top_store_conpons, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, StoreConponsBean.StoreCouponCodeVOs storeCoupons, int position) {
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        ImageView img_company = (ImageView) holder.getView(R.id.img_company);
        tv_company_name.setText(storeCoupons.getStoreName());


        RecyclerView bottom_rc = (RecyclerView) holder.getView(R.id.bottom_rc);//下面的recyclerView
        StoreConponsAdapter storeConponsAdapter = new StoreConponsAdapter(context);
        bottom_rc.setLayoutManager(new LinearLayoutManager(context));
        bottom_rc.setAdapter(storeConponsAdapter);
        storeConponsAdapter.setDataList(storeCoupons.getCouponCodeVOs());
        // The label is passed on unchanged; a null label makes the child's string switch throw
        // NullPointerException.
        storeConponsAdapter.setType(conponsType);
        storeConponsAdapter.setOnRvItemLister(new OnRvItemLister<List<StoreConponsBean.CouponInfo>>() {
            @Override
            public void setOnRvItem(View v, List<StoreConponsBean.CouponInfo> bean, int index) {
                // The label is read at click time, so the latest setSortType decides whether the
                // page opens.
                if ("未使用".equals(conponsType)){
                    Intent intent = new Intent(context, CouponsNowPlayActivity.class);
                    intent.putExtra("activityId", bean.get(index).getActivityId());
                    intent.putExtra("couponId", bean.get(index).getCouponId());
                    context.startActivity(intent);
                }
            }
        });

    }

    public void setSortType(String conponsType) {
        this.conponsType = conponsType;
    }
}
