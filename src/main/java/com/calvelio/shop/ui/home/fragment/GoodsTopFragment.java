/*
 * Shows a category's hot-ranking goods list in a vertical RecyclerView and lets a row's first
 * child control add that goods item through one of two presenters. newInstance stores the category
 * id in the arguments, and onStart turns it into the request bean. The request is sent only after
 * onResume has marked the fragment initialised and while it is visible to the user, either from
 * onResume or from a later setUserVisibleHint(true). The ranking list arrives in
 * getGoodsHotTopListSuccess and goes to the adapter. Add results come back through the contract
 * callbacks, which post an EnjoyShopcarEvent on success or toast the server message on failure.
 */
package com.calvelio.shop.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.adapter.GoodsHotTopAdapter;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.calvelio.shop.ui.home.contract.GoodsHotTopContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.home.presenter.GoodsHotTopPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Implements four presenter views, but only the hot-ranking flow and the two single PUT add flows
 * do any work here.
 */
public class GoodsTopFragment extends BaseFragment<GoodsHotTopPresenter> implements GoodsHotTopContract.View, UserSearchGoodsContract.View, NewEnjoyShopCarContract.View, NewEnjoyStockContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;


    private GoodsHotTopAdapter userOrderAdapter;
    private UserOrderDataBean.ContentBean clickBean;
    private RequestGetGoodsHotTopBean requestGetGoodsHotTopBean;

    private boolean isClick;
    private String cateId;
    /**
     * Set in onResume. setUserVisibleHint checks it so that a visibility change before the first
     * resume sends no request, because the request bean it sends is only built in onStart.
     */
    private boolean fragmentIsInit;
    private boolean isLoadData;
    /**
     * Last value passed to setUserVisibleHint; onResume loads data only when it is true.
     */
    private boolean isVisibleToUser;
    private UserSearchGoodsPresenter userSearchGoodsPresenter;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    /**
     * Also creates the shop-car, search and stock presenters, each taking this fragment as its
     * view; the returned presenter serves the ranking list.
     */
    @Override
    protected GoodsHotTopPresenter getPresenter() {
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        userSearchGoodsPresenter = new UserSearchGoodsPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        return new GoodsHotTopPresenter(this);
    }

    /**
     * Puts the category id under the "cateId" key that onStart reads back; an empty string later
     * maps to category 0.
     */
    public static GoodsTopFragment newInstance(String cateId) {
        Bundle args = new Bundle();
        args.putString("cateId", cateId);
        GoodsTopFragment fragment = new GoodsTopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        userOrderAdapter = new GoodsHotTopAdapter(getRContext());

        orderRc.setLayoutManager(new LinearLayoutManager(getRContext()));
        orderRc.setAdapter(userOrderAdapter);
        // Only the first child click is handled; the other two callbacks are empty.
        userOrderAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<HotTopGoodsBean.RankingVOListBean>() {


            @Override
            public void setChlidClickListener_1(View view, HotTopGoodsBean.RankingVOListBean mGoodsInfosBeans, int position) {

                // Every add request from this list carries the row's goods id and the count kept
                // on the row, with warehouse matching on and ware id 1.
                FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
                bean.setGoodsInfoId(mGoodsInfosBeans.getGoodsInfoId());
                bean.setGoodsNum(mGoodsInfosBeans.getAdd2ShopcarCount());
                bean.setMatchWareHouseFlag(true);
                bean.setWareId(1);
                // Chooses the presenter by pileFlag. "2" goes to the stock PUT, and "1" goes to
                // the stock PUT only when isComputerStockIsStock() returns 2, otherwise to the
                // shop-car PUT. Any other value, null included, goes to the shop-car PUT.
                if ("2".equals(mGoodsInfosBeans.getPileFlag())) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(bean);
                } else if ("1".equals(mGoodsInfosBeans.getPileFlag())) {
                    if (mGoodsInfosBeans.isComputerStockIsStock() == 2) {
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(bean);
                    } else {
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
                    }
                } else {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(bean);
                }


            }

            @Override
            public void setChlidClickListener_2(View view, HotTopGoodsBean.RankingVOListBean mGoodsInfosBeans, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, HotTopGoodsBean.RankingVOListBean mGoodsInfosBeans, int position) {

            }
        });

    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_goods_hot_top;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Relies on the arguments set by newInstance; the adapter receives the same raw string as
        // its order type.
        cateId = getArguments().getString("cateId");
        userOrderAdapter.setOrderType(cateId);
        // A fresh request bean is built on every start, so each load uses the category currently
        // in the arguments.
        requestGetGoodsHotTopBean = new RequestGetGoodsHotTopBean();

        // An empty id becomes category 0. Any other value must parse as an int, e.g. "15" gives
        // 15, while a non-numeric or null id makes Integer.parseInt throw NumberFormatException.
        if (!"".equals(cateId)) {
            requestGetGoodsHotTopBean.setCateId(Integer.parseInt(cateId));
        } else {
            requestGetGoodsHotTopBean.setCateId(0);
        }



    }

    private void requestData() {
        mPresenter.getGoodsHotTopList(requestGetGoodsHotTopBean);
    }

    /**
     * Lazy loading for pager-style hosts: a request goes out here only after onResume has run and
     * while isLoadData is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (fragmentIsInit && isVisibleToUser && !isLoadData) {

            requestData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();


        // Marking the fragment initialised before the visibility check lets later
        // setUserVisibleHint(true) calls load. While isVisibleToUser is true, every resume,
        // including a return from another screen, requests the list again.
        fragmentIsInit = true;
        if (isVisibleToUser) {

            requestData();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Detaches this view from the search and shop-car presenters when they exist.
        if (userSearchGoodsPresenter != null) {
            userSearchGoodsPresenter.deathView();
        }
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
    }


    @Override
    public void getGoodsHotTopListSuccess(BaseResCallBack<HotTopGoodsBean> baseResCallBack) {
        // Each level of the response is null-checked; if any level is null the adapter keeps its
        // previous data.
        if (baseResCallBack != null && baseResCallBack.getContext() != null && baseResCallBack.getContext().getRankingVOList() != null) {

            List<HotTopGoodsBean.RankingVOListBean> rankingVOList = baseResCallBack.getContext().getRankingVOList();
            // A non-empty list gets one blank RankingVOListBean appended to the response's own
            // list, so 10 ranked items reach the adapter as 11 rows. An empty list is passed on
            // unchanged.
            if (rankingVOList.size() > 0) {
                rankingVOList.add(new HotTopGoodsBean.RankingVOListBean());
            }
            userOrderAdapter.setDataList(rankingVOList);


        }


    }

    @Override
    public void getGoodsHotTopListFailed(BaseResCallBack<HotTopGoodsBean> baseResCallBack) {
        // Shows the server message; the request is not retried, so the list stays as it was.
        showToast(baseResCallBack.getMessage());

    }


    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack baseResCallBack) {
        // Success of each add flow posts the same EnjoyShopcarEvent on the default EventBus for
        // any subscriber tracking cart changes.
        EventBus.getDefault().post(new EnjoyShopcarEvent());
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }


    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack baseResCallBack) {
        // Same event as the other add successes.
        EventBus.getDefault().post(new EnjoyShopcarEvent());

    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());

    }

    /**
     * The empty callbacks from here on satisfy the implemented view interfaces; this fragment
     * starts none of the matching requests.
     */
    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> baseResCallBack) {

    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> baseResCallBack) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack baseResCallBack) {

        EventBus.getDefault().post(new EnjoyShopcarEvent());
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Server errors reported through this base hook are ignored here.
     */
    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverErrorEntity, String message) {

    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> baseResCallBack) {

    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack baseResCallBack) {

    }
}
