/*
 * Lets the user pick a banner ad slot from a market's horizontal, page-snapping list and then go
 * on to choose times for it. The market id and name start from XiYaYaApplicationLike.
 * getMarketAdsPositions loads the slots for mSelectMarketId into bannerAdapter.
 * getMarketV2ListAndShowFragment caches the market list and can also open the market picker. A
 * pick in that dialog updates the market, clears the slot selection and reloads the slots. An item
 * click stores the slot in mBannerStatusList and its id in the adapter, and onViewClicked reads
 * both.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.activity.AdsGarbTimeActivity;
import com.calvelio.shop.ui.advertise.activity.AdsMainAddBannerActivity;
import com.calvelio.shop.ui.advertise.adapter.BannerAdapter;
import com.calvelio.shop.ui.advertise.bean.BannerReq;
import com.calvelio.shop.ui.advertise.bean.BannerStatusList;
import com.calvelio.shop.ui.advertise.widget.LinearItemDecoration;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PutAdvertiseFragment extends BaseFragment2 {
    @BindView(R.id.list_viewpager)
    RecyclerView recyclerView;


    private BannerAdapter bannerAdapter;
    /**
     * Most recently clicked slot. It is set to null when another market is picked.
     */
    private BannerStatusList mBannerStatusList;
    private List<MarketInfoBean> mMarketInfoList = new ArrayList<>();
    /**
     * These defaults are overwritten in initView, from the application or again with the same
     * defaults.
     */
    private int mSelectMarketId = 1;
    private String mSelectMarketName = "长沙批发市场";
    private AdvertiseManager mAdvertiseManager;


    @Override
    protected void initViewsAndEvents(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdvertiseManager = new AdvertiseManager();

        //获取系统选择的市场
        mSelectMarketId = XiYaYaApplicationLike.marketId;
        mSelectMarketName = XiYaYaApplicationLike.marketName;
        // If the application's market name is blank, both the id and the name fall back to the
        // defaults, and the application's id is ignored.
        if (StringUtil.isBlank(mSelectMarketName)) {
            mSelectMarketId = 1;
            mSelectMarketName = "长沙批发市场";
        }

        bannerAdapter = new BannerAdapter(getActivity());
        // A horizontal LinearLayoutManager together with the PagerSnapHelper below makes the list
        // settle on one slot at a time.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.addItemDecoration(new LinearItemDecoration(getActivity()));
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(bannerAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        bannerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int chidPosition) {
                // Stored before the state checks, so a slot that is rejected below still replaces
                // the previous value.
                mBannerStatusList = bannerAdapter.getItem(chidPosition);
                if(mBannerStatusList == null){
                    T.showCenterLong("平台暂未开放该广告位置购买");
                    return;
                }
                // State 2 gets its own toast. Any state other than 1 is rejected, so only state 1
                // reaches the selection below.
                if(mBannerStatusList.getSlotSeqState() == 2){
                    T.showCenterLong("该广告位已被抢占");
                    return;
                }
                if(mBannerStatusList.getSlotSeqState() != 1){
                    T.showCenterLong("平台暂未开放该广告位置购买");
                    return;
                }
                int Id = mBannerStatusList != null ? mBannerStatusList.getSlotId() : -1;
                // The adapter keeps the selected id, which onViewClicked later checks is not
                // negative.
                bannerAdapter.setSelectedSlotId(Id);
                bannerAdapter.notifyDataSetChanged();

            }
        });

        // The title is set before either request is sent.
        setActivityToolbarTitle(mSelectMarketName);
        // 获取轮播市场广告列表
        getMarketAdsPositions();
        // 获取市场列表
        getMarketV2ListAndShowFragment(false);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_put_advertise;
    }


    /**
     * Needs a selected slot id of 0 or more, where -1 means no selection. It then checks the
     * stored slot's state again. Only state 1 opens AdsGarbTimeActivity, with EnterType
     * "MarketBannerAds" and the slot id as a string.
     */
    @OnClick({R.id.select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_time://选择时间
                if (bannerAdapter.getSelectedSlotId() < 0) {
                    T.showCenterLong("请点击选择广告位");
                    return;
                }
                if(mBannerStatusList.getSlotSeqState() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("EnterType", "MarketBannerAds");
                    bundle.putString("SlotId", String.valueOf(mBannerStatusList.getSlotId()));
                    readyGo(AdsGarbTimeActivity.class, bundle);
                }else if(mBannerStatusList.getSlotSeqState() == 2){
                    T.showCenterLong("当前广告位已被占用");
                }
                else{
                    T.showCenterLong("当前广告位不可选！");
                }
                break;
        }

    }


    /**
     * 市场切换选择
     * 获取市场V2列表
     */
    public void getMarketV2ListAndShowFragment(boolean isShow) {
        // With isShow true and a cached non-empty list, the dialog opens with no request. In every
        // other case the list is fetched again for the current market id, sent as a string.
        if (isShow && CollectionVerify.isEffective(mMarketInfoList)) {
            showMarketFragment(mMarketInfoList);
        } else {
            mAdvertiseManager.getAdsMarketList("" + mSelectMarketId)
                    .compose(RetrofitClient.applySchedulers())
                    .subscribe(new SubscriberWrap<List<MarketInfoBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading indicator is shown only when the dialog was asked for.
                            if (isShow) {
                                showLoading(true);
                            }
                        }

                        @Override
                        public void onNext(List<MarketInfoBean> marketInfoList) {
                            // The loading indicator is hidden on every result, even when it was
                            // never shown.
                            showLoading(false);
                            // The cache is replaced even when no dialog is wanted.
                            mMarketInfoList = marketInfoList;
                            if (isShow) {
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
                            if (isShow) {
                                // Errors are shown as a toast only when the user asked for the
                                // dialog. Background fetches fail silently.
                                showToast(e.getMessage());
                            }
                        }

                    });
        }

    }


    /**
     * 显示切换市场弹窗
     */
    private void showMarketFragment(List<MarketInfoBean> marketList) {
        // The dialog gets the cached list field and the current market name so it can mark the
        // current market.
        if (CollectionVerify.isEffective(marketList)) {
            MarketListFragment marketListDilag = new MarketListFragment();
            marketListDilag.setShowBottom(true);
            marketListDilag.setSelectMarketName(mSelectMarketName);//这里是市场名称
            marketListDilag.setMarketListInfo(mMarketInfoList);
            marketListDilag.show(getChildFragmentManager());
            // The listener is attached after show(). The callback updates the market id, name and
            // title and then dismisses the dialog.
            marketListDilag.setOnMarketListener(new MarketListFragment.OnMarketListener() {
                @Override
                public void onSelectedMarket(String marketId, int marketInfoId, String marketName) {
                    mSelectMarketId = marketInfoId;
                    mSelectMarketName = marketName;
                    setActivityToolbarTitle(mSelectMarketName);
                    marketListDilag.dismiss();
                    // Reloads the slots of the newly chosen market; the selected slot is cleared.
                    bannerAdapter.setSelectedSlotId(-1);
                    mBannerStatusList = null;
                    getMarketAdsPositions();
                }
            });
        }
    }



    /**
     * 设置title
     */
    public void setActivityToolbarTitle(String title) {
        // The title is set only when the host is AdsMainAddBannerActivity. Under any other
        // activity nothing happens.
        if (mActivity instanceof AdsMainAddBannerActivity) {
            AdsMainAddBannerActivity activity = (AdsMainAddBannerActivity) mActivity;
            activity.setTitle(title);
        }
    }


    /**
     * 根据当前市场ID获取 List<BannerStatusList>
     */
    private void  getMarketAdsPositions() {
        // Requests slots of type 1 for the currently selected market.
        BannerReq bannerReq = new BannerReq();
        bannerReq.setSlotType(1);
        bannerReq.setMarketId(mSelectMarketId);
        mAdvertiseManager.queryBannerAds(bannerReq).
                compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<List<BannerStatusList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BannerStatusList> tResponse) {
                        super.onNext(tResponse);
                        // An empty or null response clears the previous market's slots.
                        bannerAdapter.setData(tResponse != null ? tResponse : new ArrayList<BannerStatusList>());
                        bannerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the slots already in the adapter stay on screen.
                        super.onError(e);

                    }
                });
    }




}
