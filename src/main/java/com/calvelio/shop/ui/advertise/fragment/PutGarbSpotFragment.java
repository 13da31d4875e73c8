/*
 * Lets the user pick a market, then a mall, then a goods category, loads the ad slots open for
 * that combination into a two-column grid, and after a slot is tapped opens the time-selection
 * screen with the chosen ids. Each picker is a bottom dialog fragment whose callback writes the
 * choice into this fragment's fields and, when the choice changed, clears the dependent choices
 * below it. Market, mall and category lists are fetched through AdvertiseManager and kept in
 * fields so later picker opens can reuse them. The slot list reloads on each category pick and on
 * pull-to-refresh.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.activity.AdsGarbTimeActivity;
import com.calvelio.shop.ui.advertise.adapter.AdsHotCakeAdapter;
import com.calvelio.shop.ui.advertise.bean.AdsHotCakeSeqDto;
import com.calvelio.shop.ui.advertise.bean.MallGoodsCategoryDto;
import com.calvelio.shop.ui.advertise.bean.MallItemDto;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;
import com.selsatra.widget_dialogs.DialogHintSimpleTwo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PutGarbSpotFragment extends BaseFragment2 {

    @BindView(R.id.tv_market_select)
    TextView tv_market_select;//市场选择
    @BindView(R.id.tv_mall)
    TextView tv_mall;//商城选择
    @BindView(R.id.tv_mallCategory)
    TextView tv_mallCategory;//类目选择
    @BindView(R.id.rf_refresh_layout)
    MyRefreshLayout rf_refresh_layout;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rv_list;

    private AdvertiseManager mAdvertiseManager;

    /**
     * Market list cache; replaced by every successful fetch and reused by later picker opens while
     * it is non-empty.
     */
    private List<MarketInfoBean> mMarketInfoList = new ArrayList<>();
    private String mSelectCity = "长沙";
    /**
     * The default id and name are a pair; initView overwrites both from the application-wide
     * values.
     */
    private int mSelectMarketId = 1;
    private String mSelectMarketName = "长沙批发市场";

    /**
     * Mall list cache, null until the first fetch; the mall request takes no market argument, so
     * the same list is reused whichever market is chosen.
     */
    private List<MallItemDto> mMallItemDtos;
    private MallItemDto mSelectMall;//当前选择的商城
    /**
     * Category lists keyed by the string form of the id given to getMallGoodsCategoryList; only
     * non-empty results are stored, so an empty answer is fetched again on the next open.
     */
    private HashMap<String, List<MallGoodsCategoryDto>> mMallCategoryDtos = new HashMap<>();
    private MallGoodsCategoryDto mSelectedCategoryDto;//当前选择的商城类目信息

    /**
     * Shows the slots and also holds the highlighted slot id, where -1 means none.
     */
    private AdsHotCakeAdapter mHotCakeAdapter;

    /**
     * This is not cleared when the market or mall changes, but it is cleared whenever the slot
     * list reloads.
     */
    private AdsHotCakeSeqDto mSelaHotCakeDto;//当前选择的广告位

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_garb_spot;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mAdvertiseManager = new AdvertiseManager();

        // When the application holds no market name, both id and name fall back to the default
        // pair, so the id never goes with a blank label.
        mSelectMarketId = XiYaYaApplicationLike.marketId;
        mSelectMarketName = XiYaYaApplicationLike.marketName;
        if (StringUtil.isBlank(mSelectMarketName)) {
            mSelectMarketId = 1;
            mSelectMarketName = "长沙批发市场";
        }
        tv_market_select.setText(mSelectMarketName);

        rf_refresh_layout.setRefreshHeader(new ClassicsHeader(mActivity));
        // Pulling down reloads the slot list; with no mall or category chosen,
        // getAdsAvailableSlotSeq only closes the header again.
        rf_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdsAvailableSlotSeq();
            }
        });
        rf_refresh_layout.setEnableOverScrollDrag(true);

        rv_list.setLayoutManager(new GridLayoutManager(mContext,2));
        mHotCakeAdapter = new AdsHotCakeAdapter(mContext);
        rv_list.setAdapter(mHotCakeAdapter);
        mHotCakeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A slot can only be chosen under a mall and a category, because the time screen
                // needs all three ids.
                if (mSelectMall == null){
                    T.showCenterLong("请先选择广告投放的商城");
                    return;
                }
                if (mSelectedCategoryDto == null){
                    T.showCenterLong("请先选择广告投放的商品分类");
                    return;
                }

                mSelaHotCakeDto = mHotCakeAdapter.getItem(position);
                if (mSelaHotCakeDto == null){
                    T.showCenterLong("平台暂未开放该位置购买");
                    return;
                }
                // State "0" marks a slot that cannot be bought; such a tap leaves the highlight
                // unchanged.
                if (mSelaHotCakeDto.getSlotSeqState().equals("0")) {
                    T.showCenterLong("平台暂未开放该位置购买");
                    return;
                }
                // The adapter highlights the item whose slot id matches, and the full redraw
                // removes the old highlight.
                mHotCakeAdapter.setSelectedSlotId(mSelaHotCakeDto != null ? mSelaHotCakeDto.getSlotId() : -1);

                mHotCakeAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_market_select, R.id.tv_mall, R.id.tv_mallCategory, R.id.btn_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_time:
                jumpToCalendPage();
                break;
            case R.id.tv_market_select://市场选择
                // Opens the market picker, requesting the list first only when none is cached.
                getUpdateMarketV2List(true);
                break;
            case R.id.tv_mallCategory://类目选择
                // The category picker needs a mall, whose relCatId keys both the category request
                // and its cache.
                if (mSelectMall == null){
                    T.showCenterLong("请先选择投放商城");
                    return;
                }
                getMallGoodsCategoryList(true,mSelectMall.getRelCatId());
                break;
            case R.id.tv_mall://商城选择
                getMallSupplierTabList(true);
                break;
        }
    }

    private void jumpToCalendPage(){
        // The checks follow the order the user makes the choices, so the toast names the first
        // missing step; the market is not checked because its id is an int set in initView or by
        // the picker.
        if (mSelectMall == null){
            T.showCenterLong("请先选择广告投放的商城");
            return;
        }
        if (mSelectedCategoryDto == null){
            T.showCenterLong("请先选择广告投放的商品分类");
            return;
        }
        if (mSelaHotCakeDto == null){
            T.showCenterLong("请选择广告位");
            return;
        }

        // Every id travels as a string extra, and AdsGarbTimeActivity must read them under these
        // exact keys; for example, market 1, mall tab 5, category 12 and slot 3 give "1", "5",
        // "12" and "3".
        Bundle bundle = new Bundle();
        bundle.putString("MarketId", String.valueOf(mSelectMarketId));
        bundle.putString("MallId",String.valueOf(mSelectMall.getTabId()));
        bundle.putString("CategoeyId",String.valueOf(mSelectedCategoryDto.getCateId()));
        bundle.putString("SlotId",String.valueOf(mSelaHotCakeDto.getSlotId()));
        readyGo(AdsGarbTimeActivity.class, bundle);
    }

    /**
     * 获取市场列表
     */

    private void getUpdateMarketV2List(final boolean showDialog) {
        // With showDialog set and a non-empty cache the picker opens at once; otherwise the list
        // is requested for the current market id and shown after loading only when showDialog is
        // set.
        if (showDialog
                && CollectionVerify.isEffective(mMarketInfoList)
        ) {
            showMarketFragment(mMarketInfoList);
            return;
        }

        mAdvertiseManager
                .getAdsMarketList(mSelectMarketId + "")
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<List<MarketInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader is shown only for a fetch the user started.
                        if (showDialog) {
                            showLoading(true);
                        }
                    }

                    @Override
                    public void onNext(List<MarketInfoBean> data) {
                        showLoading(false);
                        // The reply replaces the cache even when empty, so an empty answer makes
                        // the next open fetch again.
                        mMarketInfoList = data;
                        if (showDialog) {
                            if (CollectionVerify.isEffective(mMarketInfoList)) {
                                showMarketFragment(mMarketInfoList);
                            } else {
                                T.showCenterLong("未获取到市场数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        if (showDialog) {
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    private void showMarketFragment(List<MarketInfoBean> dataList) {
        // The only caller passes mMarketInfoList, so the list checked here and the one handed to
        // the picker are the same.
        if (CollectionVerify.isEffective(dataList)) {
            MarketListFragment marketListDilag = new MarketListFragment();
            marketListDilag.setShowBottom(true);
            marketListDilag.setSelectMarketName(mSelectMarketName);
            marketListDilag.setMarketListInfo(mMarketInfoList);
            marketListDilag.show(getChildFragmentManager());
            marketListDilag.setOnMarketListener(new MarketListFragment.OnMarketListener() {
                @Override
                public void onSelectedMarket(String city, int marketId, String marketName) {
                    // Markets are compared by name. A different name empties the slot grid and
                    // clears the mall and category with their labels and colours, then prefetches
                    // the mall list silently, which returns at once when it is already cached.
                    if (!marketName.equals(mSelectMarketName)) {//市场有更换
                        mHotCakeAdapter.clearData();
                        mHotCakeAdapter.notifyDataSetChanged();

                        mSelectMall = null;
                        mSelectedCategoryDto = null;

                        tv_mallCategory.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_mall.setTextColor(getResources().getColor(R.color.color_333333));

                        tv_mallCategory.setText("选择分类");
                        tv_mall.setText("选择商城");

                        //如果选择了了不同的商场服需要重新获取，商城分类
                        getMallSupplierTabList(false);
                    }
                    // These run whether or not the market changed, so picking the same name still
                    // refreshes the stored city and id.
                    mSelectCity = city;
                    mSelectMarketId = marketId;
                    mSelectMarketName = marketName;
                    tv_market_select.setText(marketName);
                    marketListDilag.dismiss();

                }
            });
        }
    }

    /**
     * 获取商城列表
     */
    private void getMallSupplierTabList(final boolean showLoading) {
        // A non-empty cache skips the request; with showLoading false nothing more happens, which
        // is how a market change prefetches.
        if (CollectionVerify.isEffective(mMallItemDtos)) {
            if (showLoading) {
                showMallSelectFragment();
            }
            return;
        }

        mAdvertiseManager
                .getMallSupplierTabList()
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<List<MallItemDto>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (showLoading) {
                            showLoading(true);
                        }
                    }

                    @Override
                    public void onNext(List<MallItemDto> data) {
                        showLoading(false);
                        // Stored even when empty, so an empty reply is requested again on the next
                        // open.
                        mMallItemDtos = data;
                        if (CollectionVerify.isEffective(data)) {
                            if (showLoading) {
                                showMallSelectFragment();
                            }
                        }else{
                            if (showLoading) {
                                T.showCenterLong("未获取到商城数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        if (showLoading) {
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    private void showMallSelectFragment() {
        MallListFragment mallFAragment = new MallListFragment();
        mallFAragment.setShowBottom(true);
        // The current mall is passed so the picker can mark it.
        mallFAragment.setSelectedMall(mSelectMall);
        mallFAragment.setMarketDataList(mMallItemDtos);
        mallFAragment.show(getChildFragmentManager());
        mallFAragment.setOnMallListenr(new MallListFragment.OnMallListenr() {
            @Override
            public void onSelectMall(MallItemDto mallItemDto) {
                // Malls are compared by tab name. A first pick or a different mall empties the
                // slot grid and clears the category, since categories are fetched per mall;
                // picking the same mall again keeps both.
                if (mSelectMall == null || !mallItemDto.getTabName().equals(mSelectMall.getTabName())) {//商城有更换
                    mHotCakeAdapter.clearData();
                    mHotCakeAdapter.notifyDataSetChanged();
                    mSelectedCategoryDto = null;

                    tv_mallCategory.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_mallCategory.setText("选择分类");
                }
                mSelectMall = mallItemDto;
                tv_mall.setText(mSelectMall.getTabName());
                // Yellow marks a made choice; the grey 333333 colour is the unchosen state.
                tv_mall.setTextColor(getResources().getColor(R.color.app_color_yellow));
                mallFAragment.dismiss();
            }
        });
    }

    /**
     * 获取商城商品类目列表
     */
    private void getMallGoodsCategoryList(final boolean showLoading,int mallId) {
        // The per-mall cache is read only for a picker the user opened and only once the mall list
        // exists; for example, the first open for id 7 fetches and stores under "7", and a second
        // open shows that list without a request.
        if (CollectionVerify.isEffective(mMallItemDtos) && showLoading) {
            List<MallGoodsCategoryDto> dataList = mMallCategoryDtos.get(String.valueOf(mallId));
            if (CollectionVerify.isEffective(dataList)) {
                showMallCategoryFragment(dataList);
                return;
            }
        }

        mAdvertiseManager
                .getMallGoodsCategoryList(mallId)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<List<MallGoodsCategoryDto>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (showLoading) {
                            showLoading(true);
                        }
                    }

                    @Override
                    public void onNext(List<MallGoodsCategoryDto> data) {
                        showLoading(false);
                        if (CollectionVerify.isEffective(data)) {
                            // Only non-empty lists are cached, so an empty reply is requested
                            // again next time.
                            mMallCategoryDtos.put(String.valueOf(mallId), data);
                            if (showLoading) {
                                showMallCategoryFragment(data);
                            }
                        }else{
                            if (showLoading) {
                                T.showCenterLong("未获取到分类数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        if (showLoading) {
                            showToast(e.getMessage());
                        }
                    }
                });
    }

    private void showMallCategoryFragment(List<MallGoodsCategoryDto> dataList) {
        MallGoodsCategoryListFragment categoryListFragment=new MallGoodsCategoryListFragment();
        categoryListFragment.setShowBottom(true);
        // The current category is passed so the picker can mark it.
        categoryListFragment.setSelectMallCategoryData(mSelectedCategoryDto);
        categoryListFragment.setMallCategoryDataList(dataList);
        categoryListFragment.show(getChildFragmentManager());
        categoryListFragment.setOnMallCategoryListener(new MallGoodsCategoryListFragment.OnMallCategoryListener() {
            @Override
            public void onMallCategorySelect(MallGoodsCategoryDto mallGoodsCategoryDto) {
                // Picking any category, even the same one, updates the label and reloads the
                // slots, which also clears the chosen slot.
                mSelectedCategoryDto = mallGoodsCategoryDto;
                tv_mallCategory.setText(mSelectedCategoryDto.getCateName());
                categoryListFragment.dismiss();

                tv_mallCategory.setTextColor(getResources().getColor(R.color.app_color_yellow));

                getAdsAvailableSlotSeq();
            }
        });
    }

    /**
     * 获取广告位列表
     */
    private void getAdsAvailableSlotSeq(){
        // Without a mall and a category there is nothing to query, so only the refresh header is
        // closed.
        if (mSelectedCategoryDto == null || mSelectMall == null){
            finishRefresh();
            return;
        }
        // The selection is cleared before the request, so a failed reload leaves no slot chosen
        // and the time screen stays blocked until a new tap.
        mSelaHotCakeDto = null;
        mHotCakeAdapter.setSelectedSlotId(-1);

        // Arguments are the category id, the mall tab id, the market id and the constant 3, passed
        // through as given.
        mAdvertiseManager.getAvailableSlotSeq(mSelectedCategoryDto.getCateId(), mSelectMall.getTabId(), mSelectMarketId, 3).
                compose(new UITransformer<List<AdsHotCakeSeqDto>>()).subscribe(new SubscriberWrap<List<AdsHotCakeSeqDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other loaders, this one always shows the spinner, including
                        // during pull-to-refresh.
                        showLoading(true);
                    }

                    @Override
                    public void onNext(List<AdsHotCakeSeqDto> adsIndexHotCakeBeans) {
                        finishRefresh();
                        showLoading(false);
                        // The new list replaces the old one. The earlier selection was cleared
                        // when the reload started.
                        if (mHotCakeAdapter != null){
                            mHotCakeAdapter.setData(adsIndexHotCakeBeans);
                            mHotCakeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the default error handling, both indicators are closed before the
                        // retry dialog appears.
                        super.onError(e);
                        finishRefresh();
                        showLoading(false);
                        showHintDialog();
                    }
                });
    }

    private void finishRefresh(){
        // Only the indicators that are running are finished, each after a 100 ms delay and marked
        // as successful.
        if (rf_refresh_layout.isRefreshing()) {
            rf_refresh_layout.finishRefresh(100, true, true);
        }
        if (rf_refresh_layout.isLoading()) {
            rf_refresh_layout.finishLoadMore(100, true, true);
        }
    }

    private void showHintDialog(){
        // The positive action closes the whole host activity; the negative one retries the slot
        // request, which brings this dialog back if it fails again.
        new DialogHintSimpleTwo(mContext, false, "广告位置加载失败，请检查网络后重试！", new DialogHintSimpleTwo.OnSelectListener() {
            @Override
            public void onPositive() {
                mActivity.finish();
            }

            @Override
            public void onNegative() {
                getAdsAvailableSlotSeq();
            }
        }).show();
    }
}
