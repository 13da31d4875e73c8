/*
 * Loads a store's detail page: an activity block and a paged goods list through XHttp with a disk
 * cache, plus an evaluation query through a plain observer. The two XHttp methods build a cache
 * key from request fields, wrap the service observable with the view's bindToLifecycleR
 * transformer and store responses with GsonDiskConverter. They differ in how they pick the cache
 * mode and in how they filter results. queryEvaluate uses WithLoadingNewObserver with the
 * BaseNewResCallBack wrapper and reports every failure, exceptions included, through
 * queryEvaluateFailed.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.callback.ProgressLoadingCallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.WithLoadingNewObserver;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.GetStoreDetailContract;
import com.calvelio.shop.ui.mine.Bean.EvaluateReqBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateResultBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetStoreDetailPresenter extends BasePresenter<GetStoreDetailContract.View> implements GetStoreDetailContract.Presenter {
    public GetStoreDetailPresenter(GetStoreDetailContract.View view) {
        super(view);
    }

    @Override
    public void getStoreNativeActiveList(TypeBean typeBean) {
        // A store id of 12 and a type of 3 give getStoreNativeActiveList:12:3, so each store and
        // type pair is cached separately. This method always uses CACHE_REMOTE_DISTINCT, with no
        // caller switch.
        String cachekey = String.format("getStoreNativeActiveList:%d:%d", typeBean.getStoreId(), typeBean.getType());
        XHttp.with(mService.getStoreNativeActiveList(typeBean).compose(mView.<BaseResCallBack<HomeNativeBean>>bindToLifecycleR()))
                .cacheMode(CacheMode.CACHE_REMOTE_DISTINCT)
                .cacheKey(cachekey)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new ProgressLoadingCallBack<CacheResult<BaseResCallBack<HomeNativeBean>>>() {

                    // This flag belongs to the anonymous callback, so each call starts with true.
                    // It lets the first result through whatever its source.
                    private boolean isFirst  = true;
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    public void onSuccess(CacheResult<BaseResCallBack<HomeNativeBean>> result) throws Throwable {
                        // The first result passes and clears the flag, and any later result passes
                        // only if isCache() is true. So if a cached result arrives first, a
                        // following non-cached one is dropped. If the first result is non-cached,
                        // it is still shown.
                        if (result.isCache() || isFirst) {  //先请求缓存，再取网络
                            isFirst = false;
                            mView.getStoreNativeActiveListSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getStoreNativeGoodsList(NewRequestSortGoodsBean newRequestSortGoodsBean, boolean useCache) {
        // Page 0, size 20, sort flag 1 and store 7 give getStoreNativeGoodsList:0:20:1:7. Every
        // field that changes the returned page is part of the key.
        String cacheKey = String.format("getStoreNativeGoodsList:%d:%d:%d:%d", newRequestSortGoodsBean.getPageNum(),newRequestSortGoodsBean.getPageSize(),newRequestSortGoodsBean.getSortFlag(),newRequestSortGoodsBean.getStoreId());
        CacheMode cacheMode = CacheMode.NO_CACHE;
        // Only the first page, pageNum 0, can use the cache. Later pages get NO_CACHE even when
        // useCache is true; for example, page 2 always gets NO_CACHE.
        if (useCache && newRequestSortGoodsBean.getPageNum()==0) {
            cacheMode = CacheMode.CACHE_REMOTE_DISTINCT;
        }
        XHttp.with(mService.getStoreNativeGoodsList(newRequestSortGoodsBean).compose(mView.<BaseResCallBack<HomeNativeGoodsBean>>bindToLifecycleR()))
                .cacheMode(cacheMode)
                .cacheKey(cacheKey)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<BaseResCallBack<HomeNativeGoodsBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.onAllError(e);
                    }

                    @Override
                    public void onSuccess(CacheResult<BaseResCallBack<HomeNativeGoodsBean>> callBackCacheResult) throws Throwable {
                        // Unlike the activity list, every result is forwarded without checking
                        // isCache, and the CacheResult wrapper is removed first.
                        mView.getStoreNativeGoodsListSuccess(callBackCacheResult.getData());
                    }
                });
    }

    @Override
    public void queryEvaluate(EvaluateReqBean evaluateReqBean) {
        mService.queryEvaluate(evaluateReqBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingNewObserver<EvaluateResultBean>() {

                    @Override
                    protected void onSuccess(BaseNewResCallBack<EvaluateResultBean> resCallBack) {
                        mView.queryEvaluateSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseNewResCallBack<EvaluateResultBean> resCallBack) {
                        mView.queryEvaluateFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Exceptions reach the failure callback with null instead of going to
                        // mView.onAllError, so queryEvaluateFailed must handle a null argument.
                        mView.queryEvaluateFailed(null);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


}
