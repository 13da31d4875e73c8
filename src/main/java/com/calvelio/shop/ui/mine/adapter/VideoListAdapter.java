/*
 * Fills video rows of a caller-given layout through BaseQuickAdapter: each row gets the resource
 * name and a background icon picked by the type fixed at construction.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.VideoListBean;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean.VideoResourceVO, BaseViewHolder> {

    private int type;//1：企业视频
    public VideoListAdapter(int layoutResId, List<VideoListBean.VideoResourceVO> data, int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.VideoResourceVO item) {
        helper.setText(R.id.video_name, item.getResourceName());
        ImageView icon=helper.getView(R.id.icon_bg);
        // Type 1 gets the store icon and any other value gets the user icon.
        icon.setImageResource(1==type?R.drawable.icon_bg_video_store:R.drawable.icon_bg_video_user);
    }
}
