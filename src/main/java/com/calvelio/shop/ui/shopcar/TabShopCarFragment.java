/*
 * Hosts a two-page ViewPager with TabShopCarChildFragment at page 0 and
 * TabShopCarStockChildFragment at page 1, under a top bar widget that is bound to the pager and
 * also shows the delivery address. initView builds the pages and listeners and registers for
 * EventBus events, which onDestroy unregisters. The address list is fetched through the presenter
 * on resume, when the fragment is shown again and after login, and the result arrives in
 * getUserAddressListCallBack. Picking an address from the list sends an update request and
 * rebroadcasts the choice. Edit and mode clicks from the top bar are forwarded to whichever page
 * mCurrentFragment holds.
 */
package com.calvelio.shop.ui.shopcar;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.home.event.AddressListClick2MagicEvent;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.shopcar.adapter.TabShopCarPagerAdapter;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.calvelio.shop.ui.shopcar.contract.TabShopCarContract;
import com.calvelio.shop.ui.shopcar.fragment.TabShopCarChildFragment;
import com.calvelio.shop.ui.shopcar.fragment.TabShopCarStockChildFragment;
import com.calvelio.shop.ui.shopcar.presenter.TabShopCarPresenter;
import com.calvelio.shop.ui.shopcar.widget.ShopCarTopbarWidget;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class TabShopCarFragment extends BaseFragment<TabShopCarPresenter> implements TabShopCarContract.View {

    public static final String ARG_FROM_ACTIVITY = "ARG_FROM_ACTIVITY";//是否从单独的shopcaractivity过来的

    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.top_bar)
    ShopCarTopbarWidget topBarWidget;
    @BindView(R.id.vp_container)
    ViewPager vp_container;

    //地址信息
    public static GetAddressBean nowSelctedAddressBean;

    private TabShopCarPagerAdapter pagerAdapter;
    /**
     * Pages are kept in pager order, so the index matches the ViewPager position.
     * shopCarChildFragment must be added first, because onPageSelected maps position 0 to it.
     */
    private List<BaseFragment> mTabFragmentList = new ArrayList<>();

    private TabShopCarChildFragment shopCarChildFragment;
    private TabShopCarStockChildFragment stockChildFragment;


    /**
     * Stays false when no arguments were set. While it is false, changeData also copies mode
     * changes into MainActivity.botTabShopCarShowMode.
     */
    private boolean isFromActivity;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param isFromActivity 是否从单独的购物车界面打开
     */
    public static TabShopCarFragment newInstance(boolean isFromActivity) {
        // The flag travels in the arguments Bundle so that initView can read it back.
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_ACTIVITY, isFromActivity);
        TabShopCarFragment fragment = new TabShopCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_tab_shopcar;
    }

    @Override
    protected TabShopCarPresenter getPresenter() {
        return new TabShopCarPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null userBean means no user is logged in, so a fixed prompt replaces the address and
        // no request is sent. Otherwise the list comes back through getUserAddressListCallBack.
        if (XiYaYaApplicationLike.userBean == null) {
            topBarWidget.setAddressStr("\u8bf7\u767b\u5f55\u540e\u9009\u62e9\u6536\u8d27\u5730\u5740");
        } else {
            mPresenter.getUserAddressList();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The address is refreshed only when the fragment becomes visible with a user logged in.
        // The hidden state is then passed to the current page so that it can react to its parent
        // being hidden or shown.
        if (!hidden) {
            if (XiYaYaApplicationLike.userBean != null) {
                mPresenter.getUserAddressList();
            }
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Static, so every instance of this fragment shares it and it outlives any one of them.
     * changeData writes it only on an actual switch.
     */
    public static boolean currentShowIsStockMode = false;//是否切换到了 超市模式


    //当前显示的子fragment
    private Fragment mCurrentFragment;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        // Without arguments, isFromActivity stays false and showBack is not called.
        if (bundle != null) {
            isFromActivity = getArguments().getBoolean(ARG_FROM_ACTIVITY);
            topBarWidget.showBack(isFromActivity);
        }

        // Must be balanced by the unregister in onDestroy. The @Subscribe methods below receive
        // events only while the fragment is registered.
        EventBus.getDefault().register(this);


        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Pages are created only when missing, so an instance that runs initView again reuses the
        // same child objects.
        if (shopCarChildFragment == null) {
            shopCarChildFragment = new TabShopCarChildFragment();
        }
        mTabFragmentList.add(shopCarChildFragment);

        if (stockChildFragment == null) {
            stockChildFragment = new TabShopCarStockChildFragment();
        }
        mTabFragmentList.add(stockChildFragment);

        pagerAdapter = new TabShopCarPagerAdapter(getChildFragmentManager(), mTabFragmentList);
        vp_container.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps both pages alive while either one is shown.
        vp_container.setOffscreenPageLimit(1);
        vp_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the stock page. Selecting a page
                // highlights the matching tab, asks that page to reload with false, and records it
                // as mCurrentFragment for the forwarding in initListener.
                if (position == 0) {
                    topBarWidget.clickTabShopCar();
                    shopCarChildFragment.requestData(false);
                    mCurrentFragment = shopCarChildFragment;
                } else {
                    topBarWidget.clickTabStock();
                    stockChildFragment.requestData(false);
                    mCurrentFragment = stockChildFragment;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //绑定viewpager
        topBarWidget.bindViewPager(vp_container);

        // ViewPager starts on page 0, and onPageSelected does not fire for that first page, so the
        // current page is set here by hand.
        mCurrentFragment = shopCarChildFragment;


        //设置监听
        initListener();

        topBarWidget.isShowEdit(false);

    }

    private void initListener() {
        topBarWidget.setListener(new ShopCarTopbarWidget.OnShopCarTopBarClick() {
            @Override
            public void onBackClick() {
                // getActivity() is null when the fragment is detached, and then the back click
                // does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onEditClick() {
                // Forwarding depends on the runtime type of mCurrentFragment, and any other type
                // is ignored. The same pattern is used for the done and mode handlers below.
                if (mCurrentFragment instanceof TabShopCarChildFragment) {
                    ((TabShopCarChildFragment) mCurrentFragment).showEditLayout(true);
                } else if (mCurrentFragment instanceof TabShopCarStockChildFragment) {
                    ((TabShopCarStockChildFragment) mCurrentFragment).showEditLayout(true);
                }

            }

            @Override
            public void onEditDoneClick() {
                if (mCurrentFragment instanceof TabShopCarChildFragment) {
                    ((TabShopCarChildFragment) mCurrentFragment).onEditDoneClick();
                } else if (mCurrentFragment instanceof TabShopCarStockChildFragment) {
                    ((TabShopCarStockChildFragment) mCurrentFragment).onEditDoneClick();
                }
            }

            @Override
            public void onChangeMode(boolean isStockMode) {
                // The mode flags are updated first, and then the current page's edit layout is
                // closed by passing false.
                changeData(isStockMode);
                if (mCurrentFragment instanceof TabShopCarChildFragment) {
                    ((TabShopCarChildFragment) mCurrentFragment).showEditLayout(false);
                } else if (mCurrentFragment instanceof TabShopCarStockChildFragment) {
                    ((TabShopCarStockChildFragment) mCurrentFragment).showEditLayout(false);
                }
            }
        });
    }

    private void changeData(boolean currentShowIsStockMode) {
        // Returns early when the requested mode equals the stored static one, so flags are written
        // only on a real switch. For example, a stored false with a request of true updates both
        // flags, while a request of false does nothing.
        if (currentShowIsStockMode && TabShopCarFragment.currentShowIsStockMode) {//两者一样
            return;
        }
        if (!currentShowIsStockMode && !TabShopCarFragment.currentShowIsStockMode) {//两者都是false
            return;
        }
        TabShopCarFragment.currentShowIsStockMode = currentShowIsStockMode;

        // MainActivity's flag is mirrored only by the instance embedded in the bottom tab, so the
        // separate cart screen leaves it alone.
        if (!isFromActivity) {//从底部tab过来的
            MainActivity.botTabShopCarShowMode = currentShowIsStockMode;

        }
    }

    /**
     * Set once the user picks an address from the list, so that later address-list responses do
     * not overwrite that choice in the top bar. It is reset on login.
     */
    private boolean isSelectedAddress=false;
    //监听地址列表中的点击事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent event) {
        isSelectedAddress=true;
        // ThreadMode.MAIN delivers on the main thread, so this handler can update the widget
        // directly. The chosen bean is shown, saved through requestUpdateAddress with its id, and
        // then the top bar's current bean is rebroadcast as AddressListClick2MagicEvent.
        topBarWidget.setAddressBean(event.getAddressBean);
        requestUpdateAddress(event.getAddressBean.getDeliveryAddressId());
        EventBus.getDefault().post(new AddressListClick2MagicEvent(topBarWidget.getAddressBean()));

    }

    //登录成功 更新  地址列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        //更新地址列表
        if (event.isLogin){
            // A new login clears any earlier choice, so the fresh list can fill the top bar.
            isSelectedAddress=false;
            mPresenter.getUserAddressList();

        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 切换收货地址
     */
    private void requestUpdateAddress(String addressId) {
        // userBean is read without a null check, so this must only run while a user is logged in.
        // The response arrives in updateChooseAddressCallBack.
        RequestUpdateAddressBean bean = new RequestUpdateAddressBean();
        bean.setDeliveryAddressId(addressId);//收货地址ID
        bean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());//客户id
        bean.setMatchWareHouseFlag(true);//是否需要校验配送仓库  true-校验，false-不校验
        mPresenter.updateChooseAddress(bean);
    }

    @Override
    public void onBaseServerError(HttpException throwable, ServerErrorEntity error, String message) {

    }

    @Override
    public void getUserAddressListCallBack(boolean isSuccess, BaseResCallBack<List<GetAddressBean>> callBack) {
        // A failed request or a null list leaves the top bar unchanged. An empty list marks the
        // user as having no address and shows a fixed prompt. A non-empty list is ignored while
        // isSelectedAddress is true, which leaves isHaveAddress as it was; otherwise the whole
        // list goes to the top bar.
        if (isSuccess && callBack.getContext() != null) {
            List<GetAddressBean> datas = callBack.getContext();
            if (datas.size() == 0) { //没有地址
                XiYaYaApplicationLike.isHaveAddress=false;
                topBarWidget.setAddressStr("\u6dfb\u52a0\u6536\u8d27\u5730\u5740");
            } else {//存在地址
                if (isSelectedAddress){
                    return;
                }
                XiYaYaApplicationLike.isHaveAddress=true;
                topBarWidget.setAddressBean(datas);

            }
        }

    }

    @Override
    public void updateChooseAddressCallBack(boolean isSuccess, BaseResCallBack callBack) {
        // The server message is toasted whether or not the update succeeded.
        showToast(callBack.getMessage());

    }

    /**
     * Returns null before the view is bound and after unbind has cleared the field.
     */
    public ShopCarTopbarWidget getTopWidget() {
        return topBarWidget;
    }

    /**
     * 刷新发货暂存中的商品数量
     */
    public void requestStockCount() {
        // The null check is needed because the stock page exists only after initView has run.
        if (stockChildFragment != null) {
            stockChildFragment.getShopCarStockGoodsCount();
        }
    }
}
