/*
 * Shows one mall category's goods in a two-column staggered grid, fetching them page by page
 * through MainPageManager and appending each page to dataList, which the adapter then displays.
 * The category arrives as a JSON string in the fragment arguments. initView wires up the grid, the
 * scroll listeners and the refresh layout, then requests page 0 and the discount banner images.
 * The near-bottom scroll check, the footer pull and pull-to-refresh all share one paging state:
 * currentPagePosition plus the isLoading lock. The brand filter popup resets that state and
 * fetches again with brandIdList. onStart and onStop pair up EventBus registration, and onStop
 * also cancels the pending page request.
 */
package com.calvelio.shop.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.MallCategoryActivity;
import com.calvelio.shop.ui.home.activity.MallCategoryBrandActivity;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.MallCategoryGoodsAdapter;
import com.calvelio.shop.ui.home.bean.CateGoryImgReq;
import com.calvelio.shop.ui.home.bean.CateGoryImgResult;
import com.calvelio.shop.ui.home.bean.HomeMallCatDto;
import com.calvelio.shop.ui.home.bean.SmartDragLoadMoreEvent;
import com.calvelio.shop.ui.home.event.HideCateGoryBrand;
import com.calvelio.shop.ui.home.event.HomeChildFragmentImageClickSendTopEvent;
import com.calvelio.shop.ui.home.widget.CategoryBrandWidget;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.SmartMultiListenerWrap;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.IEmptyView;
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
 * @ClassName CategoryPageFragment
 * @Description 商城分类页面
 */
public class CategoryPageFragment extends BaseFragment2 {

    private CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Created in initView and used for every request this fragment makes (goods pages, brands,
     * banner images, cart and stock calls), so nothing here may run before initView.
     */
    private MainPageManager mMainPageManager;

    private MallCategoryGoodsAdapter goodsAdapter;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;

    @BindView(R.id.rf_refresh_layout)
    MyRefreshLayout rf_refresh_layout;

    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;

    /**
     * Accumulated goods across all loaded pages; the adapter is handed this same list after each
     * append. Its size drives the near-bottom threshold in the scroll listener.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Zero-based index of the last requested page. It is moved forward before a request is sent
     * and stepped back by onError or onStop if that request fails or is cancelled.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 20;

    private HomeMallCatDto catDto;//当前分类

    /**
     * IDs of the brands ticked in the brand popup, sent with every goods request. When it is
     * non-empty, the header drag gesture that switches to the next category is ignored.
     */
    private List<Integer> brandIdList = new ArrayList<>();//品牌ID
    /**
     * Brand choices cached from requestBrand; a non-empty list lets the brand button reopen the
     * popup without another request.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOSBeanList = new ArrayList<>();

    @BindView(R.id.top_head)
    LinearLayout top_head;

    @BindView(R.id.img_discount_one)
    ImageView imgDiscountOne;//最大的折扣图片
    @BindView(R.id.img_discount_two)
    ImageView imgDiscountTwo;//较小的折扣图片
    @BindView(R.id.discount_tag)
    ImageView discountTag;//折扣标签
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.discount_layout)
    LinearLayout discount_layout;

    /**
     * Subscription of the latest goods-page request. getMallRecommendGoodsList disposes it before
     * starting a new one, so a slow older page cannot land after a newer one.
     */
    private Disposable loadMoreDisposable;

    private Disposable brandDisposable;

    /**
     * Popup currently holding the brand widget; null until the first showBrandView call, then
     * replaced on each call.
     */
    private CustomPopupView searchSortBranView;


