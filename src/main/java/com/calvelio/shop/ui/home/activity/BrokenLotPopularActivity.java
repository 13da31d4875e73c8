/*
 * Shows a clearance "popular items" list: a RecyclerView of goods passed in through the intent, a
 * banner header, and a title bar whose background also covers the status bar. Tapping an item adds
 * one unit of its first goods info to the cart through BrokenLotPopularPresenter when a user is
 * logged in; otherwise it opens password login. A second presenter, created inside getPresenter,
 * fetches the cart count for the badge. After a successful add, the activity fetches the count
 * again and posts RefreshShopcarGoodsCountEvent so other screens can update.
 */
package com.calvelio.shop.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.BrokenLotNormalAdapter;
import com.calvelio.shop.ui.home.contract.BrokenLotPopularContract;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.presenter.BrokenLotPopularPresenter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrokenLotPopularActivity extends BaseActivity<BrokenLotPopularPresenter> implements BrokenLotPopularContract.View,
    GetShopCarCountContract.View {

    /**
     * Extra key for a Serializable list of ContentBean, which initUi reads as the list to show.
     */
    public static final String ARG_PARAMS = "ARG_PARAMS";
    /**
     * Extra key for the banner image URL, which initData hands to the header view.
     */
    public static final String ARG_BANNER_URL = "ARG_BANNER_URL";

    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.img_shop_car)
    BadgeImageView imgShopCar;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    private BrokenLotNormalAdapter adapter;
    private List<GoodsListBean.EsGoodsBean.ContentBean> contentBeanList = new ArrayList<>();
    /**
     * Cart-count presenter created in getPresenter next to the main one. initData, the login event
     * and addGoodsToShopCarSuccess all use it.
     */
    private GetShopcarGoodsCountPresenter getShopcarGoodsCountPresenter;

    private BrokenLotActiveHeaderView headerView;
    private String bannerUrl;

    @Override
    protected BrokenLotPopularPresenter getPresenter() {
        getShopcarGoodsCountPresenter = new GetShopcarGoodsCountPresenter(this);
        return new BrokenLotPopularPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_broken_lot_active;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Without extras, contentBeanList stays an empty list and bannerUrl stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast. If the extra is missing from a non-null bundle, the adapter receives
            // null.
            contentBeanList = (List<GoodsListBean.EsGoodsBean.ContentBean>) bundle.getSerializable(ARG_PARAMS);
            bannerUrl = bundle.getString(ARG_BANNER_URL);
        }
        ImmersionBar.with(BrokenLotPopularActivity.this).titleBar(top_show_view).fitsSystemWindows(true)
            .statusBarDarkFont(false).init();
        initImageBgHeight(titleBar.getMeasuredHeight());
        tvTitle.setText("爆款时刻");

        headerView = new BrokenLotActiveHeaderView(this);
        adapter = new BrokenLotNormalAdapter(this, contentBeanList);
        // Each tap builds a new cart request, so repeated taps add repeated single units.
        adapter.setOnItemClickListener((contentBean, position) -> {
            if ( XiYaYaApplicationLike.userBean!=null){
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                // Sends the id of the item's first goods info, a quantity of 1, warehouse id 1 and
                // the warehouse-matching flag set.
                followGoods2ShopCarBean.setGoodsInfoId(contentBean.getGoodsInfos().get(0).getGoodsInfoId());
                followGoods2ShopCarBean.setGoodsNum(1);
                followGoods2ShopCarBean.setMatchWareHouseFlag(true);
                followGoods2ShopCarBean.setWareId(1);
                mPresenter.addGoodsToShopCar(followGoods2ShopCarBean);
            }else {
                startAct(PasswordLoginActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The banner header is added as a header view of the list after the adapter is set.
        recyclerView.addHeaderView(headerView);
    }

    /**
     * Same sizing as on the category screen: status bar plus title bar height. It defers to a
     * pre-draw pass while the bar still measures 0.
     */
    private void initImageBgHeight(int titleBarHeight) {
        int statusHeight = UIUtil.getStatusHeight(this);
        if (titleBarHeight == 0) {
            titleBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    initImageBgHeight(titleBar.getMeasuredHeight());
                    return true;
                }
            });
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
            layoutParams.height = statusHeight + titleBarHeight;
            imgBg.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initData() {
        if ( XiYaYaApplicationLike.userBean!=null){
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
        // Applied here rather than in initUi. It may be null when the intent carried no extras.
        headerView.setActiveUrl(bannerUrl);
    }

    @OnClick({R.id.img_back, R.id.img_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shop_car:
                if ( XiYaYaApplicationLike.userBean!=null){
                    startAct(ShopCarActivity.class);
                }else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
        }
    }

    /**
     * No RefreshShopcarGoodsCountEvent subscriber exists here. This screen updates its own badge
     * in addGoodsToShopCarSuccess, and only a login triggers a fetch from outside.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        if (event.isLogin) {
            getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack result) {
        // Fetches this screen's badge count first, then notifies subscribed screens through
        // EventBus, then confirms with a toast.
        getShopcarGoodsCountPresenter.getShopCarGoodsCount();
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack result) {
        // Shows the message text from the failed response.
        showToast(result.getMessage());
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> result) {
        if (result.getContext() != null) {
            imgShopCar.setNumber(result.getContext().getTotal());
        }
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> result) {
        // Unlike the category screen, a failed count request is shown to the user as a toast.
        showToast(result.getMessage());
    }
}
