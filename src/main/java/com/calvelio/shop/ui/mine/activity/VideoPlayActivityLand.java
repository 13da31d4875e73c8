/*
 * Plays one video from the "title" and "url" extras in a JzvdStdTikTok2 view that is set up in
 * fullscreen mode. Playback does not loop, and most controls are hidden. The view bound to the
 * back arrow finishes the activity, and onDestroy resets the player.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 只用来播放横屏的视频
 */

public class VideoPlayActivityLand extends BaseActivity {
	
	@BindView(R.id.title)
	TextView tvActionBarCenter;
	
	@BindView(R.id.videoplayer)
	JzvdStdTikTok2 videoView;
	
	@Override
	protected void initUi() {
		super.initUi();
		ButterKnife.bind(this);
		ImmersionBar.with(this)
				.keyboardEnable(true)
				.statusBarDarkFont(true, (float) 0.2)
				.init();
		String videoTitle = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");
		tvActionBarCenter.setText(videoTitle);
		// With looping off, the video plays once and stops.
		JZDataSource jzDataSource = new JZDataSource(url, videoTitle);
		jzDataSource.looping = false;
		videoView.setUp(jzDataSource, Jzvd.SCREEN_FULLSCREEN);
		// Sets seven control visibilities. Only the fourth and fifth are visible.
		videoView.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
		videoView.startVideoAfterPreloading();
	}
	
	@Override
	@OnClick({R.id.iv_actionBar_leftBack})
	public void onClick(View view) {
		super.onClick(view);
		// Finishes for any view routed here, since only the back arrow is bound to this handler.
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
	
	@Override
	protected void initData() {
	
	}
	
	@Override
	protected int initContentLayout() {
		return R.layout.activity_video_play_land;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//销毁Activity 需要清除
		videoView.reset();
	}
}
