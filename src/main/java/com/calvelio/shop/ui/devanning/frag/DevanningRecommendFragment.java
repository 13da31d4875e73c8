/*
 * A goods-page tab whose rows are single SKUs. requestData fills one reused RequestSortGoodsBean
 * with every category id of sortBean plus the current page. The presenter's reply goes to showPage
 * with the goods infos and total pages, or to pageFailed. A row click passes its SKU straight to
 * addToShopCar.
 */
package com.calvelio.shop.ui.devanning.frag;

import android.view.View;

import com.calvelio.shop.ui.devanning.adapter.DevanningRecommendAdapter;
import com.calvelio.shop.ui.devanning.contract.DevanningRecommendFragmentContract;
import com.calvelio.shop.ui.devanning.presenter.GetDevanningRecommendFragmentGoodsListPresenter;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * The first tab of the split-box goods screen (DevanningNewActivity): the recommended goods of the
 * recommended categories, one row per SKU, paged.
 */
public class DevanningRecommendFragment extends DevanningGoodsPageFragment<GetDevanningRecommendFragmentGoodsListPresenter, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> implements DevanningRecommendFragmentContract.View {

    /**
     * Created on the first requestData and reused afterwards, so fields not rewritten there keep
     * their last values between pages.
     */
    private RequestSortGoodsBean requestSortGoodsBean;

    public static DevanningRecommendFragment newInstance(SortBean sortBean, int index) {
        return withArguments(new DevanningRecommendFragment(), sortBean, index);
    }

    @Override
    protected GetDevanningRecommendFragmentGoodsListPresenter getPresenter() {
        return new GetDevanningRecommendFragmentGoodsListPresenter(this);
    }

    @Override
    protected BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> createAdapter() {
        DevanningRecommendAdapter adapter = new DevanningRecommendAdapter(getRContext());
        adapter.setRecycleViewItemChlidClickListener(this);
        return adapter;
    }

    @Override
    public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean item, int position) {
        // The row is already a SKU, unlike the category tab, which adds the first SKU of a goods
        // row.
        addToShopCar(item);
    }

    @Override
    protected void requestData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        // The recommend tab asks for the goods of all its recommended categories at once.
        if (sortBean != null && sortBean.getGoodsCateList() != null) {
            // One slot per category, in list order: categories with ids "3" and "7" give cateIds
            // {"3", "7"}. If sortBean or its list is null, cateIds keep whatever was set before,
            // or stay unset on the first call.
            String[] cateIds = new String[sortBean.getGoodsCateList().size()];
            for (int i = 0; i < cateIds.length; i++) {
                cateIds[i] = sortBean.getGoodsCateList().get(i).getCateId();
            }
            requestSortGoodsBean.setCateIds(cateIds);
        }
        // Page number and size are read afresh on every call, so each request reflects the current
        // paging state.
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(10);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        mPresenter.getDevanningRecommendFragmentGoodsList(requestSortGoodsBean);
    }

    @Override
    public void getDevanningRecommendFragmentGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> response) {
        // Load-more is ended before the null check, so the footer stops even when the context is
        // empty.
        refreshLayout.finishLoadMore(100, true, false);
        if (response.getContext() == null) return;
        showPage(response.getContext().getGoodsInfos(), response.getContext().getTotalPages());
    }

    @Override
    public void getDevanningRecommendFragmentGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> response) {
        pageFailed(response);
    }
}
