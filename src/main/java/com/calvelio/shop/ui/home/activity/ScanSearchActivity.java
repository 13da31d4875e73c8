/*
 * Shows goods search results for a keyword passed in the launching intent, optionally with a
 * thumbnail of a picture it came from. Every search goes through requestData, which fills one
 * reused request bean from the current page, sort flag, brand filter and keyword, then sends it to
 * the devanning presenter or the regular search presenter depending on isDevanningMode. Results
 * come back in getSearchGoodsListSuccess and are added to searchList, which the adapter shares, so
 * paging appends and any sort or brand change starts again at page 0. Add-to-cart taps go to one
 * of two cart presenters, chosen by the same mode flag. When qrDetect is set, the name of the
 * first result is written once to the local QR code table on an IO thread.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.db.QrCodeDBO;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.devanning.presenter.DevanningSearchGoodsPresenter;
import com.calvelio.shop.ui.devanning.presenter.NewEnjoyShopCarDevanningPresenter;
import com.calvelio.shop.ui.home.adapter.ScanSearchDetailNewAdapter;
import com.calvelio.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.widget.BrandPickerWidget;
import com.calvelio.shop.util.DensityUtils;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.CommonEmptyView;
import com.calvelio.shop.view.CustomLinearLayoutPopupView;
import com.calvelio.shop.view.CustomToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 搜索结果页面
 */
