/*
 * Shows a list of ContentBean video items as full pages, each with a looping video player and
 * poster, the store name, a caption, a like star with its count, a follow icon and an exit button.
 * Items arrive through setDataList. onBindViewHolder sets up the player and text, then attaches
 * click handlers that capture the bound item and its position. Like and follow clicks need a
 * logged-in user. They flip the item's flags in place, redraw the icons with setStatus and then
 * report the change to the registered child-click listener. Tapping the avatar opens the store
 * detail screen, and the exit button finishes the hosting Activity.
 */
package com.calvelio.shop.ui.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok2;
import com.calvelio.shop.ui.video.bean.VideoListBean.VideoManagementVOPageBean.ContentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 关注列表的视频界面
 */
public class TikTokRecyclerViewForFollowAdapter extends RecyclerView.Adapter<TikTokRecyclerViewForFollowAdapter.MyViewHolder> {


    /**
     * Used for inflating, for Glide loads and for starting screens; the exit handler casts it to
     * Activity, so it must be an Activity.
     */
    private Context context;
    /**
     * Receives like changes through setChlidClickListener_1 and follow changes through
     * setChlidClickListener_2. It must be set before any like or follow click reaches those calls.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;
    /**
     * Held by reference from setDataList; stays null until then, which getItemCount reports as
     * zero items.
     */
    private List<ContentBean> dataList;

    public TikTokRecyclerViewForFollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok2, parent, false));

    }

    /**
     * Every bind replaces all listeners on the reused holder, so a click always acts on the item
     * bound most recently, not one shown earlier in that holder.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ContentBean contentBean = dataList.get(position);
        JZDataSource jzDataSource = new JZDataSource(contentBean.getArtworkUrl(), contentBean.getVideoName());
        // Looping makes the clip restart on its own rather than stopping at the end.
        jzDataSource.looping = true;
        holder.jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        Glide.with(holder.jzvdStd.getContext())
                .load(contentBean.getArtworkUrl())
                .into(holder.jzvdStd.posterImageView);
        holder.videoUserName.setText("@" + contentBean.getStoreName());
        holder.videoInfoTv.setText(contentBean.getVideoName());
        // The shop-detail row is hidden on every bind, so its click handler below is attached to a
        // hidden view.
        holder.ll_shop_detail.setVisibility(View.GONE);
        holder.ll_shop_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", contentBean.getGoodsId());
                intent.putExtra("goodsInfoId", contentBean.getGoodsInfoId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                // The store id is written to shared preferences before the screen starts, and it
                // is also passed as the "mStoreId" extra.
                XiYaYaPreferencesManage.getInstance().setIntStoreId(contentBean.getStoreId());
                intent.putExtra("mStoreId", contentBean.getStoreId());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Draws the like and follow state for the newly bound item, so a recycled holder does not
        // keep the previous item's icons.
        setStatus(holder, contentBean);
        holder.itemActiveStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    // Without a user, nothing on the item changes and the listener is not told.
                    return;
                }
                // The count is adjusted before the flag flips, because this branch reads the old
                // flag. For example, with likeIt 0 and a count of 5, the count becomes 6 and
                // likeIt becomes 1; a second tap returns them to 5 and 0.
                if (contentBean.getLikeIt() == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                setStatus(holder, contentBean);
                // The item was already changed locally, so the listener sees the new flag and
                // count along with the position captured at bind time.
                recycleViewItemChlidClickListener.setChlidClickListener_1(holder.itemActiveStarIv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the count text toggles the like exactly as the star does, and reports the text
        // view as the clicked child.
        holder.itemActiveStarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }if (contentBean.getLikeIt() == 0) {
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
            @Override
            public void onClick(View v) {
                //点击前判断是否登录
                if (XiYaYaApplicationLike.userBean == null) {
                    // 跳转登录页面
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // Any non-zero isFollow counts as followed, so a first tap on such an item sets it
                // to 0.
                if (contentBean.getIsFollow() == 0) {
                    contentBean.setIsFollow(1);
                } else {
                    contentBean.setIsFollow(0);
                }

                setStatus(holder, contentBean);
                // Follow changes go through the second callback, so the listener can tell them
                // apart from likes.
                recycleViewItemChlidClickListener.setChlidClickListener_2(holder.itemActiveStarTv, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Redraws only from the item's current fields, so it can run both at bind time and after a
     * toggle. A likeIt or isFollow of 0 selects the "no" drawable; any other value selects the
     * "yes" one.
     */
    private void setStatus(MyViewHolder holder, ContentBean contentBean) {
        // The count is turned into a string by concatenation, because passing a bare int to
        // setText would be read as a resource id.
        holder.itemActiveStarTv.setText(contentBean.getVideoLikeNum() + "");
        if (contentBean.getLikeIt() == 0) {
            Glide.with(context).load(R.drawable.icon_start_no).into(holder.itemActiveStarIv);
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
     * Replaces the whole list and redraws every row; later changes made to the same list object
     * show up only after another notify.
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
         * Looked up here but not touched during binding.
         */
        TextView shareVideoTv;
        ImageView user_follow_fl;
        ImageView itemActiveStarIv;
  TextView itemActiveStarTv;
        ImageView exitIv;
        LinearLayout ll_shop_detail;
        ImageView iv_avatar;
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
            ll_shop_detail = itemView.findViewById(R.id.ll_shop_detail);
        }
    }
}
