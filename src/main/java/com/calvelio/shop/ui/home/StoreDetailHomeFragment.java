/*
 * Store page tab built on StoreHomeNativeFixupFragment. It adds a HomeNativeFirstHeadView as the
 * list header and, for the store id passed through newInstance, starts two independent requests.
 * One fetches the store's activities, which fill the header; the other fetches recommended goods,
 * which replace the adapter's rows. The replies can arrive in either order, since each updates
 * only its own view.
 */
package com.calvelio.shop.ui.home;

import android.os.Bundle;
import android.view.View;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;
import com.calvelio.shop.ui.home.contract.GetRecommendStoreGoodsContract;
import com.calvelio.shop.ui.home.contract.GetStoreActiveContract;
import com.calvelio.shop.ui.home.presenter.GetRecommendStoreGoodsPresenter;
import com.calvelio.shop.ui.home.presenter.GetStoreActivePresenter;
import com.calvelio.shop.view.HomeNativeFirstHeadView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 首页 tab of a store's page (BusinessDetailActivity): the store's activities (getStoreHomeActive) over the goods
 * the store recommends (guessLove/for-store), two a row, "+" as on the store-mode home.
 */
public class StoreDetailHomeFragment extends StoreHomeNativeFixupFragment implements GetStoreActiveContract.View,
        GetRecommendStoreGoodsContract.View {

    private GetStoreActivePresenter storeActivePresenter;
    private GetRecommendStoreGoodsPresenter recommendStoreGoodsPresenter;
    private HomeNativeFirstHeadView activeHeadView;

    public static StoreDetailHomeFragment newInstance(int storeId) {
        StoreDetailHomeFragment fragment = new StoreDetailHomeFragment();
        Bundle args = new Bundle();
        // The id travels in the arguments so it survives the fragment being re-created;
        // requestData reads it back under the same "storeId" key, and a missing key reads as 0.
        args.putInt("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        storeActivePresenter = new GetStoreActivePresenter(this);
        recommendStoreGoodsPresenter = new GetRecommendStoreGoodsPresenter(this);
        // Both presenters exist before super.initView runs, so they are set whatever the base
        // setup starts.
        super.initView(view);
    }

    @Override
    protected void addHeaderView() {
        activeHeadView = new HomeNativeFirstHeadView(getRContext());
        suggeistGoodsRc.addHeaderView(activeHeadView);
    }

    @Override
    protected void requestData() {
        int storeId = getArguments().getInt("storeId");
        storeActivePresenter.getStoreActive(storeId, true);
        RequestStoreBean bean = new RequestStoreBean();
        bean.setStoreId(storeId);
        recommendStoreGoodsPresenter.getRecommendStoreGoodList(bean);
    }

    @Override
    public void getStoreActiveSuccess(BaseNewResCallBack<List<StoreHomeResp>> resCallBack) {
        // The header takes the list as returned; a failure leaves it with its previous content.
        activeHeadView.setActiveData(resCallBack.getData());
    }

    @Override
    public void getStoreActiveFailed(BaseNewResCallBack<List<StoreHomeResp>> resCallBack) {
    }

    @Override
    public void getRecommendStoreGoodsListSuccess(BaseResCallBack<RecommendGoodsBean> baseResCallBack) {
        // The refresh is finished first, so the refresh indicator stops even when no goods come
        // back; in that case the old rows stay.
        refreshLayout.finishRefresh();
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getGoodsInfoVOS() != null) {
            goodsAdapter.setDataList(baseResCallBack.getContext().getGoodsInfoVOS());
        }
    }

    @Override
    public void getRecommendStoreGoodsListFailed(BaseResCallBack<RecommendGoodsBean> baseResCallBack) {
        // Shows the server's message and keeps the rows already shown.
        refreshLayout.finishRefresh();
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        storeActivePresenter.deathView();
        recommendStoreGoodsPresenter.deathView();
    }
}
