/*
 * Home-screen header that shows a location label, an advertising banner carousel and a search row.
 * The location text is read once at construction from a static field of HomeNativeScrollFragment,
 * so later changes to that field are not shown. The banner is filled through updateActiveUI, and
 * its item clicks open a category or goods-detail screen. A click on the search row opens the
 * search screen.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;
import com.calvelio.shop.ui.home.activity.BrokenLotCategoryActivity;
import com.calvelio.shop.ui.home.activity.BrokenLotSearchActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.adapter.BrokenLotActiveBannerAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.youth.banner.Banner;

import java.util.List;

public class BrokenLotHomeHeaderView extends LinearLayout {
    private Context context;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.active_banner)
    Banner activeBanner;
    /**
     * Replaced by a new adapter on each non-empty updateActiveUI call.
     */
    private BrokenLotActiveBannerAdapter bannerAdapter;

    public BrokenLotHomeHeaderView(Context context) {
        this(context, null);
    }

    public BrokenLotHomeHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLotHomeHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Binding must come before the location check because tvLocation is null until ButterKnife
     * assigns it.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_broken_lot_home_header, this);
        ButterKnife.bind(this, view);
        if (TextUtils.isEmpty(HomeNativeScrollFragment.appShowAddress)) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(HomeNativeScrollFragment.appShowAddress);
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise a fresh adapter is built with its click
     * listener and installed with auto loop turned on.
     */
    public void updateActiveUI(List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> advertisingCarouselImageConfigs) {
        if (advertisingCarouselImageConfigs != null && advertisingCarouselImageConfigs.size() > 0) {
            activeBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new BrokenLotActiveBannerAdapter(context, advertisingCarouselImageConfigs);
            bannerAdapter.setListener(bean -> {
                // jumpType 0 opens the category screen with jumpCode as ARG_CATE_ID. jumpType 1
                // opens goods detail with jumpSkuId and isSupermarket set to 1. A null jumpType or
                // any other value does nothing.
                if (bean.getJumpType() != null) {
                    if (bean.getJumpType() == 0) {
                        Intent intent = new Intent(context, BrokenLotCategoryActivity.class);
                        intent.putExtra("ARG_CATE_ID", bean.getJumpCode());
                        context.startActivity(intent);
                    } else if (bean.getJumpType() == 1) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsInfoId", bean.getJumpSkuId());
                        intent.putExtra("isSupermarket", 1);
                        context.startActivity(intent);
                    }
                }
            });
            activeBanner.setAdapter(bannerAdapter);
            activeBanner.isAutoLoop(true);
        } else {
            activeBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the carousel without touching its adapter, so a later non-empty updateActiveUI makes
     * it visible again.
     */
    public void hiddenBannerUI() {
        activeBanner.setVisibility(View.GONE);
    }

    /**
     * The binding class's click listener calls this for the rl_search row. Only that id is
     * handled; any other id is ignored.
     */
    @OnClick({R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                Intent intent = new Intent(context, BrokenLotSearchActivity.class);
                context.startActivity(intent);
                break;
        }
    }

}
