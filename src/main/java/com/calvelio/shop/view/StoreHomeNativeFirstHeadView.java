/*
 * A store home header holding several parts: an activity image list, a scrolling notice line, an
 * empty-state panel and a banner pager that mixes image and video pages. Only the one-argument
 * constructor inflates the layout and binds the views. The list shows cached items or a skeleton
 * until setActiveData delivers data. controllerBanner installs a new adapter, jumps to a middle
 * page and starts mLoopRunnable on the shared Handler. That timer advances image pages; landing on
 * a page with a VideoView stops the timer and plays the video. Callers drive pausing and resuming
 * through stopBanner, startBanner, onVideoPause, onVideoResume and delCallBack.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.ui.home.adapter.BannerAdapter;
import com.calvelio.shop.ui.home.adapter.NewHomeNativeActiveAdapter;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.widget.VolumeChangeObserver;
import com.calvelio.shop.util.CacheUtils;
import com.calvelio.shop.util.VolumeUtil;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.List;

public class StoreHomeNativeFirstHeadView extends LinearLayout {

    @BindView(R.id.app_active_image_rc)
    RecyclerView appActiveImageRc;
    @BindView(R.id.tv_active_info)
    TextView tvActiveInfo;
    @BindView(R.id.ll_active_info)
    LinearLayout llActiveInfo;
    @BindView(R.id.re_empty_view)
    RelativeLayout reEmptyView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Milliseconds between automatic advances. controllerBanner replaces it with the first item's
     * duration in seconds times 1000.
     */
    private long mDelayedTime = 4000;
    private BannerAdapter bannerAdapter;
    /**
     * Middle page chosen by getStartItem; startFirstVideo plays the video at this page.
     */
    private int mStartIndex = 0;
    /**
     * Lets startFirstVideo run once per controllerBanner call, whether it is reached directly or
     * from the attach listener.
     */
    private boolean isFirst = true;
    private Handler mHandler = new Handler();
    private RecyclerViewSkeletonScreen skeletonScreenSecond;
    private NewHomeNativeActiveAdapter homeNativeActiveAdapter;
    private Context context;

    public StoreHomeNativeFirstHeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public StoreHomeNativeFirstHeadView(Context context, AttributeSet attrs) {
        // Unlike the one-argument constructor, this does not set context or call init.
        super(context, attrs);
    }

    public StoreHomeNativeFirstHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.new_store_head_native_home, this);
        ButterKnife.bind(this, rootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        appActiveImageRc.setLayoutManager(linearLayoutManager);
        homeNativeActiveAdapter = new NewHomeNativeActiveAdapter(context);
        appActiveImageRc.setAdapter(homeNativeActiveAdapter);
        appActiveImageRc.setNestedScrollingEnabled(false);
        // If a cached list exists it is shown at once. Otherwise a two-row skeleton covers the
        // list until setActiveData hides it.
        List<HomeNativeBean.AdvertisingVOListBean> storeActiveCache = (List<HomeNativeBean.AdvertisingVOListBean>) CacheUtils.getDataFromCache(context, XiYaYaConstant.SORT_NEW_HOME_ACTIVE_DATA);
        if (storeActiveCache != null) {
            homeNativeActiveAdapter.setDataList(storeActiveCache);
        } else {
            skeletonScreenSecond = Skeleton.bind(appActiveImageRc).adapter(homeNativeActiveAdapter).load(R.layout.item_skeleton_active_image).count(2).show();
        }

        tvActiveInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only scrolls while the TextView is selected.
        tvActiveInfo.setSelected(true);
    }


    public void controllerActiveInfo(String remark) {
        // A null or empty remark leaves the info row as it was; this method never hides it.
        if (!TextUtils.isEmpty(remark)) {
            llActiveInfo.setVisibility(VISIBLE);
            tvActiveInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvActiveInfo.setSelected(true);
            tvActiveInfo.setText(remark);
        }
    }

    /**
     * Returns a position far from both ends of the pager that is a multiple of count, or 0 for an
     * empty list. For count 4: 300*4 = 1200, halved to 600, and 600 % 4 == 0, so 600 is returned.
     */
    private int getStartItem(int count) {
        if (count == 0) {
            return 0;
        }
        int val = 300 * count;
        val = val / 2;
        if (val % count == 0) {
            return val;
        } else {
            while (val % count != 0) {
                val++;
            }
            return val;
        }
    }

    public void controllerBanner(List<HomeBaseAdvertBean.HomePageAdv> homePageData) {
        // A null or empty list leaves the banner untouched.
        if (homePageData != null && homePageData.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            isFirst = true;
            // Listeners are attached only before the first adapter exists, so each is added to the
            // pager once.
            if (bannerAdapter == null) {
                initViewPager();
            }
            VolumeUtil.muteSystem(context);
            // Each call builds a fresh adapter and replaces the previous one.
            bannerAdapter = new BannerAdapter(context, homePageData, this);
            viewPager.setAdapter(bannerAdapter);
            mStartIndex = getStartItem(homePageData.size());
            viewPager.setCurrentItem(mStartIndex);
            // When the pager is already attached, no attach event follows, so the first-page
            // video is started here.
            if (ViewCompat.isAttachedToWindow(viewPager)) {
                startFirstVideo();
            }

            // Clears any pending tick before deciding whether to schedule a new one.
            mHandler.removeCallbacks(mLoopRunnable);
            // The timer is scheduled only when the first item's material type is 0. Example:
            // duration 5 gives 5000 ms, and duration 0 falls back to 4000 ms.
            if (homePageData.get(0).getMaterialType() == 0) {
                mDelayedTime = homePageData.get(0).getDuration() * 1000;
                if (mDelayedTime == 0) {
                    mDelayedTime = 4000;
                }
                mHandler.postDelayed(mLoopRunnable, mDelayedTime);
            }

        }
    }

    public void hideViewpager() {
        viewPager.setVisibility(View.GONE);
    }


    /**
     * The page the auto-advance last moved to or that a swipe settled on.
     */
    private int currentPosition1;

    private void startFirstVideo() {
        if (isFirst) {
            isFirst = false;
            // Waits 800 ms before playing the starting page's video.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleVideo(mStartIndex);
                }
            }, 800);
        }
    }

    /**
     * Public, but controllerBanner calls it only while bannerAdapter is null.
     */
    public void initViewPager() {
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startFirstVideo();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page reported by onPageScrolled; oldPosition is the page at the moment dragging
            // began.
            private int position;
            private int oldPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.position = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finished swipe is recognised when the pager goes idle on a page other than the
                // one where the drag started, for example dragged at 600 and settled on 601.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    oldPosition = this.position;
                } else if (state == ViewPager.SCROLL_STATE_IDLE && position != this.oldPosition) {
                    if (bannerAdapter == null) {
                        return;
                    }
                    int position = this.position;
                    // Type 0 restarts the timer from a full delay. handleVideo then runs for every
                    // settled page and cancels the timer again if that page has a video.
                    if (bannerAdapter.getType(position) == 0) {

                        mHandler.removeCallbacks(mLoopRunnable);
                        currentPosition1 = position;
                        mHandler.postDelayed(mLoopRunnable, mDelayedTime);
                    }
                    handleVideo(position);
                }
            }
        });
    }

    public void onVideoResume() {
        if (bannerAdapter != null) {
            // Resuming always mutes the system volume and sets voice flag 0, then restarts the
            // current page's video from the beginning.
            VolumeUtil.muteSystem(context);
            bannerAdapter.setVoiceFlag(0);
            bannerAdapter.changeAllVoice();
        }
        if (bannerAdapter != null && bannerAdapter.getHashMap() != null) {
            // The adapter's map is looked up by pager position, giving the VideoView for the page
            // on screen, if any.
            VideoView v = (VideoView) bannerAdapter.getHashMap().get(viewPager.getCurrentItem());
            if (v != null) {
                v.seekTo(0);
                v.start();
            }
        }
    }

    public void onVideoPause() {
        if (bannerAdapter != null && bannerAdapter.getHashMap() != null) {
            VideoView v = (VideoView) bannerAdapter.getHashMap().get(viewPager.getCurrentItem());
            if (v != null) {
                v.pause();
            }
        }
    }

    public void stopBanner() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public void startBanner() {
        // Removing first keeps at most one pending tick, even if this is called repeatedly.
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, mDelayedTime);
    }

    private void handleVideo(int position) {
        if (bannerAdapter == null) {
            return;
        }
        VideoView v = (VideoView) bannerAdapter.getHashMap().get(position);
        // Every video is stopped before the chosen one starts. The timer is cancelled only when
        // this page has a video, so image pages keep advancing.
        bannerAdapter.stopAllVideo();
        if (v != null) {
            mHandler.removeCallbacks(mLoopRunnable);
            v.start();
        }
    }

    /**
     * The flag goes straight to the adapter; setVolumeChangeObserver passes 0 for zero volume and
     * 1 otherwise.
     */
    public void changeVoice(int flag) {
        if (bannerAdapter != null) {
            bannerAdapter.setVoiceFlag(flag);
            bannerAdapter.changeAllVoice();
        }
    }

    public void toNext() {
        // Advances one page immediately instead of waiting for the delay.
        mHandler.post(mLoopRunnable);
    }

    /**
     * One auto-advance step. It reschedules itself only while it lands on pages of type 0, so a
     * video page halts the loop until startBanner, toNext or a swipe onto a type-0 page restarts
     * it.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (bannerAdapter == null) {
                return;
            }
            currentPosition1 = viewPager.getCurrentItem();
            currentPosition1++;
            //如果当前页是最后一页，将位置置为0，并回到“第一页”；
            if (currentPosition1 == bannerAdapter.getCount() - 1) {
                currentPosition1 = 0;
                viewPager.setCurrentItem(currentPosition1, false);
            }
            //如果不是最后一页，翻到下一页
            else {
                viewPager.setCurrentItem(currentPosition1);
            }
            //如果是图片则一直轮播
            if (bannerAdapter.getType(currentPosition1) == 0) {
                mHandler.postDelayed(this, mDelayedTime);
            }
        }
    };

    public void setBannerGone() {
        viewPager.setVisibility(GONE);
    }

    public void setMofangGone() {
        appActiveImageRc.setVisibility(GONE);
    }

    public void setShowMofang() {
        appActiveImageRc.setVisibility(VISIBLE);
    }

    public void showEmptyView() {
        reEmptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        reEmptyView.setVisibility(GONE);
    }

    /**
     * Does nothing if init never created the adapter. The skeleton is hidden only when the cache
     * was empty at init.
     */
    public void setActiveData(List<HomeNativeBean.AdvertisingVOListBean> storeActiveData) {
        if (homeNativeActiveAdapter != null) {
            homeNativeActiveAdapter.setDataList(storeActiveData);
            if (skeletonScreenSecond != null) {
                skeletonScreenSecond.hide();
            }
        }
    }

    public void delCallBack() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public void setVolumeChangeObserver(VolumeChangeObserver volumeChangeObserver) {
        // Replaces whatever listener the observer held before.
        volumeChangeObserver.setVolumeChangeListener(new VolumeChangeObserver.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(int volume) {
                if (bannerAdapter != null) {
                    if (volume == 0) {
                        bannerAdapter.setVoiceFlag(0);
                    } else {
                        bannerAdapter.setVoiceFlag(1);
                    }
                    bannerAdapter.changeAllVoice();
                }
            }
        });
    }

}
