/*
 * Loads two kinds of home content for the view: the advert list for a tab request and the headline
 * list. The two calls are independent and share only the inherited view and service, so either may
 * run first or both may run at once.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.contract.GetAdverListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GetAdverListPresenter extends BasePresenter<GetAdverListContract.View> implements GetAdverListContract.Presenter{
	public GetAdverListPresenter(GetAdverListContract.View view) {
		super(view);
	}

	/**
	 * The interface method getAdvertList calls the service's getAdverList, which is spelled
	 * differently. The HomeNativeBean response goes to getAdListSuccess or getAdListFailed, and
	 * the loading observer is given the view's context.
	 */
	@Override
	public void getAdvertList(RequestTabBean bean) {
		mService.getAdverList(bean).compose(mView.bindToLifecycleR())
				.subscribe(new WithLoadingObserver<HomeNativeBean>() {
					@Override
					protected void onSuccess(BaseResCallBack<HomeNativeBean> moduls) {
						mView.getAdListSuccess(moduls);
					}

					@Override
					protected void onFail(BaseResCallBack<HomeNativeBean> moduls) {
						mView.getAdListFailed(moduls);
					}

					@Override
					protected void onAllError(Throwable e) {
						mView.onAllError(e);
					}

					@Override
					protected Context getContext() {
						return mView.getRContext();
					}
				});
	}

	/**
	 * Fetches headlines without input and without a context override; the list may be empty and is
	 * passed on unread.
	 */
	@Override
	public void getHeadLine() {
		mService.getHeadLine().compose(mView.bindToLifecycleR())
				.subscribe(new WithoutLoadingObserver<List<HomeHeadLine>>() {
					@Override
					protected void onSuccess(BaseResCallBack<List<HomeHeadLine>> response) {
						mView.getHeadLineSuccess(response);
					}

					@Override
					protected void onFail(BaseResCallBack<List<HomeHeadLine>> response) {
						mView.getHeadLineFailed(response);
					}

					@Override
					protected void onAllError(Throwable e) {
						mView.onAllError(e);
					}
				});
	}
}
