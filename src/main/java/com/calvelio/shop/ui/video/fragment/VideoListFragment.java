/*
 * Shows a two-column grid of videos for one list type fixed at creation, loads it from the server
 * page by page, and lets the user open a video or toggle its like. A pull to refresh, or the
 * fragment becoming visible after its first resume, resets the page index to 0, clears dataList
 * and calls requestData; load-more calls requestData after raising the page index. requestData
 * picks the presenter call from orderType, and when no user is logged in it posts a
 * FragmentChangeEvent instead of sending a request. The success callbacks append the returned page
 * to dataList, hand the whole list to the adapter and close the refresh or load-more animation;
 * the failure callback closes it as failed.
 */
package com.calvelio.shop.ui.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.activity.PlayVideoActivity;
import com.calvelio.shop.ui.video.adapter.VideoFirstListAdapter;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.calvelio.shop.ui.video.contract.VideoClickContract;
import com.calvelio.shop.ui.video.contract.VideoListContract;
import com.calvelio.shop.ui.video.event.FragmentChangeEvent;
import com.calvelio.shop.ui.video.presenter.VideoClickPresenter;
import com.calvelio.shop.ui.video.presenter.VideoListPresenter;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.GridLayoutManagerDividerFor10;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * @Describe：视频列表界面
 */
public class VideoListFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View, VideoClickContract.View {
    @BindView(R.id.video_rc)
    RecyclerView videoRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Read from the fragment arguments in onStart. requestData switches on it, and the item click
     * passes it to PlayVideoActivity.
     */
    private String orderType;

    /**
     * A fresh request object is built for every call to requestData. It carries the current page
     * index, the page size and the logged-in customer id.
     */
    private RequestRecommendedVideoBean requestRecommendedVideoBean;
    /**
     * Page index of the latest request, starting at 0. Load-more raises it before the request, a
     * failed load-more lowers it again, and the success handlers compare it with the server's
     * total page count.
     */
    private int currentPagePostion = 0;
    /**
     * Each request asks for this many items per page.
     */
    private int currentPageSize = 10;

    private int mCurrentPosition = -1;

    private VideoFirstListAdapter videoFirstListAdapter;
    /**
     * Every item loaded so far, across all pages. It is cleared on refresh and when the fragment
     * becomes visible, and it is appended to on success. The adapter always receives the whole
     * list, not only the new page.
     */
    List<VideoListBean.VideoManagementVOPageBean.ContentBean> dataList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManagerDividerFor10 gridLayoutManagerDividerFor10;

    /**
     * Sends like and unlike requests for a tapped item. Its results come back through the
     * VideoClickContract.View callbacks at the end of this class.
     */
    private VideoClickPresenter videoClickPresenter;

