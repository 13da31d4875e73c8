/*
 * Shows a list of bundle ("套装") offers and lets a logged-in user start a bundle order from one of
 * them. initUi binds the views, reads the optional suitMarketingId extra and sets up the adapter
 * and pull-to-refresh, then initData asks ActiveListPresenter for the list.
 * getPackageGoodsListSuccess appends the items to dataList, shows the top image on page 0 and
 * scrolls once to the requested offer. A tap on an item's first child action stores the item in
 * contentBean and asks GetAllAddressPresenter for addresses. The address callback then picks an
 * address, requests the order, and on success opens the order commit screen; contentBean must be
 * set before the addresses arrive or no order is requested.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.adapter.ActiveListAdapter;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.ui.home.bean.RequestGoPayPackageOrderBean;
import com.calvelio.shop.ui.home.contract.ActiveListContract;
import com.calvelio.shop.ui.home.presenter.ActiveListPresenter;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.info_set.contract.GetAddressContract;
import com.calvelio.shop.ui.info_set.presenter.GetAllAddressPresenter;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.order.Activity.CommitOrderActivityNew;
import com.calvelio.shop.util.GlideEngine;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

//套装购买
public class ActiveListActivity extends BaseActivity<ActiveListPresenter> implements ActiveListContract.View, GetAddressContract.GetAllAddressView {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.active_image)
    ImageView activeImage;
    @BindView(R.id.active_rc)
    RecyclerView activeRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    private ActiveListAdapter activeListAdapter;
    /**
     * Page number sent with each request; it starts at 0 and is set back to 0 on refresh, and no
     * code in this class gives it another value.
     */
    private int currentPagePostion = 0;//页码
    /**
     * Fixed size of 100 items, written into the request bean only once, when that bean is first
     * created.
     */
    private int currentPageSize = 100;
    private NoParamsRequestBean noParamsRequestBean;
    private List<PackageGoodsListBean.MarketingVOS.ContentBean> dataList = new ArrayList<>();
    /**
     * Offer whose action was last tapped; it stays null until the first tap and is read by
     * GetAllAddressSuccess to build the order request.
     */
    private PackageGoodsListBean.MarketingVOS.ContentBean contentBean;
    private GetAllAddressPresenter getAllAddressPresenter;
    /**
     * 0 means there is no offer to scroll to; the value is reset to 0 after the first scroll.
     */
    private int suitMarketingId;//活动id
    //我的地址
    private GetAddressBean addressBean;

    @Override
    protected ActiveListPresenter getPresenter() {
        // Created next to the main presenter so address lookups report back to this activity; the
        // item click handler needs it to be non-null.
        getAllAddressPresenter = new GetAllAddressPresenter(this);
        return new ActiveListPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tvActionBarCenter.setText("套装购买");
        nestedScrollView.setNestedScrollingEnabled(false);
        // Missing extra gives 0, which turns off the scroll-to-offer step in the list callback.
        suitMarketingId = getIntent().getIntExtra("suitMarketingId", 0);
        initAdapter();
        initRefrushViewParams();
    }

    private void initAdapter() {
        activeListAdapter = new ActiveListAdapter(this);
        activeRc.setLayoutManager(new LinearLayoutManager(this));
        activeRc.setAdapter(activeListAdapter);
        activeListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<List<PackageGoodsListBean.MarketingVOS.ContentBean>>() {
            @Override
            public void setChlidClickListener_1(View view, List<PackageGoodsListBean.MarketingVOS.ContentBean> contentBeans, int position) {
                // With no logged-in user the tap opens the login screen instead of starting an
                // order.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                } else {
                    // Saved before the asynchronous address call so the address callback knows
                    // which offer to order.
                    contentBean = contentBeans.get(position);
                    //获取我的收获地址
                    getAllAddressPresenter.getAllAddress();
                }
            }

            @Override
            public void setChlidClickListener_2(View view, List<PackageGoodsListBean.MarketingVOS.ContentBean> contentBeans, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, List<PackageGoodsListBean.MarketingVOS.ContentBean> contentBeans, int position) {

            }
        });
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_active_list;
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        // The list is fetched as a single page of up to 100 items, so only pull-to-refresh is
        // offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // Cleared first because the success callback appends to dataList; without this,
                // each refresh would duplicate every item.
                dataList.clear();
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setEnableOverScrollDrag(true);
    }

    /**
     * 请求数据列表
     */
    private void requestData() {
        // The request bean is created lazily and then reused, so only the page number changes
        // between calls.
        if (noParamsRequestBean == null) {
            noParamsRequestBean = new NoParamsRequestBean();
            noParamsRequestBean.setPageSize(currentPageSize);
        }
        noParamsRequestBean.setPageNum(currentPagePostion);
        mPresenter.getPackageGoodsList(noParamsRequestBean);
    }

    /**
     * 请求套装活动数据返回结果
     * 仅在第一页时加载顶部活动图片
     */
    @Override
    public void getPackageGoodsListSuccess(BaseResCallBack<PackageGoodsListBean> result) {
        // A null context changes nothing: the list, the image and the refresh indicator stay as
        // they were.
        if (result.getContext() != null) {
            List<PackageGoodsListBean.MarketingVOS.ContentBean> contentBeans = result.getContext().getMarketingVOS().getContent();
            // The top image is handled only for page 0, and it is shown only when its URL is
            // non-empty; it is loaded with corner radius 8.
            if (currentPagePostion == 0) {
                if (result.getContext().getActiveTopImage() != null && result.getContext().getActiveTopImage().length() > 0) {
                    activeImage.setVisibility(View.VISIBLE);
                    GlideEngine.createGlideEngine().loadImageByRaidus(this,result.getContext().getActiveTopImage(), activeImage, 8);
                }
            }
            // A null content list stops here, before the refresh indicator or the adapter is
            // touched.
            if (contentBeans == null) {
                return;
            }
            //加载更多处理
            if (currentPagePostion < result.getContext().getMarketingVOS().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                //没有更多数据了
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (contentBeans.size() > 0) {
                dataList.addAll(contentBeans);
            }
            // The same dataList instance is handed to the adapter every time.
            activeListAdapter.setDataList(dataList);

            // The loop keeps the last index whose marketingId matches, and falls back to index 0
            // if none matches. For example, a target id found at index 3 scrolls item 3 to the
            // top.
            if (suitMarketingId != 0) {
                int finalPosition = 0;
                //滚动到传入的套装活动所在位置
                for (int i = 0; i < dataList.size(); i++) {
                    if (suitMarketingId == dataList.get(i).getMarketingId()) {
                        finalPosition = i;
                    }
                }
                // Cleared so that later refreshes do not jump back to this offer.
                suitMarketingId = 0;
                ((LinearLayoutManager) activeRc.getLayoutManager()).scrollToPositionWithOffset(finalPosition, 0);
            }
        }
    }

    @Override
    public void getPackageGoodsListFailed(BaseResCallBack<PackageGoodsListBean> result) {
        // Failures show a toast and finish a running refresh animation as failed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        showToast(result.getMessage());
    }

    @Override
    public void goPayPackageOrderSuccess(BaseResCallBack result) {
        // The commit screen receives the address chosen in GetAllAddressSuccess under the key
        // "address".
        Intent intent = new Intent(getRContext(), CommitOrderActivityNew.class);
        intent.putExtra("address", addressBean);
        startActivity(intent);
    }

    @Override
    public void goPayPackageOrderFailed(BaseResCallBack result) {
        showToast(result.getMessage());
    }

    /**
     * Bound to the action bar back arrow; it closes this screen.
     */
    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> getAddressBeans) {
        if (getAddressBeans.getContext() != null) {
            // The first address with chooseFlag 1 counts as the default; otherwise the first
            // address is used. An empty list leaves addressBean as it was from any earlier call.
            boolean isDefault = false;
            for (GetAddressBean item : getAddressBeans.getContext()) {
                if (item.getChooseFlag() == 1) {
                    addressBean = item;
                    isDefault = true;
                    break;
                }
            }
            //如果没有默认的，就找第一个
            if (!isDefault && getAddressBeans.getContext().size() > 0) {
                addressBean = getAddressBeans.getContext().get(0);
            }

            //获取收货地址成功后，请求预生成订单
            if (addressBean != null && contentBean != null) {
                // If any one of the three names is missing, all three are looked up again in the
                // application-wide code lists by matching each code against the stored id. Those
                // loops do not break, so the last match wins.
                if (addressBean.getProvinceName() == null || addressBean.getCityName() == null || addressBean.getAreaName() == null) {
                    //往addressbean里面补充省市区名字
                    if (XiYaYaApplicationLike.provinceList != null) {
                        for (JsonAddressBean provinceItem : XiYaYaApplicationLike.provinceList) {
                            if (provinceItem.getCode().equals(addressBean.getProvinceId())) {
                                addressBean.setProvinceName(provinceItem.getName());
                            }
                        }
                    }
                    if (XiYaYaApplicationLike.cityList != null) {
                        for (JsonAddressBean cityItem : XiYaYaApplicationLike.cityList) {
                            if (cityItem.getCode().equals(addressBean.getCityId())) {
                                addressBean.setCityName(cityItem.getName());
                            }
                        }
                    }
                    if (XiYaYaApplicationLike.areaList != null) {
                        for (JsonAddressBean areaItem : XiYaYaApplicationLike.areaList) {
                            if (areaItem.getCode().equals(addressBean.getAreaId())) {
                                addressBean.setAreaName(areaItem.getName());
                            }
                        }
                    }

                }
                //请求预生成订单接口
                RequestGoPayPackageOrderBean requestGoPayPackageOrderBean = new RequestGoPayPackageOrderBean();
                requestGoPayPackageOrderBean.setWareId(1);
                requestGoPayPackageOrderBean.setMarketingId(contentBean.getMarketingId());
                // The quantity comes from the item's current buy count as held in the list data.
                requestGoPayPackageOrderBean.setBuySuitNum(contentBean.getCurrentBuyCount());
                mPresenter.goPayPackageOrder(requestGoPayPackageOrderBean);
            }
        }
    }

    @Override
    public void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> getAddressBeans) {
        showToast(getAddressBeans.getMessage());
    }

    /**
     * The address delete and set-default callbacks come from GetAllAddressView; this screen only
     * reads addresses, so they are left empty.
     */
    @Override
    public void deleteldAddressSuccess(BaseResCallBack result) {

    }

    @Override
    public void deleteldAddressFailed(BaseResCallBack result) {

    }

    @Override
    public void setDefaultAddressSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void setDefaultAddressFailed(BaseResCallBack baseResCallBack) {

    }
}
