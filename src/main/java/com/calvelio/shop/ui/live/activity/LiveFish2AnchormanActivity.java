/*
 * Shows the statistics of a finished live stream. initUi binds the views, styles the status bar
 * over the top view, reads the LiveStreamVO passed in the intent and copies its counts into text
 * views. The close button only finishes the activity.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.gyf.immersionbar.ImmersionBar;

public class LiveFish2AnchormanActivity extends BaseActivity {

    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.live_time_tv)
    TextView liveTimeTv;
    @BindView(R.id.textView23)
    TextView textView23;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.textView37)
    TextView textView37;
    @BindView(R.id.tmp_view_2)
    ImageView tmpView2;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.tmp_view)
    TextView tmpView;

    /**
     * Set once in initUi from the serializable extra named data. The caller must put a
     * LiveStreamVO under that key, or the cast throws.
     */
    private LiveStreamVOBean.LiveStreamVO data;
    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come before the next line, which reads topShowView.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(false).init();
        data = (LiveStreamVOBean.LiveStreamVO) getIntent().getSerializableExtra("data");
        setUIData();
    }

    private void setUIData() {
        // Counts pass through String.valueOf because setText with an int would be taken as a
        // string resource id. The viewer count fills two views and the coupon count fills two
        // others.
        liveTimeTv.setText(data.getDateTime());
        textView14.setText(String.valueOf(data.getViewerNumber()));
        textView15.setText(String.valueOf(data.getViewerNumber()));
        textView16.setText(String.valueOf(data.getAddPurchseNumber()));
        textView28.setText(String.valueOf(data.getOncePurchseNumber()));
        textView29.setText(String.valueOf(data.getCouponGetNumber()));
        textView37.setText(String.valueOf(data.getCouponGetNumber()));
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_anchorman_fish_live;
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.closed_act_iv)
    public void onViewClicked() {
        finish();
    }
}
