/*
 * Shows a vertically paged, one-video-per-screen feed of recommended videos and autoplays the page
 * in view. requestData sends the page number, page size and customer ID to VideoListPresenter.
 * getRecommendedVedioListSuccess appends each returned page to dataList and hands the list to the
 * adapter. Pull-to-refresh resets the page and the list, load-more moves to the next page, and a
 * failed load-more moves back. Like and follow taps, and play-count reports, go through
 * VideoClickPresenter. Sensors analytics timers measure how long each video stays selected.
 * initView registers with EventBus, and onDestroy unregisters and releases all players.
 */
package com.calvelio.shop.ui.video.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.JzvdStdTikTok;
import com.calvelio.shop.ui.video.OnViewPagerListener;
import com.calvelio.shop.ui.video.ViewPagerLayoutManager;
import com.calvelio.shop.ui.video.adapter.TikTokRecyclerViewAdapter;
import com.calvelio.shop.ui.video.bean.AddPlayVideoCountBean;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoFollowBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.calvelio.shop.ui.video.contract.VideoClickContract;
import com.calvelio.shop.ui.video.contract.VideoListContract;
import com.calvelio.shop.ui.video.event.HomeMainPageEvent;
import com.calvelio.shop.ui.video.presenter.VideoClickPresenter;
import com.calvelio.shop.ui.video.presenter.VideoListPresenter;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.GridLayoutManagerDividerFor10;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

public class VideoListPlayFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View, VideoClickContract.View {

    @BindView(R.id.video_rc)
    RecyclerView videoRc;

    /**
     * Handles likes, follows and play counts, separate from the list presenter that the base class
     * receives.
     */
    private VideoClickPresenter videoClickPresenter;
    /**
     * Zero-based page index sent with each request. Load-more raises it, a failed load-more lowers
     * it again, and refresh sets it back to 0.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;

    /**
     * Adapter position of the selected page. -1 means none has been selected yet, so the first
     * onPageSelected always passes the equality check.
     */
    private int mCurrentPosition = -1;

    private TikTokRecyclerViewAdapter tikTokRecyclerViewAdapter;
    private GridLayoutManagerDividerFor10 gridLayoutManagerDividerFor10;
    /**
     * Holds every item loaded since the last reset, across all pages. autoPlayVideo indexes it by
     * adapter position.
     */
    List<VideoListBean.VideoManagementVOPageBean.ContentBean> dataList = new ArrayList<>();
    /**
     * One request object reused across load-more pages, so its videoIds keep growing. Refresh and
     * becoming visible set it to null so the next request starts fresh.
     */
    private RequestRecommendedVideoBean requestRecommendedVideoBean2;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Becomes true only after the first successful list response. Until then, setUserVisibleHint
     * does not reload.
     */
    private boolean fragmentIsInit;
    private long videoTime;

    /**
     * Stores the order type in the fragment arguments under the key "orderType".
     */
    public static VideoListPlayFragment newInstance(final String orderType) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        VideoListPlayFragment fragment = new VideoListPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True after a successful load. Login events and failed loads set it back to false, so
     * onResume asks again.
     */
    private boolean isLoadData;

    @Override
    protected VideoListPresenter getPresenter() {
        // Creates the click presenter as a side effect. Only the list presenter is returned.
        videoClickPresenter = new VideoClickPresenter(this);
        return new VideoListPresenter(this);
    }

    @Override
    protected void initAction() {
        super.initAction();
        initRefrushViewParams();
    }

    private boolean isVisibleToUser;

