/*
 * Shows a vertically paged, full-screen list of videos passed in through the launching intent,
 * starting at the tapped index, and plays whichever page the pager layout manager reports as
 * selected. Item clicks from the adapter become like/unlike and follow/unfollow requests through a
 * second presenter; a user who is not logged in is sent to the password login screen instead.
 * Pulling up at the bottom raises the page counter and asks the main presenter for the next page
 * of the list named by orderType. Each success callback appends to the shared contentBeans list
 * and resets the adapter, and each failure rolls the counter back. Playback is released when the
 * current page leaves or the activity pauses.
 */
package com.calvelio.shop.ui.video.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok2;
import com.calvelio.shop.ui.video.OnViewPagerListener;
import com.calvelio.shop.ui.video.ViewPagerLayoutManager;
import com.calvelio.shop.ui.video.adapter.TikTokRecyclerViewForFollowAdapter;
import com.calvelio.shop.ui.video.bean.AddPlayVideoCountBean;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoFollowBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.calvelio.shop.ui.video.contract.VideoClickContract;
import com.calvelio.shop.ui.video.contract.VideoListContract;
import com.calvelio.shop.ui.video.presenter.VideoClickPresenter;
import com.calvelio.shop.ui.video.presenter.VideoListPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Implements both contract views, so one activity receives callbacks from the list presenter (the
 * base class's mPresenter) and from the click presenter.
 */
public class PlayVideoActivity extends BaseActivity<VideoListPresenter> implements VideoListContract.View, VideoClickContract.View {

    @BindView(R.id.video_list)
    RecyclerView videoList;

    boolean mFull = false;
    @BindView(R.id.top_view)
    View top_view;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    private TikTokRecyclerViewForFollowAdapter tikTokRecyclerViewAdapter;

    /**
     * Starts at -1, so the first onPageSelected for any real position (0 or higher) differs from
     * it and starts playback.
     */
    private int mCurrentPosition = -1;

    private RequestRecommendedVideoBean requestRecommendedVideoBean;
    private VideoClickPresenter videoClickPresenter;
    /**
     * The list from the intent; this same instance is handed to the adapter, grows with each
     * loaded page and is indexed by pager position when reporting plays, so pager positions and
     * list indices line up.
     */
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> contentBeans;
    /**
     * Position of the tapped video on the previous screen, used for the first scroll and for the
     * autoplay in onInitComplete.
     */
    private int index;
    /**
     * Page number last requested: taken from the intent, raised before each load-more request and
     * lowered again if that request fails. For example, intent value 2, load-more asks for 3, and
     * a failure returns it to 2.
     */
    private int currentPagePostion = 0;
    /**
     * Page size sent with every list request.
     */
    private int currentPageSize = 10;
    /**
     * Chooses which list endpoint requestData calls.
     */
    private String orderType;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @Override
    protected VideoListPresenter getPresenter() {
        videoClickPresenter = new VideoClickPresenter(this);
        return new VideoListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens; it is set
        // before the base onCreate runs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Fills videoList, top_view and refreshLayout through the generated binding; it must run
        // before ImmersionBar reads top_view and before any of these views is touched.
        ButterKnife.bind(this);
        // Treats top_view as the title bar under a black status bar with light icons (dark font
        // off).
        ImmersionBar.with(this)
                .titleBar(top_view)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .init();
        // Unchecked cast of the serializable "data" extra to the list of content beans.
        contentBeans = (List<VideoListBean.VideoManagementVOPageBean.ContentBean>) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);
        currentPagePostion = getIntent().getIntExtra("currentPagePostion", 0);
        orderType = getIntent().getStringExtra("orderType");
        // The cast below depends on ViewPagerLayoutManager being a LinearLayoutManager; offset 0
        // puts the tapped item's top at the top of the list so it fills the page.
        mViewPagerLayoutManager = new ViewPagerLayoutManager(PlayVideoActivity.this, OrientationHelper.VERTICAL);
        videoList.setLayoutManager(mViewPagerLayoutManager);
        tikTokRecyclerViewAdapter = new TikTokRecyclerViewForFollowAdapter(this);
        videoList.setAdapter(tikTokRecyclerViewAdapter);
        ((LinearLayoutManager) videoList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        // The pending scroll is applied on the next layout pass, which runs after this data is
        // set.
        tikTokRecyclerViewAdapter.setDataList(contentBeans);
        tikTokRecyclerViewAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<VideoListBean.VideoManagementVOPageBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View v, VideoListBean.VideoManagementVOPageBean.ContentBean bean, int position) {
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                VideoStarBean videoStarBean = new VideoStarBean();
                VideoStarBean.VideoLikeVOBean videoLikeVOBean = new VideoStarBean.VideoLikeVOBean();
                videoLikeVOBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                videoLikeVOBean.setVideoId(bean.getVideoId());
                videoStarBean.setVideoLikeVO(videoLikeVOBean);
                if (bean.getLikeIt()==0){
                    videoClickPresenter.videoCancelStar(videoStarBean);
                }else {
                    videoClickPresenter.videoStar(videoStarBean);
                }
            }

            @Override
            public void setChlidClickListener_2(View v, VideoListBean.VideoManagementVOPageBean.ContentBean bean, int position) {
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                VideoFollowBean videoFollowBean = new VideoFollowBean();
                videoFollowBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                videoFollowBean.setCoverFollowCustomerId(bean.getCoverFollowCustomerId());
                if (bean.getIsFollow() == 1) {
                    videoClickPresenter.videoFollow(videoFollowBean);
                } else {
                    videoClickPresenter.videoCancelFollow(videoFollowBean);
                }
            }

            @Override
            public void setChlidClickListener_3(View v, VideoListBean.VideoManagementVOPageBean.ContentBean bean, int position) {

            }
        });
        initRefrushViewParams();
    }

    @Override
    protected void initData() {
        // These pager callbacks drive all playback on this screen.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放进入时选中的视频
                autoPlayVideo(index);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
            }
        });
    }


    /**
     * Starts the video player found in the first child currently attached to the RecyclerView,
     * then reports one play for the video at position in contentBeans. It does nothing when the
     * list is gone, has no child or the child holds no player view; position must be a valid index
     * into contentBeans.
     */
    private void autoPlayVideo(int position) {
        if (videoList == null) {
            return;
        }
        if (videoList.getChildAt(0) != null) {
            JzvdStdTikTok2 jzvdStdTikTok = videoList.getChildAt(0).findViewById(R.id.videoplayer);
            if (jzvdStdTikTok != null) {
                jzvdStdTikTok.startVideoAfterPreloading();
                AddPlayVideoCountBean bean = new AddPlayVideoCountBean();
                // Guests still report the play, only without a customer id.
                if (XiYaYaApplicationLike.userBean!=null){
                    bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                }
                // The request bean carries the video id as a String.
                bean.setVideoId(String.valueOf(contentBeans.get(position).getVideoId()));
                videoClickPresenter.addPlayVideoCount(bean);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen is left; playback starts again only through the pager
        // callbacks.
        Jzvd.releaseAllVideos();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to the base handling and the
        // analytics tracking, and the base result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        boolean onItemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return onItemSelected;
    }

    private void initRefrushViewParams() {
        // Pull-down refresh is off; only the load-more footer is active.
        refreshLayout.setEnableRefresh(false);
        ClassicsFooter classicsFooter=new ClassicsFooter(getRContext());
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(layout -> {
        });
        // Raises the page number first, so requestData sends the next page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPagePostion++;
            requestData();
        });
    }


    private void requestData(){
        // Matches orderType against the recommended, liked and followed list names; any other
        // value sends no request.
        switch (orderType) {
            case "推荐":
                // The recommended request bean is built once and reused so its videoIds keeps
                // growing across pages; on first use it is seeded with every video already shown.
                if (requestRecommendedVideoBean==null){
                    requestRecommendedVideoBean = new RequestRecommendedVideoBean();
                    //第一次进来需要把别的页面当前那个视频添加到不重复视频列表
                    int size = contentBeans.size();
                    for (int i = 0; i < size; i++) {
                        requestRecommendedVideoBean.getVideoIds().add(contentBeans.get(i).getVideoId());
                    }
                }
                // Page number and size are refreshed on the reused bean before each call.
                requestRecommendedVideoBean.setPageNumber(currentPagePostion);
                requestRecommendedVideoBean.setPageSize(currentPageSize);
                if (XiYaYaApplicationLike.userBean!=null){
                    requestRecommendedVideoBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                }
                mPresenter.getRecommendedVedioList(requestRecommendedVideoBean);
                break;
            case "点赞":
                // Liked and followed lists get a fresh bean each time, with no video id list, and
                // read the customer id without a null check.
                requestRecommendedVideoBean = new RequestRecommendedVideoBean();
                requestRecommendedVideoBean.setPageNumber(currentPagePostion);
                requestRecommendedVideoBean.setPageSize(currentPageSize);
                requestRecommendedVideoBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                mPresenter.getStarVedioList(requestRecommendedVideoBean);
                break;
            case "关注":
                requestRecommendedVideoBean = new RequestRecommendedVideoBean();
                requestRecommendedVideoBean.setPageNumber(currentPagePostion);
                requestRecommendedVideoBean.setPageSize(currentPageSize);
                requestRecommendedVideoBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                mPresenter.getFollowVedioList(requestRecommendedVideoBean);
                break;
        }

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_video_play;
    }

    @Override
    public void addPlayVideoCountSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void addPlayVideoCountFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoFollowSuccess(BaseResCallBack baseResCallBack) {
    }

    @Override
    public void videoFollowFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoCancelFollowSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoCancelFollowFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoStarSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoStarFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoCancelStarSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void videoCancelStarFailed(BaseResCallBack baseResCallBack) {

    }
    @Override
    public void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean> baseResCallBack) {
        // Proceeds only when both the context and its page object are present; a null content list
        // returns without finishing the loader.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getVideoManagementVOPage() != null) {

            List<VideoListBean.VideoManagementVOPageBean.ContentBean> data = baseResCallBack.getContext().getVideoManagementVOPage().getContent();
            if (data == null) {
                return;
            }
            //停止刷新或者加载
            if (currentPagePostion < baseResCallBack.getContext().getVideoManagementVOPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (data.size() > 0) {
                contentBeans.addAll(data);
            }
            //添加当前列表的视频id 到不重复id列表
            int size = contentBeans.size();
            for (int i = 0; i < size; i++) {
                requestRecommendedVideoBean.getVideoIds().add(contentBeans.get(i).getVideoId());
            }
            // Passes the same list instance back to the adapter after appending.
            tikTokRecyclerViewAdapter.setDataList(contentBeans);
        } else {

            if (refreshLayout.isLoading()) {

                // No page object: loading ends after 1000 ms and is marked as having no more data.
                refreshLayout.finishLoadMore(1000, true, true);
            }
        }
    }

    @Override
    public void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> baseResCallBack) {
        if (refreshLayout.isLoading()) {
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void getStarVedioListSuccess(BaseResCallBack<VideoListBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getVideoManagementVOPage() != null) {
            List<VideoListBean.VideoManagementVOPageBean.ContentBean> data = baseResCallBack.getContext().getVideoManagementVOPage().getContent();
            if (data == null) {
                return;
            }
            //停止刷新或者加载
            if (currentPagePostion < baseResCallBack.getContext().getVideoManagementVOPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (data.size() > 0) {
                contentBeans.addAll(data);
            }
            tikTokRecyclerViewAdapter.setDataList(contentBeans);
        }
    }

    @Override
    public void getStarVedioListFailed(BaseResCallBack<VideoListBean> baseResCallBack) {
        // Uses the recommended list's failure handling.
        getRecommendedVedioListFailed(baseResCallBack);
    }

    @Override
    public void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getVideoManagementVOPage() != null) {
            List<VideoListBean.VideoManagementVOPageBean.ContentBean> data = baseResCallBack.getContext().getVideoManagementVOPage().getContent();
            if (data == null) {
                return;
            }
            //停止刷新或者加载
            if (currentPagePostion < baseResCallBack.getContext().getVideoManagementVOPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (data.size() > 0) {
                contentBeans.addAll(data);
            }
            tikTokRecyclerViewAdapter.setDataList(contentBeans);
        }
    }

    @Override
    public void getFollowVedioListFailed(BaseResCallBack<VideoListBean> baseResCallBack) {
        // Uses the recommended list's failure handling.
        getRecommendedVedioListFailed(baseResCallBack);
    }
}
