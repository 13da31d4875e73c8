/*
 * Builds the home carousel pages for a ViewPager by repeating the advert list mLooperCount times,
 * so the pager can scroll a long way in either direction. instantiateItem maps each pager position
 * back to an advert by modulo. It inflates a rounded image page for material type 0 and, for any
 * other type, a video page with a cover frame and a sound toggle. Video views and sound icons sit
 * in two maps keyed by pager position; they are filled while pages exist and cleared in
 * destroyItem, so stopAllVideo and changeAllVoice reach only pages still in the pager.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.util.VolumeUtil;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.BaseVideoView;
import com.calvelio.shop.view.StoreHomeNativeFirstHeadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {
    /**
     * Number of times the advert list is repeated in getCount; with 3 adverts the pager reports
     * 900 pages.
     */
    public static final int mLooperCount = 300;
    private Context context;
    private List<HomeBaseAdvertBean.HomePageAdv> myItemList;
    /**
     * Filled in onPrepared rather than at inflation, so a video page appears here only once its
     * player is ready.
     */
    private HashMap<Integer, BaseVideoView> videoMap = new HashMap<>(); // 视频集合
    private HashMap<Integer, ImageView> voiceMap = new HashMap<>(); // 声音集合
    /**
     * 1 means sound on and 0 means muted; it picks the icon for each newly created video page and
     * flips on every icon tap.
     */
    private int voiceFlag = 0;// 是否静音
    private StoreHomeNativeFirstHeadView homeNativeFirstHeadView;//轮播视图管理

    public BannerAdapter(Context ctx, List<HomeBaseAdvertBean.HomePageAdv> items, StoreHomeNativeFirstHeadView homeNativeFirstHeadView) {
        context = ctx;
        // The items are copied into a list of its own, so later changes to the caller's list do
        // not change the page count.
        myItemList = new ArrayList<>();
        myItemList.addAll(items);
        this.homeNativeFirstHeadView = homeNativeFirstHeadView;
    }

    @Override
    public int getCount() {
        // Virtual page count; with no adverts it is 0, so the pager asks for no pages.
        int number = mLooperCount * getRealCount();
        return number;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the same pager-position key as onPrepared; a video page destroyed before its player
        // was prepared has no entry, so nothing is stopped for it.
        VideoView videoView = videoMap.get(position);
        if (videoView != null) {
            videoView.stopPlayback();
            videoMap.remove(position);
        }
        voiceMap.remove(position);
        container.removeView((View) object);
    }

    public int getType(int position) {
        // Maps a virtual position to an advert, e.g. position 7 with 3 adverts gives index 1.
        int index = position % getRealCount();
        return myItemList.get(index).getMaterialType();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final int index = position % getRealCount();
        final HomeBaseAdvertBean.HomePageAdv adsDetails = myItemList.get(index);
        View view;
        if (adsDetails.getMaterialType() == 0) {// 图片
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_image, null);
            final ImageView mImageView = (ImageView) view.findViewById(R.id.image);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The 8 dp corner radius is converted to pixels for this screen's density before Glide
            // rounds the bitmap.
            int roundRadius = (int) UIUtil.dp2px(container.getContext(), 8);
            Glide.with(container.getContext()).load(adsDetails.getMaterialUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(roundRadius))).into(mImageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataPoint.bannerClick("首页", "轮播图区", "品牌", String.valueOf(adsDetails.getStoreId()), adsDetails.getMaterialUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_video, null);

            //视频
            final BaseVideoView videoView = view.findViewById(R.id.video);
            final ImageView videoBg = view.findViewById(R.id.video_bg);
            videoView.setVideoPath(adsDetails.getMaterialUrl());
            //获取视频第一帧作为封面
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = getNetVideoBitmap(adsDetails.getMaterialUrl());
                    if (null != bitmap) {
                        videoBg.post(new Runnable() {
                            @Override
                            public void run() {
                                videoBg.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // The cover stays visible until the first video frame is drawn, then is hidden
                    // for the rest of this page's life.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() { // 开始渲染后隐藏封面
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                videoBg.setVisibility(View.GONE);
                            }
                            return true;
                        }
                    });
                    videoMap.put(position, videoView);
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Rewinds so the video starts from the beginning when the page is shown again,
                    // then advances the carousel through the head view.
                    mediaPlayer.seekTo(0);//播放完成
                    homeNativeFirstHeadView.toNext();//播放完成跳转下一个banner
                }
            });
            // 声音开关
            final ImageView voiceImg = view.findViewById(R.id.voice);
            // destroyItem removes the entry again, so this map keeps only the icons of pages still
            // in the pager; changeAllVoice updates all of them.
            voiceMap.put(position, voiceImg); // 批量更改音频
            if (voiceFlag == 1) {
                voiceImg.setImageResource(R.drawable.icon_voice);
            } else {
                voiceImg.setImageResource(R.drawable.icon_no_voice);
            }
            voiceImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles both the system mute state and voiceFlag, then repaints the icons of
                    // all live video pages so they all show the same state as this one.
                    if (voiceFlag == 0) { // 当前静默状态打开
                        voiceImg.setImageResource(R.drawable.icon_voice);
                        VolumeUtil.unMuteSystem(context);
                        voiceFlag = 1;
                        changeAllVoice();
                    } else { // 当前不是静音状态
                        voiceImg.setImageResource(R.drawable.icon_no_voice);
                        VolumeUtil.muteSystem(context);
                        voiceFlag = 0;
                        changeAllVoice();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The container's tag is overwritten on every instantiation, so it holds the most recently
        // created position rather than the visible one.
        view.setTag(position);
        container.setTag(position);
        container.addView(view);
        return view;
    }

    public HashMap<Integer, BaseVideoView> getHashMap() {
        return videoMap;
    }

    /**
     * Reads a frame of the remote video through MediaMetadataRetriever; the retriever is released
     * in finally on both paths, and an IllegalArgumentException from setDataSource yields null.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //根据url获取网络视频
        try {
            retriever.setDataSource(videoUrl, new HashMap());
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void stopAllVideo() {
        // Pauses rather than stops and keeps every entry in the map; only videos whose player has
        // been prepared are reached.
        for (Map.Entry<Integer, BaseVideoView> entry : videoMap.entrySet()) {
            BaseVideoView view = entry.getValue();
            view.pause();
        }
    }

    public void changeAllVoice() {
        for (Map.Entry<Integer, ImageView> entry : voiceMap.entrySet()) {
            if (voiceFlag == 1) {
                entry.getValue().setImageResource(R.drawable.icon_voice);
            } else {
                entry.getValue().setImageResource(R.drawable.icon_no_voice);
            }
        }
    }

    public int getVoiceFlag() {
        return voiceFlag;
    }

    /**
     * Only stores the value; existing icons change on the next changeAllVoice call, and new pages
     * read it in instantiateItem.
     */
    public void setVoiceFlag(int voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public int getRealCount() {
        // Null-safe list size, used by getCount and by the modulo in getType and instantiateItem.
        return myItemList == null ? 0 : myItemList.size();
    }
}
