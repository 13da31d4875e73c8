/*
 * Runs the stock-order cart tab. It loads the cart, merges it with per-store coupons and per-item
 * promotions into one flat row list for TabShopCarAdapter, and turns taps on rows and the bottom
 * bar into presenter calls. A refresh fetches the badge counts and the combined cart. That reply
 * then requests store coupons and item marketing, and recordShopCarData waits for both answers
 * before combineAllData rebuilds validLists, threeStoreLists, invalidList and shopCarBeans.
 * Successful server edits reload through requestData; edit mode only flips check flags in memory.
 * Checkout is a callback chain (warehouse, stock and limits, order snapshot, commit) guarded by
 * isLoadingCommit.
 */
package com.calvelio.shop.ui.shopcar.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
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
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.ShopCarRecyclerBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarCombineResponse;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.calvelio.shop.ui.shopcar.contract.DiscountMoneyDetailContract;
import com.calvelio.shop.ui.shopcar.contract.NewTabShopCar2StockListContract;
import com.calvelio.shop.ui.shopcar.contract.TabShopCarChildContract;
import com.calvelio.shop.ui.shopcar.contract.TabShopStoresCouponsContract;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarChangeActiveBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarChangeGiftBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarCouponBottomDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarCouponCenterDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarEditNumDialog;
import com.calvelio.shop.ui.shopcar.dialog.ShopCarPurchaseLimitBottomDialog;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.shopcar.presenter.DiscountMoneyDetailPresenter;
import com.calvelio.shop.ui.shopcar.presenter.NewTabShopCar2StockListPresenter;
import com.calvelio.shop.ui.shopcar.presenter.TabShopCar2StockPresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/*
 * TabShopCarStockChildFragment-我的进货单购物车
 */
