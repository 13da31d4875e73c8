/*
 * Shows a two-column staggered grid of recommended goods under a header view that holds a banner,
 * a scrolling headline line and a video. Two requests feed it: an advert request fills the header
 * and stores a splash image URL, and a paged goods request whose pages are appended to dataList.
 * Scroll-triggered paging, pull-to-refresh, the footer's load-more and a refresh event all share
 * the paging fields, and a goods response is applied only while its page still equals
 * currentPagePosition. EventBus events drive scroll-to-top, pausing and resuming the header video
 * and banner, and clearing buy counts, while child clicks add goods to the stock list or the cart.
 */
package com.calvelio.shop.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.common.MediaManager;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.MallCategoryGoodsAdapter;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.event.HomeAdverEvent;
import com.calvelio.shop.ui.home.event.HomeChildFragmentImageClickSendTopEvent;
import com.calvelio.shop.ui.home.event.HomeChildRefreshEvent;
import com.calvelio.shop.ui.home.event.HomePageRocketClickSendTopEvent;
import com.calvelio.shop.ui.home.event.ShareGoodsEvent;
import com.calvelio.shop.ui.home.event.ToSelectFirstEvent;
import com.calvelio.shop.ui.home.widget.VolumeChangeObserver;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.HomeTabShopcarCountEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshHomeGoodsCount;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.video.event.ChangeFragmentEvent;
import com.calvelio.shop.ui.video.event.HomeMainPageEvent;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.util.VolumeUtil;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.StoreHomeNativeFirstHeadView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainChildRecommendFragment extends BaseFragment2 {
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;

    private MallCategoryGoodsAdapter goodsAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Holds the add-to-stock and add-to-cart subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private MainPageManager mMainPageManager;
    private HomeGoodsGridSpacingItemDecoration itemDecoration;
    /**
     * Subscription of the latest goods request, captured in doOnSubscribe; each new goods request
     * disposes it first, so only one page request is in flight at a time.
     */
    private Disposable loadMoreDisposable;
    /**
     * Last item received through ShareGoodsEvent; it is placed at index 0 of dataList on resume
     * and on a first-page load, and removed from incoming pages so it is not listed twice.
     */
    private GoodsListBean.EsGoodsBean.ContentBean shareContent;

    /**
     * Zero-based index of the page most recently requested: incremented before a load-more
     * request, reset to 0 on refresh, and stepped back when a later page fails.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 30;
    private boolean isVisibleToUser = false;
    /**
     * Stays true until the first pull-to-refresh; while true the advert request and page 0 of the
     * goods list use CACHE_REMOTE_DISTINCT, and after that they use NO_CACHE.
     */
    private boolean isLoadCache = true;
    /**
     * True for load-more requests and false for first-page loads; the goods request's onStart
     * shows the loading dialog only when this is false.
     */
    private boolean isLoad;
    /**
     * Items from all loaded pages in display order, handed to the adapter as a whole; it is
     * cleared when page 0 arrives.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    /**
     * IDs of shared items seen so far; each ID is added at most once.
     */
    private List<String> shareIds = new ArrayList<>();
    private StoreHomeNativeFirstHeadView homeNativeFirstHeadView;
    private String headViewLineInfo;
    private VolumeChangeObserver volumeChangeObserver;
    /**
     * Set from the advert response (true when it had headlines) and passed to the spacing
     * decoration the next time setRecyclerViewDecoration rebuilds it.
     */
    private boolean hasHeadView = false;
    /**
     * One slot per span, allocated lazily on the first scroll callback and reused afterwards.
     */
    private int[] lastVisibleItemPositions;
    /**
     * How close to the end of dataList the furthest visible position must get before the next page
     * is requested.
     */
    private int visibleThreshold = 7;
    /**
     * Guards against overlapping goods requests; set when a request starts, and cleared in
     * getGoodsListSuccess or when the current page fails.
     */
    private boolean isLoading = false;
    /**
     * False until a page has arrived, so scroll-triggered paging cannot start before the first
     * response; recomputed from totalPages on each page.
     */
    private boolean hasMorePages = false;

    /**
     * Sends the item to the manager's stock endpoint, with the loading dialog shown while it is
     * pending and a toast for success or for the error message; unlike the cart variant, it posts
     * no count event.
     */
    private void singleEnjoyStockForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        mMainPageManager.singleEnjoyStockForPUT(followGoods2ShopCarBean).compose(new UITransformer<>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Tracking the subscription in mDisposable lets onDestroy cancel it if the
                // fragment is torn down mid-request.
                mDisposable.remove(disposable);
                mDisposable.add(disposable);
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack baseResCallBack) {
                showLoading(false);
                showToast(getResources().getString(R.string.app_add_goods_to_stock));
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                showToast(e.getMessage());
            }
        });
    }

    public static HomeMainChildRecommendFragment newInstance(int index) {
        HomeMainChildRecommendFragment fragment = new HomeMainChildRecommendFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_main_child_recommend;
    }

    /**
     * EventBus throws if the same subscriber registers twice, hence the isRegistered check.
     * mMainPageManager must exist before any request or add-to-cart call uses it.
     */
    @Override
    protected void initViewsAndEvents(View rootview, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMainPageManager = new MainPageManager();
    }

    /**
     * Builds the grid, the header view, the scroll listener, the child-click listener and the
     * refresh layout, then fires the advert request and the page 0 goods request.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        goodsAdapter = new MallCategoryGoodsAdapter(getContext());
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(staggeredGridLayoutManager);
        rv_list.setAdapter(goodsAdapter);
        // With GAP_HANDLING_NONE the layout manager does not move items between spans by itself;
        // spans are instead reassigned when scrolling goes idle, in onScrollStateChanged.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //TODO 设置头部视图--start
        volumeChangeObserver = new VolumeChangeObserver(getActivity());
        // The header shares the volume observer that onResume registers and onDestroy unregisters.
        homeNativeFirstHeadView = new StoreHomeNativeFirstHeadView(getActivity());
        homeNativeFirstHeadView.setVolumeChangeObserver(volumeChangeObserver);
        // Added as a SwipeRecyclerView header, so the header scrolls with the grid rather than
        // staying fixed above it.
        rv_list.addHeaderView(homeNativeFirstHeadView);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the scroll offset passes 200dp and hides
                // again below it; the visibility check keeps each branch from re-setting the state
                // it already has.
                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() > UIUtil.dp2px(getContext(), 200)) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() < UIUtil.dp2px(getContext(), 200)) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }
                // Sized to the span count, which is 2 here.
                if (lastVisibleItemPositions == null) {
                    lastVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(
                        lastVisibleItemPositions);
                int maxLastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

                // Worked example: with 30 items and a threshold of 7, a furthest visible position
                // of 23 or more requests the next page, provided no request is pending and the
                // last response reported more pages. isLoad is set so no dialog appears.
                if (!isLoading && hasMorePages && (maxLastVisibleItemPosition) >= dataList.size() - visibleThreshold) {
                    isLoading = true;
                    isLoad = true;
                    //加载更多
                    currentPagePosition++;
                    getHomeMainRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // On idle, span assignments and item decorations are invalidated to close the
                    // gaps left by GAP_HANDLING_NONE. The header video is paused and muted when
                    // more than 200dp down and resumed when less; at exactly 200dp neither branch
                    // runs.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        Log.e("dsl---", "onScrollStateChanged: " + toString());
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                        if (rv_list.computeVerticalScrollOffset() > UIUtil.dp2px(getContext(), 200)) {
                            homeNativeFirstHeadView.onVideoPause();
                            homeNativeFirstHeadView.changeVoice(0);
                        }
                        if (rv_list.computeVerticalScrollOffset() < UIUtil.dp2px(getContext(), 200)) {
                            homeNativeFirstHeadView.onVideoResume();
                        }
                        break;
                    // Hides the back-to-top button while the user drags, and idle shows it again.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }

                }
            }
        });
        //TODO 设置头部视图---end
        addRecyclerAdapterListener();
        initRefrushViewParams();
        getHomeBaseAdvertData(XiYaYaApplicationLike.marketId);
        getHomeMainRecommendGoodsList(currentPagePosition, currentPageSize);
    }

    /**
     * Returns the largest per-span last-visible position, for example [12, 15] gives 15. It reads
     * index 0 first, so the array must not be empty; with two spans it always has two entries.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = lastVisibleItemPositions[0];
        for (int value : lastVisibleItemPositions) {
            if (value > maxSize) {
                maxSize = value;
            }
        }
        return maxSize;
    }

    /**
     * Index 1 jumps to the top, hides the button, announces the jump and restarts the header video
     * and banner; any other index stops the banner and pauses the video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMainPageEvent homePageRocketClick) {
        if (homePageRocketClick.index == 1) {
            ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            floatBackToTop.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));
            homeNativeFirstHeadView.onVideoResume();
            homeNativeFirstHeadView.startBanner();
        } else {
            homeNativeFirstHeadView.stopBanner();
            homeNativeFirstHeadView.onVideoPause();
        }

    }

    /**
     * A null item is ignored. shareContent always takes the newest non-null item, and its ID is
     * appended only if new: with shareIds [a], sharing b gives [a, b], while sharing a again
     * leaves the list as is and still sets shareContent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareGoodsEvent event) {
        if (event.contentBean != null) {
            if (shareIds.size() == 0) {
                shareContent = event.contentBean;
                shareIds.add(shareContent.getId());
            } else {
                boolean b = false;
                String id = event.contentBean.getId();
                for (String str : shareIds) {
                    if (str.equals(id)) {
                        b = true;
                    }
                }
                if (!b) {
                    shareContent = event.contentBean;
                    shareIds.add(id);
                } else {
                    shareContent = event.contentBean;
                }

            }

        }
    }

    /**
     * Acts only while within 100dp of the top, where the header is on screen: index 0 resumes the
     * video and banner, and any other index stops them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeFragmentEvent event) {
        if (rv_list.computeVerticalScrollOffset() < UIUtil.dp2px(getContext(), 100)) {
            if (event.index == 0) {
                homeNativeFirstHeadView.onVideoResume();
                homeNativeFirstHeadView.startBanner();
            } else {
                homeNativeFirstHeadView.stopBanner();
                homeNativeFirstHeadView.onVideoPause();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        homeNativeFirstHeadView.onVideoPause();
    }


    /**
     * Mutes system volume, starts listening for volume changes and resumes the header video before
     * the shared item is moved to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        VolumeUtil.muteSystem(getActivity());
        volumeChangeObserver.registerReceiver();
        homeNativeFirstHeadView.onVideoResume();
        // Move the shared goods item to the top of the list
        if (dataList != null && dataList.size() > 0 && shareContent != null) {
            if (dataList.size() > 0) {
                int position = -1;
                for (int i = 0; i < dataList.size(); i++) {
                    GoodsListBean.EsGoodsBean.ContentBean bean = dataList.get(i);
                    if (bean.getId().equals(shareContent.getId())) {
                        position = i;
                        break;
                    }
                }
                // Example: dataList [x, s, y] with shared item s becomes [s, x, y]; if s is absent
                // it is simply prepended, so the list grows by one.
                if (position > -1) {
                    dataList.remove(position);
                }
                dataList.add(0, shareContent);
            }
            goodsAdapter.setDataList(dataList);
        }
    }

    /**
     * Only the first child click is handled. A user who is not logged in is sent to the login
     * screen instead of adding the item.
     */
    private void addRecyclerAdapterListener() {
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
                if (XiYaYaApplicationLike.userBean == null) {
                    readyGo(PasswordLoginActivity.class, null);
                    return;
                }
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
                bean.setGoodsNum(goodsInfosBean.getBuyCount());
                bean.setMatchWareHouseFlag(true);
                // Requests warehouse matching with warehouse 1 and the variant's current buy
                // count.
                bean.setWareId(1);

                // A pile flag of "2" goes to stock. With "1", the item goes to stock only when
                // isComputerStockIsStock returns 2, and otherwise to the cart. Any other flag,
                // null included since the literal is the receiver of equals, goes to the cart.
                if ("2".equals(goodsInfosBean.getPileFlag())) {
                    singleEnjoyStockForPUT(bean);
                } else if ("1".equals(goodsInfosBean.getPileFlag())) {
                    boolean itemComputerStockIsStock = goodsInfosBean.isComputerStockIsStock() == 2;
                    if (itemComputerStockIsStock) {
                        singleEnjoyStockForPUT(bean);
                    } else {
                        singleEnjoyShopCarForPUT(bean);
                    }
                } else {
                    singleEnjoyShopCarForPUT(bean);
                }
            }
            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {


            }
        });

    }

    /**
     * Same jump to the top as the back-to-top button, but without stopping a running fling first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToSelectFirstEvent homePageRocketClick) {
        ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        floatBackToTop.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));
    }

    /**
     * Removing the previous decoration first keeps exactly one spacing decoration attached: 3dp
     * spacing, two columns, header-aware. notifyDataSetChanged then re-lays the items with the new
     * offsets.
     */
    private void setRecyclerViewDecoration() {
        if (itemDecoration != null) {
            rv_list.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new HomeGoodsGridSpacingItemDecoration(hasHeadView, ScreenUtil.dp2px(mContext, 3), 2);
        rv_list.addItemDecoration(itemDecoration);
        rv_list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    private void initRefrushViewParams() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 0 with the dialog enabled, and turns
                // caching off for every later advert and page 0 request.
                currentPagePosition = 0;
                isLoading = true;
                isLoad = false;
                isLoadCache = false;
                getHomeBaseAdvertData(XiYaYaApplicationLike.marketId);
                getHomeMainRecommendGoodsList(currentPagePosition, currentPageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A footer load-more is ignored while any goods request is pending, so it cannot
                // race the scroll-triggered paging.
                if (!isLoading) {
                    isLoading = true;
                    isLoad = true;
                    currentPagePosition++;
                    getHomeMainRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });

        refreshLayout.setEnableOverScrollDrag(true);
    }


    /**
     * Like singleEnjoyStockForPUT, but on success it also posts the cart total from the response
     * so the cart tab can update its count, skipping that when the response or its body is null.
     */
    private void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        mMainPageManager.singleEnjoyShopCarForPUT(followGoods2ShopCarBean)
                .compose(new UITransformer<>()).subscribe(new SubscriberWrap<BaseResCallBack<ShopCarGoodsCountBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposable.remove(disposable);
                mDisposable.add(disposable);
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                showLoading(false);
                showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
                if (baseResCallBack != null && baseResCallBack.getContext() != null) {
                    EventBus.getDefault().post(new HomeTabShopcarCountEvent(baseResCallBack.getContext().getTotal()));
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 顶部广告
     *
     * @param marketId
     */
    private void getHomeBaseAdvertData(int marketId) {
        // The cache key is per market, so switching markets never reuses another market's adverts.
        Observable observable = mMainPageManager.getHomeBaseAdvertData(marketId)
                .compose(RetrofitClient.applySchedulers());
        // While isLoadCache is true a cached mode is used, and once a pull-to-refresh has happened
        // the request always goes to the network.
        CacheMode cacheMode = isLoadCache ? CacheMode.CACHE_REMOTE_DISTINCT : CacheMode.NO_CACHE;
        XHttp.with(observable).cacheMode(cacheMode)
                .cacheKey("getHomeBaseAdvertData:" + marketId)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<HomeBaseAdvertBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    // Stores the first start-page advert's URL under SPLASH_IMG_URL when it is not
                    // blank, pushes the joined headlines and the banner list into the header, and
                    // always hides the mofang section.
                    @Override
                    public void onSuccess(CacheResult<HomeBaseAdvertBean> result) throws Throwable {
                        HomeBaseAdvertBean bean = result.getData();
                        /**
                         * 首页开机广告
                         */
                        List<HomeBaseAdvertBean.HomePageAdv> appStartPage = bean.getAppStartPage();
                        if (appStartPage != null && appStartPage.size() != 0) {
                            HomeBaseAdvertBean.HomePageAdv homePageAdv = appStartPage.get(0);
                            if (!StringUtil.isBlank(homePageAdv.getMaterialUrl()))
                                XiYaYaPreferencesManage.getInstance().setStringSp("SPLASH_IMG_URL", homePageAdv.getMaterialUrl());
                        }
                        bean.getHomeStartPage();
                        /**
                         * 处理跑马灯
                         */
                        List<HomeHeadLine> hodlmelines = bean.getHeadlines();
                        if (CollectionVerify.isEffective(hodlmelines)) {
                            // Joins headline contents with a trailing space each, so headlines "A"
                            // and "B" become "A B ".
                            StringBuilder sb = new StringBuilder();
                            for (HomeHeadLine home : hodlmelines) {
                                sb.append(home.getContent()).append(" ");
                            }
                            headViewLineInfo = sb.toString();
                            if (homeNativeFirstHeadView != null) {
                                homeNativeFirstHeadView.controllerActiveInfo(headViewLineInfo);
                            }
                            // Takes effect only when setRecyclerViewDecoration next runs, which is
                            // after the next goods page arrives.
                            hasHeadView = true;
                        } else {
                            hasHeadView = false;
                        }

                        /**
                         * 处理滚动列表
                         */
                        List<HomeBaseAdvertBean.HomePageAdv> homePage = bean.getHomePage();
                        if (homePage != null && homePage.size() > 0) {
                            homeNativeFirstHeadView.controllerBanner(homePage);
                        } else {
                            homeNativeFirstHeadView.setBannerGone();
                        }
                        homeNativeFirstHeadView.setMofangGone();

                    }
                });
    }


    /**
     * 获取商品列表数据
     */
    private void getHomeMainRecommendGoodsList(int currentPage, int currentPagesize) {
        Log.e("DE", "*****************************currentPagePosition***********************" + currentPagePosition);

        int marketId = XiYaYaApplicationLike.marketId;
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        // Only page 0 may be served from cache, and only before the first pull-to-refresh; the
        // cache key includes market, page and size so pages never overwrite each other.
        CacheMode cacheMode = CacheMode.NO_CACHE;
        if (isLoadCache == true && currentPage == 0) {
            cacheMode = CacheMode.CACHE_REMOTE_DISTINCT;
        }
        XHttp.with(mMainPageManager.getHomeMainRecommendGoods(marketId, currentPage, currentPagesize)
                .compose(RetrofitClient.applySchedulers())
                .doOnSubscribe(d -> loadMoreDisposable = d)).cacheMode(cacheMode)
                .cacheKey("getHomeMainRecommendGoods:" + marketId + ":" + currentPage + ":" + currentPagesize)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<GoodsListBean>>() {

                    @Override
                    public void onStart() {
                        if (!isLoad)
                            showLoading(true);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Code 5000 adds a network-error message on top of closing the refresh
                        // header and footer.
                        showLoading(false);
                        onAllError(e);
                        if (e.getCode() == 5000) {
                            showMsg2("网络错误,请检查网络");
                        }
                        // For the current request, isLoading is cleared so scrolling can trigger
                        // another request, and a failed later page is stepped back to be retried.
                        if (currentPage == currentPagePosition) {
                            if (currentPage > 0) {
                                currentPagePosition--;
                            }
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onSuccess(CacheResult<GoodsListBean> data) throws Throwable {
                        showLoading(false);
                        // Drops a response for a page other than the one now current, for example
                        // a page 1 result arriving after a refresh has reset the position to 0;
                        // the newer request is then the one that clears isLoading.
                        if (currentPage != currentPagePosition) {
                            return;
                        }
                        MediaManager.getInstance().playMedia();
                        getGoodsListSuccess(data.getData());
                    }
                });
    }

    public void getGoodsListSuccess(GoodsListBean data) {
        if (data != null) {
            // Example: with 3 total pages, page 1 gives 2 < 3, so more pages exist, while page 2
            // gives 3 < 3, false, which stops scroll paging.
            hasMorePages = currentPagePosition + 1 < data.getEsGoods().getTotalPages();
            // The third finish argument marks no more data; it is true only when the current index
            // is at or past totalPages, for instance page 0 when totalPages is 0.
            if (currentPagePosition < data.getEsGoods().getTotalPages()) {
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
            /**
             * 设置activeimages轮播
             */
            if (data.getTopImages() != null && data.getTopImages().size() > 1) {
                goodsAdapter.setGoodsImageBeans(data.getTopImages());
            } else {
                goodsAdapter.setGoodsImageBeans(null);
            }
            // Page 0 replaces the list rather than extending it, which is how a refresh discards
            // older pages.
            if (currentPagePosition == 0) {
                dataList.clear();
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> content = data.getEsGoods().getContent();
            if (CollectionVerify.isEffective(content)) {
                // The shared item is removed from the incoming page and, on page 0 only, prepended
                // after the clear: page 0 [a, s, b] with shared s yields [s, a, b]. On later pages
                // it is removed and not re-added, because it already sits at the front.
                if (shareContent != null) {
                    int position = -1;
                    for (int i = 0; i < content.size(); i++) {
                        GoodsListBean.EsGoodsBean.ContentBean bean = content.get(i);
                        if (bean.getId().equals(shareContent.getId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position > -1) {
                        content.remove(position);
                    }
                    if (currentPagePosition == 0) {
                        dataList.add(0, shareContent);
                    }
                }
                dataList.addAll(content);
                goodsAdapter.setDataList(dataList);
            } else {
                goodsAdapter.setDataList(dataList);
            }
            // The header view shows the empty state when no goods are loaded at all.
            if (dataList.size() == 0) {
                homeNativeFirstHeadView.showEmptyView();
            } else {
                homeNativeFirstHeadView.hideEmptyView();
            }
            setRecyclerViewDecoration();
        }
        // Cleared even when data is null, so paging is never left blocked after a completed
        // request.
        isLoading = false;
    }


    /**
     * Closes whichever of the refresh header or footer is active without a no-more-data flag; the
     * null checks cover calls made when the layout is not bound.
     */
    @Override
    public void onAllError(Throwable e) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.float_back_to_top})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.float_back_to_top) {
            // Stopping the fling first keeps the jump to position 0 from being carried away by the
            // remaining momentum.
            rv_list.stopScroll();
            ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            floatBackToTop.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));
        }
    }

    /**
     * Reloads only the goods list from page 0 with the dialog enabled; unlike pull-to-refresh it
     * leaves isLoadCache and the adverts untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeChildRefreshEvent event) {
        currentPagePosition = 0;
        isLoading = true;
        isLoad = false;
        getHomeMainRecommendGoodsList(currentPagePosition, currentPageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomePageRocketClickSendTopEvent homePageRocketClick) {
        // Acts only for index 0 and only when the list view is bound.
        if (homePageRocketClick.index == 0 && rv_list != null) {
            rv_list.stopScroll();
            ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }

    }

    /**
     * Sets the buy count to 0 on every variant whose goods info ID is in the event's list, then
     * notifies each row by its dataList index; an empty list or empty dataList does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeGoodsCount event) {
        List<String> idsList = event.getGoodsInfoIds();
        if (idsList != null && idsList.size() > 0 && dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                GoodsListBean.EsGoodsBean.ContentBean contentBean = dataList.get(i);
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = contentBean.getGoodsInfos();
                for (GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean itemInfo : goodsInfos) {
                    if (idsList.contains(itemInfo.getGoodsInfoId())) {
                        itemInfo.setBuyCount(0);
                    }
                }
                goodsAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeAdverEvent event) {
        // A market ID of 0 is ignored; any other ID reloads the adverts for that market, with
        // caching still governed by isLoadCache.
        if (event.marketId != 0) {
            getHomeBaseAdvertData(event.marketId);
        }
    }


    /**
     * Unregisters from EventBus, cancels the pending add-to-cart, add-to-stock and goods requests,
     * releases the header's callbacks and stops the volume observer.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mDisposable != null)
            mDisposable.dispose();
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        homeNativeFirstHeadView.delCallBack();
        volumeChangeObserver.unregisterReceiver();
    }


}
