/*
 * On start and on every pull-to-refresh, loads two things: the recommended goods (one page of 20)
 * into a two-column grid, and the home blocks into a header view above it. Three presenters share
 * this fragment as their view. The main one runs both loads, and two more send a "+" tap either to
 * the cart or to the stock-up list; their answers only raise toasts. Only the goods answer ends
 * the refresh animation, and the blocks are also written to the cache under
 * SORT_NEW_HOME_ACTIVE_DATA.
 */
package com.calvelio.shop.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.HomeNativeGoodsAdapter;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.HomeNativeContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.presenter.HomeNativePresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.util.CacheUtils;
import com.calvelio.shop.view.StoreHomeNativeFirstHeadView;
import com.calvelio.shop.view.WrapRecyclerView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import butterknife.BindView;
import retrofit2.HttpException;

/**
 * First tab of the store-mode home (HomeNativeScrollFragment): the home blocks (/home/page/advertising/list-by-cache)
 * at the top, then the recommended goods set up for the home page (/goods/recommend/setting/get-setting), two a row; "+" adds one to the cart (or the stock-up
 * list, by the goods' pileFlag).
 */
public class StoreHomeNativeFixupFragment extends BaseFragment<HomeNativePresenter> implements HomeNativeContract.View,
        NewEnjoyShopCarContract.View, NewEnjoyStockContract.View {

    @BindView(R.id.suggeist_goods_rc)
    WrapRecyclerView suggeistGoodsRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    /**
     * Holds the goods grid; only getHomeNativeGoodsListSuccess fills it.
     */
    protected HomeNativeGoodsAdapter goodsAdapter;
    /**
     * Added above the goods through the WrapRecyclerView; getHomeNativeActiveListSuccess gives it
     * the block list.
     */
    private StoreHomeNativeFirstHeadView homeNativeFirstHeadView;
    /**
     * Sends "+" taps for goods that go to the cart; released in onDestroy.
     */
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    /**
     * Sends "+" taps for goods that go to the stock-up list; released in onDestroy.
     */
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_store_home_native_fixup;
    }

    @Override
    protected HomeNativePresenter getPresenter() {
        // The two extra presenters are made together with the main one, but only the returned one
        // becomes mPresenter.
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new HomeNativePresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        goodsAdapter = new HomeNativeGoodsAdapter(getRContext());
        suggeistGoodsRc.setLayoutManager(new GridLayoutManager(getRContext(), 2));
        suggeistGoodsRc.setAdapter(goodsAdapter);
        // addHeaderView is protected, so a subclass can override it to put a different header
        // here.
        addHeaderView();
        goodsAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
                // The adapter has checked the login and stock and raised buyCount by one.
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                // goodsNum is buyCount as the adapter left it, not a fixed 1. For example, a tap
                // that raised buyCount from 2 to 3 sends 3.
                bean.setGoodsInfoId(goodsInfosBean.getGoodsInfoId());
                bean.setGoodsNum(goodsInfosBean.getBuyCount());
                // Every add asks for warehouse matching with warehouse id 1, whatever the goods.
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                // && binds tighter than ||, so pileFlag "2" always goes to the stock list.
                // pileFlag "1" goes there only when isComputerStockIsStock() is 2. Anything else,
                // a null pileFlag included, goes to the cart; for example, pileFlag "1" with a
                // value of 1 goes to the cart.
                if ("2".equals(goodsInfosBean.getPileFlag()) || "1".equals(goodsInfosBean.getPileFlag()) && goodsInfosBean.isComputerStockIsStock() == 2) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(bean);
                } else {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
                }
            }

            // The second and third child clicks do nothing on this screen.
            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean, int position) {
            }
        });
        // Only the first page of 20 is ever requested, so loading more is switched off; a pull
        // reloads both parts from the start.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
    }

    /** The home blocks over the goods; the banner part has no data here. */
    protected void addHeaderView() {
        homeNativeFirstHeadView = new StoreHomeNativeFirstHeadView(getRContext());
        homeNativeFirstHeadView.setBannerGone();
        suggeistGoodsRc.addHeaderView(homeNativeFirstHeadView);
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Starts the first load; later loads come only from pull-to-refresh.
        requestData();
    }

    /**
     * Sends both requests at once, and their answers may come back in either order. The goods
     * request asks for page 0 with 20 items; the blocks request sends an empty TypeBean.
     */
    protected void requestData() {
        RequestSortGoodsBean bean = new RequestSortGoodsBean();
        bean.setPageNum(0);
        bean.setPageSize(20);
        mPresenter.getHomeNativeGoodsList(bean);
        mPresenter.getHomeNativeActiveList(new TypeBean());
    }

    @Override
    public void getHomeNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> resCallBack) {
        // The refresh ends on the goods answer alone, success or failure; the blocks answer never
        // ends it.
        refreshLayout.finishRefresh();
        // If the body or its goods list is null, the goods already shown stay in place.
        if (resCallBack.getContext() != null && resCallBack.getContext().getGoodsInfos() != null) {
            goodsAdapter.setDataList(resCallBack.getContext().getGoodsInfos());
        }
    }

    @Override
    public void getHomeNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> resCallBack) {
        refreshLayout.finishRefresh();
        showToast(resCallBack.getMessage());
    }

    @Override
    public void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> resCallBack) {
        // The same null rule holds for the blocks: the header is not changed and nothing is
        // cached.
        if (resCallBack.getContext() != null && resCallBack.getContext().getAdvertisingVOList() != null) {
            homeNativeFirstHeadView.setActiveData(resCallBack.getContext().getAdvertisingVOList());
            // Each successful load overwrites the cached copy under SORT_NEW_HOME_ACTIVE_DATA.
            CacheUtils.saveDataToCache(getRContext(), XiYaYaConstant.SORT_NEW_HOME_ACTIVE_DATA, resCallBack.getContext().getAdvertisingVOList());
        }
    }

    /**
     * A failed blocks load is silent and leaves the header as it was.
     */
    @Override
    public void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> resCallBack) {
    }

    /**
     * The tips callbacks are part of the contract, but this screen does nothing with them.
     */
    @Override
    public void getHomeTipsValueSuccess(BaseResCallBack<HomeTipsValue> resCallBack) {
    }

    @Override
    public void getHomeTipsValueFailed(BaseResCallBack<HomeTipsValue> resCallBack) {
    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack<ShopCarGoodsCountBean> resCallBack2) {
        // Only a toast; nothing in the grid is changed here.
        showToast(getString(R.string.app_add_goods_to_shopcar));
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack resCallBack2) {
        showToast(getString(R.string.app_add_goods_to_stock));
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack resCallBack2) {
        showToast(resCallBack2.getMessage());
    }

    /**
     * The POST and multi-shop callbacks stay empty, because this screen only sends the single PUT
     * calls.
     */
    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack resCallBack2) {
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack resCallBack2) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class only handles mPresenter, so the two extra presenters are released here.
        newEnjoyShopCarPresenter.deathView();
        newEnjoyStockPresenter.deathView();
    }

    /**
     * No message is shown for server errors; the failure callbacks show their own toasts.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String message) {
    }
}
