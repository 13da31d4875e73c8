/*
 * Reuses the category tab's filters, paging, add-to-cart and footer handling, but asks for a
 * store's goods through a store presenter and a store request. newInstance adds storeId to the
 * arguments, and requestData reads it back together with the SortBean's store category. The store
 * answer is handed to the parent's success path, so the footer text and the switch to the next tab
 * behave the same as on the category screen.
 */
package com.calvelio.shop.ui.sort.fragment;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.ui.home.contract.GetNewStoreThreeContract;
import com.calvelio.shop.ui.home.presenter.GetStoreThreeGoodsListPresenter;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * One tab of a store's category screen (StoreSortActivityForHomeNative_New): the category tab with the
 * store's request, the store's goods of one store category (SortBean.storeCateId) of store storeId.
 */
public class StoreSort_child_Fragment extends Sort_child_Fragment implements GetNewStoreThreeContract.View {

    public static StoreSort_child_Fragment newInstance(SortBean sortBean, int storeId, int index) {
        // Relies on withArguments having set an arguments bundle, since storeId is added to it and
        // read back from it in requestData.
        StoreSort_child_Fragment fragment = withArguments(new StoreSort_child_Fragment(), sortBean, index);
        fragment.getArguments().putInt("storeId", storeId);
        return fragment;
    }

    @Override
    protected BasePresenter<?> getPresenter() {
        // mPresenter is a GetStoreThreeGoodsListPresenter here, which is why requestData is
        // overridden with a matching cast.
        return new GetStoreThreeGoodsListPresenter(this);
    }

    @Override
    protected void requestData() {
        if (sortBean == null) return;
        // Built here rather than through cateGoodsRequest, since the store call takes the store
        // category id and the store id; page number and size come from the base fields.
        NewRequestSortGoodsBean request = new NewRequestSortGoodsBean();
        request.setStoreCatId(sortBean.getStoreCateId());
        request.setStoreId(getArguments().getInt("storeId"));
        request.setPageNum(currentPagePostion);
        request.setPageSize(currentPageSize);
        request.setSortFlag(sortFlag);
        request.setBrandIds(brandIdList);
        // 2 (不分) sends no bulk/custom filter.
        request.setIsScatteredQuantitative(isScatteredQuantitative == 2 ? null : isScatteredQuantitative);
        request.setMatchWareHouseFlag(true);
        ((GetStoreThreeGoodsListPresenter) mPresenter).getNewStoreThreeGoodsList(request);
    }

    @Override
    public void getNewStoreThreeGoodsListSuccess(BaseResCallBack<GoodsListBean> response) {
        // Delegates to the category handler, which finishes loading, shows the page and sets the
        // footer text.
        getNewThreeGoodsListSuccess(response);
    }

    @Override
    public void getNewStoreThreeGoodsListFailed(BaseResCallBack<GoodsListBean> response) {
        pageFailed(response);
    }
}
