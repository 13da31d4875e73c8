/*
 * Loads the coupon centre through three kinds of request: the category list that builds the tabs,
 * the stores' coupons for the chosen category, and the claim of one coupon. One shared request
 * object carries paging and the category id; tab taps and both events change or reuse it and call
 * requestData, so every list request asks for page 0 with 50 items. The two extra presenters are
 * built in getPresenter next to the main one, and the EventBus registration made in initUi is
 * released in onDestroy.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.mine.Bean.CouponSortBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.calvelio.shop.ui.mine.adapter.TopStoreCenterConponsAdapter;
import com.calvelio.shop.ui.mine.contract.QueryCouponSortContract;
import com.calvelio.shop.ui.mine.contract.QueryCouponsCenter_CouponContract;
import com.calvelio.shop.ui.mine.contract.QueryNewCouponsCenterContract;
import com.calvelio.shop.ui.mine.event.CouponBtnSelectEvent;
import com.calvelio.shop.ui.mine.event.CouponsRefreshEvent;
import com.calvelio.shop.ui.mine.presenter.QueryCouponSortListPresenter;
import com.calvelio.shop.ui.mine.presenter.QueryCouponsCenter_CouponPreserten;
import com.calvelio.shop.ui.mine.presenter.QueryNewCouponsCenterPresenter;
import com.google.android.material.tabs.TabLayout;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Coupon centre: the coupon categories as tabs ("全部" first), the stores' claimable coupons of the
 * chosen category; a tap on a coupon (CouponBtnSelectEvent) claims it, then the list reloads.
 */
public class CouponsCenterActivity extends BaseActivity<QueryNewCouponsCenterPresenter> implements
        QueryNewCouponsCenterContract.View, QueryCouponsCenter_CouponContract.View, QueryCouponSortContract.View {
    private QueryCouponsCenter_CouponPreserten couponPresenter;
    private QueryCouponSortListPresenter sortPresenter;
    private TopStoreCenterConponsAdapter adapter;
    private TabLayout tabLayout;
    private TextView emptyTv;
    /**
     * Categories in tab order, offset by one because tab 0 is the fixed "全部" entry.
     */
    private final List<CouponSortBean> sorts = new ArrayList<>();
    /**
     * Reused for every list request; after initData sets the paging only the category id changes.
     */
    private final RequestCouponsCenterBean request = new RequestCouponsCenterBean();

    @Override
    protected int initContentLayout() {
        return R.layout.act_coupons_center;
    }

    @Override
    protected QueryNewCouponsCenterPresenter getPresenter() {
        couponPresenter = new QueryCouponsCenter_CouponPreserten(this);
        sortPresenter = new QueryCouponSortListPresenter(this);
        return new QueryNewCouponsCenterPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Registered before any request is sent so the two event handlers below receive events;
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("领券中心");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        emptyTv = findViewById(R.id.empty_tv);
        tabLayout = findViewById(R.id.tl_tabLayout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopStoreCenterConponsAdapter(this);
        recyclerView.setAdapter(adapter);
        // Added before any tab exists; the tabs are later added unselected, so this fires only on
        // a user tap, not for the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab 0 clears the filter with null; tab n maps to sorts[n-1], so tab 2 sends the
                // id of the second category.
                request.setCouponCateId(position == 0 ? null : sorts.get(position - 1).getCouponCateId());
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        request.setPageNum(0);
        request.setPageSize(50);
        // Categories and the unfiltered list are requested together; the list does not wait for
        // the tabs.
        sortPresenter.queryCouponSortList();
        requestData();
    }

    private void requestData() {
        mPresenter.getNewCoupomsCenter(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponBtnSelectEvent event) {
        RequestGetCouponBean bean = new RequestGetCouponBean();
        bean.setCouponActivityId(event.activityId);
        bean.setCouponInfoId(event.couponId);
        couponPresenter.getCoupon(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponsRefreshEvent event) {
        // Reloads with the current category filter kept.
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no event reaches the activity while it is torn down.
        EventBus.getDefault().unregister(this);
        adapter.cancelTime();
        super.onDestroy();
    }

    @Override
    public void getNewCoupomsSuccess(BaseResCallBack<StoreCouponsCenterBean> bean) {
        // A missing body or list is treated as empty, which clears the adapter and shows the empty
        // text instead of keeping old coupons.
        List<StoreCouponsCenterBean.StoreCouponCenterVOs> list = bean.getContext() == null ? null : bean.getContext().getStoreCouponVOList();
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setDataList(list);
        emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getNewCoupomsFailed(BaseResCallBack<StoreCouponsCenterBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void queryCouponSortListSuccess(BaseResCallBack<List<CouponSortBean>> callBack) {
        // Rebuilt from scratch so positions match the new list; a null body leaves only the "全部"
        // tab.
        sorts.clear();
        if (callBack.getContext() != null) {
            sorts.addAll(callBack.getContext());
        }
        // Added with selection off, so no tab is highlighted and the listener sends no second
        // request.
        tabLayout.addTab(tabLayout.newTab().setText("全部"), false);
        for (CouponSortBean sort : sorts) {
            tabLayout.addTab(tabLayout.newTab().setText(sort.getCouponCateName()), false);
        }
    }

    @Override
    public void queryCouponSortListFailed(BaseResCallBack<List<CouponSortBean>> callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void getCouponSuccess(BaseResCallBack<CouponsCenterBean> bean) {
        showToast("领取成功");
        // Reloads the current category so the claimed coupon's new state shows.
        requestData();
    }

    @Override
    public void getCouponFailed(BaseResCallBack<CouponsCenterBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void getCoupomsCenter_CouponSuccess(BaseResCallBack<CouponsCenterBean> bean) {
    }

    @Override
    public void getCoupomsCenter_CouponFailed(BaseResCallBack<CouponsCenterBean> bean) {
    }
}
