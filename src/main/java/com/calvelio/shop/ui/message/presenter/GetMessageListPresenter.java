package com.calvelio.shop.ui.message.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.message.contract.GetMessageListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Sends each message request through mService and reports the outcome to the view on one of three
 * paths: success, a failed server response, or any other error through onAllError.
 */
public class GetMessageListPresenter extends BasePresenter<GetMessageListContract.View> implements GetMessageListContract.Presenter {
    public GetMessageListPresenter(GetMessageListContract.View view) {
        super(view);
    }

    @Override
    public void getMessageList(RequestMessageBean requestMesBeans) {
        // The request is composed with the view's lifecycle transformer before subscribing, which
        // ties the result to the view; every call below follows the same pattern.
        mService.getMessageList(requestMesBeans).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<MessageDataBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<MessageDataBean> baseResCallBack) {
                mView.getMessageListSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<MessageDataBean> baseResCallBack) {
                mView.getMessageListFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void messageRead(String messageReq) {
        // The observer is raw here, so the view receives an untyped BaseResCallBack.
        mService.messageRead(messageReq).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack baseResCallBack) {
                mView.messageReadSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack baseResCallBack) {
                mView.messageReadFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void allmessageRead() {
        mService.allmessageRead().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack baseResCallBack) {
                mView.allmessageReadSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack baseResCallBack) {
                mView.allmessageReadFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void deleteldMessage(String messageReq) {
        // Deletion is the only request here that uses WithLoadingObserver, and the only one that
        // supplies a Context, taken from the view.
        mService.deleteldMessage(messageReq).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver() {
            @Override
            protected void onSuccess(BaseResCallBack baseResCallBack) {
                mView.deleteldMessageSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack baseResCallBack) {
                mView.deleteldMessageFailed(baseResCallBack);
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

}
