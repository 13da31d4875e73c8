/*
 * Loads one page of logistics base information and passes it to the view. getNewLogisticsBaseInfo
 * sends pageNum and pageSize straight to the service, binds the stream to the view's lifecycle and
 * subscribes a WithoutLoadingObserver, which overrides no getContext. Replies go to the view's
 * Success/Failed pair, and thrown errors go to onAllError.
 */
package com.calvelio.shop.ui.order.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.order.contract.NewLogisticsSelectedConstract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class NewLogisticsSelectedPresenter extends BasePresenter<NewLogisticsSelectedConstract.View>
        implements NewLogisticsSelectedConstract.Presenter{
    public NewLogisticsSelectedPresenter(NewLogisticsSelectedConstract.View view) {
        super(view);
    }

    @Override
    public void getNewLogisticsBaseInfo(int pageNum,int pageSize) {
        // Neither page value is checked here, and the presenter remembers no page, so the caller
        // must track which page to request next.
        mService.getNewLogisticsBaseInfo(pageNum,pageSize)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsBaseInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> t) {
                        mView.getNewLogisticsBaseInfoSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> t) {
                        mView.getNewLogisticsBaseInfoFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
