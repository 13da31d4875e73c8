/*
 * Shows one mall category's goods as a two-column staggered grid that loads 20 items per page,
 * with pull-to-refresh, load-more, a brand filter popup and a header of up to two promotion
 * images. The category arrives as JSON in the arguments. Every list request sends the market id,
 * mall id, category id, page index, page size and the selected brand ids; page 0 replaces the
 * accumulated list and later pages append to it. Picking brands in the popup resets to page 0 and
 * reloads the goods and the images. A header drag, judged by MainPageManager from recorded
 * refresh-state transitions, can move a MallCategoryActivity host to the next category page.
 * Tapping a goods tile adds it to the cart or to a stock list after a login check.
 */
package com.calvelio.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class HomeCategoryChildFragment extends BaseFragment2 {

    //Disposable
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Subscription of the latest goods-list request. Each new request disposes the previous one
     * first, so only the newest page request delivers results.
     */
    private Disposable loadMoreDisposable;
    /**
     * Only the most recent stock request is kept here, and onDestroyView disposes it.
     */
    private Disposable stockDisposable;

    /**
     * Source of every network call and of the drag-to-next-page decision. It is created in
     * initView, so the request methods must not run before that.
     */
    private MainPageManager mMainPageManager;
    /**
     * Parsed from the arguments in initBundle. The list request returns early when it is null.
     */
    private HomeMallCatDto catDto;

    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.rf_refresh_layout)
    MyRefreshLayout rf_refresh_layout;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;

    @BindView(R.id.top_head)
    LinearLayout top_head;

    @BindView(R.id.img_discount_one)
    ImageView imgDiscountOne;
    @BindView(R.id.img_discount_two)
    ImageView imgDiscountTwo;
    @BindView(R.id.tv_discount)
    TextView tv_discount;

    private MallCategoryGoodsAdapter goodsAdapter;
    /**
     * All loaded goods in page order. The page-0 response clears it, each later page appends to
     * it, and it is then handed to the adapter.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Zero-based page index for the next request. Refresh and brand changes reset it to 0,
     * load-more increments it, and a failed load-more may roll it back.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 20;
    /**
     * 品牌对应的id
     */
    private List<Integer> brandIdList = new ArrayList<>();
    /**
     * Brands from the first list response after creation or after a close-all. The popup widget
     * gets this list, and each bean's isClick flag is read back as the selection.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOSBeanList = new ArrayList<>();
    /**
     * Stays true until a response arrives, so later pages and refreshes don't replace the brand
     * list or the selection flags kept on its beans.
     */
    private boolean isFirst = true;

    /**
     * Serializes the DTO with fastjson under the "MallCatDto" key. initBundle reads the same key
     * and parses it with Gson, so the key and the JSON field names must match on both sides.
     */
    public static HomeCategoryChildFragment newInstance(HomeMallCatDto dto) {
        HomeCategoryChildFragment homeCategoryFragment = new HomeCategoryChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MallCatDto", JSONObject.toJSONString(dto));
        homeCategoryFragment.setArguments(bundle);
        return homeCategoryFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_category_child;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        String catDtoJsonStr = bundle.getString("MallCatDto");
        catDto = new Gson().fromJson(catDtoJsonStr, HomeMallCatDto.class);
    }

    @Override
    protected void initView(View rootView) {
        // Needed for the HideCateGoryBrand event. The matching unregister is in onStop.
        EventBus.getDefault().register(this);

        mMainPageManager = new MainPageManager();
        // The adapter must exist before addRecyclerAdapterListener attaches the add-to-cart
        // callbacks to it.
        goodsAdapter = new MallCategoryGoodsAdapter(getContext());

        // 在view里使用瀑布流布局
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);

        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(goodsAdapter);

        //设置间隔装饰
        rv_list.addItemDecoration(new HomeGoodsGridSpacingItemDecoration(false, ScreenUtil.dp2px(mContext, 3), 2));

        //防止第一行到顶部有空白区域
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the code forces span reassignment and reruns the item
                // decorations. StaggeredGridLayoutManager then lays out again any items left in
                // stale columns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager ms = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    ms.invalidateSpanAssignments();
                    recyclerView.invalidateItemDecorations();
                }
            }
        });

        addRecyclerAdapterListener();

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the list has scrolled more than 360 px and
                // hides it below 360 px. At exactly 360 px the current state is kept.
                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() > 360) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (rv_list.computeVerticalScrollOffset() < 360) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle replays the button's show animation and dragging plays its hide animation.
                // Other scroll states change nothing here.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        Log.e("dsl---", "onScrollStateChanged: " + this.toString());
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager ms = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            ms.invalidateSpanAssignments();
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


        // Header, footer and listeners are installed before the first request, so its response can
        // finish the refresh state.
        initRefrushViewParams();

        // The first page loads at index 0, and the header images are requested in the same step.
        if (catDto != null) {
            getMallRecommendGoodsList(currentPagePosition, currentPageSize);
        }
        initDiscountImg();
    }

    /**
     * 展示品牌列表
     */
    public void showBrandView() {
        // Builds a new brand widget each time the popup opens, bound to the shared
        // goodsBrandVOSBeanList, and shows it as a top-gravity popup anchored to top_head.
        CategoryBrandWidget brandWidget = new CategoryBrandWidget(getActivity());
        brandWidget.setResetListener(new CategoryBrandWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> mBrandIdList) {
                // Rebuilds brandIdList from the beans whose isClick flag is set, not from
                // mBrandIdList, then restarts at page 0 so the filtered first page replaces
                // dataList. Example: beans with ids 5, 7 and 9, where 5 and 9 are clicked, give
                // brandIdList [5, 9].
                hideSearchSortBrandPop();
                brandIdList.clear();
                dataList.clear();
                for (GoodsBrandBean.GoodsBrandVOSBean bean : goodsBrandVOSBeanList) {
                    if (bean.isClick()) {
                        brandIdList.add(bean.getBrandId());
                    }
                }
                currentPagePosition = 0;
                if (catDto != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                    initDiscountImg();
                }
            }

            @Override
            public void onAllCloseListener() {
                hideSearchSortBrandPop();
                // Close-all drops the cached brands as well as the selection. isFirst is set again,
                // so the next response refills the list.
                goodsBrandVOSBeanList.clear();
                isFirst = true;
                brandIdList.clear();
                dataList.clear();
                currentPagePosition = 0;
                if (catDto != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                    initDiscountImg();
                }
            }
        });

        // The widget gets the same list instance that the reset callback later scans for isClick
        // flags.
        brandWidget.setData(goodsBrandVOSBeanList);

        // Kept in a field so hideSearchSortBrandPop, the HideCateGoryBrand event and the click
        // handler can all dismiss it.
        searchSortBranView = new CustomPopupView(getActivity())
                .gravity(Gravity.TOP)
                .setContentView(brandWidget);
        searchSortBranView.showWithView(top_head);
    }
    /**
     * 隐藏分类
     */
    private void hideSearchSortBrandPop() {
        // Does nothing before the first popup has been created.
        if (searchSortBranView != null) {
            searchSortBranView.dismiss();
        }
    }

    /**
     * The last popup opened. It stays null until the brand button is first pressed.
     */
    private CustomPopupView searchSortBranView;

    //父容器通知隐藏分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideCateGoryBrand event) {
        if (searchSortBranView != null) {
            searchSortBranView.dismiss();
        }
    }

    /***
     * 初始化图片
     */
    private void initDiscountImg() {

        // Requests the promotion images for this category and market. The number of images
        // returned decides which image views show and how much left margin the discount text gets.
        // SubscriberWrap handles failures, and any exception thrown while applying the result is
        // caught and ignored.
        CateGoryImgReq cateGoryImgReq = new CateGoryImgReq();
        cateGoryImgReq.setCatId(catDto.getCateId());
        cateGoryImgReq.setMarketId(XiYaYaApplicationLike.marketId);

        mMainPageManager.getMallCateGoryImage(cateGoryImgReq)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<CateGoryImgResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CateGoryImgResult value) {
                        super.onNext(value);
                        if (value != null) {
                            try {
                                List<String> images = value.getImages();
                                if (null != images && images.size() > 0) {
                                    int size = images.size();

                                    // Only the first two URLs are used, and the second view is
                                    // made visible only when there are at least two. An empty URL
                                    // leaves its view visible without loading an image.
                                    imgDiscountOne.setVisibility(View.VISIBLE);
                                    String url = images.get(0);
                                    if (!TextUtils.isEmpty(url)) {
                                        Glide.with(getActivity())
                                                .load(url)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                                                .into(imgDiscountOne);
                                    }
                                    if (size > 1) {
                                        imgDiscountTwo.setVisibility(View.VISIBLE);
                                        String urlTwo = images.get(1);
                                        if (!TextUtils.isEmpty(urlTwo)) {
                                            Glide.with(getActivity())
                                                    .load(urlTwo)
                                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                                                    .into(imgDiscountTwo);
                                        }
                                    }
                                    // Computes the text's left offset. It takes half of (screen
                                    // width minus 26 dp), subtracts the image width (106 dp for
                                    // one image, 148 dp otherwise) and halves the result. Example:
                                    // on a 1080 px screen where 26 dp is 78 px and 106 dp is 318
                                    // px, (int)(1002 / 2.0f) gives 501, then 501 - 318 gives 183,
                                    // and 183 / 2 gives 91 px.
                                    int other;
                                    if (size == 1) {
                                        float ScaleImageViewWidthOne = UIUtil.dp2px(getActivity(), 106);
                                        other = (int) ((int) ((UIUtil.getScreenWidth(getActivity()) - UIUtil.dp2px(getActivity(), 26)) / 2.0f) - ScaleImageViewWidthOne) / 2;
                                    } else {
                                        float ScaleImageViewWidthTwo = UIUtil.dp2px(getActivity(), 148);
                                        other = (int) ((int) ((UIUtil.getScreenWidth(getActivity()) - UIUtil.dp2px(getActivity(), 26)) / 2.0f) - ScaleImageViewWidthTwo) / 2;
                                    }

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    layoutParams.gravity = Gravity.CENTER;
                                    // The offset goes through px2dp before it is used as a margin.
                                    // If px2dp divides by a density of 3, the 91 above becomes
                                    // about 30.
                                    layoutParams.leftMargin = (int) UIUtil.px2dp(getActivity(), other);
                                    layoutParams.rightMargin = (int) UIUtil.dp2px(getActivity(), 4);

                                    tv_discount.setLayoutParams(layoutParams);
                                } else {
                                    // With no images, both views are gone and the text fills the
                                    // whole row, centred.
                                    imgDiscountOne.setVisibility(View.GONE);
                                    imgDiscountTwo.setVisibility(View.GONE);

                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    layoutParams.gravity = Gravity.CENTER;
                                    tv_discount.setLayoutParams(layoutParams);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Wires the refresh layout. Refresh reloads page 0, load-more requests the next page, and the
     * multi-listener turns header drags into category-page changes.
     */
    private void initRefrushViewParams() {
        rf_refresh_layout.setRefreshHeader(new ClassicsHeader(mActivity));
        rf_refresh_layout.setRefreshFooter(new ClassicsFooter(mActivity));
        rf_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the brand filter and resets only the page index. The page-0
                // response then clears dataList.
                currentPagePosition = 0;
                if (catDto != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });
        rf_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index moves forward before the request. If the request fails, the index
                // is moved back.
                currentPagePosition++;
                if (catDto != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });

        rf_refresh_layout.setEnableOverScrollDrag(true);
        rf_refresh_layout.setOnMultiListener(new SmartMultiListenerWrap() {
            // Collects each refresh-state transition since the last header move. MainPageManager
            // inspects the list to decide whether a drag should switch pages.
            ArrayList<SmartDragLoadMoreEvent> dragEventList = new ArrayList<>();

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                                       int headerHeight, int maxDragHeight) {
                // While a brand filter is active, header drags never switch to another category
                // page, and the collected transitions are kept.
                if (brandIdList.size() > 0) {
                    return;
                }
                if (mMainPageManager.isNeedToNextPage(dragEventList)) {
                    Log.i("CategoryPageFragment", "onFooterFinish: ---------下一页--------");
                    if (mActivity instanceof MallCategoryActivity) {
                        ((MallCategoryActivity) mActivity).dragToNextPage();
                    }
                }
                // The list is cleared after each header-move callback, so the next decision sees
                // only the transitions recorded since then.
                if (dragEventList != null) {
                    dragEventList.clear();
                }

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                if (dragEventList == null) {
                    dragEventList = new ArrayList<>();
                }
                // Records the footer, dragging and opening flags of both the old and the new
                // state, in the order the transitions arrive.
                dragEventList.add(new SmartDragLoadMoreEvent(oldState.isFooter, oldState.isDragging, oldState.isOpening, newState.isFooter, newState.isDragging, newState.isOpening));

            }
        });


    }

    /**
     * 获取商城商品列表
     */
    private void getMallRecommendGoodsList(int currentPagePosition, int currentPageSize) {
        // The parameters shadow the fields. The request uses the values passed in, while onError
        // compares them with the field to see whether another call has moved the page since.
        if (catDto == null)
            return;
        int mallId = catDto.getMallId();
        int cate_id = catDto.getCateId();
        // The loading indicator shows only when the host activity's current category is this
        // fragment's, so other category fragments in the same activity load without it.
        boolean showLoading = showProgressDialog();
        // Disposing the previous request means a refresh started during a pending load-more drops
        // that load-more's response.
        if (null != loadMoreDisposable) {
            loadMoreDisposable.dispose();
        }
        mMainPageManager.getMallCategoryGoodsList(XiYaYaApplicationLike.marketId,
                mallId, cate_id, currentPagePosition, currentPageSize, brandIdList)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<GoodsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                        showLoading(showLoading);
                    }

                    @Override
                    public void onNext(GoodsListBean value) {
                        showLoading(false);
                        // The page is applied before the brand handling. The brand list is taken
                        // by reference only from the first response, so later responses never
                        // reset the popup's selection flags.
                        getGoodsListSuccess(value);
                        if (isFirst) {
                            if (null != value && value.getBrands() != null) {
                                goodsBrandVOSBeanList = value.getBrands();
                            }
                            isFirst = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the page back only when the failed request was past page 0 and the
                        // field still holds its page. Example: load-more moved the field from 2 to
                        // 3 and page 3 fails, so the field returns to 2. A failing page-0 request
                        // changes nothing.
                        if (currentPagePosition > 0 && HomeCategoryChildFragment.this.currentPagePosition == currentPagePosition) {
                            HomeCategoryChildFragment.this.currentPagePosition--;
                        }
                        showLoading(false);
                        // onAllError finishes whichever refresh or load-more animation is running.
                        onAllError(e);
                        showMsg(e.getMessage());
                    }
                });

    }

    /**
     * 获取商品列表成功
     *
     * @param value
     */
    public void getGoodsListSuccess(GoodsListBean value) {
        // Compares the field currentPagePosition, not the request's page, with totalPages. While
        // the index is below totalPages, refresh or load-more finishes with more data allowed;
        // otherwise it finishes in the no-more-data state. Example: with totalPages 4, page 4 sets
        // no-more-data and page 3 does not.
        if (value != null) {
            if (currentPagePosition < value.getEsGoods().getTotalPages()) {
                if (rf_refresh_layout.isRefreshing()) {
                    rf_refresh_layout.finishRefresh(100, true, false);
                }
                if (rf_refresh_layout.isLoading()) {
                    rf_refresh_layout.finishLoadMore(100, true, false);
                }
            } else {
                if (rf_refresh_layout.isRefreshing()) {
                    rf_refresh_layout.finishRefresh(100, true, true);
                }
                if (rf_refresh_layout.isLoading()) {
                    rf_refresh_layout.finishLoadMore(100, true, true);
                }
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> items = value.getEsGoods().getContent();

            // Page 0 replaces the list. An empty page 0 shows the NO_DATA view and returns before
            // the adapter is updated.
            int pageNumber = currentPagePosition;
            if (pageNumber == 0) {
                dataList.clear();
                if (!(CollectionVerify.isEffective(items))) {
                    showEmpty(IEmptyView.NO_DATA, null);
                    return;
                }
            }
            // A later page that comes back empty leaves dataList and the adapter as they were.
            if (CollectionVerify.isEffective(items)) {
                dataList.addAll(items);
                goodsAdapter.setDataList(dataList);
            }
        }
    }

    private void addRecyclerAdapterListener() {
        // Only the first child click is handled, adding a goods tile to the cart or the stock
        // list. The other two callbacks do nothing.
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {
                // 加入购物车:1
                if (null == XiYaYaApplicationLike.userBean) {
                    // Without a logged-in user, the tap opens the login screen and no request is
                    // sent.
                    readyGo(PasswordLoginActivity.class, null);
                    return;
                }
                // The quantity is the tile's buy count, with ware id 1 and warehouse matching
                // switched on.
                final FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                bean.setGoodsInfoId(data.getGoodsInfoId());
                bean.setGoodsNum(data.getBuyCount());
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                // The stock request is used for pileFlag "2", or for pileFlag "1" when
                // isComputerStockIsStock() equals 2. Any other value, including null, goes to the
                // cart request.
                if ("2".equals(data.getPileFlag())) {
                    singleEnjoyStockForPUT(bean);
                } else if ("1".equals(data.getPileFlag())) {
                    if (data.isComputerStockIsStock() == 2) {
                        singleEnjoyStockForPUT(bean);
                    } else {
                        singleEnjoyShopCarForPUT(bean);
                    }
                } else {
                    singleEnjoyShopCarForPUT(bean);
                }
            }

            @Override
            public void setChlidClickListener_2(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }

            @Override
            public void setChlidClickListener_3(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }
        });
    }

    private void singleEnjoyStockForPUT(final FollowGoods2ShopCarBean bean) {
        // Shows a loading state while the request runs, then a toast with the success string or
        // the error message. The subscription replaces stockDisposable, so only the latest one is
        // disposed in onDestroyView.
        mMainPageManager.singleEnjoyStockForPUT(bean)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<BaseResCallBack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stockDisposable = d;
                        showLoading(true);
                    }

                    @Override
                    public void onNext(BaseResCallBack value) {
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

    private void singleEnjoyShopCarForPUT(final FollowGoods2ShopCarBean bean) {
        mMainPageManager.singleEnjoyShopCarForPUT(bean)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<BaseResCallBack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // remove disposes a disposable only if the container already held it,
                        // which a fresh subscription never is. In effect the call just registers
                        // it for onStop to clear.
                        mDisposable.remove(d);
                        mDisposable.add(d);
                        showLoading(true);
                    }

                    @Override
                    public void onNext(BaseResCallBack value) {
                        showLoading(false);
                        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showToast(e.getMessage());
                    }
                });
    }

    private boolean showProgressDialog() {
        // True only when the host is a MallCategoryActivity whose current category id equals this
        // fragment's cateId. It is false for any other host or when catDto is null.
        return (mActivity != null) && (mActivity instanceof MallCategoryActivity) &&
                (catDto != null) &&
                (((MallCategoryActivity) mActivity).getCurrentCategoryId() == catDto.getCateId());
    }

    @OnClick({
            R.id.float_back_to_top,
            R.id.select_brand,
            R.id.to_discounts
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_discounts: { //去促销
                // Closes the brand popup before leaving, then opens the brand promotion screen
                // with this category's id under "cateId".
                if (searchSortBranView != null) {
                    searchSortBranView.dismiss();
                }
                Intent intent = new Intent(getActivity(), MallCategoryBrandActivity.class);
                intent.putExtra("cateId", catDto.getCateId());
                startActivity(intent);
                break;
            }

            case R.id.select_brand: { //弹出barnd列表
                // Toggles the popup. A showing popup is dismissed; otherwise a fresh widget is
                // built from goodsBrandVOSBeanList.
                if (searchSortBranView != null) {
                    if (searchSortBranView.isShowing()) {
                        searchSortBranView.dismiss();
                    } else {
                        showBrandView();
                    }
                } else {
                    showBrandView();
                }
                break;
            }
            case R.id.float_back_to_top: { //置顶
                // Stops any fling before jumping to item 0 with no offset. It then hides the
                // button right away and posts a HomeChildFragmentImageClickSendTopEvent with 0.
                rv_list.stopScroll();
                ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0 , 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new HomeChildFragmentImageClickSendTopEvent(0));
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onAllError(Throwable e) {
        super.onAllError(e);
        // Finishes a running refresh or load-more with the library's default finish. The null
        // checks cover calls made while the layout isn't bound.
        if (rf_refresh_layout != null && rf_refresh_layout.isRefreshing()) {
            rf_refresh_layout.finishRefresh();
        }
        if (rf_refresh_layout != null && rf_refresh_layout.isLoading()) {
            rf_refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the cart requests and the pending list request, and stops event delivery, when
        // the fragment stops. The stock request is kept until onDestroyView.
        if (mDisposable != null) {
            mDisposable.clear();
        }
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (stockDisposable != null) {
            stockDisposable.dispose();
        }
        super.onDestroyView();
    }


}
