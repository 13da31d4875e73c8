/*
 * Shows the user's saved delivery addresses, lets them pick, set as default, delete or edit one,
 * and then spreads the resulting warehouse choice to the rest of the app. Each onResume reloads
 * the list through the main presenter. GetAllAddressSuccess picks the flagged address, or the
 * first one, and asks GetWareIdPresenter for the warehouse serving its city when that address
 * differs from the one seen on first load, or when an edit event arrived. getWareIdSuccess
 * compares the returned ware id with RetrofitClient.WARE_ID, then either resets the order through
 * ResetCreatorOrderPresenter or stores the new ids directly, posts EventBus events and usually
 * finishes. City and province ids are staged in RetrofitClient's tmp fields before each warehouse
 * request and copied to the live fields only on success.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.contract.GetWareIdContract;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.home.event.RefreshHomeDataEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.adapter.GetAddressAdapter;
import com.calvelio.shop.ui.info_set.contract.GetAddressContract;
import com.calvelio.shop.ui.info_set.event.AddressEditSuccessEvent;
import com.calvelio.shop.ui.info_set.presenter.GetAllAddressPresenter;
import com.calvelio.shop.ui.order.contract.ResetCreateorOrderContract;
import com.calvelio.shop.ui.order.event.ResetCreateOrderFailedEvent;
import com.calvelio.shop.ui.order.presenter.ResetCreatorOrderPresenter;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestResetCreatorOrderBean;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.AddressSlideRecyclerView;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the address-list presenter returned from getPresenter and
 * used as mPresenter, plus the warehouse and order-reset presenters kept in fields.
 */
