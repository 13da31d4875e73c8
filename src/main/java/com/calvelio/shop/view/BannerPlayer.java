/*
 * Plays a banner video on the GSY player framework with its own layout, a mute toggle, a progress
 * bar and a thumbnail image. Each constructor looks up the custom views from the layout named by
 * getLayoutId, then init starts muted, picks the built-in system player and stretched display, and
 * sets which stock controls show. setStateAndUi swaps the mute icon and start button as playback
 * changes and feeds progress to the bar. A flag cleared in addTextureView and set in
 * onSurfaceAvailable decides whether each progress update relayouts the view tree.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvelio.shop.R;
import com.calvelio.shop.util.VolumeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 轮播图视频自定义控件
 */
public class BannerPlayer extends StandardGSYVideoPlayer {
    // 0静音状态, 1非静音状态
    private int voiceStatus = 0;
    private ProgressBar progressBar;
    private ImageView voiceImg;
    private ImageView thumbImg;
    /**
     * False from each addTextureView until onSurfaceAvailable; setProgressAndTime reads it.
     */
    boolean isSurfaceAvailable;

    public BannerPlayer(Context context) {
        super(context);
        // The start button from the custom layout is stored in the parent's field, so the state
        // handling below acts on this view.
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
    }

    public BannerPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
    }

    public BannerPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);//这里还是要调用到父类的原方法以及执行自己的业务需求
        // The four states are tested separately; any other state keeps whatever visibility the
        // parent gave these views.
        if (state == CURRENT_STATE_NORMAL) {
            voiceImg.setVisibility(GONE);
            mStartButton.setVisibility(VISIBLE);
        }
        if (state == CURRENT_STATE_PLAYING) {
            voiceImg.setVisibility(VISIBLE);
            mStartButton.setVisibility(GONE);
            // A new listener is installed each time playback enters the playing state and pushes
            // progress into the custom bar.
            getCurrentPlayer().setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                    progressBar.setProgress((int) progress);
                }
            });
        }
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            // On completion the bar goes back to zero and the mute icon hides; the start button is
            // left as it was.
            progressBar.setProgress(0);
            voiceImg.setVisibility(GONE);
        }
        if (state == CURRENT_STATE_PAUSE) {
            voiceImg.setVisibility(GONE);
            mStartButton.setVisibility(VISIBLE);
        }
    }

    /**
     * 监听页面
     */
    public void onPause() {
        onVideoPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_player;
    }

    private void init() {
        // Playback begins as soon as the source is prepared, without a separate start call.
        setStartAfterPrepared(true);
        voiceImg.setImageResource(R.drawable.icon_no_voice);
        // Starts muted so the VolumeUtil call, the icon and voiceStatus 0 agree.
        VolumeUtil.muteSystem(getContext());

        // Both are static class-level settings, so they apply to every GSY player in the process,
        // not only this one.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);//系统内置播放器
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);//拉伸铺满
        settingsVideo();

        voiceImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two states; the icon always shows the state just entered.
                if (voiceStatus == 0) {
                    // 有声音,添加静音需求
                    voiceStatus = 1;
                    VolumeUtil.unMuteSystem(getContext());
                    voiceImg.setImageResource(R.drawable.icon_voice);
                } else {
                    //静音
                    voiceStatus = 0;
                    VolumeUtil.muteSystem(getContext());
                    voiceImg.setImageResource(R.drawable.icon_no_voice);
                }
                // Reports the click to the Sensors analytics helper after the toggle.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置静音
     */
    public void setNotVoice() {
        // Sets the same three things as the click handler's mute branch, for callers outside the
        // view.
        voiceStatus = 0;
        voiceImg.setImageResource(R.drawable.icon_no_voice);
        VolumeUtil.muteSystem(getContext());
    }

    /**
     * 设置有声音
     */
    public void setHasVoice() {
        voiceStatus = 1;
        voiceImg.setImageResource(R.drawable.icon_voice);
        VolumeUtil.unMuteSystem(getContext());
    }

    /**
     * 获得预览图片
     */
    public ImageView getThumbImg() {
        return thumbImg;
    }

    /**
     * 设置url
     */
    public void setUrl(String url) {
        // Loads only the thumbnail bitmap into thumbImg; it does not set the video source, and on
        // failure the previous image stays.
        if (thumbImg != null) {
            Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    thumbImg.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }

    /**
     * 设置一些样式
     */
    public void settingsVideo() {
        //打开硬解码
        GSYVideoType.enableMediaCodec();
        // Calls run in order and later ones win: mTopContainer ends hidden, mLoadingProgressBar
        // ends visible, and the start button stays hidden until setStateAndUi shows it.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mTopContainer, GONE);
        // 隐藏系统封面
        setViewShowState(mThumbImageView, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mLoadingProgressBar, VISIBLE);//Loading
        setViewShowState(mFullscreenButton, VISIBLE);//全屏按钮
        setViewShowState(mBackButton, GONE);
        setViewShowState(mProgressBar, VISIBLE);
        setViewShowState(mCurrentTimeTextView, VISIBLE);
        setViewShowState(mTotalTimeTextView, VISIBLE);

    }

    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);

        // While playing or starting to buffer with no surface yet, every progress update asks this
        // view and all its ancestors to lay out again; if that throws or runs out of memory,
        // playback is ended through onCompletion.
        if ((getCurrentState() == CURRENT_STATE_PLAYING || getCurrentState() == CURRENT_STATE_PLAYING_BUFFERING_START) && !isSurfaceAvailable) {
            try {
                requestLayoutLoop(this);
            } catch (Exception | OutOfMemoryError throwable) {
                onCompletion();
            }
        }
    }

    /**
     * 从当前 View 起逐级向上对所有父 View 调用 requestLayout，
     * 直到遇到非 View 的父节点为止
     *
     * @param view
     */
    private void requestLayoutLoop(Object view) {

        // Recursion stops at a null parent or at the first parent that is not a View, such as the
        // window's root.
        if (view == null) {
            return;
        }

        if (!(view instanceof View)) {
            return;
        }
        ((View) view).requestLayout();
        requestLayoutLoop(((View) view).getParent());
    }

    @Override
    protected void addTextureView() {
        super.addTextureView();
        // Each new texture view resets the flag so the relayout loop runs again until its surface
        // is ready.
        isSurfaceAvailable = false;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        isSurfaceAvailable = true;
    }

    @Override
    public void setStartAfterPrepared(boolean startAfterPrepared) {
        // Only delegates to the parent.
        super.setStartAfterPrepared(startAfterPrepared);
    }
}