public class TabShopCarStockChildFragment extends BaseFragment<TabShopCar2StockPresenter> implements TabShopCarChildContract.View ,
        GetWareIdContract.View,GetShopCarCountContract.View, NewEnjoyStockContract.View, DiscountMoneyDetailContract.View, NewTabShopCar2StockListContract.View, TabShopStoresCouponsContract.View{
    public static final String tag = "StockTest";
    /**
     * Bound from the layout given by setLayoutView. initRecyclerView attaches the adapter and a
     * NoDataView footer, so this view must be bound before initView runs that method.
     */
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Pull-to-refresh container. recordShopCarData stops its spinner once both follow-up replies
     * of a reload are in; onBaseServerError and onAllError also stop it.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bottom bar with select-all, checkout, edit-mode delete and collect buttons, the price
     * summary and discount details. combineAllData hides it when the merged list is empty and
     * shows it otherwise.
     */
    @BindView(R.id.bottom_bar)
    ShopCarBottomWidget bottomWidget;
    /**
     * The list the adapter renders, in order: wholesale rows, then each third-party store's rows,
     * then the invalid row or rows, or a single type 5 placeholder when nothing else exists. The
     * adapter is built on this same instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<ShopCarRecyclerBean> shopCarBeans = new ArrayList<>();                    //购物车列表
    /**
     * Wholesale rows from the "shopCarts" response: type 0 rows that sit in a marketing group come
     * first, then type 1 rows. Row 0 carries the section's select-all flag and the wholesale store
     * coupons.
     */
    private List<ShopCarRecyclerBean> validLists = new ArrayList<>();                    //购物车列表-批发仓库有效商品
    /**
     * Type 3 rows gathered from every response. Only its first element is placed in shopCarBeans
     * while collapsed, and that element carries the total count.
     */
    private List<ShopCarRecyclerBean> invalidList = new ArrayList<>();                   //购物车列表-失效商品
    /**
     * Third-party rows keyed by the response key, which is also written as each row's store name,
     * so lookups by bean.getStoreName() find the row's own store.
     */
    private Map<String,List<ShopCarRecyclerBean>> threeStoreLists = new HashMap<>();        //购物车列表-三方商品
    /**
     * Coupons from companyType 0 entries whose storeId is not -1, all merged into one list and
     * attached to the first wholesale row.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> storeCouponsList = new ArrayList<>();//优惠券列表
    /**
     * Coupons from the companyType 0 entry with storeId -1. combineAllData puts them at the front
     * of each matching third-party store's coupon list.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> pintaiList = new ArrayList<>();//优惠券列表-平台优惠券
    /**
     * Coupon lists keyed by store name. combineAllData matches these keys against third-party
     * response keys.
     */
    private Map<String,List<CouponsCenterBean.CouponViewsBean.ContentBean>> shopStoreMap = new HashMap<>();//优惠券列表-店铺优惠券
    /**
     * Expanded flag per third-party store. It survives reloads, and a store missing from the map
     * is set to expanded the first time it is merged.
     */
    private Map<String,Boolean> threeStoreOpenStatus = new HashMap<>();                    //三方仓库-是否展开状态
    /**
     * Expanded flag of the wholesale section. Each merge reapplies it to every wholesale row, and
     * tapping the section header flips it.
     */
    private boolean wholesaleOpenStatus = true;                                        //批发仓库-是否展开状态
    /**
     * Maps a marketing id to the gift goodsInfoId picked in the change-gift dialog.
     * setSelectMarketGit reads it to keep that choice across reloads, and drops an entry once its
     * gift shows up with a goodsStatus other than 0.
     */
    private Map<Long,String> giftMap = new HashMap<>();                                 //赠品-缓存map
    /**
     * The ids of the last move-to-collect request, kept together with goodsInfoIds below.
     * moveGoods2FollowCallBack can then delete exactly those rows from the cart once the collect
     * call succeeds.
     */
    private List<Long> devanningIds = new ArrayList<>();
    private List<String> goodsInfoIds = new ArrayList<>();
    /**
     * Only getOrderCouponData sets it. While it is true, a further checkout that reaches the
     * snapshot step only shows a toast.
     */
    private boolean isLoadingCommit = false;                                            //防重复点击
    /**
     * Counts the coupon and marketing replies of one reload. When it reaches 2, recordShopCarData
     * merges and resets it to 0. Paths that skip one or both requests call recordShopCarData
     * directly to make up the count.
     */
    private int responseNum = 0;                                                        //累计请求回来数据次数
    private TabShopCarAdapter adapter;
    private ShopCarCouponBottomDialog couponBottomDialog;
    private ShopCarCouponCenterDialog couponCenterDialog;
    private ShopCarRecommendGoodsWidget footerView;
    private ShopCarPurchaseLimitBottomDialog purchaseLimitDialog;
    /**
     * Total gift count from the reached full-gift groups of the last merge. It is passed to the
     * order screen as giftGoodsCount.
     */
    private int giftGoodsCount;
    /**
     * Built by getOrderCouponData and reused unchanged by commitShopCarGoodsAll and the
     * order-screen intent, so the snapshot and the commit describe the same items.
     */
    private RequestCommitGoodsBean requestCommitGoodsBean;                              //进货单结算传参
    /**
     * The snapshot reply. It goes to the order screen only when meetSendCoupon is true.
     */
    private QueryOrderCouponBean queryOrderCouponBean;
    private boolean meetSendCoupon;
    private DiscountMoneyDetailPresenter mDiscountMoneyDetailPresenter;
    private NewTabShopCar2StockListPresenter newTabShopCar2StockListPresenter;
    private TapShopStoresCouponsPresenter tapShopStoresCouponsPresenter;
    /**
     * Makes the send-coupons request go out once per fragment instance, the first time the tab is
     * shown to a logged-in user.
     */
    private boolean hasCheckCoupons;
    private ShopCarChangeActiveBottomDialog changeActiveBottomDialog;
    private ShopCarChangeGiftBottomDialog changeGiftBottomDialog;
    private ShopCarEditNumDialog shopCarEditNumDialog;
    /**
     * Per-store cart responses from the last list reply. They are kept so the marketing reply can
     * be attached to their items before combineAllData reads them.
     */
    private List<TabShopCarResponse> responseList;
    private TabShopCarResponse shopCarResponse;
    private GetWareIdPresenter getWareIdPresenter;
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_tab_shop_car_child;
    }

    /**
     * Also creates the secondary presenters, each bound to this view: warehouse id, badge count,
     * discount detail, the list request and store coupons. The returned presenter becomes
     * mPresenter, which handles cart edits, check states, gifts and checkout.
     */
    @Override
    protected TabShopCar2StockPresenter getPresenter() {
        getWareIdPresenter = new GetWareIdPresenter(this);
        getShopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        mDiscountMoneyDetailPresenter = new DiscountMoneyDetailPresenter(this);
        newTabShopCar2StockListPresenter = new NewTabShopCar2StockListPresenter(this);
        tapShopStoresCouponsPresenter = new TapShopStoresCouponsPresenter(this);
        return new TabShopCar2StockPresenter(TabShopCarStockChildFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This is the reload trigger on tab switches. When the tab is shown and a user is logged in,
     * it fetches the cart. When the tab is hidden, it closes the bottom bar's date picker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (XiYaYaApplicationLike.userBean != null){
                //获取购物车列表
                requestData(false);
                //获取优惠券列表
                if (!hasCheckCoupons){
                    // The flag is set before the request, so a failed send-coupons call is not
                    // retried on later shows.
                    hasCheckCoupons = true;
                    mPresenter.getSendCoupons();
                }
            }
        }else {
            //去掉进货单购物车底部的选择日期弹窗
            if (bottomWidget != null){
                bottomWidget.hidePickerPop();
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pairs with the unregister in onDestroy, so the subscriber is removed before the fragment
        // is destroyed.
        EventBus.getDefault().register(this);
        //初始化刷新控件参数
        initRefreshViewParams();
        // The adapter must exist before any reload reaches recordShopCarData, which calls
        // adapter.notifyDataSetChanged.
        initRecyclerView();
        initListener();
    }

    @Override
    protected void initAction() {
        super.initAction();
        LoginUserBean userBean = XiYaYaApplicationLike.userBean;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
    }
    //初始刷新控件参数
    private void initRefreshViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        // Load-more is off, so only the pull gesture reloads. The pull handler runs the same
        // requestData(false) as showing the tab.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //获取购物车列表
                requestData(false);
            }
        });
    }

    private void initRecyclerView(){
        //初始化适配器
        adapter = new TabShopCarAdapter(getActivity(),shopCarBeans);
        // Every row action arrives through this listener. Outside edit mode, quantity and check
        // changes go to the server and the list then reloads from the reply instead of being
        // patched here.
        adapter.setListener(new TabShopCarAdapter.OnItemClickListener() {
            @Override
            public void onGoStock(ShopCarRecyclerBean bean) {
            }

            @Override
            public void onGoAndOnClick(MarketingBean bean) {
                //去凑单跳转到活动详情
                Intent intent = new Intent(getActivity(), GoodsActiveLookActivity.class);
                // The activity screen receives the group's marketing id and is opened in stock
                // mode.
                intent.putExtra("marketId",bean.getMarketingId());
                intent.putExtra("currentShowIsStockMode", true);
                getActivity().startActivity(intent);
            }

            @Override
            public void onGoStrollClick(ShopCarRecyclerBean bean) {
                //去逛逛-跳转到店铺首页
                Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
                // The store id is narrowed from long to int, and that int is used for both the
                // stored preference and the intent extra.
                int storeId = (int) bean.getStoreId();
                XiYaYaPreferencesManage manage = XiYaYaPreferencesManage.getInstance();
                manage.setIntStoreId(storeId);
                intent.putExtra("mStoreId", storeId);
                startActivity(intent);
            }

            @Override
            public void onNumClickListener(ShopCarRecyclerBean bean) {
                //点击-编辑数量数量
                DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                if (goodsInfoBean != null) {
                    // A new dialog is created on each tap and seeded with the current count, stock
                    // and presale stock. isPresell equal to 1 is passed to it as a boolean.
                    shopCarEditNumDialog = new ShopCarEditNumDialog(getActivity());
                    shopCarEditNumDialog.setData(goodsInfoBean.getBuyCount(), goodsInfoBean.getStock(), goodsInfoBean.getIsPresell() == 1, goodsInfoBean.getPresellStock());
                    shopCarEditNumDialog.setListener(new ShopCarEditNumDialog.OnEditNumListener() {
                        @Override
                        public void onEditNum(int num) {
                            // Routes by row type. Type 2 uses the broken-lot add without a
                            // devanning id. Types 0 and 9 send the group's marketing id and send
                            // nothing if the row has no group or marketingVO. Every other type
                            // sends a null marketing id.
                            if (bean.getType() == 2) {
                                addBrokenLotToShopCar(goodsInfoBean.getGoodsInfoId(), num, goodsInfoBean.getDivisorFlag());
                            } else if (bean.getType() == 0 || bean.getType() == 9) {
                                if (bean.getMarketingGroupBean() != null && bean.getMarketingGroupBean().getMarketingVO() != null) {
                                    addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(), num, String.valueOf(goodsInfoBean.getDevanningId()), goodsInfoBean.getDivisorFlag(), bean.getMarketingGroupBean().getMarketingVO().getMarketingId());
                                }
                            } else if (bean.getType() == 1) {
                                addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(), num, String.valueOf(goodsInfoBean.getDevanningId()), goodsInfoBean.getDivisorFlag(), null);
                            } else {
                                addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(), num, String.valueOf(goodsInfoBean.getDevanningId()), goodsInfoBean.getDivisorFlag(), null);
                            }
                        }
                    });
                    // The soft keyboard opens together with the popup, so the number can be typed
                    // at once.
                    new XPopup.Builder(getRContext())
                            .autoOpenSoftInput(true)
                            .isLightStatusBar(false)
                            .asCustom(shopCarEditNumDialog)
                            .show();
                }
            }

            @Override
            public void onNumChangedListener2(ShopCarRecyclerBean bean) {
            }

            @Override
            public void onNumChangedListener(ShopCarRecyclerBean bean) {
                //点击-商品数量加减
                DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                // Same routing as the edit dialog, but it sends the buyCount currently held by the
                // bean instead of a number typed in a dialog.
                if (goodsInfoBean != null){
                    if (bean.getType() == 2){
                        addBrokenLotToShopCar(goodsInfoBean.getGoodsInfoId(),goodsInfoBean.getBuyCount(),goodsInfoBean.getDivisorFlag());
                    }else if (bean.getType() == 0 || bean.getType() == 9){
                        if (bean.getMarketingGroupBean() != null && bean.getMarketingGroupBean().getMarketingVO() != null){
                            addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(),goodsInfoBean.getBuyCount(),String.valueOf(goodsInfoBean.getDevanningId()),goodsInfoBean.getDivisorFlag(),bean.getMarketingGroupBean().getMarketingVO().getMarketingId());
                        }
                    }else if (bean.getType() == 1){
                        addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(),goodsInfoBean.getBuyCount(),String.valueOf(goodsInfoBean.getDevanningId()),goodsInfoBean.getDivisorFlag(),null);
                    }else {
                        //三方商品-没有活动标记-和普通商品一样
                        addGoodsToShopCar(goodsInfoBean.getGoodsInfoId(),goodsInfoBean.getBuyCount(),String.valueOf(goodsInfoBean.getDevanningId()),goodsInfoBean.getDivisorFlag(),null);
                    }
                }
            }

            @Override
            public void onChangeOtherActiveClick(MarketingBean bean,DevanningGoodsInfoBean goodsInfoBean) {
                //切换活动
                changeActiveBottomDialog = new ShopCarChangeActiveBottomDialog(getRContext());
                changeActiveBottomDialog.setData(bean,goodsInfoBean);
                changeActiveBottomDialog.setListener(new ShopCarChangeActiveBottomDialog.OnSelectActiveListener() {
                    @Override
                    public void onSelectActiveClick(String activeId, long levelId) {
                        mPresenter.editGoodsActiveForShopCar(activeId,levelId);
                    }
                });
                new XPopup.Builder(getRContext())
                        .asCustom(changeActiveBottomDialog)
                        .show();
            }

            @Override
            public void onImgCheckClick(ShopCarRecyclerBean bean) {
                //勾选
                DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                if (goodsInfoBean != null) {
                    // Edit mode changes only local flags. onEditDoneClick later reloads from the
                    // server, which discards these flags.
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()){
                        //编辑模式-只改本地选中状态
                        //商品勾选-状态取反
                        goodsInfoBean.setIsCheck(goodsInfoBean.getIsCheck() == 1 ? 0: 1);
                        //判断批发是否全部选中
                        boolean b2 = true;
                        // The wholesale flag turns false at the first row whose isCheck is 0. Rows
                        // marked 2 do not count as unchecked in this check.
                        if (validLists.size() > 0){
                            for (ShopCarRecyclerBean bean1 : validLists) {
                                DevanningGoodsInfoBean goodsInfoBean1 = bean1.getGoodsInfoBean();
                                if (goodsInfoBean1 != null){
                                    if (goodsInfoBean1.getIsCheck() == 0){
                                        b2 = false;
                                        break;
                                    }
                                }
                            }
                            validLists.get(0).setNormalGoodsSelectAll(b2);
                        }
                        //判断三方单店铺是否全部选中
                        boolean b3 = true;
                        // Wholesale rows have "shopCarts" as their store name, which is never a
                        // key of threeStoreLists. For them this list is null and b3 stays true.
                        List<ShopCarRecyclerBean> list = threeStoreLists.get(bean.getStoreName());
                        if (list != null && list.size() > 0){
                            for (ShopCarRecyclerBean bean1 : list) {
                                DevanningGoodsInfoBean goodsInfoBean1 = bean1.getGoodsInfoBean();
                                if (goodsInfoBean1 != null){
                                    if (goodsInfoBean1.getIsCheck() == 0){
                                        b3 = false;
                                        break;
                                    }
                                }
                            }
                            list.get(0).setNormalGoodsSelectAll(b3);
                        }
                        //删除，移入收藏按钮是否可以点击
                        bottomWidget.setOperateCheckStatus(b2 && b3);
                        adapter.notifyDataSetChanged();
                    }else {
                        // Outside edit mode, a row with zero quantity cannot be checked.
                        if (goodsInfoBean.getBuyCount() == 0){
                            showToast("商品数量为0，不能选择");
                            return;
                        }
                        if (bean.getType() == 2){
                            // The status sent is the row's current flag, 1 if checked and 0
                            // otherwise, together with only this row's goodsInfoId. The reload
                            // that follows a success shows the server's resulting state.
                            int status = 0;
                            if (goodsInfoBean.getIsCheck() == 1){
                                status = 1;
                            }
                            List<String> goodsInfos = new ArrayList<>();
                            goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                            requestUpdateBrokenLotCheckStatus(status,goodsInfos);
                        }else if (bean.getType() == 0 ||
                                bean.getType() == 1 ||
                                bean.getType() == 8 ||
                                bean.getType() == 9
                        ){
                            // Types 0, 1, 8 and 9 send their devanning id and the row's store id.
                            // Rows of types 3, 4 and 5 send nothing.
                            int status = 0;
                            if (goodsInfoBean.getIsCheck() == 1){
                                status = 1;
                            }
                            List<Long> devanningIds = new ArrayList<>();
                            devanningIds.add(goodsInfoBean.getDevanningId());
                            requestUpdateGoodsCheckStatus(status,devanningIds,goodsInfoBean.getStoreId());
                        }
                    }
                }
            }

            @Override
            public void onSimilarClick(DevanningGoodsInfoBean goodsInfoBean) {
                //找相似
                Intent intent = new Intent(getActivity(), AppSearchDetailActivity.class);
                // The similar-goods search receives only the row's category id.
                intent.putExtra("cateId",goodsInfoBean.getCateId());
                getActivity().startActivity(intent);
            }

            @Override
            public void onLongClick(int position,ShopCarRecyclerBean bean) {
                //长按
                DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                // position is the chosen menu entry. For type 2, only 1 acts, and it deletes. For
                // types 0, 1, 8 and 9, 1 moves the row to collect and 2 deletes it. Any other
                // value does nothing.
                if (goodsInfoBean != null){
                    List<String> goodsInfos = new ArrayList<>();
                    goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                    if (bean.getType() == 2){
                        if (position == 1){
                            //删除
                            deleteBrokenLotFromShopCar(goodsInfos);
                        }
                    }else if (bean.getType() == 0 ||
                            bean.getType() == 1 ||
                            bean.getType() == 8 ||
                            bean.getType() == 9
                    ){
                        List<Long> devanningIds = new ArrayList<>();
                        devanningIds.add(goodsInfoBean.getDevanningId());
                        if (position == 1){
                            //移入收藏列表
                            moveGoodsFromShopCarToCollect(devanningIds,goodsInfos);
                        }else if (position == 2){
                            //删除
                            deleteGoodsFromShopCar(devanningIds,goodsInfos);
                        }

                    }
                }
            }

            @Override
            public void onClearInvalidClick() {
                //清空失效商品
                List<Long> devanningIds = new ArrayList<>();
                List<String> goodsInfos = new ArrayList<>();
                List<String> stockList = new ArrayList<>();//调拨商品
                if (invalidList.size() > 0){
                    for (ShopCarRecyclerBean bean : invalidList) {
                        DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                        if (goodsInfoBean != null){
                            if (bean.getType() == 4){
                                stockList.add(goodsInfoBean.getGoodsInfoId());
                            }else if (bean.getType() == 3){
                                devanningIds.add(goodsInfoBean.getDevanningId());
                                goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                            }
                        }
                    }
                }
                if (goodsInfos.size() > 0){
                    deleteGoodsFromShopCar(devanningIds,goodsInfos);
                }
                if (stockList.size() > 0){
                    deleteBrokenLotFromShopCar(stockList);
                }
            }

            @Override
            public void onExpandInvalid(boolean expand) {
                /*
                    展开，列表插入所有失效商品
                    收起，列表只保留第一个失效商品
                 */
                //先删除
                for (ShopCarRecyclerBean bean : shopCarBeans) {
                }
                // combineAllData always puts invalid rows at the end of shopCarBeans. Walking back
                // from the end and stopping at the first row of another type therefore removes
                // exactly them.
                for (int i = shopCarBeans.size() - 1;i >= 0;i--){
                    ShopCarRecyclerBean bean = shopCarBeans.get(i);
                    if (bean.getType() == 3 || bean.getType() == 4){
                        shopCarBeans.remove(i);
                    }else {
                        break;
                    }
                }
                // Expanding appends every invalid row and unmarks the first as last. Collapsing
                // appends only the first row, marked last, which carries the invalid count.
                if (expand){
                    //再插入
                    if (invalidList.size() > 0){
                        invalidList.get(0).setLastItem(false);
                    }
                    shopCarBeans.addAll(invalidList);

                }else {
                    //再插入
                    if (invalidList.size() > 0){
                        invalidList.get(0).setLastItem(true);
                    }
                    shopCarBeans.add(invalidList.get(0));

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTypeGoodsSelectAll(ShopCarRecyclerBean bean) {
                // Tapping a section's select-all also marks that section expanded. Outside edit
                // mode, the state comes back from the server: status 3 selects all and 4 clears
                // all, scoped by the row's storeId.
                if (bean.getType() == 1 || bean.getType() == 0){
                    //通常商品展开收起
                    wholesaleOpenStatus = true;
                    //编辑模式-全选不请求接口，只改状态即可
                    if (getTopBarWidget() != null && getTopBarWidget().isEditMode()){
                        for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                            shopCarRecyclerBean.setOpenItem(true);
                            //按全选状态设置选中
                            DevanningGoodsInfoBean goodsInfoBean1 = shopCarRecyclerBean.getGoodsInfoBean();
                            if (goodsInfoBean1 != null){
                                goodsInfoBean1.setIsCheck(bean.isNormalGoodsSelectAll() ? 1 : 0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        int status = bean.isNormalGoodsSelectAll() ? 3 : 4;
                        requestUpdateGoodsCheckStatus(status,null,bean.getStoreId());
                    }
                }else if (bean.getType() == 8 || bean.getType() == 9){
                    //三方商品展开收起-UI手动控制
                    threeStoreOpenStatus.put(bean.getStoreName(),true);
                    //编辑模式-全选不请求接口，只改状态即可
                    if(getTopBarWidget() != null && getTopBarWidget().isEditMode()){
                        List<ShopCarRecyclerBean> list = threeStoreLists.get(bean.getStoreName());
                        if (list != null && list.size() > 0){
                            for (ShopCarRecyclerBean shopCarRecyclerBean : list) {
                                shopCarRecyclerBean.setOpenItem(true);
                                //按全选状态设置选中
                                DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                                if (goodsInfoBean != null){
                                    goodsInfoBean.setIsCheck(bean.isNormalGoodsSelectAll() ? 1 : 0);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        int status = bean.isNormalGoodsSelectAll() ? 3 : 4;
                        requestUpdateGoodsCheckStatus(status,null,bean.getStoreId());
                    }

                }
            }

            @Override
            public void onStoresCouponClick(List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews) {
                //进货单优惠券点击查看
                if (couponBottomDialog == null) {
                    couponBottomDialog = new ShopCarCouponBottomDialog(getRContext());
                }
                couponBottomDialog.setData(couponViews);
                new XPopup.Builder(getRContext())
                        .asCustom(couponBottomDialog)
                        .show();
            }

            @Override
            public void onChangeGiftClick(MarketingFullGiftLevelBean levelBean, double maxNum, boolean isLevel) {
                //换赠品
                List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> fullGiftDetailListBeans = levelBean.getFullGiftDetailList();
                //判断有没有选中赠品
                boolean hasSelect = false;
                // If any gift is already checked, nothing is restored. With none checked, the
                // cached choice from giftMap is checked again if that gift is still listed in this
                // level.
                for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailListBeans) {
                    if (bean.getGiftGoodsInfoVO().isCheck()){
                        hasSelect = true;
                    }
                }
                if (!hasSelect && giftMap.containsKey(levelBean.getMarketingId())){
                    //没有赠品被选中时，恢复之前缓存选中的赠品
                    String goodsInfoId = giftMap.get(levelBean.getMarketingId());
                    if (!TextUtils.isEmpty(goodsInfoId)){
                        for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean : fullGiftDetailListBeans) {
                            MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVO = bean.getGiftGoodsInfoVO();
                            if (TextUtils.equals(goodsInfoId,giftGoodsInfoVO.getGoodsInfoId())){
                                giftGoodsInfoVO.setCheck(true);
                                break;
                            }
                        }
                    }
                }
                // The dialog reports the chosen gift. It is cached per marketing id and the list
                // is redrawn; no request is sent here, and setSelectMarketGit reapplies the cache
                // after each reload.
                changeGiftBottomDialog = new ShopCarChangeGiftBottomDialog(getRContext());
                changeGiftBottomDialog.setData(levelBean,maxNum,isLevel);
                changeGiftBottomDialog.setListener((marketingId,goodsInfoId) -> {
                    giftMap.put(marketingId,goodsInfoId);
                    adapter.notifyDataSetChanged();
                });
                new XPopup.Builder(getRContext())
                        .asCustom(changeGiftBottomDialog)
                        .show();

            }

            @Override
            public void itemOpenOrClick(ShopCarRecyclerBean bean, boolean isOpen) {
                // isOpen is the section's current state, so every row in the section is set to the
                // inverse. The inverse is also stored (per store, or in wholesaleOpenStatus) so
                // the next merge keeps it.
                if (bean.getType() == 8 || bean.getType() == 9){
                    //三方商品展开收起-UI手动控制
                    List<ShopCarRecyclerBean> list = threeStoreLists.get(bean.getStoreName());
                    if (list != null && list.size() > 0){
                        for (int i = 0;i < list.size();i++) {
                            list.get(i).setOpenItem(!isOpen);
                        }
                        threeStoreOpenStatus.put(bean.getStoreName(),!isOpen);
                    }
                }else {
                    //通常商品展开收起
                    if (validLists != null && validLists.size() > 0){
                        for (int i = 0; i < validLists.size(); i++) {
                            validLists.get(i).setOpenItem(!isOpen);
                        }
                        wholesaleOpenStatus = !isOpen;
                    }
                }
                adapter.notifyDataSetChanged();
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        NoDataView noDataView = new NoDataView(getActivity());
        // A NoDataView is added as the recycler's footer.
        recyclerView.addFooterView(noDataView);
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



    //初始化监听器
    private void initListener(){
        //底部工具条操作
        bottomWidget.setListener(new ShopCarBottomWidget.OnShopCarBottomClick() {
            // Sends two requests with the same code: regular items with status 3 or 4 and store id
            // 0, and broken-lot items. Each success reloads the cart, so two reloads can run.
            @Override
            public void onShopCarSelectAllClick(boolean isSelectAll) {
                //点击全选
                //通常商品
                requestUpdateGoodsCheckStatus(isSelectAll ? 3 : 4,null,0);
                //调拨商品
                requestUpdateBrokenLotCheckStatus(isSelectAll ? 3 : 4,null);
            }

            // Checkout needs an address on the top bar. When there is no top bar at all, the check
            // is skipped. The chain continues in getWareIdSuccess.
            @Override
            public void onCommitClick() {
                //点击结算
                if (getTopBarWidget() != null && getTopBarWidget().getAddressBean() == null){
                    showToast("请选择地址");
                    return;
                }
                getWareId();
            }

            // Edit mode only: every wholesale and third-party row is flagged locally and the list
            // is redrawn. No request is sent.
            @Override
            public void onEditSelectAllClick(boolean isSelectAll) {
                //编辑模式-点击全选
                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null){
                        goodsInfoBean.setIsCheck(isSelectAll ? 1 : 0);
                    }
                }
                Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
                    if (next.getValue() != null && next.getValue().size() > 0){
                        List<ShopCarRecyclerBean> list = next.getValue();
                        for (ShopCarRecyclerBean bean : list) {
                            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                            if (goodsInfoBean != null){
                                goodsInfoBean.setIsCheck(isSelectAll ? 1 : 0);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // Collects checked rows from the wholesale and third-party sections; invalid rows are
            // not included. Nothing is sent when no row is checked.
            @Override
            public void onDeleteClick() {
                //点击进货单删除
                List<String> goodsInfos = new ArrayList<>();
                List<Long> devanningIds = new ArrayList<>();
                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null){
                        if (goodsInfoBean.getIsCheck() == 1){
                            devanningIds.add(goodsInfoBean.getDevanningId());
                            goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
                    if (next.getValue() != null && next.getValue().size() > 0){
                        List<ShopCarRecyclerBean> list = next.getValue();
                        for (ShopCarRecyclerBean bean : list) {
                            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                            if (goodsInfoBean != null){
                                if (goodsInfoBean.getIsCheck() == 1){
                                    devanningIds.add(goodsInfoBean.getDevanningId());
                                    goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
                if (goodsInfos.size() > 0){
                    deleteGoodsFromShopCar(devanningIds,goodsInfos);
                }
            }

            // Gathers checked rows into a single move-to-collect request. The matching delete
            // follows in moveGoods2FollowCallBack once the move succeeds.
            @Override
            public void onGoToCollectClick() {
                //移入收藏
                List<String> goodsInfos = new ArrayList<>();
                List<Long> devanningIds = new ArrayList<>();
                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null){
                        if (goodsInfoBean.getIsCheck() == 1){
                            devanningIds.add(goodsInfoBean.getDevanningId());
                            goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                        }
                    }
                }
                Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
                    if (next.getValue() != null && next.getValue().size() > 0){
                        List<ShopCarRecyclerBean> list = next.getValue();
                        for (ShopCarRecyclerBean bean : list) {
                            DevanningGoodsInfoBean goodsInfoBean = bean.getGoodsInfoBean();
                            if (goodsInfoBean != null){
                                if (goodsInfoBean.getIsCheck() == 1){
                                    goodsInfos.add(goodsInfoBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
                if (goodsInfos.size() > 0){
                    moveGoodsFromShopCarToCollect(devanningIds,goodsInfos);
                }
            }

            // Builds the same item and marketing lists as getOrderCouponData from checked rows,
            // but in a local bean, so the checkout fields are untouched. type 1 asks for
            // full-reduction detail; any other value asks for full-discount detail.
            @Override
            public void discountMoneyDetail(int type) {
                //查看优惠明细
                RequestCommitGoodsBean bean = new RequestCommitGoodsBean();
                bean.setForceConfirm(false);
                bean.setMatchWareHouseFlag(true);
                // Precondition: a logged-in user, because the customer id is read from userBean
                // directly.
                bean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());

                //通常商品列表传参
                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                    if (goodsInfoBean != null && goodsInfoBean.getIsCheck() == 1){
                        //正常商品
                        bean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                        // Only grouped rows send a marketing entry. The entry is kept when the
                        // item has no purchaseNumOfMarketing or its buyCount is within that number
                        // truncated to int. Example: a limit of 5.0 with buyCount 6 drops the
                        // entry, while the item itself is still sent.
                        if (shopCarRecyclerBean.getType() == 0){
                            BigDecimal marketingNum = goodsInfoBean.getPurchaseNumOfMarketing();
                            RequestCommitGoodsBean.TradeMarketingListBean marketing = convertGoodsInfoToTradeMarketing(shopCarRecyclerBean);
                            if (marketingNum != null){
                                int purchaseNumOfMarketing = marketingNum.intValue();
                                if (goodsInfoBean.getBuyCount() <= purchaseNumOfMarketing){
                                    bean.getTradeMarketingList().add(marketing);
                                }
                            }else {
                                bean.getTradeMarketingList().add(marketing);
                            }
                        }
                    }
                }
                //三方商品列表传参
                Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
                    if (next.getValue() != null && next.getValue().size() > 0){
                        List<ShopCarRecyclerBean> list = next.getValue();
                        for (ShopCarRecyclerBean bean1 : list) {
                            DevanningGoodsInfoBean goodsInfoBean = bean1.getGoodsInfoBean();
                            if (goodsInfoBean != null){
                                if (goodsInfoBean.getIsCheck() == 1){
                                    //正常商品
                                    bean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                                    if (bean1.getType() == 9){
                                        BigDecimal marketingNum = goodsInfoBean.getPurchaseNumOfMarketing();
                                        RequestCommitGoodsBean.TradeMarketingListBean marketing = convertGoodsInfoToTradeMarketing(bean1);
                                        if (marketingNum != null){
                                            int purchaseNumOfMarketing = marketingNum.intValue();
                                            if (goodsInfoBean.getBuyCount() <= purchaseNumOfMarketing){
                                                bean.getTradeMarketingList().add(marketing);
                                            }
                                        }else {
                                            bean.getTradeMarketingList().add(marketing);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (type == 1){
                    //满减优惠明细
                    mDiscountMoneyDetailPresenter.ShopCarReductionMoneyDetail(bean);
                }else {
                    //满折优惠明细
                    mDiscountMoneyDetailPresenter.ShopCarDiscountMoneyDetail(bean);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering before super keeps EventBus from holding a reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Refreshes the badge counts and the whole cart; isLogin is handed to the list presenter
     * unchanged. The reload continues in getNewTabShopCarListCallBack, which starts the coupon and
     * marketing requests.
     */
    public void requestData(boolean isLogin) {
        getShopCarStockGoodsCount();
        requestNewShopCarListForStock(isLogin);//获取购物车全部数据
    }

    /**
     *
     * 购物车数量更新接口
     */

    public void getShopCarStockGoodsCount() {
        // The reply reaches GetShopcarGoodsCountSuccess, which writes the cart total and the stock
        // total to the top bar.
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
    }

    /**
     * 请求购物车接口
     */
    private void requestShopCarList(boolean isLogin){
        // Page 0 with size 500 fetches up to 500 rows as one page. The reply goes to
        // getShopCarListCallBack.
        RequestShopcarDataBean bean = new RequestShopcarDataBean();
        bean.setPageNum(0);
        bean.setPageSize(500);
        bean.setGoodsInfoIds(new ArrayList<>());
        bean.setRefresh(true);
        bean.setMatchWareHouseFlag(true);
        mPresenter.getShopCarList(bean,isLogin);
    }

    /**
     * 请求进货单购物车列表
     * @param isLogin
     */
    private void requestShopCarListForStock(boolean isLogin){
        // Sends the same request body as requestShopCarList through the same presenter call.
        RequestShopcarDataBean bean = new RequestShopcarDataBean();
        bean.setPageNum(0);
        bean.setPageSize(500);
        bean.setGoodsInfoIds(new ArrayList<>());
        bean.setRefresh(true);
        bean.setMatchWareHouseFlag(true);
        mPresenter.getShopCarList(bean,isLogin);
    }

    /**
     * 调用新的列表数据接口，适用进货单列表
     * @param isLogin
     */
    private void requestNewShopCarListForStock(boolean isLogin){
        // The list request that requestData uses: one page of up to 500 rows with warehouse
        // matching on, answered in getNewTabShopCarListCallBack.
        RequestShopcarDataBean bean = new RequestShopcarDataBean();
        bean.setPageNum(0);
        bean.setPageSize(500);
        bean.setGoodsInfoIds(new ArrayList<>());
        bean.setRefresh(true);
        bean.setMatchWareHouseFlag(true);
        newTabShopCar2StockListPresenter.getNewTabShopCarListForStock(isLogin,bean);
    }

    /**
     * 请求调拨商品购物车接口
     */
    private void requestBrokenLotList(boolean isLogin){
        // Same paging and flags as the other list requests, sent through the broken-lot list call.
        // Its reply goes to getShopCarBrokenLotListCallBack.
        RequestShopcarDataBean bean = new RequestShopcarDataBean();
        bean.setPageNum(0);
        bean.setPageSize(500);
        bean.setGoodsInfoIds(new ArrayList<>());
        bean.setRefresh(true);
        bean.setMatchWareHouseFlag(true);
        mPresenter.getShopCarBrokenLotList(bean,isLogin);
    }

    /**
     * 请求优惠券数量列表
     */
    private void requestStoresCoupons(List<String> storeIds) {
        // A null or empty id list sends nothing. No coupon reply then arrives, so the caller must
        // count that reply itself through recordShopCarData.
        if (storeIds == null || storeIds.size() == 0) {
            return;
        }
        // Asks for page 0 with up to 100 entries covering the given store ids.
        GetStoresCouponsParams getStoresCouponsParams = new GetStoresCouponsParams(0, 100, storeIds);
        tapShopStoresCouponsPresenter.getNewShopCarStoresCoupons(getStoresCouponsParams);
    }

    /**
     * 根据商品Ids获取满折满赠等活动
     */
    private void requestMarketingByGoodsInfoIds(List<String> goodsInfoIds){
        // The reply goes to getMarketingByGoodsInfoIdsCallBack. That callback attaches the lists
        // to items in responseList and counts one reply toward the merge.
        RequestShopCarMarketsParams bean = new RequestShopCarMarketsParams();
        bean.setGoodsinfos(goodsInfoIds);
        mPresenter.getMarketingByGoodsInfoIds(bean);
    }

    /**
     * 添加商品到购物车
     */
    private void addGoodsToShopCar(String goodsInfoId,int buyCount,String devanningId,double divisorFlag,Long marketingId){
        // Sends the new total quantity, not a difference, with stock verification off; marketingId
        // may be null. The callback reloads the cart whether or not the call succeeded.
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
        followGoods2ShopCarBean.setGoodsNum(buyCount);
        followGoods2ShopCarBean.setDivisorFlag(divisorFlag);
        followGoods2ShopCarBean.setVerifyStock(false);
        followGoods2ShopCarBean.setDevanningId(devanningId);
        followGoods2ShopCarBean.setMarketingid(marketingId);
        mPresenter.addGoodsToShopCar(followGoods2ShopCarBean);
    }

    /**
     * 添加调拨商品到购物车
     */
    private void addBrokenLotToShopCar(String goodsInfoId,int buyCount,double divisorFlag){
        // Same as addGoodsToShopCar, but with no devanning id and no marketing id.
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfoId);
        bean.setGoodsNum(buyCount);
        bean.setDivisorFlag(divisorFlag);
        bean.setVerifyStock(false);
        mPresenter.addBrokenLotToShopCar(bean);
    }

    /**
     * 删除购物车常规商品
     */
    private void deleteGoodsFromShopCar(List<Long> devanningIds,List<String> goodsInfoIds){
        // Both id lists are sent together and are built from the same rows. The callback reloads
        // only on success.
        Delete_Goods2ShopCarBean bean2 = new Delete_Goods2ShopCarBean();
        bean2.setMatchWareHouseFlag(true);
        bean2.setDevanningIds(devanningIds);
        bean2.setGoodsInfoIds(goodsInfoIds);
        mPresenter.deleteGoodsForShopCar(bean2);
    }

    /**
     * 删除购物车调拨商品
     */
    private void deleteBrokenLotFromShopCar(List<String> goodsInfoIds){
        // Broken-lot rows are removed by goodsInfoId only, with warehouse matching on.
        Delete_Goods2ShopCarBean bean2 = new Delete_Goods2ShopCarBean();
        bean2.setMatchWareHouseFlag(true);
        bean2.setGoodsInfoIds(goodsInfoIds);
        mPresenter.deleteBrokenLotForShopCar(bean2);
    }

    /**
     * 批量删除+移入收藏常规商品
     * 移入收藏需要给subType赋值为1
     */
    private void moveGoodsFromShopCarToCollect(List<Long> devanningIds,List<String> goodsInfoIds){
        // The ids are copied into the fields before the request, because moveGoods2FollowCallBack
        // needs the same ids for the follow-up delete. The request body references these field
        // lists.
        this.devanningIds.clear();
        this.devanningIds.addAll(devanningIds);
        this.goodsInfoIds.clear();
        this.goodsInfoIds.addAll(goodsInfoIds);

        Delete_Goods2ShopCarBean bean2 = new Delete_Goods2ShopCarBean();
        bean2.setMatchWareHouseFlag(true);
        bean2.setSubType(1);
        bean2.setDevanningIds(this.devanningIds);
        bean2.setGoodsInfoIds(this.goodsInfoIds);
        mPresenter.moveGoods2Follow(bean2);
    }

    /**
     * 快速修改购物车商品数量
     */
    private void batchUpdateShopCarCount(List<DevanningGoodsInfoBean> list){
        // forceUpdate sets each quantity outright. Price is the marketPrice BigDecimal in string
        // form, and the devanning id is also sent as a string. The purchase-limit dialog uses this
        // call to cut quantities down.
        RequestGoodsDetail_AddGoods2ShopCarBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean();
        bean.setMatchWareHouseFlag(true);
        bean.setForceUpdate(true);
        for (DevanningGoodsInfoBean goodsInfoBean : list) {
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            goodsInfosBean.setBuyCount(goodsInfoBean.getBuyCount());
            goodsInfosBean.setGoodsInfoId(goodsInfoBean.getGoodsInfoId());
            goodsInfosBean.setPrice(goodsInfoBean.getMarketPrice().toString());
            goodsInfosBean.setDevanningId(String.valueOf(goodsInfoBean.getDevanningId()));
            bean.getGoodsInfos().add(goodsInfosBean);
        }
        mPresenter.batchUpdateShopCarNum(bean);
    }

    /**
     * 快速修改调拨商品数量
     */
    private void batchUpdateBrokenLotCount(List<DevanningGoodsInfoBean> list){
        // Same as batchUpdateShopCarCount without the devanning id. The reply goes to
        // batchUpdateBrokenLotNumCallBack, which reloads on success.
        RequestGoodsDetail_AddGoods2ShopCarBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean();
        bean.setMatchWareHouseFlag(true);
        bean.setForceUpdate(true);
        for (DevanningGoodsInfoBean goodsInfoBean : list) {
            RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
            goodsInfosBean.setBuyCount(goodsInfoBean.getBuyCount());
            goodsInfosBean.setGoodsInfoId(goodsInfoBean.getGoodsInfoId());
            goodsInfosBean.setPrice(goodsInfoBean.getMarketPrice().toString());
            bean.getGoodsInfos().add(goodsInfosBean);
        }
        mPresenter.batchUpdateBrokenLotNum(bean);
    }

    /**
     * 常规商品-勾选改变状态
     * @param status 为0或1时按devanningIds更新
     * @param devanningIds
     * @param storeId
     */
    private void requestUpdateGoodsCheckStatus(int status,List<Long> devanningIds,long storeId){
        // Codes used here: 0 and 1 for single rows listed by devanning id, 3 and 4 for select-all
        // and clear-all scoped by storeId. The bottom bar passes storeId 0. For 3 and 4 the id
        // list is left unset.
        RequestShopCarCheckStatusParams bean = new RequestShopCarCheckStatusParams();
        bean.setType(status);
        if (status == 0 || status == 1){

            bean.setDevanningIdList(devanningIds);
        }
        bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
        bean.setStoreId(storeId);
        mPresenter.updateTabShopCarCheckStatus(bean);
    }

    /**
     * 调拨商品-勾选改变状态
     * @param status 为0或1时按goodsInfos更新
     * @param goodsInfos
     */
    private void requestUpdateBrokenLotCheckStatus(int status,List<String> goodsInfos){
        // Same code scheme as requestUpdateGoodsCheckStatus. Single rows are listed by
        // goodsInfoId, and there is no store or customer scope.
        RequestShopCarBrokenLotCheckStatusParams bean = new RequestShopCarBrokenLotCheckStatusParams();
        bean.setType(status);
        if (status == 0 || status == 1){
            bean.setGoodsInfos(goodsInfos);
        }
        mPresenter.updateTabShopCarBrokenLotCheckStatus(bean);
    }

    /**
     * 结算之前校验库存、限购
     */
    private void checkStockAndPurchase(){
        // Collects every checked row from both sections and asks the server to verify stock and
        // purchase limits; saleType is set to 0 on the rows first. checkStockAndPurchaseCallBack
        // then either shows the limit dialog or moves on to the snapshot.
        CheckStockAndPurchaseParams bean = new CheckStockAndPurchaseParams();
        List<DevanningGoodsInfoBean> goodsInfoBeans = new ArrayList<>();
        //获取批发选中商品
        for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
            goodsInfoBean.setSaleType(0);
            if (goodsInfoBean != null && goodsInfoBean.getIsCheck() == 1){
                goodsInfoBeans.add(goodsInfoBean);
            }
        }
        //获取三方选中商品
        Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
            if (next.getValue() != null && next.getValue().size() > 0){
                List<ShopCarRecyclerBean> list = next.getValue();
                for (ShopCarRecyclerBean bean1 : list) {
                    DevanningGoodsInfoBean goodsInfoBean = bean1.getGoodsInfoBean();
                    if (goodsInfoBean != null){
                        goodsInfoBean.setSaleType(0);
                        if (goodsInfoBean.getIsCheck() == 1){
                            goodsInfoBeans.add(goodsInfoBean);
                        }
                    }
                }
            }
        }
        bean.setCheckPure(goodsInfoBeans);
        bean.setSubType(1);//进货单购物车结算固定是1
        mPresenter.checkStockAndPurchase(bean);
    }
    /*
     *获取wareid
     */
    private void getWareId() {
        // The city code comes from the top bar's address, which onCommitClick has already required
        // when a top bar exists. The reply goes to getWareIdSuccess or getWareIdFailed.
        RequestGetWareIdBean requestGetWareIdBean=new RequestGetWareIdBean();
        requestGetWareIdBean.setShowLoad(true);
        if (getTopBarWidget() != null){
            requestGetWareIdBean.setCityCode(getTopBarWidget().getAddressBean().getCityId());
        }
        getWareIdPresenter.getWareId(requestGetWareIdBean);

    }
    /**
     * 获取订单快照数据，优惠券跳转需返回
     */
    private void getOrderCouponData() {
        // Blocks a second snapshot request while one is pending. The flag is cleared on a failed
        // or empty snapshot, on commit result and in onAllError.
        if (isLoadingCommit){
            showToast("订单快照生成中，请勿重复提交");
            return;
        }
        // The flag is set before the body is built, so a quick second press is refused even while
        // this first call is still running.
        isLoadingCommit = true;
        // A fresh bean is built for each attempt. It is kept in a field because the commit step
        // and the order screen reuse it.
        requestCommitGoodsBean = new RequestCommitGoodsBean();
        requestCommitGoodsBean.setForceConfirm(false);
        requestCommitGoodsBean.setMatchWareHouseFlag(true);
        requestCommitGoodsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        //正常商品
        for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
            DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
            if (goodsInfoBean != null && goodsInfoBean.getIsCheck() == 1){
                //正常商品
                requestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                if (shopCarRecyclerBean.getType() == 0){
                    BigDecimal marketingNum = goodsInfoBean.getPurchaseNumOfMarketing();
                    RequestCommitGoodsBean.TradeMarketingListBean marketing = convertGoodsInfoToTradeMarketing(shopCarRecyclerBean);
                    if (marketingNum != null){
                        int purchaseNumOfMarketing = marketingNum.intValue();
                        if (goodsInfoBean.getBuyCount() <= purchaseNumOfMarketing){
                            requestCommitGoodsBean.getTradeMarketingList().add(marketing);
                        }
                    }else {
                        requestCommitGoodsBean.getTradeMarketingList().add(marketing);
                    }
                }
            }
        }
        //三方商品
        Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
            if (next.getValue() != null && next.getValue().size() > 0){
                List<ShopCarRecyclerBean> list = next.getValue();
                for (ShopCarRecyclerBean bean1 : list) {
                    DevanningGoodsInfoBean goodsInfoBean = bean1.getGoodsInfoBean();
                    if (goodsInfoBean != null && goodsInfoBean.getIsCheck() == 1){
                        //正常商品
                        requestCommitGoodsBean.getTradeItems().add(convertGoodsInfoToTradeItem(goodsInfoBean));
                        if (bean1.getType() == 9){
                            BigDecimal marketingNum = goodsInfoBean.getPurchaseNumOfMarketing();
                            RequestCommitGoodsBean.TradeMarketingListBean marketing = convertGoodsInfoToTradeMarketing(bean1);
                            if (marketingNum != null){
                                int purchaseNumOfMarketing = marketingNum.intValue();
                                if (goodsInfoBean.getBuyCount() <= purchaseNumOfMarketing){
                                    requestCommitGoodsBean.getTradeMarketingList().add(marketing);
                                }
                            }else {
                                requestCommitGoodsBean.getTradeMarketingList().add(marketing);
                            }
                        }
                    }
                }
            }
        }
        // The reply arrives in getOrderCouponDataCallBack, which moves on to commit only when the
        // snapshot is non-null.
        mPresenter.getOrderCouponData(requestCommitGoodsBean);
    }

    /**
     * 商品去结算
     */
    private void commitShopCarGoodsAll(){
        // Sends the exact bean the snapshot was built from, so both steps cover the same items and
        // marketing.
        mPresenter.commitShopCarGoodsAll(requestCommitGoodsBean);
    }

    /**
     * list转换为活动参数
     */
    private RequestCommitGoodsBean.TradeMarketingListBean convertGoodsInfoToTradeMarketing(ShopCarRecyclerBean shopCarRecyclerBean){
        // Returns an empty bean when the row has no group, no marketingVO, or the group has not
        // reached a level; callers add it anyway. When the level is reached, it carries this row's
        // goodsInfoId, the marketing id and the level id for marketingType 0 (reduction), 1
        // (discount) or 2 (gift).
        RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingListBean = new RequestCommitGoodsBean.TradeMarketingListBean();
        MarketingGroupBean marketingGroupBean = shopCarRecyclerBean.getMarketingGroupBean();
        if (marketingGroupBean != null && marketingGroupBean.getMarketingVO() != null){
            MarketingBean marketingBean = marketingGroupBean.getMarketingVO();
            if (marketingGroupBean.getReachLevel()){//达到等级
                if (shopCarRecyclerBean.getGoodsInfoBean() != null){
                    tradeMarketingListBean.getSkuIds().add(shopCarRecyclerBean.getGoodsInfoBean().getGoodsInfoId());
                }
                tradeMarketingListBean.setMarketingId(String.valueOf(marketingBean.getMarketingId()));
                if (marketingBean.getMarketingType() == 0 && marketingGroupBean.getCurrentFullReductionLevel() != null){
                    tradeMarketingListBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullReductionLevel().getReductionLevelId()));
                }else if (marketingBean.getMarketingType() == 1 && marketingGroupBean.getCurrentFullDiscountLevel() != null){
                    tradeMarketingListBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullDiscountLevel().getDiscountLevelId()));
                }else if (marketingBean.getMarketingType() == 2 && marketingGroupBean.getCurrentFullGiftLevel() != null){
                    tradeMarketingListBean.setMarketingLevelId(String.valueOf(marketingGroupBean.getCurrentFullGiftLevel().getGiftLevelId()));
                    List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> fullGiftDetailBeans = marketingGroupBean.getCurrentFullGiftLevel().getFullGiftDetailList();
                    if (fullGiftDetailBeans != null){
                        // giftType 1 sends only checked gifts, as set by setSelectMarketGit or the
                        // gift dialog. Other gift types send every listed gift. In both cases only
                        // gifts with goodsStatus 0 are sent.
                        if (marketingGroupBean.getCurrentFullGiftLevel().getGiftType() == 1){
                            //只传选中的有效赠品
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean detailBean : fullGiftDetailBeans) {
                                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVO = detailBean.getGiftGoodsInfoVO();
                                if (giftGoodsInfoVO.isCheck() ){
                                    if (giftGoodsInfoVO.getGoodsStatus() == 0){
                                        tradeMarketingListBean.getGiftSkuIds().add(giftGoodsInfoVO.getGoodsInfoId());//赠品Id
                                    }
                                }
                            }
                        }else {
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean detailBean : fullGiftDetailBeans) {
                                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfoVO = detailBean.getGiftGoodsInfoVO();
                                if (giftGoodsInfoVO.getGoodsStatus() == 0){
                                    tradeMarketingListBean.getGiftSkuIds().add(giftGoodsInfoVO.getGoodsInfoId());//赠品Id
                                }
                            }
                        }
                    }
                }


            }
        }
        return tradeMarketingListBean;
    }

    /**
     * list转换为商品参数
     */
    private RequestCommitGoodsBean.TradeItemsBean convertGoodsInfoToTradeItem(DevanningGoodsInfoBean goodsInfoBeans){
        // Builds one trade line per checked row. num is the raw buyCount in the row's own unit,
        // and the devanning id is sent as a string.
        RequestCommitGoodsBean.TradeItemsBean bean = new RequestCommitGoodsBean.TradeItemsBean();
        bean.setErpSkuNo(goodsInfoBeans.getErpGoodsInfoNo());
        bean.setNum(goodsInfoBeans.getBuyCount());
        bean.setSkuId(goodsInfoBeans.getGoodsInfoId());
        bean.setDevanningskuId(String.valueOf(goodsInfoBeans.getDevanningId()));
        bean.setParentGoodsInfoId(goodsInfoBeans.getParentGoodsInfoId());
        bean.setCompanyType(goodsInfoBeans.getCompanyType());
        bean.setStoreId(goodsInfoBeans.getStoreId());
        return bean;
    }

    /**
     * Server errors only stop the refresh and load spinners, each after 100 ms.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity b, String url) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void onAllError(Throwable e) {
        // Clears isLoadingCommit so checkout can be tried again after any failure in the chain,
        // then stops the spinners.
        super.onAllError(e);
        isLoadingCommit = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void getCombineShopCarDataCallBack(boolean isSuccess, BaseResCallBack back) {

    }

    @Override
    public void getShopCarListCallBack(boolean success, BaseResCallBack back) {

    }

    @Override
    public void getShopCarBrokenLotListCallBack(boolean success, BaseResCallBack<TabShopCarResponse> back) {

    }

    @Override
    public void getShopCarDevanningListCallBack(boolean success, BaseResCallBack<TabShopCarResponse> back) {

    }

    /**
     * Reloads even on failure, so the row falls back to the quantity the server holds, and then
     * shows the error message.
     */
    @Override
    public void addGoodsToShopCarCallBack(boolean success, BaseResCallBack back) {
        requestData(true);
        if (!success) {
            showToast(back.getMessage());
        }
    }

    @Override
    public void addDevanningToShopCarCallBack(boolean success, BaseResCallBack back) {

    }

    @Override
    public void addBrokenLotToShopCarCallBack(boolean success, BaseResCallBack back) {
        requestData(true);
        if (!success) {
            showToast(back.getMessage());
        }
    }

    /**
     * Reloads only on success; a failure leaves the list as it was and shows the message.
     */
    @Override
    public void deleteGoodsForShopCarCallBack(boolean success, BaseResCallBack back) {
        if (success) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void deleteDevanningForShopCarCallBack(boolean success, BaseResCallBack back) {

    }

    @Override
    public void deleteBrokenLotForShopCarCallBack(boolean success, BaseResCallBack back) {
        if (success) {
            requestData(true);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void singleEnjoyStockForPOSTCallBack(boolean success, BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack back) {

    }

    @Override
    public void updateTabShopCarDevanningCheckStatusCallBack(boolean success, BaseResCallBack back) {

    }

    @Override
    public void batchUpdateDevanningNumCallBack(boolean success, BaseResCallBack back) {

    }

    /**
     * On success, deletes the ids stored by moveGoodsFromShopCarToCollect. That delete's own
     * callback then reloads the cart.
     */
    @Override
    public void moveGoods2FollowCallBack(boolean success, BaseResCallBack back) {
        if (success) {
            deleteGoodsFromShopCar(devanningIds,goodsInfoIds);
        } else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void moveDevanningGoods2FollowCallBack(boolean success, BaseResCallBack back) {

    }

    /**
     * 记录数据
     */
    private void recordShopCarData() {
        // Each of the two follow-up replies calls this once, or a caller calls it directly when a
        // request was skipped. Example: a list reply with grouped items sends both requests;
        // coupons arrive (count 1), marketing arrives (count 2), the merge runs and the count
        // returns to 0.
        responseNum++;
        //商品活动和店铺优惠券两个请求都返回后再合并数据
        if (responseNum == 2){
            responseNum = 0;
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
            // The merge reads responseList and the coupon fields that were just filled, and the
            // adapter redraw must come after it. The posted event carries 0 to any subscriber that
            // tracks the cart count.
            combineAllData();
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        }
    }

    /**
     * 合并批发商品和三方商品数据
     */
    private void combineAllData() {
        // Rebuilds every derived list from responseList and the coupon fields, while expand states
        // and giftMap carry over. The response key "shopCarts" is the wholesale section; every
        // other key is a third-party store whose name is that key.
        validLists.clear();
        invalidList.clear();
        threeStoreLists.clear();

        Map<String,Boolean> threeStoreMap = new HashMap<>();//三方仓库-是否选中状态-所有商品

        Map<String,TabShopCarResponse.PriceInfoBean> threeStorePriceMap = new HashMap<>();//三方仓库-满减优惠信息

        boolean isAllSelect = true;//三方商品是否全部选中
        boolean wholesaleAllSelect = true;//批发仓库是否全部选中
        // Adds up checked rows with goodsStatus 0 as buyCount times divisorFlag, plus gifts from
        // getGiftNum. Example: 3 units at divisorFlag 0.5 add 1.5, and a reached group giving 2
        // gifts adds 2, for 3.5.
        double totalMoney = 0.00;//选中商品总数量，含赠品
        TabShopCarResponse.PriceInfoBean priceInfoOfWholesale = null;//批发-满减优惠信息
        shopCarBeans.clear();
        // Reset once per merge. Every store, wholesale or third-party, then adds its gifts
        // on top of it.
        giftGoodsCount = 0;
        if (responseList != null && responseList.size() > 0) {
            for (TabShopCarResponse shopCarResponse : responseList) {
                String key = shopCarResponse.getKey();
                // Wholesale branch: rows inside marketing groups become type 0, ungrouped rows
                // become type 1, or type 3 when their goodsStatus is not 0.
                if (key.equals("shopCarts")){
                    //批发商品
                    List<ShopCarRecyclerBean> normalGoodsMarketingList = new ArrayList<>();//正常商品--非优惠
                    List<ShopCarRecyclerBean> normalGoodsMarketingListMarketing = new ArrayList<>();//正常商品--被优惠
                    if (shopCarResponse != null){
                        List<MarketingGroupBean> marketingGroupCards = shopCarResponse.getMarketingGroupCards();
                        if (marketingGroupCards != null) {
                            for (MarketingGroupBean bean : marketingGroupCards) {
                                // Within a group, the first row shows the group title and the last
                                // row closes it. Each row keeps a link to its group so checkout
                                // can build its marketing entry.
                                if (bean.getDevanningGoodsInfoVOList() != null) {
                                    int size = bean.getDevanningGoodsInfoVOList().size();
                                    for (int i = 0; i < size; i++) {
                                        DevanningGoodsInfoBean goodsInfoBean = bean.getDevanningGoodsInfoVOList().get(i);
                                        //处理活动商品数据
                                        if (bean.getMarketingVO() != null) {
                                            goodsInfoBean.setMarketingId(bean.getMarketingVO().getMarketingId());
                                        }
                                        ShopCarRecyclerBean normalBean = new ShopCarRecyclerBean();
                                        normalBean.setTab(1);
                                        normalBean.setType(0);
                                        normalBean.setStoreName(key);
                                        normalBean.setStoreId(goodsInfoBean.getStoreId());
                                        normalBean.setGoodsInfoBean(goodsInfoBean);
                                        if (i == 0){
                                            normalBean.setShowMarketGoodsTitle(true);
                                        }
                                        if (i == size - 1){
                                            normalBean.setMarketGoodsLastItem(true);
                                        }
                                        normalBean.setMarketingGroupBean(bean);//维护关系-活动和商品
                                        normalGoodsMarketingListMarketing.add(normalBean);
                                        // Only checked rows with goodsStatus 0 count toward the
                                        // total.
                                        if (goodsInfoBean.getIsCheck() == 1 && goodsInfoBean.getGoodsStatus() == 0) {
                                            //累计选中商品数量
                                            totalMoney += goodsInfoBean.getBuyCount() * goodsInfoBean.getDivisorFlag();
                                        }
                                    }
                                    //处理活动的赠品数量
                                    totalMoney += getGiftNum(bean);
                                    Log.i("TestGift","getGiftNum = " + getGiftNum(bean));
                                    // getGiftNum only reads the group, so each call here returns
                                    // the same number for that group.
                                    giftGoodsCount += getGiftNum(bean);
                                }
                            }
                        }
                        if (shopCarResponse.getNoHaveGoodsInfoVOList() != null){
                            for (DevanningGoodsInfoBean goodsInfoBean : shopCarResponse.getNoHaveGoodsInfoVOList()) {
                                ShopCarRecyclerBean normalBean = new ShopCarRecyclerBean();
                                normalBean.setTab(1);
                                // A goodsStatus of 0 gives a live type 1 row. Any other status
                                // sends the row to the invalid list as type 3.
                                if (goodsInfoBean.getGoodsStatus() == 0){
                                    normalBean.setType(1);
                                    normalBean.setGoodsInfoBean(goodsInfoBean);
                                    normalBean.setStoreId(goodsInfoBean.getStoreId());
                                    normalBean.setStoreName(key);
                                    normalGoodsMarketingList.add(normalBean);
                                }else {
                                    normalBean.setType(3);
                                    normalBean.setGoodsInfoBean(goodsInfoBean);
                                    normalBean.setStoreId(goodsInfoBean.getStoreId());
                                    normalBean.setStoreName(key);
                                    invalidList.add(normalBean);
                                }
                                if (goodsInfoBean.getIsCheck() == 1 && goodsInfoBean.getGoodsStatus() == 0) {
                                    //累计选中商品数量
                                    totalMoney += goodsInfoBean.getBuyCount() * goodsInfoBean.getDivisorFlag();
                                }
                            }
                        }
                    }

                    if (normalGoodsMarketingList.size() > 0){
                        normalGoodsMarketingList.get(0).setShowNormalGoodsTitle(true);
                    }
                    // Gift check flags are set before the rows are published, so both the adapter
                    // and checkout see the chosen gift.
                    setSelectMarketGit(normalGoodsMarketingListMarketing);
                    // Grouped rows come first and ungrouped rows after, which matches the title
                    // flags set above.
                    validLists.addAll(normalGoodsMarketingListMarketing);
                    validLists.addAll(normalGoodsMarketingList);
                    for (ShopCarRecyclerBean normalGoodsMarketing : validLists) {
                        normalGoodsMarketing.setOpenItem(wholesaleOpenStatus);
                        DevanningGoodsInfoBean goodsInfoBean = normalGoodsMarketing.getGoodsInfoBean();
                        //购买数量为0的商品取消勾选
                        if (goodsInfoBean != null && goodsInfoBean.getBuyCount() == 0){
                            goodsInfoBean.setIsCheck(0);
                        }
                        // Any row with isCheck 0, including rows just reset for zero quantity,
                        // clears the wholesale all-selected flag. Rows marked 2 do not clear it.
                        if (wholesaleAllSelect && goodsInfoBean != null && goodsInfoBean.getIsCheck() == 0){
                            wholesaleAllSelect = false;
                        }
                    }
                    if (validLists.size() > 0){
                        //放第一个
                        validLists.get(0).setFirstItem(true);
                        // Row 0 carries the section header state: the select-all flag and the
                        // merged wholesale store coupons.
                        validLists.get(0).setNormalGoodsSelectAll(wholesaleAllSelect);
                        //第一个放店铺优惠券
                        if (storeCouponsList != null && storeCouponsList.size() > 0){
                            validLists.get(0).setCouponsList(storeCouponsList);
                        }
                        // With a single row, the same row is both first and last.
                        validLists.get(validLists.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(validLists);

                    //记录批发-满减优惠信息
                    if (shopCarResponse != null && shopCarResponse.getPriceInfoOfWholesale() != null){
                        priceInfoOfWholesale = shopCarResponse.getPriceInfoOfWholesale();
                    }
                    // Runs after validLists is filled, because it scans that list for rows with
                    // divisorFlag 1.
                    handleBuyCount(normalGoodsMarketingList);
                }else {
                    //三方商品
                    List<ShopCarRecyclerBean> shopGoodsMarketingList = new ArrayList<>();//三方商品
                    List<ShopCarRecyclerBean> shopGoodsMarketingMarketing = new ArrayList<>();//三方商品-活动
                    List<ShopCarRecyclerBean> threeStoreList = new ArrayList<>();//三方商品
                    // Same shape as the wholesale branch. Grouped rows become type 9, ungrouped
                    // rows become type 8, and ungrouped rows with goodsStatus 2 or 4 become
                    // invalid type 3.
                    List<MarketingGroupBean> marketingGroupCards = shopCarResponse.getMarketingGroupCards();
                    if (marketingGroupCards != null) {
                        for (MarketingGroupBean bean : marketingGroupCards) {
                            if (bean.getDevanningGoodsInfoVOList() != null) {
                                int size = bean.getDevanningGoodsInfoVOList().size();
                                for (int i = 0; i < size; i++) {
                                    DevanningGoodsInfoBean goodsInfoBean = bean.getDevanningGoodsInfoVOList().get(i);
                                    if (bean.getMarketingVO() != null) {
                                        goodsInfoBean.setMarketingId(bean.getMarketingVO().getMarketingId());
                                    }
                                    ShopCarRecyclerBean normalBean = new ShopCarRecyclerBean();
                                    normalBean.setTab(1);
                                    normalBean.setType(9);
                                    normalBean.setStoreName(key);
                                    normalBean.setStoreId(goodsInfoBean.getStoreId());
                                    normalBean.setGoodsInfoBean(goodsInfoBean);
                                    if (i == 0){
                                        normalBean.setShowMarketGoodsTitle(true);
                                    }
                                    if (i == size - 1){
                                        normalBean.setMarketGoodsLastItem(true);
                                    }
                                    normalBean.setMarketingGroupBean(bean);//维护关系-活动和商品
                                    shopGoodsMarketingMarketing.add(normalBean);
                                    if (goodsInfoBean.getIsCheck() == 1 && goodsInfoBean.getGoodsStatus() == 0) {
                                        totalMoney += goodsInfoBean.getBuyCount() * goodsInfoBean.getDivisorFlag();
                                    }
                                }
                                //处理活动的赠品数量
                                totalMoney += getGiftNum(bean);
                                giftGoodsCount += getGiftNum(bean);
                            }
                        }
                    }
                    //处理无活动商品数据
                    if (shopCarResponse != null && shopCarResponse.getNoHaveGoodsInfoVOList() != null) {
                        for (DevanningGoodsInfoBean goodsInfoBean : shopCarResponse.getNoHaveGoodsInfoVOList()) {
                            ShopCarRecyclerBean normalBean = new ShopCarRecyclerBean();
                            normalBean.setTab(1);
                            if (goodsInfoBean.getGoodsStatus() != 2 && goodsInfoBean.getGoodsStatus() != 4){
                                normalBean.setType(8);
                                // Rows whose status is not 0 stay in the store list but get
                                // isCheck 2. The unchecked test below and the total both skip
                                // them.
                                if (goodsInfoBean.getGoodsStatus() != 0){
                                    goodsInfoBean.setIsCheck(2);
                                }
                                normalBean.setGoodsInfoBean(goodsInfoBean);
                                normalBean.setStoreName(key);
                                normalBean.setStoreId(goodsInfoBean.getStoreId());
                                threeStoreList.add(normalBean);
                            }else {
                                normalBean.setType(3);
                                normalBean.setGoodsInfoBean(goodsInfoBean);
                                normalBean.setStoreName(key);
                                normalBean.setStoreId(goodsInfoBean.getStoreId());
                                invalidList.add(normalBean);
                            }
                            if (goodsInfoBean.getIsCheck() == 1 && goodsInfoBean.getGoodsStatus() == 0) {
                                // Here buyCount is added as is, without the divisorFlag factor.
                                totalMoney += goodsInfoBean.getBuyCount();
                            }
                        }
                    }
                    if (threeStoreList.size() > 0){
                        threeStoreList.get(0).setShowNormalGoodsTitle(true);
                    }
                    setSelectMarketGit(shopGoodsMarketingMarketing);
                    shopGoodsMarketingList.addAll(shopGoodsMarketingMarketing);
                    shopGoodsMarketingList.addAll(threeStoreList);
                    threeStoreLists.put(key,shopGoodsMarketingList);
                    // Each store starts as all checked. findUnCheck stops at the first row with
                    // isCheck 0, and from then on isAllSelect stays false for the bottom bar.
                    threeStoreMap.put(key,true);//初始全部选中

                    boolean findUnCheck = false;
                    for (ShopCarRecyclerBean shopGoods : shopGoodsMarketingList) {
                        //三方商品默认展开
                        if (threeStoreOpenStatus.get(key) == null){
                            threeStoreOpenStatus.put(key,true);
                        }
                        shopGoods.setOpenItem(threeStoreOpenStatus.get(key));
                        DevanningGoodsInfoBean goodsInfoBean = shopGoods.getGoodsInfoBean();
                        //购买数量为0的商品取消勾选
                        if (goodsInfoBean != null && goodsInfoBean.getBuyCount() == 0){
                            goodsInfoBean.setIsCheck(0);
                        }
                        if (!findUnCheck && goodsInfoBean.getIsCheck() == 0) {
                            //判断-某个商品未选中
                            threeStoreMap.put(key,false);
                            findUnCheck = true;
                            isAllSelect = false;
                        }
                    }
                    if (shopGoodsMarketingList.size() > 0){
                        //放第一个
                        shopGoodsMarketingList.get(0).setFirstItem(true);
                        //判断优惠券是否存在
                        if (shopStoreMap.size() > 0){
                            Iterator<Map.Entry<String, List<CouponsCenterBean.CouponViewsBean.ContentBean>>> iterator = shopStoreMap.entrySet().iterator();
                            while (iterator.hasNext()){
                                Map.Entry<String, List<CouponsCenterBean.CouponViewsBean.ContentBean>> next = iterator.next();
                                if (next.getKey().equals(key)){
                                    List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViewsBeans = next.getValue();
                                    //第一个放优惠券，平台优惠券在前
                                    if (pintaiList.size() > 0){
                                        couponViewsBeans.addAll(0,pintaiList);
                                    }
                                    shopGoodsMarketingList.get(0).setCouponsList(couponViewsBeans);
                                }
                            }
                        }
                        shopGoodsMarketingList.get(0).setNormalGoodsSelectAll(threeStoreMap.get(key));
                        shopGoodsMarketingList.get(shopGoodsMarketingList.size() - 1).setLastItem(true);
                    }
                    shopCarBeans.addAll(shopGoodsMarketingList);

                    //记录三方-满减优惠信息
                    if (shopCarResponse != null && shopCarResponse.getPriceInfoOfWholesale() != null){
                        // Each store's price block is kept by key and summed after the loop.
                        threeStorePriceMap.put(key,shopCarResponse.getPriceInfoOfWholesale());
                    }
                }
            }
            // The bottom select-all is on only when every store and the wholesale section are
            // fully checked. With no responses, both flags stay true.
            bottomWidget.setCheckStatus(isAllSelect && wholesaleAllSelect);
        }else {
            bottomWidget.setCheckStatus(isAllSelect && wholesaleAllSelect);
        }
        // Only the first invalid row goes into shopCarBeans. It is marked first and last and
        // carries the count; onExpandInvalid adds the rest.
        if (invalidList.size() > 0){
            invalidList.get(0).setFirstItem(true);
            invalidList.get(0).setLastItem(true);
            invalidList.get(0).setInvalidGoodsNum(invalidList.size());
            invalidList.get(invalidList.size() - 1).setLastItem(true);
            shopCarBeans.add(invalidList.get(0));
        }
        //添加购物车为空item
        if (shopCarBeans.size() <= 0){
            ShopCarRecyclerBean normalBean = new ShopCarRecyclerBean();
            normalBean.setTab(1);
            normalBean.setType(5);
            shopCarBeans.add(normalBean);
            bottomWidget.setVisibility(View.GONE);
        }else {
            bottomWidget.setVisibility(View.VISIBLE);
        }
        //批发满减信息为空时置零
        if (priceInfoOfWholesale == null){
            priceInfoOfWholesale = new TabShopCarResponse.PriceInfoBean();
            priceInfoOfWholesale.setPayableAmount(BigDecimal.ZERO);
            priceInfoOfWholesale.setProfitAmount(BigDecimal.ZERO);
            priceInfoOfWholesale.setProfitAmountOfDiscount(BigDecimal.ZERO);
            priceInfoOfWholesale.setProfitAmountOfReduce(BigDecimal.ZERO);
            priceInfoOfWholesale.setTotalAmount(BigDecimal.ZERO);
        }
        //合并三方满减信息
        TabShopCarResponse.PriceInfoBean threeStorePrice = new TabShopCarResponse.PriceInfoBean();
        threeStorePrice.setPayableAmount(BigDecimal.ZERO);
        threeStorePrice.setProfitAmount(BigDecimal.ZERO);
        threeStorePrice.setProfitAmountOfDiscount(BigDecimal.ZERO);
        threeStorePrice.setProfitAmountOfReduce(BigDecimal.ZERO);
        threeStorePrice.setTotalAmount(BigDecimal.ZERO);

        // Store totals are summed field by field as BigDecimal. Example: a wholesale payable of
        // 100.00 and stores of 30.00 and 20.50 give 150.50 in allDiscountPrice.
        if (threeStorePriceMap.size() > 0){
            for (Map.Entry<String, TabShopCarResponse.PriceInfoBean> entry :
                    threeStorePriceMap.entrySet()){
                TabShopCarResponse.PriceInfoBean threeStorePrice1 = entry.getValue();
                if (threeStorePrice1 != null){
                    threeStorePrice.setPayableAmount(threeStorePrice.getPayableAmount().add(threeStorePrice1.getPayableAmount()));
                    threeStorePrice.setProfitAmount(threeStorePrice.getProfitAmount().add(threeStorePrice1.getProfitAmount()));
                    threeStorePrice.setProfitAmountOfDiscount(threeStorePrice.getProfitAmountOfDiscount().add(threeStorePrice1.getProfitAmountOfDiscount()));
                    threeStorePrice.setProfitAmountOfReduce(threeStorePrice.getProfitAmountOfReduce().add(threeStorePrice1.getProfitAmountOfReduce()));
                    threeStorePrice.setTotalAmount(threeStorePrice.getTotalAmount().add(threeStorePrice1.getTotalAmount()));
                }
            }
        }
        //合并全部
        TabShopCarResponse.PriceInfoBean allDiscountPrice = new TabShopCarResponse.PriceInfoBean();
        allDiscountPrice.setPayableAmount(priceInfoOfWholesale.getPayableAmount().add(threeStorePrice.getPayableAmount()));
        allDiscountPrice.setProfitAmount(priceInfoOfWholesale.getProfitAmount().add(threeStorePrice.getProfitAmount()));
        allDiscountPrice.setProfitAmountOfDiscount(priceInfoOfWholesale.getProfitAmountOfDiscount().add(threeStorePrice.getProfitAmountOfDiscount()));
        allDiscountPrice.setProfitAmountOfReduce(priceInfoOfWholesale.getProfitAmountOfReduce().add(threeStorePrice.getProfitAmountOfReduce()));
        allDiscountPrice.setTotalAmount(priceInfoOfWholesale.getTotalAmount().add(threeStorePrice.getTotalAmount()));
        // The bottom bar receives the combined prices together with the quantity total, gifts
        // included.
        bottomWidget.setData(allDiscountPrice,totalMoney);
    }

    /**
     * 统一处理购买数量
     */
    private void handleBuyCount(List<ShopCarRecyclerBean> normalGoodsList){
        // Pairs each validLists row with divisorFlag exactly 1 with the first ungrouped wholesale
        // row of the same goodsInfoId whose divisorFlag is below 1. Each row then gets the other's
        // count in its own unit. Example: a split row of 5 at 0.25 gives the whole row ceil(1.25)
        // = 2, and a whole row of 3 gives the split row (int)(3 / 0.25) = 12.
        for (ShopCarRecyclerBean bean : validLists) {
            //整件商品
            DevanningGoodsInfoBean goodsInfoBean1 = bean.getGoodsInfoBean();
            //同一商品的拆零商品
            DevanningGoodsInfoBean goodsInfoBean2 = null;
            if (goodsInfoBean1 == null || goodsInfoBean1.getDivisorFlag() != 1){
                goodsInfoBean1 = null;
            }
            if (goodsInfoBean1 != null){
                for (ShopCarRecyclerBean bean1 : normalGoodsList) {
                    DevanningGoodsInfoBean goodsInfoBean3 = bean1.getGoodsInfoBean();
                    if (goodsInfoBean3 != null){
                        if (goodsInfoBean3.getDivisorFlag() < 1){
                            if (TextUtils.equals(goodsInfoBean1.getGoodsInfoId(),goodsInfoBean3.getGoodsInfoId())){
                                goodsInfoBean2 = goodsInfoBean3;
                                break;
                            }
                        }
                    }
                }
            }
            if (goodsInfoBean1 != null && goodsInfoBean2 != null){
                //算出互换的购买数量
                goodsInfoBean1.setBuyOtherCount((int) Math.ceil(goodsInfoBean2.getBuyCount() * goodsInfoBean2.getDivisorFlag()));
                goodsInfoBean2.setBuyOtherCount((int) (goodsInfoBean1.getBuyCount()/ goodsInfoBean2.getDivisorFlag()));
            }
        }
    }
    /**
     * 设置赠品的选中状态
     * @param marketingBeans
     */
    private void setSelectMarketGit(List<ShopCarRecyclerBean> marketingBeans){
        // For each full-gift row (marketingType 2), it checks the cached gift from giftMap again
        // if that gift is in the current level with goodsStatus 0. It drops the cache entry when
        // that gift is listed with another status. Otherwise it checks the first gift with
        // goodsStatus 0. Rows of the same group repeat this work on the same group object.
        boolean findGift;//是否找到缓存中仍有效的赠品
        for (ShopCarRecyclerBean normalGoodsMarketing : marketingBeans) {
            MarketingGroupBean bean = normalGoodsMarketing.getMarketingGroupBean();
            if (bean != null && bean.getMarketingVO() != null && bean.getMarketingVO().getMarketingType() == 2){
                findGift = false;//未找到
                Iterator<Map.Entry<Long, String>> iterator = giftMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<Long, String> next = iterator.next();
                    if (next.getKey().longValue() == bean.getMarketingVO().getMarketingId()){
                        //拿到之前选中的赠品Id
                        String goodsInfoId = next.getValue();
                        if (bean.getCurrentFullGiftLevel() != null && bean.getCurrentFullGiftLevel().getFullGiftDetailList() != null){
                            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean fullGiftDetailBean : bean.getCurrentFullGiftLevel().getFullGiftDetailList()) {
                                if (fullGiftDetailBean.getGiftGoodsInfoVO().getGoodsInfoId().equals(goodsInfoId)){
                                    if (fullGiftDetailBean.getGiftGoodsInfoVO().getGoodsStatus() == 0){
                                        fullGiftDetailBean.getGiftGoodsInfoVO().setCheck(true);
                                        findGift = true;//已经存在
                                        break;
                                    }else {
                                        //赠品已失效，清除map缓存
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                if (!findGift && bean.getCurrentFullGiftLevel() != null && bean.getCurrentFullGiftLevel().getFullGiftDetailList() != null){
                    //默认选中第一个有效赠品
                    for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean fullGiftDetailBean : bean.getCurrentFullGiftLevel().getFullGiftDetailList()) {
                        if (fullGiftDetailBean.getGiftGoodsInfoVO().getGoodsStatus() == 0){
                            fullGiftDetailBean.getGiftGoodsInfoVO().setCheck(true);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Counts gifts only for reached full-gift groups. giftType 1 yields 1, or the fold truncated
     * when the fold is above 1 (2.5 gives 2). Other gift types sum over gifts with goodsStatus 0:
     * productNum times fold, truncated, when the fold is above 1 (2 at fold 3 gives 6), otherwise
     * 1 per gift. A null current level yields 0.
     */
    private int getGiftNum(MarketingGroupBean bean) {
        int num = 0;
        if (bean.getReachLevel()) {
            if (bean.getMarketingVO() != null && bean.getMarketingVO().getMarketingType() == 2) {

                MarketingFullGiftLevelBean currentFullGiftLevel = bean.getCurrentFullGiftLevel();

                if (currentFullGiftLevel != null && currentFullGiftLevel.getGiftType() == 1) {

                    //赠品多倍
                    if (bean.getReMarketingFold() > 1.0) {

                        return Math.max((int) (1 * bean.getReMarketingFold()), 1);

                    } else {
                        return 1;
                    }

                } else {
                    if (currentFullGiftLevel != null) {
                        for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean bean1 : currentFullGiftLevel.getFullGiftDetailList()) {
                            if (bean1.getGiftGoodsInfoVO() != null) {
                                if (bean1.getGiftGoodsInfoVO().getGoodsStatus() == 0 ) {

                                    //赠品多倍
                                    if (bean.getReMarketingFold() > 1) {
                                        num += (int) (bean1.getProductNum() * bean.getReMarketingFold());

                                    } else {
                                        num += 1;
                                    }
                                }
                            }
                        }
                        return num;
                    }
                }
            }
        }
        return num;
    }

    @Override
    public void getRecommendGoodsListCallBack(boolean success, BaseResCallBack<RecommendGoodsBean> back) {
        // Even indexes become left items with show mode 1 for the two-column footer. The container
        // is hidden for empty, null or failed replies.
        if (success) {
            if (back.getContext() != null) {
                List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfoVOS = back.getContext().getGoodsInfoVOS();
                int size = goodsInfoVOS.size();
                if (size > 0) {
                    footerView.showContainer(true);
                    for (int i = 0; i < size; i++) {
                        GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean = goodsInfoVOS.get(i);
                        goodsInfosBean.setLeftItem(i % 2 == 0);
                        goodsInfosBean.setShowMode(1);
                        footerView.setData(goodsInfoVOS);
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
    public void getOrderCouponDataCallBack(boolean isSuccess, BaseResCallBack<QueryOrderCouponBean> back) {
        // A non-null snapshot keeps meetSendCoupon for the intent and goes straight to commit. Any
        // other outcome clears isLoadingCommit without showing a message.
        if (isSuccess) {
            if (back.getContext() != null){
                this.queryOrderCouponBean = back.getContext();
                meetSendCoupon = back.getContext().isMeetSendCoupon();
                commitShopCarGoodsAll();
            }else {
                isLoadingCommit = false;
            }
        }else {
            isLoadingCommit = false;
        }
    }

    @Override
    public void commitShopCarGoodsAllCallBack(boolean isSuccess, BaseResCallBack back) {
        // The flag is cleared first so a failed commit can be retried. The order screen gets the
        // same request bean, the address, the item count from the bottom bar and the gift count
        // from the last merge.
        isLoadingCommit = false;
        if (isSuccess) {
            Intent intent = new Intent(getRContext(), CommitOrderAllActivity.class);
            if (meetSendCoupon){
                intent.putExtra("queryOrderCouponBean", queryOrderCouponBean);
            }
            if (getTopBarWidget() != null){
                intent.putExtra("address",getTopBarWidget().getAddressBean());
            }
            intent.putExtra("buyGoodsCount",bottomWidget.getAllGoodsNum());
            intent.putExtra("giftGoodsCount",giftGoodsCount);
            intent.putExtra("requestCommitGoodsBean", requestCommitGoodsBean);
            startActivity(intent);
        }else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void batchUpdateShopCarNumCallBack(boolean success, BaseResCallBack back) {
        // Reloads after quantity changes, including the cuts made by the purchase-limit dialog.
        if (success) {
            requestData(true);
        }else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void batchUpdateBrokenLotNumCallBack(boolean success, BaseResCallBack back) {
        if (success) {
            requestData(true);
        }else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void updateTabShopCarCheckStatusCallBack(boolean success, BaseResCallBack back) {
        // The reload makes the server the source of every check flag outside edit mode.
        if (success) {
            requestData(true);
        }else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void updateTabShopCarBrokenLotCheckStatusCallBack(boolean success, BaseResCallBack back) {
        if (success) {
            requestData(true);
        }else {
            showToast(back.getMessage());
        }
    }


    @Override
    public void getMarketingByGoodsInfoIdsCallBack(boolean success, BaseResCallBack<RequestShopCarMarketsResponse> back) {
        // Attaches each goodsInfoId's marketing list to the matching item in responseList. The
        // reply counts toward the merge even on failure, so the list still renders.
        if (success) {
            if (back.getContext() != null){
                Map<String, List<MarketingBean>> marketingBeans = back.getContext().getMarketingVOS();
                if (marketingBeans != null && marketingBeans.size() > 0){
                    Iterator<Map.Entry<String, List<MarketingBean>>> iterator = marketingBeans.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String, List<MarketingBean>> entry = iterator.next();
                        DevanningGoodsInfoBean goodsInfoBean = getMarketingDevanningGoodsById(entry.getKey());
                        if (goodsInfoBean != null){
                            goodsInfoBean.setMarketingBeans(entry.getValue());
                        }
                    }
                }
            }
        }else {
            showToast(back.getMessage());
        }
        recordShopCarData();
    }

    /**
     * 根据商品Id查找活动商品
     * @param goodsInfoId
     */
    private DevanningGoodsInfoBean getMarketingDevanningGoodsById(String goodsInfoId){
        // The break leaves only the innermost loop, so a later match in another group or response
        // replaces an earlier one. The result is null when the id is in no group.
        DevanningGoodsInfoBean goodsInfoBean = null;
        if (responseList != null && responseList.size() > 0){
            for (TabShopCarResponse response : responseList) {
                if (response != null && response.getMarketingGroupCards() != null){
                    List<MarketingGroupBean> marketingGroupBeans = response.getMarketingGroupCards();
                    for (MarketingGroupBean marketingGroupBean : marketingGroupBeans) {
                        List<DevanningGoodsInfoBean> devanningGoodsInfoBeans = marketingGroupBean.getDevanningGoodsInfoVOList();
                        for (DevanningGoodsInfoBean devanningGoodsInfoBean : devanningGoodsInfoBeans) {
                            if (goodsInfoId.equals(devanningGoodsInfoBean.getGoodsInfoId())){
                                goodsInfoBean = devanningGoodsInfoBean;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return goodsInfoBean;
    }

    @Override
    public void editGoodsActiveForShopCarCallBack(boolean success, BaseResCallBack back) {
        // A successful activity switch reloads the cart so groups and prices are recomputed by the
        // server.
        if (success) {
            requestData(true);
        }else {
            showToast(back.getMessage());
        }
    }

    @Override
    public void getNewShopCarStoresCallBack(boolean success, BaseResCallBack<NewStoreConponsCenterBean> back) {
        // The fields are cleared only when the reply holds at least one store entry, so an empty
        // reply keeps the previous coupons. companyType 0 with storeId -1 is the platform entry.
        // Other companyType 0 entries feed both the wholesale list and the name map. Types 1 and 2
        // feed the name map only.
        if (success) {
            if (back.getContext() != null) {
                if (back.getContext().getStoreCouponCodeVOList() != null) {
                    List<NewStoreConponsCenterBean.NewStoreCouponVOs> couponViews = back.getContext().getStoreCouponCodeVOList();
                    if (couponViews.size() > 0) {
                        storeCouponsList.clear();
                        pintaiList.clear();
                        shopStoreMap.clear();
                        for (NewStoreConponsCenterBean.NewStoreCouponVOs view : couponViews) {
                            if (view.getCompanyType() == 0) {
                                if (-1 == view.getStoreId()) {
                                    pintaiList.addAll(view.getCouponVOs());
                                } else {
                                    storeCouponsList.addAll(view.getCouponVOs());
                                    shopStoreMap.put(view.getStoreName(), view.getCouponVOs());
                                }
                            } else if (view.getCompanyType() == 1 || view.getCompanyType() == 2) {
                                shopStoreMap.put(view.getStoreName(), view.getCouponVOs());
                            }
                        }
                    }
                }
            }
        } else {
            showToast(back.getMessage());
        }
        // Counts toward the merge even on failure, so a reload never waits forever for coupons.
        recordShopCarData();
    }

    @Override
    public void checkStockAndPurchaseCallBack(boolean success, BaseResCallBack<CheckStockAndPurchaseResponse> backs) {
        // Items with both type and maxPurchase set are over a limit. If any exist, the dialog
        // offers to adjust them; otherwise the snapshot step follows. A success with no checkPure
        // list ends the chain without a message.
        if (success) {
            if (backs.getContext() != null && backs.getContext().getCheckPure() != null) {
                List<DevanningGoodsInfoBean> list = backs.getContext().getCheckPure();
                List<DevanningGoodsInfoBean> limitList = new ArrayList<>();
                for (DevanningGoodsInfoBean bean : list) {
                    if (bean.getType() != null && bean.getMaxPurchase() != null) {
                        limitList.add(bean);
                    }
                }
                if (limitList.size() > 0){
                    purchaseLimitDialog = new ShopCarPurchaseLimitBottomDialog(getRContext());
                    purchaseLimitDialog.setData(limitList);
                    // These locals are separate from the move-to-collect fields of the same name.
                    // For each limited item, a limit of 0 deletes it; otherwise num is the limit
                    // minus alreadyNum and quantities are cut down to fit.
                    purchaseLimitDialog.setListener(() -> {
                        List<DevanningGoodsInfoBean> devanningGoodsInfoBeans = new ArrayList<>();
                        List<Long> devanningIds = new ArrayList<>();
                        List<String> goodsInfoIds = new ArrayList<>();
                        for (DevanningGoodsInfoBean devanningGoodsInfoBean : limitList) {
                            float num = devanningGoodsInfoBean.getMaxPurchase().floatValue();//最大限购数量
                            // compareTo ignores scale, so 0.00 also counts as a zero limit.
                            if (devanningGoodsInfoBean.getMaxPurchase().compareTo(BigDecimal.ZERO) == 0){
                                devanningIds.add(devanningGoodsInfoBean.getDevanningId());
                                goodsInfoIds.add(devanningGoodsInfoBean.getGoodsInfoId());
                                continue;
                            }
                            // A devanning id of 0 marks a regular item, whose count becomes num
                            // truncated. Otherwise the checked rows with the same goodsInfoId are
                            // looked up in both sections, one with divisorFlag below 1 and one
                            // with exactly 1.
                            if (devanningGoodsInfoBean.getAlreadyNum() != null){
                                num -= devanningGoodsInfoBean.getAlreadyNum().floatValue();//减去已经购买的数量
                            }
                            //判断是常规商品还是拆零商品
                            if (devanningGoodsInfoBean.getDevanningId() == 0){
                                //常规
                                if (devanningGoodsInfoBean.getMaxPurchase() != null){
                                    devanningGoodsInfoBeans.add(devanningGoodsInfoBean);
                                    devanningGoodsInfoBean.setBuyCount((int) num);
                                }
                            }else {
                                //拆零
                                DevanningGoodsInfoBean cDevanningGoodsInfoBean = null;
                                DevanningGoodsInfoBean lingDevanningGoodsInfoBean = null;
                                for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                                    DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                                    if (goodsInfoBean != null){
                                        if (goodsInfoBean.getIsCheck() == 1){
                                            if (TextUtils.equals(goodsInfoBean.getGoodsInfoId(),devanningGoodsInfoBean.getGoodsInfoId())){
                                                if (goodsInfoBean.getDivisorFlag() < 1){
                                                    cDevanningGoodsInfoBean = goodsInfoBean;
                                                }
                                                if (goodsInfoBean.getDivisorFlag() == 1){
                                                    lingDevanningGoodsInfoBean = goodsInfoBean;
                                                }
                                            }
                                        }
                                    }
                                }
                                //获取三方选中商品
                                Iterator<Map.Entry<String, List<ShopCarRecyclerBean>>> iterator = threeStoreLists.entrySet().iterator();
                                while (iterator.hasNext()){
                                    Map.Entry<String, List<ShopCarRecyclerBean>> next = iterator.next();
                                    if (next.getValue() != null && next.getValue().size() > 0){
                                        List<ShopCarRecyclerBean> list1 = next.getValue();
                                        for (ShopCarRecyclerBean bean1 : list1) {
                                            DevanningGoodsInfoBean goodsInfoBean = bean1.getGoodsInfoBean();
                                            if (goodsInfoBean != null){
                                                if (goodsInfoBean.getIsCheck() == 1){
                                                    if (TextUtils.equals(goodsInfoBean.getGoodsInfoId(),devanningGoodsInfoBean.getGoodsInfoId())){
                                                        if (goodsInfoBean.getDivisorFlag() < 1){
                                                            cDevanningGoodsInfoBean = goodsInfoBean;
                                                        }
                                                        if (goodsInfoBean.getDivisorFlag() == 1){
                                                            lingDevanningGoodsInfoBean = goodsInfoBean;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (cDevanningGoodsInfoBean != null && lingDevanningGoodsInfoBean != null){
                                    //c和ling都存在进货单列表-判断c的零的数量是否还有剩余
                                    int remain = (int) Math.floor(num - cDevanningGoodsInfoBean.getBuyCount()*cDevanningGoodsInfoBean.getDivisorFlag());
                                    if (remain > 0){
                                        //零
                                        lingDevanningGoodsInfoBean.setBuyCount(remain);
                                        devanningGoodsInfoBeans.add(lingDevanningGoodsInfoBean);
                                    }else if (remain == 0){
                                        //零
                                        devanningIds.add(lingDevanningGoodsInfoBean.getDevanningId());
                                        goodsInfoIds.add(lingDevanningGoodsInfoBean.getGoodsInfoId());
                                    }else {
                                        //删除零
                                        devanningIds.add(lingDevanningGoodsInfoBean.getDevanningId());
                                        goodsInfoIds.add(lingDevanningGoodsInfoBean.getGoodsInfoId());
                                        //修改箱
                                        cDevanningGoodsInfoBean.setBuyCount((int) (num/cDevanningGoodsInfoBean.getDivisorFlag()));
                                        devanningGoodsInfoBeans.add(cDevanningGoodsInfoBean);
                                    }
                                }else if (cDevanningGoodsInfoBean != null){
                                    //只有c
                                    cDevanningGoodsInfoBean.setBuyCount((int) (num/cDevanningGoodsInfoBean.getDivisorFlag()));
                                    devanningGoodsInfoBeans.add(cDevanningGoodsInfoBean);
                                }else if (lingDevanningGoodsInfoBean != null){
                                    //只有ling
                                    if (num <= 0){
                                        //删除
                                        goodsInfoIds.add(lingDevanningGoodsInfoBean.getGoodsInfoId());
                                        devanningIds.add(lingDevanningGoodsInfoBean.getDevanningId());
                                    }else {
                                        lingDevanningGoodsInfoBean.setBuyCount((int) num);
                                        devanningGoodsInfoBeans.add(lingDevanningGoodsInfoBean);
                                    }
                                }
                            }
                        }

                        // Quantity updates go out before deletes, and each callback reloads on
                        // success.
                        if (devanningGoodsInfoBeans.size() > 0) {
                            batchUpdateShopCarCount(devanningGoodsInfoBeans);
                        }
                        if (devanningIds.size() > 0) {
                            deleteGoodsFromShopCar(devanningIds,goodsInfoIds);
                        }
                    });
                    new XPopup.Builder(getRContext())
                            .asCustom(purchaseLimitDialog)
                            .show();
                }else {
                    // No limits were hit, so checkout goes straight to the snapshot step.
                    getOrderCouponData();
                }
            }
        }else {
            showToast(backs.getMessage());
        }
    }

    @Override
    public void getSendCouponsCallBack(boolean success, BaseResCallBack<List<SendCouponsBean>> back) {
        // Flattens the coupon lists of every entry and shows the reused dialog only when at least
        // one coupon exists. A failed call shows nothing.
        if (success) {
            //弹优惠券领取对话框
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
    public void getWareIdSuccess(BaseResCallBack<WareIdBean> bean) {
        // Compares the warehouse for the chosen address with RetrofitClient.WARE_ID. A match
        // continues checkout with the stock check. A mismatch stops checkout with a dialog whose
        // confirm button opens the address list.
        if (bean.getContext() != null && bean.getContext().getWareHouseVO() != null) {
            if (!RetrofitClient.WARE_ID.equals(bean.getContext().getWareHouseVO().getWareId())) {
                //当前地址对应的仓库不一致-提示重新选择地址
                NormalDialog normalDialog = new NormalDialog(getRContext());
                normalDialog.show();
                normalDialog.setCanceledOnTouchOutside(false);
                normalDialog.setDataContent("订单提醒",
                        "您选择的商品不支持发往当前配送地址，请重新选择或新增相关地址",
                        "取消", "确定");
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
            showToast(bean.getMessage());
        }
    }

    @Override
    public void getWareIdFailed(BaseResCallBack<WareIdBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {
        // Needs both a reply body and the parent's top bar; otherwise the counts are dropped.
        if (back.getContext() != null  && getTopBarWidget() != null) {
            getTopBarWidget().setShopCarCount(back.getContext().getShopCartTotal());
            getTopBarWidget().setStockCount(back.getContext().getPileTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> backs) {
    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack back) {
        // Reloads so the list matches the server after the update.
        requestData(true);
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack back) {
        requestData(true);
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack back) {

    }

    /**
     * 展示编辑模式
     * @param isShowEdit
     */
    public void showEditLayout(boolean isShowEdit) {
        // Entering edit mode turns isCheck 2 into 0 so those rows become selectable, then
        // recomputes the select-all flag of the wholesale section and of each store. Leaving edit
        // mode only switches the bar.
        bottomWidget.showEditLayout(isShowEdit);
        if (isShowEdit){
            //将所有不可用的选中状态变成非选中状态
            for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                if (goodsInfoBean != null){
                    if (goodsInfoBean.getIsCheck() == 2){
                        goodsInfoBean.setIsCheck(0);
                    }
                }
            }
            //判断常规商品是否全部选中
            boolean wholesaleAllSelect = true;//批发仓库是否全部选中
            for (ShopCarRecyclerBean shopCarRecyclerBean : validLists) {
                DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                if (goodsInfoBean != null){
                    if (goodsInfoBean.getIsCheck() == 0){
                        wholesaleAllSelect = false;
                        break;
                    }
                }
            }
            if (validLists.size() > 0){
                validLists.get(0).setNormalGoodsSelectAll(wholesaleAllSelect);
            }
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry :
                    threeStoreLists.entrySet()){
                if (entry.getValue() != null && entry.getValue().size() > 0){
                    for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                        DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null){
                            if (goodsInfoBean.getIsCheck() == 2){
                                goodsInfoBean.setIsCheck(0);
                            }
                        }
                    }
                }
            }
            //三方商品-选中和未选中
            Map<String,Boolean> threeManyWeis = new HashMap<>();
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry :
                    threeStoreLists.entrySet()){
                if (entry.getValue() != null && entry.getValue().size() > 0){
                    for (ShopCarRecyclerBean shopCarRecyclerBean : entry.getValue()) {
                        DevanningGoodsInfoBean goodsInfoBean = shopCarRecyclerBean.getGoodsInfoBean();
                        if (goodsInfoBean != null){
                            if (goodsInfoBean.getIsCheck() == 0){
                                threeManyWeis.put(goodsInfoBean.getStoreName(),false);
                            }
                        }
                    }
                }
            }
            for (Map.Entry<String, List<ShopCarRecyclerBean>> entry :
                    threeStoreLists.entrySet()){
                if (entry.getValue() != null && entry.getValue().size() > 0){
                    entry.getValue().get(0).setNormalGoodsSelectAll(threeManyWeis.get(entry.getKey()) == null ? true : threeManyWeis.get(entry.getKey()));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 编辑完成
     */
    public void onEditDoneClick() {
        // The reload discards the edit-mode check flags held in memory and shows the server's
        // flags again.
        bottomWidget.showEditLayout(false);
        //重新请求列表以恢复选中状态
        requestData(true);
    }
    private TabShopCarFragment getTabShopCarFragment(){
        // The top bar lives in the parent TabShopCarFragment. Both helpers return null when there
        // is no parent, and every caller checks for that.
        return getParentFragment() != null ? (TabShopCarFragment) getParentFragment() : null;
    }
    private ShopCarTopbarWidget getTopBarWidget() {
        TabShopCarFragment tabShopCarFragment = getTabShopCarFragment();
        if (tabShopCarFragment != null){
            return tabShopCarFragment.getTopWidget();
        }
        return null;
    }

    @Override
    public void getShopCarReductionMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> back) {
        // An empty or null reply leaves the reduction detail view unchanged.
        if (back.getContext() != null && back.getContext().size() > 0){
            bottomWidget.setReductionDetailData(back.getContext());
        }
    }

    @Override
    public void getShopCarReductionMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getShopCarDiscountMoneyDetailSuccess(BaseResCallBack<List<DiscountMoneyBean>> back) {
        if (back.getContext() != null && back.getContext().size() > 0){
            bottomWidget.setDiscountDetailData(back.getContext());
        }
    }

    @Override
    public void getShopCarDiscountMoneyDetailFailed(BaseResCallBack<List<DiscountMoneyBean>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getNewTabShopCarListCallBack(boolean success, BaseResCallBack back) {
        // Stores responseList, then starts the follow-up requests. Every path must add two counts
        // to recordShopCarData. With grouped items, both replies supply them. With stores but no
        // grouped items, only coupons are requested, so one count is added here. With no stores,
        // neither request goes out, so two are added.
        if (success) {
            if (back.getContext() != null) {
                TabShopCarCombineResponse response = (TabShopCarCombineResponse) back.getContext();
                List<String> storeIds = new ArrayList<>();//店铺ids
                List<String> goodsInfoIds = new ArrayList<>();//商品ids
                this.responseList = response.getResult();

                if (responseList != null) {
                    for (TabShopCarResponse bean : responseList) {
                        // Store ids come from every response. goodsInfoIds come only from items
                        // inside marketing groups, so ungrouped items never receive marketing
                        // lists.
                        storeIds.add(String.valueOf(bean.getStoreId()));
                        List<MarketingGroupBean> marketingGroupCards = bean.getMarketingGroupCards();
                        if (marketingGroupCards != null) {
                            for (MarketingGroupBean bean3 : marketingGroupCards) {
                                if (bean3.getDevanningGoodsInfoVOList() == null) {
                                    continue;
                                }
                                for (DevanningGoodsInfoBean devanningGoodsInfoV0List : bean3.getDevanningGoodsInfoVOList()) {
                                    goodsInfoIds.add(devanningGoodsInfoV0List.getGoodsInfoId());//普通商品、三方商品的iD
                                }
                            }
                        }
                    }

                    //每个仓库对应的优惠券
                    requestStoresCoupons(storeIds);

                    if (responseList.size() > 0){
                        if (goodsInfoIds.size() > 0){
                            //某个商品参加的活动
                            requestMarketingByGoodsInfoIds(goodsInfoIds);
                        }else {
                            //数据混合
                            recordShopCarData();
                        }
                    }else {
                        //数据混合
                        recordShopCarData();
                        //数据混合
                        recordShopCarData();
                    }
                }else {
                    //数据混合
                    recordShopCarData();
                    //数据混合
                    recordShopCarData();
                }
            }else {
                //数据混合
                recordShopCarData();
                //数据混合
                recordShopCarData();
            }
        } else {
            // On failure, two direct counts let the merge run on the previous responseList and
            // stop the spinner.
            showToast(back.getMessage());
            recordShopCarData();
            recordShopCarData();
        }
    }

    @Override
    public void getStoresCouponsCallBack(boolean success, BaseResCallBack<CouponsCenterBean> back) {

    }

}
