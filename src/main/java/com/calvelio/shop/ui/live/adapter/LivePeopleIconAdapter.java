/*
 * Shows live viewers as item_live_people rows through BaseQuickAdapter, where convert fills each
 * row's icon_iv. Every row loads the same default avatar drawable, whatever its LivePeopleBean
 * holds.
 */
package com.calvelio.shop.ui.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LivePeopleBean;

import java.util.List;

public class LivePeopleIconAdapter extends BaseQuickAdapter<LivePeopleBean, BaseViewHolder> {
    public LivePeopleIconAdapter(List<LivePeopleBean> bean){
        super(R.layout.item_live_people);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LivePeopleBean item) {
        ImageView imageView =viewHolder.getView(R.id.icon_iv);
        Glide.with(getContext()).load(R.drawable.touxiangmorentu).into(imageView);
    }
}