    /**
     * Stores the order type in the argument bundle, so it is kept when the system recreates the
     * fragment. onStart reads it back under the same key.
     */
    public static VideoListFragment newInstance(String orderType) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        VideoListFragment videoListFragment = new VideoListFragment();
        videoListFragment.setArguments(args);
        return videoListFragment;
    }

    @Override
    protected VideoListPresenter getPresenter() {
        // The click presenter is kept in its own field. Only the list presenter is returned, and
        // requestData uses it as mPresenter.
        videoClickPresenter = new VideoClickPresenter(this);

        return new VideoListPresenter(this);
    }


    @Override
    protected void initAction() {
        super.initAction();
        initRefrushViewParams();
    }


    @Override
    public void onAllError(Throwable throwable) {
        super.onAllError(throwable);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, true);//结束刷新，传入false表示刷新失败
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, true);
        }
    }


    /**
     * fragmentIsInit becomes true only in onResume. Until then a visibility change records the
     * flag but sends no request.
     */
    private boolean fragmentIsInit;
    private boolean isVisibleToUser;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit && isVisibleToUser) {
            currentPagePostion = 0;
            dataList.clear();
            requestData();
        }

    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_video_list;
    }

    /**
     * A refresh restarts at page 0 and clears the list before requesting, so a reload does not
     * duplicate items already shown.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                dataList.clear();
                requestData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page first, so the request asks for the next page. A failed call
                // rolls it back.
                currentPagePostion += 1;
                requestData();
            }
        });
    }

    /**
     * Only the two order types in the switch send a request; any other non-null value sends
     * nothing. Both cases need a logged-in user and fill in the same paging fields. They differ
     * only in which presenter method they call.
     */
    private void requestData() {
        Log.e("cqw", "videoList=" + orderType);
        switch (orderType) {
            case "关注":
                // With no logged-in user, no request is sent. A FragmentChangeEvent is posted
                // instead, and the method returns.
                if (XiYaYaApplicationLike.userBean == null) {
                    //去登录
                    EventBus.getDefault().post(new FragmentChangeEvent());
                    return;
                }
                requestRecommendedVideoBean = new RequestRecommendedVideoBean();
                requestRecommendedVideoBean.setPageNumber(currentPagePostion);
                requestRecommendedVideoBean.setPageSize(currentPageSize);
                requestRecommendedVideoBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                mPresenter.getFollowVedioList(requestRecommendedVideoBean);
                break;
            case "点赞":

                if (XiYaYaApplicationLike.userBean == null) {
                    //去登录
                    EventBus.getDefault().post(new FragmentChangeEvent());
                    return;
                }
                requestRecommendedVideoBean = new RequestRecommendedVideoBean();
                requestRecommendedVideoBean.setPageNumber(currentPagePostion);
                requestRecommendedVideoBean.setPageSize(currentPageSize);
                requestRecommendedVideoBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                mPresenter.getStarVedioList(requestRecommendedVideoBean);
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        orderType = getArguments().getString("orderType");
        if ("推荐".equals(orderType)) {
            reSet(1);
        } else {
            reSet(2);//个人中心点赞 和 关注 用同一个布局解决
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From now on, a visibility hint of true reloads the list.
        fragmentIsInit = true;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match the register in initView, so events no longer reach
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean isLoadData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent pEvent) {
        isLoadData = false;

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);

    }

    /**
     * The layout manager, adapter and divider are created only on the first call, because
     * gridLayoutManager starts as null. Later onStart calls therefore do not add a second divider.
     * The two listeners, however, are set on every call and replace the earlier ones.
     */
    private void reSet(int type) {
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(getRContext(), 2);
            videoRc.setLayoutManager(gridLayoutManager);
            videoFirstListAdapter = new VideoFirstListAdapter(getRContext());
            videoRc.setAdapter(videoFirstListAdapter);
            // Converts 10dp to pixels for the current screen density to get the gap used by the
            // divider.
            gridLayoutManagerDividerFor10 = new GridLayoutManagerDividerFor10((int) UIUtil.dp2px(getRContext(), 10.0F));
            videoRc.addItemDecoration(gridLayoutManagerDividerFor10);
        }

        videoFirstListAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<VideoListBean.VideoManagementVOPageBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View view, List<VideoListBean.VideoManagementVOPageBean.ContentBean> data, int pos) {

                Intent intent = new Intent(getRContext(), PlayVideoActivity.class);
                intent.putExtra("data", (Serializable) data);
                intent.putExtra("index", pos);//跳转到视频播放类
                intent.putExtra("orderType", orderType);//跳转到视频播放类
                intent.putExtra("currentPagePostion", currentPagePostion);//跳转到视频播放类


                startActivity(intent);
            }
        });

        videoFirstListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<VideoListBean.VideoManagementVOPageBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View view, VideoListBean.VideoManagementVOPageBean.ContentBean data, int postion) {
                // Liking needs a logged-in user. Without one, the login screen opens and no
                // request is sent.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                VideoStarBean videoStarBean = new VideoStarBean();

                VideoStarBean.VideoLikeVOBean videoLikeVOBean = new VideoStarBean.VideoLikeVOBean();
                videoLikeVOBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                videoLikeVOBean.setVideoId(data.getVideoId());
                videoStarBean.setVideoLikeVO(videoLikeVOBean);
                // A likeIt value of 0 sends the cancel request; any other value sends the like
                // request.
                if (data.getLikeIt() == 0) {
                    videoClickPresenter.videoCancelStar(videoStarBean);
                } else {
                    videoClickPresenter.videoStar(videoStarBean);

                }
            }

            @Override
            public void setChlidClickListener_2(View view, VideoListBean.VideoManagementVOPageBean.ContentBean data, int pos) {

            }

            @Override
            public void setChlidClickListener_3(View view, VideoListBean.VideoManagementVOPageBean.ContentBean data, int pos) {

            }
        });

    }

    @Override
    public void getStarVedioListSuccess(BaseResCallBack<VideoListBean> res) {
        isLoadData = true;
        if (res.getContext() != null && res.getContext().getVideoManagementVOPage() != null) {
            List<VideoListBean.VideoManagementVOPageBean.ContentBean> contentBeans = res.getContext().getVideoManagementVOPage().getContent();
            if (contentBeans == null) {
                return;
            }
            if (currentPagePostion < res.getContext().getVideoManagementVOPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);//结束刷新，传入false表示刷新失败
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);//结束刷新，传入false表示刷新失败
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // An empty page adds nothing, but the adapter is still given the current list.
            if (contentBeans.size() > 0) {
                dataList.addAll(contentBeans);
            }
            videoFirstListAdapter.setDataList(dataList);
        }
    }

    @Override
    public void getStarVedioListFailed(BaseResCallBack<VideoListBean> errorResponse) {
        // A failure on the like list is handled the same way as a failure on the follow list.
        getFollowVedioListFailed(errorResponse);
    }

    @Override
    public void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> res) {
        isLoadData = true;
        if (res.getContext() != null && res.getContext().getVideoManagementVOPage() != null) {
            List<VideoListBean.VideoManagementVOPageBean.ContentBean> contentBeans = res.getContext().getVideoManagementVOPage().getContent();
            if (contentBeans == null) {
                return;
            }
            if (currentPagePostion < res.getContext().getVideoManagementVOPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);//结束刷新，传入false表示刷新失败
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);//结束刷新，传入false表示刷新失败
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (contentBeans.size() > 0) {
                dataList.addAll(contentBeans);
            }
            videoFirstListAdapter.setDataList(dataList);

        }
    }

    @Override
    public void getFollowVedioListFailed(BaseResCallBack<VideoListBean> errorResponse) {
        isLoadData = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, false, false);
        }

    }

    @Override
    public void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean> res) {

    }

    @Override
    public void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> errorResponse) {

    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorBaseBean, String s) {

    }

    @Override
    public void addPlayVideoCountFailed(BaseResCallBack errorResponse) {

    }

    @Override
    public void addPlayVideoCountSuccess(BaseResCallBack pRes) {

    }

    @Override
    public void videoFollowSuccess(BaseResCallBack pRes) {

    }

    @Override
    public void videoStarSuccess(BaseResCallBack pRes) {

    }

    @Override
    public void videoCancelFollowSuccess(BaseResCallBack pRes) {

    }

    @Override
    public void videoCancelStarSuccess(BaseResCallBack pRes) {

    }

    @Override
    public void videoFollowFailed(BaseResCallBack errorResponse) {

    }

    @Override
    public void videoStarFailed(BaseResCallBack errorResponse) {

    }

    @Override
    public void videoCancelFollowFailed(BaseResCallBack errorResponse) {

    }

    @Override
    public void videoCancelStarFailed(BaseResCallBack errorResponse) {

    }
}