public class ScanSearchActivity extends BaseActivity<UserSearchGoodsPresenter> implements UserSearchGoodsContract.View, GoodsAdd2ShopcarContract.View,
        NewEnjoyShopCarContract.View, NewEnjoyDevanningContract.View {


    /**
     * Only shows the keyword from the intent; a tap on it closes the screen instead of opening an
     * editor.
     */
    @BindView(R.id.ed_search)
    TextView edSearch;


    /**
     * When true, the first goods-info name of the first result is stored against keyWord through
     * QrCodeDBO.
     */
    private boolean qrDetect;

    public static final String ARG_QR_DETECT = "ARG_QR_DETECT";

    public static final String ARG_DETECT_PIC = "ARG_DETECT_PIC";

    public static final String ARG_KEYWORD = "ARG_KEYWORD";

    /**
     * The extra's key is the literal "isDevanningMode", which is not the constant's name, so
     * callers must pass this constant rather than a hand-typed string.
     */
    public static final String ARG_Is_Devanning_Mode = "isDevanningMode";

    /**
     * Chooses the search presenter, the cart presenter, and whether the detail screen gets
     * isSupermarket=2.
     */
    private boolean isDevanningMode;

    private DevanningSearchGoodsPresenter devanningSearchGoodsPresenter;

    private String keyWord;

    private String detectPicPath;

    @BindView(R.id.goods_sort_reason)
    SuperTextView goodsSortReason;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_picker)
    ImageView imgPicker;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_goods)
    ImageView imgGoods;

    /**
     * Created on the first request and then reused; requestData overwrites each field it sets on
     * every call.
     */
    private RequestSortGoodsBean requestSortGoodsBean;


    private BasePopupView basePopupView;
    private CustomLinearLayoutPopupView popupView;

    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;

    private BrandPickerWidget sortPickerWidget;
    /**
     * 10 is the initial flag and the value of the "默认" choice; the other values come from the sort
     * list (0, 1, 7), the price toggle (2, 3) and the sale button (4).
     */
    private int sortFlag = 10;
    private List<Integer> brandIdList = new ArrayList<>();
    /**
     * Zero-based page index. Load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int currentPagePosition = 0;
    private int currentPageSize = 10;
    /**
     * The adapter holds this same list object, so it must be cleared and appended in place, never
     * reassigned.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> searchList = new ArrayList<>();
    private ScanSearchDetailNewAdapter scanSearchAdapter;
    /**
     * Keeps the QR name write to one write per screen instance, even across later pages and
     * re-sorts.
     */
    private boolean hasInsertGoodsName = false;

    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;

    private NewEnjoyShopCarDevanningPresenter newEnjoyShopCarDevanningPresenter;

    /**
     * Besides returning the keyword search presenter, this builds the cart, devanning search and
     * devanning cart presenters that later requests call without null checks.
     */
    @Override
    protected UserSearchGoodsPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        devanningSearchGoodsPresenter = new DevanningSearchGoodsPresenter(this);
        newEnjoyShopCarDevanningPresenter =new NewEnjoyShopCarDevanningPresenter(this);
        return new UserSearchGoodsPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The binding must run before any @BindView field below is used, or those views are still
        // null.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            qrDetect = getIntent().getBooleanExtra(ARG_QR_DETECT, false);
            isDevanningMode = getIntent().getBooleanExtra(ARG_Is_Devanning_Mode, false);
            keyWord = getIntent().getStringExtra(ARG_KEYWORD);
            detectPicPath = getIntent().getStringExtra(ARG_DETECT_PIC);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            edSearch.setText(keyWord);
        }

        if (!TextUtils.isEmpty(detectPicPath)) {
            imgGoods.setVisibility(View.VISIBLE);
            // Loads the detected picture with a corner radius of 16 and the default avatar
            // drawable as placeholder.
            GlideEngine.createGlideEngine().loadImageByRaidus(mContext, detectPicPath, R.drawable.touxiangmorentu, imgGoods, 16);
        } else {
            imgGoods.setVisibility(View.GONE);
        }

        initRefreshViewParams();
        // The adapter gets the searchList reference, so notifyDataSetChanged after mutating the
        // list is enough to redraw.
        scanSearchAdapter = new ScanSearchDetailNewAdapter(ScanSearchActivity.this, searchList);

        scanSearchAdapter.setOnItemClickListener(new ScanSearchDetailNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
                onItemClick(bean);
            }

            @Override
            public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int num) {
                // The quantity the adapter reports is ignored; addGoodsToShopCar always sends 1.
                addGoodsToShopCar(bean);
            }

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(scanSearchAdapter);
    }

    private void onItemClick(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodsId", bean.getGoodsId());
        intent.putExtra("goodsInfoId", bean.getGoodsInfoId());
        // Only devanning mode adds isSupermarket=2; otherwise the detail screen receives just the
        // two ids.
        if (isDevanningMode) {
            intent.putExtra("isSupermarket", 2);
        }
        startActivity(intent);
    }

    /**
     * Builds a fixed request with quantity 1, matchWareHouseFlag true and wareId 1. The result
     * arrives later in the matching ...ForPOSTSuccess/Failed callback, not here.
     */
    private void addGoodsToShopCar(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
        FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
        followGoods2ShopCarBean.setGoodsNum(1);
        followGoods2ShopCarBean.setMatchWareHouseFlag(true);
        followGoods2ShopCarBean.setWareId(1);
        if (isDevanningMode) {
            newEnjoyShopCarDevanningPresenter.singleEnjoyDevanningForPOST(followGoods2ShopCarBean);
        } else {
            newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(followGoods2ShopCarBean);
        }
    }

    /**
     * Pull-to-refresh is turned off and its listener does nothing, so load-more at the bottom is
     * the only gesture that fetches.
     */
    private void initRefreshViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting; getSearchGoodsListFailed moves back
                // one page if the load fails.
                currentPagePosition += 1;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    protected void initData() {

        // With no keyword there is nothing to search, so the empty view is shown and no request is
        // sent.
        if (!TextUtils.isEmpty(keyWord)) {
            requestData();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * For example, after tapping the price button once and then scrolling to the second page, this
     * sends pageNum 1, pageSize 10, sortFlag 2, the current brand ids and the keyword. The bean
     * holds brandIdList itself, so later edits to that list also show up in the bean.
     */
    private void requestData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }

        requestSortGoodsBean.setPageNum(currentPagePosition);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setKeywords(keyWord);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        if (isDevanningMode) {
            devanningSearchGoodsPresenter.getSearchGoodsList(requestSortGoodsBean);
        } else {
            mPresenter.getSearchGoodsList(requestSortGoodsBean);
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_scan_search;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the brand popup first so it does not outlive the activity's window.
        hidePickerPop();
        // Hands RESULT_OK with no data back to a caller that used startActivityForResult.
        setResult(RESULT_OK, null);
        finish();
        super.onDestroy();
    }


    @OnClick({R.id.img_back, R.id.ed_search, R.id.goods_sort_reason, R.id.layout_sale, R.id.layout_price, R.id.layout_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            // The search box works like the back button and returns to the previous screen.
            case R.id.ed_search:
                finish();
                break;
            case R.id.goods_sort_reason:
                // The bottom list is built on the first tap and cached, so later taps reuse the
                // same popup and its listener.
                if (basePopupView == null) {
                    basePopupView = new XPopup.Builder(getRContext())
                            .asBottomList("请选择一项", new String[]{"默认", "综合", "最新", "收藏"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String s) {
                                            goodsSortReason.setCenterString(s);
                                            // Maps the list position to a sort flag: for example,
                                            // choosing "最新" at position 2 sets 1, and anything
                                            // past position 2 ("收藏") sets 7.
                                            if (position == 0) {
                                                sortFlag = 10;
                                            } else if (position == 1) {
                                                sortFlag = 0;
                                            } else if (position == 2) {
                                                sortFlag = 1;
                                            } else {
                                                sortFlag = 7;
                                            }

                                            // Resets the sale label and price icon to neutral and
                                            // highlights this label, so only one sort control
                                            // looks active.
                                            tvSale.setTextColor(getResources().getColor(R.color.black));
                                            imgPrice.setImageResource(R.drawable.icon_price_sort);
                                            goodsSortReason.setCenterTextColor(getResources().getColor(R.color.app_color_yellow));
                                            hidePickerPop();
                                            // A new sort starts again at page 0, so the success
                                            // handler clears the old results before adding the new
                                            // ones.
                                            currentPagePosition = 0;
                                            requestData();
                                        }


                                    })
                            .show();
                } else {
                    basePopupView.show();
                }
                break;
            case R.id.layout_picker:
                // The brand list is only filled by the first successful search, so until then this
                // button does nothing.
                if(goodsBrandVOS!=null&&goodsBrandVOS.size()>0) {
                    showPickerPop(goodsBrandVOS);
                }
                break;
            case R.id.layout_price:
                hidePickerPop();
                tvSale.setTextColor(getResources().getColor(R.color.black));
                goodsSortReason.setCenterTextColor(getResources().getColor(R.color.black));
                // Toggles price order: from any other sort the first tap sets 2 with the down
                // icon, the next sets 3 with the up icon, then back to 2.
                if (sortFlag==2){
                    sortFlag=3;
                    imgPrice.setImageResource(R.drawable.icon_price_up);
                }else{
                    sortFlag=2;
                    imgPrice.setImageResource(R.drawable.icon_price_down);
                }
                currentPagePosition=0;
                requestData();
                break;
            case R.id.layout_sale:
                hidePickerPop();
                tvSale.setTextColor(getResources().getColor(R.color.app_color_yellow));
                imgPrice.setImageResource(R.drawable.icon_price_sort);
                goodsSortReason.setCenterTextColor(getResources().getColor(R.color.black));
                // Sale order has a single direction, and the price icon goes back to neutral.
                sortFlag=4;
                currentPagePosition=0;
                requestData();
                break;
        }
    }

    /**
     * The widget and popup are each created once. The click listener, however, is set again on
     * every call, which replaces the previous one.
     */
    private void showPickerPop(List<GoodsBrandBean.GoodsBrandVOSBean> dataList) {
        if (sortPickerWidget == null) {
            sortPickerWidget = new BrandPickerWidget(ScanSearchActivity.this);
        }
        sortPickerWidget.setClickListener(new BrandPickerWidget.OnPickerClickListener() {
            @Override
            public void onResetListener() {
                // Reset drops every brand filter, returns the picker icon to normal and searches
                // again from page 0.
                brandIdList.clear();
                showPickerHighlight(false);
                currentPagePosition = 0;
                requestData();
                hidePickerPop();
            }

            @Override
            public void closeListener() {
                hidePickerPop();
            }

            @Override
            public void onConfirmListener(List<Integer> brandIds) {
                hidePickerPop();
                // Copies into the existing list instead of keeping brandIds, because brandIdList
                // is the list passed to the request bean. An empty selection behaves like a reset.
                brandIdList.clear();
                brandIdList.addAll(brandIds);
                if (brandIdList.size() > 0) {
                    showPickerHighlight(true);
                } else {
                    showPickerHighlight(false);
                }
                currentPagePosition = 0;
                requestData();
            }
        });
        if (popupView == null) {
            // The drawer takes four fifths of the screen width; for example, a 1080-pixel-wide
            // screen gives 864.
            int width = (int) (DensityUtils.getScreenW(this) * 4.0 / 5.0);
            popupView = new CustomLinearLayoutPopupView(this)
                    .color(R.color.white)
                    .gravity(Gravity.RIGHT)
                    .width(width)
                    .setContentView(sortPickerWidget);
        }
        // The previous selection is set before the data, so the widget can mark the chosen brands
        // when it fills its list.
        sortPickerWidget.setSelectBrands(brandIdList);
        sortPickerWidget.updateData(dataList);
        popupView.showWithView(recyclerView);
    }

    /**
     * Only the picker icon changes; the filter state itself lives in brandIdList.
     */
    private void showPickerHighlight(boolean show) {
        if (show) {
            imgPicker.setImageResource(R.drawable.icon_picker_highlight);
        } else {
            imgPicker.setImageResource(R.drawable.icon_goods_picker);
        }
    }

    private void hidePickerPop() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {

    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> back) {

    }

    /**
     * Treats a missing context or missing esGoods as the end of loading. Otherwise it updates the
     * load-more footer, replaces or extends searchList, and toggles the empty view.
     */
    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> back) {
        if (back.getContext() != null && back.getContext().getEsGoods() != null) {
            // Brands are taken from the first successful response only, so later filtered searches
            // do not shrink the picker's choices.
            if (goodsBrandVOS == null) {
                goodsBrandVOS = back.getContext().getBrands();
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> dataList = back.getContext().getEsGoods().getContent();
            // finishLoadMore takes a delay, a success flag and a no-more-data flag. For example,
            // with totalPages 3, returns for pages 0 to 2 leave loading open, and a request for
            // page 3 closes it.
            if (currentPagePosition < back.getContext().getEsGoods().getTotalPages()) {
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // Page 0 means a fresh search or a new sort or filter, so the old results are dropped
            // before the new page is added.
            if (currentPagePosition == 0) {
                searchList.clear();
            }

            if (dataList != null && dataList.size() > 0) {
                //扫码搜索时，记录二维码对应的首个商品名称
                if (!hasInsertGoodsName && qrDetect) {
                    // Only the first goods-info of the first content item is used, and only when
                    // it exists.
                    GoodsListBean.EsGoodsBean.ContentBean bean  = dataList.get(0);
                    if (bean.getGoodsInfos() != null) {
                        if (bean.getGoodsInfos().size() > 0) {
                            updateProductNameToDB(bean.getGoodsInfos().get(0).getGoodsInfoName());
                        }
                    }
                    // The flag is set even when no goods-info is present, so later pages never try
                    // the write again.
                    hasInsertGoodsName = true;
                }
                searchList.addAll(dataList);
            }
            if (scanSearchAdapter != null) {
                scanSearchAdapter.notifyDataSetChanged();
            }

            // Checks the whole accumulated list, so an empty later page does not hide results that
            // are already shown.
            if (searchList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

        } else {
            // Without usable content the load-more spinner is closed as finished with no more
            // data.
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }
    }



    /**
     * Runs the update on the IO scheduler and delivers on the main thread, and the returned row id
     * is not used. Because onError is given, a database failure stops there instead of reaching
     * RxJava's global error handler. keyWord acts as the QR code key.
     */
    private void updateProductNameToDB(String goodsName){
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Long> emitter) throws Exception {
                long insertRowId = QrCodeDBO.getInstance().updateByQrCode(keyWord, goodsName);
                emitter.onNext(insertRowId);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long insertRowId) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The page is only rolled back during a load-more; a failed page-0 search leaves the current
     * list and empty view as they are.
     */
    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> back) {
        if (refreshLayout.isLoading()) {
            currentPagePosition -= 1;
            refreshLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> back) {

    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> back) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack back) {
        // Confirms the add and posts a RefreshShopcarGoodsCountEvent with 0, so subscribers can
        // refresh the cart badge.
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack back) {
        // Shows the server's message from the failed response.
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack back) {
        // The regular-mode success path for addGoodsToShopCar, which sends a POST.
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyDevanningSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyDevanningFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyDevanningForPUTSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void singleEnjoyDevanningForPUTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void singleEnjoyDevanningForPOSTSuccess(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyDevanningForPOSTFailed(BaseResCallBack back) {
        // Failures of the devanning POST sent by addGoodsToShopCar show the server's message here.
        showToast(back.getMessage());
    }
}
