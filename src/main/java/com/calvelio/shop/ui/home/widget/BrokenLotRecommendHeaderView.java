/*
 * Recommendation header with three sections: a five-column grid of categories, up to two
 * advertising tiles, and a horizontal list of popular goods inside a card. Each section is filled
 * by its own update method, which shows or hides that section's container depending on whether
 * data arrived. The popular banner URL and goods list passed to updatePopularUI are kept in fields
 * so the "more" click can forward them to the popular screen. A click before any update sends null
 * values.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BrokenLotActiveActivity;
import com.calvelio.shop.ui.home.activity.BrokenLotPopularActivity;
import com.calvelio.shop.ui.home.adapter.BrokenLotRecommendPopularAdapter;
import com.calvelio.shop.ui.home.adapter.BrokenLotRecommendSortAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class BrokenLotRecommendHeaderView extends LinearLayout {
    private Context context;

    @BindView(R.id.recycler_sort_view)
    RecyclerView sortRecycleView;
    private BrokenLotRecommendSortAdapter sortAdapter;

    @BindView(R.id.layout_active)
    LinearLayout layoutActive;
    /**
     * Set by updatePopularUI and read later by the "more" click handler. Both stay null until that
     * first call.
     */
    private String popularBannerUrl;
    private List<GoodsListBean.EsGoodsBean.ContentBean> popularGoodsContents;

    @BindView(R.id.recycler_popular_view)
    RecyclerView popularRecyclerView;
    @BindView(R.id.layout_popular_container)
    CardView layoutPopularContainer;
    @BindView(R.id.layout_popular)
    LinearLayout layoutPopular;
    private BrokenLotRecommendPopularAdapter popularAdapter;

    public BrokenLotRecommendHeaderView(Context context) {
        this(context, null);
    }

    public BrokenLotRecommendHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLotRecommendHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Both adapters are created here, after binding, so the update methods can hand them data
     * without checking the recycler views for null.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_broken_lot_recommend_header, this);
        ButterKnife.bind(this, view);
        sortAdapter = new BrokenLotRecommendSortAdapter(context);
        // Five categories per row.
        sortRecycleView.setLayoutManager(new GridLayoutManager(context, 5));
        sortRecycleView.setAdapter(sortAdapter);
        popularAdapter = new BrokenLotRecommendPopularAdapter(context);
        popularRecyclerView.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        popularRecyclerView.setAdapter(popularAdapter);
    }

    /**
     * Forwards the last popular goods list and banner URL to the popular screen. The cast throws
     * if the list given to updatePopularUI is not Serializable; a null list passes through.
     */
    @OnClick({R.id.tv_popular_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_popular_more:
                Intent intent = new Intent(context, BrokenLotPopularActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_PARAMS", (Serializable) popularGoodsContents);
                bundle.putString("ARG_BANNER_URL", popularBannerUrl);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * A null list is ignored, so the grid keeps its previous data.
     */
    public void updateCategoryUI(List<SortBean> dataList) {
        if (sortAdapter != null && dataList != null) {
            sortAdapter.setDataList(dataList);
        }
    }

    /**
     * A null or empty list hides the active strip. Otherwise at most the first two entries are
     * used: with five entries, subList(0, 2) keeps entries 0 and 1 as a view of the original list,
     * not a copy.
     */
    public void updateActiveUI(List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> advertisingConfigList) {
        if (advertisingConfigList != null && advertisingConfigList.size() > 0) {
            //最多展示两个广告位
            List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> beanList;
            if (advertisingConfigList.size() > 2) {
                beanList = advertisingConfigList.subList(0, 2);
            } else {
                beanList = advertisingConfigList;
            }
            layoutActive.setVisibility(View.VISIBLE);
            generateActiveItemLayout(beanList);
        } else {
            layoutActive.setVisibility(View.GONE);
        }
    }

    /**
     * Old tiles are removed first so repeated calls don't stack them. Each tile is inflated with
     * attachToRoot false so layoutActive supplies its layout params, then attached with addView.
     */
    private void generateActiveItemLayout(List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> beanList) {
        layoutActive.removeAllViews();
        for (BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean bean : beanList) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_broken_lot_recommend_active_second, layoutActive, false);
            ImageView imageView = view.findViewById(R.id.img_active);
            // With no image URL the tile's image stays empty, but the tile is still added and
            // clickable.
            if (!TextUtils.isEmpty(bean.getAdvertisingImageUrl())) {
                Glide.with(context).load(bean.getAdvertisingImageUrl()).into(imageView);
            }

            // The lambda captures its own bean, so each tile opens the active screen with that
            // tile's goods configs and banner URL. It then passes the clicked view to the
            // analytics helper's click tracking.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(context, BrokenLotActiveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_PARAMS", (Serializable) bean.getAdvertisingRetailGoodsConfigs());
                bundle.putString("ARG_BANNER_URL", bean.getColumnsBannerImageUrl());
                intent.putExtras(bundle);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            layoutActive.addView(view);
        }
    }

    /**
     * The URL and list are stored even when the list is empty, so a later "more" click uses them.
     * A non-empty list shows the card and sets the listener before the data.
     */
    public void updatePopularUI(String bannerImageUrl, List<GoodsListBean.EsGoodsBean.ContentBean> contentBean, BrokenLotRecommendPopularAdapter.OnItemClickListener listener) {
        this.popularBannerUrl = bannerImageUrl;
        this.popularGoodsContents = contentBean;
        if (popularGoodsContents != null && popularGoodsContents.size() > 0) {
            layoutPopularContainer.setVisibility(View.VISIBLE);
            popularAdapter.setOnItemClickListener(listener);
            popularAdapter.setDataList(this.popularGoodsContents);
        } else {
            hidePopularLayout();
        }
    }

    /**
     * Hides only the outer card; the adapter keeps whatever data it last held.
     */
    public void hidePopularLayout() {
        layoutPopularContainer.setVisibility(View.GONE);
    }
}
