/*
 * Loads the combined cart from the server and shows it as one list of rows. Each response group is
 * split into wholesale rows (validLists), broken-lot rows, devanning rows and per-store rows,
 * flattened into shopCarBeans for TabShopCarAdapter, and the groups' price blocks are summed into
 * the bottom bar. Almost every user action (quantity change, tick, delete, move to favourites,
 * gift or activity change) goes through a presenter, and its callback calls requestData so the
 * whole list is rebuilt from server state. A reload's results meet in recordShopCarData, which
 * rebuilds only on every second call. Checkout is a chain of callbacks from onCommitClick through
 * the warehouse check, the stock and purchase-limit check, the coupon query and the order
 * snapshot, ending in CommitOrderAllActivity.
 */
package com.calvelio.shop.ui.shopcar.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.contract.GetWareIdContract;
import com.calvelio.shop.ui.home.event.CollectRefreshEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsCenterBean;
import com.calvelio.shop.ui.order.Activity.CommitOrderAllActivity;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.activity.GoodsActiveLookActivity;
import com.calvelio.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingGroupBean;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarBrokenLotCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarDevanningCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarCombineResponse;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse.PriceInfoBean;
import com.calvelio.shop.ui.shopcar.contract.DiscountMoneyDetailContract;
import com.calvelio.shop.ui.shopcar.contract.TabShopCarChildContract;
import com.calvelio.shop.ui.shopcar.contract.TabShopStoresCouponsContract;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarAdvanceGoodsBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarChangeActiveBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarChangeGiftBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarCouponBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarCouponCenterDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarEditNumDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarPurchaseLimitBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarRemindBottomDialog;
import com.calvelio.shop.ui.shopcar.event.HomeTabShopcarCountEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshHomeGoodsCount;
import com.calvelio.shop.ui.shopcar.presenter.DiscountMoneyDetailPresenter;
import com.calvelio.shop.ui.shopcar.presenter.TabShopCarChildPresenter;
import com.calvelio.shop.ui.shopcar.presenter.TapShopStoresCouponsPresenter;
import com.calvelio.shop.ui.shopcar.widget.ShopCarBottomWidget;
import com.calvelio.shop.ui.shopcar.widget.ShopCarRecommendGoodsWidget;
import com.calvelio.shop.ui.shopcar.widget.ShopCarTopbarWidget;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.view.NoDataView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 购物车-普通子tab
 */
