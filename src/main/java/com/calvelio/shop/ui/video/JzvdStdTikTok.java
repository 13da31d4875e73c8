/*
 * Turns the standard jiaozi player into a bare page player by overriding how it shows controls.
 * The top, bottom and progress bars are hidden at init and stay hidden whatever the player asks
 * for later. The start button, loading bar, poster and retry layout still follow the player's
 * state.
 */
package com.calvelio.shop.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * Full-screen feed player on the jiaozi player: no top or bottom bars, the poster fills the
 * page, a tap toggles play and pause.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The child views exist only after super.init, so the bars can be hidden only after it
        // runs.
        super.init(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // The top, bottom and bottom-progress arguments are ignored; the other arguments are
        // applied as given.
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void dissmissControlView() {
        // In the normal, error and auto-complete states the controls stay as they are. In any
        // other state the hiding is posted, so it runs on the view's UI thread.
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(INVISIBLE);
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(INVISIBLE);
                bottomProgressBar.setVisibility(GONE);
            });
        }
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        startButton.performClick();
    }
}
