/*
 * Gathers twelve Presenter requests for user-related data, from follow, order-status and stock-up
 * counts to user info, orders, wallet ID, a company check, videos, contract state and pay password
 * validity. Their Success and Failed callbacks are spread over three BaseView interfaces, so a
 * class can implement one view interface without taking on the others' callbacks. Each request has
 * exactly one Success and one Failed callback somewhere in the three interfaces.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.ContractStatusEntity;
import com.calvelio.shop.ui.mine.Bean.ContractVideoBean;
import com.calvelio.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.calvelio.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.calvelio.shop.ui.mine.Bean.GetVideoCateBean;
import com.calvelio.shop.ui.mine.Bean.GetVideoListBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VideoCateBean;
import com.calvelio.shop.ui.mine.Bean.VideoListBean;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 获取用户商品关注数量
 */
public interface GetUserFollowGoodsCountContract {
    /**
     * Holds the callbacks for getUserGoodsFollowCount and getUserOrderStatusCount, typed with
     * GetUserGoodsFollowBean and GetUserOrderStatusCount respectively.
     */
    interface GetUserOrderStatusCountView extends BaseView {
        void getUserGoodsFollowCountSuccess(BaseResCallBack<GetUserGoodsFollowBean> bean);

        void getUserGoodsFollowCountFailed(BaseResCallBack<GetUserGoodsFollowBean> bean);

        void getUserOrderStatusCountSuccess(BaseResCallBack<GetUserOrderStatusCount> bean);

        void getUserOrderStatusCountFailed(BaseResCallBack<GetUserOrderStatusCount> bean);
    }

    /**
     * Holds only the getStockUpCount callbacks, whose result is a single Integer.
     */
    interface GetStockUpCountView extends BaseView {
        void getStockUpCountSuccess(BaseResCallBack<Integer> bean);

        void getStockUpCountFailed(BaseResCallBack<Integer> bean);
    }

    interface Presenter {
        void getUserGoodsFollowCount();

        void getUserOrderStatusCount();

        void getStockUpCount();

        void getUserInfo();
        void getUserOrder(RequestUserOrderBean bean);

        void getWalletID();

        /**
         * NewUserContract declares this method with the same String parameter, and its callbacks
         * carry the same CheckUserIsCompany type.
         */
        void checkUserIsCompany(String s);

        void getVideoList(GetVideoListBean getVideoListBean);

        void getVideoCate(GetVideoCateBean getVideoCateBean);

        void contractStatus();

        void contractVideo();
        /**
         * Takes a CommonBean, and both of its callbacks take a raw BaseResCallBack, so no result
         * type is fixed for it.
         */
        void isPayPwdValid(CommonBean commonBean);
    }

    /**
     * Holds the callbacks for the remaining nine requests: user info, orders, wallet ID, the
     * company check, the video list and categories, contract status and video, and the pay
     * password check.
     */
    interface View extends BaseView {
        void getUserInfoSuccess(BaseResCallBack<UserInfoBean> bean);

        void getUserInfoFailed(BaseResCallBack<UserInfoBean> bean);

        void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> bean);

        void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> bean);

        void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> bean);

        void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> bean);


        void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> bean);

        void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> bean);

        /**
         * Video list results arrive as a List of VideoListBean, while categories arrive as a
         * single VideoCateBean. Both failure callbacks are raw.
         */
        void getVideoListSuccess(BaseResCallBack<List<VideoListBean>> bean);

        void getVideoListFailed(BaseResCallBack bean);

        void getVideoCateSuccess(BaseResCallBack<VideoCateBean> bean);

        void getVideoCateFailed(BaseResCallBack bean);


        /**
         * The contract status and video successes are typed with ContractStatusEntity and
         * ContractVideoBean, but their failure callbacks are raw.
         */
        void contractStatusSuccess(BaseResCallBack<ContractStatusEntity> bean);

        void contractStatusFailed(BaseResCallBack bean);

        void contractVideoSuccess(BaseResCallBack<ContractVideoBean> bean);

        void contractVideoFailed(BaseResCallBack bean);

        void isPayPwdValidSuccess(BaseResCallBack bean);
        void isPayPwdValidFailed(BaseResCallBack bean);
    }
}
