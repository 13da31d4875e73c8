/*
 * Plays one video in a GSY player using the intent extras "title", "url" and "screen". initUi must
 * run first: it binds the views, sets the global player options, starts playback and creates the
 * OrientationUtils that onResume and onDestroy use later. The `screen` value picks the layout
 * mode. With 1, onResume rotates through OrientationUtils and the back button forces portrait.
 * With any other value, every onResume enters window fullscreen. The fullscreen button and
 * onConfigurationChanged share the top bar's visibility to switch between the activity's own bar
 * and the player's back button.
 */
package com.calvelio.shop.ui.mine.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.util.VolumeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity extends BaseActivity {
	@BindView(R.id.iv_actionBar_leftBack)
	ImageView ivLeftBack;
	@BindView(R.id.tv_actionBar_center)
	TextView tvActionBarCenter;
	@BindView(R.id.videoplayer)
	StandardGSYVideoPlayer videoplayer;
	@BindView(R.id.top_ll)
	RelativeLayout topView;
	/**
	 * Layout mode from the "screen" extra. 1 means portrait handled by OrientationUtils, and other
	 * values mean window fullscreen. onConfigurationChanged only acts on 1 and 2.
	 */
	private int screen;
	/***************** 用于视频全屏显示 *******************/
	private OrientationUtils orientationUtils;
	Handler handler = new Handler();

	@Override
	protected void initUi() {
		super.initUi();
		// Binding has to happen before any @BindView field below is touched, or those fields are
		// still null.
		ButterKnife.bind(this);
		ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
		String videoTitle = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");
		// Falls back to 1 (portrait mode) when the extra is absent.
		screen= getIntent().getIntExtra("screen",1);
		// These global player settings are applied before setUp and startPlayLogic, so the player
		// created for this start uses the Ijk manager with media codec enabled.
		GSYVideoType.enableMediaCodec();//IMediaPlayer.OPT_CATEGORY_CODEC
		PlayerFactory.setPlayManager(IjkPlayerManager.class);
		tvActionBarCenter.setText(videoTitle);
		videoplayer.setUp(url, false, videoTitle);
		// Unmutes the system and clears the global mute flag before playback starts, so the video
		// has sound.
		VolumeUtil.unMuteSystem(this);
		GSYVideoManager.instance().setNeedMute(false);//全局取消静音
		videoplayer.startPlayLogic();
		// Built after playback starts. onResume uses it when screen is 1, and onDestroy releases
		// its listener.
		orientationUtils = new OrientationUtils(this, videoplayer);//初始化OrientationUtils
		videoplayer.setShowFullAnimation(false);//设置false关闭全屏动画
		//设置返回按键功能
		videoplayer.getBackButton().setOnClickListener(v -> {
			Log.i("DE", "########################getBackButton##################");
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		// Casts the current params to LinearLayout.LayoutParams. This throws ClassCastException if
		// the button's params are of another type.
		videoplayer.getBackButton().setLayoutParams((LinearLayout.LayoutParams) videoplayer.getBackButton().getLayoutParams());
		// A view keeps only one click listener, so this one replaces the listener set just above.
		// It shows the top bar again and, in mode 1, forces portrait.
		videoplayer.getBackButton().setOnClickListener(v -> {
			Log.i("DE", "########################getBackButton##################");
			topView.setVisibility(View.VISIBLE);
			if (screen==1){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		// Toggles on the top bar's state. If the bar is visible, it is hidden and the player's
		// back button is shown. Otherwise the back button is hidden, the bar is shown and the
		// player leaves window fullscreen.
		videoplayer.getCurrentPlayer().getFullscreenButton().setOnClickListener(v -> {
			if(topView.getVisibility()==View.VISIBLE){
				topView.setVisibility(View.GONE);
				videoplayer.getBackButton().setVisibility(View.VISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			videoplayer.getBackButton().setVisibility(View.GONE);
			topView.setVisibility(View.VISIBLE);
			GSYVideoManager.backFromWindowFull(VideoPlayActivity.this);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only acts when the new orientation is not landscape. Mode 1 always restores the top bar.
		// Mode 2 restores it only if the player is not in fullscreen.
		if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
			if (screen==1){
				topView.setVisibility(View.VISIBLE);
			}
			if (screen==2){
				if (!videoplayer.isIfCurrentIsFullscreen()){
					topView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	@OnClick({R.id.iv_actionBar_leftBack})
	public void onClick(View view) {
		super.onClick(view);
		// The back arrow is the only id bound to this handler, so it closes the screen.
		switch (view.getId()) {
			case R.id.iv_actionBar_leftBack:
				finish();
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected int initContentLayout() {
		return R.layout.activity_video_play;
	}

	/**
	 * Converts dp to pixels with the display density, truncating toward zero. For example, 15dp at
	 * density 1.5 gives 22.5, which becomes 22px.
	 */
	public int dp2px(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/***************** 用于视频全屏显示 *******************/
	@Override
	protected void onPause() {
		super.onPause();
		// Keeps playback in step with the activity lifecycle.
		videoplayer.onVideoPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first. A non-1 mode therefore re-enters window
		// fullscreen each time the activity comes back.
		videoplayer.onVideoResume();
		if (screen==1){
			orientationUtils.resolveByClick();
		}else {
			videoplayer.startWindowFullscreen(VideoPlayActivity.this,false,true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//销毁Activity 需要清除
		GSYVideoManager.releaseAllVideos();
		if (orientationUtils != null) {
			orientationUtils.releaseListener();
		}
	}

	@Override
	public void onBackPressed() {
		// Only delegates to the default back handling.
		super.onBackPressed();
	}
}
