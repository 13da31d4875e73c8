/*
 * Loads one page of a store's goods list, filtered by category, sort flag and brands, and reports
 * the result to the view. The request goes through the lifecycle transformer and then into the
 * caching executor. A cache key is built from every filter field, and only the first page has
 * caching turned on. Cached entries are converted to and from disk with Gson. Errors go to the
 * view's generic error hook, followed by a failed callback.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.home.contract.GetNewStoreThreeContract;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.google.gson.Gson;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreThreeGoodsListPresenter extends BasePresenter<GetNewStoreThreeContract.View> implements GetNewStoreThreeContract.Presenter{
    public GetStoreThreeGoodsListPresenter(GetNewStoreThreeContract.View view) {
        super(view);
    }
    @Override
    public void getNewStoreThreeGoodsList(NewRequestSortGoodsBean bean) {
        // Stays empty when the brand list is null or empty. A request with no brands and one with
        // an empty list therefore share the same key.
        String isbrandId = "";
        if (bean.getBrandIds() != null && bean.getBrandIds().size() > 0) {
            isbrandId = new Gson().toJson(bean.getBrandIds());
        }
        // Every request field that changes the result is part of the key, so different filters
        // never share an entry. For example, page 0, size 20, sort 1, category 5, store 9 and an
        // integer brand list of 3 and 4 give getNewStoreThreeGoodsList:0:20:1:5:9:[3,4]. Each %d
        // needs its getter to return an integer type, or String.format throws.
        String cacheKey = String.format("getNewStoreThreeGoodsList:%d:%d:%d:%d:%d:%s", bean.getPageNum(), bean.getPageSize(), bean.getSortFlag(), bean.getStoreCatId(), bean.getStoreId(), isbrandId);
        // Only a pageNum of 0 uses the cache mode. Every later page bypasses the cache and is
        // fetched fresh.
        CacheMode cacheMode = bean.getPageNum() == 0 ? CacheMode.CACHE_REMOTE_DISTINCT : CacheMode.NO_CACHE;
        XHttp.with(mService.getNewStoreThreeGoodsList(bean).compose(mView.<BaseResCallBack<GoodsListBean>>bindToLifecycleR())).cacheMode(cacheMode).cacheKey(cacheKey).cacheDiskConverter(new GsonDiskConverter()).execute(new CallBack<CacheResult<BaseResCallBack<GoodsListBean>>>(){
            @Override
            public void onStart() {

            }
            @Override
            public void onCompleted() {

            }
            // Both transport and business errors reach the view's error hook, then its failed callback
            // with an empty response.
            @Override
            public void onError(ApiException e) {
                mView.onAllError(e);
                mView.getNewStoreThreeGoodsListFailed(new BaseResCallBack<GoodsListBean>());
            }

            @Override
            public void onSuccess(CacheResult<BaseResCallBack<GoodsListBean>> result) throws Throwable {
                // The view receives only the unwrapped response from the cache result, so it never
                // learns whether the data came from the cache.
                mView.getNewStoreThreeGoodsListSuccess(result.getData());
            }
        });


    }
}
