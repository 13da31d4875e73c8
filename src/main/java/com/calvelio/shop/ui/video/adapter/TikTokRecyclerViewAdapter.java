/*
 * Binds video content beans into rows of a feed, each showing a looping player, a poster, a
 * caption, a like icon and count, and a follow icon. setStatus is the single method that draws the
 * like count, the like icon and the follow icon from a bean, and it runs both at bind time and
 * after each tap. Like taps, on either the star icon or its count, and follow taps change the bean
 * in place, redraw through setStatus and then pass the bean and position to the click callback; a
 * logged-out user is sent to login instead. Taps on the shop name or the shop block save the
 * bean's store id and open the business detail screen.
 */
package com.calvelio.shop.ui.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok;
import com.calvelio.shop.ui.video.bean.VideoListBean;

import java.util.List;

public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.MyViewHolder> {

    private Context context;
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> dataList;

    /**
     * Must be set before any like or follow tap, because those handlers call it without a null
     * check.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public TikTokRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TikTokRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_tiktok without attaching it, because RecyclerView adds the row itself.
        return new TikTokRecyclerViewAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok, parent, false));
    }

    @Override
    public void onBindViewHolder(TikTokRecyclerViewAdapter.MyViewHolder holder, final int position) {
        final VideoListBean.VideoManagementVOPageBean.ContentBean contentBean = dataList.get(position);
        // The artwork URL is both the player's source and the poster image loaded below.
        JZDataSource jzDataSource = new JZDataSource(contentBean.getArtworkUrl(), contentBean.getVideoName());
        jzDataSource.looping = true;
        holder.jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        Glide.with(holder.jzvdStd.getContext()).load(contentBean.getArtworkUrl()).into(holder.jzvdStd.posterImageView);
        // The name and the shop detail block are hidden on every bind.
        holder.videoUserName.setVisibility(View.GONE);
        holder.videoInfoTv.setText(contentBean.getVideoName());
        holder.ll_shop_detail.setVisibility(View.GONE);
        // The store id is written to the shared preferences singleton and also put in the
        // "mStoreId" extra, so the detail screen can read it either way.
        holder.videoUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                XiYaYaPreferencesManage.getInstance().setIntStoreId(contentBean.getStoreId());
                intent.putExtra("mStoreId", contentBean.getStoreId());
                context.startActivity(intent);
            }
        });
        // Does exactly what the name tap does.
        holder.ll_shop_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                XiYaYaPreferencesManage.getInstance().setIntStoreId(contentBean.getStoreId());
                intent.putExtra("mStoreId", contentBean.getStoreId());
                context.startActivity(intent);
            }
        });
        // Draws the like and follow state from the bean before any tap.
        setStatus(holder, contentBean);
        holder.itemActiveStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no logged-in user, the login screen is started and the toggle below is
                // skipped.
                if (XiYaYaApplicationLike.userBean == null) {
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // The count follows the old like state before that state flips. With likeIt 0 and
                // a count of 3, a tap gives 4 and likeIt 1, and a second tap returns to 3 and 0.
                if (contentBean.getLikeIt() == 0) {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() + 1);
                } else {
                    contentBean.setVideoLikeNum(contentBean.getVideoLikeNum() - 1);
                }
                contentBean.setLikeIt(contentBean.getLikeIt() == 0 ? 1 : 0);
                // Redraws from the updated bean, so the count and the icon stay in step.
                setStatus(holder, contentBean);
                recycleViewItemChlidClickListener.setChlidClickListener_1(holder.itemActiveStarIv, contentBean, position);
            }
        });
        // Tapping the count does the same toggle as tapping the star icon, and the callback gets
        // the count view as the clicked view.
        holder.itemActiveStarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean == null) {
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
            }
        });
        holder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.user_follow_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XiYaYaApplicationLike.userBean == null) {
                    context.startActivity(new Intent(context, PasswordLoginActivity.class));
                    return;
                }
                // Sets 1 when the value is 0, and 0 for any other value.
                if (contentBean.getIsFollow() == 0) {
                    contentBean.setIsFollow(1);
                } else {
                    contentBean.setIsFollow(0);
                }
                setStatus(holder, contentBean);
                recycleViewItemChlidClickListener.setChlidClickListener_2(holder.itemActiveStarTv, contentBean, position);
            }
        });
    }

    private void setStatus(TikTokRecyclerViewAdapter.MyViewHolder holder, VideoListBean.VideoManagementVOPageBean.ContentBean contentBean) {
        // Joining with "" turns the int into text instead of a string resource id.
        holder.itemActiveStarTv.setText("" + contentBean.getVideoLikeNum());
        if (contentBean.getLikeIt() == 0) {
            // Glide loads the local drawables into the icons; a likeIt of 0 picks icon_start_no,
            // and any other value picks icon_start_yes.
            Glide.with(context).load(R.drawable.icon_start_no).into(holder.itemActiveStarIv);
        } else {
            Glide.with(context).load(R.drawable.icon_start_yes).into(holder.itemActiveStarIv);
        }
        // An isFollow of 0 picks icon_follow_no; any other value picks icon_follow_yes.
        if (contentBean.getIsFollow() == 0) {
            Glide.with(context).load(R.drawable.icon_follow_no).into(holder.user_follow_fl);
        } else {
            Glide.with(context).load(R.drawable.icon_follow_yes).into(holder.user_follow_fl);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setDataList provides a list, so an empty RecyclerView can ask for the
        // count safely.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * There is no bounds check: i must be from 0 to getItemCount() - 1, and the list must already
     * be set.
     */
    public VideoListBean.VideoManagementVOPageBean.ContentBean getDataItem(int i) {
        return dataList.get(i);
    }

    public void setDataList(List<VideoListBean.VideoManagementVOPageBean.ContentBean> dataList) {
        // Kept by reference, so later taps change the caller's beans in place.
        this.dataList = dataList;
        // Rebinds every visible row, so each one redraws from the new list.
        notifyDataSetChanged();
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }

    /**
     * Looks up each view once per inflated row from the item_tiktok layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStdTikTok jzvdStd;
        TextView videoUserName;
        TextView videoInfoTv;
        TextView shareVideoTv;
        TextView itemActiveStarTv;

        ImageView user_follow_fl;
        ImageView itemActiveStarIv;
        ImageView iv_avatar;

        LinearLayout ll_shop_detail;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This cast needs the layout's videoplayer view to be a JzvdStdTikTok.
            jzvdStd = (JzvdStdTikTok) itemView.findViewById(R.id.videoplayer);
            videoUserName = (TextView) itemView.findViewById(R.id.video_user_name);
            videoInfoTv = (TextView) itemView.findViewById(R.id.video_info_tv);
            shareVideoTv = (TextView) itemView.findViewById(R.id.shape_count_tv);
            user_follow_fl = (ImageView) itemView.findViewById(R.id.user_follow_fl);
            itemActiveStarIv = (ImageView) itemView.findViewById(R.id.item_active_star_iv);
            itemActiveStarTv = (TextView) itemView.findViewById(R.id.item_active_star_tv);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            ll_shop_detail = (LinearLayout) itemView.findViewById(R.id.ll_shop_detail);
        }
    }
}
