/*
 * Reuses SecondKillActivity's web screen but loads its own page instead of the parent's data. Both
 * event handlers run on the main thread, so they can start activities directly. The EventBus
 * registration made in initUi is dropped in onDestroy before the parent's teardown. Adding to the
 * cart goes through a separate supermarket presenter, whose success and failure answers become
 * toasts.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Intent;

import com.calvelio.shop.R;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.contract.SupermarketEnjoyShopCarContract;
import com.calvelio.shop.ui.home.event.BuySuitEvent;
import com.calvelio.shop.ui.home.event.SupermarketGoodsAdd2ShopcarEvent;
import com.calvelio.shop.ui.home.presenter.SuperMarketEnjoyShopCarPresenter;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5 list of goods suits, an H5 page like SecondKillActivity's. The page calls
 * WebviewClientJsImpl.activeListWebActivity, which posts a BuySuitEvent: 1 buys the suit (native
 * suit list, which orders it), 2 ("cusTomer") opens the platform's customer-service chat, 3 opens
 * the goods detail; its "Addcart" posts a
 * SupermarketGoodsAdd2ShopcarEvent, which adds the goods to the supermarket cart.
 */
public class ActiveListH5Activity extends SecondKillActivity implements SupermarketEnjoyShopCarContract.View {

    /**
     * Separate from the parent's mPresenter; it is created in initUi and released in onDestroy.
     */
    private SuperMarketEnjoyShopCarPresenter supermarketPresenter;

    @Override
    protected void initUi() {
        super.initUi();
        // It must be unregistered in onDestroy, or the bus would keep holding and calling this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        supermarketPresenter = new SuperMarketEnjoyShopCarPresenter(this);
    }

    @Override
    protected void initData() {
        // Replaces the parent's initData without calling it, so only the URL_SK plus "activeList"
        // page is loaded.
        homeWebView.loadUrl(RequestUrl.URL_SK + "activeList");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuySuitEvent event) {
        // Any type other than 1, 2 or 3 is ignored.
        if (event.type == 1) {
            Intent intent = new Intent(this, ActiveListActivity.class);
            // The suit's marketing id goes to ActiveListActivity as "suitMarketingId".
            intent.putExtra("suitMarketingId", event.getMarketingId());
            startActivity(intent);
        } else if (event.type == 2) {
            TUIUtils.openChat(this, 0);
        } else if (event.type == 3) {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", event.goodsInfoId);
            startActivity(intent);
        }
    }

    /** The page's "Addcart" (加入超市购物车): one of the goods into the supermarket cart. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SupermarketGoodsAdd2ShopcarEvent event) {
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(event.goodsInfoId);
        // The count comes from the page as it is, not a fixed 1.
        bean.setGoodsNum(event.count);
        supermarketPresenter.singleEnjoyShopCarForPOSTToSupermarket(bean);
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketSuccess(BaseResCallBack resCallBack) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketFailed(BaseResCallBack resCallBack) {
        showToast(resCallBack.getMessage());
    }

    /**
     * Only the POST call is sent from here, so the PUT and multi-shop answers are left empty.
     */
    @Override
    public void singleEnjoyShopCarForPUTToSupermarketSuccess(BaseResCallBack resCallBack) {
    }

    @Override
    public void singleEnjoyShopCarForPUTToSupermarketFailed(BaseResCallBack resCallBack) {
    }

    @Override
    public void moreShopEnjoyShopCarForSupermarketSuccess(BaseResCallBack resCallBack) {
    }

    @Override
    public void moreShopEnjoyShopCarForSupermarketFailed(BaseResCallBack resCallBack) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching the activity during
        // teardown; the presenter is released after that.
        EventBus.getDefault().unregister(this);
        supermarketPresenter.deathView();
        super.onDestroy();
    }
}
