/*
 * Drives a search result screen with two tabs: goods in a two-column grid with pull-to-refresh and
 * paged load-more, and stores in a three-column grid. The keyword starts from the intent extra
 * "keyWord" and is replaced by the search key, the search icon, or a 2-second debounce after
 * typing. Goods requests are always built by requestGoodsData from the shared fields keyWord,
 * currentPagePosition, sortFlag and brandIdList, so a sort or brand change edits those fields and
 * asks again from page 0. Several presenters answer through the View callbacks below. Goods pages
 * accumulate in dataList while store results replace companyInfos, and isLoadSearchData blocks
 * overlapping goods requests until a result or error callback clears it.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeGoodsGridSpacingItemDecoration;
import com.calvelio.shop.ui.home.adapter.HomeNativeChildGoodsAdapter;
import com.calvelio.shop.ui.home.adapter.StoreMallCategoryAdapter;
import com.calvelio.shop.ui.home.bean.AllSearchBean;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestIndexAll;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.calvelio.shop.ui.home.contract.GetMarketListContract;
import com.calvelio.shop.ui.home.contract.GetSearchAllContract;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.UserStoreSearchContract;
import com.calvelio.shop.ui.home.contract.ViewConfigContract;
import com.calvelio.shop.ui.home.presenter.GetMarketListPresenter;
import com.calvelio.shop.ui.home.presenter.GetSearchAllPresenter;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.ViewConfigPresenter;
import com.calvelio.shop.ui.home.widget.SearchGoodsWidget;
import com.calvelio.shop.ui.home.widget.SearchStortWidget;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.contract.GetSortDataContract;
import com.calvelio.shop.ui.sort.presenter.GetSortDatePresenter;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.GoodsSortBrandPopupWindow;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class AppStoreSearchResultActivity extends BaseActivity<GetMarketListPresenter> implements GetMarketListContract.View, GetSearchAllContract.View, NewEnjoyShopCarContract.View, NewEnjoyStockContract.View,
        GetShopCarCountContract.View, UserStoreSearchContract.View, GetSortDataContract.View, ViewConfigContract.View {

    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.search_shop_rc)
    RecyclerView searchShopRc;
    @BindView(R.id.search_goods_rc)
    RecyclerView searchGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.tl_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.shopcar_image)
    BigShopCarImageView shopcarImage;
    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.float_shop_car)
    FloatAnimWidget floatShopCar;


    /**
     * Adapter of the three-column store grid, which is bound to searchGoodsRc; created once in
     * initUi.
     */
    private StoreMallCategoryAdapter mallCategoryAdapter;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * Full store list from the last store search; the brand popup shows subsets of it, and
     * clearing that popup puts this list back into the grid.
     */
    List<HomeTabBean.HomeTabCompanyInfo> companyInfos = new ArrayList<>();
    /**
     * Sent as the keywords of every goods request and passed to the store detail screen;
     * overwritten by each search, including from the debounce timer's thread.
     */
    private String keyWord;
    private GetSearchAllPresenter getSearchAllPresenter;
    private int leftDevi;
    private int centerDevi;
    private int centerDevi1;
    private int botDevi;
    private int leftDevi1;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;
    private ViewConfigPresenter viewConfigPresenter;
    private HomeNativeChildGoodsAdapter sortGoodsListAdapter;
    /**
     * Goods shown in searchShopRc, appended page by page and cleared when a response for page 0
     * arrives.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();

    //搜索商品
    List<HomeTabBean.HomeTabDetail> tabDetailList = new ArrayList<>();
    private BasePopupView basePopupView;
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;
    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_jiage)
    TextView tvJiage;
    @BindView(R.id.iv_jiage)
    ImageView ivJiage;
    @BindView(R.id.goods_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.textView)
    TextView textView;

    private GetSortDatePresenter getSortDatePresenter;
    private RequestSortGoodsBean requestSortGoodsBean;

    /**
     * Sort code sent with each goods request: 10 is the starting value, the price button toggles
     * between 2 and 3, and the sales button sets 4.
     */
    private int sortFlag = 10;
    /**
     * Brand options for the goods filter popup, each carrying its own selected flag; filled only
     * while empty, so it keeps the brands of the first response after a search clears it.
     */
    List<GoodsBrandBean.GoodsBrandVOSBean> goodTabDetailList = new ArrayList<>();
    private CustomPopupView searchSortBranView;
    @BindView(R.id.goods_sort_ll)
    LinearLayout goodsSortLl;
    @BindView(R.id.shaixuan_bg)
    LinearLayout shaixuanBg;
    @BindView(R.id.xiaoliang_bg)
    LinearLayout xiaoliangBg;
    @BindView(R.id.jiage_bg)
    LinearLayout jiageBg;

    /**
     * Zero-based page sent as pageNum; reset to 0 for refresh and new searches, incremented before
     * a load-more, and stepped back after a failed load-more.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 20;
    /**
     * Brand ids sent with each goods request; rebuilt from the selected flags in goodTabDetailList
     * by checkClickTabItems.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_old_brand)
    SuperTextView goodsOldBrand;
    @BindView(R.id.goods_old_sort_ll)
    LinearLayout goodsOldSortLl;

    /**
     * Besides returning the main presenter, fills every other presenter field; the request methods
     * below call them without null checks, so they must be set before any request.
     */
    @Override
    protected GetMarketListPresenter getPresenter() {
        getSearchAllPresenter = new GetSearchAllPresenter(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        getShopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        getSortDatePresenter = new GetSortDatePresenter(this);
        viewConfigPresenter = new ViewConfigPresenter(this);
        return new GetMarketListPresenter(this);
    }

    /**
     * Clears the busy flag and stops whichever spinner is running, so refresh and load-more
     * gestures are accepted again after a request error.
     */
    @Override
    public void onAllError(Throwable error) {
        super.onAllError(error);
        isLoadSearchData = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * True while a goods request started by refresh, load-more or the typing debounce is waiting
     * for its answer; the success, failure and error callbacks reset it.
     */
    private boolean isLoadSearchData;

    /**
     * Debounce timer for typed text; replaced on every text change and cancelled by a new search,
     * a refresh and onStop so a pending auto-search does not fire later.
     */
    private Timer timer;

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Both listeners share the isLoadSearchData guard, so a second pull while a request is running
     * does nothing and the spinner stays until the first answer finishes it.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isLoadSearchData) {
                    return;
                }
                // A pending typing debounce is cancelled so it cannot start a second request on
                // top of this refresh.
                if (timer != null) {
                    timer.cancel();
                }
                currentPagePosition = 0;
                isLoadSearchData = true;
                requestGoodsData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLoadSearchData) {
                    return;
                }
                isLoadSearchData = true;
                // The page number is raised before the request; getSearchGoodsListFailed lowers it
                // again if this page does not arrive.
                currentPagePosition++;
                requestGoodsData();
            }
        });
        refreshLayout.setEnableOverScrollDrag(true);
    }


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // The price-sort view is kept in the layout but hidden from the start.
        goodsMoney.setVisibility(View.INVISIBLE);
        keyWord = getIntent().getStringExtra("keyWord");
        homeTitleSearchTv.setText(keyWord);
        if (mallCategoryAdapter == null) {
            mallCategoryAdapter = new StoreMallCategoryAdapter(getRContext());
            // Three spans for stores; GAP_HANDLING_NONE stops the layout manager from moving items
            // between spans on its own.
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            searchGoodsRc.setLayoutManager(staggeredGridLayoutManager);
            searchGoodsRc.setAdapter(mallCategoryAdapter);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        }
        leftDevi1 = (int) UIUtil.dp2px(getRContext(), 10);
        centerDevi1 = (int) UIUtil.dp2px(getRContext(), 4);
        // Gives outer columns 10dp on their outer edge and every inner edge 4dp, so with three
        // spans the screen edges get 10dp and each gap between columns gets 4 + 4 = 8dp.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();

                if (spanIndex == 0) {
                    //左列
                    outRect.left = leftDevi1;
                    outRect.right = centerDevi1;
                } else if (spanIndex == 2) {
                    //右列
                    outRect.left = centerDevi1;
                    outRect.right = leftDevi1;
                } else {
                    //中间列
                    outRect.right = centerDevi1;
                    outRect.left = centerDevi1;
                }

            }
        };
        searchGoodsRc.addItemDecoration(itemDecoration);

        // Opens the store detail screen with the tapped store and the current keyword.
        mallCategoryAdapter.setListener(new StoreMallCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeTabBean.HomeTabCompanyInfo homeTabBean) {
                Intent intent = new Intent(getRContext(), BusinessDetailActivity.class);
                intent.putExtra("storeBean", homeTabBean);
                intent.putExtra("searchKey", keyWord);
                startActivity(intent);

            }
        });

        sortGoodsListAdapter = new HomeNativeChildGoodsAdapter(this);
        // Local manager for the two-column goods grid; the field staggeredGridLayoutManager keeps
        // the store grid's manager.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        searchShopRc.setLayoutManager(staggeredGridLayoutManager);
        searchShopRc.setAdapter(sortGoodsListAdapter);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        HomeGoodsGridSpacingItemDecoration decoration = new HomeGoodsGridSpacingItemDecoration(false, ScreenUtil.dp2px(mContext, 3), 2);
        searchShopRc.addItemDecoration(decoration);


        leftDevi = (int) UIUtil.dp2px(getRContext(), 10);
        centerDevi = (int) UIUtil.dp2px(getRContext(), 4);
        botDevi = (int) UIUtil.dp2px(getRContext(), 6);


        // Only the first SKU's status decides whether the goods is opened; status 2 shows a toast
        // instead of opening the detail.
        sortGoodsListAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GoodsListBean.EsGoodsBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View v, List<GoodsListBean.EsGoodsBean.ContentBean> dataList, int position) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = dataList.get(position).getGoodsInfos();
                if (goodsInfos.get(0).getGoodsStatus() != 2) {
                    Intent intent = new Intent(AppStoreSearchResultActivity.this, GoodsDetailActivity.class);

                    // Picks the first SKU whose hostSku is 1, falling back to index 0; for hostSku
                    // values [0, 1, 1] the detail opens with SKU 1.
                    int hostSkuIndex = 0;
                    for (int i = 0; i < dataList.get(position).getGoodsInfos().size(); i++) {
                        if (1 == dataList.get(position).getGoodsInfos().get(i).getHostSku()) {
                            hostSkuIndex = i;
                            break;
                        }
                    }

                    intent.putExtra("goodsId", dataList.get(position).getGoodsInfos().get(hostSkuIndex).getGoodsId());
                    intent.putExtra("goodsInfoId", dataList.get(position).getGoodsInfos().get(hostSkuIndex).getGoodsInfoId());
                    startActivity(intent);
                } else {
                    showToast("商品已下架");
                }

            }
        });
        sortGoodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {
                // Adding needs a signed-in user; otherwise the login screen opens and nothing is
                // sent.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
                followGoods2ShopCarBean.setGoodsNum(bean.getBuyCount());

                // Every add asks for warehouse matching with warehouse id 1 and the quantity held
                // in the SKU's buy count.
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                // pileFlag "2", or pileFlag "1" with isComputerStockIsStock equal to 2, goes to
                // the stock request; every other case goes to the shopping cart request.
                if ("2".equals(bean.getPileFlag())) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                } else if ("1".equals(bean.getPileFlag())) {
                    if (bean.isComputerStockIsStock() == 2) {
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                    } else {
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                    }

                } else {
                    //加入购物车
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                }

            }

            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {

            }
        });

        searchShopRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 滑动停止
                    case 0:
                        // State 0 is RecyclerView's idle state: the floating cart button comes
                        // back, and spans and decorations are recomputed so the staggered columns
                        // realign after the scroll.
                        floatShopCar.showAnimation();
                        RecyclerView.LayoutManager layoutManager22 = recyclerView.getLayoutManager();
                        if (layoutManager22 instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) layoutManager22).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }
                        break;

                    // 手指拖动
                    case 1:
                        // State 1 is dragging by finger; the floating cart button hides while the
                        // list is dragged.
                        floatShopCar.hideAnimation();
                        break;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows past 200px of scroll and hides below it; an offset
                // of exactly 200 leaves it as it is.
                if (floatBackToTop.getVisibility() == View.INVISIBLE) {
                    if (searchShopRc.computeVerticalScrollOffset() > 200) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE) {
                    if (searchShopRc.computeVerticalScrollOffset() < 200) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab ids come from initTab: 1 is goods, 2 is stores; each tab shows its own list
                // and closes any open filter popup.
                int type = tab.getId();
                hideSearchSortBrandPop();
                if (type == 1) {
                    searchGoodsRc.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    jiageBg.setVisibility(View.GONE);
                    searchType = 1;
                } else {
                    searchGoodsRc.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    jiageBg.setVisibility(View.GONE);
                    searchType = 2;
                    // The empty views are shared by both tabs, so switching to stores sets them
                    // from companyInfos; switching to goods leaves them until the next goods
                    // result.
                    if (companyInfos.size() == 0) {
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);
                    } else {
                        emptyIv.setVisibility(View.GONE);
                        emptyTv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are added after the listener is attached, so adding the first tab fires
        // onTabSelected and sets up the goods view.
        initTab();

        initRefrushViewParams();


        // The answer decides which of the brand, sales and price filter bars become visible.
        viewConfigPresenter.getViewConfigValue();

        goodsSortLl.setVisibility(View.GONE);
    }

    /**
     * Reuses one request object and copies every current filter into it, so each caller only has
     * to set the shared fields before calling.
     */
    private void requestGoodsData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        requestSortGoodsBean.setPageNum(currentPagePosition);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setKeywords(keyWord);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        getSortDatePresenter.getSearchGoodsList(requestSortGoodsBean);
    }

    /**
     * The ids set here are the values onTabSelected switches on.
     */
    public void initTab() {
        TabLayout.Tab taba = tabLayout.newTab();
        taba.setId(1);
        taba.setText("商品");
        tabLayout.addTab(taba);
        TabLayout.Tab tabb = tabLayout.newTab();
        tabb.setId(2);
        tabb.setText("商家");
        tabLayout.addTab(tabb);
    }

    private int searchType = 1; //1 商品，2 商家


    @Override
    protected void initData() {
        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击键盘上的搜索按钮的实现
                    if (homeTitleSearchTv.getText() == null) {
                        return true;
                    } else {
                        // The search key cancels a pending debounce, jumps the goods list to the
                        // top, and starts both the store search and page 0 of the goods search for
                        // the typed text.
                        if (timer != null) {
                            timer.cancel();
                        }
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) searchShopRc.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(0, 0);
                        String key = homeTitleSearchTv.getText().toString();
                        keyWord = key;
                        RequestIndexAll requestAll = new RequestIndexAll();
                        requestAll.setMarketId(XiYaYaApplicationLike.marketId);
                        requestAll.setKeyword(key);
                        getSearchAllPresenter.getIndexSearchAllList(requestAll);
                        currentPagePosition = 0;
                        // Brand selection is cleared and the brand options emptied so the next
                        // goods response refills them for the new keyword.
                        brandIdList.clear();
                        goodTabDetailList.clear();
                        requestGoodsData();

                    }
                }
                // Returning false lets the system go on with its default handling of the editor
                // action.
                return false;
            }
        });
        homeTitleSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the previous timer, so only the last change within 2
                // seconds searches; clearing the text cancels without scheduling a new search.
                if (timer != null) {
                    timer.cancel();
                }
                if (!s.toString().isEmpty()) {
                    timer = new Timer();
                    // TimerTask runs on the timer's own thread, which is why performAutoSearch
                    // hands the work back to the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyWord = s.toString();
                            performAutoSearch();
                        }
                    }, DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private static final long DELAY = 2000;  // 延迟时间为2秒


    /**
     * The debounced search only reloads goods from page 0 with the current sort and brand filter;
     * the store list is not asked again.
     */
    private void performAutoSearch() {
        // 回到UI线程执行自动搜索
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) searchShopRc.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                currentPagePosition = 0;
                // Marks the request as running so a pull gesture during it is ignored.
                isLoadSearchData = true;
                requestGoodsData();
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        // First load for the intent keyword; the customer id is added only for a signed-in user.
        RequestIndexAll requestAll = new RequestIndexAll();
        requestAll.setMarketId(XiYaYaApplicationLike.marketId);
        requestAll.setKeyword(keyWord);
        if (XiYaYaApplicationLike.userBean != null) {
            requestAll.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        }
        getSearchAllPresenter.getIndexSearchAllList(requestAll);

        requestGoodsData();
        currentPagePosition = 0;
        sortFlag = 10;
        brandIdList.clear();
        // The cart badge count is fetched only for a signed-in user.
        if (XiYaYaApplicationLike.userBean != null) {
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
    }

    /**
     * Colors the price and sales labels for the current sortFlag, with #FF6200 on the active
     * option and a price icon per price direction, then reloads goods from page 0.
     */
    public void changeGoodsSearchType() {

        switch (sortFlag) {
            case 4:
                //销量
                tvJiage.setTextColor(Color.parseColor("#999999"));
                ivJiage.setImageResource(R.drawable.price);
                tvXiaoliang.setTextColor(Color.parseColor("#FF6200"));

                break;
            case 3:
                //价格
                tvJiage.setTextColor(Color.parseColor("#FF6200"));
                ivJiage.setImageResource(R.drawable.price_up);
                tvXiaoliang.setTextColor(Color.parseColor("#999999"));

                break;
            case 2:
                //价格
                tvJiage.setTextColor(Color.parseColor("#FF6200"));
                ivJiage.setImageResource(R.drawable.price_down);
                tvXiaoliang.setTextColor(Color.parseColor("#999999"));


                break;
            default:
                tvJiage.setTextColor(Color.parseColor("#999999"));
                ivJiage.setImageResource(R.drawable.price);
                tvXiaoliang.setTextColor(Color.parseColor("#999999"));

                break;
        }
        currentPagePosition = 0;
        requestGoodsData();
    }

    /**
     * Rebuilds brandIdList from scratch, so a brand that is no longer selected is dropped; the
     * list stays empty when none is selected.
     */
    public void checkClickTabItems() {
        brandIdList.clear();
        for (GoodsBrandBean.GoodsBrandVOSBean homeTaba : goodTabDetailList) {
            if (homeTaba.isClick()) {
                brandIdList.add(Integer.valueOf(homeTaba.getBrandId()));
            }
        }
    }

    /**
     * Clears every brand's selected flag; brandIdList keeps its ids until checkClickTabItems runs
     * again.
     */
    public void resetTabItems() {
        for (GoodsBrandBean.GoodsBrandVOSBean homeTaba : goodTabDetailList) {
            if (homeTaba.isClick()) {
                homeTaba.setClick(false);
            }
        }
    }

    /**
     * The list passed to the reset listener is not read; the ids come from the selected flags the
     * widget sets on the shared goodTabDetailList entries.
     */
    public void updateGoodsShaixuan() {
        SearchGoodsWidget goodsWidget = new SearchGoodsWidget(getRContext());
        goodsWidget.setResetListener(new SearchGoodsWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> brandIdList) {
                checkClickTabItems();
                hideSearchSortBrandPop();
                currentPagePosition = 0;
                requestGoodsData();
            }

        });
        goodsWidget.setData(goodTabDetailList);
        // A new popup is created each time and anchored to goodsSortLl; hideSearchSortBrandPop
        // dismisses the newest one.
        searchSortBranView = new CustomPopupView(this).gravity(Gravity.TOP).setContentView(goodsWidget);
        searchSortBranView.showWithView(goodsSortLl);
    }

    @OnClick({R.id.ac_back, R.id.goods_brand, R.id.float_shop_car, R.id.iv_brand,R.id.goods_jiage, R.id.iv_jiage, R.id.goods_xiaoliang, R.id.iv_search, R.id.float_back_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The shopping cart needs a signed-in user; without one the login screen opens.
            case R.id.float_shop_car:
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                startAct(ShopCarActivity.class);
                break;
            case R.id.ac_back:
                finish();
                break;
            case R.id.iv_brand:
            case R.id.goods_brand:
                // The brand button acts as a toggle: a visible popup is closed, otherwise a new
                // one opens, using store tabs on the stores tab and brand options on the goods
                // tab.
                if (searchType == 2) {
                    if (tabDetailList != null && tabDetailList.size() > 0) {
                        if (searchSortBranView != null && searchSortBranView.hasShow()) {
                            hideSearchSortBrandPop();
                            return;
                        }
                        SearchStortWidget goodsWidget = new SearchStortWidget(getRContext());

                        goodsWidget.setData(tabDetailList);
                        searchSortBranView = new CustomPopupView(this).gravity(Gravity.TOP).setContentView(goodsWidget);
                        searchSortBranView.showWithView(goodsSortLl);
                        goodsWidget.setResetListener(new SearchStortWidget.OnResetListener() {
                            @Override
                            public void onCloseResetListener(List<HomeTabBean.HomeTabCompanyInfo> companyInfos1) {
                                // A non-empty selection replaces the grid and marks the brand
                                // button as active; an empty selection only closes the popup.
                                if (companyInfos1 != null && companyInfos1.size() > 0) {
                                    mallCategoryAdapter.setDataList(companyInfos1);
                                    goodsBrand.setTextColor(getResources().getColor(R.color.app_color_yellow));
                                    ivBrand.setImageResource(R.drawable.ic_bran_select);
                                }
                                hideSearchSortBrandPop();
                            }

                            @Override
                            public void onAllCloseListener() {
                                goodsBrand.setTextColor(getResources().getColor(R.color.app_color_main_black));
                                ivBrand.setImageResource(R.drawable.ic_bran_noselect);
                                if (companyInfos != null && companyInfos.size() > 0) {
                                    mallCategoryAdapter.setDataList(companyInfos);
                                }
                                hideSearchSortBrandPop();
                            }
                        });

                    } else {
                        showToast("没有筛选信息");
                    }
                } else {
                    if (goodTabDetailList != null && goodTabDetailList.size() > 0) {
                        if (searchSortBranView != null && searchSortBranView.hasShow()) {
                            hideSearchSortBrandPop();
                            return;
                        }
                        updateGoodsShaixuan();

                    } else {
                        showToast("没有筛选信息");
                    }
                }
                break;
            case R.id.float_back_to_top:
                // Stops any fling first so the jump to the top is not overridden by the remaining
                // scroll.
                searchShopRc.stopScroll();
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) searchShopRc.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                floatBackToTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_jiage:
            case R.id.goods_jiage:
                // From sortFlag 10 or 4 the first tap selects 2, then taps alternate between 2 and
                // 3.
                if (sortFlag != 2) {
                    sortFlag = 2;
                } else {
                    sortFlag = 3;
                }
                changeGoodsSearchType();
                break;
            case R.id.goods_xiaoliang:
                sortFlag = 4;
                changeGoodsSearchType();
                break;
            case R.id.iv_search:
                if (timer != null) {
                    timer.cancel();
                }
                StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) searchShopRc.getLayoutManager();
                layoutManager1.scrollToPositionWithOffset(0, 0);
                String key = homeTitleSearchTv.getText().toString();
                // The typed text becomes keyWord inside the reporting call's argument, before the
                // store and goods requests are built from it.
                DataPoint.searchButtonClick(keyWord = key, false, false);
                RequestIndexAll requestAll = new RequestIndexAll();
                requestAll.setMarketId(XiYaYaApplicationLike.marketId);
                requestAll.setKeyword(key);
                getSearchAllPresenter.getIndexSearchAllList(requestAll);
                currentPagePosition = 0;
                requestGoodsData();
                sortFlag = 10;
                brandIdList.clear();
                goodTabDetailList.clear();
                break;
        }
    }

    /**
     * Safe to call when no popup was ever created.
     */
    private void hideSearchSortBrandPop() {
        if (searchSortBranView != null) {
            searchSortBranView.dismiss();
        }
    }

    @Override
    public void getMarketListSuccess(BaseResCallBack<List<MarketInfoBean>> callBack) {

    }

    @Override
    public void getMarketListFailed(BaseResCallBack<List<MarketInfoBean>> callBack) {

    }

    /**
     * 根据ID去重
     */
    public List<HomeTabBean.HomeTabCompanyInfo> removeDupliById(List<HomeTabBean.HomeTabCompanyInfo> list) {
        /**
         *  类似String的compareto();   去比较 id 相同的为相同的元素，去掉
         */
        // 取出Id取String
        Set<HomeTabBean.HomeTabCompanyInfo> set = new TreeSet<HomeTabBean.HomeTabCompanyInfo>((o1, o2) -> String.valueOf(o1.getStoreId()).compareTo(String.valueOf(o2.getStoreId())));
        // The TreeSet keeps one entry per storeId compared as text, and addAll keeps the first one
        // added, so for ids 7, 7, 12 only the first 7 and the 12 remain.
        set.addAll(list);
        // The result is ordered by the storeId text, not by input order: ids 9 and 10 come out as
        // "10" then "9".
        return new ArrayList<HomeTabBean.HomeTabCompanyInfo>(set);

    }


    /**
     * Store search result. For searchType 1 the lists are replaced by the response lists, with
     * empty lists in place of null ones; a null supplier list returns without touching the grid. Any other searchType
     * empties both lists and shows an empty store grid.
     */
    @Override
    public void getSearchAllListSuccess(BaseResCallBack<AllSearchBean> callBack) {
        // A response without a body changes nothing on screen.
        if (callBack.getContext() != null) {
            AllSearchBean allSearchBean = callBack.getContext();
            if (allSearchBean.getSearchType() == 1) {
                companyInfos.clear();
                tabDetailList.clear();
                // Missing mall tabs become an empty list so the brand button shows its no-filter
                // toast instead of failing.
                tabDetailList = allSearchBean.getMallTabs() != null ? allSearchBean.getMallTabs() : new ArrayList<>();
                companyInfos = allSearchBean.getSuppliers();
                if (companyInfos == null) {
                    companyInfos = new ArrayList<>();
                    return;
                }
                // The shared empty views are updated only while the stores tab is selected;
                // otherwise they belong to the goods result.
                if (companyInfos.size() == 0 && searchType == 2) {
                    emptyIv.setVisibility(View.VISIBLE);
                    emptyTv.setVisibility(View.VISIBLE);
                } else if(companyInfos.size()>0&& searchType == 2){
                    emptyIv.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                mallCategoryAdapter.setDataList(companyInfos);
            } else {
                // The lists are emptied in place, so the grid is given an empty list and the empty
                // views show on the stores tab.
                companyInfos.clear();
                tabDetailList.clear();
                if (companyInfos.size() == 0 && searchType == 2) {
                    emptyIv.setVisibility(View.VISIBLE);
                    emptyTv.setVisibility(View.VISIBLE);
                } else if(companyInfos.size()>0&& searchType == 2){
                    emptyIv.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
                }
                mallCategoryAdapter.setDataList(companyInfos);
            }

        }
    }

    @Override
    public void getIndexSearchAllListForGoodsSuccess(BaseResCallBack<AllSearchBean> callBack) {

    }

    @Override
    public void getIndexSearchAllListForGoodsFailed(BaseResCallBack<AllSearchBean> callBack) {
        // Only the server message is shown.
        showToast(callBack.getMessage());
    }

    @Override
    public void getSearchAllListFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack callBack) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        // After a successful add, the cart badge is fetched again so its count follows the change.
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    /**
     * Stock adds also refresh the same cart badge count.
     */
    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack callBack) {
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack callBack) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack callBack) {

    }

    /**
     * The badge keeps its old number when the response has no body.
     */
    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> callBack) {
        if (callBack.getContext() != null) {
            shopcarImage.setNumber(callBack.getContext().getTotal());
        }

    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> callBack) {

    }

    @Override
    public void getTabListSuccess(BaseResCallBack<HomeTabBean> callBack) {

    }

    @Override
    public void getTabListFailed(BaseResCallBack<HomeTabBean> callBack) {

    }

    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> callBack) {
        if (callBack.getContext() != null) {
            GoodsListBean goodsListBean = callBack.getContext();
            // The no-more-data flag is set once the requested page reaches the total page count:
            // with totalPages 3, pages 0 to 2 keep load-more enabled and a request for page 3
            // disables it.
            if (currentPagePosition >= callBack.getContext().getEsGoods().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            }
            // A page-0 response starts a fresh list, which covers refresh, new searches and sort
            // or brand changes.
            if (currentPagePosition == 0) {
                dataList.clear();
            }
            // Brands are taken only when the list is empty, so later pages and later sort changes
            // keep the same brand options and their selected flags.
            if (goodTabDetailList.size() == 0) {
                goodTabDetailList.addAll(goodsListBean.getBrands());
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> goodsBeans = goodsListBean.getEsGoods().getContent();
            // A body without content leaves the list and empty views as they were, but still frees
            // the busy flag.
            if (goodsBeans == null) {
                isLoadSearchData = false;
                return;
            }
            if (goodsBeans.size() > 0) {
                dataList.addAll(goodsBeans);
            }
            // The shared empty views follow the goods list only while the goods tab is selected.
            if (dataList.size() == 0 && searchType == 1) {
                emptyIv.setVisibility(View.VISIBLE);
                emptyTv.setVisibility(View.VISIBLE);
            } else if(dataList.size()>0&& searchType == 1){
                emptyIv.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
            }
            sortGoodsListAdapter.setDataList(dataList);
        }

        // Reached for every success, including a response without a body, so the next gesture is
        // never blocked.
        isLoadSearchData = false;
    }

    /**
     * On failure the spinners finish without noMoreData, so the same page can be retried.
     * A failed load-more steps currentPagePosition back to the last loaded page.
     */
    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> callBack) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            // The page is stepped back only if it is above 0, so the next load-more asks for the
            // same page again.
            if (currentPagePosition > 0) {
                currentPagePosition--;
            }
            refreshLayout.finishLoadMore(100, true, false);
        }
        showToast(callBack.getMessage());

        isLoadSearchData = false;
    }


    @Override
    public void getViewConfigValueSuccess(BaseResCallBack<ViewConfigValue> callBack) {
        if (callBack.getContext() != null) {
            ViewConfigValue viewConfigValue = callBack.getContext();
            // Each switch equal to 1 shows its filter bar; any other value leaves that bar's
            // visibility as the layout sets it.
            if (viewConfigValue.getBrandSwitch() == 1) {
                //品牌
                shaixuanBg.setVisibility(View.VISIBLE);
            }
            if (viewConfigValue.getSaleSwitch() == 1) {
                //销售
                xiaoliangBg.setVisibility(View.VISIBLE);
            }
            if (viewConfigValue.getPriceSwitch() == 1) {
                //价格
                jiageBg.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getViewConfigValueFailed(BaseResCallBack<ViewConfigValue> callBack) {

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_app_store_search_result;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}
