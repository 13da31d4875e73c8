/*
 * Shows a list of ContentBean video items as full pages, each with a looping video player and
 * poster, a creation time, the store name, a caption, a store logo, a like star with its count, a
 * follow icon and an exit button. setDataList supplies the items. onBindViewHolder fills the views
 * and attaches click handlers that capture the item and its position. Like and follow clicks need
 * a logged-in user; they change the item in place, redraw with setStatus and report to the
 * registered child-click listener. A goods-detail panel appears only when the item carries both
 * goods ids, and tapping it opens the goods screen with those ids.
 */
package com.calvelio.shop.ui.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok2;
import com.calvelio.shop.ui.video.bean.VideoListBean.VideoManagementVOPageBean.ContentBean;
import com.calvelio.shop.util.GlideEngine;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 关注列表的视频界面
 */
public class TikTokRecyclerViewForFollowAdapter2 extends RecyclerView.Adapter<TikTokRecyclerViewForFollowAdapter2.MyViewHolder> {


    /**
     * Used for inflating, for Glide loads and for starting screens; the exit handler casts it to
     * Activity, so it must be an Activity.
     */
    private Context context;
    /**
     * Receives like changes through setChlidClickListener_1 and follow changes through
     * setChlidClickListener_2, and must be set before either is clicked.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;
    /**
     * Stays null until setDataList, and getItemCount reports zero items while it is null.
     */
    private List<ContentBean> dataList;

    public TikTokRecyclerViewForFollowAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok3, parent, false));

    }

    /**
     * Every bind replaces all listeners on the reused holder, so clicks always act on the item
     * bound most recently.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ContentBean contentBean = dataList.get(position);
        JZDataSource jzDataSource = new JZDataSource(contentBean.getArtworkUrl(), contentBean.getVideoName());
        // Looping makes the clip restart on its own when it ends.
        jzDataSource.looping = true;
        holder.jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        Glide.with(holder.jzvdStd.getContext())
                .load(contentBean.getArtworkUrl())
                .into(holder.jzvdStd.posterImageView);
        holder.videoTime.setText(contentBean.getCreateTime());
        holder.videoUserName.setText("@" + contentBean.getStoreName());
        holder.videoInfoTv.setText(contentBean.getVideoName());

        // TextUtils.isEmpty treats both null and "" as empty, so the panel shows only when both
        // ids are present. For example, goodsId "12" with an empty goodsInfoId hides it.
        if (TextUtils.isEmpty(contentBean.getGoodsInfoId())||TextUtils.isEmpty(contentBean.getGoodsId())){
            holder.detail_bg.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because a recycled holder may still hold the
            // previous item's state.
            holder.detail_bg.setVisibility(View.VISIBLE);
        }

        holder.detail_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", contentBean.getGoodsId());
                intent.putExtra("goodsInfoId", contentBean.getGoodsInfoId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A null or empty logo falls back to the bundled drawable; otherwise the logo URL is
        // loaded cropped to a circle.
        if (TextUtils.isEmpty(contentBean.getStoreLogo())){
            Glide.with(context).load(R.drawable.icon_home_logo).into(holder.iv_avatar);
        }else{
            GlideEngine.createGlideEngine().loadCircleImage(context,contentBean.getStoreLogo(),holder.iv_avatar);
        }

        // Draws the current like and follow state, so a recycled holder does not keep the previous
        // item's icons.
        setStatus(holder, contentBean);
        holder.itemActiveStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    // Without a user, the item and listener are left untouched.
                    return;
                }
                // The count changes before the flag flips, since this test reads the old flag. For
                // example, likeIt 1 with a count of 8 becomes likeIt 0 with a count of 7.
                if (contentBean.getLikeIt() == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                setStatus(holder, contentBean);
                // The listener receives the already-updated item and the position captured at bind
                // time.
                recycleViewItemChlidClickListener.setChlidClickListener_1(holder.itemActiveStarIv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The count text acts as a second target for the same like toggle, and it reports itself
        // as the clicked child.
        holder.itemActiveStarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                if (contentBean.getLikeIt() == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                setStatus(holder, contentBean);
                recycleViewItemChlidClickListener.setChlidClickListener_1(holder.itemActiveStarTv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //关注
        holder.user_follow_fl.setOnClickListener(new View.OnClickListener() {
            // Login is checked first; after that, a 0 flag becomes 1 and any other value becomes
            // 0.
            @Override
            public void onClick(View v) {
                //点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                if (contentBean.getIsFollow() == 0) {
                    contentBean.setIsFollow(1);
                } else {
                    contentBean.setIsFollow(0);
                }

                setStatus(holder, contentBean);
                // Follow changes use the second callback, so the listener can tell them apart from
                // likes.
                recycleViewItemChlidClickListener.setChlidClickListener_2(holder.itemActiveStarTv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                // The tap is recorded after finish() is requested; finishing does not stop the
                // rest of this handler from running.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Redraws only from the item's fields, so it serves both the bind and the toggles. A likeIt or
     * isFollow of 0 selects the "no" image; any other value selects the "yes" one.
     */
    private void setStatus(MyViewHolder holder, ContentBean contentBean) {
        // Concatenation turns the count into text, because passing a bare int to setText would be
        // read as a resource id.
        holder.itemActiveStarTv.setText(contentBean.getVideoLikeNum() + "");
        if (contentBean.getLikeIt() == 0) {
            Glide.with(context).load(R.drawable.icon_start_no2).into(holder.itemActiveStarIv);
        } else {
            Glide.with(context).load(R.drawable.icon_start_yes).into(holder.itemActiveStarIv);
        }
        if (contentBean.getIsFollow() == 0) {
            Glide.with(context).load(R.drawable.icon_follow_no).into(holder.user_follow_fl);
        } else {
            Glide.with(context).load(R.drawable.icon_follow_yes).into(holder.user_follow_fl);
        }
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list object and redraws every row. Later changes to that list appear only
     * after a new notify.
     */
    public void setDataList(List<ContentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Looks up each child view once when the holder is created, so binds do not repeat
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        JzvdStdTikTok2 jzvdStd;
        TextView videoUserName;
        TextView videoInfoTv;
        /**
         * Looked up here but never used while binding.
         */
        TextView shareVideoTv;
        ImageView user_follow_fl;
        ImageView itemActiveStarIv;
        TextView itemActiveStarTv;
        ImageView exitIv;
        LinearLayout detail_bg;
        ImageView iv_avatar;
        /**
         * Shows the item's creation time exactly as the string arrives, with no formatting.
         */
        TextView videoTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            jzvdStd = itemView.findViewById(R.id.videoplayer);
            videoUserName = itemView.findViewById(R.id.video_user_name);
            videoInfoTv = itemView.findViewById(R.id.video_info_tv);
            shareVideoTv = itemView.findViewById(R.id.shape_count_tv);
            user_follow_fl = itemView.findViewById(R.id.user_follow_fl);
            itemActiveStarIv = itemView.findViewById(R.id.item_active_star_iv);
            itemActiveStarTv = itemView.findViewById(R.id.item_active_star_tv);
            exitIv = itemView.findViewById(R.id.exit_iv);
            iv_avatar=itemView.findViewById(R.id.iv_avatar);
            detail_bg = itemView.findViewById(R.id.detail_bg);
            videoTime = itemView.findViewById(R.id.video_time);
        }
    }
}
