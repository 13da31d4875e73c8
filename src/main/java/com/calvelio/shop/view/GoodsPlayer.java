/*
 * Plays a muted product video inside a goods page and keeps a linked Banner carousel and its own
 * views in step with playback. Each constructor looks up the custom views from goods_player and
 * runs init. init mutes both the shared GSYVideoManager and the system volume, sets process-wide
 * player options and wires the mute toggle. After that, setStateAndUi reacts to the parent's state
 * changes. Playing stops the banner's auto-loop and feeds progressBar, while normal, pause and
 * completion hide the voice icon and restart the loop.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.util.VolumeUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import java.lang.reflect.Method;

public class GoodsPlayer extends StandardGSYVideoPlayer {

    private ImageView mStartButton;

    private ProgressBar progressBar;

    private ImageView voiceImg;

    //是否消音 0无声 1有声
    private int voiceStatus = 0;

    private ImageView thumbImg;

    /**
     * Optional carousel that stops looping while the video plays; when it is null, every banner
     * step in setStateAndUi is skipped.
     */
    private Banner goodsBanner;


    public GoodsPlayer(Context context) {
        super(context);
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
    }

    /**
     * Every constructor looks up start, voice, progress and thumbnail views before init(), which
     * dereferences voiceImg; only this constructor wires the start click.
     */
    public GoodsPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
        // Applies the icon_start image right after init, before the click listener is attached.
        updateStartImage();
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the connectivity service or the active network is missing, the reflection
                // step is skipped and playback starts directly.
                ConnectivityManager conn =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conn != null) {
                    NetworkInfo activeNetworkInfo = conn.getActiveNetworkInfo();
                    try {
                        if (activeNetworkInfo != null) {
                            // Looks up setIsNetworkSwitchEnabled by name on the runtime class of
                            // the NetworkInfo and calls it with false; if the lookup or the call
                            // throws, the trace is printed and playback still starts below.
                            Method method = activeNetworkInfo.getClass().getMethod("setIsNetworkSwitchEnabled", boolean.class);
                            method.invoke(activeNetworkInfo, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // startPlayLogic runs on every click whatever the reflection step did, and the tap
                // is then reported to SensorsData.
                startPlayLogic();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public GoodsPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        mStartButton = findViewById(R.id.start);
        voiceImg = findViewById(R.id.voice);
        progressBar = findViewById(R.id.pro_bar);
        thumbImg = findViewById(R.id.thumb_img);
        init();
    }

    public void onResume() {
        onVideoResume();
    }

    /**
     * Runs the parent's state handling first and then layers this view's changes on top; states
     * other than the four checked below get only the parent's handling.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);

        if (state == CURRENT_STATE_NORMAL) {
            voiceImg.setVisibility(View.GONE);
            mStartButton.setVisibility(View.VISIBLE);

            if (goodsBanner != null) {
                goodsBanner.isAutoLoop(true);
                // Normal, pause and completion each re-enable auto-loop at 5000 ms and restart the
                // banner, so the carousel resumes whenever the video stops playing.
                goodsBanner.setLoopTime(5000);
                goodsBanner.start();
            }

        }

        if (state == CURRENT_STATE_PLAYING) {

            if (goodsBanner != null) {
                goodsBanner.isAutoLoop(false);
            }

            // Each entry into playing mutes the shared manager and the system volume again, and
            // swaps the start button for the voice icon.
            GSYVideoManager.instance().setNeedMute(true);
            VolumeUtil.muteSystem(mContext);

            voiceImg.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.GONE);

            // Registered on getCurrentPlayer() and replaced on each entry into playing; progress
            // is cast to int as it is set on progressBar.
            getCurrentPlayer().setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                    progressBar.setProgress((int) progress);
                }
            });
        }
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            // Completion zeroes the bar; unlike normal and pause, it leaves the start button's
            // visibility untouched.
            progressBar.setProgress(0);
            voiceImg.setVisibility(View.GONE);
            if (goodsBanner != null) {
                goodsBanner.isAutoLoop(true);
                goodsBanner.setLoopTime(5000);
                goodsBanner.start();
            }
        }

        if (state == CURRENT_STATE_PAUSE) {
            voiceImg.setVisibility(View.GONE);
            mStartButton.setVisibility(View.VISIBLE);
            if (goodsBanner != null) {
                goodsBanner.isAutoLoop(true);
                goodsBanner.setLoopTime(5000);
                goodsBanner.start();
            }
        }

    }

    /**
     * Forces the same icon_start drawable over whatever the parent chose for the current state.
     */
    @Override
    protected void updateStartImage() {
        super.updateStartImage();

        mStartButton.setImageResource(R.drawable.icon_start);

    }

    /**
     * A null or empty url leaves the current thumbnail in place; otherwise Glide loads the url
     * into thumbImg.
     */
    public void loadThumbImg(String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(thumbImg);
        }

    }

    public void hideStartBtn() {
        mStartButton.setVisibility(View.GONE);
    }

    /**
     * Besides pausing playback, this hides the voice icon.
     */
    public void onPause() {
        onVideoPause();
        voiceImg.setVisibility(View.GONE);
    }


    /**
     * The parent inflates this layout, so it must contain the start, voice, pro_bar and thumb_img
     * views that the constructors look up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.goods_player;
    }

    private void init() {
        getStartButton().setVisibility(View.GONE);
        // voiceStatus is still 0 when a constructor calls this, so a new player always starts with
        // the muted icon and muted audio.
        if (voiceStatus == 0) {
            voiceImg.setImageResource(R.drawable.icon_no_voice);
            GSYVideoManager.instance().setNeedMute(true);
            VolumeUtil.muteSystem(mContext);
        }

        // These setters are static, so the system player manager and show type 0 apply to every
        // GSY player created after this point, not just this one.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(0);

        settingsVideo();

        voiceImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 (muted) and 1 (sound), updating the manager's mute flag, the
                // system volume and the icon together.
                if (voiceStatus == 0) {
                    voiceStatus = 1;
                    GSYVideoManager.instance().setNeedMute(false);
                    voiceImg.setImageResource(R.drawable.icon_voice);
                    VolumeUtil.unMuteSystem(mContext);

                } else {
                    voiceStatus = 0;
                    GSYVideoManager.instance().setNeedMute(true);
                    VolumeUtil.muteSystem(mContext);
                    voiceImg.setImageResource(R.drawable.icon_no_voice);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Later calls on the same view win. mTopContainer is shown and then hidden, so it ends GONE,
     * while mLoadingProgressBar is hidden and then shown, so it ends VISIBLE.
     */
    public void settingsVideo() {
        GSYVideoType.enableMediaCodec();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mTopContainer,VISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mThumbImageView, GONE);
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mFullscreenButton, VISIBLE);
        setViewShowState(mBackButton, GONE);
        setViewShowState(mProgressBar, VISIBLE);
        setViewShowState(mCurrentTimeTextView, VISIBLE);
        setViewShowState(mTotalTimeTextView, VISIBLE);
    }

    public Banner getGoodsBanner() {
        return goodsBanner;
    }

    /**
     * The banner is only touched on the next state change, which decides whether it loops.
     */
    public void setGoodsBanner(Banner goodsBanner) {
        this.goodsBanner = goodsBanner;
    }
}
