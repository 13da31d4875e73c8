/*
 * Binds a list of followed stores into a RecyclerView. The list uses either an empty-tip layout or
 * a store-row layout, and one adapter-wide itemType value decides which for every position. A
 * store row shows the logo, name, follow time, up to four product thumbnails and a selection
 * checkbox. The checkbox writes its state back into the bean and reports the row position to
 * OnFlollowRowCheck. Tapping the row or the to-store view opens BusinessDetailActivity with the
 * store id. Long-press and the cancel view pass the bean to OnFlollowListHandListener; both
 * listeners are read only when an event fires, so they can be set before or after binding.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.mine.Bean.GetFollowListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 收藏店铺列表Adapter
 */
public class FollowListAdapter extends BaseRecyclerViewAdapter<GetFollowListBean.FollowBean> {

    /**
     * Receives the cancel and long-press events; while it is null, those gestures only do the
     * tracking or consume the touch.
     */
    private OnFlollowListHandListener flollowItemHandListener;

    /**
     * Gets the bound position and the new checked state each time a row's checkbox changes.
     */
    private OnFlollowRowCheck onFlollowRowCheck;

    public OnFlollowRowCheck getOnFlollowRowCheck() {
        return onFlollowRowCheck;
    }

    public void setOnFlollowRowCheck(OnFlollowRowCheck onFlollowRowCheck) {
        this.onFlollowRowCheck = onFlollowRowCheck;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Both onCreateView and onBindView compare only against 0, so any non-zero value is treated as
     * the normal store row.
     */
    private int itemType;//0提示空 1正常

    /**
     * Returns the same type for every position, so the whole list is either all tip rows or all
     * store rows; with itemType 0 and three items, three tip rows are drawn.
     */
    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    public FollowListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Type 0 inflates the shared empty view; any other type inflates the store row, whose ids
        // the bind branch below looks up.
        if (viewType == 0) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false);
            return new BaseViewHolder(emptyView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_follow_list, parent, false);
            return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindView(BaseViewHolder holder, GetFollowListBean.FollowBean contentBean, int position) {
        if (itemType != 0) {
            android.widget.ImageView storeLogoIv = holder.getView(R.id.store_logo_iv);
            TextView storeNameTv = holder.getView(R.id.store_name_tv);
            TextView storeTimeTv = holder.getView(R.id.store_time_tv);
            TextView toStoreTv = holder.getView(R.id.to_store);
            android.widget.ImageView goodsInfoIv1 = holder.getView(R.id.goods_info_iv1);
            android.widget.ImageView goodsInfoIv2 = holder.getView(R.id.goods_info_iv2);
            android.widget.ImageView goodsInfoIv3 = holder.getView(R.id.goods_info_iv3);
            android.widget.ImageView goodsInfoIv4 = holder.getView(R.id.goods_info_iv4);

            CheckBox cbFollowSelected = holder.getView(R.id.cb_follow_selected);
            View followListGroup = holder.getView(R.id.follow_list_group);
            View tvCancelCollect = holder.getView(R.id.tv_cancel_collect);

            // Detaching the previous listener before setting the checked state keeps a recycled
            // row's old listener from firing and writing this state onto whichever bean it captured.
            cbFollowSelected.setOnCheckedChangeListener(null);
            cbFollowSelected.setChecked(contentBean.isChecked());
            cbFollowSelected.setVisibility(contentBean.isShowCheckBtn()? View.VISIBLE: View.GONE);
            // The listener captures this bind's bean and position, so onCheck reports the position
            // the row had when it was last bound.
            cbFollowSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    contentBean.setChecked(isChecked);
                    if (onFlollowRowCheck != null){
                        onFlollowRowCheck.onCheck(position, isChecked);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // The store id is passed under the "mStoreId" extra; the to-store view further down
            // starts the same screen the same way.
            followListGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BusinessDetailActivity.class);
                    intent.putExtra("mStoreId", contentBean.getStoreId());
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Returning true consumes the long-press even when no listener is set, so the row's
            // short click does not also fire.
            followListGroup.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (flollowItemHandListener != null){
                        flollowItemHandListener.onItemLongClick(contentBean);
                    }
                    return true;
                }
            });

            // Passes the bound bean so the listener can tell which store to remove.
            tvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flollowItemHandListener != null){
                        flollowItemHandListener.onDeleteStore(contentBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // The store logo is drawn with corners rounded by 8 pixels.
            Glide.with(context).load(contentBean.getStoreLogo())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .into(storeLogoIv);
            storeNameTv.setText(contentBean.getStoreName());
            storeTimeTv.setText(contentBean.getFollowTimeStr());


            // Up to four product thumbnails are filled, one per slot, e.g. two goods fill slots 1
            // and 2 only; the unfilled slots are cleared so a recycled row does not keep
            // images from an earlier store.
            List<GetFollowListBean.GoodsInfos> goodsInfoList = contentBean.getGoodsInfoList();
            // getGoodsInfoList must return a non-null list here; an empty list clears all four
            // slots.
            if (goodsInfoList.size()>=1){
                Glide.with(context).load(goodsInfoList.get(0).getGoodsInfo().getGoodsInfoImg()).into(goodsInfoIv1);
            } else {
                Glide.with(context).clear(goodsInfoIv1);
            }
            if (goodsInfoList.size()>=2){
                Glide.with(context).load(goodsInfoList.get(1).getGoodsInfo().getGoodsInfoImg()).into(goodsInfoIv2);
            } else {
                Glide.with(context).clear(goodsInfoIv2);
            }
            if (goodsInfoList.size()>=3){
                Glide.with(context).load(goodsInfoList.get(2).getGoodsInfo().getGoodsInfoImg()).into(goodsInfoIv3);
            } else {
                Glide.with(context).clear(goodsInfoIv3);
            }
            if (goodsInfoList.size()>=4){
                Glide.with(context).load(goodsInfoList.get(3).getGoodsInfo().getGoodsInfoImg()).into(goodsInfoIv4);
            } else {
                Glide.with(context).clear(goodsInfoIv4);
            }
            toStoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BusinessDetailActivity.class);
                    intent.putExtra("mStoreId",contentBean.getStoreId());
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        } else {
            // Tip branch: only the message text is set, and the bean is not read.
            TextView tipsMsg = holder.getView(R.id.tips_msg);
            tipsMsg.setText("暂未收藏店铺~");
        }
    }

    /**
     * Bean-level callbacks: onDeleteStore comes from the cancel view and onItemLongClick from a
     * long-press on the row group.
     */
    public interface OnFlollowListHandListener{
        void onItemClick(GetFollowListBean.FollowBean followBean);

        void onDeleteStore(GetFollowListBean.FollowBean followBean);

        void onItemLongClick(GetFollowListBean.FollowBean followBean);
    }

    /**
     * onCheck receives the row position and the new checked state.
     */
    public interface OnFlollowRowCheck{
        void onItemClick(HomeTabBean.HomeTabCompanyInfo ecoCompanyParentDto);
        void onCheck(int pos,boolean isShow);
    }

    public void setFlollowItemHandListener(OnFlollowListHandListener flollowItemHandListener) {
        this.flollowItemHandListener=flollowItemHandListener;
    }
}
