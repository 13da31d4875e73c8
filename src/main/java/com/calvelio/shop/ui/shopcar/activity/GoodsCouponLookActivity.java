/*
 * Shows the goods that take part in one coupon-giving promotion, named by the "activityId" intent
 * extra, and lets the user change quantities that are sent to the cart or to the stock list.
 * initUi wires the views, EventBus, the refresh layout and the adapter's quantity listener, and
 * initData then asks the main presenter for the coupon detail, the cart price summary and the
 * first page of goods. Every sort, brand or list-popup choice goes through refreshChildData, which
 * recolours the filter bar, resets paging and calls requestData again. Presenter callbacks fill
 * the goods list, the promotion text, the coupon list behind the coupon dialog and the bottom
 * summary. Each successful quantity change fetches that summary again.
 */
package com.calvelio.shop.ui.shopcar.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.dialog.LookCouponDialog;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.shopcar.adapter.GoodsActiveLookAdapter;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.contract.GoodsCouponActiveLookContract;
import com.calvelio.shop.ui.shopcar.presenter.GoodsCouponActiveLookPresenter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.view.GoodsSortBrandPopupWindow;
import com.google.gson.Gson;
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
 * Acts as the view for three presenters: the main promotion presenter (mPresenter) plus a cart
 * presenter and a stock presenter. The goodsAddMode extra decides which of the last two receives
 * quantity edits. Many callbacks in the cart and stock contracts are left empty because this
 * screen only uses the single-item PUT calls.
 */
public class GoodsCouponLookActivity extends BaseActivity<GoodsCouponActiveLookPresenter> implements GoodsCouponActiveLookContract.View, NewEnjoyShopCarContract.View, NewEnjoyStockContract.View {


