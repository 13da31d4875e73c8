/*
 * Binds store entries into the cells of a second store grid, showing the name, logo, live
 * description and a play icon. onCreateView inflates the cell layout and onBindView fills it. A
 * click anywhere on the cell is passed to the listener's onItemClick unless the entry is still
 * waiting for its store id. It uses the context inherited from the base adapter, shortens long
 * names, and has no label image or animation.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreMallCategoryAdapter extends BaseRecyclerViewAdapter<HomeTabBean.HomeTabCompanyInfo> {

    private OnItemClickListener listener;

    public StoreMallCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_storemall_category, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HomeTabBean.HomeTabCompanyInfo data, int position) {
        ImageView brandIcon = (ImageView) holder.getView(R.id.img_brand_icon);
        TextView brandName = (TextView) holder.getView(R.id.tv_brand_name);
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        TextView tvDescrip = (TextView) holder.getView(R.id.tv_descrip);
        LinearLayout rl_gride_item = (LinearLayout) holder.getView(R.id.ll_gride_item);

        if(!TextUtils.isEmpty(data.getStoreName())){
            // Names longer than 7 characters are cut to their first 6 plus "..". For example,
            // "ABCDEFGHI" (9 characters) becomes "ABCDEF..", while a 7-character name is shown
            // whole.
            if(data.getStoreName().length()>7){
                String name = data.getStoreName().substring(0, 6)+"..";
                brandName.setText(name);
            }else {
                brandName.setText(data.getStoreName());
            }
        }
        if(TextUtils.isEmpty(data.getStoreSign())){
            Glide.with(context).load(R.drawable.ic_defualt_shop).into(brandIcon);
        }else {
            Glide.with(context).load(data.getStoreSign()).into(brandIcon);
        }
        // Live entries get a visible play icon and red bold text; other entries hide the icon and
        // use grey normal text. Both branches set these so a recycled cell is reset.
        if(data.isLiveNow()){//是否是在播
            ivPlay.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_playvideo).into(ivPlay);
            tvDescrip.setTextColor(context.getResources().getColor(R.color.red_ed2d32));
            tvDescrip.setTypeface(null, Typeface.BOLD);
        }else {
            ivPlay.setVisibility(View.GONE);
            tvDescrip.setTextColor(context.getResources().getColor(R.color.color_C1C1C1));
            tvDescrip.setTypeface(null, Typeface.NORMAL);
        }
        tvDescrip.setText(data.getLiveDesc());
        // The listener is read at click time, so it may be set after binding; the click is tracked
        // whether or not it is passed on.
        rl_gride_item.setOnClickListener(v -> {
            if(!data.isWaitingForStoreId()){
                if(listener!=null){
                    listener.onItemClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(HomeTabBean.HomeTabCompanyInfo data);
    }
}
