/*
 * Shows live viewers' avatars through the project's own RecyclerView base adapter, inflating
 * item_live_people for every view type. Each row reads the bean's face URL and shows that image as
 * a circle, or shows the default avatar when there is no URL.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LivePeopleBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class LivePeopleIconAdapter2 extends BaseRecyclerViewAdapter<LivePeopleBean> {
    public LivePeopleIconAdapter2(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_people, viewGroup, false));
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, LivePeopleBean livePeopleBean, final int position) {
        ImageView icon_iv = (ImageView)baseViewHolder.getView(R.id.icon_iv);
        // A null or zero-length URL falls back to the default drawable, and any other URL goes to
        // GlideEngine's circle loader.
        if (livePeopleBean.getFaceUrl()!=null&&livePeopleBean.getFaceUrl().length()>0){
            GlideEngine.createGlideEngine().loadCircleImage(context,livePeopleBean.getFaceUrl(),icon_iv);
        }else {
            Glide.with(context).load(R.drawable.touxiangmorentu).into(icon_iv);
        }
    }
}
