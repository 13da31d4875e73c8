/*
 * Shows the goods taking part in one promotion as a paged, sortable, brand-filtered list, and lets
 * the user change each item's quantity in the cart or in stock. The promotion is a coin-return
 * activity when the conActivityId extra is non-empty; otherwise it is the marketing activity named
 * by marketId. initUi reads the extras and wires the views. initData asks for the header and price
 * summary for the chosen kind, then requestData loads page 0 using the shared paging, sort and
 * brand fields. Quantity edits go to the stock or cart presenter. Their success callbacks refresh
 * the summary and reload from page 0, and list pages build up in dataList.
 */
package com.calvelio.shop.ui.shopcar.activity;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.widget.CategoryBrandWidget;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.shopcar.adapter.GoodsActiveLookAdapter;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.contract.ShopcarGoodsActiveLookContract;
import com.calvelio.shop.ui.shopcar.presenter.ShopcarGoodsActiveLookPresenter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.GoodsSortBrandPopupWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four contracts. The main presenter comes from BaseActivity through
 * getPresenter, which also creates the separate cart and stock presenters that quantity edits use.
 */
public class GoodsActiveLookActivity extends BaseActivity<ShopcarGoodsActiveLookPresenter> implements ShopcarGoodsActiveLookContract.View, NewEnjoyShopCarContract.View, NewEnjoyStockContract.View, ShopcarGoodsActiveLookContract.coinView {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.goods_active_time)
    TextView goodsActiveTime;
    @BindView(R.id.goods_active_info)
    TextView goodsActiveInfo;
    @BindView(R.id.go_shopcar_tv)
    TextView goShopcarTv;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.selected_goods_count)
    TextView selectedGoodsCount;
    @BindView(R.id.gap_money_tv)
    TextView gapMoneyTv;

    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_brand)
    SuperTextView goodsBrand;

    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;
    @BindView(R.id.agin_add_tv)
    TextView aginAddTv;
    @BindView(R.id.conditions_selceted_ll)
    LinearLayout conditionsSelcetedLl;
    /**
     * When non-null and non-empty, this selects coin-return mode in initData, requestData and both
     * PUT success callbacks; otherwise marketId drives every request.
     */
    private String conActivityId;
    private GoodsActiveLookAdapter goodsActiveLookAdapter;
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;
    /**
     * Defaults to 0 when the intent carries no "marketId". It is sent to the presenters as its
     * decimal string, e.g. 0 becomes "0".
     */
    private long marketId;
    //分页参数
    private int currentPagePostion = 0;
    /**
     * Page size sent with every list request; only currentPagePostion changes between pages.
     */
    private int currentPageSize = 10;
    /**
     * Brand options for the filter popup, taken from the first list response that carries them and
     * never replaced afterwards. Their isClick flags are read back when the filter is confirmed.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;
    /**
     * Brand ids sent with each list request. The popup's reset listener rebuilds it and
     * SortConditionsChangeEvent replaces it; an empty list means no brand filter is applied.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    /**
     * Built once and reused; requestData overwrites every field on each call, so values from an
     * earlier request cannot leak into the next one.
     */
    private RequestLookGoodsActiveBean requestLookGoodsActiveBean;
    /**
     * Besides the listed values, the price header switches this between 2 and 3 and the sales
     * header sets it to 4.
     */
    private int sortFlag = 10;//排序分类  0-综合排序、1-最新、7-关注度、10-无（综合）
    /**
     * Brand filter popup; null until the brand header is first tapped.
     */
    private CustomPopupView searchSortBranView;
    /**
     * Static, so one flag is shared by every instance; it is updated by the layout listener added
     * in addOnSoftKeyBoardVisibleListener.
     */
    public static boolean isKeyBoardOpen = false;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    /**
     * Id of the last item whose quantity was changed, kept so the PUT success callbacks can tie
     * that item to the activity.
     */
    private String goodsInfoId;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    /**
     * Starts from the "currentShowIsStockMode" extra, but a non-zero "goodsAddMode" extra
     * overrides it in initUi.
     */
    private boolean currentShowIsStockMode;//true囤货 false加购

    /**
     * Besides returning the main presenter, this creates the cart and stock presenters as a side
     * effect. Both must exist before the adapter reports a quantity change, and onDestroy releases
     * them.
     */
    @Override
    protected ShopcarGoodsActiveLookPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new ShopcarGoodsActiveLookPresenter(this);
    }

    /**
     * On every global layout, compares the visible window height with the decor view's height and
     * counts a ratio under 0.85 as the keyboard being open. Example: a 2000 px decor with 1400 px
     * visible gives 0.7, so isKeyBoardOpen becomes true; with 1900 px visible the ratio is 0.95
     * and it becomes false.
     */
    private void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                double visibleHeight = (rect.bottom - rect.top) / (double) (decorView.getHeight());
                isKeyBoardOpen = (visibleHeight < 0.85);
            }
        });
    }

    /**
     * Binding must run before any view field is touched, and EventBus registration here is
     * balanced by the unregister in onDestroy. The mode flags are settled before the adapter
     * listener and the button label read them.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        marketId = getIntent().getLongExtra("marketId", 0);
        conActivityId = getIntent().getStringExtra("conActivityId");

        currentShowIsStockMode = getIntent().getBooleanExtra("currentShowIsStockMode", false);
        // 0 keeps the boolean extra, 1 forces stock mode, and any other non-zero value forces cart
        // mode. For example, goodsAddMode 2 gives currentShowIsStockMode false even if the boolean
        // extra was true.
        int goodsAddMode = getIntent().getIntExtra("goodsAddMode", 0);
        if (goodsAddMode != 0) {
            currentShowIsStockMode = goodsAddMode == 1 ? true : false;
        }


        goodsSortBrandPopupWindow = new GoodsSortBrandPopupWindow(this);
        addOnSoftKeyBoardVisibleListener();
        initRefrushViewParams();

        goodsRc.setLayoutManager(new LinearLayoutManager(this));
        goodsActiveLookAdapter = new GoodsActiveLookAdapter(this);
        goodsRc.setAdapter(goodsActiveLookAdapter);
        // Each quantity change from a row becomes a PUT through the stock presenter or the cart
        // presenter, depending on the current mode. The request always uses warehouse id 1 with
        // warehouse matching on. The id is stored first so the success callback can reuse it.
        goodsActiveLookAdapter.setGoodsNumberChnageListener(new GoodsActiveLookAdapter.GoodsNumberChnageListener() {
            @Override
            public void goodsNumberChnage(String id, int number) {

                MyLogUtil.LogI("goodsNumberChnage", "id = " + id);
                goodsInfoId = id;
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
                followGoods2ShopCarBean.setGoodsNum(number);
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                if (currentShowIsStockMode) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                } else {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);

                }

            }
        });
        // In stock mode the bottom button is relabelled; its click handler still opens the main
        // activity either way.
        if (currentShowIsStockMode) {

            goShopcarTv.setText("去我的囤货");
        }

    }

    /**
     * Unregisters from EventBus to match initUi and detaches the two extra presenters, which
     * BaseActivity does not own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        EventBus.getDefault().unregister(this);
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }if (newEnjoyStockPresenter != null) {
            newEnjoyStockPresenter.deathView();
        }
    }

    /**
     * Coin mode requests the coin activity detail and the whale-coin price summary. Otherwise it
     * requests the marketing detail and a price summary, using the stock or cart endpoint to match
     * the mode. Either way the first page of goods follows.
     */
    @Override
    protected void initData() {
        tvActionBarCenter.setText("活动凑单");

        if (conActivityId != null && !conActivityId.isEmpty()) {
            tvActionBarCenter.setText("返鲸币活动");

            mPresenter.getcoinActivityDetailInfo(conActivityId);
            mPresenter.getGoodsPriceInfoForWhaleCoin(conActivityId);
        } else {
            mPresenter.getMarketingDetailInfo(String.valueOf(marketId));

            if (currentShowIsStockMode) {
                mPresenter.getGoodsPriceInfoForShopCar(String.valueOf(marketId));
            } else {

                mPresenter.getGoodsPriceInfo(String.valueOf(marketId));
            }
        }
        requestData();
        // Toggles the brand popup: a visible popup is dismissed, otherwise a new one is built and
        // shown.
        goodsBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchSortBranView != null) {
                    if (searchSortBranView.isShowing()) {
                        searchSortBranView.dismiss();
                    } else {
                        showBrandView();

                    }
                } else {
                    showBrandView();

                }

            }
        });


    }

    /**
     * Builds a fresh brand widget on every call, filled from goodsBrandVOS, which stays null until
     * the first list response arrives. Both listeners close the popup, empty the list and reload
     * from page 0. A reset keeps the brands flagged isClick, while closing everything clears the
     * filter.
     */
    public void showBrandView() {
        CategoryBrandWidget categoryBrandWidget = new CategoryBrandWidget(this);
        categoryBrandWidget.setResetListener(new CategoryBrandWidget.OnResetListener() {
            @Override
            public void onCloseResetListener(List<Integer> brandList) {
                hideSearchSortBrandPop();
                brandIdList.clear();
                // Clearing here empties the visible list before the reload; the page-0 response
                // would replace it anyway.
                dataList.clear();
                if (goodsBrandVOS != null) {
                    for (GoodsBrandBean.GoodsBrandVOSBean bean : goodsBrandVOS) {
                        if (bean.isClick()) {

                            brandIdList.add(bean.getBrandId());
                        }
                    }
                }

                currentPagePostion = 0;
                requestData();

            }

            @Override
            public void onAllCloseListener() {
                hideSearchSortBrandPop();
                brandIdList.clear();
                dataList.clear();
                currentPagePostion = 0;
                requestData();

            }

        });
        categoryBrandWidget.setData(goodsBrandVOS);

        // The popup drops from the top and is anchored to the sort/filter bar.
        searchSortBranView = new CustomPopupView(this).gravity(Gravity.TOP).setContentView(categoryBrandWidget);
        searchSortBranView.showWithView(conditionsSelcetedLl);
    }

    private void hideSearchSortBrandPop() {
        if (searchSortBranView != null) {
            searchSortBranView.dismiss();
        }
    }

    /**
     * Only change mode 4 is handled. It takes the brand ids carried by the event, resets the price
     * arrow to neutral and highlights the brand header through refreshChildData(4), which also
     * reloads page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent event) {
        if (event.getChangeMode() == 4) {
            brandIdList = event.getBrandIDList();
            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
            refreshChildData(4);
        }
    }

    /**
     * Fills the reused request from the shared fields and sends it. Exactly one of conActivityId
     * and marketingId is set and the other is nulled, so a request never names both activities.
     * Purchase type is 0 in stock mode and 1 in cart mode.
     */
    private void requestData() {
        if (requestLookGoodsActiveBean == null) {
            requestLookGoodsActiveBean = new RequestLookGoodsActiveBean();
        }
        requestLookGoodsActiveBean.setPageNum(currentPagePostion);
        requestLookGoodsActiveBean.setPageSize(currentPageSize);
        requestLookGoodsActiveBean.setSortFlag(sortFlag);
        requestLookGoodsActiveBean.setBrandIds(brandIdList);
        if (conActivityId != null && !conActivityId.isEmpty()) {
            requestLookGoodsActiveBean.setConActivityId(conActivityId);
            requestLookGoodsActiveBean.setMarketingId(null);
        } else {

            requestLookGoodsActiveBean.setMarketingId(String.valueOf(marketId));
            requestLookGoodsActiveBean.setConActivityId(null);
        }
        requestLookGoodsActiveBean.setCateAggFlag(true);
        requestLookGoodsActiveBean.setMatchWareHouseFlag(true);
        //当前是否展示囤货模式
        requestLookGoodsActiveBean.setPurchaseType(currentShowIsStockMode ? 0 : 1);
        mPresenter.goodsActiveLook(requestLookGoodsActiveBean);

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_goods_active_look;
    }

    /**
     * Handles the back arrow, the three sort headers and the go-to-cart button. Each sort choice
     * sets sortFlag and then calls refreshChildData, which restyles the headers and reloads from
     * page 0.
     */
    @OnClick({R.id.iv_actionBar_leftBack, R.id.goods_sort_reason, R.id.goods_pay_count, R.id.goods_money, R.id.go_shopcar_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.goods_sort_reason:
                // The bottom list is built once and reused. The chosen row maps to sortFlag as
                // 0→10, 1→0, 2→1 and 3→7, and choosing a row also resets the price arrow.
                if (basePopupView == null) {
                    basePopupView = new XPopup.Builder(getRContext())
                            .asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            goodsSortReason.setCenterString(text);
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
            // Tapping price alternates the flag: any value other than 2 becomes 2 with the down
            // arrow, and 2 becomes 3 with the up arrow. Starting from the default 10, taps give 2,
            // then 3, then 2.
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
            // Sorting by sales always sets flag 4 and clears the price arrow, so the next price
            // tap starts again at 2.
            case R.id.goods_pay_count:
                sortFlag = 4;
                goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));

                refreshChildData(2);

                break;
            // Opens the main activity and posts Change2ShopCarViewEvent so it can switch to the
            // cart view, then closes this screen.
            case R.id.go_shopcar_tv:
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                EventBus.getDefault().post(new Change2ShopCarViewEvent());
                finish();
                break;
        }
    }

    /**
     * Sort popup, built lazily on the first tap and shown again on later taps.
     */
    private BasePopupView basePopupView;

    /**
     * Highlights one header in yellow and the rest in black: type 1 is the sort header, 2 sales, 3
     * price and any other value brand. Types 2 to 4 also reset the sort label to "默认". It then
     * reloads page 0 without clearing dataList, because the page-0 response replaces the list.
     */
    private void refreshChildData(int type) {
        if (type == 1) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (type == 2) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (type == 3) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");
        } else {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsSortReason.setCenterString("默认");
        }

        currentPagePostion = 0;
        requestData();

    }

    /**
     * Installs the classic header and footer and the two listeners. Pull-to-refresh restarts at
     * page 0, and load-more asks for the following page.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The next page is requested by incrementing currentPagePostion before the call. A
                // failed load-more steps it back, so the following attempt asks for that page
                // again.
                currentPagePostion = 0;
                // The list is cleared at once, so the rows disappear before the fresh page
                // arrives.
                dataList.clear();
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; goodsActiveLookFailed steps it
                // back if the load fails.
                currentPagePostion++;
                requestData();

            }
        });
    }

    /**
     * All rows loaded so far across pages. The same list instance is passed to the adapter after
     * every response.
     */
    private List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Handles one page of goods. It stores the brand options if none are held yet, then stops the
     * refresh or load-more indicator and marks whether more pages exist. Page 0 replaces dataList
     * and later pages are appended. Nothing happens when the context or the page object is null.
     */
    @Override
    public void goodsActiveLookSuccess(BaseResCallBack<LookGoodsActiveBean> model) {
        if (model.getContext() != null) {
            if (model.getContext().getEsGoodsInfoPage() != null) {

                List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> content = model.getContext().getEsGoodsInfoPage().getContent();
                if (goodsBrandVOS == null) {

                    goodsBrandVOS = model.getContext().getBrands();
                }
                if (content == null) return;

                // More data is assumed while the current page number is below totalPages. With
                // totalPages 3, pages 0, 1 and 2 leave load-more enabled, and page 3 finishes with
                // the no-more-data flag.
                if (currentPagePostion < model.getContext().getEsGoodsInfoPage().getTotalPages()) {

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
                // A page-0 response replaces the rows, which covers sort, filter and quantity
                // reloads that did not clear the list first.
                if (currentPagePostion == 0) {
                    dataList.clear();
                }
                if (content.size() > 0) {
                    dataList.addAll(content);
                }
                goodsActiveLookAdapter.setDataList(dataList);

            }

        }

    }

    /**
     * Shows the server message and stops whichever indicator is running. A failed load-more
     * decrements the page, but never below 0, so the next load-more asks for the same page again.
     */
    @Override
    public void goodsActiveLookFailed(BaseResCallBack<LookGoodsActiveBean> model) {
        showToast(model.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            if (currentPagePostion > 0) {
                currentPagePostion--;
            }
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    /**
     * The kind label comes from marketingType: 0 is full-reduction, 1 is full-discount and any
     * other value is full-gift. createTime and endTime must each be at least 10 characters long,
     * because only their first 10 are shown. The stacking hint is visible only when isOverlap is
     * 1.
     */
    @Override
    public void getMarketingDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> model) {
        if (model.getContext() != null) {
            MaretingDetailInfo maretingDetailInfo = model.getContext();
            String typec = "满减";
            if (maretingDetailInfo.getMarketingType() == 0) {
                typec = "满减";

            } else if (maretingDetailInfo.getMarketingType() == 1) {
                typec = "满折";

            } else {
                typec = "满赠";

            }
            String activeTime = maretingDetailInfo.getCreateTime().substring(0, 10) + "~" + maretingDetailInfo.getEndTime().substring(0, 10) + "以下商品可参加" + typec + "活动";
            goodsActiveTime.setText(activeTime);

            setActiveInfo(maretingDetailInfo);
            if (maretingDetailInfo.getIsOverlap() == 1) {
                aginAddTv.setVisibility(View.VISIBLE);
            } else {

                aginAddTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the tier description from marketingType and subType. Amounts are rounded half-up to
     * whole yuan, and discounts are multiplied by 10 and shown to one decimal. Example: a tier of
     * 199.5 with a discount of 0.85 reads "200元享8.5折". Each level list must be non-null for its
     * subtype. A type and subtype pair that matches no branch leaves the text empty.
     */
    private void setActiveInfo(MaretingDetailInfo maretingDetailInfo) {
        StringBuilder activeInfo = new StringBuilder();
        if (maretingDetailInfo.getMarketingType() == 0) {
            if (maretingDetailInfo.getSubType() == 0) {//满金额减价格
                activeInfo.append("满");
                List<MaretingDetailInfo.FullReductionLevelListBean> fullReductionLevelList = maretingDetailInfo.getFullReductionLevelList();
                for (MaretingDetailInfo.FullReductionLevelListBean reductionLevelBean : fullReductionLevelList) {
                    activeInfo.append(reductionLevelBean.getFullAmount().setScale(0,BigDecimal.ROUND_HALF_UP).toString()).append("元减").append(reductionLevelBean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString()).append("元  ");
                }
            } else if (maretingDetailInfo.getSubType() == 1) {//满量减价格
                activeInfo.append("满");

                List<MaretingDetailInfo.FullReductionLevelListBean> fullReductionLevelList = maretingDetailInfo.getFullReductionLevelList();
                for (MaretingDetailInfo.FullReductionLevelListBean reductionLevelBean : fullReductionLevelList) {
                    // Count-based reduction tiers show the box count as is; only the reduction
                    // amount is rounded.
                    activeInfo.append(reductionLevelBean.getFullCount()).append("箱减").append(reductionLevelBean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString()).append("元  ");
                }
            }
        } else if (maretingDetailInfo.getMarketingType() == 1) {
            if (maretingDetailInfo.getSubType() == 2) {//满金额折扣
                activeInfo.append("满");

                List<MaretingDetailInfo.FullDiscountLevelListBean> getFullDiscountLevelList = maretingDetailInfo.getFullDiscountLevelList();
                for (MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevelBean : getFullDiscountLevelList) {
                    activeInfo.append(fullDiscountLevelBean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString()).append("元享").append(fullDiscountLevelBean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString()).append("折  ");
                }
            } else if (maretingDetailInfo.getSubType() == 3) {
                // Keeps the "满" prefix to one occurrence, placed before the first ordinary tier,
                // even when a half-price tier comes first.
                boolean isFirstDiscount = true;
                List<MaretingDetailInfo.FullDiscountLevelListBean> getFullDiscountLevelList = maretingDetailInfo.getFullDiscountLevelList();
                for (MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevelBean : getFullDiscountLevelList) {
                    // compareTo ignores scale, so 0.75 and 0.750 both match, and new
                    // BigDecimal(0.75) is exact because 0.75 is exact in binary. Two boxes at 0.75
                    // equal one box at full price plus one at half price, which is why this tier
                    // reads as "second box half price".
                    if (fullDiscountLevelBean.getFullCount() == 2 && fullDiscountLevelBean.getDiscount().compareTo(new BigDecimal(0.75)) == 0) {
                        activeInfo.append("第二箱半价");
                    } else {
                        if (isFirstDiscount) {
                            activeInfo.append("满");
                            isFirstDiscount = false;
                        }
                        activeInfo.append(fullDiscountLevelBean.getFullCount()).append("箱享").append(fullDiscountLevelBean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString()).append("折  ");
                    }
                }

            }
        } else if (maretingDetailInfo.getMarketingType() == 2) {
            if (maretingDetailInfo.getSubType() == 4) {//满金额赠
                activeInfo.append("满");
                List<MaretingDetailInfo.FullGiftLevelListBean> giftList = maretingDetailInfo.getFullGiftLevelList();
                // Gift tiers by amount are all appended after one "满" and end with "赠完为止".
                for (MaretingDetailInfo.FullGiftLevelListBean fullGiftLevelBean : giftList) {
                    activeInfo.append(fullGiftLevelBean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString()).append("元获赠品，");
                }
                activeInfo.append("赠完为止");

            } else if (maretingDetailInfo.getSubType() == 5) {
                activeInfo.append("满");
                List<MaretingDetailInfo.FullGiftLevelListBean> giftList = maretingDetailInfo.getFullGiftLevelList();
                for (MaretingDetailInfo.FullGiftLevelListBean fullGiftLevelBean : giftList) {
                    // Box counts are joined with "、" and followed by a single gift note.
                    activeInfo.append(fullGiftLevelBean.getFullCount()).append("箱、");
                }
                activeInfo.append("获赠品，赠完为止");
            }
        }
        goodsActiveInfo.setText(activeInfo.toString());
    }

    @Override
    public void getMarketingDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> model) {
        showToast(model.getMessage());
    }

    /**
     * The summary shows the number of distinct goods, the total boxes and the total price. A
     * positive lack gives the shortfall, with ¥ for amount subtypes 0, 2 and 4 and in boxes for
     * subtypes 1, 3 and 5. Otherwise it shows the tier reached. getLack must be non-null, and the
     * matching level object must be non-null once the condition is met.
     */
    @Override
    public void getGoodsPriceInfoSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        if (model.getContext() != null) {
            if (model.getContext().getGoodsInfoList() != null) {
                String selectedCount = "已选" + model.getContext().getGoodsInfoList().size() + "种" + (model.getContext().getTotalCount() ) + "箱，商品总价¥" + model.getContext().getTotalAmount();
                selectedGoodsCount.setText(selectedCount);
                StringBuilder stringBuilder = new StringBuilder();
                if (model.getContext().getMarketingType() == 0) {//满减
                    if (model.getContext().getSubType() == 0) {//满减
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            // Unlike setActiveInfo, the reached amount and reduction are printed
                            // at their own scale without rounding; only discounts are scaled ×10
                            // to one decimal.
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullReductionLevel().getFullAmount()).append("元减").append(model.getContext().getFullReductionLevel().getReduction().toString()).append("元  ");
                        }
                    } else if (model.getContext().getSubType() == 1) {//满减
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullReductionLevel().getFullCount()).append("箱减").append(model.getContext().getFullReductionLevel().getReduction().toString()).append("元  ");
                        }
                    }
                } else if (model.getContext().getMarketingType() == 1) {//满折
                    if (model.getContext().getSubType() == 2) {//满折
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullDiscountLevel().getFullAmount()).append("元享").append(model.getContext().getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)).append("折  ");
                        }
                    } else if (model.getContext().getSubType() == 3) {
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullDiscountLevel().getFullCount()).append("箱享")
                                    .append(model.getContext().getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)).append("折  ");
                        }
                    }
                } else if (model.getContext().getMarketingType() == 2) {//满赠
                    if (model.getContext().getSubType() == 4) {//满赠
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullGiftLevel().getFullAmount().toString()).append("元获赠品，");
                        }
                    } else if (model.getContext().getSubType() == 5) {
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullGiftLevel().getFullCount()).append("箱、");
                        }
                    }
                }
                gapMoneyTv.setText(stringBuilder.toString());
            }


        }
    }

    @Override
    public void getGoodsPriceInfoFailed(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        showToast(model.getMessage());
    }

    /**
     * Links the last changed item to this activity, then refreshes the cart-mode price summary.
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack model) {
        mPresenter.editGoodsActive(goodsInfoId, marketId);

        mPresenter.getGoodsPriceInfo(String.valueOf(marketId));
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack model) {
        showToast(model.getMessage());
    }

    /**
     * Nothing to update on success; only a failure surfaces a message.
     */
    @Override
    public void editGoodsActiveSuccess(BaseResCallBack model) {

    }

    @Override
    public void editGoodsActiveFailed(BaseResCallBack model) {
        showToast(model.getMessage());
    }

    /**
     * Neither callback is used by this screen, so both are empty.
     */
    @Override
    public void getGoodsActiveSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> model) {
    }

    @Override
    public void getGoodsActiveFailed(BaseResCallBack<List<GoodsActiveApplyBean>> model) {
    }

    /**
     * Stock-mode counterpart of getGoodsPriceInfoSuccess. It builds the same summary and gap text
     * from a response of the same type, so a change to one formatter usually needs the same change
     * in the other.
     */
    @Override
    public void getGoodsPriceInfoForShopCarSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        if (model.getContext() != null) {
            if (model.getContext().getGoodsInfoList() != null) {
                String selectedCount = "已选" + model.getContext().getGoodsInfoList().size() + "种" + (model.getContext().getTotalCount() ) + "箱，商品总价¥" + model.getContext().getTotalAmount();
                selectedGoodsCount.setText(selectedCount);
                StringBuilder stringBuilder = new StringBuilder();
                if (model.getContext().getMarketingType() == 0) {//满减
                    if (model.getContext().getSubType() == 0) {//满减
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullReductionLevel().getFullAmount()).append("元减").append(model.getContext().getFullReductionLevel().getReduction().toString()).append("元  ");
                        }
                    } else if (model.getContext().getSubType() == 1) {//满减
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullReductionLevel().getFullCount()).append("箱减").append(model.getContext().getFullReductionLevel().getReduction().toString()).append("元  ");
                        }
                    }
                } else if (model.getContext().getMarketingType() == 1) {//满折
                    if (model.getContext().getSubType() == 2) {//满折
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullDiscountLevel().getFullAmount()).append("元享").append(model.getContext().getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)).append("折  ");
                        }
                    } else if (model.getContext().getSubType() == 3) {
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullDiscountLevel().getFullCount()).append("箱享")
                                    .append(model.getContext().getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP)).append("折  ");
                        }
                    }
                } else if (model.getContext().getMarketingType() == 2) {//满赠
                    if (model.getContext().getSubType() == 4) {//满赠
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差¥").append(model.getContext().getLack());
                        } else {//满足条件
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullGiftLevel().getFullAmount().toString()).append("元获赠品，");
                        }
                    } else if (model.getContext().getSubType() == 5) {
                        if (model.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                            stringBuilder.append("未满足条件，还差").append(model.getContext().getLack()).append("箱");
                        } else {
                            stringBuilder.append("满足条件，已满").append(model.getContext().getFullGiftLevel().getFullCount()).append("箱、");
                        }
                    }
                }
                gapMoneyTv.setText(stringBuilder.toString());
            }


        }

    }

    @Override
    public void getGoodsPriceInfoForShopCarFailed(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        showToast(model.getMessage());

    }

    /**
     * No follow-up is needed; the PUT success callbacks already refresh the summary and the list.
     */
    @Override
    public void editGoodsActiveForShopCarSuccess(BaseResCallBack model) {

    }

    @Override
    public void editGoodsActiveForShopCarFailed(BaseResCallBack model) {
        showToast(model.getMessage());

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack model) {
        //加入购物成功
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack model) {

    }

    /**
     * After a cart quantity change it records the item against the activity, refreshes the summary
     * for whichever activity is shown, and reloads page 0 so the rows reflect the new quantity.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack model) {
        //修改成功
        mPresenter.editGoodsActiveForShopCar(goodsInfoId, marketId);

        if (conActivityId != null && !conActivityId.isEmpty()) {
            mPresenter.getGoodsPriceInfoForWhaleCoin(conActivityId);
        } else {
            mPresenter.getGoodsPriceInfo(String.valueOf(marketId));
        }
        // Only the page is reset; the page-0 response replaces the rows in dataList.
        currentPagePostion = 0;

        requestData();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack model) {
        showToast(model.getMessage());
    }

    /**
     * Bulk and POST results from the cart presenter are not acted on here, because this screen
     * only issues single PUTs.
     */
    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack model) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack model) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack model) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack model) {

    }

    /**
     * Stock-mode counterpart of the cart PUT callback. In market mode it refreshes through
     * getGoodsPriceInfoForShopCar, matching the stock-mode call in initData, and then reloads page
     * 0.
     */
    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack model) {
        mPresenter.editGoodsActiveForShopCar(goodsInfoId, marketId);

        if (conActivityId != null && !conActivityId.isEmpty()) {
            mPresenter.getGoodsPriceInfoForWhaleCoin(conActivityId);
        } else {
            mPresenter.getGoodsPriceInfoForShopCar(String.valueOf(marketId));
        }
        currentPagePostion = 0;

        requestData();
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack model) {
        showToast(model.getMessage());
    }

    /**
     * Bulk stock results are not used by this screen.
     */
    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack model) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack model) {

    }

    /**
     * The coin header uses startTime rather than createTime, cut to its first 10 characters, so
     * both times must be at least that long. The stacking hint is always hidden in coin mode.
     */
    @Override
    public void getgetcoinActivityDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> model) {
        if (model.getContext() != null) {
            MaretingDetailInfo maretingDetailInfo = model.getContext();
            String activeTime = "以下商品任买一件返鲸币\n" + maretingDetailInfo.getStartTime().substring(0, 10) + "~" + maretingDetailInfo.getEndTime().substring(0, 10) + " 以下商品可参与返鲸币活动";
            goodsActiveTime.setText(activeTime);

            aginAddTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getgetcoinActivityDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> model) {
        showToast(model.getMessage());
    }

    /**
     * The coin summary takes its variety count from totalSpecies rather than a goods list size.
     * The condition counts as met only when totalCoinNum is above zero, so zero gives "未满足条件".
     * totalCoinNum must be non-null.
     */
    @Override
    public void getGoodsPriceInfoWhaleCoinSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        if (model.getContext() != null) {
            String selectedCount = "已选" + model.getContext().getTotalSpecies() + "种" + (model.getContext().getTotalCount()) + "箱，商品总价¥" + model.getContext().getTotalAmount();
            selectedGoodsCount.setText(selectedCount);
            if (model.getContext().getTotalCoinNum().compareTo(BigDecimal.ZERO) > 0) {
                gapMoneyTv.setText("已满足条件可获返鲸币");
            } else {
                gapMoneyTv.setText("未满足条件");

            }
        }
    }

    @Override
    public void getGoodsPriceInfoWhaleCoinFailed(BaseResCallBack<GoodsPriceDetailInfoBean> model) {
        showToast(model.getMessage());
    }
}