    /**
     * The category is passed as a JSON string under the key "MallCatDto" and parsed back in
     * initBundle, so HomeMallCatDto must stay serializable by both JSON libraries.
     */
    public static CategoryPageFragment newInstance(HomeMallCatDto dto) {
        CategoryPageFragment fragment = new CategoryPageFragment();
        final Bundle args = new Bundle();

        args.putString("MallCatDto", JSONObject.toJSONString(dto));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The next page is requested once the last visible position is within 7 of the end. With 20
     * items loaded, reaching position 13 (20 - 7) triggers the load.
     */
    private int visibleThreshold = 7;
    /**
     * Paging lock: true from the moment a page is requested until getGoodsListSuccess, onError or
     * onStop releases it. While it is set, the scroll check and the footer pull send no further
     * page requests.
     */
    private boolean isLoading = false;

    @Override
    protected void initBundle(Bundle args) {
        String mallCatDtoStr = args.getString("MallCatDto");
        // A null or missing argument string leaves catDto null; the paging paths check for this,
        // but initDiscountImg, requestBrand and the discount click call catDto directly.
        catDto = new Gson().fromJson(mallCatDtoStr, HomeMallCatDto.class);
    }

    @Override
    protected void initView(View view) {
        mMainPageManager = new MainPageManager();
        goodsAdapter = new MallCategoryGoodsAdapter(this.getContext());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(goodsAdapter);
        // Two spans with a 3 dp gap. The span count here must match the layout manager's, or the
        // spacing falls on the wrong sides.
        rv_list.addItemDecoration(new HomeGoodsGridSpacingItemDecoration(false, ScreenUtil.dp2px(mContext, 3), 2));

        //解决StaggeredGridLayoutManager数据回滚条目重新排序问题
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //解决item位置交换问题
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                        // Recomputes span assignments once scrolling stops, so items do not stay
                        // swapped or leave gaps after scrolling back. Item decorations are
                        // invalidated as well so the offsets follow the new spans.
                        layoutManager.invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });

        //添加recyclerview adapter监听
        addRecyclerAdapterListener();

