/*
 * Loads the invitation rules with a request that takes no arguments and passes a typed
 * InvitationRulesBean response to the view. Success and server-side failure go to the
 * rules-specific callbacks. Exceptions reach only the shared onAllError, so
 * getInvitationRulesFailed is never called when the request throws.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.InvitationRulesBean;
import com.calvelio.shop.ui.mine.contract.GetInvitationRulesContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetInvitationRulesPresenter extends BasePresenter<GetInvitationRulesContract.View> implements GetInvitationRulesContract.Presenter {
    public GetInvitationRulesPresenter(GetInvitationRulesContract.View view) {
        super(view);
    }

    @Override
    public void getInvitationRules() {
        // The stream passes through the transformer from mView.bindToLifecycleR before
        // subscription.
        mService.getInvitationRules().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<InvitationRulesBean>(){


            @Override
            protected void onSuccess(BaseResCallBack<InvitationRulesBean> t) {
                mView.getInvitationRulesSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<InvitationRulesBean> t) {
                mView.getInvitationRulesFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
