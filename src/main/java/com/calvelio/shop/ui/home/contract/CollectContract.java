/*
 * Declares the view and presenter for follow actions: listing store follows, reading follow
 * status, adding a follow and deleting one. Every presenter request has a matching success and
 * failed method on the view. The parameter types are the same request beans used by
 * ActiveListContract.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.ui.home.bean.RequestGoPayPackageOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CollectContract {
    interface View extends BaseView {
        /**
         * Raw wrapper type, unlike the other three pairs, which are typed with
         * PackageGoodsListBean.
         */
        void getStoreFollowsListSuccess(BaseResCallBack value);
        void getStoreFollowsListFailed(BaseResCallBack value);

        void getFollowStatusSuccess(BaseResCallBack<PackageGoodsListBean> value);
        void getFollowStatusFailed(BaseResCallBack<PackageGoodsListBean> value);

        void addCustomerFollowSuccess(BaseResCallBack<PackageGoodsListBean> value);
        void addCustomerFollowFailed(BaseResCallBack<PackageGoodsListBean> value);

        void deleteCustomerFollowSuccess(BaseResCallBack<PackageGoodsListBean> value);
        void deleteCustomerFollowFailed(BaseResCallBack<PackageGoodsListBean> value);
    }

    interface Presenter {
        /**
         * getStoreFollowsList and deleteCustomerFollow take a RequestGoPayPackageOrderBean, while
         * getFollowStatus and addCustomerFollow take a NoParamsRequestBean.
         */
        void getStoreFollowsList(RequestGoPayPackageOrderBean bean);
        void getFollowStatus(NoParamsRequestBean bean);
        void addCustomerFollow(NoParamsRequestBean bean);
        void deleteCustomerFollow(RequestGoPayPackageOrderBean bean);
    }

}