        //滚动监听：回到顶部按钮与分页加载
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // One slot per span, allocated lazily on the first scroll and reused on every later
            // callback to avoid allocating while scrolling.
            private int[] lastVisibleItemPositions;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动超过360显示回到顶部按钮
                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    // A 360 px offset switches the button on and below 360 switches it off; at
                    // exactly 360 it keeps its current state.
                    if (rv_list.computeVerticalScrollOffset() > 360) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() < 360) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }

                if (lastVisibleItemPositions == null) {
                    lastVisibleItemPositions = new int[layoutManager.getSpanCount()];
                }
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
                // Picks the bottom-most visible item across both columns, because in a staggered
                // grid either column can end lower.
                int lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

                // When fewer than 7 items are loaded the right-hand side is negative, so any
                // scroll callback with the lock free requests the next page.
                if (!isLoading && lastVisibleItemPosition >= dataList.size() - visibleThreshold) {
                    isLoading = true;
                    currentPagePosition++;
                    Log.e("DE", "********************************************load=" + currentPagePosition);
                    // The page index is advanced even when catDto is null and no request is sent,
                    // and isLoading then stays set.
                    if (catDto != null) getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            // Shows the back-to-top button again when scrolling settles. The
                            // matching hide on drag below keeps it out of the way while the user
                            // is scrolling.
                            floatBackToTop.showAnimation();
                        }

                        Log.e("dsl---", "onScrollStateChanged: " + this.toString());
                        //解决滑动到底部item位置交换重置问题
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            layoutManager.invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                    }
                    break;

                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                    }
                    break;
                }
            }
        });

        initRefrushViewParams();
        // Page 0 is requested here with isLoading false, so onSubscribe may show the loading
        // dialog for this first load.
        getMallRecommendGoodsList(currentPagePosition, currentPageSize);
        initDiscountImg();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop. EventBus refuses a second registration of
        // the same subscriber, so these two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the largest value in the array, for example 12 for {11, 12}. For an empty array it
     * returns 0.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }


    //弹出品牌List
    public void showBrandView() {
        CategoryBrandWidget categoryBrandWidget = new CategoryBrandWidget(getActivity());
        categoryBrandWidget.setResetListener(new CategoryBrandWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> list) {
                hideSearchSortBrandPop();
                // The filter is rebuilt from each bean's isClick flag rather than from the list
                // passed in; the results then restart at page 0.
                brandIdList.clear();
                dataList.clear();
                for (GoodsBrandBean.GoodsBrandVOSBean bean : goodsBrandVOSBeanList) {
                    if (bean.isClick()) {
                        brandIdList.add(bean.getBrandId());
                    }
                }
                currentPagePosition = 0;
                rv_list.getLayoutManager().scrollToPosition(0);
                // Holds the lock during the reset so the scroll caused by scrollToPosition cannot
                // send a second page request. getGoodsListSuccess or onError releases it.
                isLoading = true;
                getMallRecommendGoodsList(currentPagePosition, currentPageSize);

            }

            @Override
            public void onAllCloseListener() {
                hideSearchSortBrandPop();
                // Clearing the cached brands makes the next tap on the brand button fetch them
                // again through requestBrand.
                goodsBrandVOSBeanList.clear();
                brandIdList.clear();
                dataList.clear();
                currentPagePosition = 0;

                getMallRecommendGoodsList(currentPagePosition, currentPageSize);

            }
        });
        categoryBrandWidget.setData(goodsBrandVOSBeanList);
        searchSortBranView = new CustomPopupView(getActivity()).gravity(Gravity.TOP).setContentView(categoryBrandWidget);
        searchSortBranView.showWithView(top_head);
    }

    /**
     * Also runs from onPause and from the HideCateGoryBrand event, so the popup does not outlive a
     * visible page.
     */
    private void hideSearchSortBrandPop() {
        if (searchSortBranView != null) searchSortBranView.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideCateGoryBrand hideCateGoryBrand) {
        if (searchSortBranView != null) searchSortBranView.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSearchSortBrandPop();
    }

    /**
     * Fetches the brands for this category and market and opens the popup as soon as they arrive.
     * Only the brand button calls this, and only when no brands are cached.
     */
    private void requestBrand() {
        CateGoryImgReq req = new CateGoryImgReq();
        req.setCatId(catDto.getCateId());
        req.setMarketId(XiYaYaApplicationLike.marketId);
        mMainPageManager.getMallBrandList(req).compose(new UITransformer<GoodsBrandBean>()).subscribe(new SubscriberWrap<GoodsBrandBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                brandDisposable = d;
                showLoading(true);
            }

            @Override
            public void onNext(GoodsBrandBean goodsBrandBean) {
                super.onNext(goodsBrandBean);
                showLoading(false);
                if (goodsBrandBean != null) {
                    if (goodsBrandBean.getGoodsBrandVOS() != null && goodsBrandBean.getGoodsBrandVOS().size() > 0) {
                        // Replaces the cached list reference instead of copying into it. A
                        // non-null but empty brand list shows neither the popup nor a toast.
                        goodsBrandVOSBeanList = goodsBrandBean.getGoodsBrandVOS();
                        showBrandView();
                    }
                } else {
                    showToast("获取品牌失败，请稍后再试！");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showLoading(false);
                showToast("获取品牌失败，请稍后再试！");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                showLoading(false);
            }
        });

    }

    /**
     * Loads up to two discount banner images for this category into the header. Extra images are
     * ignored; with no images, both banners and the tag are hidden and the discount text is
     * stretched to fill the row.
     */
    private void initDiscountImg() {
        CateGoryImgReq req = new CateGoryImgReq();
        req.setCatId(catDto.getCateId());
        req.setMarketId(XiYaYaApplicationLike.marketId);
        mMainPageManager.getMallCateGoryImage(req).compose(new UITransformer<CateGoryImgResult>()).subscribe(new SubscriberWrap<CateGoryImgResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(CateGoryImgResult cateGoryImgResult) {
                super.onNext(cateGoryImgResult);
                if (cateGoryImgResult != null) {
                    try {
                        List<String> images = cateGoryImgResult.getImages();
                        if (images != null && images.size() > 0) {
                            int imgSize = images.size();
                            imgDiscountOne.setVisibility(View.VISIBLE);
                            String imgOne = images.get(0);
                            if (!TextUtils.isEmpty(imgOne))
                                Glide.with(getActivity()).load(imgOne).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imgDiscountOne);

                            // The second banner is only made visible when a second image exists;
                            // otherwise it keeps its layout default.
                            if (imgSize > 1) {
                                imgDiscountTwo.setVisibility(View.VISIBLE);
                                String imgTwo = images.get(1);
                                if (!TextUtils.isEmpty(imgTwo))
                                    Glide.with(getActivity()).load(imgTwo).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imgDiscountTwo);
                            }

                            // Computes the margins of the discount text block, which sits beside
                            // the banner images, and makes the discount text bold.
                            int dp = (int) UIUtil.dp2px(getActivity(), 10);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.gravity = Gravity.CENTER;
                            layoutParams.leftMargin = (int) UIUtil.px2dp(getActivity(), dp);
                            layoutParams.rightMargin = (int) UIUtil.dp2px(getActivity(), 6);
                            discount_layout.setLayoutParams(layoutParams);
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            layoutParams1.gravity = Gravity.CENTER;
                            layoutParams1.leftMargin = (int) UIUtil.px2dp(getActivity(), 2);
                            layoutParams1.topMargin = (int) UIUtil.px2dp(getActivity(), -2);
                            tv_discount.setLayoutParams(layoutParams1);
                            tv_discount.setTypeface(null, Typeface.BOLD);

                        } else {
                            imgDiscountOne.setVisibility(View.GONE);
                            imgDiscountTwo.setVisibility(View.GONE);
                            discountTag.setVisibility(View.GONE);
                            // A single params object is shared by both views, each set to fill its
                            // parent and centred.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.gravity = Gravity.CENTER;
                            discount_layout.setLayoutParams(layoutParams);
                            tv_discount.setLayoutParams(layoutParams);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Configures the refresh layout. Pull-to-refresh restarts at page 0 and releases the lock; a
     * footer pull loads the next page only when no other page is pending. A header drag can also
     * hand over to the next category page of the hosting activity.
     */
    private void initRefrushViewParams() {
        rf_refresh_layout.setRefreshHeader(new ClassicsHeader(mActivity));
        rf_refresh_layout.setRefreshFooter(new ClassicsFooter(mActivity));
        rf_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                isLoading = false;
                currentPagePosition = 0;
                if (catDto != null) getMallRecommendGoodsList(currentPagePosition, currentPageSize);
            }
        });

        rf_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多数据

                if (!isLoading) {
                    isLoading = true;
                    currentPagePosition++;
                    if (catDto != null) getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });

        //允许越界拖动
        rf_refresh_layout.setEnableOverScrollDrag(true);

        rf_refresh_layout.setOnMultiListener(new SmartMultiListenerWrap() {

            // Records every refresh-state transition since the last header movement;
            // mMainPageManager.isNeedToNextPage reads this list to decide whether the gesture
            // should switch pages.
            ArrayList<SmartDragLoadMoreEvent> dragEventList = new ArrayList<>();

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                if (brandIdList.size() > 0) {
                    // While a brand filter is active, recorded transitions are discarded so the
                    // gesture never leaves the filtered list.
                    if (dragEventList != null) dragEventList.clear();
                    return;
                }

                if (mMainPageManager.isNeedToNextPage(dragEventList)) {
                    Log.i("CategoryPageFragment", "onFooterFinish: ---------下一页--------");
                    if (mActivity instanceof MallCategoryActivity)
                        ((MallCategoryActivity) mActivity).dragToNextPage();
                }

                // Cleared after each header movement, so each decision only sees transitions
                // recorded since the previous one.
                if (dragEventList != null) dragEventList.clear();

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

                if (dragEventList == null) {
                    dragEventList = new ArrayList<>();
                }

                SmartDragLoadMoreEvent dragLoadMoreEvent = new SmartDragLoadMoreEvent(
                        oldState.isFooter,
                        oldState.isDragging,
                        oldState.isOpening,
                        newState.isFooter,
                        newState.isDragging,
                        newState.isOpening
                );

                dragEventList.add(dragLoadMoreEvent);
            }
        });
    }


    /**
     * Requests one page of this category's goods for the current market and brand filter, and
     * hands the result to getGoodsListSuccess. The caller must set currentPagePosition first,
     * because success and failure handling read that field rather than the argument.
     */
    private void getMallRecommendGoodsList(int curretPageIndex, int pageNum) {

        if (catDto == null) return;

        int mallId = catDto.getMallId();
        int cf = catDto.getCateId();
        //是否显示加载框
        boolean showLoading = showProgressDialog();

        if (loadMoreDisposable != null) loadMoreDisposable.dispose();//取消上一次
        mMainPageManager.getMallCategoryGoodsList(XiYaYaApplicationLike.marketId, mallId, cf, curretPageIndex, pageNum, brandIdList).compose(new UITransformer<GoodsListBean>()).subscribe(
                new SubscriberWrap<GoodsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                        // Paging loads set isLoading before this call, so only the first load and
                        // pull-to-refresh can show the dialog.
                        if (!isLoading) {
                            showLoading(showLoading);
                        }
                    }

                    @Override
                    public void onNext(GoodsListBean goodsListBean) {
                        showLoading(false);
                        getGoodsListSuccess(goodsListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                        onAllError(t);
                        // Releases the paging lock on failure so the next scroll or footer pull
                        // can retry. The page index is stepped back, so the retry asks for the
                        // same page.
                        if (curretPageIndex > 0 && curretPageIndex == currentPagePosition) currentPagePosition--;
                        isLoading = false;
                    }
                }
        );

    }

    /**
     * Ends any refresh or footer animation, updates the top images, then either resets the list
     * (page 0) or appends to it, and finally releases the paging lock.
     */
    public void getGoodsListSuccess(GoodsListBean goodsListBean) {

        if (goodsListBean == null) return;

        // Sets the refresh layout's no-more-data flag (the third argument) only once the page
        // index is not below totalPages. With 3 total pages, indexes 0, 1 and 2 leave it false.
        if (currentPagePosition < goodsListBean.getEsGoods().getTotalPages()) {
            if (rf_refresh_layout.isRefreshing()) rf_refresh_layout.finishRefresh(100, true, false);
            if (rf_refresh_layout.isLoading()) rf_refresh_layout.finishLoadMore(100, true, false);
        } else {
            if (rf_refresh_layout.isRefreshing()) rf_refresh_layout.finishRefresh(100, true, true);
            if (rf_refresh_layout.isLoading()) rf_refresh_layout.finishLoadMore(100, true, true);
        }

        // A single top image is treated the same as none; at least two are required before they
        // are passed to the adapter.
        if (goodsListBean.getTopImages() != null && goodsListBean.getTopImages().size() > 1) {
            goodsAdapter.setGoodsImageBeans(goodsListBean.getTopImages());
        } else {
            goodsAdapter.setGoodsImageBeans(null);
        }

        List<GoodsListBean.EsGoodsBean.ContentBean> content = goodsListBean.getEsGoods().getContent();

        // On page 0 the old list is dropped. An empty first page shows the empty view and returns
        // before anything is appended.
        if (currentPagePosition == 0) {    //第一页时清空旧数据
            dataList.clear();

            if (!CollectionVerify.isEffective(content)) {//空提示
                showEmpty(IEmptyView.NO_DATA, null);
                return;
            }
        }

        if (CollectionVerify.isEffective(content)) {
            dataList.addAll(content);
            goodsAdapter.setDataList(dataList);
        }

        // Releasing the lock last means an append that triggers a layout scroll cannot start
        // another request until this page is stored.
        isLoading = false;

    }

    /**
     * Only the first child-click callback acts. It sends the tapped goods item to either the stock
     * list or the shopping cart, and sends a user who is not logged in to the login screen
     * instead.
     */
    private void addRecyclerAdapterListener() {
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int index) {
                if (XiYaYaApplicationLike.userBean == null) {
                    readyGo(PasswordLoginActivity.class, null);
                    return;
                }

                final FollowGoods2ShopCarBean followGoods = new FollowGoods2ShopCarBean();
                followGoods.setGoodsInfoId(data.getGoodsInfoId());
                followGoods.setGoodsNum(data.getBuyCount());
                followGoods.setMatchWareHouseFlag(true);
                // Each add request uses quantity getBuyCount, warehouse matching on and warehouse
                // 1.
                followGoods.setWareId(1);

                if ("2".equals(data.getPileFlag())) {//纯囤货商品
                    singleEnjoyStockForPUT(followGoods);
                    return;
                }


                // Routing: pileFlag "2" always goes to stock. Pile flag "1" goes to stock only
                // when isComputerStockIsStock returns 2, and to the cart otherwise. Any other flag
                // goes to the cart.
                if ("1".equals(data.getPileFlag())) {   //混配商品
                    int cStockFlag = data.isComputerStockIsStock();//是否可囤货

                    if (cStockFlag == 2) {//1.加入囤货
                        singleEnjoyStockForPUT(followGoods);
                    } else {//2.混配加入购物车
                        singleEnjoyShopCarForPUT(followGoods);
                    }
                } else {//非混配商品
                    singleEnjoyShopCarForPUT(followGoods);
                }
            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean datas, int index) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean datas, int index) {

            }
        });
    }


    /**
     * Adds one item to the stock list and shows a toast for the result: a fixed message on
     * success, the error's own message on failure.
     */
    private void singleEnjoyStockForPUT(FollowGoods2ShopCarBean bean) {

        mMainPageManager.singleEnjoyStockForPUT(bean).compose(new UITransformer<BaseResCallBack>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack baseResponse) {
                showLoading(false);
                showToast(getResources().getString(R.string.app_add_goods_to_stock));
            }

            @Override
            public void onError(Throwable t) {
                showLoading(false);
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Same flow as singleEnjoyStockForPUT, but adds the item to the shopping cart.
     */
    private void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean bean) {

        mMainPageManager.singleEnjoyShopCarForPUT(bean).compose(new UITransformer<BaseResCallBack>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack baseResponse) {
                showLoading(false);
                showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
            }

            @Override
            public void onError(Throwable t) {
                showLoading(false);
                showToast(t.getMessage());
            }
        });
    }


    /**
     * Returns false when the host is not MallCategoryActivity or catDto is null. Otherwise it
     * returns whether the host's current category ID equals this one.
     */
    private boolean showProgressDialog() {

        if (mActivity != null && mActivity instanceof MallCategoryActivity && catDto != null) {
            return ((MallCategoryActivity) mActivity).getCurrentCategoryId() == catDto.getCateId();
        }

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mall_category_page;
    }

    @Override
    protected void initViewsAndEvents(View view, final Bundle savedInstanceState) {

    }

    @OnClick({R.id.float_back_to_top, R.id.to_discounts, R.id.select_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_brand:
                // The isClick flag debounces the brand button: further taps are ignored for 1000
                // ms after each accepted tap.
                if (!isClick) {
                    isClick = true;
                    if (searchSortBranView != null && searchSortBranView.isShowing()) {
                        searchSortBranView.dismiss();
                    }
                    if (goodsBrandVOSBeanList == null || goodsBrandVOSBeanList.size() == 0) {
                        // No cached brands: fetch them, and the popup opens when they arrive.
                        // Otherwise reopen it from the cache with the earlier ticks kept.
                        requestBrand();
                    } else {
                        Log.e("TAG", "========================66666");
                        showBrandView();
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClick = false;
                        }
                    }, 1000);
                }
                break;
            case R.id.float_back_to_top: {

                // Stops any fling first so scrolling momentum cannot move the list away from the
                // top again after the jump.
                rv_list.stopScroll();
                ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                // Tells other listeners that this page went back to the top, using the value 0.
                EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));
            }
            break;
            case R.id.to_discounts:
                if (searchSortBranView != null) searchSortBranView.dismiss();
                Intent categoryBrandActivity = new Intent(getActivity(), MallCategoryBrandActivity.class);
                // The brand/discount screen receives only the category ID, as an int extra named
                // "cateId".
                categoryBrandActivity.putExtra("cateId", catDto.getCateId());
                startActivity(categoryBrandActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Created without an explicit Looper, so it posts to the thread that constructs the fragment;
     * the debounce reset runs there after the delay.
     */
    Handler handler = new Handler();

    @Override
    public void onAllError(Throwable throwable) {
        super.onAllError(throwable);
        //关闭加载中
        if (rf_refresh_layout != null) {
            if (rf_refresh_layout.isRefreshing()) rf_refresh_layout.finishRefresh();
            if (rf_refresh_layout.isLoading()) rf_refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending page request on stop. If that happens mid-page, the page index and
        // the paging lock are restored here, because onError is not called for a disposed request.
        if (mDisposable != null) mDisposable.dispose();
        if (loadMoreDisposable != null) loadMoreDisposable.dispose();
        if (isLoading) {
            if (currentPagePosition > 0) currentPagePosition--;
            isLoading = false;
            if (rf_refresh_layout != null && rf_refresh_layout.isLoading()) rf_refresh_layout.finishLoadMore();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Disposing the brand request here stops a late response from opening a popup or toast
        // once the views are destroyed.
        if (brandDisposable != null) brandDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Debounce flag for the brand button: set on an accepted tap and cleared by the handler 1000
     * ms later.
     */
    private boolean isClick = false;
}
