/*
 * Groups six requests in one Presenter but splits their callbacks over three Views.
 * GetShopcarGoodsCountView covers cart count, app version, sort data and goods2Shopcar_LookActive;
 * UserInfoView covers getUserInfo; UploadVersionView covers uploadVersion. A screen can implement
 * only the View it needs, while one presenter type can serve all three.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetShopcarGoodsCountContract {
    interface Presenter {
        void getShopCarGoodsCount();
        void getAppVersion();
        void getSortData();

        void getUserInfo();

        /**
         * uploadVersion takes a VerisonInfoBean; its callbacks sit in UploadVersionView, not in
         * the count view.
         */
        void uploadVersion(VerisonInfoBean data);
        void goods2Shopcar_LookActive(FollowGoods2ShopCarBean data);
    }

    interface GetShopcarGoodsCountView extends BaseView {
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> data);

        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> data);

        void getAppVersionSuccess(BaseResCallBack<AppVersionBean> data);

        void getAppVersionFailed(BaseResCallBack<AppVersionBean> data);
        /**
         * Sort data arrives as a plain String payload, not a bean.
         */
        void getSortDataSuccess(BaseResCallBack<String> data);
        void getSortDataFailed(BaseResCallBack<String> data);
        void goods2Shopcar_LookActiveSuccess(BaseResCallBack data);
        void goods2Shopcar_LookActiveFailed(BaseResCallBack data);
    }

    interface UserInfoView extends BaseView {
        void getUserInfoSuccess(BaseResCallBack<UserInfoBean> data);

        void getUserInfoFailed(BaseResCallBack<UserInfoBean> data);
    }

    interface UploadVersionView extends BaseView {
        void uploadVersionSuccess(BaseResCallBack data);

        void uploadVersionFailed(BaseResCallBack data);
    }
}
