/*
 * A goods-page tab whose rows are whole goods. requestData builds the request with
 * cateGoodsRequest from the current brand list. The presenter answers through
 * getNewThreeGoodsListSuccess, whose content and page count go to showPage, or through the failure
 * callback, which goes to pageFailed. A child click adds the row's first SKU through the inherited
 * addToShopCar.
 */
package com.calvelio.shop.ui.devanning.frag;

import android.view.View;

import com.calvelio.shop.ui.devanning.adapter.DevanningChildAdapter;
import com.calvelio.shop.ui.devanning.presenter.GetDevanningFragmentGoodsListPresenter;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * One category tab of the split-box goods screen (DevanningNewActivity): the goods of one
 * category, paged, filtered by the brands the screen hands in.
 */
public class DevanningChildFragment extends DevanningGoodsPageFragment<GetDevanningFragmentGoodsListPresenter, GoodsListBean.EsGoodsBean.ContentBean> implements NewThreeGoodsListContract.View {

    /**
     * Starts as an empty list rather than null, so the first request goes out with an empty brand
     * list.
     */
    private List<Integer> brandIdList = new ArrayList<>();

    public static DevanningChildFragment newInstance(SortBean sortBean, int index) {
        return withArguments(new DevanningChildFragment(), sortBean, index);
    }

    @Override
    protected GetDevanningFragmentGoodsListPresenter getPresenter() {
        return new GetDevanningFragmentGoodsListPresenter(this);
    }

    @Override
    protected BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> createAdapter() {
        DevanningChildAdapter adapter = new DevanningChildAdapter(getRContext());
        // Registering this fragment lets the adapter call setChlidClickListener_1 on a child
        // click.
        adapter.setRecycleViewItemChlidClickListener(this);
        return adapter;
    }

    @Override
    public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean item, int position) {
        // Only the first entry of goodsInfos is added, so a row with several SKUs always adds the
        // first one.
        addToShopCar(item.getGoodsInfos().get(0));
    }

    /**
     * 品牌筛选改变，从第一页重新加载
     */
    public void setBrandList(List<Integer> brandIdList) {
        // The list is kept by reference, so later changes by the caller also affect the next page
        // requests.
        this.brandIdList = brandIdList;
        reload();
    }

    @Override
    protected void requestData() {
        // Without a sortBean no request is made and the page stays as it is.
        if (sortBean == null) return;
        mPresenter.getNewThreeGoodsList(cateGoodsRequest(10, brandIdList));
    }

    @Override
    public void getNewThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
        // Load-more is finished before the null check, so the footer stops even when the response
        // carries no goods.
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null || response.getContext().getEsGoods() == null) return;
        GoodsListBean.EsGoodsBean esGoods = response.getContext().getEsGoods();
        showPage(esGoods.getContent(), esGoods.getTotalPages());
    }

    @Override
    public void getNewThreeGoodsListFailed(BaseResCallBack<GoodsListBean> response) {
        pageFailed(response);
    }
}
