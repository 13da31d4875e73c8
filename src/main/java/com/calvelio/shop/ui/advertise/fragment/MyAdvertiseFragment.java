/*
 * Lists the user's ads in two tabs and pages through them with pull-to-refresh and load-more;
 * tapping an item opens its record screen. Tab changes, refresh, load-more and every onResume
 * first set the page index and then call requestData. requestData builds a MyAdsReq carrying the
 * current tab's activity state and passes it to getData. getData's callback ends any running
 * refresh or load-more animation. It then replaces the list when the page index is 0 and appends
 * to it otherwise, and it stores the total that onLoadMore uses to stop paging. The click handler
 * reads positions from adsItemList, the same list getData hands to the adapter.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.activity.AdsRecordActivity;
import com.calvelio.shop.ui.advertise.adapter.MyAdsAdapter;
import com.calvelio.shop.ui.advertise.bean.MyAdsListResult;
import com.calvelio.shop.ui.advertise.bean.MyAdsReq;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.IEmptyView;
import com.selsatra.common_ui.adapter.BaseAdapter;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import java.util.ArrayList;
import java.util.List;

public class MyAdvertiseFragment extends BaseFragment2 {
    @BindView(R.id.already_put)
    RadioButton alreadyPut;
    @BindView(R.id.already_expired)
    RadioButton alreadyExpired;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.ll_radio)
    RadioGroup radioGroup;



    private MyAdsAdapter myAdsAdapter;
    private AdvertiseManager mAdvertiseManager;
    /**
     * Items gathered across every page loaded so far. It is cleared only when page 0 is loaded
     * again or when a response is null.
     */
    List<MyAdsListResult.AdsItem> adsItemList = new ArrayList<>();
    /**
     * Selects the tab to query: 1 for already_put and 2 for already_expired. requestData sends
     * nothing for any other value.
     */
    private int requestType = 1;

    /**
     * Zero-based page number, sent as pageNum. It is also compared against the response total to
     * decide whether more pages exist.
     */
    private int currentIndex = 0;// 当前的页数
    private int currentSize = 10;// 当前的数量
    /**
     * Copied from the last successful response's getTotal(). It stays 0 until then, so an early
     * load-more sees 0 >= -1 and stops without a request.
     */
    private int totalSize;


    @Override
    protected void initViewsAndEvents(View contentView, Bundle savedInstanceState) {

    }

    /**
     * Sets up listeners, the list and the divider but sends no request. The first load comes from
     * onResume.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdvertiseManager = new AdvertiseManager();
        // This runs before the check listener is attached, so checking the first tab here starts
        // no request.
        alreadyPut.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch ((group.getCheckedRadioButtonId())){
                    case R.id.already_put: //正在投放
                        // The page index is reset here, so switching tabs replaces the list with
                        // the first page of the other tab.
                        requestType =1;
                        currentIndex = 0;
                        requestData();
                        break;

                    case R.id.already_expired:  //已经到期
                        requestType =2;
                        currentIndex = 0;
                        requestData();
                        break;
                }

                // Reports the tab change to the Sensors Data auto-track helper after the request
                // has been started.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        //刷新或者加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 makes getData clear the list instead of appending to it.
                currentIndex = 0;
                requestData();
            }


        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops paging once the index reaches the last page. For example, with totalSize 3
                // and currentIndex 2, 2 >= 2 ends loading with noMoreData true. With currentIndex
                // 1, the index becomes 2 and another page is requested.
                if (currentIndex >= totalSize - 1) {
                    refreshLayout.finishLoadMore(100, true, true);
                    return;
                }
                // The index is raised before the request, so getData sees a non-zero page and
                // appends.
                currentIndex++;
                requestData();

            }
        });
        myAdsAdapter = new MyAdsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myAdsAdapter);
        // Gives the vertical list a divider taken from the divider_white_10dp drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_10dp));
        recyclerView.addItemDecoration(itemDecoration);

        myAdsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int chidPosition) {

                // The position is taken as an index into adsItemList, so the adapter's rows must
                // follow that list's order.
                MyAdsListResult.AdsItem adsItem = adsItemList.get(chidPosition);

                // Passes the item's id, start time and end time to AdsRecordActivity as extras.
                Intent intent = new Intent(getActivity(), AdsRecordActivity.class);
                intent.putExtra("id", adsItem.getId() );
                intent.putExtra("startDate", adsItem.getStartTime());
                intent.putExtra("endDate", adsItem.getEndTime());
                startActivity(intent);
            }
        });

    }





    /**
     * The two branches differ only in the activity state they send (31 or 100). Page size is
     * always currentSize, which is 10.
     */
    private void requestData() {
        if (requestType == 1) {
            MyAdsReq myAdsReq = new MyAdsReq();
            myAdsReq.setPageNum(currentIndex);
            myAdsReq.setPageSize(currentSize);
            myAdsReq.setActivityState(31);
            getData(myAdsReq);
        }

        if (requestType == 2) {
            MyAdsReq myAdsReq = new MyAdsReq();
            myAdsReq.setPageNum(currentIndex);
            myAdsReq.setPageSize(currentSize);
            myAdsReq.setActivityState(100);
            getData(myAdsReq);
        }


    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_advertise;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, e.g. after returning from AdsRecordActivity, starting again
        // from the first page.
        currentIndex = 0;
        requestData();
    }


    /**
     * Sends the request through AdvertiseManager with UITransformer applied. Any failure goes to
     * onError and leaves adsItemList unchanged.
     */
    private void getData(MyAdsReq myAdsReq) {
        mAdvertiseManager.queryMyAds(myAdsReq)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<MyAdsListResult>() {
                    @Override
                    public void onNext(MyAdsListResult tResponse) {
                        super.onNext(tResponse);
                        // Compares the page index with the response total to set noMoreData when
                        // an animation ends. With total 5 and index 2 it is false; with total 0
                        // and index 0 it is true, so the layout stops offering load-more.
                        if (currentIndex < tResponse.getTotal()) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh(100, true, false);
                            }
                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore(100, true, false);
                            }

                        } else {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh(100, true, true );
                            }
                            if (refreshLayout.isLoading()) {
                                refreshLayout.finishLoadMore(100, true, true);
                            }
                        }


                        if (tResponse != null) {
                            // Page 0 replaces the list, and any later page is appended to it.
                            if (currentIndex == 0) {
                                adsItemList.clear();
                            }
                            if (tResponse.getContent().size() > 0) {
                                adsItemList.addAll(tResponse.getContent());
                            }

                            // The empty view depends on the accumulated list, not on this page. An
                            // empty later page keeps the earlier items visible.
                            if (adsItemList.size() == 0) {
                                showEmpty(IEmptyView.NO_DATA, "暂无广告订单~");
                            } else {
                                hideEmpty();
                            }
                            myAdsAdapter.setData(adsItemList);
                            // Stored after the list update. onLoadMore reads it on the next scroll
                            // to the bottom.
                            totalSize = tResponse.getTotal();
                        } else {
                            adsItemList.clear();
                            showEmpty(IEmptyView.NO_DATA, "暂无广告订单~");
                        }


                        // Redraws the list after setData in both the null and the non-null branch.
                        myAdsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Refresh or load-more animations are ended on error, and the list is
                        // left as it was.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(100, false, false);
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadMore(100, false, false);
                        }
                        // On any error the empty view is shown over the list that was kept.
                        showEmpty(IEmptyView.NO_DATA, "暂无广告订单~");
                    }
                });
    }


}
