/*
 * Loads a store's home activity list through XHttp, with an optional disk cache keyed by store id.
 * The service observable is first wrapped by the view's bindToLifecycleR transformer. XHttp then
 * adds the cache mode, the key and a GsonDiskConverter before executing with a CallBack. Success
 * hands the view the unwrapped BaseNewResCallBack<List<StoreHomeResp>>, and errors reach
 * mView.onAllError as ApiException.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;
import com.calvelio.shop.ui.home.contract.GetStoreActiveContract;

import java.util.List;

public class GetStoreActivePresenter extends BasePresenter<GetStoreActiveContract.View> implements GetStoreActiveContract.Presenter {
    public GetStoreActivePresenter(GetStoreActiveContract.View view) {
        super(view);
    }

    @Override
    public void getStoreActive(int storeId,boolean useCache) {
        // A useCache of true selects CACHE_REMOTE_DISTINCT and false selects NO_CACHE. The key is
        // built and passed either way.
        CacheMode cacheMode = useCache ? CacheMode.CACHE_REMOTE_DISTINCT : CacheMode.NO_CACHE;
        // Store id 42 gives the key getStoreHomeActive:42, so each store has its own cache entry.
        String cacheKey = "getStoreHomeActive:" + storeId;
        // The explicit type argument on bindToLifecycleR fixes the stream's element type, so the
        // CacheResult type in the callback below matches it.
        XHttp.with(mService.getStoreHomeActive(storeId).compose(mView.<BaseNewResCallBack<List<StoreHomeResp>>>bindToLifecycleR()))
                .cacheMode(cacheMode)
                .cacheKey(cacheKey)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<BaseNewResCallBack<List<StoreHomeResp>>>>() {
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
                    public void onSuccess(CacheResult<BaseNewResCallBack<List<StoreHomeResp>>> callBackCacheResult) throws Throwable {
                        // getData strips the CacheResult wrapper, so the view is not told whether
                        // the data came from the cache.
                        mView.getStoreActiveSuccess(callBackCacheResult.getData());
                    }
                });
    }
}
