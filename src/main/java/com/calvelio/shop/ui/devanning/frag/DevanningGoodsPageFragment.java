/*
 * Base for the split-box tabs that keeps the paging of GoodsPageFragment and adds one cart path. A
 * subclass's click calls addToShopCar, which calls singleEnjoyDevanningForPUT on
 * NewEnjoyShopCarDevanningPresenter. The reply lands in the PUT success callback, which calls
 * shopCarAdded, or in its failure callback, which shows the server's message. The presenter is
 * created in initView and detached in onDestroy.
 */
package com.calvelio.shop.ui.devanning.frag;

import android.view.View;

import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.devanning.presenter.NewEnjoyShopCarDevanningPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.fragment.GoodsPageFragment;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * The goods tab of the split-box screen (DevanningNewActivity), as the category screen's tab but adding
 * to the cart as split-box goods: DevanningRecommendFragment and DevanningChildFragment give the request.
 */
public abstract class DevanningGoodsPageFragment<P, T> extends GoodsPageFragment<P, T> implements NewEnjoyDevanningContract.View {

    private NewEnjoyShopCarDevanningPresenter newEnjoyShopCarDevanningPresenter;

    @Override
    protected void initView(View view) {
        // Created before super.initView, so it is already set whatever the base setup starts.
        newEnjoyShopCarDevanningPresenter = new NewEnjoyShopCarDevanningPresenter(this);
        super.initView(view);
    }

    /**
     * The cart request for one SKU of split-box goods, with the count the adapter has just raised.
     */
    protected void addToShopCar(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean) {
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
        bean.setGoodsNum(goodsInfosBean.getAdd2ShopcarCount());
        // Every request carries the match flag and ware id 1, whatever SKU is added.
        bean.setMatchWareHouseFlag(true);
        bean.setWareId(1);
        newEnjoyShopCarDevanningPresenter.singleEnjoyDevanningForPUT(bean);
    }

    @Override
    public void singleEnjoyDevanningForPUTSuccess(BaseResCallBack response) {
        shopCarAdded();
    }

    @Override
    public void singleEnjoyDevanningForPUTFailed(BaseResCallBack response) {
        showToast(response.getMessage());
    }

    /**
     * Only the PUT call is ever made from this class, so the POST and multi-shop callbacks stay
     * empty.
     */
    @Override
    public void singleEnjoyDevanningForPOSTSuccess(BaseResCallBack response) {
    }

    @Override
    public void singleEnjoyDevanningForPOSTFailed(BaseResCallBack response) {
    }

    @Override
    public void moreShopEnjoyDevanningSuccess(BaseResCallBack response) {
    }

    @Override
    public void moreShopEnjoyDevanningFailed(BaseResCallBack response) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if the fragment is destroyed before initView ran, hence the check.
        if (newEnjoyShopCarDevanningPresenter != null) {
            newEnjoyShopCarDevanningPresenter.deathView();
        }
    }
}