    /**
     * Becoming visible after a first successful load throws away the list and reloads page 0.
     * Becoming hidden pauses any playing video.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("cqw","isVisibleToUser = " + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit && isVisibleToUser) {
            currentPagePostion = 0;
            requestRecommendedVideoBean2 = null;
            dataList.clear();
            requestData();
        }
        if(!isVisibleToUser){
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback and closes the analytics timer for the selected video before the screen
        // leaves.
        Jzvd.goOnPlayOnPause();
        toEnd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMainPageEvent event) {
        // Any home tab index other than 2 pauses playback.
        if (event.index != 2) {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(XiYaYaApplicationLike.TAG, "hidden = " + hidden);
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 with a new request object and an empty list, so the
                // reply replaces the feed instead of adding to it.
                currentPagePostion = 0;
                requestRecommendedVideoBean2 = null;
                dataList.clear();
                requestData();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. If it fails, getRecommendedVedioListFailed steps the
                // index back, so the same page is requested again.
                currentPagePostion++;
                requestData();
            }
        });
    }

    private void requestData() {
        if (requestRecommendedVideoBean2 == null) {
            requestRecommendedVideoBean2 = new RequestRecommendedVideoBean();
        }
        // Signed-out users get a request with no customer ID.
        if (XiYaYaApplicationLike.userBean != null) {
            requestRecommendedVideoBean2.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        }
        requestRecommendedVideoBean2.setPageNumber(currentPagePostion);
        requestRecommendedVideoBean2.setPageSize(currentPageSize);
        mPresenter.getRecommendedVedioList(requestRecommendedVideoBean2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while visible and not already loaded. A login event clears isLoadData, so
        // returning to this screen fetches the list again.
        if (isVisibleToUser && !isLoadData) {
            requestData();
        }
    }

    @Override
    public void onAllError(Throwable e) {
        super.onAllError(e);
        // After any error, whichever spinner is running closes with success and no-more-data set,
        // so further load-more is disabled.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, true);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before releasing the players, so no event can pause a released player.
        EventBus.getDefault().unregister(this);
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserLoginEvent event) {
        isLoadData = false;
    }

    @Override
    protected void initView(final View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        reSet();

    }

    /**
     * Starts the first watch timer, then attaches the paging layout manager, the adapter and the
     * listeners for page and child clicks.
     */
    private void reSet() {
        SensorsDataAPI.sharedInstance().trackTimerStart("MerchantDiscoveryVideo");
        final ViewPagerLayoutManager manager = new ViewPagerLayoutManager(getRContext(), OrientationHelper.VERTICAL);
        videoRc.setLayoutManager(manager);
        tikTokRecyclerViewAdapter = new TikTokRecyclerViewAdapter(getRContext());
        videoRc.setAdapter(tikTokRecyclerViewAdapter);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Runs once the first page is laid out. dataList must already hold index 0, or the
                // play-count lookup throws.
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Stops all players only when the page leaving is the selected one. Releasing a
                // neighbour that was never played is ignored.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Landing on the same position again does nothing, which avoids a second play
                // start and a second play-count report.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
                // Runs after mCurrentPosition is updated, so the timer end it records carries the
                // store and video of the newly selected item.
                toEnd();
                // Starts the next watch timer 200 ms later, after toEnd has closed the previous
                // one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SensorsDataAPI.sharedInstance().trackTimerStart("MerchantDiscoveryVideo");
                    }
                }, 200);
            }
        });


        tikTokRecyclerViewAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<VideoListBean.VideoManagementVOPageBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View view, VideoListBean.VideoManagementVOPageBean.ContentBean item, int pos) {
                //点赞
                if (XiYaYaApplicationLike.userBean == null) {
                    // Liking needs a signed-in user, so signed-out users are sent to password
                    // login instead.
                    startAct(PasswordLoginActivity.class);
                    return;
                }

                VideoStarBean bean = new VideoStarBean();
                VideoStarBean.VideoLikeVOBean videoLikeVOBean = new VideoStarBean.VideoLikeVOBean();
                videoLikeVOBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                videoLikeVOBean.setVideoId(item.getVideoId());
                bean.setVideoLikeVO(videoLikeVOBean);

                // A likeIt value of 0 sends an unlike and any other value sends a like, each with
                // the matching analytics event. The item's own likeIt value is not changed here.
                if (item.getLikeIt() == 0) {
                    videoClickPresenter.videoCancelStar(bean);
                    DataPoint.merchantDiscoveryUpvote(item,false);
                } else {
                    videoClickPresenter.videoStar(bean);
                    DataPoint.merchantDiscoveryUpvote(item,true);
                }
            }

            @Override
            public void setChlidClickListener_2(View view, VideoListBean.VideoManagementVOPageBean.ContentBean item, int pos) {
                //关注
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }

                VideoFollowBean bean = new VideoFollowBean();
                bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                bean.setCoverFollowCustomerId(item.getCoverFollowCustomerId());
                bean.setStoreId(item.getStoreId());
                // An isFollow value of 1 sends a follow and any other value sends an unfollow. The
                // store's ID and name go to analytics either way.
                if (item.getIsFollow() == 1) {
                    DataPoint.merchantDiscoveryConcern(item.getStoreId(), item.getStoreName(), true);
                    videoClickPresenter.videoFollow(bean);
                } else {
                    DataPoint.merchantDiscoveryConcern(item.getStoreId(), item.getStoreName(), false);
                    videoClickPresenter.videoCancelFollow(bean);
                }
            }

            @Override
            public void setChlidClickListener_3(View view, VideoListBean.VideoManagementVOPageBean.ContentBean item, int pos) {
            }
        });
    }

    //神策埋点
    private void toEnd() {
        // Runs only when mCurrentPosition is 1 or more, so the initial -1 and position 0 record
        // nothing. Example: after swiping to position 3, it sends item 3's store ID, store name
        // and video ID, then flushes the queued events.
        if (mCurrentPosition - 1 >= 0) {
            try {
                VideoListBean.VideoManagementVOPageBean.ContentBean dataItem = tikTokRecyclerViewAdapter.getDataItem(mCurrentPosition);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("store_id", dataItem.getStoreId());
                jsonObject.put("store_name", dataItem.getStoreName());
                jsonObject.put("video_id", dataItem.getVideoId());
                SensorsDataAPI.sharedInstance().trackTimerEnd("MerchantDiscoveryVideo", jsonObject);
                SensorsDataAPI.sharedInstance().flush();
            } catch (Exception e) {

            }

        }
    }

    /**
     * Plays the player found in the RecyclerView's first attached child. position only chooses
     * which dataList entry's video ID is reported as played.
     */
    private void autoPlayVideo(final int position) {
        if (videoRc != null && videoRc.getChildAt(0) != null) {
            JzvdStdTikTok jzvdStdTikTok = videoRc.getChildAt(0).findViewById(R.id.videoplayer);
            if (jzvdStdTikTok != null) {
                jzvdStdTikTok.startVideoAfterPreloading();
                // 上报播放次数
                AddPlayVideoCountBean bean = new AddPlayVideoCountBean();
                if (XiYaYaApplicationLike.userBean != null) {
                    bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                }
                bean.setVideoId(String.valueOf(dataList.get(position).getVideoId()));
                videoClickPresenter.addPlayVideoCount(bean);
            }

        }
    }

    /**
     * Marks the feed as loaded before any checks. An empty envelope closes only a running
     * load-more, with a 1000 ms delay and no-more-data set.
     */
    @Override
    public void getRecommendedVedioListSuccess(final BaseResCallBack<VideoListBean> back) {
        isLoadData = true;
        fragmentIsInit = true;
        Log.e("cqw", "videoPlayListSuccess=");
        if (back.getContext() == null || back.getContext().getVideoManagementVOPage() == null) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(1000, true, true);
            }
            return;
        }

        List<VideoListBean.VideoManagementVOPageBean.ContentBean> content = back.getContext().getVideoManagementVOPage().getContent();
        if (content == null) return;
        // Compares the page index with the server's total page count to decide whether load-more
        // stays enabled. With 3 total pages, page 2 gives 2 < 3 and leaves more data; page 3 gives
        // no more data.
        if (currentPagePostion < back.getContext().getVideoManagementVOPage().getTotalPages()) {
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

        // An empty page leaves the list unchanged, but the adapter still gets the current list.
        if (content.size() > 0) {
            dataList.addAll(content);
        }

        // Adds the ID of every item now in dataList, not just the new page, to the reused request
        // bean's videoIds. The next load-more sends them with the request.
        for (int i = 0; i < dataList.size(); i++) {
            requestRecommendedVideoBean2.getVideoIds().add(dataList.get(i).getVideoId());
        }
        tikTokRecyclerViewAdapter.setDataList(dataList);
    }

    @Override
    public void getRecommendedVedioListFailed(final BaseResCallBack<VideoListBean> back) {
        // Clears the loaded flag so onResume can retry the request.
        isLoadData = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            // Undoes the page step made by onLoadMore, so retrying load-more asks for the same
            // page.
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getFollowVedioListFailed(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getStarVedioListSuccess(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getStarVedioListFailed(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void addPlayVideoCountSuccess(BaseResCallBack back) {

    }

    @Override
    public void addPlayVideoCountFailed(BaseResCallBack back) {

    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String errMsg) {

    }

    //点赞
    @Override
    public void videoStarSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoStarFailed(BaseResCallBack back) {

    }

    @Override
    public void videoCancelStarSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoCancelStarFailed(BaseResCallBack back) {

    }

    @Override
    public void videoFollowSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoFollowFailed(BaseResCallBack back) {

    }

    @Override
    public void videoCancelFollowSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoCancelFollowFailed(BaseResCallBack back) {

    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_video_list;
    }

}
