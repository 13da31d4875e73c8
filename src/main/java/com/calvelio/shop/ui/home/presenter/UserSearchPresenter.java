/*
 * Manages the user's search history and hot searches: it fetches the history as a list of strings,
 * clears it, adds an entry from an AddSearchBean, and fetches a HotSearchBean. All four requests
 * use WithoutLoadingObserver and pass through the view's bindToLifecycleR transformer before
 * subscribing. Outcomes go to per-request Success and Failed methods, and any Throwable goes to
 * the single onAllError on the view. The methods share no state, so if a delete and a fetch are
 * issued together they run as separate requests, and nothing here orders when they complete.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.calvelio.shop.ui.home.bean.HotSearchBean;
import com.calvelio.shop.ui.home.contract.GetUserSearchHistoryContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class UserSearchPresenter  extends BasePresenter<GetUserSearchHistoryContract.View> implements GetUserSearchHistoryContract.Presenter {

    public UserSearchPresenter(GetUserSearchHistoryContract.View view) {
        super(view);
    }

    /**
     * 获取历史搜索
     */
    @Override
    public void getUserSearchHistory() {
        // Sends no arguments. Any choice of whose history is returned is made by the service, not
        // by this presenter.
        mService.getUserSearchHistory()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.getUserSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.getUserSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 删除历史记录
     */
    @Override
    public void deleteSearchHistory() {
        // After a delete, this presenter does not fetch the history again, so the list on screen
        // changes only if the view's Success handler changes it.
        mService.deleteSearchHistory()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.deleteSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.deleteSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 获取热搜
     */
    @Override
    public void queryHotSearch() {
        // Typed with HotSearchBean, unlike the history fetch, which returns bare strings.
        mService.queryHotSearch()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HotSearchBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<HotSearchBean> baseResCallBack) {
                        mView.queryHotSearchSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HotSearchBean> baseResCallBack) {
                        mView.queryHotSearchFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * 添加搜索历史
     */
    @Override
    public void addUserSearchHistory(AddSearchBean addSearchBean) {
        // The AddSearchBean is sent as given. As with the delete, success here does not start a
        // new getUserSearchHistory call.
        mService.addUserSearchHistory(addSearchBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.addUserSearchHistorySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.addUserSearchHistoryFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

}
