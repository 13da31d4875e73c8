/*
 * Binds a list of video content beans into full-size rows, each showing a looping player, a poster
 * image, the author name, a caption, a play count, a like count and a follow label. setDataList
 * supplies the list and setRecycleViewItemChlidClickListener supplies the click callback, and both
 * must be set before rows bind, because onBindViewHolder and getItemCount read the list directly
 * and the like, follow and share handlers call the callback. Like and follow taps change the bean
 * in place and redraw the row, then pass the view, bean and position to the callback. Each of the
 * three taps sends a logged-out user to the password login screen instead.
 */
package com.calvelio.shop.ui.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok;
import com.calvelio.shop.ui.video.bean.VideoListBean;

import java.util.List;

public class PlayVideoAdapter extends RecyclerView.Adapter<PlayVideoAdapter.MyViewHolder> {
    public static String TAG;
    /**
     * Used to inflate rows and start the login screen, and cast to Activity by the exit button, so
     * it must be an Activity context.
     */
    private Context context;
    /**
     * Kept by reference, so like and follow taps change these beans in place and the caller's list
     * sees the new values.
     */
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> contentBeans;

     public PlayVideoAdapter(Context context){
          this.context=context;
     }
    @Override
    public PlayVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_video2 with attachToRoot false, because RecyclerView adds the row to the
        // parent itself.
        return new PlayVideoAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video2, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayVideoAdapter.MyViewHolder holder, int position) {
        VideoListBean.VideoManagementVOPageBean.ContentBean contentBean=contentBeans.get(position);
        // The artwork URL is the player's source here and is also loaded as the poster below; the
        // video name is the title.
        JZDataSource jzDataSource = new JZDataSource(contentBean.getArtworkUrl(), contentBean.getVideoName());
        // Looping makes the clip restart when it ends instead of stopping on the last frame.
        jzDataSource.looping = true;
        holder.jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        Glide.with(holder.jzvdStd.getContext()).load(contentBean.getArtworkUrl()).into(holder.jzvdStd.posterImageView);
        holder.videoUserName.setText(contentBean.getEmployeeName());
        holder.videoInfoTv.setText(contentBean.getVideoName());
        // Appends the suffix "次播放" ("plays"), so a playFew of 12 shows "12次播放".
        holder.playCountTv.setText(contentBean.getPlayFew()+"次播放");
        // Joining with "" turns the int into text, because setText(int) would treat the number as
        // a string resource id.
        holder.itemStarCount.setText(""+contentBean.getVideoLikeNum());
        // A likeIt of 0 shows aixin; any other value shows dainzanwancheng.
        if (contentBean.getLikeIt() == 0) {
            holder.itemActiveStarIv.setImageResource(R.drawable.aixin);
        } else {
            holder.itemActiveStarIv.setImageResource(R.drawable.dainzanwancheng);
        }
        // An isFollow of 0 shows "关注" (follow); any other value shows "已关注" (following).
        if (contentBean.getIsFollow() == 0) {
            holder.userFollowTv.setText("关注");
        } else {
            holder.userFollowTv.setText("已关注");
        }
        // Each bind replaces the listener, and the listener keeps the bean and position from this
        // bind.
        holder.itemActiveStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean == null) {
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // The count changes according to the old like state before that state flips. With
                // likeIt 0 and a count of 5, a tap gives 6 and likeIt 1, and a second tap returns
                // to 5 and 0.
                if (contentBean.getLikeIt() == 0){
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum()+1);
                }else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum()-1);
                }
                holder.itemStarCount.setText(""+contentBean.getVideoLikeNum());
                contentBean.setLikeIt(contentBean.getLikeIt()==0?1:0);
                if (contentBean.getLikeIt() == 0) {
                    holder.itemActiveStarIv.setImageResource(R.drawable.aixin);
                } else {
                    holder.itemActiveStarIv.setImageResource(R.drawable.dainzanwancheng);
                }
                // The callback runs after the row is already redrawn, so the screen updates even
                // before anything else handles the tap.
                recycleViewItemChlidClickListener.setChlidClickListener_1(holder.itemActiveStarIv,contentBean,position);
            }
        });
        holder.userFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean == null) {
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // 0 becomes 1, and any other value becomes 0.
                contentBean.setIsFollow(contentBean.getIsFollow()==0?1:0);
                if (contentBean.getIsFollow() == 0) {
                    holder.userFollowTv.setText("关注");
                } else {
                    holder.userFollowTv.setText("已关注");
                }
                recycleViewItemChlidClickListener.setChlidClickListener_2(holder.userFollowTv,contentBean,position);
            }
        });
        holder.shareVideoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean == null) {
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // Share changes no bean state and only forwards the tap.
                recycleViewItemChlidClickListener.setChlidClickListener_3(holder.shareVideoIv,contentBean,position);
            }
        });
        holder.exitIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so setDataList must be called before the RecyclerView asks for
        // the count.
        return contentBeans.size();
    }

    RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
    /**
     * The adapter is not notified here, so the caller must refresh it for a new list to appear.
     */
    public void setDataList(List<VideoListBean.VideoManagementVOPageBean.ContentBean> contentBeans) {
        this.contentBeans=contentBeans;
    }
    /**
     * Looks up each view once per inflated row, so binding does not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStdTikTok jzvdStd;
        ImageView playCountIv;
        TextView playCountTv;
        TextView itemStarCount;
        ImageView itemActiveStarIv;
        ImageView itemUserIcon;
        TextView videoUserName;
        TextView videoInfoTv;
        TextView userFollowTv;
        ImageView shareVideoIv;
        ImageView exitIv;
        public MyViewHolder(View itemView) {
            super(itemView);
            // This cast needs the layout's videoplayer view to be a JzvdStdTikTok.
            jzvdStd = (JzvdStdTikTok) itemView.findViewById(R.id.videoplayer);
            playCountIv = (ImageView) itemView.findViewById(R.id.play_count_iv);
            playCountTv = (TextView) itemView.findViewById(R.id.play_count_tv);
            itemStarCount = (TextView) itemView.findViewById(R.id.item_star_count);
            itemActiveStarIv = (ImageView) itemView.findViewById(R.id.item_active_star_iv);
            itemUserIcon = (ImageView) itemView.findViewById(R.id.item_user_icon);
            videoUserName = (TextView) itemView.findViewById(R.id.video_user_name);
            videoInfoTv = (TextView) itemView.findViewById(R.id.video_info_tv);
            userFollowTv = (TextView) itemView.findViewById(R.id.user_follow_tv);
            shareVideoIv = (ImageView) itemView.findViewById(R.id.share_video_iv);
            exitIv = (ImageView) itemView.findViewById(R.id.exit_iv);
        }
    }
}
