/*
 * Shows a paged list of goods that a coupon can be used on, with a sort and brand filter bar, and
 * sends quantity changes from that list to the cart. Paging, sort and brand state live in this
 * activity's fields; requestData packs them into one reused request bean, and
 * couponsNowPlaySuccess appends each returned page to dataList and hands it to the adapter. Every
 * sort or filter change goes through refreshChildData, which highlights the chosen tab, resets the
 * page to 0 and clears the list before asking again. Three presenters serve the screen: the base
 * presenter from getPresenter, plus a cart presenter and a coupon presenter that are created as a
 * side effect of getPresenter.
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
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.shopcar.adapter.GoodsActiveLookAdapter;
import com.calvelio.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.contract.CouponsNowPlayContract;
import com.calvelio.shop.ui.shopcar.contract.ShopcarGoodsActiveLookContract;
import com.calvelio.shop.ui.shopcar.presenter.CouponsNowPlayPresenter;
import com.calvelio.shop.ui.shopcar.presenter.ShopcarGoodsActiveLookPresenter;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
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
 * Implements three view contracts, so it receives callbacks from all three presenters; many of
 * those callbacks are empty or only show a toast, and only the coupon and price-info callbacks
 * change the list or the header texts.
 */
public class CouponsNowPlayActivity extends BaseActivity<ShopcarGoodsActiveLookPresenter> implements ShopcarGoodsActiveLookContract.View, CouponsNowPlayContract.View, NewEnjoyShopCarContract.View {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.goods_active_time)
    TextView goodsActiveTime;
    @BindView(R.id.goods_active_info)
    TextView goodsActiveInfo;
    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.goods_pay_count)
    TextView goodsPayCount;
    @BindView(R.id.goods_money)
    SuperTextView goodsMoney;
    @BindView(R.id.goods_brand)
    SuperTextView goodsBrand;
    @BindView(R.id.conditions_selceted_ll)
    LinearLayout conditionsSelcetedLl;
    /**
     * Static and written by the global layout listener, so the last computed value outlives this
     * activity and is shared with any other code that reads it.
     */
    public static boolean isKeyBoardOpen = false;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    //活动列表
    private GoodsActiveLookAdapter goodsActiveLookAdapter;
    /**
     * Zero-based page index sent as pageNum; it is reset to 0 on refresh or on any sort or filter
     * change, raised by load-more, and lowered again when a load-more request fails.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Replaced by the list carried in a SortConditionsChangeEvent with changeMode 4, and sent as
     * brandIds on every request.
     */
    private List<Integer> brandIdList = new ArrayList<>();//品牌id
    /**
     * Read once from the "marketId" intent extra in initUi (0 when the extra is missing) and sent
     * as a string, so a missing extra is sent as "0".
     */
    private int marketId;
    //排序方式，10为默认排序
    private int sortFlag = 10;
    @BindView(R.id.selected_goods_count)
    TextView selectedGoodsCount;
    @BindView(R.id.gap_money_tv)
    TextView gapMoneyTv;
    @BindView(R.id.agin_add_tv)
    TextView aginAddTv;
    /**
     * Filled only from the first successful response that carries brands; later pages never
     * replace it, and while it is null the brand tab only shows a toast.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;
    /**
     * One list that collects every loaded page; the same instance is handed to the adapter after
     * each response, so clearing it here also empties what the adapter holds.
     */
    private List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> dataList = new ArrayList<>();
    //更新购物车
    private String goodsInfoId;
    /**
     * Created in getPresenter and used only when the global isGoodsAddShopCar flag is true, for
     * PUT updates of cart quantities.
     */
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    /**
     * Built on the first tap of the sort tab and kept, so later taps reopen the same bottom list
     * and its listener.
     */
    private BasePopupView basePopupView;
    private GoodsSortBrandPopupWindow goodsSortBrandPopupWindow;

    @BindView(R.id.go_shopcar_tv)
    TextView goShopcarTv;

    /**
     * Created lazily by requestData and then reused, so every request overwrites the same fields
     * instead of building a new bean.
     */
    private RequestCouponsNowPlayBean requestCouponsNowPlayBean;
    private CouponsNowPlayPresenter couponsNowPlayPresenter;




    /**
     * Besides returning the base presenter, this creates the two extra presenters; requestData
     * calls couponsNowPlayPresenter, so this must have run before initData asks for data.
     */
    @Override
    protected ShopcarGoodsActiveLookPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        couponsNowPlayPresenter = new CouponsNowPlayPresenter(this);
        return new ShopcarGoodsActiveLookPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_goods_active_look;
    }


    //软键盘监听事件
    private void addOnSoftKeyBoardVisibleListener() {
        //获取Activity的根视图
        final View decorView = getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Worked example: with a decor view 2000 px tall and a visible frame of 1500 px the
            // rate is 0.75, so the flag becomes true; with 1900 px visible it is 0.95 and the flag
            // becomes false.
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int height = decorView.getHeight();
                // A decor height of 0, as can happen before layout, makes this division yield
                // infinity or NaN, and both compare as not below 0.85, so the flag stays false.
                double visibleRate = (double) visibleHeight / height;
                //根视图显示高度小于总内容高度的0.85时，说明键盘弹出了
                isKeyBoardOpen = visibleRate < 0.85;
            }
        });
    }


    /**
     * Order matters here: ButterKnife must bind the views before the refresh layout, RecyclerView
     * and shop-car button are touched below, and marketId must be read before initData sends the
     * first request.
     */
    @Override
    protected void initUi() {
        super.initUi();

        ButterKnife.bind(this);

        // Registering here is paired with the unregister in onDestroy; onEvent only receives brand
        // changes between these two calls.
        EventBus.getDefault().register(this);
        marketId = getIntent().getIntExtra("marketId", 0);
        addOnSoftKeyBoardVisibleListener();

        // The refresh and load-more listeners installed here all funnel into requestData, so they
        // rely on the fields read just above.
        initRefrushViewParams();

        goodsRc.setLayoutManager(new LinearLayoutManager(this));
        goodsActiveLookAdapter = new GoodsActiveLookAdapter(this);
        goodsRc.setAdapter(goodsActiveLookAdapter);
        //设置商品数量修改监听事件
        goodsActiveLookAdapter.setGoodsNumberChnageListener(new GoodsActiveLookAdapter.GoodsNumberChnageListener() {
            // Each quantity change from a list row is sent at once as a single cart update; the
            // item id is kept in goodsInfoId, and warehouse id 1 with warehouse matching on is
            // also used by requestData.
            @Override
            public void goodsNumberChnage(String infoId, int goodsNum) {

                goodsInfoId = infoId;
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
                followGoods2ShopCarBean.setGoodsNum(goodsNum);
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                // The global flag picks the target: when true the cart presenter does a PUT,
                // otherwise the base presenter adds the goods through goods2Shopcar_LookActive,
                // whose failure shows the server message as a toast.
                if(XiYaYaApplicationLike.isGoodsAddShopCar){
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(followGoods2ShopCarBean);
                }else {
                    mPresenter.goods2Shopcar_LookActive(followGoods2ShopCarBean);
                }
            }
        });

        // When the global flag is false the bottom button is relabelled; its click action in
        // onViewClicked stays the same either way.
        if(!XiYaYaApplicationLike.isGoodsAddShopCar){
            goShopcarTv.setText("去我的囤货");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        EventBus.getDefault().unregister(this);
        if(newEnjoyShopCarPresenter!=null){
            newEnjoyShopCarPresenter.deathView();
        }
        if(couponsNowPlayPresenter!=null){
            couponsNowPlayPresenter.deathView();
        }
    }

    /**
     * The first page request is sent from here, using the fields set up in initUi and the
     * presenter created in getPresenter.
     */
    @Override
    protected void initData() {
        tvActionBarCenter.setText("优惠券活动");
        requestData();
    }

    //品牌刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent event) {
        // Only changeMode 4 is handled; it swaps in the new brand list, resets the price arrow
        // icon and reloads from page 0 with the brand tab highlighted.
        if (event.getChangeMode() == 4) {
            brandIdList = event.getBrandIDList();
            goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
            refreshChildData(4);
        }
    }

    //请求数据
    private void requestData() {
        // Both extras are read again on every request, so each page request carries the same
        // activity and coupon ids as the first one.
        String activityId = getIntent().getStringExtra("activityId");
        String couponId = getIntent().getStringExtra("couponId");
        if(requestCouponsNowPlayBean == null){
            requestCouponsNowPlayBean = new RequestCouponsNowPlayBean();
        }
        // The page index, sort flag and brand list are copied from the fields at call time, so
        // callers must update those fields before calling this method.
        requestCouponsNowPlayBean.setPageNum(currentPagePostion);
        requestCouponsNowPlayBean.setPageSize(currentPageSize);
        requestCouponsNowPlayBean.setSortFlag(sortFlag);
        requestCouponsNowPlayBean.setBrandIds(brandIdList);
        requestCouponsNowPlayBean.setMarketingId(String.valueOf(marketId));
        requestCouponsNowPlayBean.setMatchWareHouseFlag(true);
        requestCouponsNowPlayBean.setWareId(1);
        requestCouponsNowPlayBean.setActivity(activityId);
        requestCouponsNowPlayBean.setCouponId(couponId);
        // The result arrives in couponsNowPlaySuccess or couponsNowPlayFailed.
        couponsNowPlayPresenter.couponsNowPlay(requestCouponsNowPlayBean);
    }

    //点击事件
    @OnClick({R.id.go_shopcar_tv, R.id.goods_money, R.id.goods_pay_count, R.id.goods_brand, R.id.goods_sort_reason, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        // Each sort tab sets sortFlag and then calls refreshChildData with its own tab number (1
        // for sort, 2 for purchased count, 3 for price, 4 for brand), which picks the highlighted
        // tab and restarts paging.
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            // The event is posted before the main activity is started and this one finishes, so
            // subscribers can switch to the cart view when the main screen shows.
            case R.id.go_shopcar_tv:
                EventBus.getDefault().post(new Change2ShopCarViewEvent());
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                finish();
                break;
            case R.id.goods_sort_reason://排序
                // Popup positions map to sortFlag values in order: position 0 gives 10, 1 gives 0,
                // 2 gives 1, and any later position gives 7.
                if (basePopupView == null) {
                    basePopupView = new XPopup.Builder(getRContext())
                            .asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"}, new OnSelectListener() {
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
                                    // Choosing any plain sort resets the price arrow to its
                                    // neutral icon, because the price direction no longer applies.
                                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                                    refreshChildData(1);
                                }
                            })
                            .show();
                } else {
                    basePopupView.show();
                }
                break;
            case R.id.goods_pay_count://已购商品点击
                    // A tap always sets the same flag, so tapping the purchased-count tab twice
                    // simply reloads the same order.
                    sortFlag = 4;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price));
                refreshChildData(2);

                break;
            case R.id.goods_money: //价格排序，升降切换
                // The price tab toggles between 2 and 3: from any other sort the first tap gives 2
                // with the down arrow, the next tap gives 3 with the up arrow, and the next gives
                // 2 again.
                if (sortFlag == 2) {
                    sortFlag = 3;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_up));
                } else {
                    sortFlag = 2;
                    goodsMoney.setCenterTvDrawableRight(getResources().getDrawable(R.drawable.price_down));
                }
                refreshChildData(3);
                break;
            case R.id.goods_brand:
                // The popup is built once and reused; its data is set after every show, so it
                // always reflects goodsBrandVOS, and the chosen brands come back through onEvent.
                if (goodsBrandVOS != null) {
                    if (goodsSortBrandPopupWindow == null) {
                        goodsSortBrandPopupWindow = new GoodsSortBrandPopupWindow(this);
                        goodsSortBrandPopupWindow.showAsDropDown(conditionsSelcetedLl, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
                    } else {
                        goodsSortBrandPopupWindow.showAsDropDown(conditionsSelcetedLl, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
                    }
                    goodsSortBrandPopupWindow.setData(goodsBrandVOS);
                } else {
                    showToast("没有品牌信息");
                }
                break;
        }
    }

    /**
     * Tabs 2, 3 and 4 also reset the sort label to "默认", while tab 1 keeps the label just chosen
     * in the popup; any value other than 1, 2 or 3 highlights the brand tab.
     */
    private void refreshChildData(int pos) {
        if (pos == 1) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (pos == 2) {
            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsSortReason.setCenterString("默认");
            goodsPayCount.setTextColor(getResources().getColor(R.color.app_color_yellow));
            goodsMoney.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
            goodsBrand.setCenterTextColor(getResources().getColor(R.color.app_color_main_black));
        } else if (pos == 3) {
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

        // Resetting the page and clearing the list before requesting keeps pages from the old
        // order from being mixed with pages of the new one.
        currentPagePostion = 0;
        if (dataList != null) {
            dataList.clear();
        }
        requestData();
    }

    /**
     * Pull to refresh starts again from page 0 with an empty list, while load-more keeps the list
     * and asks for the next page; both take their sort and brand settings from the current fields.
     */
    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rLayout) {
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and it is rolled back if the
                // request fails.
                currentPagePostion++;
                requestData();
            }
        });

    }

    /**
     * Reached through the base presenter's contract; it fills the same list as
     * couponsNowPlaySuccess but ends refresh or loading after 100 ms instead of 1000 ms and never
     * touches the header texts.
     */
    @Override
    public void goodsActiveLookSuccess(BaseResCallBack<LookGoodsActiveBean> resCallBack) {
        if (resCallBack.getContext() != null&&resCallBack.getContext().getEsGoodsInfoPage()!=null) {
            List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> contentList = resCallBack.getContext().getEsGoodsInfoPage().getContent();
            if (goodsBrandVOS == null) {
                goodsBrandVOS = resCallBack.getContext().getBrands();
            }

            // A response with no content list leaves the refresh or load-more indicator running,
            // since the finish calls below are skipped.
            if (contentList == null) return;

            //结束刷新/加载，最后一页时标记没有更多数据
            if (currentPagePostion < resCallBack.getContext().getEsGoodsInfoPage().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true,false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }

            // Results are always appended; an empty page adds nothing but still hands the list to
            // the adapter again.
            if (contentList.size() > 0) {
                dataList.addAll(contentList);
            }

            goodsActiveLookAdapter.setDataList(dataList);
        }
    }

    @Override
    public void goodsActiveLookFailed(BaseResCallBack<LookGoodsActiveBean> resCallBack) {

    }

    /**
     * Fills the header for a full-reduction, full-discount or full-gift promotion; a marketing
     * type that is not 0 or 1 is labelled "满赠", while setActiveInfo only writes tier text for type
     * 2.
     */
    @Override
    public void getMarketingDetailInfoSuccess(BaseResCallBack<MaretingDetailInfo> resCallBack) {
        if (resCallBack.getContext() != null) {

            MaretingDetailInfo marketingDetailInfo = resCallBack.getContext();
            // 营销类型 0：满减 1：满折 2：满赠营销
            String type = "";
            if (marketingDetailInfo.getMarketingType() == 0) {
                type = "满减";
            } else if (marketingDetailInfo.getMarketingType() == 1) {
                type = "满折";
            } else {
                type = "满赠";
            }
            // Each time string is cut to its first 10 characters, so both must be at least that
            // long or substring throws.
            String time = marketingDetailInfo.getCreateTime().substring(0,10)+"~"+
                    marketingDetailInfo.getBeginTime().substring(0,10)+"以下商品可参加"+ type+"活动";
            goodsActiveTime.setText(time);

            setActiveInfo(marketingDetailInfo);

            // The repeat-add note is shown only when isOverlap is exactly 1; any other value hides
            // it.
            if(marketingDetailInfo.getIsOverlap() == 1){
                aginAddTv.setVisibility(View.VISIBLE);
            }else{
                aginAddTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one line listing every tier; a type and subtype pair not handled below leaves the
     * builder empty, which clears the text view.
     */
    private void setActiveInfo(MaretingDetailInfo context) {
        //满减、满折、满赠的档位说明
        StringBuilder stringBuilder = new StringBuilder();
        if (context.getMarketingType() == 0) {
            if (context.getSubType() == 0) {
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullReductionLevelListBean> levelList = context.getFullReductionLevelList();
                // Worked example: subType 0 with tiers (100, 10) and (200, 30) gives "满100元减10元
                // 200元减30元  "; "满" is written once, before the first tier only.
                for (MaretingDetailInfo.FullReductionLevelListBean bean : levelList) {
                    stringBuilder.append(bean.getFullAmount())
                        .append("元减")
                        .append(bean.getReduction().toString())
                        .append("元  ");
                }
            } else if (context.getSubType() == 1) {
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullReductionLevelListBean> levelList = context.getFullReductionLevelList();
                for (MaretingDetailInfo.FullReductionLevelListBean bean : levelList) {
                    stringBuilder.append(bean.getFullCount())
                        .append("件减")
                        .append(bean.getReduction().toString())
                        .append("元  ");
                }
            }
        } else if (context.getMarketingType() == 1) {
            if (context.getSubType() == 2) {
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullDiscountLevelListBean> levelList = context.getFullDiscountLevelList();
                for (MaretingDetailInfo.FullDiscountLevelListBean bean : levelList) {
                    stringBuilder.append(bean.getFullAmount())
                        .append("元享")
                        .append(bean.getDiscount())
                        .append("折  ");
                }
            } else if (context.getSubType() == 3) {
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullDiscountLevelListBean> levelList = context.getFullDiscountLevelList();
                for (MaretingDetailInfo.FullDiscountLevelListBean bean : levelList) {
                    stringBuilder.append(bean.getFullCount())
                        .append("件享")
                        .append(bean.getDiscount())
                        .append("折  ");
                }
            }
        } else if (context.getMarketingType() == 2) {
            // Subtypes 4 and 5 end with a closing phrase after the loop, so even an empty tier
            // list still shows "满" followed by that phrase.
            if(context.getSubType()==4){
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullGiftLevelListBean> tempList = context.getFullGiftLevelList();
                for (MaretingDetailInfo.FullGiftLevelListBean bean : tempList) {
                    stringBuilder.append(bean.getFullAmount().toString())
                            .append("元获赠品，");

                }
                stringBuilder.append("赠完为止");
            }else if(context.getSubType() == 5){
                stringBuilder.append("满");
                List<MaretingDetailInfo.FullGiftLevelListBean> tempList = context.getFullGiftLevelList();
                for (MaretingDetailInfo.FullGiftLevelListBean bean : tempList) {
                    stringBuilder.append(bean.getFullCount()).append("件、");
                }
                stringBuilder.append("获赠品，赠完为止");
            }
        }
        goodsActiveInfo.setText(stringBuilder.toString());
    }

    @Override
    public void getMarketingDetailInfoFailed(BaseResCallBack<MaretingDetailInfo> resCallBack) {
        showToast(resCallBack.getMessage());
    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack resCallBack) {
        showToast(resCallBack.getMessage());
    }

    @Override
    public void editGoodsActiveSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void editGoodsActiveFailed(BaseResCallBack resCallBack) {
        showToast(resCallBack.getMessage());

    }

    @Override
    public void getGoodsPriceInfoSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> resCallBack) {
        // Builds the summary line and then a status line from lack: a positive lack shows how much
        // is still missing, and zero or less shows the tier that has been reached.
        if (resCallBack.getContext() != null && resCallBack.getContext().getGoodsInfoList() != null) {

            // Worked example: 3 goods entries with totalCount 5 and totalAmount 120 give
            // "已选3种5件，商品总价¥120".
            String all_desc = "已选" + resCallBack.getContext().getGoodsInfoList().size() + "种" + resCallBack.getContext().getTotalCount() + "件，商品总价¥" + resCallBack.getContext().getTotalAmount();
            selectedGoodsCount.setText(all_desc);

            StringBuilder infoBuffer = new StringBuilder();
            // 营销类型 0：满减 1：满折 2：满赠营销
            if (resCallBack.getContext().getMarketingType() == 0) {
                if (resCallBack.getContext().getSubType() == 0) {
                    // Subtypes 0, 2 and 4 treat lack as money and prefix it with ¥, while 1, 3 and
                    // 5 treat it as an item count with "件"; for example a lack of 20 under subType
                    // 0 shows "未满足条件，还差¥20".
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差¥")
                                .append(resCallBack.getContext().getLack());
                    } else {
                        // This branch reads the reached tier object from the response, so when
                        // lack is not positive the server must send that tier for the marketing
                        // type in use.
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullReductionLevel().getFullAmount())
                            .append("元减")
                            .append(resCallBack.getContext().getFullReductionLevel().getReduction().toString())
                            .append("元  ");
                    }
                } else if (resCallBack.getContext().getSubType() == 1) {
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差")
                            .append(resCallBack.getContext().getLack())
                            .append("件");
                    } else {
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullReductionLevel().getFullCount())
                            .append("件减")
                            .append(resCallBack.getContext().getFullReductionLevel().getReduction().toString())
                            .append("元  ");
                    }
                }
            } else if (resCallBack.getContext().getMarketingType() == 1) {
                if (resCallBack.getContext().getSubType() == 2) {
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差¥")
                            .append(resCallBack.getContext().getLack());
                    } else {
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullDiscountLevel().getFullAmount())
                            .append("元享")
                            .append(resCallBack.getContext().getFullDiscountLevel().getDiscount())
                            .append("折  ");
                    }
                } else if (resCallBack.getContext().getSubType() == 3) {
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差")
                            .append(resCallBack.getContext().getLack())
                            .append("件");
                    } else {
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullDiscountLevel().getFullCount())
                            .append("件享")
                            .append(resCallBack.getContext().getFullDiscountLevel().getDiscount())
                            .append("折  ");
                    }
                }
            } else if (resCallBack.getContext().getMarketingType() == 2) {
                if(resCallBack.getContext().getSubType()==4){
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差¥")
                                .append(resCallBack.getContext().getLack());
                    } else {
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullGiftLevel().getFullAmount().toString())
                                .append("元获赠品，");
                    }
                }else if(resCallBack.getContext().getSubType() == 5){
                    if (resCallBack.getContext().getLack().compareTo(new BigDecimal(0)) > 0) {
                        infoBuffer.append("未满足条件，还差")
                                .append(resCallBack.getContext().getLack())
                                .append("件");
                    } else {
                        infoBuffer.append("满足条件，已满");
                        infoBuffer.append(resCallBack.getContext().getFullGiftLevel().getFullCount())
                                .append("件、");
                    }
                }
            }
            // A type or subtype not listed above leaves the buffer empty and clears the status
            // line.
            gapMoneyTv.setText(infoBuffer.toString());
        }
    }

    @Override
    public void getGoodsPriceInfoFailed(BaseResCallBack<GoodsPriceDetailInfoBean> resCallBack) {
        showToast(resCallBack.getMessage());
    }

    @Override
    public void getGoodsActiveSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> resCallBack) {

    }

    @Override
    public void editGoodsActiveForShopCarSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void editGoodsActiveForShopCarFailed(BaseResCallBack resCallBack) {

    }

    @Override
    public void getGoodsActiveFailed(BaseResCallBack<List<GoodsActiveApplyBean>> resCallBack) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack resCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack) {

    }

    @Override
    public void getGoodsPriceInfoForShopCarSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> resCallBack) {

    }

    @Override
    public void getGoodsPriceInfoForShopCarFailed(BaseResCallBack<GoodsPriceDetailInfoBean> resCallBack) {
        showToast(resCallBack.getMessage());
    }

    /**
     * Handles one page from the coupon presenter: it fills the coupon header, ends the refresh or
     * load-more indicator and appends the page to dataList.
     */
    @Override
    public void couponsNowPlaySuccess(BaseResCallBack<CouponsNowPlayBean> resCallBack) {
        if (resCallBack.getContext() != null) {
            // Returning here without finishing refresh or load-more leaves the indicator running
            // and keeps the page index already advanced by load-more.
            if(resCallBack.getContext().getEsGoodsInfoResponse()==null||resCallBack.getContext().getEsGoodsInfoResponse().getEsGoodsInfoPage()==null){
                return;
            }
            List<LookGoodsActiveBean.EsGoodsInfoPageBean.ContentBean> contentList = resCallBack.getContext().getEsGoodsInfoResponse().getEsGoodsInfoPage().getContent();
            // Brands are taken from the first response that carries them and kept for the brand
            // popup.
            if (goodsBrandVOS == null) {
                goodsBrandVOS = resCallBack.getContext().getEsGoodsInfoResponse().getBrands();
            }

            if (contentList == null) return;

            // The coupon header is rewritten on every page, and its start and end times are each
            // cut to their first 10 characters, which needs both strings to be at least that long.
            CouponsNowPlayBean.CouponsInfoBean resultBean = resCallBack.getContext().getCouponInfo();
            String timeStr = resultBean.getStartTime().substring(0,10)+"~"+ resultBean.getEndTime().substring(0,10)+"以下商品可使用优惠券活动";
            goodsActiveTime.setText(timeStr);

            // fullBuyType 0 means no minimum spend; otherwise the text shows the threshold, so a
            // price of 100 with denomination 20 reads "满100减20".
            if(resultBean.getFullBuyType() == 0){
                goodsActiveInfo.setText("无门槛减"+resultBean.getDenomination().toString());
            }else{
                goodsActiveInfo.setText("满"+resultBean.getFullBuyPrice().toString()+"减"+resultBean.getDenomination().toString());
            }

            // This screen always hides the repeat-add note, unlike getMarketingDetailInfoSuccess,
            // which shows it by isOverlap.
            aginAddTv.setVisibility(View.GONE);

            //结束刷新/加载，最后一页时标记没有更多数据
            if (currentPagePostion < resCallBack.getContext().getEsGoodsInfoResponse().getEsGoodsInfoPage().getTotalPages()) {
                // These finish calls wait 1000 ms and use the same no-more-data rule as
                // goodsActiveLookSuccess: the flag is set only when currentPagePostion is no
                // longer below totalPages.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(1000, true,false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(1000, true, true);
                }
            }

            if (contentList.size() > 0) {
                dataList.addAll(contentList);
            }

            // The whole accumulated list is passed again on every page, so the adapter always
            // holds every loaded page, not just the newest one.
            goodsActiveLookAdapter.setDataList(dataList);
        }
    }

    /**
     * Ends any running refresh or load-more as failed, then shows the server message as a toast.
     */
    @Override
    public void couponsNowPlayFailed(BaseResCallBack<CouponsNowPlayBean> resCallBack) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(1000, false, false);
        }
        // Only a failed load-more undoes its page increment, and only above 0; for example a
        // failed request for page 2 sets the index back to 1, so the next load-more asks for page
        // 2 again.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(1000, false, false);
            if (currentPagePostion > 0) {
                currentPagePostion--;
            }
        }
        showToast(resCallBack.getMessage());
    }
}
