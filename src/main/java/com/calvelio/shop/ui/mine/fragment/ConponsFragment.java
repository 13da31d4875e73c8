/*
 * Shows one tab of the user's store coupons as a paged, pull-to-refresh list, where the tab is
 * chosen by the "orderType" argument, and reloads it when a coupon-type filter event arrives.
 * onStart fills a shared RequestConponsDataBean with the tab's use status and paging fields.
 * Refresh, load-more, visibility changes, onResume and the event handler all send that same object
 * through storeConponsPresenter. Its success and failure callbacks append rows to dataList, finish
 * the refresh indicators and toggle the empty view. The flags isLoadData, fragmentIsInit and
 * ifRefreshData decide whether a visibility change starts a first load or a filter reload that was
 * put off while the tab was hidden.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.CouponSelectedTypeEvent;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.calvelio.shop.ui.mine.adapter.TopStoreConponsAdapter;
import com.calvelio.shop.ui.mine.contract.GetUserConponsContract;
import com.calvelio.shop.ui.mine.contract.GetUserStoreConponsContract;
import com.calvelio.shop.ui.mine.presenter.GetUserConponsPresenter;
import com.calvelio.shop.ui.mine.presenter.GetUserStoreConponsPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class ConponsFragment extends BaseFragment<GetUserConponsPresenter> implements GetUserConponsContract.View, GetUserStoreConponsContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.empty_looh_goods_tv)
    TextView emptyLoohGoodsTv;
    @BindView(R.id.empty_group)
    Group emptyGroup;

    /**
     * Tab label read from the arguments in onStart; it picks useStatus and is passed to the
     * adapter as its sort type.
     */
    private String orderType;
    private TopStoreConponsAdapter topStoreConponsAdapter;
    /**
     * Zero-based page number copied into the request as pageNum. It is reset to 0 by refresh and
     * filter changes, raised by load-more and lowered again when a load-more fails.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Rows gathered across pages. It is cleared before each reload from page 0 and handed whole to
     * the adapter after every successful response.
     */
    private List<StoreConponsBean.StoreCouponCodeVOs> dataList = new ArrayList<>();
    /**
     * Single request object that every call reuses, so useStatus and couponType persist between
     * requests and only the paging fields are rewritten.
     */
    private RequestConponsDataBean requestConponsDataBean;
    /**
     * Last value given to setUserVisibleHint; false until the host first reports this tab as
     * visible.
     */
    private boolean isVisibleToUser;
    /**
     * Presenter that performs all coupon requests in this class; set in getPresenter.
     */
    private GetUserStoreConponsPresenter storeConponsPresenter;
    //是否已经加载完成过
    private boolean isLoadData;
    /**
     * Set in onResume and never cleared, so after the first resume setUserVisibleHint may start
     * the first load itself.
     */
    private boolean fragmentIsInit; //标志位，标志已经初始化完成，因为setUserVisibleHint是在onCreateView之前调用的

    @Override
    protected GetUserConponsPresenter getPresenter() {
        // Created here next to the base presenter, because requestData, setUserVisibleHint,
        // onEvent and onResume all call through this field.
        storeConponsPresenter = new GetUserStoreConponsPresenter(this);
        return new GetUserConponsPresenter(this);
    }

    /**
     * The label stored here must be one of the three handled in onStart for the request to carry a
     * use status.
     */
    public static ConponsFragment newInstance(String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        ConponsFragment newsFragment = new ConponsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request is created on the first onStart and kept afterwards, so the chosen coupon
        // type survives a return to this screen. The switch below handles only the three labels; any other label leaves
        // useStatus unset, and a missing argument makes the switch throw NullPointerException.
        orderType = getArguments().getString("orderType");
        if (requestConponsDataBean == null) {
            requestConponsDataBean = new RequestConponsDataBean();
        }
        // Writes whatever page the last load left, for example 2 after two load-mores, and onStart
        // itself sends no request.
        requestConponsDataBean.setPageNum(currentPagePostion);
        requestConponsDataBean.setPageSize(currentPageSize);
        //（状态 0-待使用 1-已使用 2-已过期）
        switch (orderType) {
            case "未使用":
                requestConponsDataBean.setUseStatus("0");
                break;
            case "已使用":
                requestConponsDataBean.setUseStatus("1");
                break;
            case "已过期":
                requestConponsDataBean.setUseStatus("2");
                break;
        }
        // The adapter exists only after initView has run, so the sort-type update is skipped until
        // then.
        if (null != topStoreConponsAdapter) {
            topStoreConponsAdapter.setSortType(orderType);
        }
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Registration here is paired with unregistration in onDestroy.
        EventBus.getDefault().register(this);
        topStoreConponsAdapter = new TopStoreConponsAdapter(getRContext());
        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(topStoreConponsAdapter);
        initRefrushViewParams();
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 and clearing the rows makes the response replace the list
                // instead of extending it.
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. A failed load-more lowers it
                // again, so the next attempt asks for the same page.
                currentPagePostion++;
                requestData();
            }
        });
    }

    /**
     * Copies the current page into the shared request before each refresh or load-more, keeping
     * the last useStatus and couponType.
     */
    private void requestData() {
        requestConponsDataBean.setPageNum(currentPagePostion);
        requestConponsDataBean.setPageSize(currentPageSize);
        storeConponsPresenter.getUserStoreConpons(requestConponsDataBean);
    }

    /**
     * Two separate triggers run here. The first load happens once initialisation is done and
     * nothing has loaded yet. A filter reload put off by onEvent clears the rows and sends the
     * already reset request when the tab becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit) { //当初始化完成后
            if (isVisibleToUser && !isLoadData) {//是可见的 且 未加载过数据
                storeConponsPresenter.getUserStoreConpons(requestConponsDataBean);
            }
        }
        if (ifRefreshData && isVisibleToUser) {
            dataList.clear();
            storeConponsPresenter.getUserStoreConpons(requestConponsDataBean);
            ifRefreshData = false;
        }
    }

    /**
     * Set by onEvent while the tab is hidden and cleared after setUserVisibleHint runs the delayed
     * reload.
     */
    boolean ifRefreshData;

    /**
     * Handles only events whose ac_type is "1", and an empty type is turned into null before it
     * goes into the request. A visible tab reloads from page 0 at once. A hidden tab only updates
     * the request and sets ifRefreshData, so clearing the rows waits until it is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponSelectedTypeEvent event) {
        //（状态 0-待使用 1-已使用 2-已过期）
        if (event.ac_type.equals("1")) {
            if ("".equals(event.type)) {
                event.type = null;
            }
            if (isVisibleToUser) {
                requestConponsDataBean.setCouponType(event.type);
                currentPagePostion = 0;
                requestConponsDataBean.setPageNum(currentPagePostion);
                requestConponsDataBean.setPageSize(currentPageSize);
                dataList.clear();
                storeConponsPresenter.getUserStoreConpons(requestConponsDataBean);
            } else {
                requestConponsDataBean.setCouponType(event.type);
                currentPagePostion = 0;
                requestConponsDataBean.setPageNum(currentPagePostion);
                requestConponsDataBean.setPageSize(currentPageSize);
                ifRefreshData = true;
            }
        }
    }

    /**
     * Covers the case where the tab became visible before the fragment resumed, which
     * setUserVisibleHint could not act on because fragmentIsInit was still false.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.fragmentIsInit = true;
        if (isVisibleToUser && !isLoadData) {
            storeConponsPresenter.getUserStoreConpons(requestConponsDataBean);
        }
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_coupons;
    }

    @Override
    public void getUserConponsSuccess(BaseResCallBack<ConponsDataBean> objectBaseResCallBack) {

    }

    /**
     * Clearing isLoadData lets the next resume or visibility change try the first load again.
     */
    @Override
    public void getUserConponsFailed(BaseResCallBack<ConponsDataBean> objectBaseResCallBack) {
        isLoadData = false;
        showToast(objectBaseResCallBack.getMessage());
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String msg) {

    }

    /**
     * Any response with a list sets isLoadData. Whether the footer reports no more data depends on
     * comparing the page number with the size of the returned list. For example, page 0 with 10
     * rows gives 0 < 10 and keeps load-more open, while page 0 with 0 rows gives 0 >= 0 and marks
     * the end. After that, the rows are appended and the whole list is given to the adapter.
     */
    @Override
    public void getUserStoreConponsSuccess(BaseResCallBack<StoreConponsBean> back) {
        if (back.getContext() != null && back.getContext().getStoreCouponCodeVOList() != null) {
            List<StoreConponsBean.StoreCouponCodeVOs> listdata = back.getContext().getStoreCouponCodeVOList();
            //防止NullPointException
            isLoadData = true;

            if (listdata == null) {
                return;
            }

            if (currentPagePostion < back.getContext().getStoreCouponCodeVOList().size()) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {//数据全部加载完毕
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (listdata.size() > 0) {
                dataList.addAll(listdata);
            }
            // The empty state follows the accumulated list, so an empty later page leaves the
            // earlier rows shown.
            if (dataList.size() == 0) {
                emptyGroup.setVisibility(View.VISIBLE);
            } else {
                emptyGroup.setVisibility(View.GONE);
            }
            topStoreConponsAdapter.setDataList(dataList);
        } else {
            // A response with no body or no list shows the empty state. The refresh header or
            // footer is finished on this path as well.
            emptyGroup.setVisibility(View.VISIBLE);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, false, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, false, false);
            }
        }
    }

    @Override
    public void getUserStoreConponsFailed(BaseResCallBack back) {
        // Clearing isLoadData lets the next resume or visibility change try the first load again.
        // A failed refresh leaves the page at 0.
        isLoadData = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            currentPagePostion--;
            refreshLayout.finishLoadMore(100, false, false);
        }
        showToast(back.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.empty_looh_goods_tv)
    public void onViewClicked() {
        Intent intent = new Intent(getRContext(), AppSearchDetailActivity.class);
        intent.putExtra("keyWord", "");
        startActivity(intent);
    }
}