    @BindView(R.id.go_shopcar_tv)
    TextView goShopcarTv;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_brand)
    SuperTextView goodsBrand;
    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Zero-based page index sent as pageNum. It is reset to 0 whenever the filters change or on
     * pull-to-refresh, raised by load-more, and lowered again when a load-more request fails.
     */
    private int currentPagePostion = 0;//默认0，开始
    /**
     * Page size sent with every list request, so a single page usually holds the whole promotion
     * list.
     */
    private int currentPageSize = 1000;
    /**
     * Brand ids used to filter the list. They are replaced as a whole by the list carried in a
     * brand SortConditionsChangeEvent.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    /**
     * Sort code sent to the server. The sort popup maps its four entries to 10, 0, 1 and 7, the
     * price header toggles between 2 and 3, and the sales-count header sets 4.
     */
    private int sortFlag = 10;  //默认10
    /**
     * Decides where quantity edits go and which purchaseType is requested. 1 routes edits to the
     * stock presenter and sends purchaseType 0; any other value routes to the cart presenter and
     * sends purchaseType 1. It defaults to 2 when the intent has no extra.
     */
    private int goodsAddMode = 2;

    private GoodsActiveLookAdapter goodsActiveLookAdapter;
    /**
     * Created lazily by requestData and reused for every page, so each call rewrites all of its
     * fields before sending it.
     */
    private RequestLookGoodsActiveBean requestLookGoodsActiveBean;
    /**
     * Id of the goods item whose quantity was last changed, kept from the adapter callback.
     */
    private String goodsInfoId;
    /**
     * Accumulates the goods from every loaded page. The adapter is always handed this whole list,
     * so it must be cleared before a request that restarts at page 0.
     */
    private List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> dataList = new ArrayList<>();

    @BindView(R.id.goods_active_time)
    TextView goodsActiveTime;
    @BindView(R.id.goods_active_info)
    TextView goodsActiveInfo;
    @BindView(R.id.gap_money_tv)
    TextView gapMoneyTv;
    @BindView(R.id.selected_goods_count)
    TextView selectedGoodsCount;

    /**
     * Promotion id read from the intent. It is used for the detail request, the price summary and
     * every goods page request.
     */
    private String activityId;

    /**
     * Sort-choice bottom list, built on first use and reused for later clicks.
     */
    private BasePopupView basePopupView;
    @BindView(R.id.conditions_selceted_ll)
    LinearLayout conditionsSelcetedLl;

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;

    @BindView(R.id.agin_add_tv)
    TextView aginAddTv;

    @BindView(R.id.look_coupon_tv)
    TextView lookCouponTv;
    @BindView(R.id.look_coupon_iv)
    ImageView lookCouponIv;

    /**
     * Brand choices taken from the first list response that carries them. Until then the brand
     * header only shows a toast.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;

    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    /**
     * Also builds the cart and stock presenters with this activity as their view. onDestroy
     * detaches both of them.
     */
    @Override
    protected GoodsCouponActiveLookPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new GoodsCouponActiveLookPresenter(this);
    }

    /**
     * 监听键盘是否弹拉
     */
    public static boolean isKeyBoardOpen;

    /**
     * Marks the soft keyboard as open when the visible window frame drops below 85% of the decor
     * view height. For example, a 2000 px decor with a 1200 px visible frame gives 0.6, so
     * isKeyBoardOpen becomes true. The flag is static, so every instance writes to the same field.
     */
    private void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // The cast to double keeps the ratio fractional; integer division would give 0 or
                // 1.
                double visibleHeightPercentage = (double) (r.bottom - r.top) / (double) decorView.getHeight();
                isKeyBoardOpen = visibleHeightPercentage < 0.85d;
            }
        });
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The views must be bound before anything below touches them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extras are read before initRefrushViewParams and the adapter listener, because both
        // later depend on activityId and goodsAddMode.
        activityId = getIntent().getStringExtra("activityId");
        goodsAddMode = getIntent().getIntExtra("goodsAddMode", 2);
        addOnSoftKeyBoardVisibleListener();
        initRefrushViewParams();
        goodsRc.setLayoutManager(new LinearLayoutManager(this));
        goodsActiveLookAdapter = new GoodsActiveLookAdapter(this);
        goodsRc.setAdapter(goodsActiveLookAdapter);
        // Every quantity change from a row becomes a single-item PUT with warehouse matching on
        // and wareId 1. The matching success callback then re-fetches the price summary.
        goodsActiveLookAdapter.setGoodsNumberChnageListener(new GoodsActiveLookAdapter.GoodsNumberChnageListener() {
            @Override
            public void goodsNumberChnage(String goodsInfoId, int goodsNumber) {
                GoodsCouponLookActivity.this.goodsInfoId = goodsInfoId;
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(GoodsCouponLookActivity.this.goodsInfoId);
                followGoods2ShopCarBean.setGoodsNum(goodsNumber);
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                if (goodsAddMode == 1) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(followGoods2ShopCarBean);
                } else {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        EventBus.getDefault().unregister(this);
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
        if (newEnjoyStockPresenter != null) {
            newEnjoyStockPresenter.deathView();
        }
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("活动列表");
        mPresenter.getCouponActiveDetailInfo(activityId);
        if (goodsAddMode == 1) {
            mPresenter.getGoodsPriceInfoForShopCar(activityId);
        } else {
            mPresenter.getGoodsPriceInfoForShopCar(activityId);
        }
        requestData();
    }

    /**
     * Reacts only to changeMode 4, the brand filter. It takes the new brand id list, resets the
     * price arrow to neutral and reloads from page 0 with the brand header highlighted.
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
     * Copies the current paging, sort and brand state into the shared request bean and asks the
     * presenter for one page of promotion goods. The reply arrives in goodsActiveLookSuccess or
     * goodsActiveLookFailed.
     */
    private void requestData() {
        if (requestLookGoodsActiveBean == null) {
            requestLookGoodsActiveBean = new RequestLookGoodsActiveBean();
        }
        requestLookGoodsActiveBean.setPageNum(currentPagePostion);
        requestLookGoodsActiveBean.setPageSize(currentPageSize);
        requestLookGoodsActiveBean.setSortFlag(sortFlag);
        requestLookGoodsActiveBean.setBrandIds(brandIdList);
        requestLookGoodsActiveBean.setActivityId(activityId);
        requestLookGoodsActiveBean.setCateAggFlag(true);
        requestLookGoodsActiveBean.setMatchWareHouseFlag(true);
        // Maps goodsAddMode to purchaseType: mode 1 sends 0, and every other mode sends 1.
        requestLookGoodsActiveBean.setPurchaseType(goodsAddMode == 1 ? 0 : 1);
        mPresenter.goodsActiveLook(requestLookGoodsActiveBean);
    }

    @OnClick({R.id.go_shopcar_tv, R.id.goods_money, R.id.goods_pay_count, R.id.goods_brand, R.id.goods_sort_reason,
            R.id.iv_actionBar_leftBack, R.id.look_coupon_iv, R.id.look_coupon_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the main screen, posts an event asking it to show the cart view, and closes
            // this screen.
            case R.id.go_shopcar_tv:
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                EventBus.getDefault().post(new Change2ShopCarViewEvent());
                finish();
                break;
            // Repeated taps flip between the two price orders: from 2 to 3 with the up arrow, and
            // from anything else to 2 with the down arrow. The first tap therefore always gives 2.
            case R.id.goods_money://价格排序
                if (sortFlag == 2) {
                    sortFlag = 3;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_up));
                } else {
                    sortFlag = 2;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_down));
                }
                refreshChildData(3);
                break;
            case R.id.goods_pay_count:
                // Sales-count order. The price arrow goes back to neutral so only one header looks
                // active.
                sortFlag = 4;
                goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                refreshChildData(2);
                break;
            case R.id.goods_brand:
                // The popup is created once and then reused. It is anchored below the filter row
                // with an 85 px horizontal offset, and it gets the brand list again on every show.
                if (goodsBrandVOS != null) {
                    if (goodsSortBrandPopupWindow == null) {
                        goodsSortBrandPopupWindow = new GoodsSortBrandPopupWindow(this);
                        goodsSortBrandPopupWindow.showAsDropDown(conditionsSelcetedLl, 85, 0, 0);
                    } else {
                        goodsSortBrandPopupWindow.showAsDropDown(conditionsSelcetedLl, 85, 0, 0);
                    }
                    goodsSortBrandPopupWindow.setData(goodsBrandVOS);
                } else {
                    showToast("没有品牌信息");
                }
                break;
            case R.id.goods_sort_reason:
                if (basePopupView == null) {
                    // Built only on the first tap, so the listener and its item-to-sortFlag
                    // mapping are fixed from then on. Later taps just show it again.
                    basePopupView = new XPopup.Builder(getRContext())
                            .asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Any list choice also puts the chosen label on the
                                            // header and clears the price arrow before reloading.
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
                                    })
                            .show();
                } else {
                    basePopupView.show();
                }
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_coupon_tv:
            case R.id.look_coupon_iv:
                // saveCouponInfoList is filled by setCouponInfoShow. It stays empty until the
                // coupon detail reply has arrived, and only then does the dialog open.
                if (saveCouponInfoList.size() > 0) {
                    LookCouponDialog lookCouponDialog = new LookCouponDialog(this);
                    lookCouponDialog.setData(saveCouponInfoList);
                    new XPopup.Builder(this)
                            .asCustom(lookCouponDialog)
                            .show();
                } else {
                    showToast("没有数据");
                }
                break;
        }
    }

    /**
     * position chooses which filter header turns yellow: 1 for the sort list, 2 for sales count, 3
     * for price, and anything else (4 is used) for brand. Every case except 1 also resets the sort
     * label to "默认". After recolouring it restarts paging at 0, empties the accumulated list and
     * requests again.
     */
    private void refreshChildData(int position) {
        if (position == 1) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (position == 2) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (position == 3) {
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
        // The list is cleared before the request so that the reply's page replaces the old rows
        // instead of being appended to them.
        if (dataList != null) {
            dataList.clear();
        }
        requestData();
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        // Pull-to-refresh restarts at page 0 and drops the loaded rows. Load-more requests the
        // next page index and relies on the reply to append to dataList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPagePostion++;
                requestData();
            }
        });
    }

    @Override
    public void goodsActiveLookSuccess(BaseResCallBack<LookGoodsActiveBean> value) {
        // Nothing happens unless both the context and its page object are present. In that case
        // the refresh and load indicators are left running.
        if (value.getContext() != null && value.getContext().getEsGoodsInfoPage() != null) {
            List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> contentBeanList;
            contentBeanList = value.getContext().getEsGoodsInfoPage().getContent();
            // Brands are captured only once, from the first reply that has them. Later pages or
            // filter changes do not replace them.
            if (goodsBrandVOS == null) {
                goodsBrandVOS = value.getContext().getBrands();
            }

            // A null content list returns before the indicators are finished.
            if (contentBeanList == null) {
                return;
            } else {
                // The third argument of finishRefresh/finishLoadMore is the no-more-data flag. It
                // is set once the current page index is no longer below totalPages. For example,
                // with totalPages 1, page 0 still gives 0 < 1, so load-more stays enabled; the
                // next request for page 1 gives 1 < 1, which is false, so the footer then shows no
                // more data.
                if (currentPagePostion < value.getContext().getEsGoodsInfoPage().getTotalPages()) {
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
                if (contentBeanList.size() > 0) {
                    dataList.addAll(contentBeanList);
                }
                // The adapter always receives the full accumulated list, not just the new page.
                goodsActiveLookAdapter.setDataList(dataList);
            }
        }
    }


    /**
     * Fills the headline and tier text for a marketing promotion: type 0 is 满减, 1 is 满折, and any
     * other value is 满赠. It shows the re-add label only when isOverlap is 1. Both time strings
     * need at least ten characters, because substring(0, 10) throws on shorter input.
     */
    @Override
    public void getMarketingDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> value) {
        if (value.getContext() != null) {
            MaretingDetailInfo maretingDetailInfo = value.getContext();
            String activeType = "";
            if (maretingDetailInfo.getMarketingType() == 0) {
                activeType = "满减";
            } else if (maretingDetailInfo.getMarketingType() == 1) {
                activeType = "满折";
            } else {
                activeType = "满赠";
            }
            String createTime = maretingDetailInfo.getCreateTime().substring(0, 10);
            String endTime = maretingDetailInfo.getEndTime().substring(0, 10);
            String activeTime = createTime + "~" + endTime + "以下商品可参加" + activeType + "活动";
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
     * Builds one line listing every tier of the promotion. Amounts are rounded half-up to whole
     * yuan, and discounts are multiplied by 10 and shown with one decimal. For example, tiers
     * (199.5, 20) under subType 0 give "满200元减20元  ". A discount of 0.85 gives "8.5折". A subType
     * that does not match its marketing type leaves the text empty.
     */
    private void setActiveInfo(MaretingDetailInfo maretingDetailInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        if (maretingDetailInfo.getMarketingType() == 0) { //满减
            if (maretingDetailInfo.getSubType() == 0) {
                stringBuilder.append("满");
                for (MaretingDetailInfo.FullReductionLevelListBean fullReductionLevelListBean : maretingDetailInfo.getFullReductionLevelList()) {
                    stringBuilder.append(fullReductionLevelListBean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("元减");
                    stringBuilder.append(fullReductionLevelListBean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("元  ");
                }
            } else if (maretingDetailInfo.getSubType() == 1) {
                stringBuilder.append("满");
                for (MaretingDetailInfo.FullReductionLevelListBean fullReductionLevelListBean : maretingDetailInfo.getFullReductionLevelList()) {
                    stringBuilder.append(fullReductionLevelListBean.getFullCount());
                    stringBuilder.append("箱减");
                    stringBuilder.append(fullReductionLevelListBean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("元  ");
                }
            }
        } else if (maretingDetailInfo.getMarketingType() == 1) {//满折
            // Each discount tier shows the amount threshold and the discount scaled to tenths. For
            // example, threshold 300 and discount 0.9 give "满300元享9.0折  ".
            if (maretingDetailInfo.getSubType() == 2) {
                stringBuilder.append("满");
                for (MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevelListBean : maretingDetailInfo.getFullDiscountLevelList()) {
                    stringBuilder.append(fullDiscountLevelListBean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("元享");
                    BigDecimal b = fullDiscountLevelListBean.getDiscount().multiply(new BigDecimal(10));
                    stringBuilder.append(b.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("折  ");
                }
            } else if (maretingDetailInfo.getSubType() == 3) {
                // isNeedAppendPre writes "满" just once, before the first regular tier. A tier of
                // exactly 2 boxes at a 0.75 discount is shown as "第二箱半价" instead of a number. 0.75
                // is exact in binary, so new BigDecimal(0.75) compares equal to a server value of
                // 0.75.
                boolean isNeedAppendPre = false;
                for (MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevelListBean : maretingDetailInfo.getFullDiscountLevelList()) {
                    if (fullDiscountLevelListBean.getFullCount() == 2 && fullDiscountLevelListBean.getDiscount().compareTo(new BigDecimal(0.75)) == 0) {
                        stringBuilder.append("第二箱半价");
                    } else {
                        if (!isNeedAppendPre) {
                            isNeedAppendPre = true;
                            stringBuilder.append("满");
                        }
                        stringBuilder.append(fullDiscountLevelListBean.getFullCount());
                        stringBuilder.append("箱享");
                        BigDecimal b = fullDiscountLevelListBean.getDiscount().multiply(new BigDecimal(10));
                        stringBuilder.append(b.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        stringBuilder.append("折  ");
                    }
                }
            }
        } else if (maretingDetailInfo.getMarketingType() == 2) {//满赠
            // Amount-based gift tiers are joined with "，" and end with "赠完为止". For example, tiers
            // 100 and 200 give "满100元获赠品，200元获赠品，赠完为止".
            if (maretingDetailInfo.getSubType() == 4) {
                stringBuilder.append("满");
                for (MaretingDetailInfo.FullGiftLevelListBean fullGiftLevelListBean : maretingDetailInfo.getFullGiftLevelList()) {
                    stringBuilder.append(fullGiftLevelListBean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    stringBuilder.append("元获赠品，");
                }
                stringBuilder.append("赠完为止");
            } else if (maretingDetailInfo.getSubType() == 5) {
                stringBuilder.append("满");
                for (MaretingDetailInfo.FullGiftLevelListBean fullGiftLevelListBean : maretingDetailInfo.getFullGiftLevelList()) {
                    stringBuilder.append(fullGiftLevelListBean.getFullCount());
                    stringBuilder.append("箱、");
                }
                stringBuilder.append("获赠品，赠完为止");
            }
        }
        goodsActiveInfo.setText(stringBuilder.toString());
    }

    @Override
    public void getMarketingDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> value) {
        showToast(value.getMessage());
    }

    /**
     * Sets the coupon promotion headline and tier text, and shows the re-add label only when
     * isOverlap is 1. couponActivity must be present, and both of its time strings need at least
     * ten characters for substring(0, 10).
     */
    @Override
    public void getCouponActiveDetailInfoSuccess(BaseResCallBack<CouponActiveDetailInfoBean> value) {
        if (value.getContext() != null) {
            CouponActiveDetailInfoBean couponActiveDetailInfoBean = value.getContext();
            CouponActiveDetailInfoBean.CouponActivityBean couponActivityBean = couponActiveDetailInfoBean.getCouponActivity();
            String activeType = "赠券";
            String createTime = couponActivityBean.getCreateTime().substring(0, 10);
            String endTime = couponActivityBean.getEndTime().substring(0, 10);
            String activeTime = createTime + "~" + endTime + "以下商品可参加" + activeType + "活动";
            setCouponInfoShow(couponActiveDetailInfoBean, couponActivityBean);
            goodsActiveTime.setText(activeTime);
            if (couponActivityBean.getIsOverlap() == 1) {
                aginAddTv.setVisibility(View.VISIBLE);
            } else {
                aginAddTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows for the coupon dialog, rebuilt by every coupon detail reply. Entries with type -1 are
     * section titles, and each is followed by the coupons that its level grants.
     */
    private List<CouponActiveDetailInfoBean.CouponInfoListBeanX> saveCouponInfoList = new ArrayList<>();

    /**
     * couponActivityFullType selects the layout. Types 0 ("buy all") and 1 ("buy any box") give a
     * single titled section taken from the flat config list. Types 2 (amount levels) and 3 (box
     * levels) give one titled section per level taken from that level's own configs. Any other
     * type leaves the text empty and the list holding nothing.
     */
    private void setCouponInfoShow(CouponActiveDetailInfoBean couponActiveDetailInfoBean, CouponActiveDetailInfoBean.CouponActivityBean couponActivityBean) {
        saveCouponInfoList.clear();
        List<CouponActiveDetailInfoBean.CouponInfoListBeanX> couponInfoListBeanXESList = couponActiveDetailInfoBean.getCouponInfoList();
        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();
        if (couponActivityBean.getCouponActivityFullType() == 0) { //全买，
            stringBuilder.append("以下商品全买获返优惠券，赠完为止");

            CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX = new CouponActiveDetailInfoBean.CouponInfoListBeanX();
            couponInfoListBeanX.setType(-1);
            // The title counts the goods in getGoodsInfoVOS. For example, 6 goods give
            // "全买6箱可获赠以下优惠券".
            couponInfoListBeanX.setTitle("全买" + couponActiveDetailInfoBean.getGoodsInfoVOS().size() + "箱可获赠以下优惠券");

            saveCouponInfoList.add(couponInfoListBeanX);

            List<CouponActiveDetailInfoBean.CouponActivityConfigListBean> couponActivityConfigListBeanList = couponActiveDetailInfoBean.getCouponActivityConfigList();
            for (int i = 0; i < couponActivityConfigListBeanList.size(); i++) {
                CouponActiveDetailInfoBean.CouponActivityConfigListBean couponActivityConfigListBean = couponActivityConfigListBeanList.get(i);
                String couponId = couponActivityConfigListBean.getCouponId();
                for (int j = 0; j < couponInfoListBeanXESList.size(); j++) {
                    // The Gson round trip creates a new object. setTotalCount then changes only
                    // this row and never the entry in couponInfoList, so a coupon that is granted
                    // under several configs keeps a separate total for each one. Only the first
                    // coupon whose id matches is taken, and a configured id with no match adds
                    // nothing.
                    CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX2 = gson.fromJson(gson.toJson(couponInfoListBeanXESList.get(j)), CouponActiveDetailInfoBean.CouponInfoListBeanX.class);
                    if (couponId.equals(couponInfoListBeanX2.getCouponId())) {
                        couponInfoListBeanX2.setTotalCount(couponActivityConfigListBean.getTotalCount());
                        saveCouponInfoList.add(couponInfoListBeanX2);
                        break;
                    }
                }
            }
        } else if (couponActivityBean.getCouponActivityFullType() == 1) {//任买一箱
            stringBuilder.append("以下商品任买一箱获返优惠券，赠完为止");

            CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX = new CouponActiveDetailInfoBean.CouponInfoListBeanX();
            couponInfoListBeanX.setType(-1);
            couponInfoListBeanX.setTitle("任买一箱可获赠以下优惠券");
            saveCouponInfoList.add(couponInfoListBeanX);
            List<CouponActiveDetailInfoBean.CouponActivityConfigListBean> couponActivityConfigListBeanList = couponActiveDetailInfoBean.getCouponActivityConfigList();
            for (int i = 0; i < couponActivityConfigListBeanList.size(); i++) {
                CouponActiveDetailInfoBean.CouponActivityConfigListBean couponActivityConfigListBean = couponActivityConfigListBeanList.get(i);
                String couponId = couponActivityConfigListBean.getCouponId();
                for (int j = 0; j < couponInfoListBeanXESList.size(); j++) {
                    CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX2 = gson.fromJson(gson.toJson(couponInfoListBeanXESList.get(j)), CouponActiveDetailInfoBean.CouponInfoListBeanX.class);
                    if (couponId.equals(couponInfoListBeanX2.getCouponId())) {
                        couponInfoListBeanX2.setTotalCount(couponActivityConfigListBean.getTotalCount());
                        saveCouponInfoList.add(couponInfoListBeanX2);
                        break;
                    }
                }
            }
        } else if (couponActivityBean.getCouponActivityFullType() == 2) { //跨单品满
            stringBuilder.append("跨单品满");
            List<CouponActiveDetailInfoBean.CouponActivityLevelVOSBean> couponActivityLevelVOSBeans = couponActiveDetailInfoBean.getCouponActivityLevelVOS();
            // Level amounts are shown with two decimals and separated by "、", with no separator
            // after the last one. For example, levels 100 and 200 give
            // "跨单品满100.00元、200.00元获返优惠券，赠完为止". Each level also adds its own section title to the
            // dialog list.
            for (int i = 0; i < couponActivityLevelVOSBeans.size(); i++) {
                CouponActiveDetailInfoBean.CouponActivityLevelVOSBean couponActivityLevelVOSBean = couponActivityLevelVOSBeans.get(i);
                stringBuilder.append(couponActivityLevelVOSBean.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                stringBuilder.append("元");
                if (i != couponActivityLevelVOSBeans.size() - 1) {
                    stringBuilder.append("、");
                }

                CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX = new CouponActiveDetailInfoBean.CouponInfoListBeanX();
                couponInfoListBeanX.setType(-1);
                couponInfoListBeanX.setTitle("满" + couponActivityLevelVOSBean.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元可获赠以下优惠券");
                saveCouponInfoList.add(couponInfoListBeanX);

                List<CouponActiveDetailInfoBean.CouponActivityLevelVOSBean.CouponActivityConfigsBeanX> couponActivityConfigsBeanList = couponActivityLevelVOSBean.getCouponActivityConfigs();
                for (int j = 0; j < couponActivityConfigsBeanList.size(); j++) {
                    CouponActiveDetailInfoBean.CouponActivityLevelVOSBean.CouponActivityConfigsBeanX couponActivityConfigsBean = couponActivityConfigsBeanList.get(j);
                    String couponId = couponActivityConfigsBean.getCouponId();
                    for (int n = 0; n < couponInfoListBeanXESList.size(); n++) {
                        CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX2 = gson.fromJson(gson.toJson(couponInfoListBeanXESList.get(n)), CouponActiveDetailInfoBean.CouponInfoListBeanX.class);
                        if (couponId.equals(couponInfoListBeanX2.getCouponId())) {
                            couponInfoListBeanX2.setTotalCount(couponActivityConfigsBean.getTotalCount());
                            saveCouponInfoList.add(couponInfoListBeanX2);
                            break;
                        }
                    }
                }
            }
            stringBuilder.append("获返优惠券，赠完为止");
        } else if (couponActivityBean.getCouponActivityFullType() == 3) { //跨单品满箱
            stringBuilder.append("跨单品满");
            List<CouponActiveDetailInfoBean.CouponActivityLevelVOSBean> couponActivityLevelVOSBeans = couponActiveDetailInfoBean.getCouponActivityLevelVOS();
            // Same structure as the amount levels, but based on box counts. For example, levels 5
            // and 10 give "跨单品满5箱、10箱获返优惠券，赠完为止".
            for (int i = 0; i < couponActivityLevelVOSBeans.size(); i++) {
                CouponActiveDetailInfoBean.CouponActivityLevelVOSBean couponActivityLevelVOSBean = couponActivityLevelVOSBeans.get(i);
                stringBuilder.append(couponActivityLevelVOSBean.getFullCount());
                stringBuilder.append("箱");
                if (i != couponActivityLevelVOSBeans.size() - 1) {
                    stringBuilder.append("、");
                }

                CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX = new CouponActiveDetailInfoBean.CouponInfoListBeanX();
                couponInfoListBeanX.setType(-1);
                couponInfoListBeanX.setTitle("满" + couponActivityLevelVOSBean.getFullCount() + "箱可获赠以下优惠券");
                saveCouponInfoList.add(couponInfoListBeanX);
                List<CouponActiveDetailInfoBean.CouponActivityLevelVOSBean.CouponActivityConfigsBeanX> couponActivityConfigsBeanList = couponActivityLevelVOSBean.getCouponActivityConfigs();
                for (int j = 0; j < couponActivityConfigsBeanList.size(); j++) {
                    CouponActiveDetailInfoBean.CouponActivityLevelVOSBean.CouponActivityConfigsBeanX couponActivityConfigsBean = couponActivityConfigsBeanList.get(j);
                    String couponId = couponActivityConfigsBean.getCouponId();
                    for (int n = 0; n < couponInfoListBeanXESList.size(); n++) {
                        CouponActiveDetailInfoBean.CouponInfoListBeanX couponInfoListBeanX2 = gson.fromJson(gson.toJson(couponInfoListBeanXESList.get(n)), CouponActiveDetailInfoBean.CouponInfoListBeanX.class);
                        if (couponId.equals(couponInfoListBeanX2.getCouponId())) {
                            couponInfoListBeanX2.setTotalCount(couponActivityConfigsBean.getTotalCount());
                            saveCouponInfoList.add(couponInfoListBeanX2);
                            break;
                        }
                    }
                }
            }
            stringBuilder.append("获返优惠券，赠完为止");
        }
        goodsActiveInfo.setText(stringBuilder.toString());
        // Keeps the flat config list from the latest coupon detail reply.
        couponActivityConfigList = couponActiveDetailInfoBean.getCouponActivityConfigList();
    }

    private List<CouponActiveDetailInfoBean.CouponActivityConfigListBean> couponActivityConfigList;

    @Override
    public void getCouponActiveDetailInfoFailed(BaseResCallBack<CouponActiveDetailInfoBean> value) {
        showToast(value.getMessage());
    }

    /**
     * Builds the bottom summary for a marketing promotion. The first line colours everything from
     * "¥" to the end. The second line reports the shortfall when lack is above zero and otherwise
     * the reached tier, using yuan for amount subtypes (0, 2, 4) and boxes for count subtypes (1,
     * 3, 5). In the met branch the matching level object has to be present.
     */
    @Override
    public void getGoodsPriceInfoSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> value) {
        if (value.getContext() != null && value.getContext().getGoodsInfoList() != null) {
            // For example, 3 kinds, 5 boxes and a total of 120.00 give "已选3种5箱商品总价 ¥120.00". The
            // colour starts at the "¥".
            String selectedGoods = "已选" + value.getContext().getGoodsInfoList().size() + "种" + value.getContext().getTotalCount() + "箱商品总价 ¥" + value.getContext().getTotalAmount();
            int index = selectedGoods.indexOf("¥");
            SpannableString spannableString = new SpannableString(selectedGoods);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF6200"));
            spannableString.setSpan(colorSpan, index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            selectedGoodsCount.setText(spannableString);

            StringBuilder stringBuilder = new StringBuilder();
            if (value.getContext().getMarketingType() == 0) { //满减
                if (value.getContext().getSubType() == 0) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差¥");
                        stringBuilder.append(value.getContext().getLack());
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullReductionLevel().getFullAmount());
                        stringBuilder.append("元减");
                        stringBuilder.append(value.getContext().getFullReductionLevel().getReduction().toString());
                        stringBuilder.append("元  ");
                    }
                } else if (value.getContext().getSubType() == 1) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差");
                        stringBuilder.append(value.getContext().getLack());
                        stringBuilder.append("箱");
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullReductionLevel().getFullCount());
                        stringBuilder.append("箱减");
                        stringBuilder.append(value.getContext().getFullReductionLevel().getReduction().toString());
                        stringBuilder.append("元  ");
                    }
                }
            } else if (value.getContext().getMarketingType() == 1) {//满折
                if (value.getContext().getSubType() == 2) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差¥");
                        stringBuilder.append(value.getContext().getLack());
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullDiscountLevel().getFullAmount());
                        stringBuilder.append("元享");
                        stringBuilder.append(value.getContext().getFullDiscountLevel().getDiscount());
                        stringBuilder.append("折  ");
                    }
                } else if (value.getContext().getSubType() == 3) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差");
                        stringBuilder.append(value.getContext().getLack());
                        stringBuilder.append("箱");
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullDiscountLevel().getFullCount());
                        stringBuilder.append("箱享");
                        stringBuilder.append(value.getContext().getFullDiscountLevel().getDiscount());
                        stringBuilder.append("折  ");
                    }
                }
            } else if (value.getContext().getMarketingType() == 2) {//满赠
                if (value.getContext().getSubType() == 4) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差¥");
                        stringBuilder.append(value.getContext().getLack());
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullGiftLevel().getFullAmount().toString());
                        stringBuilder.append("元获赠品，");
                    }
                } else if (value.getContext().getSubType() == 5) {
                    if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        stringBuilder.append("未满足条件，还差");
                        stringBuilder.append(value.getContext().getLack());
                        stringBuilder.append("箱");
                    } else {
                        stringBuilder.append("满足条件，已满");
                        stringBuilder.append(value.getContext().getFullGiftLevel().getFullCount());
                        stringBuilder.append("箱、");
                    }
                }
            }
            // selectedGoods as built here contains no "件", so indexOf returns -1. That is clamped
            // to 0, and the whole status line is coloured.
            int index2 = selectedGoods.indexOf("件");
            index2 = index2 < 0 ? 0 : index2;
            SpannableString spannableString2 = new SpannableString(stringBuilder.toString());
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF6200"));
            spannableString2.setSpan(colorSpan2, index2, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            gapMoneyTv.setText(spannableString2);
        }
    }

    @Override
    public void getGoodsPriceInfoFailed(BaseResCallBack<GoodsPriceDetailInfoBean> value) {
        showToast(value.getMessage());
    }

    /**
     * A successful add reported through the main presenter updates the bottom summary.
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack value) {
        mPresenter.getGoodsPriceInfoForShopCar(activityId);
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }

    /**
     * No screen state depends on this reply.
     */
    @Override
    public void editGoodsActiveSuccess(BaseResCallBack value) {

    }

    @Override
    public void editGoodsActiveFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_goods_active_look2;
    }

    /**
     * This screen loads no active-apply list, so both replies are ignored.
     */
    @Override
    public void getGoodsActiveFailed(BaseResCallBack<List<GoodsActiveApplyBean>> value) {

    }

    @Override
    public void getGoodsActiveSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> value) {

    }

    /**
     * When a load-more fails, the page index is stepped back so the next load-more asks for the
     * same page again. A failed refresh only stops the header animation.
     */
    @Override
    public void goodsActiveLookFailed(BaseResCallBack<LookGoodsActiveBean> value) {
        showToast(value.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, false, false);
            currentPagePostion--;
        }
    }

    /**
     * Only the single-item PUT is used from the cart contract, so the POST and multi-shop replies
     * are ignored here.
     */
    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack value) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack value) {

    }

    /**
     * Confirms the cart update and re-fetches the promotion summary, so the shortfall text follows
     * the new quantity.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack value) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        mPresenter.getGoodsPriceInfoForShopCar(activityId);
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack value) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack value) {

    }

    /**
     * Builds the bottom summary for this coupon promotion using couponActivityVO, which must be
     * present. Types 0 and 1 report the shortfall in kinds of goods, type 2 in yuan and type 3 in
     * boxes. When lack is zero or below, every type shows the same "coupons can be won" line. An
     * unknown type leaves the second line empty.
     */
    @Override
    public void getGoodsPriceInfoForShopCarSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> value) {
        if (value.getContext() != null && value.getContext().getGoodsInfoList() != null) {
            // Same first line as getGoodsPriceInfoSuccess. The colour runs from "¥" to the end, so
            // with a total of 120.00 only "¥120.00" is coloured.
            String selectedGoods = "已选" + value.getContext().getGoodsInfoList().size() + "种" + value.getContext().getTotalCount() + "箱商品总价 ¥" + value.getContext().getTotalAmount();
            int index = selectedGoods.indexOf("¥");
            SpannableString spannableString = new SpannableString(selectedGoods);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF6200"));
            spannableString.setSpan(colorSpan, index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            selectedGoodsCount.setText(spannableString);

            StringBuilder stringBuilder = new StringBuilder();
            //赠券
            CouponActiveDetailInfoBean.CouponActivityBean couponActivityBean = value.getContext().getCouponActivityVO();
            if (couponActivityBean.getCouponActivityFullType() == 0) {
                if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                    stringBuilder.append("未满足条件，还差");
                    stringBuilder.append(value.getContext().getLack());
                    stringBuilder.append("种");
                } else {
                    stringBuilder.append("满足条件，可获赠优惠券");
                }
            } else if (couponActivityBean.getCouponActivityFullType() == 1) {
                if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                    stringBuilder.append("未满足条件，还差");
                    stringBuilder.append(value.getContext().getLack());
                    stringBuilder.append("种");
                } else {
                    stringBuilder.append("满足条件，可获赠优惠券");
                }
            } else if (couponActivityBean.getCouponActivityFullType() == 2) {
                if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                    stringBuilder.append("未满足条件，还差¥");
                    stringBuilder.append(value.getContext().getLack());
                } else {
                    stringBuilder.append("满足条件，可获赠优惠券");
                }
            } else if (couponActivityBean.getCouponActivityFullType() == 3) {
                if (value.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                    stringBuilder.append("未满足条件，还差");
                    stringBuilder.append(value.getContext().getLack());
                    stringBuilder.append("箱");
                } else {
                    stringBuilder.append("满足条件，可获赠优惠券");
                }
            }
            // As in getGoodsPriceInfoSuccess, there is no "件" in selectedGoods, so the index
            // clamps to 0 and the whole line takes the highlight colour.
            int index2 = selectedGoods.indexOf("件");
            index2 = index2 < 0 ? 0 : index2;
            SpannableString spannableString2 = new SpannableString(stringBuilder.toString());
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF6200"));
            spannableString2.setSpan(colorSpan2, index2, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            gapMoneyTv.setText(spannableString2);
        }
    }

    @Override
    public void getGoodsPriceInfoForShopCarFailed(BaseResCallBack<GoodsPriceDetailInfoBean> value) {
        showToast(value.getMessage());
    }

    /**
     * Nothing is refreshed after this reply; only its failure is shown to the user.
     */
    @Override
    public void editGoodsActiveForShopCarSuccess(BaseResCallBack value) {

    }

    @Override
    public void editGoodsActiveForShopCarFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }

    /**
     * Only the single-item PUT is used from the stock contract, so these POST replies are ignored.
     */
    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack value) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack value) {

    }

    /**
     * Same follow-up as the cart PUT success: confirm with a toast, then re-fetch the summary for
     * the current activityId.
     */
    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack value) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        mPresenter.getGoodsPriceInfoForShopCar(activityId);
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack value) {
        showToast(value.getMessage());
    }

    /**
     * Multi-shop stock replies are not used by this screen.
     */
    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack value) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack value) {

    }
}
