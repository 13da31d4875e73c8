/*
 * Shows the user's collected goods as a paged, two-column staggered feed. A logged-in user can add
 * an item to stock or to the cart, and a back-to-top button floats in once the list is scrolled
 * far enough. Both request paths fetch pages from MainPageManager.getCollectGoodsList and pass
 * successful pages to getGoodsListSuccess, which resets or appends the shared dataList, finishes
 * the refresh layout and toggles the empty view. Pull-to-refresh, load-more, EventBus events and
 * the category observer all share currentPagePosition and isLoading, so each path sets the page
 * index before it sends its request. The fragment registers with EventBus during view setup and
 * unregisters in onDestroy, where it also disposes the tracked subscriptions.
 */
package com.calvelio.shop.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.MallCategoryGoodsAdapter;
import com.calvelio.shop.ui.home.bean.FollowStore;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.event.AnimatEvent;
import com.calvelio.shop.ui.home.event.CollectRefreshEvent;
import com.calvelio.shop.ui.home.event.HomeChildFragmentImageClickSendTopEvent;
import com.calvelio.shop.ui.home.event.HomeChildRefreshEvent;
import com.calvelio.shop.ui.home.event.HomePageRocketClickSendTopEvent;
import com.calvelio.shop.ui.home.viewmodel.HomeMainViewModel;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.HomeTabShopcarCountEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshHomeGoodsCount;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.titlebar.HomeMallCollectHeadView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotated view fields are filled by HomeMainCollectFragment_ViewBinding and set back to null
 * by its unbind, which is why several handlers check refreshLayout or rv_list for null before
 * using them.
 */
public class HomeMainCollectFragment extends BaseFragment2 {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    private MallCategoryGoodsAdapter goodsAdapter;
    /**
     * Index of the page last requested, starting at 0. When a page arrives while this is 0, it
     * replaces dataList instead of being appended to it.
     */
    private int currentPagePosition = 0;
    private int mallId;
    private int marketId;
    /**
     * Number of goods asked for per page request.
     */
    private int currentPageSize = 20;
    /**
     * Goods from every page loaded so far. It is cleared when a page-0 answer arrives and swapped
     * for a new empty list when the global market id changes.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Holds only the subscription made by getMallRecommendGoodsList, so the next call there, or
     * onDestroy, can cancel it.
     */
    private Disposable loadMoreDisposable;
    /**
     * Collects the add-to-stock and add-to-cart subscriptions so onDestroy can dispose them
     * together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private boolean isVisibleToUser = false;
    private int visibleThreshold = 7;
    /**
     * Set while a load-more page is pending so that a second onLoadMore is ignored. Success,
     * either request's error handler and pull-to-refresh clear it.
     */
    private boolean isLoading = false;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    private MainPageManager mMainPageManager;
    @BindView(R.id.re_empty_view)
    RelativeLayout reEmptyView;

