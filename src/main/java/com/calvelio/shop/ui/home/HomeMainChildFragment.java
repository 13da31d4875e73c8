/*
 * Shows one mall's recommended goods as a two-column staggered grid, with a category header and,
 * when isShowAd is set, a headline header above it. initView builds the list, wires the scroll,
 * refresh and drag listeners, observes the activity-wide HomeMainViewModel and requests page 0.
 * Every goods request goes through getMallRecommendGoodsList, whose result getGoodsListSuccess
 * appends to dataList and hands to the adapter. The scroll prefetch, the pull-up load-more and
 * pull-to-refresh all share currentPagePosition, isLoading, isLoad and hasMoreData. EventBus
 * registration happens in initViewsAndEvents and is undone in onDestroy, and tapping a goods child
 * sends it either to stock or to the shopping cart.
 */
package com.calvelio.shop.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.MallCategoryGoodsAdapter;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.ui.home.bean.SmartDragLoadMoreEvent;
import com.calvelio.shop.ui.home.event.AnimatEvent;
import com.calvelio.shop.ui.home.event.HomeChildFragmentImageClickSendTopEvent;
import com.calvelio.shop.ui.home.event.HomeChildRefreshEvent;
import com.calvelio.shop.ui.home.event.HomePageRocketClickSendTopEvent;
import com.calvelio.shop.ui.home.event.ToMallCategoryEvent;
import com.calvelio.shop.ui.home.viewmodel.HomeMainViewModel;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.HomeTabShopcarCountEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshHomeGoodsCount;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.SmartMultiListenerWrap;
import com.calvelio.shop.view.StoreHomeNativeFirstHeadView;
import com.calvelio.shop.view.titlebar.HomeMallCategoryHeadView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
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

/**
 * Fragment for one mall; marketId, mallId and isShowAd come from the arguments that newInstance
 * packs and initBundle reads back.
 */
public class HomeMainChildFragment extends BaseFragment2 {

    private StoreHomeNativeFirstHeadView homeNativeFirstHeadView;
    private MallCategoryGoodsAdapter goodsAdapter;
    /**
     * Zero-based page index: raised before each load-more request, reset to 0 on refresh, and
     * lowered again when that page's request fails.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 30;
    /**
     * Headline contents joined with trailing spaces, kept so the headline view can be fed again.
     */
    private String headViewLineInfo;
    private ArrayList<HomeMallCatDto> catDtoList;
    /**
     * Goods of every page loaded so far; cleared when page 0 arrives and swapped for a new empty
     * list when the market changes.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    /**
     * marketId is overwritten with XiYaYaApplicationLike.marketId when the selected category
     * changes; mallId picks the mall whose goods and categories are shown.
     */
    private int marketId, mallId;
    private boolean isShowAd;
    private boolean isVisibleToUser = false;
    private MainPageManager mMainPageManager;
    // how close to the end of the list the last visible item must be before the next page is requested
    private int visibleThreshold = 7;
    /**
     * isLoading stays true from the moment a next page is triggered until its success or error, so
     * the scroll listener and onLoadMore never request the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Derived in getGoodsListSuccess from the server's totalPages; the scroll prefetch stops once
     * it turns false.
     */
    private boolean hasMoreData = true;
    private HomeGoodsGridSpacingItemDecoration itemDecoration;
    /**
     * The goods request in flight; it is disposed before each new one, so only the newest response
     * reaches getGoodsListSuccess.
     */
    private Disposable loadMoreDisposable;
    /**
     * Holds the stock and cart requests so onDestroy can cancel them.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;

    private HomeMallCategoryHeadView categoryHeadView;

    private String mallTitle;
    /**
     * True for scroll or pull-up loads, which keeps onSubscribe from showing the full-screen
     * loading indicator; first loads and refreshes leave it false.
     */
    private boolean isLoad;
    /**
     * Passed to the item decoration; set both by the headline result and by the category lookup,
     * so whichever runs last wins.
     */
    private boolean hasHeadView;