public class AddressListActivity extends BaseActivity<GetAllAddressPresenter> implements GetAddressContract.GetAllAddressView, GetWareIdContract.View, ResetCreateorOrderContract.View {
    @BindView(R.id.address_rc)
    AddressSlideRecyclerView addressRc;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_group)
    Group emptyGroup;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_address_tv)
    TextView addAddressTv;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.emtep_bg_view)
    View emtepBgView;
    private GetAddressAdapter getAddressAdapter;
    /**
     * Set by GetAllAddressSuccess; the delete and set-default callbacks clear it before reloading.
     */
    private List<GetAddressBean> addressBeanList;
    /**
     * Id of the chosen address captured on the first non-empty load; a later load requests a
     * warehouse only when its chosen address has a different id.
     */
    private String currentAddressId;
    /**
     * True until the first non-empty list arrives, so currentAddressId is captured exactly once.
     */
    private boolean isFirstOpenAddressUI;
    private GetWareIdPresenter getWareIdPresenter;
    private ResetCreatorOrderPresenter resetCreatorOrderPresenter;
    /**
     * Once true (a list of one address, or after a delete), every later load sets tmpBean to the
     * chosen address, so the reported selection follows the server's choice.
     */
    private boolean isDelectedAddress;
    /**
     * Address reported to other screens through AddressListClickEvent and
     * ResetCreateOrderFailedEvent; set by an item tap or by a load as described above.
     */
    private GetAddressBean tmpBean;
    private boolean isEditAddress;//是否是编辑过地址
    /**
     * Id from the last AddressEditSuccessEvent, looked up in refreshAddressDdata.
     */
    private String deliveryAddressId;
    private boolean isChangeAddressWareId;
    /**
     * From the "startMode" extra, 0 when absent; only value 1 makes an item tap select an address.
     */
    private int startMode;
    private RequestCommitGoodsBean requestCommitGoodsBean;
    /**
     * From the "changeWareId" extra; "1" or "2" route a warehouse change through an order reset,
     * and "2" also posts ResetCreateOrderFailedEvent and skips the toast.
     */
    private String changeWareId;

    private int delectedIndex;

    @Override
    protected int initContentLayout() {
        return R.layout.act_address_set;
    }

    /**
     * Creates the two secondary presenters alongside the main one, which is returned to the base
     * class.
     */
    @Override
    protected GetAllAddressPresenter getPresenter() {
        getWareIdPresenter = new GetWareIdPresenter(this);
        resetCreatorOrderPresenter = new ResetCreatorOrderPresenter(this);
        return new GetAllAddressPresenter(this);
    }


    @Override
    protected void initData() {

    }

    /**
     * Views are bound before super.initUi so the base setup sees them. The EventBus registration
     * here is matched by the unregister in onDestroy. Missing intent extras fall back to 0, null
     * and false.
     */
    @Override
    protected void initUi() {
        ButterKnife.bind(this);
        super.initUi();
        initSdk();
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getRContext().getColor(R.color.transparent));
        ivActionBarBottomLine.setVisibility(View.GONE);
        isFirstOpenAddressUI = true;
        tvActionBarCenter.setText("收货地址");
        startMode = getIntent().getIntExtra("startMode", 0);
        changeWareId = getIntent().getStringExtra("changeWareId");
        isChangeAddressWareId = getIntent().getBooleanExtra("isChangeAddressWareId", false);
        requestCommitGoodsBean = (RequestCommitGoodsBean) getIntent().getSerializableExtra("requestCommitGoodsBean");
        getAddressAdapter = new GetAddressAdapter(this);
        addressRc.setLayoutManager(new LinearLayoutManager(this));
        addressRc.setAdapter(getAddressAdapter);
        // An item tap records the tapped address; only with startMode 1 does it stage that
        // address's city and province in RetrofitClient and request its warehouse with a loading
        // indicator, continuing in getWareIdSuccess.
        getAddressAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GetAddressBean>>() {
            @Override
            public void setOnRvItem(View v, List<GetAddressBean> getAddressBeans, int i) {
                tmpBean = getAddressBeans.get(i);
                if (startMode == 1) {
                    RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
                    requestGetWareIdBean.setCityCode(getAddressBeans.get(i).getCityId());
                    requestGetWareIdBean.setShowLoad(true);
                    RetrofitClient.tmpCityId = getAddressBeans.get(i).getCityId();
                    RetrofitClient.tmpProvinceId = getAddressBeans.get(i).getProvinceId();
                    getWareIdPresenter.getWareId(requestGetWareIdBean);

                    DataPoint.selectReceiverAddress(getAddressBeans.get(i));

                }
            }
        });
        // Child click 1 sets the default address, 2 deletes the address after remembering its
        // index, and 3 opens AddNewAddressActivity in mode 1 with the address as the "data" extra
        // for editing.
        getAddressAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GetAddressBean>() {
            @Override
            public void setChlidClickListener_1(View v, GetAddressBean getAddressBean, int i) {
                mPresenter.setDefaultAddress(getAddressBean.getDeliveryAddressId());
            }

            @Override
            public void setChlidClickListener_2(View v, GetAddressBean getAddressBean, int i) {
                delectedIndex = i;
                mPresenter.deleteldAddress(getAddressBean.getDeliveryAddressId());
            }

            @Override
            public void setChlidClickListener_3(View v, GetAddressBean getAddressBean, int i) {
                Intent intent = new Intent(AddressListActivity.this, AddNewAddressActivity.class);
                intent.putExtra("mode", 1);
                intent.putExtra("data", getAddressBean);
                startActivity(intent);
            }
        });

    }


    /**
     * Reloads every time the screen becomes visible, so returning from the add or edit screen
     * shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAllAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.add_address_tv, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.add_address_tv:
                startAct(AddNewAddressActivity.class);
                break;

        }
    }

    /**
     * After an edit, the next load calls refreshAddressDdata for that address. Setting isFinish to
     * false keeps the activity open once after the warehouse response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEditSuccessEvent event) {
        deliveryAddressId = event.deliveryAddressId;
        isEditAddress = true;
        isFinish = false;
    }

    private boolean isChange = false;
    /**
     * When false, getWareIdSuccess skips one finish() and sets this back to true.
     */
    private boolean isFinish = true;

    /**
     * A null context is ignored. Example: the list [A flag 0, B flag 1] picks B, and the first
     * load stores B as currentAddressId, so no warehouse request follows. If A is later made
     * default, the reload picks A; A differs from B, so A's warehouse is requested.
     */
    @Override
    public void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> mData) {
        if (mData.getContext() != null) {
            GetAddressBean tmpGetAddressBean = null;
            addressBeanList = mData.getContext();
            if (addressBeanList.size() > 0) {

                // Posted on every non-empty load, including reloads after a delete or a default
                // change.
                EventBus.getDefault().post(new HaveAddressEvent());

                // With one address left it is the only possible choice, so it is treated like the
                // after-delete case and copied into tmpBean.
                if (addressBeanList.size() == 1) {
                    isDelectedAddress = true;
                }
                boolean isHaveAddress = false;
                for (GetAddressBean getAddressBean : mData.getContext()) {
                    if (getAddressBean.getChooseFlag() == 1) {
                        isHaveAddress = true;
                        tmpGetAddressBean = getAddressBean;
                        break;
                    }
                }
                // No address has chooseFlag 1, so the first address is used.
                if (!isHaveAddress) {
                    tmpGetAddressBean = mData.getContext().get(0);
                }
                if (tmpGetAddressBean != null) {
                    if (isFirstOpenAddressUI) {
                        isFirstOpenAddressUI = false;
                        currentAddressId = tmpGetAddressBean.getDeliveryAddressId();
                    }
                    if (isDelectedAddress) {
                        tmpBean = tmpGetAddressBean;
                    }
                    // This request shows no loading indicator, unlike the tap and edit paths.
                    if (!tmpGetAddressBean.getDeliveryAddressId().equals(currentAddressId)) {

                        RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
                        requestGetWareIdBean.setCityCode(tmpGetAddressBean.getCityId());
                        RetrofitClient.tmpCityId = tmpGetAddressBean.getCityId();
                        RetrofitClient.tmpProvinceId = tmpGetAddressBean.getProvinceId();
                        getWareIdPresenter.getWareId(requestGetWareIdBean);
                    }
                }
                // Cleared before the request so the next reload does not repeat the lookup.
                if (isEditAddress) {
                    isEditAddress = false;
                    refreshAddressDdata();
                }
            }
            // The empty state and the app-wide isHaveAddress flag are updated on every load,
            // including an empty list.
            if (addressBeanList.size() == 0) {
                emptyGroup.setVisibility(View.VISIBLE);
                XiYaYaApplicationLike.isHaveAddress = false;
            } else {
                emptyGroup.setVisibility(View.GONE);
                XiYaYaApplicationLike.isHaveAddress = true;
            }
            getAddressAdapter.setDataList(addressBeanList);
        }
    }

    /**
     * Finds the edited address by id and requests its warehouse with a loading indicator. If no
     * address in the list has that id, nothing is requested. The break stops the loop after the
     * first match.
     */
    private void refreshAddressDdata() {
        for (GetAddressBean getAddressBean : addressBeanList) {
            if (deliveryAddressId.equals(getAddressBean.getDeliveryAddressId())) {
                //请求warid
                RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
                requestGetWareIdBean.setCityCode(getAddressBean.getCityId());
                requestGetWareIdBean.setShowLoad(true);
                RetrofitClient.tmpCityId = getAddressBean.getCityId();
                RetrofitClient.tmpProvinceId = getAddressBean.getProvinceId();
                getWareIdPresenter.getWareId(requestGetWareIdBean);
                break;
            }
        }

    }

    /**
     * A failed load clears the app-wide flag even when a list was already shown.
     */
    @Override
    public void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> mData) {
        showToast(mData.getMessage());
        XiYaYaApplicationLike.isHaveAddress = false;
    }

    /**
     * Marking the delete makes the reload take the server's chosen address as tmpBean. Closing the
     * swipe menu resets the row that was swiped open.
     */
    @Override
    public void deleteldAddressSuccess(BaseResCallBack mData) {
        showToast("删除地址成功");
        isDelectedAddress = true;
        addressBeanList.clear();
        mPresenter.getAllAddress();
        addressRc.closeMenu();
    }

    @Override
    public void deleteldAddressFailed(BaseResCallBack mData) {
        showToast(mData.getMessage());
    }

    @Override
    public void setDefaultAddressSuccess(BaseResCallBack mData) {
        addressBeanList.clear();
        mPresenter.getAllAddress();
        addressRc.closeMenu();
        showToast(mData.getMessage());
    }

    @Override
    public void setDefaultAddressFailed(BaseResCallBack mData) {
        showToast(mData.getMessage());
    }

    /**
     * Responses without a warehouse are dropped, and RetrofitClient keeps its current values.
     */
    @Override
    public void getWareIdSuccess(BaseResCallBack<WareIdBean> mData) {
        if (mData.getContext() == null) return;
        if (mData.getContext().getWareHouseVO() == null) return;

        // In this mode the screen only reports the address and closes, leaving ware ids and city
        // ids unchanged.
        if (isChangeAddressWareId) {
            EventBus.getDefault().post(new ResetCreateOrderFailedEvent(tmpBean));

            finish();
            return;
        }

        // Commits the city and province staged before the request.
        RetrofitClient.cityId = RetrofitClient.tmpCityId;
        RetrofitClient.provinceId = RetrofitClient.tmpProvinceId;

        // The warehouse differs from the one in use.
        if (!RetrofitClient.WARE_ID.equals(mData.getContext().getWareHouseVO().getWareId())) {//仓库已改变
            // The reset request carries the old ids. The new ids are assigned right after the
            // request is issued, and the reset callbacks persist whatever RetrofitClient holds at
            // that point.
            if ("1".equals(changeWareId) || "2".equals(changeWareId)) {
                RequestResetCreatorOrderBean requestResetCreatorOrderBean = new RequestResetCreatorOrderBean();
                requestResetCreatorOrderBean.setOldWareId(RetrofitClient.WARE_ID);
                requestResetCreatorOrderBean.setOldBulkWareId(RetrofitClient.BULK_WARE_ID);
                // Shop-car type 2 is used while the stock view is showing, otherwise type 1.
                if (TabShopCarFragment.currentShowIsStockMode) {
                    requestResetCreatorOrderBean.setOperationShopCarType(2);
                } else {
                    requestResetCreatorOrderBean.setOperationShopCarType(1);
                }
                requestResetCreatorOrderBean.setOperationType(1);
                resetCreatorOrderPresenter.resetCreatorOrder(requestResetCreatorOrderBean);

            } else {
                // Without an order to reset, the new ids are stored, announced and persisted
                // immediately.
                RetrofitClient.BULK_WARE_ID = mData.getContext().getWareHouseVO().getBulkWareId();
                RetrofitClient.WARE_ID = mData.getContext().getWareHouseVO().getWareId();
                EventBus.getDefault().post(new WareIdChangeEvent());
                XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
                XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
                if (tmpBean != null) {
                    EventBus.getDefault().post(new AddressListClickEvent(tmpBean));
                    finish();
                }
            }
            RetrofitClient.WARE_ID = mData.getContext().getWareHouseVO().getWareId();
            RetrofitClient.BULK_WARE_ID = mData.getContext().getWareHouseVO().getBulkWareId();
            // Closes the screen unless an edit event asked to stay open once.
            if (isFinish) {
                finish();
            } else {
                isFinish = true;
            }

        } else {
            // Same warehouse: the home data is refreshed and the ids are rewritten and persisted,
            // so the stored values match the server.
            if ("2".equals(changeWareId)) {
                EventBus.getDefault().post(new ResetCreateOrderFailedEvent(tmpBean));
            }
            EventBus.getDefault().post(new RefreshHomeDataEvent());
            RetrofitClient.WARE_ID = mData.getContext().getWareHouseVO().getWareId();
            RetrofitClient.BULK_WARE_ID = mData.getContext().getWareHouseVO().getBulkWareId();

            XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
            XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
            if (tmpBean != null) {
                EventBus.getDefault().post(new AddressListClickEvent(tmpBean));
            }
            if (isFinish) {
                finish();
            } else {
                isFinish = true;
            }
        }
    }

    @Override
    public void getWareIdFailed(BaseResCallBack<WareIdBean> mData) {
        showToast(mData.getMessage());
    }

    /**
     * Success and failure run the same steps, so a failed reset still announces and persists the
     * new ware ids and closes the screen.
     */
    @Override
    public void resetCreatorOrderSuccess(BaseResCallBack mData) {
        if (!"2".equals(changeWareId)) {
            showToast("收货地址修改后，发货地将发生变化，订单商品信息可能发生改变，需重新加购！");
        }
        EventBus.getDefault().post(new WareIdChangeEvent());
        XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
        XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
        if ("2".equals(changeWareId)) {
            EventBus.getDefault().post(new ResetCreateOrderFailedEvent(tmpBean));
        }
        if (tmpBean != null) {
            EventBus.getDefault().post(new AddressListClickEvent(tmpBean));
            finish(); // 关闭收货列表
        }
    }

    /**
     * Mirrors resetCreatorOrderSuccess exactly.
     */
    @Override
    public void resetCreatorOrderFailed(BaseResCallBack mData) {
        if (!"2".equals(changeWareId)) {
            showToast("收货地址修改后，发货地将发生变化，订单商品信息可能发生改变，需重新加购！");
        }
        EventBus.getDefault().post(new WareIdChangeEvent());
        XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
        XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
        if ("2".equals(changeWareId)) {
            EventBus.getDefault().post(new ResetCreateOrderFailedEvent(tmpBean));
        }
        if (tmpBean != null) {
            EventBus.getDefault().post(new AddressListClickEvent(tmpBean));
            finish(); // 关闭收货列表
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initSdk() {

    }


}