    /**
     * Both ids are stored under the keys "marketId" and "mallId", which initBundle must read back
     * with the same spelling.
     */
    public static HomeMainCollectFragment newInstance(int marketId, int mallId) {
        Bundle args = new Bundle();
        HomeMainCollectFragment fragment = new HomeMainCollectFragment();
        args.putInt("marketId", marketId);
        args.putInt("mallId", mallId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle args) {
        // getInt yields 0 when a key is absent, so a fragment built without newInstance starts
        // with both ids at 0.
        marketId = args.getInt("marketId");
        mallId = args.getInt("mallId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_home;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated view setup from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mMainPageManager = new MainPageManager();
        goodsAdapter = new MallCategoryGoodsAdapter(getContext());
        // Two vertical spans. The spacing decoration built in setRecyclerViewDecoration is given
        // the same span count, 2.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(staggeredGridLayoutManager);
        rv_list.setAdapter(goodsAdapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // The button is only animated when it is already shown. Its visibility
                        // itself is switched in onScrolled.
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        // 瀑布流停止滚动后重新分配列，避免错位
                        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                        if (manager instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) manager).invalidateSpanAssignments();
                            // Item decorations are invalidated after the spans are reassigned, so
                            // spacing is computed again for the items' new columns.
                            recyclerView.invalidateItemDecorations();
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /**------------------------------------------返回顶部浮动条显示出来------------------------------------------**/

                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    // The scroll offset is in pixels. For example, at an offset of 400 the button
                    // appears, and scrolling back to 300 hides it again; at exactly 360 neither
                    // branch changes it.
                    if (rv_list.computeVerticalScrollOffset() > 360) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() < 360) {
                        floatBackToTop.setVisibility(View.INVISIBLE);

                    }

                }

            }
        });
        // goodsAdapter must already exist here because addRecyclerAdapterListener attaches its
        // click listener to it.
        initRefrushViewParams();
        addRecyclerAdapterListener();
        // The ViewModel is scoped to the hosting activity, so every fragment that asks that
        // activity receives the same instance and sees the same selected category.
        HomeMainViewModel homeMainViewModel = ViewModelProviders.of(mActivity).get(HomeMainViewModel.class);
        if (homeMainViewModel != null) {
            homeMainViewModel.getTableIndicatorLiveData().observe(this, new Observer<List<HomeMainTableDto.CatDto>>() {
                @Override
                public void onChanged(List<HomeMainTableDto.CatDto> catDtos) {

                }
            });

            homeMainViewModel.getSelectedCategory().observe(this, new Observer<HomeMainTableDto.CatDto>() {
                @Override
                public void onChanged(@Nullable HomeMainTableDto.CatDto catDto) {
                    //切换站点重新加载数据
                    if (marketId != XiYaYaApplicationLike.marketId) {
                        marketId = XiYaYaApplicationLike.marketId;
                        dataList = new ArrayList<>();
                        if (goodsAdapter != null) {
                            goodsAdapter.setDataList(dataList);
                        }
                    }
                    // Only a category whose mall id equals this fragment's mallId has any effect.
                    // For example, a fragment with mallId 5 ignores a selected category with mall
                    // id 7.
                    if (catDto != null && mallId == catDto.getMallId()) {
                        //分类数据有效的时候刷新
                        if (CollectionVerify.isEffective(dataList) && goodsAdapter != null) {
                            goodsAdapter.setDataList(dataList);
                        } else {
                            currentPagePosition = 0;
                            getMallRecommendGoodsList(HomeMainCollectFragment.this.mallId, currentPagePosition, currentPageSize);
                        }
                    }
                }
            });

        }
        // Initial load of the first page. A request started just before from the category observer
        // is cancelled by this call, because getMallRecommendGoodsList disposes its previous
        // subscription.
        getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
    }

    // 取各列最后可见位置中的最大值
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = lastVisibleItemPositions[0];
        for (int position : lastVisibleItemPositions) {
            if (position > maxSize) {
                maxSize = position;
            }
        }
        return maxSize;
    }

    /**
     * Kept so that the previous decoration can be removed before a new one is added; otherwise the
     * spacing would be applied once per rebuild.
     */
    private HomeGoodsGridSpacingItemDecoration itemDecoration;
    private HomeMallCollectHeadView collectHeadView;
    /**
     * True once a non-empty store list has been shown. It is passed to the spacing decoration.
     */
    private boolean hasHeadView;

    /**
     * The decoration is rebuilt rather than updated because hasHeadView is fixed in its
     * constructor. notifyDataSetChanged then lays the items out again with the new offsets.
     */
    private void setRecyclerViewDecoration() {
        if (rv_list == null) {
            return;
        }
        if (itemDecoration != null) {
            rv_list.removeItemDecoration(itemDecoration);
        }
        // The spacing is 3 dp converted to pixels, and the span count 2 matches the layout
        // manager.
        itemDecoration = new HomeGoodsGridSpacingItemDecoration(hasHeadView, ScreenUtil.dp2px(mContext, 3.0F), 2);
        rv_list.addItemDecoration(itemDecoration);
        rv_list.getAdapter().notifyDataSetChanged();
    }

    /**
     * 刷新控件的初始化
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh clears isLoading so that a stuck load-more cannot block later
                // ones. It also resets the page to 0 so the answer replaces the list.
                isLoading = false;
                currentPagePosition = 0;
                refreshCollectGoods();
                refreshCollectStore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLoading) {
                    return;
                }
                isLoading = true;
                // The page index is advanced before the request so refreshCollectGoods asks for
                // the next page. Its error handler steps the index back.
                currentPagePosition++;
                refreshCollectGoods();
                refreshCollectStore();
            }
        });
        refreshLayout.setEnableOverScrollDrag(true);

    }


    /**
     * Pages are requested by the global market id, not the marketId field. Errors also finish the
     * refresh or load-more, restore a load-more page index and clear isLoading.
     */
    private void refreshCollectGoods() {
        // The subscription is not stored, so this request is not cancelled by a later call or by
        // onDestroy.
        mMainPageManager
                .getCollectGoodsList(XiYaYaApplicationLike.marketId, currentPagePosition, currentPageSize)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<GoodsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(GoodsListBean value) {
                        super.onNext(value);
                        // All list, footer and empty-view updates for this path happen in
                        // getGoodsListSuccess.
                        getGoodsListSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onAllError(e);
                        // Only a failed load-more is rolled back. For example, if page 3 fails,
                        // the index returns to 2 so the next load-more asks for page 3 again. A
                        // failed refresh stays at 0.
                        if (isLoading && currentPagePosition > 0) {
                            currentPagePosition--;
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectRefreshEvent event) {
        // The event is dropped when the views are no longer bound.
        if (refreshLayout == null) {
            return;
        }
        // Type 1 refreshes the stores only. Any other type reloads the goods from page 0.
        if (event.getType() == 1) {
            refreshCollectStore();
        } else {
            currentPagePosition = 0;
            refreshCollectGoods();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * The request uses the global market id together with the given page index and size.
     */
    private void getMallRecommendGoodsList(int mallId, int currentPagePosition, int currentPageSize) {
        if (mMainPageManager == null) {
            mMainPageManager = new MainPageManager();
        }
        // A request from here still in flight is cancelled first, so only the newest answer
        // reaches the list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        mMainPageManager.getCollectGoodsList(XiYaYaApplicationLike.marketId, currentPagePosition, currentPageSize)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next call, or onDestroy, can cancel this request.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The subscriber is typed as Object, so only GoodsListBean values are
                        // processed and any other value is ignored.
                        if (o instanceof GoodsListBean) {
                            getGoodsListSuccess((GoodsListBean) o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading indicator, ends any running refresh or load-more
                        // through onAllError, and clears isLoading. The page index is left as it
                        // is.
                        showLoading(false);
                        onAllError(e);
                        isLoading = false;
                    }
                });
    }


    /**
     * The header gets the store list, and the spacing decoration is rebuilt because whether a
     * header is shown depends on the list being non-empty.
     */
    private void getCollectStoreSuccess(List<FollowStore> data) {
        collectHeadView.setData(data);
        if (data == null || data.size() <= 0) {
            hasHeadView = false;
        } else {
            hasHeadView = true;
        }
        setRecyclerViewDecoration();

    }

    public void getGoodsListSuccess(GoodsListBean bean) {
        // An answer that arrives after the views are unbound is discarded.
        if (refreshLayout == null) {
            return;
        }
        if (bean != null) {
            // While the page index is below totalPages, the layout is finished with noMoreData
            // false. Otherwise it is finished with noMoreData true so the footer reports no more
            // data. For example, with 3 total pages, index 2 keeps load-more open and index 3
            // closes it. Each finish is delayed by 100 ms.
            if (currentPagePosition < bean.getEsGoods().getTotalPages()) {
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
            // Top images are passed to the adapter only when there are more than one; one or none
            // clears them.
            if (bean.getTopImages() != null && bean.getTopImages().size() > 1) {
                goodsAdapter.setGoodsImageBeans(bean.getTopImages());
            } else {
                goodsAdapter.setGoodsImageBeans(null);
            }
            if (currentPagePosition == 0) {
                dataList.clear();
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> datas = bean.getEsGoods().getContent();
            // Each page is appended to dataList, and the adapter is given dataList whether or not
            // the page held any goods.
            if (CollectionVerify.isEffective(datas)) {
                dataList.addAll(datas);
                goodsAdapter.setDataList(this.dataList);
            } else {
                goodsAdapter.setDataList(dataList);
            }
            // The empty view reflects all accumulated goods, not just the page that arrived.
            if (dataList.size() == 0) {
                reEmptyView.setVisibility(View.VISIBLE);
            } else {
                reEmptyView.setVisibility(View.GONE);
            }
            isLoading = false;
        }
        // This runs even for a null bean, so the decoration is rebuilt after every answer.
        setRecyclerViewDecoration();

    }

    /**
     * 将指定商品的加购数量清零
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeGoodsCount event) {
        List<String> goodsInfoIds = event.getGoodsInfoIds();
        // A null or empty id list leaves every count unchanged.
        if (goodsInfoIds == null || goodsInfoIds.size() <= 0) {
            return;
        }
        if (dataList != null && dataList.size() > 0) {
            // Every variant of every loaded item is checked, and a variant whose id is in the
            // event's list has its buy count set to 0. A single notifyDataSetChanged then redraws
            // them all.
            for (GoodsListBean.EsGoodsBean.ContentBean content : dataList) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = content.getGoodsInfos();
                for (GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfo : goodsInfos) {
                    if (goodsInfoIds.contains(goodsInfo.getGoodsInfoId())) {
                        goodsInfo.setBuyCount(0);
                    }
                }
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从第一页重新加载收藏商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeChildRefreshEvent event) {
        currentPagePosition = 0;
        // Going through getMallRecommendGoodsList cancels any of its requests that is still in
        // flight.
        getMallRecommendGoodsList(mallId, currentPagePosition, currentPageSize);
    }

    @Override
    public void onAllError(Throwable t) {
        super.onAllError(t);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.float_back_to_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_back_to_top: {

                // Stopping the scroll first keeps an ongoing fling from moving the list away again
                // after the jump. The cast relies on the StaggeredGridLayoutManager set in
                // initView.
                rv_list.stopScroll();
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv_list.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                // Posts index 0 so other EventBus subscribers learn that this feed went back to
                // the top.
                EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));

            }
            break;
        }
    }

    /**
     * 信息流回到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomePageRocketClickSendTopEvent event) {
        // Only index 0 targets this feed. It is ignored when rv_list is no longer bound.
        if (event.index == 0 && rv_list != null) {
            rv_list.stopScroll();

            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv_list.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        mDisposable.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnimatEvent anim) {
    }

    private void addRecyclerAdapterListener() {
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View item, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {
                // With no logged-in user, a tap opens the password login screen instead of sending
                // a request.
                if (XiYaYaApplicationLike.userBean == null) {
                    readyGo(PasswordLoginActivity.class, null);
                } else {
                    FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                    followGoods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
                    // The item's current buy count is sent as the quantity, with warehouse
                    // matching turned on.
                    followGoods2ShopCarBean.setGoodsNum(bean.getBuyCount());
                    followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                    followGoods2ShopCarBean.setWareId(1);
                    // Pile flag "2" always goes to stock. Flag "1" goes to stock only when
                    // isComputerStockIsStock() returns 2 and to the cart otherwise. Any other
                    // flag, including null, goes to the cart.
                    if ("2".equals(bean.getPileFlag())) {
                        //囤货
                        singleEnjoyStockForPUT(followGoods2ShopCarBean);
                    } else if ("1".equals(bean.getPileFlag())) {
                        //囤货 或者 购物车
                        if (bean.isComputerStockIsStock() == 2) {
                            //足够囤货
                            singleEnjoyStockForPUT(followGoods2ShopCarBean);
                        } else {
                            singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                        }

                    } else {
                        singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                    }
                }
            }

            @Override
            public void setChlidClickListener_2(View item, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {

            }

            @Override
            public void setChlidClickListener_3(View item, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {

            }
        });
    }


    /**
     * 单件商品囤货
     *
     * @param followGoods2ShopCarBean 加购商品数据
     */
    private void singleEnjoyStockForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {


        // UITransformer is applied and the subscription is added to mDisposable. The loading
        // indicator is shown on subscribe and hidden on success or error, and an error shows the
        // exception message as a toast.
        mMainPageManager.singleEnjoyStockForPUT(followGoods2ShopCarBean)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<BaseResCallBack>() {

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

    /**
     * 单件商品加入购物车
     *
     * @param followGoods2ShopCarBean 加购商品数据
     */
    private void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {

        // Follows the same loading and error handling as singleEnjoyStockForPUT, and on success
        // also reports the cart total from the response.
        mMainPageManager.singleEnjoyShopCarForPUT(followGoods2ShopCarBean)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<BaseResCallBack<ShopCarGoodsCountBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                        showLoading(true);
                    }

                    @Override
                    public void onNext(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                        showLoading(false);
                        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
                        // The cart total is only posted when both the response and its context are
                        // present.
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

    private void refreshCollectStore() {
    }

}