    /**
     * The keys must match the ones initBundle reads, or the fields fall back to 0 and false.
     */
    public static HomeMainChildFragment newInstance(int marketId, int mallId, boolean isShowAd) {
        HomeMainChildFragment fragment = new HomeMainChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("marketId", marketId);
        bundle.putInt("mallId", mallId);
        bundle.putBoolean("isShowAd", isShowAd);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        marketId = bundle.getInt("marketId");
        mallId = bundle.getInt("mallId");
        isShowAd = bundle.getBoolean("isShowAd");
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle bundle) {
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Loads the advert data for a market with cache mode CACHE_REMOTE_DISTINCT; the cache key
     * contains the market id, so each market has its own cache entry.
     */
    private void getHomeBaseAdvertData(int marketId) {
        Observable observable = mMainPageManager.getHomeBaseAdvertData(marketId).compose(RetrofitClient.applySchedulers());
        XHttp.with(observable).cacheMode(CacheMode.CACHE_REMOTE_DISTINCT).cacheKey("getHomeBaseAdvertData" + ":" + marketId).cacheDiskConverter(new GsonDiskConverter()).execute(new CallBack<CacheResult<HomeBaseAdvertBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(CacheResult<HomeBaseAdvertBean> homeBaseAdvertBeanCacheResult) throws Throwable {
                // The callbacks other than onSuccess are empty, so a failed advert request leaves
                // headers and hasHeadView as they were.
                HomeBaseAdvertBean homeBaseAdvertBean = homeBaseAdvertBeanCacheResult.getData();
                // remember the splash image for the next app start
                List<HomeBaseAdvertBean.HomePageAdv> appStartPageList = homeBaseAdvertBean.getAppStartPage();
                if (appStartPageList != null && appStartPageList.size() != 0) {
                    HomeBaseAdvertBean.HomePageAdv homePageAdv = appStartPageList.get(0);
                    if (!StringUtil.isBlank(homePageAdv.getMaterialUrl())) {
                        XiYaYaPreferencesManage.getInstance().setStringSp("SPLASH_IMG_URL", homePageAdv.getMaterialUrl());
                    }
                }
                homeBaseAdvertBean.getHomeStartPage();
                List<HomeHeadLine> headlines = homeBaseAdvertBean.getHeadlines();
                if (CollectionVerify.isEffective(headlines)) {
                    // Example: headlines "Sale" and "New" produce "Sale New " with a trailing
                    // space.
                    StringBuilder builder = new StringBuilder();
                    for (HomeHeadLine line : headlines) {
                        String title = line.getContent();
                        builder.append(title).append(" ");
                    }
                    headViewLineInfo = builder.toString();
                    // The header may not exist yet, which is why the joined text is also kept in
                    // headViewLineInfo.
                    if (homeNativeFirstHeadView != null) {
                        homeNativeFirstHeadView.controllerActiveInfo(headViewLineInfo);
                    }
                    hasHeadView = true;
                }else{
                    hasHeadView = false;
                }
                // Banner and mofang are hidden on every successful result, whether or not
                // headlines came back.
                if (homeNativeFirstHeadView != null) {
                    homeNativeFirstHeadView.setBannerGone();
                    homeNativeFirstHeadView.setMofangGone();
                }
            }
        });

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Must be created before getHomeBaseAdvertData and getMallRecommendGoodsList below, both
        // of which use it.
        mMainPageManager = new MainPageManager();
        goodsAdapter = new MallCategoryGoodsAdapter(getContext());
        StaggeredGridLayoutManager mGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(mGridLayoutManager);
        rv_list.setAdapter(goodsAdapter);
        // Created even when isShowAd is false and it is never added, because getGoodsListSuccess
        // calls showEmptyView and hideEmptyView on it regardless.
        homeNativeFirstHeadView = new StoreHomeNativeFirstHeadView(getActivity());

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sized lazily to the span count (2), then reused on every scroll event.
            private int[] lastVisibleItemPositions;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the scroll offset passes 360 pixels and hides
                // it below that; at exactly 360 neither branch changes it.
                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() > 360) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() < 360) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }

                if (lastVisibleItemPositions == null) {
                    lastVisibleItemPositions = new int[mGridLayoutManager.getSpanCount()];
                }
                mGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                // The furthest position across both columns, because in a staggered grid either
                // column can reach further down.
                int lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
                // request the next page once the user nears the end of the loaded items
                if (lastVisibleItem != 0 && dataList.size() != 0 && !isLoading) {
                    if (!isLoading && hasMoreData && lastVisibleItem >= dataList.size() - visibleThreshold) {
                        isLoading = true;
                        isLoad = true;
                        // The page index is advanced before the request; onError in
                        // getMallRecommendGoodsList steps it back if that page fails.
                        currentPagePosition++;
                        getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The button animates in when scrolling stops and out when a drag starts,
                        // but stays visible throughout.
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        // re-layout the staggered spans so gaps left by scrolling are closed
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                        break;
                }
            }
        });
        categoryHeadView = new HomeMallCategoryHeadView(getActivity());
        // The category header is added first, so it sits above the optional advert header.
        rv_list.addHeaderView(categoryHeadView);

        if (isShowAd) {
            rv_list.addHeaderView(homeNativeFirstHeadView);
        }
        categoryHeadView.setOnCategoryHandListener(new HomeMallCategoryHeadView.OnCategoryHandListener() {
            @Override
            public void onClickItem(HomeMallCatDto dto, int position) {
                // The event carries the mall title, mall id, the tapped position and the whole
                // category list serialized as JSON with fastjson.
                EventBus.getDefault().post(new ToMallCategoryEvent(mallTitle, mallId, position, JSONObject.toJSONString(catDtoList)));
            }
        });
        // Fills the categories from whatever the shared ViewModel already holds; the observer
        // below refills them on later changes.
        setHeadViewMallCategorys();
        if (isShowAd) {
            getHomeBaseAdvertData(marketId);
        }
        initRefrushViewParams();
        addRecyclerAdapterListener();
        // Scoped to the activity, so the category list and selection are shared with the other
        // fragments of that activity.
        HomeMainViewModel homeMainViewModel = ViewModelProviders.of(mActivity).get(HomeMainViewModel.class);

        if (homeMainViewModel != null) {
            homeMainViewModel.getTableIndicatorLiveData().observe(this, new Observer<List<HomeMainTableDto.CatDto>>() {
                @Override
                public void onChanged(List<HomeMainTableDto.CatDto> catDtos) {
                    // A new category list can flip hasHeadView, so the decoration is rebuilt after
                    // the categories are reapplied.
                    setHeadViewMallCategorys();
                    setRecyclerViewDecoration();
                }
            });

            homeMainViewModel.getSelectedCategory().observe(this, new Observer<HomeMainTableDto.CatDto>() {
                @Override
                public void onChanged(HomeMainTableDto.CatDto catDto) {

                    // the market changed, so the cached goods no longer apply
                    if (marketId != XiYaYaApplicationLike.marketId) {
                        marketId = XiYaYaApplicationLike.marketId;
                        dataList = new ArrayList<>();
                        if (goodsAdapter != null) {
                            goodsAdapter.setDataList(dataList);
                        }
                    }

                    // Only a selection that belongs to this fragment's mall goes on to load or
                    // reuse goods.
                    if (catDto == null || mallId != catDto.getMallId()) {
                        return;
                    }

                    // Goods that are already loaded are shown again instead of being fetched,
                    // otherwise loading starts over at page 0.
                    if (CollectionVerify.isEffective(dataList) && goodsAdapter != null) {
                        goodsAdapter.setDataList(dataList);
                    } else {
                        currentPagePosition = 0;
                        getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
                    }
                }
            });
        }
        // Always requests the current page once; if the selection observer starts another request,
        // this one is disposed through loadMoreDisposable.
        getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
    }

    /**
     * Returns the largest value in the array, for example 12 for [11, 12]; the array comes from
     * the span count, so it is never empty.
     */
    private int getLastVisibleItem(int[] into) {
        int last = into[0];
        for (int value : into) {
            if (value > last) {
                last = value;
            }
        }
        return last;
    }

    /**
     * The old decoration is removed first, because added decorations stack and would double the
     * spacing; the new one uses 3 dp gaps, 2 columns and the current hasHeadView.
     */
    private void setRecyclerViewDecoration(){
        if (itemDecoration != null) {
            rv_list.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new HomeGoodsGridSpacingItemDecoration(hasHeadView,ScreenUtil.dp2px(mContext, 3), 2);
        rv_list.addItemDecoration(itemDecoration);
        // Forces a full relayout so the new offsets apply to items already on screen.
        rv_list.getAdapter().notifyDataSetChanged();
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the loading flags even while a load-more is running;
                // getMallRecommendGoodsList disposes that older request.
                isLoading = false;
                isLoad = false;
                currentPagePosition = 0;
                getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The same trigger as the scroll prefetch, guarded by isLoading so the two cannot
                // both advance the page.
                if (!isLoading) {
                    isLoading = true;
                    isLoad = true;
                    currentPagePosition++;
                    getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
                }
            }
        });
        // Over-scroll drag has to be enabled so that dragging past the end produces the state
        // changes recorded below.
        refreshLayout.setEnableOverScrollDrag(true);
        // collects the refresh state changes so a drag past the end can switch to the next page
        refreshLayout.setOnMultiListener(new SmartMultiListenerWrap() {
            // State transitions recorded since the last header movement.
            ArrayList<SmartDragLoadMoreEvent> dragEventList = new ArrayList<>();

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                // MainPageManager decides from the recorded transitions whether the gesture means
                // the next page; only a parent of type HomeMainFragment is asked to switch.
                if (mMainPageManager.isNeedToNextPage(dragEventList)) {
                    Log.i("CategoryPageFragment", "onFooterFinish: ---------\u4e0b\u4e00\u9875--------");
                    Fragment fragment = getParentFragment();
                    if (fragment != null && fragment instanceof HomeMainFragment) {
                        ((HomeMainFragment) getParentFragment()).dragToNextPage();
                    }
                }
                // Cleared on every header move, so each decision sees only the transitions since
                // the previous move.
                if (dragEventList != null) {
                    dragEventList.clear();
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState
                    oldState, RefreshState newState) {
                if (dragEventList == null) {
                    dragEventList = new ArrayList<>();
                }
                // Records the footer, dragging and opening flags of both the old and the new
                // state.
                dragEventList.add(new SmartDragLoadMoreEvent(oldState.isFooter, oldState.isDragging, oldState.isOpening, newState.isFooter, newState.isDragging, newState.isOpening));
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_child_home;
    }

    /**
     * Looks up the CatDto whose mallId equals this fragment's (a mallId of 0 or below never
     * matches) and takes its name and goods categories.
     */
    private void setHeadViewMallCategorys() {
        if (getActivity()!= null || (categoryHeadView == null || !categoryHeadView.hasCategoryData())){
            List<HomeMainTableDto.CatDto> value = ViewModelProviders.of(getActivity()).get(HomeMainViewModel.class).getTableIndicatorLiveData().getValue();


            if (CollectionVerify.isEffective(value)) {
                // Set to true whenever the shared list has entries, even if none of them matches
                // this mall.
                hasHeadView = true;
                for (int i = 0; i < value.size(); i++) {
                    HomeMainTableDto.CatDto catDto = value.get(i);
                    if (mallId > 0 && mallId == catDto.getMallId()) {
                        mallTitle = catDto.getMallName();
                        catDtoList = catDto.getGoodsCats();
                        break;
                    }
                }
                if(categoryHeadView != null)
                {
                    // If no entry matched, catDtoList keeps its earlier value, possibly null, and
                    // that value is passed on anyway.
                    categoryHeadView.setCategoryData(catDtoList);
                }
            }else{
                hasHeadView = false;
            }
        }
    }

    /**
     * Requests one page for the global XiYaYaApplicationLike.marketId, not for the marketId field,
     * after disposing any request still in flight.
     */
    private void getMallRecommendGoodsList(int mallId, int pagePosition, int pageSize) {
        if (mMainPageManager == null) {
            mMainPageManager = new MainPageManager();
        }
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        mMainPageManager.getMallRecommendGoodsList(XiYaYaApplicationLike.marketId, mallId, pagePosition, pageSize).compose(RetrofitClient.applySchedulers()).subscribe(new SubscriberWrap<GoodsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                loadMoreDisposable = d;
                // Only first loads and refreshes show the loading indicator; load-more relies on
                // the refresh footer.
                if (!isLoad){
                    showLoading(true);
                }
            }

            @Override
            public void onNext(GoodsListBean bean) {
                showLoading(false);
                getGoodsListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                onAllError(e);
                // The page index is stepped back only if no later request has moved it. Example:
                // page 2 fails while currentPagePosition is 2, so it drops to 1 and the next
                // scroll asks for page 2 again. Page 0 is never stepped back.
                if (pagePosition > 0 && currentPagePosition == pagePosition) {
                    currentPagePosition--;
                }
                isLoading = false;
                isLoad = false;
            }
        });
    }

    /**
     * Applies one page of results: it sets hasMoreData, closes the refresh or load-more animation,
     * and replaces or appends the goods.
     */
    public void getGoodsListSuccess(GoodsListBean bean) {
        if (bean == null) {
            return;
        }
        // Example: page index 1 with 3 total pages gives 2 < 3, so more data; at index 2 it gives
        // 3 < 3, so none.
        hasMoreData = currentPagePosition + 1 < bean.getEsGoods().getTotalPages();
        // The third argument of finishRefresh and finishLoadMore marks no more data. Only an index
        // at or past totalPages, such as index 3 of 3 pages, takes the else branch.
        if (currentPagePosition < bean.getEsGoods().getTotalPages()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
        } else {
            // last page reached: report no more data
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }
        // Top images are passed on only when there are two or more; exactly one is treated like
        // none.
        if (bean.getTopImages() != null && bean.getTopImages().size() > 1) {
            goodsAdapter.setGoodsImageBeans(bean.getTopImages());
        } else {
            goodsAdapter.setGoodsImageBeans(null);
        }
        // Page 0 replaces the list instead of adding to it, which is what makes refresh and
        // reselection start over.
        if (currentPagePosition == 0) {
            dataList.clear();
        }
        List<GoodsListBean.EsGoodsBean.ContentBean> content = bean.getEsGoods().getContent();

        // The adapter receives the list even when the page is empty, so a cleared page 0 still
        // empties the grid.
        if (CollectionVerify.isEffective(content)) {
            dataList.addAll(content);
            goodsAdapter.setDataList(dataList);
        } else {
            goodsAdapter.setDataList(dataList);
        }
        // The empty view lives in the advert header view.
        if (dataList.size() == 0) {
            homeNativeFirstHeadView.showEmptyView();
        } else {
            homeNativeFirstHeadView.hideEmptyView();
        }
        // Unlocks both the scroll prefetch and onLoadMore for the next page.
        isLoading = false;
        isLoad = false;
    }

    // resets the buy count of the listed goods
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeGoodsCount activeRefreshEvent) {
        // Sets the buy count of every listed goods info whose id is in the event to 0, then
        // redraws the whole adapter; an empty or null id list does nothing.
        List<String> goodsActiveList = activeRefreshEvent.getGoodsInfoIds();
        if (goodsActiveList != null && goodsActiveList.size() > 0) {
            if (dataList != null && dataList.size() > 0) {
                for (GoodsListBean.EsGoodsBean.ContentBean contentBean : dataList) {
                    for (GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean : contentBean.getGoodsInfos()) {
                        if (goodsActiveList.contains(goodsInfosBean.getGoodsInfoId())) {
                            goodsInfosBean.setBuyCount(0);
                        }
                    }
                }
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnimatEvent event) {
    }

    /**
     * Reloads the categories and page 0 without touching isLoading, so a load-more already under
     * way keeps its lock until this request finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeChildRefreshEvent event) {
        setHeadViewMallCategorys();
        currentPagePosition = 0;
        getMallRecommendGoodsList(mallId, 0, currentPageSize);
    }

    /**
     * Closes whichever refresh or load-more animation is open, using the library's default
     * arguments.
     */
    @Override
    public void onAllError(Throwable e) {
        super.onAllError(e);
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
            // Stops any fling first so it cannot carry the list away from position 0 after the
            // jump.
            rv_list.stopScroll();
            int pos = 0;
            ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
            floatBackToTop.setVisibility(View.INVISIBLE);

            // Other subscribers are told, with position 0, that this list went back to the top.
            EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(pos));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomePageRocketClickSendTopEvent imageClickSendTopEvent) {
        // Only index 0 scrolls this list to the top; any other index is ignored.
        int i = imageClickSendTopEvent.index;
        if (i == 0 && rv_list != null) {
            rv_list.stopScroll();
            int pos = 0;
            ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, then cancels the goods request and all stock and
        // cart requests.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loadMoreDisposable != null){
            loadMoreDisposable.dispose();
        }
        mDisposable.dispose();
    }

    /**
     * Handles only the first child click of a goods item; without a logged-in user it opens
     * PasswordLoginActivity instead of sending anything.
     */
    private void addRecyclerAdapterListener() {
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int posion) {
                if (XiYaYaApplicationLike.userBean == null) {
                    readyGo(PasswordLoginActivity.class, null);
                    return;
                }
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
                // Sends the item's current buy count as the quantity, with a warehouse match flag
                // and wareId fixed at 1.
                followGoods2ShopCarBean.setGoodsNum(bean.getBuyCount());
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);

                // pile flag decides whether the goods go to stock or to the shopping cart
                if ("2".equals(bean.getPileFlag())) {
                    singleEnjoyStockForPUT(followGoods2ShopCarBean);
                } else if ("1".equals(bean.getPileFlag())) {
                    // With pileFlag "1", isComputerStockIsStock equal to 2 sends the goods to
                    // stock; any other value sends them to the cart.
                    if (bean.isComputerStockIsStock() == 2) {
                        singleEnjoyStockForPUT(followGoods2ShopCarBean);
                    } else {
                        singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                    }
                } else {
                    singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                }

            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int posion) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int posion) {

            }
        });
    }

    /**
     * Sends the goods to stock and shows the success text from resources, or the error message if
     * the request fails; the subscription goes into mDisposable so onDestroy can cancel it.
     */
    private void singleEnjoyStockForPUT(FollowGoods2ShopCarBean bean) {
        mMainPageManager.singleEnjoyStockForPUT(bean).compose(new UITransformer<BaseResCallBack>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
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

    private void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean bean) {
        // Sends the goods to the shopping cart; when the response holds a context, its total is
        // posted as a HomeTabShopcarCountEvent so subscribers can update the cart count.
        mMainPageManager.singleEnjoyShopCarForPUT(bean).compose(new UITransformer<BaseResCallBack<ShopCarGoodsCountBean>>()).subscribe(new SubscriberWrap<BaseResCallBack<ShopCarGoodsCountBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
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

}