public class TabShopCarChildFragment extends BaseFragment<TabShopCarChildPresenter> implements
        TabShopCarChildContract.View,
        GetWareIdContract.View,
        GetShopCarCountContract.View,
        DiscountMoneyDetailContract.View,
        TabShopStoresCouponsContract.View {

    /**
     * Swipe-enabled list holding every cart row; initRecyclerView gives it a linear layout, the
     * adapter and a NoDataView footer.
     */
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Pull-to-refresh container; a pull calls requestData(false), and the spinner is stopped in
     * recordShopCarData or in the two error hooks, whichever runs first.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bottom bar with totals, the global select-all box, the checkout button and the edit-mode
     * delete and collect buttons; combineAllData pushes prices and the checked count into it after
     * every rebuild.
     */
    @BindView(R.id.bottom_bar)
    ShopCarBottomWidget bottomWidget;
    @BindView(R.id.closed_title_iv)
    ImageView closedTitleIv;
    /**
     * Devanning notice banner; combineAllData shows it only while devanningLists has rows, and the
     * close icon hides it until the next rebuild decides again.
     */
    @BindView(R.id.devanning_title_cl)
    ConstraintLayout devanningTitleCl;
    /**
     * Banner text, rebuilt from XiYaYaApplicationLike.devanningCountSet on init, on resume and on
     * unhide so it follows the current setting.
     */
    @BindView(R.id.text_view)
    TextView text_view;


    private ShopCarRecommendGoodsWidget footerView;
    /**
     * Created once in initRecyclerView over shopCarBeans; every rebuild mutates that list in place
     * and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private TabShopCarAdapter adapter;
    /**
     * Recreated on every quantity tap so each dialog holds the values of the row that opened it.
     */
    private ShopCarEditNumDialog shopCarEditNumDialog;
    /**
     * Rows in display order: wholesale rows, then broken-lot, devanning and store rows in
     * responseList order, and the invalid rows moved to the end by recordShopCarData; when empty,
     * combineAllData adds one type 5 row.
     */
    private List<ShopCarRecyclerBean> shopCarBeans = new ArrayList<>();
    /**
     * Wholesale ("shopCarts") rows: marketing rows of type 0 first, then plain rows of type 1 and
     * invalid rows of type 3; the first row carries the group's select-all flag and store coupons.
     */
    private List<ShopCarRecyclerBean> validLists = new ArrayList<>();//普通商品
    /**
     * Retail ("retailShopCarts") rows: type 2 when goodsStatus is 0, otherwise type 4, which is
     * also copied into invalidList.
     */
    private List<ShopCarRecyclerBean> brokenLotLists = new ArrayList<>();
    /**
     * Bulk ("bulkShopCarts") rows: type 6 when goodsStatus is 0, otherwise type 7, which is also
     * copied into invalidList.
     */
    private List<ShopCarRecyclerBean> devanningLists = new ArrayList<>();
    /**
     * Rows of each other response group, keyed by the response key: marketing rows of type 9
     * first, then type 8 and invalid type 3 rows. Rebuilt from scratch in combineAllData.
     */
    private Map<String, List<ShopCarRecyclerBean>> threeStoreLists = new HashMap<>();
    /**
     * Invalid rows (types 3, 4 and 7) gathered during combineAllData; they stay in their own group
     * lists too, and recordShopCarData moves them to the end of shopCarBeans.
     */
    private List<ShopCarRecyclerBean> invalidList = new ArrayList<>();
    /**
     * Coupons of store entries whose companyType is 0 and storeId is not -1, attached to the first
     * wholesale row.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> storeCouponsList = new ArrayList<>();
    /**
     * Coupons of the companyType 0 entry whose storeId is -1; combineAllData puts them in front of
     * a store's own coupons when it attaches that store's list.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> pintaiList = new ArrayList<>();
    /**
     * Coupon lists keyed by store name, matched in combineAllData against the response key of each
     * store group.
     */
    private Map<String, List<CouponsCenterBean.CouponViewsBean.ContentBean>> shopStoreMap = new HashMap<>();
    /**
     * Gift picked per full-gift marketing, marketingId to gift goodsInfoId. It lives only in
     * memory, survives reloads, and setSelectMarketGit re-applies it after each rebuild or drops
     * it when that gift is no longer available.
     */
    private Map<Long, String> giftMap = new HashMap<>();
    /**
     * Page size for the cart request; the request always asks for page 0, so at most this many
     * entries come back in one load.
     */
    private int MAX_COUNT = 500;
    /**
     * Expanded or collapsed state of the broken-lot, devanning and wholesale groups; kept in
     * fields because combineAllData recreates the rows and copies these values onto each new row.
     */
    private boolean brokenLotOpenStatus = true;
    private boolean devanningOpenStatus = true;
    private boolean wholesaleOpenStatus = true;
    /**
     * Expanded state per store key; combineAllData defaults a store it has not seen to expanded
     * (true).
     */
    private Map<String, Boolean> threeStoreOpenStatus = new HashMap<>();
    private GetWareIdPresenter getWareIdPresenter;

    /**
     * Latest cart groups after reSortList; set by getCombineShopCarDataCallBack, then read by
     * getMarketingDevanningGoodsById and combineAllData, so it must be set before either runs.
     */
    private List<TabShopCarResponse> responseList;
    /**
     * Ids held for an in-flight move to favourites; moveGoods2FollowCallBack and
     * moveDevanningGoods2FollowCallBack read them to delete the same items from the cart once the
     * move succeeds.
     */
    private List<Long> devanningIds = new ArrayList<>();
    private List<String> goodsInfoIds = new ArrayList<>();
    private List<String> newDevanninggoodsInfoIds = new ArrayList<>();
    /**
     * Coupon-query result saved so the order screen can receive it when meetSendCoupon or
     * meetSendCoin is set.
     */
    private QueryOrderCouponBean queryOrderCouponBean;
    /**
     * Set when an order snapshot is requested; while true, getOrderCouponData refuses to start
     * another.
     */
    private boolean isLoadingCommit = false;
    /**
     * Counts calls to recordShopCarData in the current reload; it goes back to 0 each time it
     * reaches 2 and the list is rebuilt.
     */
    private int responseNum = 0;
    /**
     * Set when the user confirms the reminder dialog after a failed commit; after the reload that
     * clears the invalid goods, recordShopCarData starts the checkout chain again and resets it.
     */
    private boolean isRepitCommit = false;
    /**
     * True only for a checkout whose checked goods are all presell; copied into the snapshot
     * request and reset in getOrderCouponDataCallBack.
     */
    private boolean isCheckPresell;
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;
    private ShopCarChangeActiveBottomDialog changeActiveBottomDialog;
    /**
     * Copied from the coupon query; if either is true the query result is passed to the order
     * screen.
     */
    private boolean meetSendCoupon, meetSendCoin;
    /**
     * Gift units counted by getGiftNum during the last rebuild; sent to the order screen and reset
     * to 0 afterwards and before each quantity change.
     */
    private int giftGoodsCount;
    private ShopCarChangeGiftBottomDialog changeGiftBottomDialog;
    /**
     * Snapshot request built by getOrderCouponData and reused by commitShopCarGoodsAll and the
     * order screen, so it must not be rebuilt between those steps.
     */
    private RequestCommitGoodsBean requestCommitGoodsBean;
    private ShopCarPurchaseLimitBottomDialog purchaseLimitDialog;
    private ShopCarAdvanceGoodsBottomDialog advanceGoodsDialog;
    private ShopCarCouponCenterDialog couponCenterDialog;
    private ShopCarCouponBottomDialog couponBottomDialog;
    private TapShopStoresCouponsPresenter tapShopStoresCouponsPresenter;
    /**
     * hasResume keeps onHiddenChanged from loading before the first onResume; hasCheckCoupons
     * limits the sent-coupon query to the first time the tab is shown.
     */
    private boolean hasCheckCoupons, hasResume;
    private DiscountMoneyDetailPresenter mDiscountMoneyDetailPresenter;

    /**
     * Creates the four helper presenters before the main one and keeps them in fields; the
     * warehouse, cart count, discount detail and store coupon requests go through them, and their
     * callbacks land on this fragment through the View interfaces.
     */
    @Override
    protected TabShopCarChildPresenter getPresenter() {
        getWareIdPresenter = new GetWareIdPresenter(this);
        getShopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        mDiscountMoneyDetailPresenter = new DiscountMoneyDetailPresenter(this);
        tapShopStoresCouponsPresenter = new TapShopStoresCouponsPresenter(this);
        return new TabShopCarChildPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_tab_shop_car_child;
    }

    @Override
    protected void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here and unregistered in onDestroy; onEvent is the @Subscribe method that
        // lets EventBus accept the registration.
        EventBus.getDefault().register(this);
        initRefreshViewParams();
        initRecyclerView();
        initListener();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Only sets the banner text when a user is logged in; the cart itself is loaded from
        // onResume.
        if (XiYaYaApplicationLike.userBean != null) {
            String str = "拆箱散批" + XiYaYaApplicationLike.devanningCountSet + "份为1箱、5箱包邮、乡镇10箱包邮。";
            text_view.setText(str);
        }
    }

    @Override
    public void onResume() {
        // Reloads without a loading dialog every time the fragment resumes and a user is logged
        // in, and records that a resume happened so onHiddenChanged may load too.
        super.onResume();
        hasResume = true;
        if (XiYaYaApplicationLike.userBean != null) {
            String str = "拆箱散批" + XiYaYaApplicationLike.devanningCountSet + "份为1箱、5箱包邮、乡镇10箱包邮。";
            text_view.setText(str);
            requestData(false);
        }
    }

    /**
     * Showing the tab again reloads the cart and, the first time only, asks for sent coupons;
     * hiding it closes any open picker popup of the bottom bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (XiYaYaApplicationLike.userBean != null && hasResume) {
                String str = "拆箱散批" + XiYaYaApplicationLike.devanningCountSet + "份为1箱、5箱包邮、乡镇10箱包邮。";
                text_view.setText(str);
                requestData(false);
                if (!hasCheckCoupons) {
                    hasCheckCoupons = true;
                    mPresenter.getSendCoupons();
                }
            }
        } else {
            if (bottomWidget != null) {
                bottomWidget.hidePickerPop();
            }
        }
    }

    private void initRefreshViewParams() {
        // Classic header and footer are set, but load-more is off: the whole cart comes in one
        // page of MAX_COUNT, so only pull-to-refresh is used.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    private void initRecyclerView() {
        // Every callback below either changes local state and calls notifyDataSetChanged, or sends
        // a request whose callback reloads the cart.
        adapter = new TabShopCarAdapter(getActivity(), shopCarBeans);
        adapter.setListener(new TabShopCarAdapter.OnItemClickListener() {
            @Override
            public void onGoAndOnClick(MarketingBean marketingBean) {
                Intent intent = new Intent(getActivity(), GoodsActiveLookActivity.class);
                intent.putExtra("marketId", marketingBean.getMarketingId());
                intent.putExtra("currentShowIsStockMode", false);
                getActivity().startActivity(intent);
            }

            /**
             * 去逛逛
             */
            @Override
            public void onGoStrollClick(ShopCarRecyclerBean recyclerBean) {
                Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
                int storeId = (int) recyclerBean.getStoreId();
                XiYaYaPreferencesManage.getInstance().setIntStoreId(storeId);
                intent.putExtra("mStoreId", storeId);
                startActivity(intent);
            }

            @Override
            public void onNumChangedListener(ShopCarRecyclerBean recyclerBean) {
                // Zeroed here because the reload recomputes the gift count from scratch in
                // combineAllData.
                giftGoodsCount = 0;
                DevanningGoodsInfoBean data = recyclerBean.getGoodsInfoBean();
                if (data != null) {
                    if (recyclerBean.getType() == 2) {
                        addBrokenLotToShopCar(data.getGoodsInfoId(), data.getBuyCount(), data.getDivisorFlag());
                    } else if (recyclerBean.getType() == 6) {
                        addGoodsToDevanning(data.getGoodsInfoId(), data.getBuyCount(), data.getDivisorFlag(), data.getIsPresell() == 1);
                    } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 9) {
                        if (recyclerBean.getMarketingGroupBean() != null && recyclerBean.getMarketingGroupBean().getMarketingVO() != null) {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), recyclerBean.getMarketingGroupBean().getMarketingVO().getMarketingId(), data.getIsPresell() == 1);
                        }
                    } else {
                        if (recyclerBean.getType() == 1) {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                        } else {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                        }
                    }
                }
            }

            @Override
            public void onNumClickListener(ShopCarRecyclerBean recyclerBean) {
                DevanningGoodsInfoBean data = recyclerBean.getGoodsInfoBean();
                if (data != null) {
                    shopCarEditNumDialog = new ShopCarEditNumDialog(getActivity());
                    shopCarEditNumDialog.setData(data.getBuyCount(), data.getStock(),
                            data.getIsPresell() == 1, data.getPresellStock());
                    shopCarEditNumDialog.setListener(new ShopCarEditNumDialog.OnEditNumListener() {
                        @Override
                        public void onEditNum(int num) {
                            if (recyclerBean.getType() == 2) {
                                addBrokenLotToShopCar(data.getGoodsInfoId(), num, data.getDivisorFlag());
                            } else if (recyclerBean.getType() == 6) {
                                addGoodsToDevanning(data.getGoodsInfoId(), num, data.getDivisorFlag(), data.getIsPresell() == 1);
                            } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 9) {
                                if (recyclerBean.getMarketingGroupBean() != null && recyclerBean.getMarketingGroupBean().getMarketingVO() != null) {
                                    addGoodsToShopCar(data.getGoodsInfoId(), num, String.valueOf(data.getDevanningId()), data.getDivisorFlag(), recyclerBean.getMarketingGroupBean().getMarketingVO().getMarketingId(), data.getIsPresell() == 1);
                                }
                            } else {
                                if (recyclerBean.getType() == 1) {
                                    addGoodsToShopCar(data.getGoodsInfoId(), num, String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                                } else {
                                    addGoodsToShopCar(data.getGoodsInfoId(), num, String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                                }
                            }
                        }
                    });
                    // The soft keyboard opens with the popup so the user can type the number at
                    // once.
                    new XPopup.Builder(getRContext())
                            .autoOpenSoftInput(true)
                            .isLightStatusBar(false)
                            .asCustom(shopCarEditNumDialog)
                            .show();
                }
            }

            @Override
            public void onChangeOtherActiveClick(MarketingBean marketingBean, DevanningGoodsInfoBean goodsBean) {
                changeActiveBottomDialog = new ShopCarChangeActiveBottomDialog(getRContext());
                changeActiveBottomDialog.setData(marketingBean, goodsBean);
                changeActiveBottomDialog.setListener(new ShopCarChangeActiveBottomDialog.OnSelectActiveListener() {
                    @Override
                    public void onSelectActiveClick(String goodsInfoId, long marketingId) {
                        mPresenter.editGoodsActiveForShopCar(goodsInfoId, marketingId);
                    }
                });
                new XPopup.Builder(getRContext())
                        .asCustom(changeActiveBottomDialog)
                        .show();
            }

            @Override
            public void onImgCheckClick(ShopCarRecyclerBean recyclerBean) {
                DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                if (goodsInfoBean != null) {
                    if (goodsInfoBean.getIsCheck() == 2 && goodsInfoBean.getIsPresell() != 1) {//商品checkbox为不可选状态
                        showToast("商品缺货，无法选择结算！");
                        return;
                    } else {
                        if (getTopBarWidget() != null && getTopBarWidget().isEditMode()) {
                            // Toggles 1 to 0 and anything else to 1, so a presell row marked 2
                            // becomes checked on the first tap.
                            goodsInfoBean.setIsCheck(goodsInfoBean.getIsCheck() == 1 ? 0 : 1);
                            //普通商品item全判断
                            boolean normalAll = true;
                            // Each group's select-all flag lives on its first row; a single
                            // unchecked row (isCheck 0) clears it, while rows marked 2 do not.
                            if (validLists.size() > 0) {
                                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                                    DevanningGoodsInfoBean bean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (bean != null) {
                                        if (bean.getIsCheck() == 0) {
                                            normalAll = false;
                                            break;
                                        }
                                    }
                                }
                                validLists.get(0).setNormalGoodsSelectAll(normalAll);
                            }
                            //破零item全判断
                            boolean breakAll = true;
                            if (brokenLotLists.size() > 0) {
                                for (ShopCarRecyclerBean shopCarRecyclerBean : brokenLotLists) {
                                    DevanningGoodsInfoBean bean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (bean != null) {
                                        if (bean.getIsCheck() == 0) {
                                            breakAll = false;
                                            break;
                                        }
                                    }
                                }
                                brokenLotLists.get(0).setBrokenLostSelectAll(breakAll);
                            }
                            //拆箱item全判断
                            boolean devanningAll = true;
                            if (devanningLists.size() > 0) {
                                for (ShopCarRecyclerBean shopCarRecyclerBean : devanningLists) {
                                    DevanningGoodsInfoBean bean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (bean != null) {
                                        if (bean.getIsCheck() == 0) {
                                            devanningAll = false;
                                            break;
                                        }
                                    }
                                }
                                devanningLists.get(0).setDevanningSelectAll(devanningAll);
                            }
                            //单个门店item全判断
                            List<ShopCarRecyclerBean> storeChildList = threeStoreLists.get(recyclerBean.getStoreName());
                            boolean storeAll = true;
                            if (storeChildList != null && storeChildList.size() > 0) {
                                for (ShopCarRecyclerBean shopCarRecyclerBean : storeChildList) {
                                    DevanningGoodsInfoBean bean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (bean != null) {
                                        if (bean.getIsCheck() == 0) {
                                            storeAll = false;
                                            break;
                                        }
                                    }
                                }
                                storeChildList.get(0).setNormalGoodsSelectAll(storeAll);
                            }
                            //三端判断总的
                            boolean totalCheck = breakAll && normalAll && devanningAll && storeAll;
                            bottomWidget.setOperateCheckStatus(totalCheck);
                            adapter.notifyDataSetChanged();
                        } else {//未编辑状态下的商品选择
                            // Outside edit mode a row with a quantity of 0 cannot be ticked,
                            // matching combineAllData, which forces such rows to unchecked.
                            if (goodsInfoBean.getBuyCount() == 0) {
                                showToast("商品数量为0，不能选择");
                                return;
                            }
                            if (recyclerBean.getType() == 2) {//破零商品
                                // The row's current state, 1 or 0, is sent as the request type
                                // together with a one-item id list; for these types the request
                                // methods attach the id list.
                                int status = goodsInfoBean.getIsCheck() == 1 ? 1 : 0;
                                List<String> ids = new ArrayList<>();
                                ids.add(goodsInfoBean.getGoodsInfoId());
                                requestUpdateBrokenLotCheckStatus(status, ids);
                            } else if (recyclerBean.getType() == 6) {//拆箱商品
                                int status = goodsInfoBean.getIsCheck() == 1 ? 1 : 0;
                                List<String> ids = new ArrayList<>();
                                ids.add(goodsInfoBean.getGoodsInfoId());
                                requestUpdateDevanningCheckStatus(status, ids);
                            } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 1 || recyclerBean.getType() == 8 || recyclerBean.getType() == 9) {//普通商品，三端
                                int status = goodsInfoBean.getIsCheck() == 1 ? 1 : 0;
                                List<Long> ids = new ArrayList<>();
                                ids.add(goodsInfoBean.getDevanningId());
                                requestUpdateGoodsCheckStatus(status, ids, goodsInfoBean.getStoreId());
                            }

                        }
                    }
                }
            }

            @Override
            public void onChangeGiftClick(MarketingFullGiftLevelBean marketingFullGiftLevelBean, double profitAmount, boolean buyAuth) {
                List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> fullGiftDetailList = marketingFullGiftLevelBean.getFullGiftDetailList();
                boolean hasCheck = false;
                for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {
                    if (bean.getGiftGoodsInfoVO().isCheck()) {
                        hasCheck = true;
                    }
                }
                if (!hasCheck) {
                    if (giftMap.containsKey(marketingFullGiftLevelBean.getMarketingId())) {
                        String goodsInfoId = giftMap.get(marketingFullGiftLevelBean.getMarketingId());
                        if (!TextUtils.isEmpty(goodsInfoId)) {
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {
                                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX goodsInfoVO = bean.getGiftGoodsInfoVO();
                                if (TextUtils.equals(goodsInfoId, goodsInfoVO.getGoodsInfoId())) {
                                    goodsInfoVO.setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                changeGiftBottomDialog = new ShopCarChangeGiftBottomDialog(getRContext());
                changeGiftBottomDialog.setData(marketingFullGiftLevelBean, profitAmount, buyAuth);
                // Stores the choice in giftMap and only redraws; no request is sent, and the
                // choice reaches the server when convertGoodsInfoToTradeMarketing reads the ticked
                // gifts during checkout.
                changeGiftBottomDialog.setListener((marketingId, goodsInfoId) -> {
                    giftMap.put(marketingId, goodsInfoId);
                    adapter.notifyDataSetChanged();
                });
                new XPopup.Builder(getRContext())
                        .asCustom(changeGiftBottomDialog)
                        .show();
            }

            @Override
            public void onLongClick(int operate, ShopCarRecyclerBean recyclerBean) {
                DevanningGoodsInfoBean bean = recyclerBean.getGoodsInfoBean();
                if (bean != null) {
                    List<String> goodsInfoIds = new ArrayList<>();
                    goodsInfoIds.add(bean.getGoodsInfoId());
                    if (recyclerBean.getType() == 2) {//破零商品
                        if (operate == 1) {//删除
                            deleteBrokenLotFromShopCar(goodsInfoIds);
                        }
                    } else if (recyclerBean.getType() == 6) {//拆箱商品
                        if (operate == 1) {//移动至我的收藏
                            moveDevanningGoodsFromShopCarToCollect(goodsInfoIds);
                        } else if (operate == 2) {//删除
                            deleteDevanningFromShopCar(goodsInfoIds);
                        }
                    } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 1 || recyclerBean.getType() == 8 || recyclerBean.getType() == 9) {//普通商品，三端
                        // Wholesale, store and invalid wholesale rows need the devanningId next to
                        // the goodsInfoId for the delete and move calls.
                        List<Long> devanningId = new ArrayList<>();
                        devanningId.add(bean.getDevanningId());
                        if (operate == 1) {//移动至我的收藏
                            moveGoodsFromShopCarToCollect(devanningId, goodsInfoIds);
                        } else if (operate == 2) {//删除
                            deleteGoodsFromShopCar(devanningId, goodsInfoIds);
                        }
                    } else if (recyclerBean.getType() == 3) {//已失效
                        List<Long> devanningId = new ArrayList<>();
                        devanningId.add(bean.getDevanningId());
                        if (operate == 1) {//移动至我的收藏
                            moveGoodsFromShopCarToCollect(devanningId, goodsInfoIds);
                        } else if (operate == 2) {//删除
                            deleteGoodsFromShopCar(devanningId, goodsInfoIds);
                        }
                    }
                }
            }

            @Override
            public void onSimilarClick(DevanningGoodsInfoBean data) {
                Intent intent = new Intent(getActivity(), AppSearchDetailActivity.class);
                intent.putExtra("cateId", data.getCateId());//按分类搜索相似商品
                getActivity().startActivity(intent);
            }

            @Override
            public void onClearInvalidClick() {
                List<String> idStrs = new ArrayList<>();
                List<String> goodsInfoIds = new ArrayList<>();
                List<String> goodsInfoIds2 = new ArrayList<>();
                List<Long> devanningId = new ArrayList<>();
                if (invalidList.size() > 0) {
                    for (ShopCarRecyclerBean bean : invalidList) {
                        DevanningGoodsInfoBean dataBean = bean.getGoodsInfoBean();
                        if (dataBean != null) {
                            if (bean.getType() == 4) {
                                idStrs.add(dataBean.getGoodsInfoId());
                            } else if (bean.getType() == 7) {
                                goodsInfoIds2.add(dataBean.getGoodsInfoId());
                            } else if (bean.getType() == 3) {
                                devanningId.add(dataBean.getDevanningId());
                                goodsInfoIds.add(dataBean.getGoodsInfoId());
                            }
                        }
                    }
                }
                if (goodsInfoIds.size() > 0) {
                    deleteGoodsFromShopCar(devanningId, goodsInfoIds);
                }
                if (goodsInfoIds2.size() > 0) {
                    deleteDevanningFromShopCar(goodsInfoIds2);
                }
                if (idStrs.size() > 0) {
                    deleteBrokenLotFromShopCar(idStrs);
                }
            }

            @Override
            public void onExpandInvalid(boolean open) {
                for (ShopCarRecyclerBean bean : shopCarBeans) {
                }
                for (int i = shopCarBeans.size() - 1; i >= 0; i--) {
                    ShopCarRecyclerBean bean = shopCarBeans.get(i);
                    if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 7) {
                        shopCarBeans.remove(i);
                    } else {
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTypeGoodsSelectAll(ShopCarRecyclerBean recyclerBean) {
                if (recyclerBean.getType() == 2) {//破零商品
                    brokenLotOpenStatus = true;
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : brokenLotLists) {
                            shopCarRecyclerBean.setOpenItem(true);
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                goodsInfoBean.setIsCheck(recyclerBean.isBrokenLostSelectAll() ? 1 : 0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        int status = !recyclerBean.isBrokenLostSelectAll() ? 4 : 3;
                        requestUpdateBrokenLotCheckStatus(status, null);
                    }
                } else if (recyclerBean.getType() == 6) {//拆箱商品
                    devanningOpenStatus = true;
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : devanningLists) {
                            shopCarRecyclerBean.setOpenItem(true);
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                goodsInfoBean.setIsCheck(recyclerBean.isDevanningSelectAll() ? 1 : 0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        int status = !recyclerBean.isDevanningSelectAll() ? 4 : 3;
                        requestUpdateDevanningCheckStatus(status, null);
                    }
                } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 1) {//普通商品
                    wholesaleOpenStatus = true;
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                            shopCarRecyclerBean.setOpenItem(true);
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                goodsInfoBean.setIsCheck(recyclerBean.isNormalGoodsSelectAll() ? 1 : 0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        int status = !recyclerBean.isNormalGoodsSelectAll() ? 4 : 3;
                        // For wholesale rows the header row's storeId is sent; for store groups at
                        // the next branch the store's id is sent, so the server can limit the
                        // change to that store.
                        requestUpdateGoodsCheckStatus(status, null, recyclerBean.getStoreId());
                    }
                } else if (recyclerBean.getType() == 8 || recyclerBean.getType() == 9) {//商家
                    // Store groups keep their expanded state under the row's storeName, which
                    // combineAllData set to the response key for type 8 rows.
                    threeStoreOpenStatus.put(recyclerBean.getStoreName(), true);
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()) {
                        List<ShopCarRecyclerBean> lists = threeStoreLists.get(recyclerBean.getStoreName());
                        if (lists != null && lists.size() > 0) {
                            for (ShopCarRecyclerBean shopCarRecyclerBean : lists) {
                                shopCarRecyclerBean.setOpenItem(true);
                                DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                                if (goodsInfoBean != null) {
                                    goodsInfoBean.setIsCheck(recyclerBean.isNormalGoodsSelectAll() ? 1 : 0);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        int status = !recyclerBean.isNormalGoodsSelectAll() ? 4 : 3;
                        requestUpdateGoodsCheckStatus(status, null, recyclerBean.getStoreId());
                    }
                }

            }

            @Override
            public void onStoresCouponClick(List<CouponsCenterBean.CouponViewsBean.ContentBean> contentBeans) {
                if (couponBottomDialog == null) {
                    couponBottomDialog = new ShopCarCouponBottomDialog(getRContext());
                }
                couponBottomDialog.setData(contentBeans);
                new XPopup.Builder(getRContext())
                        .asCustom(couponBottomDialog)
                        .show();
            }

            @Override
            public void onGoStock(ShopCarRecyclerBean recyclerBean) {
                if (recyclerBean != null) {
                    DevanningGoodsInfoBean data = recyclerBean.getGoodsInfoBean();
                    MarketingGroupBean marketingBean = recyclerBean.getMarketingGroupBean();
                    if (data != null) {
                        if (data.getVirtualStock() > 0) {
                            if (marketingBean != null && marketingBean.getMarketingVO() != null) {
                                addShopToStock(data.getGoodsInfoId(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), marketingBean.getMarketingVO().getMarketingId());
                            } else {
                                addShopToStock(data.getGoodsInfoId(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null);
                            }
                        } else {
                            showToast("囤货库存不足，请勿重复操作");
                        }
                    }
                }
            }

            @Override
            public void itemOpenOrClick(ShopCarRecyclerBean recyclerBean, boolean openItem) {
                if (recyclerBean.getType() == 2) {//破零商品
                    if (brokenLotLists != null && brokenLotLists.size() > 0) {
                        for (int i = 0; i < brokenLotLists.size(); i++) {
                            brokenLotLists.get(i).setOpenItem(!openItem);
                            brokenLotOpenStatus = !openItem;
                        }
                    }
                } else if (recyclerBean.getType() == 6) {//拆箱商品
                    if (devanningLists != null && devanningLists.size() > 0) {
                        for (int i = 0; i < devanningLists.size(); i++) {
                            devanningLists.get(i).setOpenItem(!openItem);
                            devanningOpenStatus = !openItem;
                        }
                    }
                } else if (recyclerBean.getType() == 8 || recyclerBean.getType() == 9) {//商家
                    List<ShopCarRecyclerBean> lists = threeStoreLists.get(recyclerBean.getStoreName());
                    if (lists != null && lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setOpenItem(!openItem);
                            threeStoreOpenStatus.put(recyclerBean.getStoreName(), !openItem);
                        }
                    }
                } else {
                    if (validLists != null && validLists.size() > 0) {
                        for (int i = 0; i < validLists.size(); i++) {
                            validLists.get(i).setOpenItem(!openItem);
                            wholesaleOpenStatus = !openItem;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNumChangedListener2(ShopCarRecyclerBean recyclerBean) {
                DevanningGoodsInfoBean data = recyclerBean.getGoodsInfoBean();
                if (data != null) {
                    if (recyclerBean.getType() == 2) {
                        addBrokenLotToShopCar(data.getGoodsInfoId(), data.getBuyCount(), data.getDivisorFlag());
                    } else if (recyclerBean.getType() == 6) {
                        addGoodsToDevanning(data.getGoodsInfoId(), data.getBuyCount(), data.getDivisorFlag(), data.getIsPresell() == 1);
                    } else if (recyclerBean.getType() == 0 || recyclerBean.getType() == 9) {
                        if (recyclerBean.getMarketingGroupBean() != null && recyclerBean.getMarketingGroupBean().getMarketingVO() != null) {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), recyclerBean.getMarketingGroupBean().getMarketingVO().getMarketingId(), data.getIsPresell() == 1);
                        }
                    } else {
                        if (recyclerBean.getType() == 1) {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                        } else {
                            addGoodsToShopCar(data.getGoodsInfoId(), data.getBuyCount(), String.valueOf(data.getDevanningId()), data.getDivisorFlag(), null, data.getIsPresell() == 1);
                        }
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Footer row shown under the list by the swipe view.
        recyclerView.addFooterView(new NoDataView(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initListener() {
        // Wires the bottom bar: global select-all and the discount details go to the server,
        // checkout starts the warehouse check, and the edit-mode actions work on rows ticked in
        // memory.
        bottomWidget.setListener(new ShopCarBottomWidget.OnShopCarBottomClick() {
            @Override
            public void onShopCarSelectAllClick(boolean all) {
                // true sends 3 and false sends 4, with no ids and storeId 0, so the request covers
                // the whole cart; the reload refreshes every box.
                int status = all ? 3 : 4;
                requestUpdateGoodsCheckStatus(status, null, 0);
            }

            @Override
            public void onCommitClick() {
                if (getTopBarWidget() != null && getTopBarWidget().getAddressBean() == null) {
                    showToast("请选择地址");
                    return;
                }
                // canCommit only says the cart has something that may be ordered; getWareId then
                // begins the chain that ends in commitShopCarGoodsAllCallBack.
                boolean canCommit = false;
                if (brokenLotLists.size() > 0) {
                    canCommit = true;
                }
                if (devanningLists.size() > 0) {
                    canCommit = true;
                }
                if (threeStoreLists.size() > 0) {
                    canCommit = true;
                }
                List<ShopCarRecyclerBean> normalLists = new ArrayList<>();
                for (ShopCarRecyclerBean bean : validLists) {
                    DevanningGoodsInfoBean infoBean = bean.getGoodsInfoBean();
                    if (infoBean != null) {
                        if (infoBean.getIsCheck() != 2) {
                            normalLists.add(bean);
                        }
                    }
                }
                if (normalLists.size() > 0 || canCommit) {
                    canCommit = true;
                } else {
                    canCommit = false;
                }
                if (canCommit) {
                    getWareId();
                } else {
                    showToast("请选择商品");
                }
            }

            @Override
            public void onEditSelectAllClick(boolean all) {
                for (ShopCarRecyclerBean recyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        goodsInfoBean.setIsCheck(all ? 1 : 0);
                    }
                }
                for (ShopCarRecyclerBean recyclerBean : brokenLotLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        goodsInfoBean.setIsCheck(all ? 1 : 0);
                    }
                }
                for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        goodsInfoBean.setIsCheck(all ? 1 : 0);
                    }
                }
                Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                goodsInfoBean.setIsCheck(all ? 1 : 0);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick() {
                // These locals hide the fields of the same names; the fields are used only by the
                // move-to-favourites flow.
                List<Long> devanningIds = new ArrayList<>();
                List<String> goodsInfoIds = new ArrayList<>();
                List<String> newDevanninggoodsInfoIds = new ArrayList<>();
                List<String> idStrs = new ArrayList<>();
                for (ShopCarRecyclerBean recyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            devanningIds.add(goodsInfoBean.getDevanningId());
                            goodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    devanningIds.add(goodsInfoBean.getDevanningId());
                                    goodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
                if (goodsInfoIds.size() > 0) {
                    deleteGoodsFromShopCar(devanningIds, goodsInfoIds);
                }
                for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            newDevanninggoodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                if (newDevanninggoodsInfoIds.size() > 0) {
                    deleteDevanningFromShopCar(newDevanninggoodsInfoIds);
                }
                for (ShopCarRecyclerBean recyclerBean : brokenLotLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            idStrs.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                if (idStrs.size() > 0) {
                    deleteBrokenLotFromShopCar(idStrs);
                }
            }

            @Override
            public void onGoToCollectClick() {
                List<String> goodsInfoIds = new ArrayList<>();
                List<Long> devanningIds = new ArrayList<>();
                List<String> newDevanninggoodsInfoIds = new ArrayList<>();
                for (ShopCarRecyclerBean recyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            devanningIds.add(goodsInfoBean.getDevanningId());
                            goodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    goodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
                if (goodsInfoIds.size() > 0) {
                    moveGoodsFromShopCarToCollect(devanningIds, goodsInfoIds);
                }
                for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            newDevanninggoodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                if (newDevanninggoodsInfoIds.size() > 0) {
                    moveDevanningGoodsFromShopCarToCollect(newDevanninggoodsInfoIds);
                }
            }

            @Override
            public void discountMoneyDetail(int code) {
                RequestCommitGoodsBean mrequestCommitGoodsBean = new RequestCommitGoodsBean();
                mrequestCommitGoodsBean.setForceConfirm(false);
                mrequestCommitGoodsBean.setMatchWareHouseFlag(true);
                // Reads the customer id straight from userBean, so this needs a logged-in user, as
                // the bottom bar is only filled after a load that a logged-in user started.
                mrequestCommitGoodsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
                for (ShopCarRecyclerBean recyclerBean : brokenLotLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            mrequestCommitGoodsBean.getRetailTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                        }
                    }
                }
                for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            mrequestCommitGoodsBean.getBulkTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                        }
                    }
                }
                for (ShopCarRecyclerBean recyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            mrequestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                            // Only marketing rows (type 0 here, type 9 for stores) add a marketing
                            // entry, and only when buyCount does not exceed purchaseNumOfMarketing
                            // cut to an int; with 5.8 the limit is 5, so 5 units qualify and 6 do
                            // not. A null limit always qualifies.
                            if (recyclerBean.getType() == 0) {
                                BigDecimal purchaseNumOfMarketing = goodsInfoBean.getPurchaseNumOfMarketing();
                                RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingBean = convertGoodsInfoToTradeMarketing(recyclerBean);
                                if (purchaseNumOfMarketing != null) {
                                    int num = purchaseNumOfMarketing.intValue();
                                    if (goodsInfoBean.getBuyCount() <= num) {
                                        mrequestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                    }
                                } else {
                                    mrequestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                }
                            }
                        }
                    }
                }
                Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    mrequestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                                    if (shopCarRecyclerBean.getType() == 9) {
                                        BigDecimal purchaseNumOfMarketing = goodsInfoBean.getPurchaseNumOfMarketing();
                                        RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingBean = convertGoodsInfoToTradeMarketing(shopCarRecyclerBean);
                                        if (purchaseNumOfMarketing != null) {
                                            int num = purchaseNumOfMarketing.intValue();
                                            if (goodsInfoBean.getBuyCount() <= num) {
                                                mrequestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                            }
                                        } else {
                                            mrequestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (code == 1) {
                    mDiscountMoneyDetailPresenter.ShopCarReductionMoneyDetail(mrequestCommitGoodsBean);
                } else {
                    mDiscountMoneyDetailPresenter.ShopCarDiscountMoneyDetail(mrequestCommitGoodsBean);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no EventBus event is delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Asks for the cart count badges and the full cart together; only the cart request feeds the
     * rebuild, and isShowDialog is passed to the presenter for its loading dialog.
     */
    public void requestData(boolean isShowDialog) {
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        requestAllShopCarList(isShowDialog);
    }

    private void requestAllShopCarList(boolean isShowDialog) {
        // One request with refresh on and warehouse matching, page 0 of MAX_COUNT, and an empty
        // goods id list.
        RequestShopcarDataBean data = new RequestShopcarDataBean();
        data.setPageNum(0);
        data.setPageSize(MAX_COUNT);
        data.setGoodsInfoIds(new ArrayList<>());
        data.setRefresh(true);
        data.setMatchWareHouseFlag(true);
        mPresenter.getCombineShopCarData(data, isShowDialog);
    }

    private void requestStoresCoupons(List<String> storeIds) {
        // An empty or null list sends nothing, so the coupon callback never runs;
        // getCombineShopCarDataCallBack makes up for that by calling recordShopCarData twice when
        // the result is empty.
        if (storeIds == null || storeIds.size() == 0) {
            return;
        }
        // Asks for up to 100 coupons from the first page for the given stores.
        GetStoresCouponsParams getStoresCouponsParams = new GetStoresCouponsParams(0, 100, storeIds);
        tapShopStoresCouponsPresenter.getNewShopCarStoresCoupons(getStoresCouponsParams);
    }

    /**
     * The response is matched back to goods by id in getMarketingByGoodsInfoIdsCallBack and then
     * counts as one of the two calls recordShopCarData waits for.
     */
    private void requestMarketingByGoodsInfoIds(List<String> goodsInfoIds) {
        RequestShopCarMarketsParams params = new RequestShopCarMarketsParams();
        params.setGoodsinfos(goodsInfoIds);
        mPresenter.getMarketingByGoodsInfoIds(params);
    }

    /**
     * Sets the goods quantity of a wholesale or store row. Stock is not checked here (verifyStock
     * false); the devanning id, divisor flag, optional marketing id and presell flag tell the
     * server which spec and activity the count belongs to.
     */
    private void addGoodsToShopCar(String goodsInfoId, int count, String devanningId, double flag, Long marketingId, boolean isPresell) {
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
        followGoods2ShopCarBean.setGoodsNum(count);
        followGoods2ShopCarBean.setDivisorFlag(flag);
        followGoods2ShopCarBean.setVerifyStock(false);
        followGoods2ShopCarBean.setDevanningId(devanningId);
        followGoods2ShopCarBean.setMarketingid(marketingId);
        followGoods2ShopCarBean.setPresellFlag(isPresell);
        mPresenter.addGoodsToShopCar(followGoods2ShopCarBean);
    }

    /**
     * Sets the count of a devanning row; no devanning id or marketing is sent, only goods id,
     * count, divisor flag and presell flag.
     */
    private void addGoodsToDevanning(String goodsInfoId, int count, double flag, boolean isPresell) {
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
        followGoods2ShopCarBean.setGoodsNum(count);
        followGoods2ShopCarBean.setDivisorFlag(flag);
        followGoods2ShopCarBean.setVerifyStock(false);
        followGoods2ShopCarBean.setPresellFlag(isPresell);
        mPresenter.addDevanningToShopCar(followGoods2ShopCarBean);
    }

    /**
     * Sets the count of a broken-lot row; only goods id, count and divisor flag are sent, without
     * presell or marketing data.
     */
    private void addBrokenLotToShopCar(String goodsInfoId, int count, double flag) {
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
        followGoods2ShopCarBean.setGoodsNum(count);
        followGoods2ShopCarBean.setDivisorFlag(flag);
        followGoods2ShopCarBean.setVerifyStock(false);
        mPresenter.addBrokenLotToShopCar(followGoods2ShopCarBean);
    }

    /**
     * Deletes wholesale or store goods by devanning id and goods id together. A
     * RefreshHomeGoodsCount event with the goods ids is posted at once, before the server answers,
     * so other screens update their counts without waiting.
     */
    private void deleteGoodsFromShopCar(List<Long> devanningIds, List<String> goodsInfoIds) {
        Delete_Goods2ShopCarBean data = new Delete_Goods2ShopCarBean();
        data.setMatchWareHouseFlag(true);
        data.setDevanningIds(devanningIds);
        data.setGoodsInfoIds(goodsInfoIds);
        mPresenter.deleteGoodsForShopCar(data);
        EventBus.getDefault().post(new RefreshHomeGoodsCount(goodsInfoIds));
    }

    /**
     * Deletes devanning goods by goods id only; no event is posted for these.
     */
    private void deleteDevanningFromShopCar(List<String> goodsInfoIds) {
        Delete_Goods2ShopCarBean data = new Delete_Goods2ShopCarBean();
        data.setMatchWareHouseFlag(true);
        data.setGoodsInfoIds(goodsInfoIds);
        mPresenter.deleteDevanningForShopCar(data);
    }

    /**
     * Deletes broken-lot goods by goods id only.
     */
    private void deleteBrokenLotFromShopCar(List<String> goodsInfoIds) {
        Delete_Goods2ShopCarBean data = new Delete_Goods2ShopCarBean();
        data.setMatchWareHouseFlag(true);
        data.setGoodsInfoIds(goodsInfoIds);
        mPresenter.deleteBrokenLotForShopCar(data);
    }

    /**
     * Copies the ids into fields before the request, since moveGoods2FollowCallBack deletes the
     * same items from the cart and has no other way to know them. subType 0 marks wholesale goods.
     */
    private void moveGoodsFromShopCarToCollect(List<Long> devanningIds, List<String> goodsInfoIds) {
        this.devanningIds.clear();
        this.devanningIds.addAll(devanningIds);
        this.goodsInfoIds.clear();
        this.goodsInfoIds.addAll(goodsInfoIds);
        Delete_Goods2ShopCarBean data = new Delete_Goods2ShopCarBean();
        data.setMatchWareHouseFlag(true);
        data.setSubType(0);
        data.setDevanningIds(this.devanningIds);
        data.setGoodsInfoIds(this.goodsInfoIds);
        mPresenter.moveGoods2Follow(data);
    }

    /**
     * Same pattern for devanning goods with subType 2; the ids stay in newDevanninggoodsInfoIds
     * until the callback deletes them.
     */
    private void moveDevanningGoodsFromShopCarToCollect(List<String> goodsInfoIds) {
        this.newDevanninggoodsInfoIds.clear();
        this.newDevanninggoodsInfoIds.addAll(goodsInfoIds);
        Delete_Goods2ShopCarBean data = new Delete_Goods2ShopCarBean();
        data.setMatchWareHouseFlag(true);
        data.setSubType(2);
        data.setGoodsInfoIds(this.newDevanninggoodsInfoIds);
        mPresenter.moveDevanningGoods2Follow(data);
    }

    /**
     * Overwrites quantities in one request (forceUpdate on). Each entry carries buyCount, goods
     * id, the market price as text and the devanning id as text, so getMarketPrice must not be
     * null.
     */
    private void batchUpdateShopCarCount(List<DevanningGoodsInfoBean> lists) {
        RequestGoodsDetail_AddGoods2ShopCarBean params = new RequestGoodsDetail_AddGoods2ShopCarBean();
        params.setMatchWareHouseFlag(true);
        params.setForceUpdate(true);
        for (DevanningGoodsInfoBean devanningGoodsInfoBean : lists) {
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            bean.setBuyCount(devanningGoodsInfoBean.getBuyCount());
            bean.setGoodsInfoId(devanningGoodsInfoBean.getGoodsInfoId());
            bean.setPrice(devanningGoodsInfoBean.getMarketPrice().toString());
            bean.setDevanningId(String.valueOf(devanningGoodsInfoBean.getDevanningId()));
            params.getGoodsInfos().add(bean);
        }
        mPresenter.batchUpdateShopCarNum(params);
    }

    /**
     * Same as batchUpdateShopCarCount but for devanning goods, and without the devanning id.
     */
    private void batchUpdateDevanningCount(List<DevanningGoodsInfoBean> lists) {
        RequestGoodsDetail_AddGoods2ShopCarBean params = new RequestGoodsDetail_AddGoods2ShopCarBean();
        params.setMatchWareHouseFlag(true);
        params.setForceUpdate(true);
        for (DevanningGoodsInfoBean devanningGoodsInfoBean : lists) {
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            bean.setBuyCount(devanningGoodsInfoBean.getBuyCount());
            bean.setGoodsInfoId(devanningGoodsInfoBean.getGoodsInfoId());
            bean.setPrice(devanningGoodsInfoBean.getMarketPrice().toString());
            params.getGoodsInfos().add(bean);
        }
        mPresenter.batchUpdateDevanningNum(params);
    }

    /**
     * Same as batchUpdateDevanningCount but sent to the broken-lot endpoint.
     */
    private void batchUpdateBrokenLotCount(List<DevanningGoodsInfoBean> lists) {
        RequestGoodsDetail_AddGoods2ShopCarBean params = new RequestGoodsDetail_AddGoods2ShopCarBean();
        params.setMatchWareHouseFlag(true);
        params.setForceUpdate(true);
        for (DevanningGoodsInfoBean devanningGoodsInfoBean : lists) {
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            bean.setBuyCount(devanningGoodsInfoBean.getBuyCount());
            bean.setGoodsInfoId(devanningGoodsInfoBean.getGoodsInfoId());
            bean.setPrice(devanningGoodsInfoBean.getMarketPrice().toString());
            params.getGoodsInfos().add(bean);
        }
        mPresenter.batchUpdateBrokenLotNum(params);
    }

    /**
     * type 0 or 1 changes only the listed rows; 3 and 4 carry no ids and are used for select-all,
     * limited by storeId when it is not 0. The customer id comes from the logged-in user.
     */
    private void requestUpdateGoodsCheckStatus(int type, List<Long> devanningIds, long storeId) {
        RequestShopCarCheckStatusParams params = new RequestShopCarCheckStatusParams();
        params.setType(type);
        if (type == 0 || type == 1) {
            params.setDevanningIdList(devanningIds);
        }
        params.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        params.setStoreId(storeId);
        mPresenter.updateTabShopCarCheckStatus(params);
    }

    /**
     * Same rule for devanning rows, which are identified by goods id instead of devanning id.
     */
    private void requestUpdateDevanningCheckStatus(int type, List<String> goodsInfos) {
        RequestShopCarDevanningCheckStatusParams params = new RequestShopCarDevanningCheckStatusParams();
        params.setType(type);
        if (type == 0 || type == 1) {
            params.setGoodsInfos(goodsInfos);
        }
        params.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        mPresenter.updateTabShopCarDevanningCheckStatus(params);
    }

    /**
     * Same rule for broken-lot rows; no customer id is set here.
     */
    private void requestUpdateBrokenLotCheckStatus(int type, List<String> goodsInfos) {
        RequestShopCarBrokenLotCheckStatusParams params = new RequestShopCarBrokenLotCheckStatusParams();
        params.setType(type);
        if (type == 0 || type == 1) {
            params.setGoodsInfos(goodsInfos);
        }
        mPresenter.updateTabShopCarBrokenLotCheckStatus(params);
    }

    // 校验库存与限购
    private void checkStockAndPurchase() {
        // saleType is set on every row before the filter: 0 for wholesale and store rows, 1 for
        // broken-lot and 2 for devanning, so the server can tell the groups apart in one list.
        // Only rows with isCheck 1 are sent.
        CheckStockAndPurchaseParams params = new CheckStockAndPurchaseParams();
        List<DevanningGoodsInfoBean> lists = new ArrayList<>();
        for (ShopCarRecyclerBean bean : validLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            goodsInfoBean.setSaleType(0);
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    lists.add(goodsInfoBean);
                }
            }
        }
        for (ShopCarRecyclerBean bean : brokenLotLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            goodsInfoBean.setSaleType(1);
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    lists.add(goodsInfoBean);
                }
            }
        }
        for (ShopCarRecyclerBean bean : devanningLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            goodsInfoBean.setSaleType(2);
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    lists.add(goodsInfoBean);
                }
            }
        }
        Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
        for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
            if (entry.getValue() != null && entry.getValue().size() > 0) {
                for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        goodsInfoBean.setSaleType(0);
                        if (goodsInfoBean.getIsCheck() == 1) {
                            lists.add(goodsInfoBean);
                        }
                    }
                }
            }
        }
        params.setCheckPure(lists);
        // subType 0 goes with the whole list, whatever groups its items come from.
        params.setSubType(0);//普通商品
        mPresenter.checkStockAndPurchase(params);
    }

    private void getWareId() {
        // Asks for the warehouse of the chosen address's city; getWareIdSuccess compares it with
        // the current warehouse before the stock check runs.
        RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
        requestGetWareIdBean.setShowLoad(true);
        // onCommitClick has already returned when the top bar had no address, so getAddressBean is
        // expected to be set here.
        if (getTopBarWidget() != null) {
            requestGetWareIdBean.setCityCode(getTopBarWidget().getAddressBean().getCityId());
        }
        getWareIdPresenter.getWareId(requestGetWareIdBean);
    }

    /**
     * Guards against sending a second order snapshot while one is in flight. The flag is cleared
     * in onAllError, on a failed or empty coupon query, and in commitShopCarGoodsAllCallBack.
     */
    private void getOrderCouponData() {
        if (isLoadingCommit) {
            showToast("订单快照生成中，请勿重复提交");
            return;
        }
        // Set before any work, so a second tap during the chain is refused even though the coupon
        // query has not been sent yet.
        isLoadingCommit = true;
        requestCommitGoodsBean = new RequestCommitGoodsBean();
        requestCommitGoodsBean.setForceConfirm(false);
        requestCommitGoodsBean.setMatchWareHouseFlag(true);
        // isCheckPresell is true only when checkStockAndPurchaseCallBack found that every checked
        // row is presell.
        requestCommitGoodsBean.setPresellFlag(isCheckPresell);//预售商品是否已勾选
        requestCommitGoodsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        // Broken-lot rows go to retail items, devanning rows to bulk items, and wholesale and
        // store rows to trade items; only rows with isCheck 1 are included.
        for (ShopCarRecyclerBean bean : brokenLotLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    requestCommitGoodsBean.getRetailTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                }
            }
        }
        for (ShopCarRecyclerBean bean : devanningLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    requestCommitGoodsBean.getBulkTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                }
            }
        }
        for (ShopCarRecyclerBean bean : validLists) {
            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
            if (goodsInfoBean != null) {
                if (goodsInfoBean.getIsCheck() == 1) {
                    requestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                    // Only type 0 (and type 9 in the store loop) can add a marketing entry, under
                    // the same purchaseNumOfMarketing rule as discountMoneyDetail.
                    if (bean.getType() == 0) {
                        BigDecimal purchaseNumOfMarketing = goodsInfoBean.getPurchaseNumOfMarketing();
                        RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingBean = convertGoodsInfoToTradeMarketing(bean);
                        if (purchaseNumOfMarketing != null) {
                            int num = purchaseNumOfMarketing.intValue();
                            if (goodsInfoBean.getBuyCount() <= num) {
                                requestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                            }
                        } else {
                            requestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                        }
                    }
                }
            }
        }
        Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
        for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
            if (entry.getValue() != null && entry.getValue().size() > 0) {
                for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getIsCheck() == 1) {
                            requestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                            if (shopCarRecyclerBean.getType() == 9) {
                                BigDecimal purchaseNumOfMarketing = goodsInfoBean.getPurchaseNumOfMarketing();
                                RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingBean = convertGoodsInfoToTradeMarketing(shopCarRecyclerBean);
                                if (purchaseNumOfMarketing != null) {
                                    int num = purchaseNumOfMarketing.intValue();
                                    if (goodsInfoBean.getBuyCount() <= num) {
                                        requestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                    }
                                } else {
                                    requestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The coupon query uses the same object that commitShopCarGoodsAll later sends, so both
        // steps see the same goods.
        mPresenter.getOrderCouponData(requestCommitGoodsBean);
    }

    /**
     * Sends the snapshot built by getOrderCouponData; it must only run after that method has set
     * requestCommitGoodsBean.
     */
    private void commitShopCarGoodsAll() {
        mPresenter.commitShopCarGoodsAll(requestCommitGoodsBean);
    }

    /**
     * Returns an entry with no sku, id or level unless the group has a marketing and has reached a
     * level. Otherwise it holds the row's sku, the marketing id and the current level id for full
     * reduction (0), full discount (1) or full gift (2), plus the gift skus for a full gift.
     */
    private RequestCommitGoodsBean.TradeMarketingListBean convertGoodsInfoToTradeMarketing(ShopCarRecyclerBean
                                                                                                   recyclerBean) {
        RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingBean = new RequestCommitGoodsBean.TradeMarketingListBean();
        MarketingGroupBean marketingGroupBean = recyclerBean.getMarketingGroupBean();
        if (marketingGroupBean != null && marketingGroupBean.getMarketingVO() != null) {
            MarketingBean marketingBean = marketingGroupBean.getMarketingVO();
            if (marketingGroupBean.getReachLevel()) {
                if (recyclerBean.getGoodsInfoBean() != null) {
                    tradeMarketingBean.getSkuIds().add(recyclerBean.getGoodsInfoBean().getGoodsInfoId());
                }
                tradeMarketingBean.setMarketingId(String.valueOf(marketingBean.getMarketingId()));
                //0、满减  1、满折  2、满赠
                if (marketingBean.getMarketingType() == 0 && marketingGroupBean.getCurrentFullReductionLevel() != null) {
                    tradeMarketingBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullReductionLevel().getReductionLevelId()));
                } else if (marketingBean.getMarketingType() == 1 && marketingGroupBean.getCurrentFullDiscountLevel() != null) {
                    tradeMarketingBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullDiscountLevel().getDiscountLevelId()));
                } else if (marketingBean.getMarketingType() == 2 && marketingGroupBean.getCurrentFullGiftLevel() != null) {
                    tradeMarketingBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullGiftLevel().getGiftLevelId()));
                    List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> fullGiftDetailList = marketingGroupBean.getCurrentFullGiftLevel().getFullGiftDetailList();
                    if (fullGiftDetailList != null) {
                        // giftType 1 lets the user choose, so only ticked gifts with goodsStatus 0
                        // are sent; for other gift types every gift with goodsStatus 0 is sent.
                        if (marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 1) {//任选
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {
                                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVOBean = bean.getGiftGoodsInfoVO();
                                if (giftGoodsInfoVOBean.isCheck() && giftGoodsInfoVOBean.getGoodsStatus() == 0) {
                                    tradeMarketingBean.getGiftSkuIds().add(giftGoodsInfoVOBean.getGoodsInfoId());
                                }
                            }
                        } else {
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailList) {
                                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVOBean = bean.getGiftGoodsInfoVO();
                                if (giftGoodsInfoVOBean.getGoodsStatus() == 0) {
                                    tradeMarketingBean.getGiftSkuIds().add(giftGoodsInfoVOBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
            }
        }
        return tradeMarketingBean;
    }

    /**
     * Copies the fields the order needs; the devanning id is sent as text and the quantity is
     * buyCount, not multiplied by the divisor flag.
     */
    private RequestCommitGoodsBean.TradeItemsBean convertGoodsInfoToTradeItem(DevanningGoodsInfoBean
                                                                                      goodsInfoBean) {
        RequestCommitGoodsBean.TradeItemsBean tradeItemsBean = new RequestCommitGoodsBean.TradeItemsBean();
        tradeItemsBean.setErpSkuNo(goodsInfoBean.getErpGoodsInfoNo());
        tradeItemsBean.setNum(goodsInfoBean.getBuyCount());
        tradeItemsBean.setSkuId(goodsInfoBean.getGoodsInfoId());
        tradeItemsBean.setDevanningskuId(String.valueOf(goodsInfoBean.getDevanningId()));
        tradeItemsBean.setParentGoodsInfoId(goodsInfoBean.getParentGoodsInfoId());
        tradeItemsBean.setCompanyType(goodsInfoBean.getCompanyType());
        tradeItemsBean.setStoreId(goodsInfoBean.getStoreId());
        return tradeItemsBean;
    }

    /**
     * Adds exactly one unit to stock, with warehouse matching on and no stock check; mActivityId
     * may be null for rows without marketing.
     */
    private void addShopToStock(String goodsInfoId, String devanningId, double flag, Long mActivityId) {
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
        followGoods2ShopCarBean.setDevanningId(devanningId);
        followGoods2ShopCarBean.setDivisorFlag(flag);
        followGoods2ShopCarBean.setGoodsNum(1);
        followGoods2ShopCarBean.setMatchWareHouseFlag(true);
        followGoods2ShopCarBean.setVerifyStock(false);
        followGoods2ShopCarBean.setMarketingid(mActivityId);
        mPresenter.singleEnjoyStockForPOST(followGoods2ShopCarBean);
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void onAllError(Throwable throwable) {
        super.onAllError(throwable);
        isLoadingCommit = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void addGoodsToShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        requestData(true);
        if (!isSuccess) {
            showToast(back.getMessage());
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void addBrokenLotToShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        requestData(true);
        if (!isSuccess) {
            showToast(back.getMessage());
        }
    }

    @Override
    public void addDevanningToShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        requestData(true);
        if (!isSuccess) {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getCombineShopCarDataCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                TabShopCarCombineResponse response = (TabShopCarCombineResponse) back.getContext();
                // The result is regrouped by market name before anything reads it.
                responseList = reSortList(response.getResult());
                List<String> storeIds = new ArrayList<>();
                List<String> goodsInfoIds = new ArrayList<>();
                if (responseList != null) {
                    for (TabShopCarResponse result : responseList) {
                        storeIds.add(String.valueOf(result.getStoreId()));
                        List<MarketingGroupBean> marketingGroupCards = result.getMarketingGroupCards();
                        if (marketingGroupCards != null) {
                            for (MarketingGroupBean marketingGroupBean : marketingGroupCards) {
                                if (marketingGroupBean.getDevanningGoodsInfoVOList() == null) {
                                    continue;
                                }
                                for (DevanningGoodsInfoBean goodsInfoBean : marketingGroupBean.getDevanningGoodsInfoVOList()) {
                                    goodsInfoIds.add(goodsInfoBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                    // Sent only when storeIds is non-empty, which holds whenever responseList has
                    // groups.
                    requestStoresCoupons(storeIds);
                    if (responseList.size() > 0) {
                        if (goodsInfoIds.size() > 0) {
                            requestMarketingByGoodsInfoIds(goodsInfoIds);
                        } else {
                            // No marketing goods, so no marketing request: this call takes the
                            // place of its answer and the coupon answer supplies the other.
                            recordShopCarData();
                        }
                    } else {
                        // An empty result sends no request at all, so both calls are made here and
                        // the counter reaches 2 at once.
                        recordShopCarData();
                        recordShopCarData();
                    }
                } else {
                    recordShopCarData();
                    recordShopCarData();
                }
            } else {
                recordShopCarData();
                recordShopCarData();
            }
        } else {
            // On failure the old groups are dropped, so the rebuild shows the empty cart row.
            responseList = null;
            showToast(back.getMessage());
            recordShopCarData();
            recordShopCarData();
        }
    }

    // 购物车数据与优惠券两个请求都返回后再组装列表
    private void recordShopCarData() {
        // Rebuilds only when this is the second call of the current reload, then resets the
        // counter. With coupons and marketing both requested: the first answer leaves 1 and the
        // second reaches 2 and rebuilds.
        responseNum = responseNum + 1;
        if (responseNum == 2) {
            responseNum = 0;
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
            combineAllData();
            // combineAllData adds invalid rows inside their groups; they are removed here and
            // added again at the end, so they are shown as one block after all valid rows.
            Iterator<ShopCarRecyclerBean> iterator = shopCarBeans.iterator();
            while (iterator.hasNext()) {
                ShopCarRecyclerBean shopCarRecyclerBean = iterator.next();
                if (isInvalidItem(shopCarRecyclerBean)) {
                    iterator.remove();
                }
            }
            shopCarBeans.addAll(invalidList);
            adapter.notifyDataSetChanged();
            // After a commit failed because of invalid goods and they were deleted, the reload
            // ends here and checkout restarts from the warehouse check.
            if (isRepitCommit) {
                isRepitCommit = false;
                getWareId();
            }
        }

    }

    /**
     * Types 3, 4 and 7 are the invalid rows of the wholesale and store, broken-lot and devanning
     * groups.
     */
    private boolean isInvalidItem(ShopCarRecyclerBean shopCarRecyclerBean) {
        return shopCarRecyclerBean.getType() == 3 || shopCarRecyclerBean.getType() == 4 || shopCarRecyclerBean.getType() == 7;
    }

    /**
     * Groups the responses by getMallBulkMarketName in a HashMap and joins the groups. Inside a
     * group the input order is kept, but the order of groups follows HashMap iteration, not the
     * input; a null market name forms its own group. rawList must not be null.
     */
    public List<TabShopCarResponse> reSortList(List<TabShopCarResponse> rawList) {
        //按商圈分组
        Map<String, List<TabShopCarResponse>> map = new HashMap<>();
        for (int i = 0; i < rawList.size(); i++) {
            if (map.get(rawList.get(i).getMallBulkMarketName()) == null) {
                List<TabShopCarResponse> data = new ArrayList<>();
                map.put(rawList.get(i).getMallBulkMarketName(), data);
            }
            map.get(rawList.get(i).getMallBulkMarketName()).add(rawList.get(i));
        }
        List<TabShopCarResponse> shopCarListBeanLis = new ArrayList<>();
        for (String key : map.keySet()) {
            List<TabShopCarResponse> goodsList = map.get(key);
            shopCarListBeanLis.addAll(goodsList);
        }
        return shopCarListBeanLis;
    }

    private void combineAllData() {//组装购物车列表数据并计算选中数目
        // Everything derived from the responses is cleared first, so the rebuild depends only on
        // responseList and the fields kept across reloads: the open states, giftMap and coupons.
        validLists.clear();
        brokenLotLists.clear();
        devanningLists.clear();
        invalidList.clear();
        threeStoreLists.clear();
        giftGoodsCount = 0;
        Map<String, Boolean> storeAllMap = new HashMap<>();
        Map<String, PriceInfoBean> storeMap = new HashMap<>();//商家三端
        shopCarBeans.clear();
        List<TabShopCarResponse> responses = responseList;
        boolean normalGoodsHasAll = true;//普通商品全选判断
        boolean brokenGoodsHasAll = true;//破零商品全选判断
        boolean devanningGoodsHasAll = true;//拆箱商品全选判断
        boolean threeGoodsHasAll = true;//商家三端全选判断
        PriceInfoBean wholesaleBean = null;//批发价格
        PriceInfoBean brokenBean = null;//零售价格
        PriceInfoBean devanningBean = null;//拆箱价格
        // Checked amount for the bottom bar. Wholesale and store marketing rows and plain
        // wholesale rows add buyCount times divisorFlag; broken-lot, devanning and plain store
        // rows add buyCount alone; reached gift levels add their gift units.
        double countNum = 0;//选中的
        if (responses != null && responses.size() > 0) {
            for (TabShopCarResponse bean : responseList) {
                // Groups are told apart only by key; an empty key skips the group.
                String key = bean.getKey();//key值为shopCarts、retailShopCarts、bulkShopCarts或商家名称
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (key.equals("shopCarts")) {//key值等于shopCarts（批发商品）
                    List<ShopCarRecyclerBean> marketGoodsBean = new ArrayList<>();//营销类型
                    List<ShopCarRecyclerBean> normalGoodsBean = new ArrayList<>();//普通类型
                    if (bean != null) {
                        List<MarketingGroupBean> marketingGroupCards = bean.getMarketingGroupCards();//营销分组
                        if (marketingGroupCards != null) {
                            for (MarketingGroupBean marketingGroupBean : marketingGroupCards) {
                                if (marketingGroupBean.getDevanningGoodsInfoVOList() != null) {
                                    int index = 0;
                                    int sizeNum = marketingGroupBean.getDevanningGoodsInfoVOList().size();
                                    for (DevanningGoodsInfoBean devanningGoodsInfoBean : marketingGroupBean.getDevanningGoodsInfoVOList()) {
                                        if (marketingGroupBean.getMarketingVO() != null) {
                                            // Each goods item takes the id of its group's
                                            // marketing, so later steps can find the marketing
                                            // from the goods bean alone.
                                            devanningGoodsInfoBean.setMarketingId(marketingGroupBean.getMarketingVO().getMarketingId());//从大营销里获取参加活动的id
                                        }
                                        //营销类型适配数据
                                        ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                                        recyclerBean.setTab(0);
                                        recyclerBean.setType(0);
                                        recyclerBean.setStoreName(devanningGoodsInfoBean.getStoreName());
                                        recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                        recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                        // The first and last rows of a marketing group are flagged
                                        // so the adapter can draw the group's header and closing
                                        // edge.
                                        if (index == 0) {
                                            recyclerBean.setShowMarketGoodsTitle(true);
                                        }
                                        if (index == sizeNum - 1) {
                                            recyclerBean.setMarketGoodsLastItem(true);
                                        }
                                        recyclerBean.setMarketingGroupBean(marketingGroupBean);
                                        marketGoodsBean.add(recyclerBean);

                                        // A row counts only when checked and either on sale
                                        // (goodsStatus 0) or presell; with buyCount 4 and
                                        // divisorFlag 0.5 it adds 2.0.
                                        if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {
                                            countNum += devanningGoodsInfoBean.getBuyCount() * devanningGoodsInfoBean.getDivisorFlag();
                                        }
                                        index++;
                                    }
                                    // Gift units count toward the checked total as well as toward
                                    // giftGoodsCount, which is sent to the order screen.
                                    countNum += getGiftNum(marketingGroupBean);
                                    giftGoodsCount += getGiftNum(marketingGroupBean);
                                    Log.e("dsl---", "combineAllData: 1651"+giftGoodsCount );
                                }
                            }
                        }
                        if (bean.getNoHaveGoodsInfoVOList() != null) {
                            //普通商品适配数据
                            for (DevanningGoodsInfoBean devanningGoodsInfoBean : bean.getNoHaveGoodsInfoVOList()) {
                                ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                                recyclerBean.setTab(0);
                                // goodsStatus 2 or 4 makes the row invalid (type 3); it sits in
                                // invalidList and also in the wholesale rows, until
                                // recordShopCarData moves it to the end.
                                if (devanningGoodsInfoBean.getGoodsStatus() == 2 || devanningGoodsInfoBean.getGoodsStatus() == 4) {//商品失效
                                    recyclerBean.setType(3);
                                    recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                    recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                    recyclerBean.setStoreName(devanningGoodsInfoBean.getStoreName());
                                    invalidList.add(recyclerBean);
                                    normalGoodsBean.add(recyclerBean);
                                } else {
                                    recyclerBean.setType(1);
                                    // Any other non-zero status marks the row 2 (not selectable)
                                    // unless it is presell; this happens before the count below,
                                    // so such rows add nothing.
                                    if (devanningGoodsInfoBean.getGoodsStatus() != 0 && devanningGoodsInfoBean.getIsPresell() != 1) {//预售商品可以下单
                                        devanningGoodsInfoBean.setIsCheck(2);//商品缺货，不可选
                                    }
                                    recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                    recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                    recyclerBean.setStoreName(devanningGoodsInfoBean.getStoreName());
                                    normalGoodsBean.add(recyclerBean);
                                }
                                if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {//商品已选中
                                    countNum += devanningGoodsInfoBean.getBuyCount() * devanningGoodsInfoBean.getDivisorFlag();
                                }
                            }
                        }
                    }
                    // Only the first plain row gets the plain-goods title.
                    if (normalGoodsBean.size() > 0) {
                        normalGoodsBean.get(0).setShowNormalGoodsTitle(true);
                    }
                    // Ticks the remembered or the first available gift in each full-gift group
                    // before the rows are shown.
                    setSelectMarketGit(marketGoodsBean);
                    validLists.addAll(marketGoodsBean);
                    validLists.addAll(normalGoodsBean);
                    boolean mBreak = false;//标记变量为true后，下次循环就不会再走对比判断
                    // Each row takes the saved expanded state. A quantity of 0 forces unchecked,
                    // and the first row left at isCheck 0 clears the group's select-all; rows
                    // marked 2 never clear it.
                    for (ShopCarRecyclerBean recyclerBean : validLists) {
                        recyclerBean.setOpenItem(wholesaleOpenStatus);
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getBuyCount() == 0) {//买的数量等于0，刚好打开时商品全部设置为未选状态
                                goodsInfoBean.setIsCheck(0);
                            }
                            if (!mBreak && goodsInfoBean.getIsCheck() == 0) {//判断普通商品大选项默认是全选还是非全选选状态，当子项为未选状态时，父项跟着改变
                                mBreak = true;
                                normalGoodsHasAll = false;
                            }
                        }
                    }
                    // The first row carries the group header, the select-all flag and the store
                    // coupons; the last row is flagged so the adapter can close the group.
                    if (validLists.size() > 0) {
                        validLists.get(0).setFirstItem(true);
                        validLists.get(0).setNormalGoodsSelectAll(normalGoodsHasAll);//初始化
                        if (storeCouponsList != null && storeCouponsList.size() > 0) {
                            validLists.get(0).setCouponsList(storeCouponsList);
                        }
                        validLists.get(validLists.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(validLists);
                    // Each group's price block is read from getPriceInfoOfWholesale, whatever the
                    // key.
                    if (bean != null && bean.getPriceInfoOfWholesale() != null) {
                        wholesaleBean = bean.getPriceInfoOfWholesale();
                    }
                    // Runs after validLists is filled, since it pairs rows of validLists with
                    // plain rows of this group.
                    handleBuyCount(normalGoodsBean);
                } else if (key.equals("retailShopCarts")) {
                    if (bean != null && bean.getNoHaveGoodsInfoVOList() != null) {
                        for (DevanningGoodsInfoBean devanningGoodsInfoBean : bean.getNoHaveGoodsInfoVOList()) {
                            ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                            recyclerBean.setTab(0);
                            if (devanningGoodsInfoBean.getGoodsStatus() == 0) {//破零商品
                                recyclerBean.setType(2);
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                brokenLotLists.add(recyclerBean);
                            } else {//已下架
                                recyclerBean.setType(4);
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                invalidList.add(recyclerBean);
                                brokenLotLists.add(recyclerBean);
                            }
                            // Checked retail rows add buyCount without the divisor flag: 3 units
                            // add 3.
                            if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {//商品已选中
                                countNum += devanningGoodsInfoBean.getBuyCount();
                            }
                        }
                    }
                    boolean mBreak = false;//标记变量为true后，下次循环就不会再走对比判断
                    for (ShopCarRecyclerBean recyclerBean : brokenLotLists) {
                        recyclerBean.setOpenItem(brokenLotOpenStatus);
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getBuyCount() == 0) {
                                goodsInfoBean.setIsCheck(0);
                            }
                            if (!mBreak && goodsInfoBean.getIsCheck() == 0) {
                                mBreak = true;
                                brokenGoodsHasAll = false;
                            }
                        }
                    }
                    if (brokenLotLists.size() > 0) {
                        brokenLotLists.get(0).setFirstItem(true);
                        brokenLotLists.get(0).setBrokenLostSelectAll(brokenGoodsHasAll);//初始化，破零商品有没有全选
                        brokenLotLists.get(brokenLotLists.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(brokenLotLists);
                    if (bean != null && bean.getPriceInfoOfWholesale() != null) {
                        brokenBean = bean.getPriceInfoOfWholesale();
                    }
                } else if (key.equals("bulkShopCarts")) {//拆箱商品
                    if (bean != null && bean.getNoHaveGoodsInfoVOList() != null) {
                        for (DevanningGoodsInfoBean devanningGoodsInfoBean : bean.getNoHaveGoodsInfoVOList()) {
                            ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                            recyclerBean.setTab(0);
                            if (devanningGoodsInfoBean.getGoodsStatus() == 0) {//拆箱
                                recyclerBean.setType(6);
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                devanningLists.add(recyclerBean);
                            } else {//已下架
                                recyclerBean.setType(7);
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                invalidList.add(recyclerBean);
                                devanningLists.add(recyclerBean);
                            }
                            if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {//商品已选中
                                countNum += devanningGoodsInfoBean.getBuyCount();
                            }
                        }
                    }
                    boolean mBreak = false;//标记变量为true后，下次循环就不会再走对比判断
                    for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                        recyclerBean.setOpenItem(devanningOpenStatus);
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getBuyCount() == 0) {
                                goodsInfoBean.setIsCheck(0);
                            }
                            if (!mBreak && goodsInfoBean.getIsCheck() == 0) {
                                mBreak = true;
                                devanningGoodsHasAll = false;
                            }
                        }
                    }
                    if (devanningLists.size() > 0) {
                        devanningLists.get(0).setFirstItem(true);
                        devanningLists.get(0).setDevanningSelectAll(devanningGoodsHasAll);//初始化
                        devanningLists.get(devanningLists.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(devanningLists);
                    if (bean != null && bean.getPriceInfoOfWholesale() != null) {
                        devanningBean = bean.getPriceInfoOfWholesale();
                    }
                } else {
                    // Any other key is a store group named by the key; it is built like the
                    // wholesale group, with types 9 and 8 instead of 0 and 1, and stored under the
                    // key in threeStoreLists.
                    List<ShopCarRecyclerBean> orderBean = new ArrayList<>();//商家全部商品
                    List<ShopCarRecyclerBean> normalGoodsBean = new ArrayList<>();//普通商品
                    List<ShopCarRecyclerBean> marketGoodsBean = new ArrayList<>();//营销商品
                    List<MarketingGroupBean> marketingGroupCards = bean.getMarketingGroupCards();
                    if (marketingGroupCards != null) {
                        for (MarketingGroupBean marketingGroupBean : marketingGroupCards) {
                            if (marketingGroupBean.getDevanningGoodsInfoVOList() != null) {
                                int index = 0;
                                int sizeNum = marketingGroupBean.getDevanningGoodsInfoVOList().size();
                                for (DevanningGoodsInfoBean devanningGoodsInfoBean : marketingGroupBean.getDevanningGoodsInfoVOList()) {
                                    if (marketingGroupBean.getMarketingVO() != null) {
                                        devanningGoodsInfoBean.setMarketingId(marketingGroupBean.getMarketingVO().getMarketingId());//从大营销里获取参加活动的id
                                    }
                                    //营销类型适配数据
                                    ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                                    recyclerBean.setTab(0);
                                    recyclerBean.setType(9);
                                    recyclerBean.setStoreName(devanningGoodsInfoBean.getStoreName());
                                    recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                    recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                    if (index == 0) {
                                        recyclerBean.setShowMarketGoodsTitle(true);
                                    }
                                    if (index == sizeNum - 1) {
                                        recyclerBean.setMarketGoodsLastItem(true);
                                    }
                                    recyclerBean.setMarketingGroupBean(marketingGroupBean);
                                    marketGoodsBean.add(recyclerBean);

                                    if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {
                                        countNum += devanningGoodsInfoBean.getBuyCount() * devanningGoodsInfoBean.getDivisorFlag();
                                    }
                                    index++;
                                }
                                countNum += getGiftNum(marketingGroupBean);
                                giftGoodsCount += getGiftNum(marketingGroupBean);
                                Log.e("dsl---", "combineAllData: 1849="+giftGoodsCount );
                            }
                        }
                    }

                    if (bean != null && bean.getNoHaveGoodsInfoVOList() != null) {
                        //普通商品适配数据
                        for (DevanningGoodsInfoBean devanningGoodsInfoBean : bean.getNoHaveGoodsInfoVOList()) {
                            ShopCarRecyclerBean recyclerBean = new ShopCarRecyclerBean();
                            recyclerBean.setTab(0);
                            if (devanningGoodsInfoBean.getGoodsStatus() == 2 || devanningGoodsInfoBean.getGoodsStatus() == 4) {//商品失效
                                recyclerBean.setType(3);
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                // Plain and invalid store rows take the key as storeName, while
                                // marketing rows keep the goods' own storeName; lookups by a row's
                                // storeName in threeStoreLists and threeStoreOpenStatus rely on
                                // this.
                                recyclerBean.setStoreName(key);
                                recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                recyclerBean.setInvalidGoodsNum(1);
                                invalidList.add(recyclerBean);
                                normalGoodsBean.add(recyclerBean);
                            } else {
                                recyclerBean.setType(8);
                                if (devanningGoodsInfoBean.getGoodsStatus() != 0 && devanningGoodsInfoBean.getIsPresell() != 1) {//预售商品可以下单
                                    devanningGoodsInfoBean.setIsCheck(2);//商品缺货，不可选
                                }
                                recyclerBean.setGoodsInfoBean(devanningGoodsInfoBean);
                                recyclerBean.setStoreName(key);
                                recyclerBean.setStoreId(devanningGoodsInfoBean.getStoreId());
                                normalGoodsBean.add(recyclerBean);
                            }
                            if (devanningGoodsInfoBean.getIsCheck() == 1 && (devanningGoodsInfoBean.getGoodsStatus() == 0 || devanningGoodsInfoBean.getIsPresell() == 1)) {//商品已选中
                                countNum += devanningGoodsInfoBean.getBuyCount();
                            }
                        }
                    }
                    if (normalGoodsBean.size() > 0) {
                        normalGoodsBean.get(0).setShowNormalGoodsTitle(true);
                    }
                    setSelectMarketGit(marketGoodsBean);
                    orderBean.addAll(marketGoodsBean);
                    orderBean.addAll(normalGoodsBean);
                    threeStoreLists.put(key, orderBean);
                    // Starts as true and is set to false by the first unchecked row below; the
                    // first row's select-all flag reads it.
                    storeAllMap.put(key, true);
                    boolean mBreak = false;//标记变量为true后，下次循环就不会再走对比判断
                    for (ShopCarRecyclerBean recyclerBean : orderBean) {
                        // A store seen for the first time starts expanded.
                        if (threeStoreOpenStatus.get(key) == null) {
                            threeStoreOpenStatus.put(key, true);
                        }
                        recyclerBean.setOpenItem(threeStoreOpenStatus.get(key));
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getBuyCount() == 0) {//买的数量等于0，刚好打开时商品全部设置为未选状态
                                goodsInfoBean.setIsCheck(0);
                            }
                            if (!mBreak && goodsInfoBean.getIsCheck() == 0) {//判断商家大选项默认是全选还是非全选选状态，当子项为未选状态时，父项跟着改变
                                storeAllMap.put(key, false);
                                mBreak = true;
                                threeGoodsHasAll = false;
                            }
                        }
                    }
                    if (orderBean.size() > 0) {
                        orderBean.get(0).setFirstItem(true);
                        // The store's coupon list is found by comparing each coupon store name
                        // with the key; the pintaiList coupons are put in front of it before it is
                        // attached to the first row.
                        if (shopStoreMap != null && shopStoreMap.size() > 0) {
                            Set<Map.Entry<String, List<CouponsCenterBean.CouponViewsBean.ContentBean>>> entries = shopStoreMap.entrySet();
                            for (Map.Entry<String, List<CouponsCenterBean.CouponViewsBean.ContentBean>> entry : entries) {
                                String storeNamet = entry.getKey();
                                if (storeNamet.equals(key)) {
                                    List<CouponsCenterBean.CouponViewsBean.ContentBean> data = entry.getValue();
                                    if (pintaiList.size() > 0)
                                        data.addAll(0, pintaiList);
                                    orderBean.get(0).setCouponsList(data);
                                }
                            }
                        }
                        orderBean.get(0).setNormalGoodsSelectAll(storeAllMap.get(key));//初始化，三端是否当前全选
                        orderBean.get(orderBean.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(orderBean);
                    if (bean != null && bean.getPriceInfoOfWholesale() != null) {
                        // Kept per store and summed after the loop.
                        storeMap.put(key, bean.getPriceInfoOfWholesale());
                    }
                }
            }
        }
        // The global box is ticked only when every group is fully checked; a group that is absent
        // leaves its flag true.
        bottomWidget.setCheckStatus(normalGoodsHasAll && brokenGoodsHasAll && devanningGoodsHasAll && threeGoodsHasAll);//全选或者半选，更新checkbox
        // An empty cart shows a single type 5 row, hides the bottom bar and hides the devanning
        // banner.
        if (shopCarBeans.size() <= 0) {
            devanningTitleCl.setVisibility(View.GONE);
            //空白
            ShopCarRecyclerBean shopCarRecyclerBean = new ShopCarRecyclerBean();
            shopCarRecyclerBean.setType(5);
            shopCarBeans.add(shopCarRecyclerBean);
            bottomWidget.setVisibility(View.GONE);
        } else {
            bottomWidget.setVisibility(View.VISIBLE);
            if (devanningLists != null && devanningLists.size() > 0) {
                devanningTitleCl.setVisibility(View.VISIBLE);
            } else {
                devanningTitleCl.setVisibility(View.GONE);
            }
        }
        // Missing group price blocks are replaced by all-zero blocks so the sums below always have
        // five amounts to add.
        if (wholesaleBean == null) {
            wholesaleBean = new PriceInfoBean();
            wholesaleBean.setPayableAmount(new BigDecimal(0));
            wholesaleBean.setProfitAmount(new BigDecimal(0));
            wholesaleBean.setProfitAmountOfDiscount(new BigDecimal(0));
            wholesaleBean.setProfitAmountOfReduce(new BigDecimal(0));
            wholesaleBean.setTotalAmount(new BigDecimal(0));
        }
        if (brokenBean == null) {
            brokenBean = new PriceInfoBean();
            brokenBean.setPayableAmount(new BigDecimal(0));
            brokenBean.setProfitAmount(new BigDecimal(0));
            brokenBean.setProfitAmountOfDiscount(new BigDecimal(0));
            brokenBean.setProfitAmountOfReduce(new BigDecimal(0));
            brokenBean.setTotalAmount(new BigDecimal(0));
        }
        if (devanningBean == null) {
            devanningBean = new PriceInfoBean();
            devanningBean.setPayableAmount(new BigDecimal(0));
            devanningBean.setProfitAmount(new BigDecimal(0));
            devanningBean.setProfitAmountOfDiscount(new BigDecimal(0));
            devanningBean.setProfitAmountOfReduce(new BigDecimal(0));
            devanningBean.setTotalAmount(new BigDecimal(0));
        }
        PriceInfoBean threePriceBean = new PriceInfoBean();
        threePriceBean.setPayableAmount(new BigDecimal(0));
        threePriceBean.setProfitAmount(new BigDecimal(0));
        threePriceBean.setProfitAmountOfDiscount(new BigDecimal(0));
        threePriceBean.setProfitAmountOfReduce(new BigDecimal(0));
        threePriceBean.setTotalAmount(new BigDecimal(0));
        // Store blocks are added field by field; two stores with payable 30 and 20 give 50.
        if (storeMap.size() > 0) {
            Set<Map.Entry<String, PriceInfoBean>> entries = storeMap.entrySet();
            for (Map.Entry<String, PriceInfoBean> entry : entries) {
                PriceInfoBean value = entry.getValue();
                if (value != null) {
                    threePriceBean.payableAmount = threePriceBean.payableAmount.add(value.getPayableAmount());
                    threePriceBean.profitAmount = threePriceBean.profitAmount.add(value.getProfitAmount());
                    threePriceBean.profitAmountOfDiscount = threePriceBean.profitAmountOfDiscount.add(value.getProfitAmountOfDiscount());
                    threePriceBean.profitAmountOfReduce = threePriceBean.profitAmountOfReduce.add(value.getProfitAmountOfReduce());
                    threePriceBean.totalAmount = threePriceBean.totalAmount.add(value.getTotalAmount());
                }
            }
        }
        // Each amount is wholesale plus retail plus bulk plus stores; the result and countNum are
        // what the bottom bar shows.
        PriceInfoBean priceInfoBean = new PriceInfoBean();
        priceInfoBean.setPayableAmount(wholesaleBean.getPayableAmount().add(brokenBean.getPayableAmount()).add(devanningBean.getPayableAmount()).add(threePriceBean.getPayableAmount()));
        priceInfoBean.setProfitAmount(wholesaleBean.getProfitAmount().add(brokenBean.getProfitAmount()).add(devanningBean.getProfitAmount()).add(threePriceBean.getProfitAmount()));
        priceInfoBean.setProfitAmountOfDiscount(wholesaleBean.getProfitAmountOfDiscount().add(brokenBean.getProfitAmountOfDiscount()).add(devanningBean.getProfitAmountOfDiscount()).add(threePriceBean.getProfitAmountOfDiscount()));
        priceInfoBean.setProfitAmountOfReduce(wholesaleBean.getProfitAmountOfReduce().add(brokenBean.getProfitAmountOfReduce()).add(devanningBean.getProfitAmountOfReduce()).add(threePriceBean.getProfitAmountOfReduce()));
        priceInfoBean.setTotalAmount(wholesaleBean.getTotalAmount().add(brokenBean.getTotalAmount()).add(devanningBean.getTotalAmount()).add(threePriceBean.getTotalAmount()));
        bottomWidget.setData(priceInfoBean, countNum);
    }

    // 同一商品同时有整箱与拆箱规格时，互相记录另一规格的购买数量
    private void handleBuyCount(List<ShopCarRecyclerBean> normalGoodsBean) {
        // For each whole-box row (divisorFlag 1) in validLists, finds the split row (divisorFlag
        // below 1) with the same goodsInfoId among the plain rows of the group and gives each the
        // other's quantity. The split row is looked up only in normalGoodsBean, not among
        // marketing rows.
        for (ShopCarRecyclerBean recyclerBean : validLists) {
            DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
            boolean hasBean = goodsInfoBean != null && goodsInfoBean.getDivisorFlag() == 1;
            DevanningGoodsInfoBean goodsBean = null;
            if (hasBean) {
                for (ShopCarRecyclerBean shopCarRecyclerBean : normalGoodsBean) {
                    DevanningGoodsInfoBean bean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (bean != null && bean.getDivisorFlag() < 1) {
                        if (TextUtils.equals(goodsInfoBean.getGoodsInfoId(), bean.getGoodsInfoId())) {
                            goodsBean = bean;
                            break;
                        }
                    }
                }
            }
            if (hasBean && goodsBean != null) {
                // Split divisor 0.25 with 6 units gives the whole row ceil(1.5) = 2; a whole row
                // of 2 gives the split row (int)(2 / 0.25) = 8.
                goodsInfoBean.setBuyOtherCount((int) Math.ceil(goodsBean.getBuyCount() * goodsBean.getDivisorFlag()));
                goodsBean.setBuyOtherCount((int) (goodsInfoBean.getBuyCount() / goodsBean.getDivisorFlag()));
            }
        }
    }

    /**
     * For every full-gift marketing row, ticks the gift saved in giftMap when it is still
     * available (goodsStatus 0). Otherwise it removes the saved choice and ticks the first
     * available gift. Rows of one group share the group bean, so a group is handled once per row
     * with the same result.
     */
    private void setSelectMarketGit(List<ShopCarRecyclerBean> marketGoodsBean) {
        for (ShopCarRecyclerBean shopCarRecyclerBean : marketGoodsBean) {
            MarketingGroupBean marketingBean = shopCarRecyclerBean.getMarketingGroupBean();
            if (marketingBean != null && marketingBean.getMarketingVO() != null && marketingBean.getMarketingVO().getMarketingType() == 2) {
                boolean checked = false;
                Iterator<Map.Entry<Long, String>> it = giftMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Long, String> entry = it.next();
                    if (entry.getKey().longValue() == marketingBean.getMarketingVO().getMarketingId()) {
                        String goodsInfoId = entry.getValue();
                        if (marketingBean.getCurrentFullGiftLevel() != null && marketingBean.getCurrentFullGiftLevel().getFullGiftDetailList() != null) {
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : marketingBean.getCurrentFullGiftLevel().getFullGiftDetailList()) {
                                if (bean.getGiftGoodsInfoVO().getGoodsInfoId().equals(goodsInfoId)) {
                                    if (bean.getGiftGoodsInfoVO().getGoodsStatus() == 0) {
                                        bean.getGiftGoodsInfoVO().setCheck(true);
                                        checked = true;
                                        break;
                                    } else {
                                        // Removing through the iterator keeps the loop over
                                        // giftMap valid and forgets a choice whose gift is no
                                        // longer available.
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                // Default choice: the first gift with goodsStatus 0 in the current level.
                if (!checked && marketingBean.getCurrentFullGiftLevel() != null && marketingBean.getCurrentFullGiftLevel().getFullGiftDetailList() != null) {
                    for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : marketingBean.getCurrentFullGiftLevel().getFullGiftDetailList()) {
                        if (bean.getGiftGoodsInfoVO().getGoodsStatus() == 0) {
                            bean.getGiftGoodsInfoVO().setCheck(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 unless the group reached a level and is a full gift (type 2). For giftType 1 the
     * result is reMarketingFold cut to an int, at least 1; for other types every available gift
     * adds fold times productNum, or 1 when the fold is not above 1.
     */
    private int getGiftNum(MarketingGroupBean marketingGroupBean) {
        if (marketingGroupBean.getReachLevel()) {
            if (marketingGroupBean.getMarketingVO() != null && marketingGroupBean.getMarketingVO().getMarketingType() == 2) {
                MarketingFullGiftLevelBean marketingFullGiftLevelBean = marketingGroupBean.getCurrentFullGiftLevel();
                if (marketingFullGiftLevelBean != null && marketingFullGiftLevelBean.getGiftType() == 1) {//任选
                    // Fold 2.0 gives 2 units, fold 1.0 or 0.5 gives 1.
                    if (marketingGroupBean.getReMarketingFold() > 1) {
                        return (int) (1 * marketingGroupBean.getReMarketingFold());
                    } else {
                        return 1;
                    }
                } else {
                    // Fold 2 with two available gifts of productNum 3 gives 6 + 6 = 12; fold 1
                    // gives 2, one per gift, ignoring productNum.
                    int i = 0;
                    if (marketingFullGiftLevelBean != null) {
                        List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> list = marketingFullGiftLevelBean.getFullGiftDetailList();
                        for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : list) {
                            if (bean.getGiftGoodsInfoVO() != null && bean.getGiftGoodsInfoVO().getGoodsStatus() == 0) {
                                if (marketingGroupBean.getReMarketingFold() > 1) {
                                    i = (int) (i + marketingGroupBean.getReMarketingFold() * bean.getProductNum());
                                } else {
                                    i += 1;
                                }
                            }
                        }
                    }
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void getRecommendGoodsListCallBack(boolean isSuccess, BaseResCallBack<RecommendGoodsBean> back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfos = back.getContext().getGoodsInfoVOS();
                int size = goodsInfos.size();
                if (size > 0) {
                    footerView.showContainer(true);
                    for (int i = 0; i < size; i++) {
                        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean = goodsInfos.get(i);
                        bean.setLeftItem(i % 2 == 0);
                        bean.setShowMode(1);
                        footerView.setData(goodsInfos);
                    }
                } else {
                    footerView.showContainer(false);
                }
            } else {
                footerView.showContainer(false);
            }
        } else {
            showToast(back.getMessage());
            footerView.showContainer(false);
        }
    }

    @Override
    public void updateTabShopCarCheckStatusCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void updateTabShopCarBrokenLotCheckStatusCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void updateTabShopCarDevanningCheckStatusCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void deleteGoodsForShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void deleteBrokenLotForShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void deleteDevanningForShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void moveGoods2FollowCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            showToast("产品收藏成功");
            EventBus.getDefault().post(new CollectRefreshEvent(2));
            deleteGoodsFromShopCar(devanningIds, goodsInfoIds);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void moveDevanningGoods2FollowCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            deleteDevanningFromShopCar(newDevanninggoodsInfoIds);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getMarketingByGoodsInfoIdsCallBack(boolean isSuccess, BaseResCallBack<RequestShopCarMarketsResponse> back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                Map<String, List<MarketingBean>> map = back.getContext().getMarketingVOS();
                if (map != null && map.size() > 0) {
                    for (Map.Entry<String, List<MarketingBean>> entry : map.entrySet()) {
                        // Keys are goods ids; ids with no matching goods are skipped.
                        DevanningGoodsInfoBean data = getMarketingDevanningGoodsById(entry.getKey());
                        if (data != null) {
                            data.setMarketingBeans(entry.getValue());
                        }
                    }
                }
            }
        } else {
            showToast(back.getMessage());
        }
        recordShopCarData();
    }

    /**
     * Searches the marketing groups of responseList. The break only leaves the innermost loop, so
     * if one id appears in several groups the last match is returned; null when there is none.
     */
    private DevanningGoodsInfoBean getMarketingDevanningGoodsById(String id) {
        DevanningGoodsInfoBean bean = null;
        if (responseList != null && responseList.size() > 0) {
            for (TabShopCarResponse r : responseList) {
                if (r != null && r.getMarketingGroupCards() != null) {
                    for (MarketingGroupBean shopCart : r.getMarketingGroupCards()) {
                        if (shopCart.getDevanningGoodsInfoVOList() == null) {
                            continue;
                        }
                        for (DevanningGoodsInfoBean goodsInfoBean : shopCart.getDevanningGoodsInfoVOList()) {
                            if (id.equals(goodsInfoBean.getGoodsInfoId())) {
                                bean = goodsInfoBean;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return bean;
    }

    @Override
    public void editGoodsActiveForShopCarCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getNewShopCarStoresCallBack(boolean isSuccess, BaseResCallBack<NewStoreConponsCenterBean> back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                if (back.getContext().getStoreCouponCodeVOList() != null) {
                    List<NewStoreConponsCenterBean.NewStoreCouponVOs> data = back.getContext().getStoreCouponCodeVOList();
                    // The holders are cleared only when the answer has entries; an empty answer
                    // leaves the coupons of the last load in place.
                    if (data.size() > 0) {
                        storeCouponsList.clear();
                        pintaiList.clear();
                        shopStoreMap.clear();
                        for (NewStoreConponsCenterBean.NewStoreCouponVOs bean : data) {
                            if (bean.getCompanyType() == 0) {
                                // Within companyType 0, storeId -1 goes to pintaiList; other
                                // stores go both to the wholesale coupon list and to the per-store
                                // map. Types 1 and 2 only go to the map.
                                if (-1 == bean.getStoreId()) {
                                    pintaiList.addAll(bean.getCouponVOs());
                                } else {
                                    storeCouponsList.addAll(bean.getCouponVOs());
                                    shopStoreMap.put(bean.getStoreName(), bean.getCouponVOs());
                                }
                            } else if (bean.getCompanyType() == 1 || bean.getCompanyType() == 2) {
                                shopStoreMap.put(bean.getStoreName(), bean.getCouponVOs());
                            }
                        }
                    }
                }
            }
        } else {
            showToast(back.getMessage());
        }
        recordShopCarData();
    }

    @Override
    public void getStoresCouponsCallBack(boolean isSuccess, BaseResCallBack<CouponsCenterBean> back) {
    }

    @Override
    public void checkStockAndPurchaseCallBack(boolean isSuccess, BaseResCallBack<CheckStockAndPurchaseResponse> back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                if (back.getContext().getCheckPure() != null) {
                    List<DevanningGoodsInfoBean> data = back.getContext().getCheckPure();
                    List<DevanningGoodsInfoBean> baoxianList = new ArrayList<>();
                    List<DevanningGoodsInfoBean> yushouList = new ArrayList<>();
                    for (DevanningGoodsInfoBean bean : data) {
                        if (bean.getType() != null) {
                            if (bean.getMaxPurchase() != null) {
                                if (bean.getIsPresell() != 1 || (bean.getIsPresell() == 1 && bean.getBuyCount() > bean.getPresellStock())) {
                                    baoxianList.add(bean);
                                }
                            }
                        }
                        if (bean.getIsPresell() == 1) {
                            yushouList.add(bean);
                        }
                    }
                    // With presell items present, every checked row in all groups is counted; if
                    // that count equals the number of presell items, the checked goods are taken
                    // to be all presell.
                    if (yushouList.size() > 0) {//包含预售商品
                        int yushouTotal = 0;
                        for (ShopCarRecyclerBean recyclerBean : validLists) {
                            DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                            goodsInfoBean.setSaleType(0);
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    yushouTotal++;
                                }
                            }
                        }
                        for (ShopCarRecyclerBean recyclerBean : brokenLotLists) {
                            DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                            goodsInfoBean.setSaleType(1);
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    yushouTotal++;
                                }
                            }
                        }
                        for (ShopCarRecyclerBean recyclerBean : devanningLists) {
                            DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                            goodsInfoBean.setSaleType(2);
                            if (goodsInfoBean != null) {
                                if (goodsInfoBean.getIsCheck() == 1) {
                                    yushouTotal++;
                                }
                            }
                        }
                        Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                        for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                            if (entry.getValue() != null && entry.getValue().size() > 0) {
                                for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (goodsInfoBean != null) {
                                        goodsInfoBean.setSaleType(0);
                                        if (goodsInfoBean.getIsCheck() == 1) {
                                            yushouTotal++;
                                        }
                                    }
                                }
                            }
                        }
                        // All presell: the limit dialog comes first when needed, otherwise the
                        // snapshot is requested with the presell flag.
                        if (yushouTotal == yushouList.size()) {//选中的全部是预售商品
                            if (baoxianList.size() > 0) {
                                showXiangou(baoxianList);
                            } else {
                                isCheckPresell = true;
                                getOrderCouponData();
                            }
                        } else {//预售商品与其它商品混选
                            // Mixed selection: the presell dialog lets the user choose items to
                            // untick. Confirming sends type 1 with their devanning ids and storeId
                            // 0, and the reload follows; checkout does not continue by itself, so
                            // the user must press it again.
                            advanceGoodsDialog = new ShopCarAdvanceGoodsBottomDialog(getRContext());
                            advanceGoodsDialog.setData(yushouList);
                            advanceGoodsDialog.setListener(new ShopCarAdvanceGoodsBottomDialog.OnPurchaseLimitListener() {
                                @Override
                                public void onConfirmClick(List<DevanningGoodsInfoBean> lists) {
                                    List<Long> ids = new ArrayList<>();
                                    for (DevanningGoodsInfoBean bean : lists) {
                                        ids.add(bean.getDevanningId());
                                    }
                                    requestUpdateGoodsCheckStatus(1, ids, 0);
                                    advanceGoodsDialog.dismiss();
                                }
                            });
                            new XPopup.Builder(getRContext())
                                    .asCustom(advanceGoodsDialog)
                                    .show();
                        }
                    } else {
                        // No presell items: the limit dialog if any item is over its limit,
                        // otherwise straight to the snapshot.
                        if (baoxianList.size() > 0) {
                            showXiangou(baoxianList);
                        } else {
                            getOrderCouponData();
                        }
                    }
                }
            }
        } else {
            showToast(back.getMessage());
        }
    }

    /**
     * Shows the items over stock or purchase limits. Confirming trims each item: the usable count
     * is presellStock for presell items or maxPurchase otherwise, minus alreadyNum; items that end
     * at zero are deleted and the rest are set to what fits. Every item here has a non-null
     * maxPurchase, as checkStockAndPurchaseCallBack only adds such items.
     */
    public void showXiangou(List<DevanningGoodsInfoBean> data) {//保险库存、限购
        purchaseLimitDialog = new ShopCarPurchaseLimitBottomDialog(getRContext());
        purchaseLimitDialog.setData(data);
        purchaseLimitDialog.setListener(() -> {
            List<DevanningGoodsInfoBean> baseList = new ArrayList<>();
            List<DevanningGoodsInfoBean> baseList2 = new ArrayList<>();
            List<Long> ids = new ArrayList<>();
            List<String> idStr = new ArrayList<>();
            for (DevanningGoodsInfoBean bean : data) {
                float count;
                if (bean.getIsPresell() == 1) {
                    count = bean.getPresellStock();
                } else {
                    count = bean.getMaxPurchase().floatValue();
                }
                // A presell item with no presell stock is left as it is.
                if (bean.getIsPresell() == 1 && bean.getPresellStock() == 0) {//预售商品库存不足
                    continue;
                } else {
                    // A non-presell item whose limit is 0 is deleted from the cart.
                    if (bean.getIsPresell() == 0 && bean.getMaxPurchase().compareTo(BigDecimal.ZERO) == 0) {//普通商品库存不足
                        ids.add(bean.getDevanningId());
                        idStr.add(bean.getGoodsInfoId());
                        continue;
                    } else {
                        // What the user has already bought counts against the limit: limit 10 and
                        // 4 already bought leave 6.
                        count -= bean.getAlreadyNum() != null ? bean.getAlreadyNum().floatValue() : 0;
                    }
                }
                // devanningId 0 means a single-spec item: its count is set to the remaining amount
                // cut to an int.
                if (bean.getDevanningId() == 0) {
                    if (bean.getMaxPurchase() != null) {
                        baseList2.add(bean);
                        bean.setBuyCount((int) count);
                    }
                } else {
                    DevanningGoodsInfoBean goodsBean = null;//拆箱规格
                    DevanningGoodsInfoBean bigBean = null;//整箱规格
                    // Finds the checked split spec (divisor below 1) and whole spec (divisor 1)
                    // with the same goods id in the wholesale and store rows; the last match of
                    // each wins.
                    for (ShopCarRecyclerBean recyclerBean : validLists) {
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getIsCheck() == 1) {
                                if (TextUtils.equals(goodsInfoBean.getGoodsInfoId(), bean.getGoodsInfoId())) {
                                    if (goodsInfoBean.getDivisorFlag() < 1) {
                                        goodsBean = goodsInfoBean;
                                    }
                                    if (goodsInfoBean.getDivisorFlag() == 1) {
                                        bigBean = goodsInfoBean;
                                    }
                                }
                            }
                        }
                    }
                    Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
                    for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                        if (entry.getValue() != null && entry.getValue().size() > 0) {
                            for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                                DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                                if (goodsInfoBean != null) {
                                    if (goodsInfoBean.getIsCheck() == 1) {
                                        if (TextUtils.equals(goodsInfoBean.getGoodsInfoId(), bean.getGoodsInfoId())) {
                                            if (goodsInfoBean.getDivisorFlag() < 1) {
                                                goodsBean = goodsInfoBean;
                                            }
                                            if (goodsInfoBean.getDivisorFlag() == 1) {
                                                bigBean = goodsInfoBean;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Both specs: the split part is counted in whole units, and the whole spec
                    // gets what is left. Count 10 with split divisor 0.5 and 6 units: 10 - 3 = 7
                    // boxes. Count 3 leaves 0, so the whole spec is deleted. Count 2 gives -1, so
                    // the whole spec is deleted and the split spec set to (int)(2 / 0.5) = 4.
                    if (goodsBean != null && bigBean != null) {//整箱和拆箱规格都有
                        double totalAmount = goodsBean.getDivisorFlag() * goodsBean.getBuyCount();
                        double remainCount = count;
                        int overAmount = (int) Math.floor(remainCount - totalAmount);
                        if (overAmount > 0) {//库存还有剩余
                            bigBean.setBuyCount(overAmount);
                            baseList2.add(bigBean);
                        } else if (overAmount == 0) {
                            ids.add(bigBean.getDevanningId());
                            idStr.add(bigBean.getGoodsInfoId());
                        } else {
                            ids.add(bigBean.getDevanningId());
                            idStr.add(bigBean.getGoodsInfoId());
                            goodsBean.setBuyCount((int) (remainCount / goodsBean.getDivisorFlag()));
                            baseList2.add(goodsBean);
                        }
                    } else if (goodsBean != null) {//只有拆箱规格
                        goodsBean.setBuyCount((int) (count / goodsBean.getDivisorFlag()));
                        baseList2.add(goodsBean);
                    } else if (bigBean != null) {//只有整箱规格
                        if (count <= 0) {
                            idStr.add(bigBean.getGoodsInfoId());
                            ids.add(bigBean.getDevanningId());
                            continue;
                        }
                        bigBean.setBuyCount((int) count);
                        baseList2.add(bigBean);
                    }
                }
            }
            // Each list is sent only when non-empty; each success reloads the cart, so the user
            // sees the trimmed counts and presses checkout again.
            if (baseList2.size() > 0) {
                batchUpdateShopCarCount(baseList2);
            }
            if (baseList.size() > 0) {
                batchUpdateDevanningCount(baseList);
            }
            if (ids.size() > 0) {
                deleteGoodsFromShopCar(ids, idStr);
            }
        });
        new XPopup.Builder(getRContext())
                .asCustom(purchaseLimitDialog)
                .show();
    }

    @Override
    public void batchUpdateShopCarNumCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void batchUpdateBrokenLotNumCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void batchUpdateDevanningNumCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getOrderCouponDataCallBack(boolean isSuccess, BaseResCallBack<QueryOrderCouponBean> back) {
        isCheckPresell = false;
        if (isSuccess) {
            if (back.getContext() != null) {
                queryOrderCouponBean = back.getContext();
                meetSendCoupon = back.getContext().isMeetSendCoupon();
                meetSendCoin = back.getContext().isMeetSendCoin();
                commitShopCarGoodsAll();
            } else {
                isLoadingCommit = false;
            }
        } else {
            isLoadingCommit = false;
        }
    }

    @Override
    public void commitShopCarGoodsAllCallBack(boolean isSuccess, BaseResCallBack back) {
        isLoadingCommit = false;
        if (isSuccess) {
            Intent intent = new Intent(getRContext(), CommitOrderAllActivity.class);
            // The coupon result is passed only when a coupon or coin gift is met.
            if (meetSendCoupon || meetSendCoin) {
                intent.putExtra("queryOrderCouponBean", queryOrderCouponBean);
            }
            if (getTopBarWidget() != null) {
                intent.putExtra("address", getTopBarWidget().getAddressBean());
            }
            intent.putExtra("buyGoodsCount", bottomWidget.getAllGoodsNum());
            intent.putExtra("giftGoodsCount", giftGoodsCount);
            intent.putExtra("requestCommitGoodsBean", requestCommitGoodsBean);
            startActivity(intent);
            // Reset so the next rebuild starts counting gifts from 0.
            giftGoodsCount = 0;
        } else {
            // For this one error code a reminder dialog is shown instead of the message;
            // confirming deletes the invalid rows and sets isRepitCommit so the reload restarts
            // checkout.
            if ("K-050117".equals(back.getCode())) {//提示后清除失效商品并重新提交
                ShopCarRemindBottomDialog dialog = new ShopCarRemindBottomDialog(getRContext());
                dialog.setListener(new ShopCarRemindBottomDialog.OnUpdateListListener() {
                    @Override
                    public void onConfirmClick() {
                        isRepitCommit = true;
                        clearInvalidList();
                    }
                });
                new XPopup.Builder(getRContext())
                        .asCustom(dialog)
                        .show();
            } else {
                showToast(back.getMessage());
            }
        }
    }

    @Override
    public void getSendCouponsCallBack(boolean isSuccess, BaseResCallBack<List<SendCouponsBean>> back) {
        if (isSuccess) {
            if (back.getContext() != null) {
                List<SendCouponsBean.CouponsBean> couponsBeans = new ArrayList<>();
                for (SendCouponsBean bean : back.getContext()) {
                    if (bean.getCouponList() != null) {
                        couponsBeans.addAll(bean.getCouponList());
                    }
                }
                if (couponsBeans.size() > 0) {
                    if (couponCenterDialog == null) {
                        couponCenterDialog = new ShopCarCouponCenterDialog(getRContext());
                    }
                    couponCenterDialog.setData(couponsBeans);
                    new XPopup.Builder(getRContext())
                            .asCustom(couponCenterDialog)
                            .show();
                }
            }
        }
    }

    @Override
    public void singleEnjoyStockForPOSTCallBack(boolean isSuccess, BaseResCallBack back) {
        if (isSuccess) {
            if (getTabShopCarFragment() != null) {
                getTabShopCarFragment().requestStockCount();//刷新囤货商品数量
            }
            showToast("加入我的囤货成功");
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {
        if (back.getContext() != null) {
            if (getTopBarWidget() != null) {
                getTopBarWidget().setShopCarCount(back.getContext().getShopCartTotal());
                getTopBarWidget().setStockCount(back.getContext().getPileTotal());
            }
            EventBus.getDefault().post(new HomeTabShopcarCountEvent(back.getContext().getTotal()));
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> back) {

    }

    /**
     * Entering edit mode turns rows marked 2 into unchecked so they can be picked for delete or
     * collect, then recomputes the select-all flags of the wholesale group and each store group.
     * Leaving edit mode only hides the edit bar; onEditDoneClick reloads.
     */
    public void showEditLayout(boolean isShow) {
        if (bottomWidget != null) {
            bottomWidget.showEditLayout(isShow);
        }
        if (isShow) {
            for (ShopCarRecyclerBean bean : validLists) {
                DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                if (goodsInfoBean != null && goodsInfoBean.getIsCheck() == 2) {//不可选商品恢复为未选
                    goodsInfoBean.setIsCheck(0);
                }
            }
            boolean normalGoodsHasAll = true;
            for (ShopCarRecyclerBean recyclerBean : validLists) {
                DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                if (goodsInfoBean != null) {
                    if (goodsInfoBean.getIsCheck() == 0) {
                        normalGoodsHasAll = false;
                    }
                }
            }
            if (validLists.size() > 0) {
                validLists.get(0).setNormalGoodsSelectAll(normalGoodsHasAll);
            }
            Set<Map.Entry<String, List<ShopCarRecyclerBean>>> entrySet = threeStoreLists.entrySet();
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    for (ShopCarRecyclerBean recyclerBean : entry.getValue()) {
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getIsCheck() == 2) {
                                goodsInfoBean.setIsCheck(0);
                            }
                        }
                    }
                }
            }
            // Stores with an unchecked row are marked false by the goods' store name; a store with
            // no entry is treated as fully checked when the flags are reset below.
            Map<String, Boolean> isStoreAllCheck = new HashMap<>();
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    for (ShopCarRecyclerBean recyclerBean : entry.getValue()) {
                        DevanningGoodsInfoBean goodsInfoBean = recyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null) {
                            if (goodsInfoBean.getIsCheck() == 0) {
                                isStoreAllCheck.put(goodsInfoBean.getStoreName(), false);
                            }
                        }
                    }
                }
            }
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry : entrySet) {
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    //重置是否全选
                    entry.getValue().get(0).setNormalGoodsSelectAll(isStoreAllCheck.get(entry.getKey()) == null ? true : isStoreAllCheck.get(entry.getKey()));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves edit mode and reloads, so the server's check states replace the ticks made in memory.
     */
    public void onEditDoneClick() {
        bottomWidget.showEditLayout(false);
        requestData(true);
    }

    /**
     * Casts the parent fragment to TabShopCarFragment, or returns null when there is no parent;
     * the top bar and stock count are reached through it.
     */
    private TabShopCarFragment getTabShopCarFragment() {
        return getParentFragment() != null ? ((TabShopCarFragment) (getParentFragment())) : null;
    }

    /**
     * Null when there is no parent, so callers check before using the top bar.
     */
    private ShopCarTopbarWidget getTopBarWidget() {
        TabShopCarFragment fragment = getTabShopCarFragment();
        if (fragment != null) {
            return fragment.getTopWidget();
        }
        return null;
    }

    /**
     * Partitions the invalid rows like onClearInvalidClick and sends up to three deletes; also
     * used after the commit reminder, where the reload it causes restarts checkout.
     */
    public void clearInvalidList() {
        List<String> idStrs = new ArrayList<>();
        List<String> goodsInfoIds = new ArrayList<>();
        List<String> goodsInfoIds2 = new ArrayList<>();
        List<Long> devanningId = new ArrayList<>();
        if (invalidList.size() > 0) {
            for (ShopCarRecyclerBean bean : invalidList) {
                DevanningGoodsInfoBean data = bean.getGoodsInfoBean();
                if (data != null) {
                    if (bean.getType() == 4) {
                        idStrs.add(data.getGoodsInfoId());
                    } else if (bean.getType() == 7) {
                        goodsInfoIds2.add(data.getGoodsInfoId());
                    } else if (bean.getType() == 3) {
                        devanningId.add(data.getDevanningId());
                        goodsInfoIds.add(data.getGoodsInfoId());
                    }
                }
            }
        }
        if (goodsInfoIds.size() > 0) {
            deleteGoodsFromShopCar(devanningId, goodsInfoIds);
        }
        if (goodsInfoIds2.size() > 0) {
            deleteDevanningFromShopCar(goodsInfoIds2);
        }
        if (idStrs.size() > 0) {
            deleteBrokenLotFromShopCar(idStrs);
        }
    }

    @OnClick(R.id.closed_title_iv)
    public void onClick() {
        // Hides the devanning banner only until the next rebuild, which decides its visibility
        // again.
        devanningTitleCl.setVisibility(View.GONE);
    }

    @Override
    public void getShopCarBrokenLotListCallBack(boolean isSuccess, BaseResCallBack<TabShopCarResponse> back) {

    }

    @Override
    public void getShopCarDevanningListCallBack(boolean isSuccess, BaseResCallBack<TabShopCarResponse> back) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
    }

    @Override
    public void getShopCarListCallBack(boolean isSuccess, BaseResCallBack back) {

    }

    @Override
    public void getWareIdSuccess(BaseResCallBack<WareIdBean> back) {
        if (back.getContext() != null && back.getContext().getWareHouseVO() != null) {
            if (!RetrofitClient.WARE_ID.equals(back.getContext().getWareHouseVO().getWareId())) {
                NormalDialog normalDialog = new NormalDialog(getRContext());
                normalDialog.show();
                normalDialog.setCanceledOnTouchOutside(false);
                normalDialog.setDataContent("订单提醒", "您选择的商品不支持发往当前配送地址，请重新选择或新增相关地址", "取消", "确定");
                normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmLeft(View view) {
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onConfirmRight(View view) {
                        Intent intent = new Intent(getRContext(), AddressListActivity.class);
                        intent.putExtra("startMode", 1);
                        intent.putExtra("changeWareId", "1");
                        startActivity(intent);
                        normalDialog.dismiss();
                    }
                });
            } else {
                checkStockAndPurchase();
            }
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getWareIdFailed(BaseResCallBack<WareIdBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getShopCarReductionMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> back) {
        if (back.getContext() != null && back.getContext().size() > 0) {
            bottomWidget.setReductionDetailData(back.getContext());
        }
    }

    @Override
    public void getShopCarReductionMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getShopCarDiscountMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> back) {
        if (back.getContext() != null && back.getContext().size() > 0) {
            bottomWidget.setDiscountDetailData(back.getContext());
        }
    }

    @Override
    public void getShopCarDiscountMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> back) {
        showToast(back.getMessage());
    }

}
