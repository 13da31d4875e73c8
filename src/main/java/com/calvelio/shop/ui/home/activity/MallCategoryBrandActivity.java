/*
 * Shows the discounted goods of one category, whose id comes from the cateId intent extra, in a
 * two-column staggered grid that pages through pull-to-refresh and load-more. Each page request
 * goes through MainPageManager with the market id, the category and the current page. Its result
 * reaches getGoodsListSuccess, which settles the refresh layout, replaces or extends dataList and
 * toggles the empty view. The refresh and load-more listeners, the request's error path and the
 * success handler all share the page counter currentPagePosition. Tapping a grid item's first
 * child adds the goods to stock or to the cart, and a floating button returns the list to the top
 * once it has scrolled far enough.
 */
package com.calvelio.shop.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity2;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.MainPageManager;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.MallCategoryGoodsAdapter;
import com.calvelio.shop.ui.home.bean.SmartDragLoadMoreEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.SmartMultiListenerWrap;
import com.gyf.immersionbar.ImmersionBar;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目打折
 */
public class MallCategoryBrandActivity extends BaseActivity2 {
    @BindView(R.id.top_show_view)
    View topShowView;

    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;

    @BindView(R.id.tv_actionBar_center)
    TextView tv_actionBar_center;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;
    @BindView(R.id.rf_refresh_layout)
    MyRefreshLayout rf_refresh_layout;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.empty_group)
    RelativeLayout emptyView;

    /**
     * Holds the subscription of each add-to-cart request started by singleEnjoyShopCarForPUT.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private MallCategoryGoodsAdapter goodsAdapter;

    /**
     * Zero-based page index of the latest request. Refresh resets it to 0, load-more raises it, a
     * failed request lowers it again, and getGoodsListSuccess reads it to choose between replacing
     * and appending.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 20;

    private MainPageManager mMainPageManager;
    /**
     * Null only until initUi reads the extra; getIntExtra falls back to 0 when the extra is
     * absent, so from then on the null checks before requests always pass.
     */
    private Integer cateId;
    /**
     * Gathers every page received since the last page-0 response; the same list instance is handed
     * to the adapter after each change.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mall_category_brand_page;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    /**
     * Sets up the status bar, grid, scroll listeners and refresh layout, then loads page 0 last,
     * because the load needs cateId and mMainPageManager assigned first.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tv_actionBar_center.setText("打折商品");
        cateId = getIntent().getIntExtra("cateId", 0);
        mMainPageManager = new MainPageManager();

        goodsAdapter = new MallCategoryGoodsAdapter(this);

        // Two vertical columns; the spacing decoration receives the 3 dp gap converted to pixels
        // and the same span count of 2.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(goodsAdapter);
        rv_list.addItemDecoration(new HomeGoodsGridSpacingItemDecoration(false, ScreenUtil.dp2px(mContext, 3), 2));

        // Once scrolling stops, span assignments and item decorations are recomputed so items that
        // moved between columns get fresh positions and spacing; the second listener below does
        // the same on idle.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });

        // Needs goodsAdapter, which is created above, because it registers the item click handler
        // on it.
        addRecyclerAdapterListener();

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Unbind sets the bound view to null, so callbacks that arrive afterwards return
                // here.
                if (floatBackToTop == null) {
                    return;
                }
                // The button shows once the scroll offset passes 360 and hides below that; at
                // exactly 360 neither test passes and it keeps its state, and a GONE button is
                // left untouched by both branches.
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
                if (floatBackToTop == null) {
                    return;
                }
                // While the user drags, a visible button plays its hide animation, and when the
                // list comes to rest it plays its show animation; the settling phase after a fling
                // changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //recyclerView处于静止状态
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        Log.e("dsl---", "onScrollStateChanged: " + toString());
                        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://recyclerView处于拖动状态
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //RecyclerView处于拖拽松开后的自滑阶段
                        break;
                }
            }
        });
        initRefrushViewParams();
        getMallRecommendGoodsList(currentPagePosition, currentPageSize);
    }

    /**
     * Installs the classic header and footer. Refresh restarts at page 0 and load-more asks for
     * the next page, and each request is made only once cateId is set.
     */
    private void initRefrushViewParams() {
        rf_refresh_layout.setRefreshHeader(new ClassicsHeader(mActivity));
        rf_refresh_layout.setRefreshFooter(new ClassicsFooter(mActivity));
        rf_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPagePosition = 0;
                if (cateId != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });
        rf_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter moves forward before the request, and the request's failure
                // path moves it back.
                currentPagePosition++;
                if (cateId != null) {
                    getMallRecommendGoodsList(currentPagePosition, currentPageSize);
                }
            }
        });
        rf_refresh_layout.setEnableOverScrollDrag(true);
        // Each refresh-state transition is recorded in dragEventList. On every header movement,
        // isNeedToNextPage judges that sequence, and a positive result asks the host to switch
        // pages, but only when mActivity is a MallCategoryActivity. The list is cleared after each
        // header movement, so every judgement sees only the transitions since the previous
        // movement.
        rf_refresh_layout.setOnMultiListener(new SmartMultiListenerWrap() {
            ArrayList<SmartDragLoadMoreEvent> dragEventList = new ArrayList<>();

            @Override
            public void onHeaderMoving(final RefreshHeader header, final boolean isDragging, final float percent, final int offset, final int headerHeight, final int extendHeight) {
                if (mMainPageManager.isNeedToNextPage(dragEventList)) {
                    Log.i("CategoryPageFragment", "onFooterFinish: ---------下一页--------");
                    //商品分类-将拖拽结果返回上一级处理
                    if (mActivity instanceof MallCategoryActivity) {
                        ((MallCategoryActivity) mActivity).dragToNextPage();
                    }
                }
                if (dragEventList != null) {
                    dragEventList.clear();
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Recreates the list if it is ever null, so recording a transition cannot throw.
                if (null == dragEventList) {
                    dragEventList = new ArrayList<>();
                }
                // Stores the footer, dragging and opening flags of both the old and the new state.
                dragEventList.add(new SmartDragLoadMoreEvent(oldState.isFooter, oldState.isDragging, oldState.isOpening, newState.isFooter, newState.isDragging, newState.isOpening));
            }
        });
    }

    /**
     * Runs for each successful page response, and reads the field currentPagePosition rather than
     * the page that was actually requested.
     */
    public void getGoodsListSuccess(GoodsListBean bean) {
        // A null response, or a refresh layout already cleared by unbind, leaves the screen
        // untouched.
        if (bean != null && rf_refresh_layout != null) {
            // No-more-data is set once the index reaches totalPages. With totalPages 3, responses
            // at index 0, 1 or 2 keep loading open and a response at index 3 ends it. Each of
            // refresh and load-more is finished only while active, after 100 ms and marked
            // successful.
            if (currentPagePosition < bean.getEsGoods().getTotalPages()) {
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
            List<GoodsListBean.EsGoodsBean.ContentBean> content = bean.getEsGoods().getContent();

            // A response for page 0 replaces the list; an empty first page shows the empty view
            // and empties the adapter.
            if (currentPagePosition == 0) {
                dataList.clear();
                if (!CollectionVerify.isEffective(content)) {
                    goodsAdapter.setDataList(dataList);
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }

            }
            // A later page that comes back empty leaves the list and the empty view as they were.
            if (CollectionVerify.isEffective(content)) {
                emptyView.setVisibility(View.GONE);
                dataList.addAll(content);
                goodsAdapter.setDataList(dataList);
            }
        }
    }

    private void addRecyclerAdapterListener() {
        // Only the first child click does anything. Without a logged-in user it opens the login
        // screen; otherwise it builds a request with the goods id and buy count, warehouse
        // matching on and ware id 1.
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int p) {
                if (XiYaYaApplicationLike.userBean == null) {
                    readyGo(PasswordLoginActivity.class, null);
                    return;
                }
                FollowGoods2ShopCarBean followGoodsBean = new FollowGoods2ShopCarBean();
                followGoodsBean.setGoodsInfoId(bean.getGoodsInfoId());
                followGoodsBean.setGoodsNum(bean.getBuyCount());
                followGoodsBean.setMatchWareHouseFlag(true);
                followGoodsBean.setWareId(1);
                // A pileFlag of "2" always goes to stock. "1" goes to stock only when
                // isComputerStockIsStock() returns 2, and to the cart otherwise. Any other value,
                // null included, goes to the cart.
                if ("2".equals(bean.getPileFlag())) {
                    singleEnjoyStockForPUT(followGoodsBean);
                } else if ("1".equals(bean.getPileFlag())) {
                    if (bean.isComputerStockIsStock() == 2) {
                        singleEnjoyStockForPUT(followGoodsBean);
                    } else {
                        singleEnjoyShopCarForPUT(followGoodsBean);
                    }
                } else {
                    singleEnjoyShopCarForPUT(followGoodsBean);
                }
            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int p) {
            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int p) {
            }
        });
    }

    /**
     * Shows the loading indicator on subscribe and hides it on both success and error; success
     * shows the add-to-stock message and failure shows the error text.
     */
    private void singleEnjoyStockForPUT(FollowGoods2ShopCarBean bean) {
        mMainPageManager.singleEnjoyStockForPUT(bean).compose(new UITransformer<>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack projectCallBack) {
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
     * Same flow as singleEnjoyStockForPUT but with the cart message, and its subscription is
     * tracked in mDisposable.
     */
    private void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean bean) {
        mMainPageManager.singleEnjoyShopCarForPUT(bean).compose(new UITransformer<>()).subscribe(new SubscriberWrap<BaseResCallBack>() {
            @Override
            public void onSubscribe(Disposable d) {
                // CompositeDisposable.remove disposes only a disposable it already holds, and a
                // fresh one is not held yet, so on first subscription this falls through to add.
                mDisposable.remove(d);
                mDisposable.add(d);
                showLoading(true);
            }

            @Override
            public void onNext(BaseResCallBack projectCallBack) {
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


    /**
     * The parameters shadow the fields of the same names, which lets the error path tell the
     * requested page apart from the current field value.
     */
    private void getMallRecommendGoodsList(int currentPagePosition, int currentPageSize) {
        if (cateId == null) {
            return;
        }
        mMainPageManager.getMallCateGoryDiscountGoods(XiYaYaApplicationLike.marketId, cateId, currentPagePosition, currentPageSize).compose(new UITransformer<>()).subscribe(new SubscriberWrap<GoodsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(GoodsListBean bean) {
                showLoading(false);
                getGoodsListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // Example: load-more raises the index from 2 to 3 and the page-3 request fails, so
                // the index goes back to 2 and the next load-more asks for page 3 again. If a
                // refresh has meanwhile reset the field to 0, 0 differs from 3 and nothing is
                // undone, and a failed page-0 request never goes below 0.
                if (currentPagePosition > 0 && MallCategoryBrandActivity.this.currentPagePosition == currentPagePosition) {
                    MallCategoryBrandActivity.this.currentPagePosition--;
                }
                onAllError(e);
                showMsg(e.getMessage());
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initData() {

    }


    /**
     * Receives clicks from both ids through MallCategoryBrandActivity_ViewBinding, and the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.float_back_to_top, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_back_to_top:
                // Stopping first keeps a running fling from moving the list after the jump. The
                // cast relies on the staggered manager set in initUi, offset 0 puts the first item
                // flush with the top, and the button is hidden directly.
                rv_list.stopScroll();
                ((StaggeredGridLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            default:
                break;
        }
    }
}
