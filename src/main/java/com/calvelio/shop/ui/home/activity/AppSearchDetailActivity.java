/*
 * Shows a two-column grid of goods that match a keyword, with sort, brand-filter and paging
 * controls and buttons that add an item to the cart or to stock. Every new query uses the same
 * steps: cancel the pending debounce timer, clear dataList, set currentPagePostion to 0 and call
 * requestData. requestData reads the shared fields keyWord, sortFlag, brandIdList and cateId, and
 * fromWhere decides which of two presenters sends the query. The success callback appends each
 * returned page to dataList and hands that list to the adapter. Typing schedules a search on a
 * background Timer, and performAutoSearch moves that search back to the UI thread.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeNativeChildGoodsAdapter;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.calvelio.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.home.contract.UserStoreSearchContract;
import com.calvelio.shop.ui.home.contract.ViewConfigContract;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GoodsAdd1ShopcarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.calvelio.shop.ui.home.presenter.UserStoreSearchGoodsPresenter;
import com.calvelio.shop.ui.home.presenter.ViewConfigPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.GoodsSortBrandPopupWindow;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//搜索区域的详细情况
public class AppSearchDetailActivity extends BaseActivity<UserSearchGoodsPresenter> implements UserSearchGoodsContract.View, GoodsAdd2ShopcarContract.View
        , NewEnjoyShopCarContract.View, NewEnjoyStockContract.View, UserStoreSearchContract.View, ViewConfigContract.View {

    /**
     * Debounce delay in milliseconds for typed input. Each keystroke cancels the pending timer, so
     * a search runs only after a 1000 ms pause in typing.
     */
    private static final long DELAY = 1000;

    @BindView(R.id.ac_back)
    ImageView acBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_brand)
    SuperTextView goodsBrand;
    @BindView(R.id.search_goods_rc)
    RecyclerView searchGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.home_title_search_tv)
    EditText homeTitleSearchTv;
    @BindView(R.id.float_shop_car)
    FloatAnimWidget floatShopCar;

    @BindView(R.id.float_back_to_top)
    FloatAnimWidget floatBackToTop;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.goods_sort_ll)
    LinearLayout goodsSortLl;

    /**
     * Cart and stock presenters used by the add-to-cart child click. Both are created in
     * getPresenter and detached in onDestroy.
     */
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    /**
     * Created on the first tap of the brand button and reused for every later tap.
     */
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;

    private HomeNativeChildGoodsAdapter sortGoodsListAdapter;
    private GoodsAdd1ShopcarPresenter goodsAdd1ShopcarPresenter;
    /**
     * Store-scoped search presenter, used by requestData whenever fromWhere is not "oldSort".
     */
    private UserStoreSearchGoodsPresenter userSearchGoodsPresenter;

    /**
     * Loads the switches that decide which sort buttons are visible.
     */
    private ViewConfigPresenter viewConfigPresenter;

    private StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Created lazily and reused on the "oldSort" path, so each request overwrites its fields. The
     * store path builds a fresh bean for every request instead.
     */
    private RequestSortGoodsBean requestSortGoodsBean;

    //默认10/综合0/最新1/价格降2/价格升3/销量4/收藏7
    private int sortFlag = 10;
    //品牌ID
    private List<Integer> brandIdList = new ArrayList<>();

    /**
     * Zero-based page index sent as pageNum. Every new query resets it to 0, load more adds 1, and
     * a failed load more takes 1 back off.
     */
    private int currentPagePostion = 0;
    /**
     * Page size stays at 10 for every request.
     */
    private int currentPageSize = 10;
    private String keyWord;
    private String cateId = "";
    /**
     * Read from the intent. "oldSort" selects the category search path, and any other value, null
     * included, selects the store search path.
     */
    private String fromWhere = "";

    /**
     * Outer horizontal gap of each column in pixels, set to 10dp in initUi.
     */
    private int leftDevi;

    //中间宽为4dp
    private int centerDevi;
    /**
     * Gap below each grid item in pixels, set to 8dp in initUi.
     */
    private int botDevi;
    /**
     * Bottom list for the sort-reason choice, built on the first tap and shown again on later
     * taps.
     */
    private BasePopupView basePopupView;

    /**
     * All pages loaded so far for the current query. Load more appends to it, and a new query
     * clears it first.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Pending debounced search, if one exists. Explicit searches, refreshes, sort changes and
     * onStop all cancel it, so a stale keystroke cannot fire after a deliberate query.
     */
    private Timer timer;
    /**
     * Brand list taken from the first search response that carries one. It is never replaced after
     * that, so the brand popup keeps showing those brands.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;

    /**
     * Creates the helper presenters as a side effect, each bound to this activity as its view. The
     * presenter it returns serves as the main presenter, which requestData uses on the "oldSort"
     * path.
     */
    @Override
    protected UserSearchGoodsPresenter getPresenter() {
        goodsAdd1ShopcarPresenter = new GoodsAdd1ShopcarPresenter(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);

        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        userSearchGoodsPresenter = new UserStoreSearchGoodsPresenter(this);

        viewConfigPresenter = new ViewConfigPresenter(this);

        return new UserSearchGoodsPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_search_detail;
    }

    /**
     * Reads the query inputs from the intent, builds the grid, its spacing and the refresh
     * controls, sends the first request, and wires up item clicks, child clicks and scroll
     * handling. It ends by asking for the view config that decides which sort buttons appear.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        //注册EventBus
        EventBus.getDefault().register(this);

        // keyWord and cateId may be null if the caller did not put them in the intent. Both go
        // into the first request unchanged.
        keyWord = getIntent().getStringExtra("keyWord");
        cateId = getIntent().getStringExtra("cateId");
        fromWhere = getIntent().getStringExtra("fromWhere");

        sortGoodsListAdapter = new HomeNativeChildGoodsAdapter(this);

        // Two vertical spans. The decoration below works out its offsets from the span index.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        searchGoodsRc.setLayoutManager(gridLayoutManager);
        searchGoodsRc.setAdapter(sortGoodsListAdapter);

        // With automatic gap handling off, items do not move between spans by themselves. The idle
        // branch of the scroll listener re-assigns spans and re-applies the decoration instead.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // The left column (span 0) gets 10dp outside and 4dp toward the centre, and the right
        // column gets the mirror image. The gap between the columns is therefore 4dp + 4dp = 8dp,
        // and every item gets 8dp below it.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                if (params.getSpanIndex() == 0) {
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                } else {
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }

                outRect.bottom = botDevi;
            }
        };

        // The decoration reads leftDevi, centerDevi and botDevi each time offsets are computed,
        // not when it is created, so setting those fields on the next lines still takes effect.
        searchGoodsRc.addItemDecoration(decoration);

        leftDevi = (int) UIUtil.dp2px(getRContext(), 10);

        //中间宽为4dp
        centerDevi = (int) UIUtil.dp2px(getRContext(), 4);

        botDevi = (int) UIUtil.dp2px(getRContext(), 8);

        initRefrushViewParams();

        homeTitleSearchTv.setText(keyWord);

        // Loads page 0 for the keyword passed in the intent.
        requestData();

        // The first SKU's status decides the click. A status of 2 shows the off-shelf toast;
        // otherwise the detail screen opens for the first SKU whose hostSku is 1, or for SKU 0 if
        // none is. For example, hostSku values [0, 1, 0] open SKU 1. goodsInfos must not be empty,
        // because get(0) runs first.
        sortGoodsListAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GoodsListBean.EsGoodsBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View view, List<GoodsListBean.EsGoodsBean.ContentBean> data, int position) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = data.get(position).getGoodsInfos();
                if (goodsInfos.get(0).getGoodsStatus() != 2) {
                    Intent intent = new Intent(AppSearchDetailActivity.this, GoodsDetailActivity.class);

                    int flag = 0;
                    for (int j = 0; j < data.get(position).getGoodsInfos().size(); j++) {
                        if (1 == data.get(position).getGoodsInfos().get(j).getHostSku()) {
                            flag = j;
                            break;
                        }
                    }

                    intent.putExtra("goodsId", data.get(position).getGoodsInfos().get(flag).getGoodsId());
                    intent.putExtra("goodsInfoId", data.get(position).getGoodsInfos().get(flag).getGoodsInfoId());
                    startActivity(intent);
                } else {
                    showToast("商品已下架");
                }
            }
        });

        //加入购物车或库存
        sortGoodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            // Without a logged-in user, the login screen opens instead. Otherwise the request uses
            // the SKU's buy count as quantity, with warehouse id 1. pileFlag "2" goes to stock;
            // pileFlag "1" goes to stock only when isComputerStockIsStock() is 2 and to the cart
            // otherwise; any other pileFlag, null included, goes to the cart.
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                } else {
                    FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                    followGoods2ShopCarBean.setGoodsInfoId(data.getGoodsInfoId());
                    followGoods2ShopCarBean.setGoodsNum(data.getBuyCount());
                    followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                    followGoods2ShopCarBean.setWareId(1);

                    if ("2".equals(data.getPileFlag())) {
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                    } else if ("1".equals(data.getPileFlag())) {
                        if (data.isComputerStockIsStock() == 2) {
                            newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                        } else {
                            newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                        }
                    } else {
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                    }
                }

            }

            // The second and third child clicks do nothing on this screen.
            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }
        });

        // The back-to-top button appears when scrolling down takes the offset past 640px and hides
        // when scrolling up brings it back under 640px. Because each check also requires a scroll
        // direction, a small wobble around 640 does not make the button flicker.
        searchGoodsRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (floatBackToTop.getVisibility() == View.INVISIBLE && dy > 0) {
                    if (searchGoodsRc.computeVerticalScrollOffset() > 640) {
                        floatBackToTop.setVisibility(View.VISIBLE);
                    }
                } else if (floatBackToTop.getVisibility() == View.VISIBLE && dy < 0) {
                    if (searchGoodsRc.computeVerticalScrollOffset() < 640) {
                        floatBackToTop.setVisibility(View.INVISIBLE);
                    }
                }
            }


            // Dragging hides the floating buttons and going idle shows them again. Going idle also
            // re-assigns spans and re-applies the decoration, so each item's left or right spacing
            // matches the column it ends up in.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:

                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.showAnimation();
                        }
                        floatShopCar.showAnimation();

                        if(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
                            ((StaggeredGridLayoutManager)recyclerView.getLayoutManager()).invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (floatBackToTop.getVisibility() == View.VISIBLE) {
                            floatBackToTop.hideAnimation();
                        }
                        floatShopCar.hideAnimation();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        // The result arrives in getViewConfigValueSuccess, which shows the enabled sort buttons.
        viewConfigPresenter.getViewConfigValue();
    }

    /**
     * Refreshes the cart count each time the screen comes back, but only when a user is logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取购物车数量
        if (XiYaYaApplicationLike.userBean != null) {
            goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
        }
    }

    /**
     * A change of warehouse id closes this screen instead of reloading the results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent wareIdChangeEvent) {
        finish();
    }

    /**
     * Sets up the two ways typing starts a search: the keyboard's search action runs at once, and
     * plain typing runs after the debounce delay.
     */
    @Override
    protected void initData() {
        homeTitleSearchTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search action cancels any pending debounce and starts again from page 0 with
                // the current text. The listener returns true only when the text is null; in every
                // other case it returns false, so the action is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //检索
                    if (homeTitleSearchTv.getText() == null) {
                        return true;
                    }

                    if (timer != null) {
                        timer.cancel();
                    }

                    keyWord = homeTitleSearchTv.getText().toString();

                    dataList.clear();
                    currentPagePostion = 0;

                    requestData();
                }
                return false;
            }
        });

        homeTitleSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each change cancels the previous timer and schedules a new one. For example, typing
            // "a" at t and "b" at t+200ms cancels the first timer, so a single search runs at
            // t+1200ms. Clearing the field cancels the pending search without scheduling another.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                //检索
                if (timer != null) {
                    timer.cancel();
                }
                if (s.toString().isEmpty()) {
                    //搜索内容为空
                    return;
                }

                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's own thread. performAutoSearch then reads the
                        // EditText again on the UI thread and overwrites keyWord with that text.
                        keyWord = s.toString();

                        //请求数据
                        performAutoSearch();
                    }
                }, DELAY);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Moves the debounced search onto the UI thread, since the Timer callback runs on a background
     * thread and views, dataList and the adapter must be touched from the main thread. It then
     * follows the same reset-and-request steps as an explicit search.
     */
    private void performAutoSearch() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                keyWord = homeTitleSearchTv.getText().toString();

                dataList.clear();
                currentPagePostion = 0;

                requestData();
            }
        });
    }

    /**
     * Pull-to-refresh cancels any debounce and reloads from page 0. Load more asks for the next
     * page and keeps dataList so the new page is appended.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //请求数据
                //取消检索 请求数据
                if (timer != null) {
                    timer.cancel();
                }

                dataList.clear(); //清除数据
                currentPagePostion = 0;

                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //请求数据
                currentPagePostion += 1;
                requestData();
            }
        });

        refreshLayout.setEnableOverScrollDrag(true);
    }


    /**
     * Builds a request from the shared fields and sends it through one of two presenters. The
     * "oldSort" path uses the main presenter; any other fromWhere uses the store search presenter
     * and also sends the store id saved in preferences. requestData does not clear dataList, so
     * callers decide whether the new page replaces the list or extends it.
     */
    private void requestData() {
        if (TextUtils.equals("oldSort", fromWhere)) {
            //旧分类页的商品搜索
            if (requestSortGoodsBean == null) {
                requestSortGoodsBean = new RequestSortGoodsBean();
            }

            requestSortGoodsBean.setPageNum(currentPagePostion);
            requestSortGoodsBean.setPageSize(currentPageSize);
            requestSortGoodsBean.setSortFlag(sortFlag);
            requestSortGoodsBean.setBrandIds(brandIdList);

            requestSortGoodsBean.setKeywords(keyWord);
            requestSortGoodsBean.setCateId(cateId);
            requestSortGoodsBean.setMatchWareHouseFlag(true);

            mPresenter.getSearchGoodsList(requestSortGoodsBean);

        } else {
            //按店铺搜索商品
            NewRequestSortGoodsBean newRequestSortGoodsBean = new NewRequestSortGoodsBean();

            newRequestSortGoodsBean.setPageNum(currentPagePostion);
            newRequestSortGoodsBean.setPageSize(currentPageSize);
            newRequestSortGoodsBean.setSortFlag(sortFlag);
            newRequestSortGoodsBean.setBrandIds(brandIdList);

            newRequestSortGoodsBean.setKeywords(keyWord);
            newRequestSortGoodsBean.setCateId(cateId);
            newRequestSortGoodsBean.setMatchWareHouseFlag(true);
            newRequestSortGoodsBean.setStoreId(XiYaYaPreferencesManage.getInstance().getIntStoreId());


            userSearchGoodsPresenter.getStortSearchGoodsList(newRequestSortGoodsBean);
        }
    }


    /**
     * Handles the sort bar, search, back and back-to-top buttons. Each sort change ends in
     * refreshChildData, which highlights the chosen button and reloads from page 0.
     */
    @OnClick({R.id.ac_back, R.id.goods_pay_count, R.id.goods_money, R.id.goods_brand, R.id.goods_sort_reason, R.id.iv_search, R.id.send_top_view, R.id.send_top_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_back:
                finish();
                break;
            // Sales sort uses flag 4 and sets the price icon back to its neutral image.
            case R.id.goods_pay_count:
                sortFlag = 4;
                goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                refreshChildData(2);
                break;
            // Price sort toggles between descending (2) and ascending (3). Any flag other than 2
            // goes to 2, so coming from 10 the first tap gives 2, the second 3 and the third 2
            // again.
            case R.id.goods_money:
                if (sortFlag == 2) {
                    sortFlag = 3;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_up));
                } else {
                    sortFlag = 2;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_down));
                }

                refreshChildData(3);
                break;
            // The brand popup needs the brand list from an earlier search response. The popup is
            // built once, and its data is set after it is shown on every tap. The chosen brands
            // come back through SortConditionsChangeEvent.
            case R.id.goods_brand:

                //查询品牌信息
                if (goodsBrandVOS != null) {
                    //显示popuwindow 进行选择品牌
                    if (goodsSortBrandPopupWindow == null) {
                        goodsSortBrandPopupWindow = new GoodsSortBrandPopupWindow(this);
                        goodsSortBrandPopupWindow.showAsDropDown(goodsBrand);
                    } else {
                        goodsSortBrandPopupWindow.showAsDropDown(goodsBrand);
                    }
                    goodsSortBrandPopupWindow.setData(goodsBrandVOS);

                } else {
                    showToast("没有品牌信息");
                }
                break;
            // The four options at positions 0 to 3 map to flags 10, 0, 1 and 7. Choosing any of
            // them sets the price icon back to neutral and highlights the sort-reason button.
            case R.id.goods_sort_reason:

                if (basePopupView == null) {
                    basePopupView = new XPopup.Builder(getRContext()).
                            asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String str) {
                                            goodsSortReason.setCenterString(str);

                                            if (position == 0) {
                                                sortFlag = 10;
                                            } else if (position == 1) {
                                                sortFlag = 0;
                                            } else if (position == 2) {
                                                sortFlag = 1;
                                            } else {
                                                sortFlag = 7;
                                            }

                                            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                                            refreshChildData(1);
                                        }
                                    });
                    basePopupView.show();
                } else {
                    basePopupView.show();
                }
                break;
            // Works the same as the keyboard search action: it cancels the debounce, reads the
            // current text and reloads from page 0.
            case R.id.iv_search:
                if (timer != null) {
                    timer.cancel();
                }

                keyWord = homeTitleSearchTv.getText().toString();

                dataList.clear();
                currentPagePostion = 0;

                requestData();
                break;

            // stopScroll runs first so that an ongoing fling does not carry the list away from the
            // top after the jump. The button is then hidden directly rather than waiting for
            // onScrolled to hide it.
            case R.id.send_top_view:
            case R.id.send_top_iv:
                searchGoodsRc.stopScroll();

                ((StaggeredGridLayoutManager)searchGoodsRc.getLayoutManager()).scrollToPositionWithOffset(0,0);

                floatBackToTop.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights one control and reloads from page 0. i = 1 is the sort-reason list, 2 is sales, 3
     * is price, and any other value (4 is passed) is brand. For 2, 3 and brand, the sort-reason
     * label goes back to its default text. The brand branch leaves sortFlag unchanged, so a brand
     * filter combines with whatever sort is active, and brandIdList stays in effect when the sort
     * changes.
     */
    private void refreshChildData(int i) {
        if (i == 1) {
            //综合排序
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (i == 2) {
            //销量排序
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_yellow));

            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (i == 3) {
            //价格排序
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));

            goodsSortReason.setCenterString("默认");
        } else {
            //品牌排序
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));

            goodsSortReason.setCenterString("默认");
        }

        if (timer != null) {
            timer.cancel();
        }

        currentPagePostion = 0;

        if (dataList != null) {
            dataList.clear();
        }
        requestData();
    }

    /**
     * A missing context, missing goods or missing content returns early, leaving dataList and the
     * adapter untouched. Otherwise the result sets whether more pages remain, appends the page and
     * toggles the empty view.
     */
    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> o) {
        if (o.getContext() == null || o.getContext().getEsGoods() == null) {
            return;
        }

        // Brands are taken only once, from the first response that carries them.
        if (goodsBrandVOS == null) {
            goodsBrandVOS = o.getContext().getBrands();
        }

        List<GoodsListBean.EsGoodsBean.ContentBean> rescontentBean = o.getContext().getEsGoods().getContent();
        if (rescontentBean == null) {
            return;
        }

        // While currentPagePostion is below totalPages, the refresh or load more finishes with
        // more data still allowed; otherwise it is marked as having no more data. For example,
        // with totalPages 3, pages 0 to 2 keep load more enabled and page 3 turns it off.
        if (currentPagePostion < o.getContext().getEsGoods().getTotalPages()) {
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

        if (rescontentBean.size() > 0) {
            dataList.addAll(rescontentBean);
        }

        // The empty view depends on the whole accumulated list, so an empty later page does not
        // show it once earlier pages have loaded.
        if (dataList.size() == 0) {
            emptyIv.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            emptyIv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }

        // The adapter gets the same list instance each time, now holding every page loaded so far.
        sortGoodsListAdapter.setDataList(dataList);
    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> o) {
        showToast(o.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // Takes back the page increment from onLoadMore, so the next load more asks for the
            // page that failed again.
            currentPagePostion -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Only checks for a null context. Brands reach this screen from the search response instead.
     */
    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> o) {
        if (o.getContext() == null) {
            return;
        }
    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> o) {
        showToast(o.getMessage());
    }

    /**
     * Only mode 4, a brand selection, is handled here. It replaces brandIdList, sets the price
     * icon back to neutral and reloads through the brand branch of refreshChildData. Other modes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent sortConditionsChangeEvent) {
        if (sortConditionsChangeEvent.getChangeMode() == 4) {
            //获取品牌信息
            brandIdList = sortConditionsChangeEvent.getBrandIDList();

            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));

            refreshChildData(4);
        }
    }

    /**
     * The first press of back dismisses the brand popup when it is showing and consumes the key.
     * In every other case, including held-key repeats, the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (goodsSortBrandPopupWindow != null) {
                if (goodsSortBrandPopupWindow.isShowing()) {
                    //先关闭品牌弹窗
                    goodsSortBrandPopupWindow.dismiss();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opening the cart requires a logged-in user; without one, the login screen opens instead.
     */
    @OnClick(R.id.float_shop_car)
    public void onViewClicked() {
        if (XiYaYaApplicationLike.userBean == null) {
            startAct(PasswordLoginActivity.class);
        } else {
            startAct(ShopCarActivity.class);
        }
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> o) {

    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> o) {
        showToast(o.getMessage());
    }

    /**
     * After a successful add, the cart count is requested again.
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack o) {
        //查询购物车数量
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack o) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack o) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack o) {

    }

    /**
     * Adding to the cart shows a confirmation and then requests the cart count again.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack o) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack o) {
        showToast(o.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack o) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack o) {

    }

    /**
     * Adding to stock also requests the cart count again after its confirmation.
     */
    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack o) {
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        goodsAdd1ShopcarPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack o) {
        showToast(o.getMessage());
    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack o) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack o) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack o) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack o) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack o) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack o) {

    }

    /**
     * Each switch equal to 1 shows its sort button, and the sort row appears if at least one
     * switch is on. Nothing here hides a button, so a switch that is off keeps the visibility set
     * in the layout.
     */
    @Override
    public void getViewConfigValueSuccess(BaseResCallBack<ViewConfigValue> o) {
        if (o.getContext() == null) {
            return;
        }

        ViewConfigValue viewConfigValue = o.getContext();

        boolean needToShowSort = false;

        //是否显示品牌排序
        if (viewConfigValue.getBrandSwitch() == 1) {
            needToShowSort = true;
            goodsBrand.setVisibility(View.VISIBLE);
        }

        //是否显示销量排序
        if (viewConfigValue.getSaleSwitch() == 1) {
            needToShowSort = true;
            goodsPayCount.setVisibility(View.VISIBLE);
        }

        //是否显示价格排序
        if (viewConfigValue.getPriceSwitch() == 1) {
            needToShowSort = true;
            goodsMoney.setVisibility(View.VISIBLE);
        }

        if (needToShowSort) {
            goodsSortLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getViewConfigValueFailed(BaseResCallBack<ViewConfigValue> o) {

    }

    /**
     * Cancelling here stops a pending debounced search from running after the screen is no longer
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Detaches the cart, stock and count presenters from this view, then unregisters from EventBus
     * to match the registration in initUi.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (goodsAdd1ShopcarPresenter != null) {
            goodsAdd1ShopcarPresenter.deathView();
        }

        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }

        if (newEnjoyStockPresenter != null) {
            newEnjoyStockPresenter.deathView();
        }


        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
