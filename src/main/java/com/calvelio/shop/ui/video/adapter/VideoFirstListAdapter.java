/*
 * Binds each video item to a list cell, showing its name, like count, store logo or a bundled
 * default icon, a rounded cover, and a like marker picked by the likeIt flag. Tapping the marker
 * or the count sends the user to password login when no user bean is held. Otherwise the tap flips
 * likeIt on the item, moves the count by one, rebinds the row and hands the item to the registered
 * child-click listener. That listener must be set through setRecycleViewItemChlidClickListener
 * before a logged-in tap, because both handlers call it directly.
 */
package com.calvelio.shop.ui.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.util.CornerTransform;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VideoFirstListAdapter extends BaseRecyclerViewAdapter<VideoListBean.VideoManagementVOPageBean.ContentBean> {

    /**
     * Receives the icon view, item and position after a logged-in tap has already changed the item
     * locally.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public VideoFirstListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The parent is passed so layout params resolve, but with attach set to false the inflated
        // view is not added to it here.
        View vItem = LayoutInflater.from(context).inflate(R.layout.item_video_first_list, parent, false);
        return new BaseViewHolder(vItem);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final VideoListBean.VideoManagementVOPageBean.ContentBean contentBean, final int position) {
        ImageView itemImage = (ImageView) holder.getView(R.id.item_image);
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        ImageView itemUserIcon = (ImageView) holder.getView(R.id.item_user_icon);
        TextView itemStarCount = (TextView) holder.getView(R.id.item_star_count);
        TextView itemUserName = (TextView) holder.getView(R.id.item_user_name);
        ImageView itemActiveStarIv = (ImageView) holder.getView(R.id.item_active_star_iv);
        ImageView itemPlayVideoIv = (ImageView) holder.getView(R.id.item_play_video_iv);

        itemName.setText(contentBean.getVideoName());
        // Concatenating with an empty string turns the count into text, so setText does not read
        // it as a numeric resource id.
        itemStarCount.setText(contentBean.getVideoLikeNum()+"");
        // A null or empty logo falls back to the bundled icon; any other value is loaded as a
        // circular image.
        if (TextUtils.isEmpty(contentBean.getStoreLogo())){
            Glide.with(context).load(R.drawable.icon_home_logo).into(itemUserIcon);
        }else {
            GlideEngine.createGlideEngine().loadCircleImage(context,contentBean.getStoreLogo(),itemUserIcon);
        }
        itemUserName.setText(contentBean.getStoreName());
        // The store name is still set, but the view is hidden on every bind.
        itemUserName.setVisibility(View.GONE);

        // The 7 dp radius is converted to pixels for this device before it reaches the transform.
        CornerTransform transformation = new CornerTransform(context, UIUtil.dp2px(context, 7));
        transformation.setExceptCorner(false, false, true, true);
        // With DiskCacheStrategy.NONE the cover is never written to Glide's disk cache, so
        // rebinding refetches it unless it is still in memory.
        Glide.with(context).load(contentBean.getCoverImg()).transform(transformation).diskCacheStrategy(DiskCacheStrategy.NONE).into(itemImage);

        // Only 0 picks the first drawable and any other value picks the second; the click handlers
        // keep the flag at 0 or 1.
        if (contentBean.getLikeIt() == 0) {

            itemActiveStarIv.setImageResource(R.drawable.aixin);
        } else {
            itemActiveStarIv.setImageResource(R.drawable.dainzanwancheng);
        }

        itemActiveStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login when no user is held and skips the toggle below in that case.
                if (XiYaYaApplicationLike.userBean==null){
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    // The click is tracked on the login path as well, before returning.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Example: likeIt 0 and count 5 becomes count 6 and likeIt 1; a second tap returns
                // it to 5 and 0.
                int likeIt = contentBean.getLikeIt();
                if (likeIt == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                // Rebinding the row redraws the icon and count from the item's new values.
                notifyItemChanged(position);
                // The listener sees the already-flipped likeIt, so 1 here means the tap was a like
                // and 0 an unlike.
                recycleViewItemChlidClickListener.setChlidClickListener_1(itemActiveStarIv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The count text runs the same steps as the icon, so tapping either one toggles the like.
        itemStarCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean==null){
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int likeIt = contentBean.getLikeIt();
                if (likeIt == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                notifyItemChanged(position);
                recycleViewItemChlidClickListener.setChlidClickListener_1(itemActiveStarIv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
