/*
 * Keeps a search history scoped to a store. The fetch, add and delete requests each take a
 * storeId, so every call names the store it targets. Each method passes the service observable
 * through the view's bindToLifecycleR transformer and subscribes a WithoutLoadingObserver. That
 * observer maps the response to a store-specific Success or Failed method and sends any Throwable
 * to the view's onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.calvelio.shop.ui.home.contract.UserStoreHistorySearchContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class UserStoreHistorySearchPresenter  extends BasePresenter<UserStoreHistorySearchContract.View> implements UserStoreHistorySearchContract.Presenter  {
    public UserStoreHistorySearchPresenter(UserStoreHistorySearchContract.View view) {
        super(view);
    }

    /**
     * 获取店铺搜索历史
     */
    @Override
    public void getStoreUserSearchHistory(String storeId) {
        // History comes back as List<String>, the same shape as the history in
        // UserSearchPresenter, but tied to storeId.
        mService.getStoreUserSearchHistory(storeId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.getStoreUserSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.getStoreUserSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 添加店铺历史搜索
     */
    @Override
    public void addStoreUserSearchHistory(String storeId, AddSearchBean addSearchBean) {
        // storeId and addSearchBean go to the service together. The AddSearchBean type is the same
        // one UserSearchPresenter uses; only the store argument is added.
        mService.addStoreUserSearchHistory(storeId,addSearchBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.addStoreUserSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.addStoreUserSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 删除店铺历史搜索
     */
    @Override
    public void deleteStoreSearchHistory(String storeId) {
        // Only storeId is sent, so the call names no single entry to remove.
        mService.deleteStoreSearchHistory(storeId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.deleteStoreSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.deleteStoreSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


}
