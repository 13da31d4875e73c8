package com.calvelio.shop.ui.message.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.message.bean.UnReadMsgBean;
import com.calvelio.shop.ui.message.contract.GetUnReadContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Fetches unread-message data and passes either the response or the error back to the view.
 */
public class GetUnReadPresenter extends BasePresenter<GetUnReadContract.View> implements GetUnReadContract.Presenter {
    public GetUnReadPresenter(GetUnReadContract.View view) {
        super(view);
    }

    @Override
    public void getUnReadMsg(Object requestMesBeanF) {
        // The parameter is declared as Object, so any request value reaches mService unchanged and
        // unchecked.
        mService.getUnReadMsg(requestMesBeanF).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<UnReadMsgBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<UnReadMsgBean> baseResCallBack) {
                mView.getUnReadMsgSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<UnReadMsgBean> baseResCallBack) {
                mView.getUnReadMsgFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

}
