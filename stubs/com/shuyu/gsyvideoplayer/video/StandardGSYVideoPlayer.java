// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): a FrameLayout with the usual controls that plays a URL with android.media.MediaPlayer on a TextureView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.Locale;

/**
 * Plays one URL with android.media.MediaPlayer on a TextureView inside this view, while
 * GSYVideoPlayer plays through the core chosen with PlayerFactory, ijkplayer by default.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * Nothing in this stub ever enters the buffering state, while GSYVideoPlayer switches to it
     * when its player reports buffering.
     */
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ProgressBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private boolean startAfterPrepared = true;
    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private GSYVideoProgressListener progressListener;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * fullFlag is ignored here, so isIfCurrentIsFullscreen stays false, while GSYVideoPlayer uses
     * this constructor for the full-screen copy of a player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    /** 0: the controls are built in code; else a layout holding the controls by their usual ids. */
    public int getLayoutId() {
        // GSYVideoPlayer's StandardGSYVideoPlayer returns its standard control layout here rather
        // than 0.
        return 0;
    }

    private void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
            mStartButton = find("start");
            mBackButton = find("back");
            mFullscreenButton = find("fullscreen");
            mTitleTextView = find("title");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mProgressBar = find("progress");
            mBottomProgressBar = find("bottom_progressbar");
            mLoadingProgressBar = find("loading");
            mLockScreen = find("lock_screen");
            mThumbImageView = find("thumb");
            mTopContainer = find("layout_top");
            mBottomContainer = find("layout_bottom");
            mTextureViewContainer = find("surface_container");
        } else {
            buildControls(context);
        }
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                if (currentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (currentState == CURRENT_STATE_PAUSE) {
                    onVideoResume();
                } else {
                    startPlayLogic();
                }
            });
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (fullscreen) {
                    leaveWindowFullscreen();
                } else {
                    startWindowFullscreen(getContext(), false, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> leaveWindowFullscreen());
        }
        if (mProgressBar instanceof SeekBar) {
            ((SeekBar) mProgressBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer != null && currentState >= CURRENT_STATE_PLAYING) {
                        mediaPlayer.seekTo((int) ((long) mediaPlayer.getDuration() * progress / 100));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * These controls stay visible all the time, while GSYVideoPlayer hides the top and bottom bars
     * after a while and shows them again on a tap.
     */
    private void buildControls(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageView = new ImageView(context);
        addView(mThumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleTextView = new TextView(context);
        top.addView(mTitleTextView);
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = new TextView(context);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        mLoadingProgressBar = loading;
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * cacheWithPlay is ignored, so nothing is cached, while GSYVideoPlayer caches the stream as it
     * plays when the flag is true.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    /**
     * Does nothing here; GSYVideoPlayer uses this flag to animate the switch into and out of full
     * screen.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /**
     * The callback is dropped, so none of its methods are ever called, unlike GSYVideoPlayer,
     * which reports events such as prepared, completion and errors to it.
     */
    public void setVideoAllCallBack(Object callBack) {
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Always this view, since full screen here moves this same view; GSYVideoPlayer returns the
     * separate full-screen player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public void startPlayLogic() {
        release();
        GSYVideoManager.instance().setCurrent(this);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            applyMute();
            if (surface != null) {
                mp.setSurface(surface);
            }
            if (startAfterPrepared) {
                mp.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                handler.post(progressTick);
            } else {
                setStateAndUi(CURRENT_STATE_PAUSE);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setStateAndUi(CURRENT_STATE_ERROR);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                onSurfaceAvailable(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void onSurfaceAvailable(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null && currentState != CURRENT_STATE_PREPAREING) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            handler.post(progressTick);
        }
    }

    public void onCompletion() {
        handler.removeCallbacks(progressTick);
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Stops and frees the MediaPlayer; the player goes back to its normal state. */
    public void release() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Applies the manager's mute setting to the MediaPlayer. */
    public void applyMute() {
        if (mediaPlayer != null) {
            float volume = GSYVideoManager.instance().isNeedMute() ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Moves this player over the whole content of the activity. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored and nothing is returned; GSYVideoPlayer instead
        // builds a new full-screen player, can hide the bars, and returns that player.
        if (fullscreen || !(context instanceof Activity) || getParent() == null) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreen = true;
    }

    /** Puts the player back where it was before full screen; false when it was not full screen. */
    public boolean leaveWindowFullscreen() {
        if (!fullscreen) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        fullscreen = false;
        return true;
    }

    protected void setStateAndUi(int state) {
        currentState = state;
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        setViewShowState(mThumbImageView, state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView && getLayoutId() == 0) {
            ((ImageView) mStartButton).setImageResource(currentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress((int) progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(time(currentTime));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(time(totalTime));
        }
    }

    private void tick() {
        if (mediaPlayer == null || currentState != CURRENT_STATE_PLAYING) {
            return;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        long progress = duration > 0 ? position * 100 / duration : 0;
        // The second progress is always 0 here, while GSYVideoPlayer passes the buffered percent
        // from its player.
        setProgressAndTime(progress, 0, position, duration, false);
        if (progressListener != null) {
            progressListener.onProgress(progress, 0, position, duration);
        }
        handler.postDelayed(progressTick, 300);
    }

    /**
     * Always minutes and seconds, so 3665000 ms gives 61:05, while GSYVideoPlayer's time text adds
     * hours past one hour, as 1:01:05.
     */
    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
