/*
 * Shows a clearance promotion page. It reads goods configs and a banner URL from the launching
 * intent, asks the main presenter for the matching goods, sorts them by sequence number and lists
 * them under a banner header. A second presenter fetches the cart count for the badge on the cart
 * icon. The count is fetched on start, after login, after an item is added and on every
 * RefreshShopcarGoodsCountEvent. Tapping an item adds one unit to the cart for a logged-in user
 * and opens password login for a guest.
 */
package com.calvelio.shop.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.BrokenLotNormalAdapter;
import com.calvelio.shop.ui.home.bean.AdvertisingRetailGoodsConfig;
import com.calvelio.shop.ui.home.contract.BrokenLotActiveContract;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotActivePresenter;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.home.widget.BrokenLotActiveHeaderView;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BadgeImageView;
import com.calvelio.shop.view.WrapRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 惠清仓 活动
 */
public class BrokenLotActiveActivity extends BaseActivity<BrokenLotActivePresenter> implements BrokenLotActiveContract.View, GetShopCarCountContract.View {

    /**
     * Holds the configs passed under ARG_PARAMS. It stays null when the intent has no extras, and
     * then initData requests no goods and sets no banner.
     */
    private List<AdvertisingRetailGoodsConfig> advertisingRetailGoodsConfigs;
    private String bannerUrl;

    public static final String ARG_PARAMS = "ARG_PARAMS"; // 营销商品配置活动的商品key
    public static final String ARG_BANNER_URL = "ARG_BANNER_URL"; // 营销商品配置活动的活动图片URL

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.img_shop_car)
    BadgeImageView imgShopCar;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;
    @BindView(R.id.top_show_view)
    View top_show_view;

    private BrokenLotNormalAdapter adapter;
    private BrokenLotActiveHeaderView headerView;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> contentBeanList = new ArrayList<>();

    /**
     * Built in getPresenter together with the main presenter; initData and both event handlers
     * call it without a null check.
     */
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;

    @Override
    protected BrokenLotActivePresenter getPresenter() {
        // Building it here is the only place this field is set, so it depends on getPresenter
        // running before initData and before any event arrives.
        getShopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        return new BrokenLotActivePresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; both onEvent handlers receive events only while
        // the activity is registered.
        EventBus.getDefault().register(this);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Unchecked cast: the caller must store a Serializable List of
            // AdvertisingRetailGoodsConfig under ARG_PARAMS.
            advertisingRetailGoodsConfigs = (List<AdvertisingRetailGoodsConfig>) bundle.getSerializable(ARG_PARAMS);
            bannerUrl = bundle.getString(ARG_BANNER_URL);
        }

        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();

        // The title bar may not be measured yet at this point; initImageBgHeight treats a height
        // of 0 by waiting for a pre-draw pass.
        initImageBgHeight(titleBar.getMeasuredHeight());
        headerView = new BrokenLotActiveHeaderView(this);
        adapter = new BrokenLotNormalAdapter(this, contentBeanList);

        // Adds the first entry of the tapped goods' goodsInfos with quantity 1, warehouse matching
        // on and warehouse id 1; guests go to login instead and nothing is added.
        adapter.setOnItemClickListener((bean, position) -> {
            if (XiYaYaApplicationLike.userBean != null) {
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                String goodsInfoId = bean.getGoodsInfos().get(0).getGoodsInfoId();
                followGoods2ShopCarBean.setGoodsInfoId(goodsInfoId);
                followGoods2ShopCarBean.setGoodsNum(1);
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                mPresenter.addGoodsToShopCar(followGoods2ShopCarBean);
            } else {
                startAct(PasswordLoginActivity.class);
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);

        recyclerView.addHeaderView(headerView);
    }

    /*
     * 根据状态栏标题栏高度设置背景高度
     */
    private void initImageBgHeight(int tabTabHeight) {
        // Worked example: a status bar of 60 and a title bar of 144 give the background image a
        // height of 204.
        int statusHeight = UIUtil.getStatusHeight(this);
        // A height of 0 means layout has not measured the bar yet, so a pre-draw listener calls
        // this method again with the measured height.
        if (tabTabHeight == 0) {
            titleBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    initImageBgHeight(titleBar.getMeasuredHeight());
                    return true;
                }
            });
        } else {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
            params2.height = statusHeight + tabTabHeight;
            imgBg.setLayoutParams(params2);
        }
    }

    @Override
    protected void initData() {
        // Guests get no count request, so the badge keeps whatever the view shows by default.
        if (XiYaYaApplicationLike.userBean != null) {
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }

        // The banner is set only when configs were passed in; without them the header gets no URL.
        if (advertisingRetailGoodsConfigs != null) {
            mPresenter.getActiveGoodsList(advertisingRetailGoodsConfigs);
            headerView.setActiveUrl(bannerUrl);

        }
    }

    @OnClick({R.id.img_back, R.id.img_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shop_car:
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(ShopCarActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopcarGoodsCountEvent refreshShopcarGoodsCountEvent) {
        if (XiYaYaApplicationLike.userBean != null) {
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent userLoginEvent) {
        // Login events with isLogin false are ignored, so logging out does not clear the badge
        // here.
        if (userLoginEvent.isLogin) {
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack bean) {
        // Refreshes this badge directly, then posts the event for other screens; this activity is
        // itself subscribed, so its own handler fetches the count a second time.
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_broken_lot_active;
    }

    @Override
    public void getActiveGoodsListSuccess(BaseResCallBack<GoodsListBean> bean) {
        // If the response, its context or esGoods is missing, the current list and adapter are
        // left unchanged.
        if (bean != null) {
            if (bean.getContext() != null) {
                List<GoodsListBean.EsGoodsBean.ContentBean> goodsBeanList = null;
                if (bean.getContext().getEsGoods() != null) {
                    goodsBeanList = bean.getContext().getEsGoods().getContent();
                    // Sorts the received list in place in ascending goodsSeqNum; for example,
                    // sequence numbers 3, 1, 2 end up as 1, 2, 3.
                    Collections.sort(goodsBeanList, new Comparator<GoodsListBean.EsGoodsBean.ContentBean>() {
                        @Override
                        public int compare(GoodsListBean.EsGoodsBean.ContentBean o1, GoodsListBean.EsGoodsBean.ContentBean o2) {
                            return o1.getGoodsSeqNum()-o2.getGoodsSeqNum();
                        }
                    });
                }
                if (goodsBeanList != null) {
                    // Clearing and refilling the shared list, then notifying, is what makes the
                    // adapter show the new goods.
                    contentBeanList.clear();
                    contentBeanList.addAll(goodsBeanList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A failed fetch keeps the current list and shows nothing to the user.
     */
    @Override
    public void getActiveGoodsListFailed(BaseResCallBack<GoodsListBean> bean) {

    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> bean) {
        if (bean.getContext() != null) {
            // Uses the total from the response context; a null context leaves the badge unchanged.
            imgShopCar.setNumber(bean.getContext().getTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> bean) {
        showToast(bean.getMessage());
    }

}
