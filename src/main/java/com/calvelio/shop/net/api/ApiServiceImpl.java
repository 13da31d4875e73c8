/*
 * Implements ApiService as a pass-through layer. Most methods ask RetrofitClient.getService for an
 * ApiService instance on every call, call the method of the same name with the same arguments in
 * the same order, and return that Observable after running it through compose with the transformer
 * from RetrofitClient.applySchedulers. The class has no fields, so nothing is kept between calls
 * and each call looks the service up again. Arguments go through unchanged, with no null checks or
 * validation, so any checking has to happen in callers or behind getService.
 */
package com.calvelio.shop.net.api;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.common.CheckIsCommitOrderBean;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.advertise.bean.MallItemDto;
import com.calvelio.shop.ui.common.RegiestUMBean;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.common.UMBean;
import com.calvelio.shop.ui.devanning.Bean.BannerBean;
import com.calvelio.shop.ui.devanning.Bean.DevanningCountSetBean;
import com.calvelio.shop.ui.devanning.Bean.RequestBrandBean;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.calvelio.shop.ui.home.bean.AddUserWalletBean;
import com.calvelio.shop.ui.home.bean.AdvertisingRetailGoodsConfig;
import com.calvelio.shop.ui.home.bean.AllSearchBean;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.home.bean.BrandInfoBean;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.home.bean.BrokenLotCategoryGoodsParam;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendCategoryResponse;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendGoodsResponse;
import com.calvelio.shop.ui.home.bean.BrokenLotSearchParam;
import com.calvelio.shop.ui.home.bean.CateGoryImgReq;
import com.calvelio.shop.ui.home.bean.CateGoryImgResult;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;
import com.calvelio.shop.ui.home.bean.CouponsBean;
import com.calvelio.shop.ui.home.bean.CustomerInfo;
import com.calvelio.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.calvelio.shop.ui.home.bean.FirstPageMagicVersionBean;
import com.calvelio.shop.ui.home.bean.FollowStore;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.calvelio.shop.ui.home.bean.GoodsCheckFollowBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBotImageBean;
import com.calvelio.shop.ui.home.bean.GoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.HomeBaseAdvertBean;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeSupermarketGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.HotSearchBean;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.ImgDetectResponse;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.MarketingBatchGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.home.bean.OffLinePayDescBean;
import com.calvelio.shop.ui.home.bean.OfflinePayRequest;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.bean.QueryCouponBean;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestCheckGoodsSecondKillBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.RequestGoPayPackageOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetailBotImageBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsHotSortBean;
import com.calvelio.shop.ui.home.bean.RequestIndexAll;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.bean.RequestNowBuyBean;
import com.calvelio.shop.ui.home.bean.RequestStockoutSaveBean;
import com.calvelio.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.bean.RequestVagueSearchBean;
import com.calvelio.shop.ui.home.bean.SecondKillGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.calvelio.shop.ui.home.bean.StockoutSaveBean;
import com.calvelio.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.calvelio.shop.ui.home.bean.StoreDetailBean;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.bean.VagueSearchBean;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.info_set.Bean.AppShareBean;
import com.calvelio.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.calvelio.shop.ui.info_set.Bean.FourAddressBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanReq;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanResult;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.calvelio.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoom;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoomBean;
import com.calvelio.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.calvelio.shop.ui.info_set.Bean.RequestWmBean;
import com.calvelio.shop.ui.info_set.Bean.SetPayPwdBean;
import com.calvelio.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.calvelio.shop.ui.live.Bean.GetLiveGoodsPushRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveGoodsPushResponse;
import com.calvelio.shop.ui.live.Bean.GetLiveHallRequest;
import com.calvelio.shop.ui.live.Bean.GetLiveHallResponse;
import com.calvelio.shop.ui.live.Bean.GetLiveRoomBean;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoRequest;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.calvelio.shop.ui.live.Bean.IMKeyBean;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveListBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomImageBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomLuckBagBean;
import com.calvelio.shop.ui.live.Bean.LiveShopCarGoodsListBean;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.LiveTipsMsg;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.live.Bean.PageParamsRequestBean;
import com.calvelio.shop.ui.live.Bean.RequestCheckLiveIsRunningBean;
import com.calvelio.shop.ui.live.Bean.RequestCreateLiveBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestGetLiveRoomDetailBean;
import com.calvelio.shop.ui.live.Bean.RequestLiveRoomLuckBagListBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.Bean.RequestStopLiveBean;
import com.calvelio.shop.ui.live.Bean.SendGoodsRequest;
import com.calvelio.shop.ui.live.Bean.SendGoodsResponse;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Bean.CheckJobBean;
import com.calvelio.shop.ui.login.Bean.ForgetPwdBean;
import com.calvelio.shop.ui.login.Bean.GetWeChatAppIDBean;
import com.calvelio.shop.ui.login.Bean.HomeConfigBean;
import com.calvelio.shop.ui.login.Bean.ImConfigBean;
import com.calvelio.shop.ui.login.Bean.JobExistsBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.MainPageJumpModel;
import com.calvelio.shop.ui.login.Bean.OneKeyLoginBody;
import com.calvelio.shop.ui.login.Bean.PasswordLoginBody;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.Bean.RequestBindWechatBean;
import com.calvelio.shop.ui.login.Bean.RequestWechatLoginBean;
import com.calvelio.shop.ui.login.Bean.SmsCodeBean;
import com.calvelio.shop.ui.login.Bean.SmsCodeLoginBody;
import com.calvelio.shop.ui.login.Bean.WeChatLoginUserBean;
import com.calvelio.shop.ui.message.bean.ImLogReq;
import com.calvelio.shop.ui.message.bean.MessageData;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.MessageReq;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.message.bean.UnReadMsgBean;
import com.calvelio.shop.ui.mine.Bean.AppInviteDataBean;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.ContractStatusEntity;
import com.calvelio.shop.ui.mine.Bean.ContractVideoBean;
import com.calvelio.shop.ui.mine.Bean.CouponSortBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.EstimateEndBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateReqBean;
import com.calvelio.shop.ui.mine.Bean.EvaluateResultBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowStatusBean;
import com.calvelio.shop.ui.mine.Bean.GetFollowListBean;
import com.calvelio.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.calvelio.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.calvelio.shop.ui.mine.Bean.GetVideoCateBean;
import com.calvelio.shop.ui.mine.Bean.GetVideoListBean;
import com.calvelio.shop.ui.mine.Bean.InvitationRulesBean;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.RequestCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestDeleteFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowListBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.Bean.RequestInviteBean;
import com.calvelio.shop.ui.mine.Bean.RequestMerApply;
import com.calvelio.shop.ui.mine.Bean.ServiceEstimateBean;
import com.calvelio.shop.ui.mine.Bean.StoreConponsBean;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.calvelio.shop.ui.mine.Bean.VideoCateBean;
import com.calvelio.shop.ui.mine.Bean.VideoListBean;
import com.calvelio.shop.ui.mine.Bean.WaitEstimateBean;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.CancelWithDrawParam;
import com.calvelio.shop.ui.money.bean.CancelWithDrawResponse;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.bean.RequestAddBankCardBean;
import com.calvelio.shop.ui.money.bean.RequestDETBankCardBean;
import com.calvelio.shop.ui.money.bean.RequestMoneyInfoListBean;
import com.calvelio.shop.ui.money.bean.RequestWalletIdBean;
import com.calvelio.shop.ui.money.bean.RequestWalletPayBean;
import com.calvelio.shop.ui.money.bean.UserMoneyInfoBean;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.bean.WithDrawBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailParam;
import com.calvelio.shop.ui.money.bean.WithDrawParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.order.Bean.AddRefundBean;
import com.calvelio.shop.ui.order.Bean.AnalysisImageBean;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.CcbPayConfig;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressWarIDBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.CreateRefundInfo;
import com.calvelio.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.calvelio.shop.ui.order.Bean.FindCompletedBean;
import com.calvelio.shop.ui.order.Bean.FreightTempReq;
import com.calvelio.shop.ui.order.Bean.GetOrderDeliverBean;
import com.calvelio.shop.ui.order.Bean.JianSheBankBean;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.calvelio.shop.ui.order.Bean.LogisticsDataBean;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.PayConfigBean;
import com.calvelio.shop.ui.order.Bean.PayOrderGroupBean;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.Bean.PaySwitchBean;
import com.calvelio.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderItemQ;
import com.calvelio.shop.ui.order.Bean.RefundOrderTMSInfo;
import com.calvelio.shop.ui.order.Bean.RefundReqBean;
import com.calvelio.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.calvelio.shop.ui.order.Bean.RequestBusinessImage;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckReturn;
import com.calvelio.shop.ui.order.Bean.RequestCityBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestDliverBean;
import com.calvelio.shop.ui.order.Bean.RequestDliverTipsCheckBean;
import com.calvelio.shop.ui.order.Bean.RequestEvaluationBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.RequestNewQuitOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.order.Bean.ReturnLogisiticInfoBean;
import com.calvelio.shop.ui.order.Bean.ReturnLogistic;
import com.calvelio.shop.ui.order.Bean.ReturnLogisticReq;
import com.calvelio.shop.ui.order.Bean.ReturnMoneyInfoBean;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.YinLianBean;
import com.calvelio.shop.ui.order.Bean.ZhaoshangBankBean;
import com.calvelio.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.calvelio.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.CouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCouponsNowPlayBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.RequestResetCreatorOrderBean;
import com.calvelio.shop.ui.shopcar.bean.RequestSaveCcbImageBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarBrokenLotCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarDevanningCheckStatusParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsParams;
import com.calvelio.shop.ui.shopcar.bean.RequestShopCarMarketsResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarCombineResponse;
import com.calvelio.shop.ui.shopcar.bean.TabShopCarResponse;
import com.calvelio.shop.ui.sort.bean.CouponsGoodsBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestBrand;
import com.calvelio.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortGoodsBean;
import com.calvelio.shop.ui.sort.bean.ThreeCateBean;
import com.calvelio.shop.ui.splash.bean.SplashAdsDto;
import com.calvelio.shop.ui.splash.bean.SplashReqQ;
import com.calvelio.shop.ui.stockUp.bean.RequestCheckWuliu;
import com.calvelio.shop.ui.stockUp.bean.RequestCommitStockUpOrderBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.calvelio.shop.ui.stockUp.bean.StockGoodsBean;
import com.calvelio.shop.ui.stockUp.bean.StockTypeListBean;
import com.calvelio.shop.ui.stockUp.bean.WareListBean;
import com.calvelio.shop.ui.video.bean.AddPlayVideoCountBean;
import com.calvelio.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.calvelio.shop.ui.video.bean.VideoFollowBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;
import com.selsatra.common_ui.model.response.base.ApiDataListResult;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The class implements the same interface it calls into, so every signature here has to stay in
 * step with ApiService. Because the class is not abstract, adding a method to ApiService without
 * adding a matching override here stops the build.
 */
public class ApiServiceImpl implements ApiService {
    /**
     * Takes no arguments, so the service call is built from the method alone. The payload is an
     * AppVersionBean inside BaseResCallBack.
     */
    @Override
    public Observable<BaseResCallBack<AppVersionBean>> getAppVersion() {
        // compose hands the whole service Observable to the transformer from
        // RetrofitClient.applySchedulers and returns what that transformer produces. Every
        // delegating method below repeats this same pair of calls, so a change to the transformer
        // affects them all at once.
        return RetrofitClient.getService(ApiService.class).getAppVersion().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The PasswordLoginBody is passed through untouched. A null body is not caught here and
     * reaches the service method as it is.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> passwordLogin(PasswordLoginBody passwordLoginBody) {
        return RetrofitClient.getService(ApiService.class).passwordLogin(passwordLoginBody)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same shape as passwordLogin but with a OneKeyLoginBody. The payload is again LoginUserBean.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> oneKeyLogin(OneKeyLoginBody body) {
        return RetrofitClient.getService(ApiService.class).oneKeyLogin(body)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Third login variant, taking a SmsCodeLoginBody. Its result type matches passwordLogin and
     * oneKeyLogin, so one LoginUserBean handler can serve all three.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> smsCodeLogin(SmsCodeLoginBody body) {
        return RetrofitClient.getService(ApiService.class).smsCodeLogin(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns a raw BaseResCallBack with no type argument. Callers that read its payload get no
     * compile-time type and see unchecked warnings.
     */
    @Override
    public Observable<BaseResCallBack> loginSendSMSCode(String num) {
        return RetrofitClient.getService(ApiService.class).loginSendSMSCode(num).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Like loginSendSMSCode, it takes the number as a single String, forwards it unchanged and
     * returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> addBankCardSendSMSCode(String num) {
        return RetrofitClient.getService(ApiService.class).addBankCardSendSMSCode(num).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is the nested type BankCardListBean.BindBankCardVoListBean, a single entry type,
     * not the whole BankCardListBean that getBankCardList returns.
     */
    @Override
    public Observable<BaseResCallBack<BankCardListBean.BindBankCardVoListBean>> addBankCard(RequestAddBankCardBean bean) {
        return RetrofitClient.getService(ApiService.class).addBankCard(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The name must match the ApiService method exactly, capitals included, because the call below
     * is resolved by that name. It yields the same nested card type as addBankCard.
     */
    @Override
    public Observable<BaseResCallBack<BankCardListBean.BindBankCardVoListBean>> DETBankCard(RequestDETBankCardBean bean) {
        return RetrofitClient.getService(ApiService.class).DETBankCard(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a UserInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<UserInfoBean>> getUserInfo() {
        return RetrofitClient.getService(ApiService.class).getUserInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of GetAddressBean. Nothing here turns a missing list into an empty one
     * or back, so callers must handle both cases.
     */
    @Override
    public Observable<BaseResCallBack<List<GetAddressBean>>> getAllAddress() {
        return RetrofitClient.getService(ApiService.class).getAllAddress().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards a RequestWmBean. The raw BaseResCallBack return type gives callers no payload type.
     */
    @Override
    public Observable<BaseResCallBack> postwm(RequestWmBean bean) {
        return RetrofitClient.getService(ApiService.class).postwm(bean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Takes a RequestLiveRoom but yields the same GetRoomInfoResponse payload as getRoomInfo,
     * which takes a GetRoomInfoRequest instead.
     */
    @Override
    public Observable<BaseResCallBack<GetRoomInfoResponse>> streamDetail(RequestLiveRoom bean) {
        return RetrofitClient.getService(ApiService.class).streamDetail(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns a List of FourAddressBean for the given RequestAddressFourNameBean.
     */
    @Override
    public Observable<BaseResCallBack<List<FourAddressBean>>> queryAddressFourName(RequestAddressFourNameBean bean) {
        return RetrofitClient.getService(ApiService.class).queryAddressFourName(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * saveAddress and editAddress take the same RequestSaveAddressBean type and differ only in the
     * service method they call. Swapping the two calls would still compile, so take care when
     * editing either one.
     */
    @Override
    public Observable<BaseResCallBack> saveAddress(RequestSaveAddressBean bean) {
        return RetrofitClient.getService(ApiService.class).saveAddress(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as saveAddress, routed to the editAddress service method.
     */
    @Override
    public Observable<BaseResCallBack> editAddress(RequestSaveAddressBean bean) {
        return RetrofitClient.getService(ApiService.class).editAddress(bean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * The address id goes through as a String with no check for null or empty. setDefaultAddress
     * below takes the same argument.
     */
    @Override
    public Observable<BaseResCallBack> deleteldAddress(String deliveryAddressId) {
        return RetrofitClient.getService(ApiService.class).deleteldAddress(deliveryAddressId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Takes the same String address id as deleteldAddress and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> setDefaultAddress(String deliveryAddressId) {
        return RetrofitClient.getService(ApiService.class).setDefaultAddress(deliveryAddressId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * payGateway is a plain String forwarded unchanged. The payload is a GetWeChatAppIDBean.
     */
    @Override
    public Observable<BaseResCallBack<GetWeChatAppIDBean>> getWeChatAppID(String payGateway) {
        return RetrofitClient.getService(ApiService.class).getWeChatAppID(payGateway).compose(RetrofitClient.applySchedulers());
    }

    /**
     * regiestGetSMSCode, forgetGetSMSCode and removeGetSMSCode all take a RegiestGetSmsCodeBean
     * and return the raw envelope. They differ only in the service method called.
     */
    @Override
    public Observable<BaseResCallBack> regiestGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        return RetrofitClient.getService(ApiService.class).regiestGetSMSCode(regiestGetSmsCodeBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Registration yields the same LoginUserBean payload as the login methods above.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> regiest(RegiestBean regiestBean) {
        return RetrofitClient.getService(ApiService.class).regiest(regiestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as regiestGetSMSCode, sent to the forgetGetSMSCode service method.
     */
    @Override
    public Observable<BaseResCallBack> forgetGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        return RetrofitClient.getService(ApiService.class).forgetGetSMSCode(regiestGetSmsCodeBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type again, sent to the removeGetSMSCode service method.
     */
    @Override
    public Observable<BaseResCallBack> removeGetSMSCode(RegiestGetSmsCodeBean regiestGetSmsCodeBean) {
        return RetrofitClient.getService(ApiService.class).removeGetSMSCode(regiestGetSmsCodeBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes the same RegiestBean as regiest and also declares LoginUserBean as its payload.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> unRegiest(RegiestBean regiestBean) {
        return RetrofitClient.getService(ApiService.class).unRegiest(regiestBean).compose(RetrofitClient.applySchedulers());
    }



    /**
     * The payload is a String. enterSmsCode and setPayPwdSmsCodeNext both take a RegiestBean and
     * return BaseResCallBack of String.
     */
    @Override
    public Observable<BaseResCallBack<String>> enterSmsCode(RegiestBean regiestBean) {
        return RetrofitClient.getService(ApiService.class).enterSmsCode(regiestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a SetPayPwdBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> setPayPwdSmsCode(SetPayPwdBean body) {
        return RetrofitClient.getService(ApiService.class).setPayPwdSmsCode(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request and payload types as enterSmsCode, routed to a different service method.
     */
    @Override
    public Observable<BaseResCallBack<String>> setPayPwdSmsCodeNext(RegiestBean regiestBean) {
        return RetrofitClient.getService(ApiService.class).setPayPwdSmsCodeNext(regiestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the CommitPayPwdBean as given.
     */
    @Override
    public Observable<BaseResCallBack> commitPayPwd(CommitPayPwdBean body) {
        return RetrofitClient.getService(ApiService.class).commitPayPwd(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getPrivacy and savePrivacy share the PrivacyBeanReq type. Only getPrivacy declares a typed
     * payload, PrivacyBeanResult.
     */
    @Override
    public Observable<BaseResCallBack<PrivacyBeanResult>> getPrivacy(PrivacyBeanReq privacyBeanReq) {
        return RetrofitClient.getService(ApiService.class).getPrivacy(privacyBeanReq).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getPrivacy, but returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> savePrivacy(PrivacyBeanReq privacyBeanReq) {
        return RetrofitClient.getService(ApiService.class).savePrivacy(privacyBeanReq).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a CommonBean and returns the raw envelope, so any result must be read from the
     * envelope without a payload type.
     */
    @Override
    public Observable<BaseResCallBack> isPayPwdValid(CommonBean body) {
        return RetrofitClient.getService(ApiService.class).isPayPwdValid(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a ForgetPwdBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> editPwd(ForgetPwdBean forgetPwdBean) {
        return RetrofitClient.getService(ApiService.class).editPwd(forgetPwdBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a GetUserGoodsFollowBean.
     */
    @Override
    public Observable<BaseResCallBack<GetUserGoodsFollowBean>> getUserGoodsFollowCount() {
        return RetrofitClient.getService(ApiService.class).getUserGoodsFollowCount().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the GetVideoCateBean. The payload is a VideoCateBean.
     */
    @Override
    public Observable<BaseResCallBack<VideoCateBean>> getVideoCate(GetVideoCateBean getVideoCateBean) {
        return RetrofitClient.getService(ApiService.class).getVideoCate(getVideoCateBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The VideoListBean here is the one imported from the mine package. The video list methods
     * further down use a different VideoListBean from the video package, written out in full.
     */
    @Override
    public Observable<BaseResCallBack<List<VideoListBean>>> getVideoList(GetVideoListBean getVideoListBean) {
        return RetrofitClient.getService(ApiService.class).getVideoList(getVideoListBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a ContractStatusEntity.
     */
    @Override
    public Observable<BaseResCallBack<ContractStatusEntity>> contractStatus() {
        return RetrofitClient.getService(ApiService.class).contractStatus().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a ContractVideoBean.
     */
    @Override
    public Observable<BaseResCallBack<ContractVideoBean>> contractVideo() {
        return RetrofitClient.getService(ApiService.class).contractVideo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Passes a NoParamsRequestBean. getWaitEstimate, getServiceEstimate, getEstimateEnd,
     * getLiveList and others below take the same type.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> getUserGoodsFollow(NoParamsRequestBean noParamsRequestBean) {
        return RetrofitClient.getService(ApiService.class).getUserGoodsFollow(noParamsRequestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * DelectedFollowGoodsBean is also the request type of cancelGoodsFollow, so the two can be fed
     * the same object.
     */
    @Override
    public Observable<BaseResCallBack> delGoodsFollow(DelectedFollowGoodsBean delectedFollowGoodsBean) {
        return RetrofitClient.getService(ApiService.class).delGoodsFollow(delectedFollowGoodsBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> delNoHaveGoods() {
        return RetrofitClient.getService(ApiService.class).delNoHaveGoods().compose(RetrofitClient.applySchedulers());
    }

    /**
     * FollowGoods2ShopCarBean is shared by this method and by the singleEnjoy methods below for
     * the shop car, the Supermarket, Stock and Devanning routes.
     */
    @Override
    public Observable<BaseResCallBack> goods2ShopcarActive(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).goods2ShopcarActive(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * No arguments. The payload is a ViewConfigValue.
     */
    @Override
    public Observable<BaseResCallBack<ViewConfigValue>> getViewConfigValue() {
        return RetrofitClient.getService(ApiService.class).getViewConfigValue().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as goods2ShopcarActive, sent to a different service method.
     */
    @Override
    public Observable<BaseResCallBack> goods2Shopcar_LookActive(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).goods2Shopcar_LookActive(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Unlike its POST counterpart and the Supermarket variants, this PUT method declares a typed
     * payload, ShopCarGoodsCountBean.
     */
    @Override
    public Observable<BaseResCallBack<ShopCarGoodsCountBean>> singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyShopCarForPUT(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }



    /**
     * The POST twin of singleEnjoyShopCarForPUT. It returns the raw envelope, so no count comes
     * back typed.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyShopCarForPOST(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * The Supermarket PUT variant returns the raw envelope, unlike singleEnjoyShopCarForPUT.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyShopCarForPUTToSupermarket(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyShopCarForPUTToSupermarket(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }



    /**
     * The Supermarket POST variant, with the same request type as the three above.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyShopCarForPOSTToSupermarket(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyShopCarForPOSTToSupermarket(followGoods2ShopCarBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * goodsInfoId comes first as a String and activeId second as a primitive long, so activeId can
     * never be null. editGoodsActiveForShopCar, editShopCarMarketingGoodsActive and
     * editGoodsActiveForShopCarForStock take the same pair.
     */
    @Override
    public Observable<BaseResCallBack> editGoodsActive(String goodsInfoId, long activeId) {
        return RetrofitClient.getService(ApiService.class).editGoodsActive(goodsInfoId, activeId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Same String and long pair as editGoodsActive, forwarded in the same order.
     */
    @Override
    public Observable<BaseResCallBack> editGoodsActiveForShopCar(String goodsInfoId, long activeId) {
        return RetrofitClient.getService(ApiService.class).editGoodsActiveForShopCar(goodsInfoId, activeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of GoodsActiveApplyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<GoodsActiveApplyBean>>> getGoodsActive() {
        return RetrofitClient.getService(ApiService.class).getGoodsActive().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestLookGoodsActiveBean. The payload is a LookGoodsActiveBean.
     */
    @Override
    public Observable<BaseResCallBack<LookGoodsActiveBean>> goodsActiveLook(RequestLookGoodsActiveBean body) {
        return RetrofitClient.getService(ApiService.class).goodsActiveLook(body).compose(RetrofitClient.applySchedulers());
    }



    /**
     * Takes the same RequestLookGoodsActiveBean as goodsActiveLook but yields a
     * HomeSupermarketGoodsBean, so the request type alone does not tell the two calls apart.
     */
    @Override
    public Observable<BaseResCallBack<HomeSupermarketGoodsBean>> getHomeSupermarketGoodsList(RequestLookGoodsActiveBean body) {
        return RetrofitClient.getService(ApiService.class).getHomeSupermarketGoodsList(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCouponsNowPlayBean. The payload is a CouponsNowPlayBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponsNowPlayBean>> couponsNowPlay(RequestCouponsNowPlayBean good) {
        return RetrofitClient.getService(ApiService.class).couponsNowPlay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getMarketingDetailInfo and getcoinActivityDetailInfo both return MaretingDetailInfo from a
     * single String id. They differ only in which id the service method expects.
     */
    @Override
    public Observable<BaseResCallBack<MaretingDetailInfo>> getMarketingDetailInfo(String marketingId) {
        return RetrofitClient.getService(ApiService.class).getMarketingDetailInfo(marketingId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same payload type as getMarketingDetailInfo, keyed by coinActivityId instead.
     */
    @Override
    public Observable<BaseResCallBack<MaretingDetailInfo>> getcoinActivityDetailInfo(String coinActivityId) {
        return RetrofitClient.getService(ApiService.class).getcoinActivityDetailInfo(coinActivityId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * The id is a bare String. The payload is a CouponActiveDetailInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponActiveDetailInfoBean>> getCouponActiveDetailInfo(String id) {
        return RetrofitClient.getService(ApiService.class).getCouponActiveDetailInfo(id).compose(RetrofitClient.applySchedulers());
    }

    /**
     * First of four methods that each take one String id and return a GoodsPriceDetailInfoBean.
     * They differ only in the service method called.
     */
    @Override
    public Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfo(String marketingId) {
        return RetrofitClient.getService(ApiService.class).getGoodsPriceInfo(marketingId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same payload as getGoodsPriceInfo, keyed by coinActivityId.
     */
    @Override
    public Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForWhaleCoin(String coinActivityId) {
        return RetrofitClient.getService(ApiService.class).getGoodsPriceInfoForWhaleCoin(coinActivityId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same payload, keyed by marketingId, sent to the ForShopCar service method.
     */
    @Override
    public Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForShopCar(String marketingId) {
        return RetrofitClient.getService(ApiService.class).getGoodsPriceInfoForShopCar(marketingId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same payload, keyed by activityId, sent to the ForShopCarForCoupon service method.
     */
    @Override
    public Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForShopCarForCoupon(String activityId) {
        return RetrofitClient.getService(ApiService.class).getGoodsPriceInfoForShopCarForCoupon(activityId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * First of three methods that map an AginGetShopcarGoodsActiveBean to a ShopcarDataBean.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActive(AginGetShopcarGoodsActiveBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsActive(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getShopcarGoodsActive, sent to the ForShopCar service method.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActiveForShopCar(AginGetShopcarGoodsActiveBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsActiveForShopCar(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types again, sent to the ForShopCarToSupermarket service method.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActiveForShopCarToSupermarket(AginGetShopcarGoodsActiveBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsActiveForShopCarToSupermarket(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Delete_Goods2ShopCarBean is shared by this method and the delete methods for the shop car,
     * the Supermarket, Stock and Devanning routes.
     */
    @Override
    public Observable<BaseResCallBack> shopcarGoods2Follow(Delete_Goods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).shopcarGoods2Follow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as shopcarGoods2Follow, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).deleteGoods2ShopcarActive(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same Delete_Goods2ShopCarBean, sent to the ForShopCar delete service method.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoodsForShopCar(Delete_Goods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).deleteGoodsForShopCar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Supermarket form of deleteGoodsForShopCar.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoodsForShopCarToSupermarket(Delete_Goods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).deleteGoodsForShopCarToSupermarket(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * queryGoodsStock, queryGoodsStock2 and checkPackageGoods all map a RequestGoodsStockBean to a
     * GoodsStockBena. They differ only in the service method called.
     */
    @Override
    public Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock(RequestGoodsStockBean good) {
        return RetrofitClient.getService(ApiService.class).queryGoodsStock(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as queryGoodsStock, sent to queryGoodsStock2.
     */
    @Override
    public Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock2(RequestGoodsStockBean good) {
        return RetrofitClient.getService(ApiService.class).queryGoodsStock2(good).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Same types again, sent to checkPackageGoods.
     */
    @Override
    public Observable<BaseResCallBack<GoodsStockBena>> checkPackageGoods(RequestGoodsStockBean good) {
        return RetrofitClient.getService(ApiService.class).checkPackageGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCommitGoodsBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoods(RequestCommitGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).commitShopcarGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestSaveCcbImageBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> saveCcbImage(RequestSaveCcbImageBean good) {
        return RetrofitClient.getService(ApiService.class).saveCcbImage(good).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Same request type as commitShopcarGoods, sent to the All service method.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoodsAll(RequestCommitGoodsBean commit) {
        return RetrofitClient.getService(ApiService.class).commitShopcarGoodsAll(commit).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestResetCreatorOrderBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> resetCreatorOrder(RequestResetCreatorOrderBean commit) {
        return RetrofitClient.getService(ApiService.class).resetCreatorOrder(commit).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes the same RequestCommitGoodsBean as the commit methods but declares a typed
     * QueryOrderCouponBean payload, which the commit methods do not.
     */
    @Override
    public Observable<BaseResCallBack<QueryOrderCouponBean>> getOrderCouponData(RequestCommitGoodsBean commit) {
        return RetrofitClient.getService(ApiService.class).getOrderCouponData(commit).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Same RequestCommitGoodsBean, sent to the ForStockUp service method.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoodsForStockUp(RequestCommitGoodsBean commit) {
        return RetrofitClient.getService(ApiService.class).commitShopcarGoodsForStockUp(commit).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestCommitGoodsBean, sent to the ForGetGoods service method.
     */
    @Override
    public Observable<BaseResCallBack> commitShopcarGoodsForGetGoods(RequestCommitGoodsBean commit) {
        return RetrofitClient.getService(ApiService.class).commitShopcarGoodsForGetGoods(commit).compose(RetrofitClient.applySchedulers());
    }

    /**
     * changeGoodsCount, changeGoodsCount2 and changeGoodsCountForSupermarket all take a
     * ChangeGoodsCountBean and return the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> changeGoodsCount(ChangeGoodsCountBean body) {
        return RetrofitClient.getService(ApiService.class).changeGoodsCount(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as changeGoodsCount, sent to changeGoodsCount2.
     */
    @Override
    public Observable<BaseResCallBack> changeGoodsCount2(ChangeGoodsCountBean body) {
        return RetrofitClient.getService(ApiService.class).changeGoodsCount2(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Supermarket form of changeGoodsCount.
     */
    @Override
    public Observable<BaseResCallBack> changeGoodsCountForSupermarket(ChangeGoodsCountBean body) {
        return RetrofitClient.getService(ApiService.class).changeGoodsCountForSupermarket(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a GetUserOrderStatusCount.
     */
    @Override
    public Observable<BaseResCallBack<GetUserOrderStatusCount>> getUserOrderStatusCount() {
        return RetrofitClient.getService(ApiService.class).getUserOrderStatusCount().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer. If it is null, unboxing it to an int in a caller throws
     * NullPointerException.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> getStockUpCount() {
        return RetrofitClient.getService(ApiService.class).getStockUpCount().compose(RetrofitClient.applySchedulers());
    }

    /**
     * First of three methods that map a RequestUserOrderBean to a UserOrderDataBean.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserOrder(RequestUserOrderBean requestUserOrderBean) {
        return RetrofitClient.getService(ApiService.class).getUserOrder(requestUserOrderBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getUserOrder, sent to the StockUp service method.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder(RequestUserOrderBean requestUserOrderBean) {
        return RetrofitClient.getService(ApiService.class).getUserStockUpOrder(requestUserOrderBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types again, sent to the StockUp2ReturnMoney service method.
     */
    @Override
    public Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder2ReturnMoney(RequestUserOrderBean requestUserOrderBean) {
        return RetrofitClient.getService(ApiService.class).getUserStockUpOrder2ReturnMoney(requestUserOrderBean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * No arguments. The payload is a ShopCarGoodsCountBean.
     */
    @Override
    public Observable<BaseResCallBack<ShopCarGoodsCountBean>> getShopCarGoodsCount() {
        return RetrofitClient.getService(ApiService.class).getShopCarGoodsCount().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getWaitEstimate, getServiceEstimate and getEstimateEnd all take a NoParamsRequestBean but
     * each declares its own payload type.
     */
    @Override
    public Observable<BaseResCallBack<WaitEstimateBean>> getWaitEstimate(NoParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getWaitEstimate(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getWaitEstimate. The payload is a ServiceEstimateBean.
     */
    @Override
    public Observable<BaseResCallBack<ServiceEstimateBean>> getServiceEstimate(NoParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getServiceEstimate(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type again. The payload is an EstimateEndBean.
     */
    @Override
    public Observable<BaseResCallBack<EstimateEndBean>> getEstimateEnd(NoParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getEstimateEnd(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getQuitOrder and getQuitOrderForStockUp share both the request type and the
     * UserQuitOrderBean payload.
     */
    @Override
    public Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrder(RequestQuitOrderBean body) {
        return RetrofitClient.getService(ApiService.class).getQuitOrder(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getQuitOrder.
     */
    @Override
    public Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrderForStockUp(RequestQuitOrderBean requestQuitOrderBean) {
        return RetrofitClient.getService(ApiService.class).getQuitOrderForStockUp(requestQuitOrderBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestCheckHomeFlagBean and CheckHomeFlagBean as getCheckHomeFlag, sent to a different
     * service method.
     */
    @Override
    public Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlagForStockModeGetGoods(RequestCheckHomeFlagBean body) {
        return RetrofitClient.getService(ApiService.class).getCheckHomeFlagForStockModeGetGoods(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * tid is a bare String. The payload is a List of CheckOrderQuitBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkOrderIsQuit(String tid) {
        return RetrofitClient.getService(ApiService.class).checkOrderIsQuit(tid).compose(RetrofitClient.applySchedulers());
    }


    /**
     * StockUp form of checkOrderIsQuit, with the same types.
     */
    @Override
    public Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkStockUpOrderIsQuit(String tid) {
        return RetrofitClient.getService(ApiService.class).checkStockUpOrderIsQuit(tid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * orderId comes first and the bean second, separate from each other, in the order the service
     * method takes them.
     */
    @Override
    public Observable<BaseResCallBack> commitQuitOrderInfo(String orderId, CommitQuitOrderInfoBean bean) {
        return RetrofitClient.getService(ApiService.class).commitQuitOrderInfo(orderId, bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getReturnOrderDetail and getStockUpReturnOrderDetail both map a String rid to a
     * ReturnOrderDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<ReturnOrderDetailBean>> getReturnOrderDetail(String rid) {
        return RetrofitClient.getService(ApiService.class).getReturnOrderDetail(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getReturnOrderDetail.
     */
    @Override
    public Observable<BaseResCallBack<ReturnOrderDetailBean>> getStockUpReturnOrderDetail(String rid) {
        return RetrofitClient.getService(ApiService.class).getStockUpReturnOrderDetail(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of QuitOrderLogisticCompanyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<QuitOrderLogisticCompanyBean>>> getQuitOrderLogisticCompany() {
        return RetrofitClient.getService(ApiService.class).getQuitOrderLogisticCompany().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestNewQuitOrderInfoBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> newQuitOrderInfo(RequestNewQuitOrderInfoBean body) {
        return RetrofitClient.getService(ApiService.class).newQuitOrderInfo(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The order id is a String. The payload is a List of FindCompletedBean.
     */
    @Override
    public Observable<BaseResCallBack<List<FindCompletedBean>>> checkOrderIdQueryQuitOrder(String orderid) {
        return RetrofitClient.getService(ApiService.class).checkOrderIdQueryQuitOrder(orderid).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Yields a WeChatLoginUserBean rather than the LoginUserBean used by the other login methods,
     * so its result needs its own handler.
     */
    @Override
    public Observable<BaseResCallBack<WeChatLoginUserBean>> weChatLogin(RequestWechatLoginBean body) {
        return RetrofitClient.getService(ApiService.class).weChatLogin(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Binding returns the same LoginUserBean type as the login methods.
     */
    @Override
    public Observable<BaseResCallBack<LoginUserBean>> bindPhoneAndWechat(RequestBindWechatBean body) {
        return RetrofitClient.getService(ApiService.class).bindPhoneAndWechat(body).compose(RetrofitClient.applySchedulers());
    }



    /**
     * The arguments are forwarded in the order phone, then id.
     */
    @Override
    public Observable<BaseResCallBack<SmsCodeBean>> getSmsCode2BindPhone(String phone, String id) {
        // Both arguments are Strings, so a swapped pair would still compile. The payload is a
        // SmsCodeBean.
        return RetrofitClient.getService(ApiService.class).getSmsCode2BindPhone(phone, id).compose(RetrofitClient.applySchedulers());
    }

    /**
     * First of three methods that map a RequestShopcarDataBean to a ShopcarDataBean.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsList(RequestShopcarDataBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsList(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getShopcarGoodsList, sent to the ForShopcar service method.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsListForShopcar(RequestShopcarDataBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsListForShopcar(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Supermarket form of getShopcarGoodsList.
     */
    @Override
    public Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsListForSupermarket(RequestShopcarDataBean agin) {
        return RetrofitClient.getService(ApiService.class).getShopcarGoodsListForSupermarket(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestMessageBean maps to a MessageDataBean. getNewMessageList below uses the separate
     * types MessageReq and MessageData.
     */
    @Override
    public Observable<BaseResCallBack<MessageDataBean>> getMessageList(RequestMessageBean agin) {
        return RetrofitClient.getService(ApiService.class).getMessageList(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer, so unboxing a null payload in a caller throws
     * NullPointerException.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> getUnreadNoticeCount() {
        return RetrofitClient.getService(ApiService.class).getUnreadNoticeCount().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses MessageReq and MessageData, not the RequestMessageBean and MessageDataBean of
     * getMessageList.
     */
    @Override
    public Observable<BaseResCallBack<MessageData>> getNewMessageList(MessageReq agin) {
        return RetrofitClient.getService(ApiService.class).getNewMessageList(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The message id is a String and is forwarded unchecked.
     */
    @Override
    public Observable<BaseResCallBack> setMsgRead(String appMessageId) {
        return RetrofitClient.getService(ApiService.class).setMsgRead(appMessageId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String id shape as setMsgRead.
     */
    @Override
    public Observable<BaseResCallBack> delMsg(String appMessageId) {
        return RetrofitClient.getService(ApiService.class).delMsg(appMessageId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> cleanAllMsg() {
        return RetrofitClient.getService(ApiService.class).cleanAllMsg().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the ImLogReq and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> tencentImLog(ImLogReq req) {
        return RetrofitClient.getService(ApiService.class).tencentImLog(req).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getUserConpons and getUserStoreConpons share a RequestConponsDataBean but return
     * ConponsDataBean and StoreConponsBean respectively.
     */
    @Override
    public Observable<BaseResCallBack<ConponsDataBean>> getUserConpons(RequestConponsDataBean requestConponsDataBean) {
        return RetrofitClient.getService(ApiService.class).getUserConpons(requestConponsDataBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form of getUserConpons, with its own payload type.
     */
    @Override
    public Observable<BaseResCallBack<StoreConponsBean>> getUserStoreConpons(RequestConponsDataBean requestConponsDataBean) {
        return RetrofitClient.getService(ApiService.class).getUserStoreConpons(requestConponsDataBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the CheckJobBean. The payload is a JobExistsBean.
     */
    @Override
    public Observable<BaseResCallBack<JobExistsBean>> checkJob(CheckJobBean checkJobBean) {
        return RetrofitClient.getService(ApiService.class).checkJob(checkJobBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getOrderDetail and getStockUpOrderDetail both map a String orderId to an OrderDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<OrderDetailBean>> getOrderDetail(String orderId) {
        return RetrofitClient.getService(ApiService.class).getOrderDetail(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getOrderDetail.
     */
    @Override
    public Observable<BaseResCallBack<OrderDetailBean>> getStockUpOrderDetail(String orderId) {
        return RetrofitClient.getService(ApiService.class).getStockUpOrderDetail(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The orderId String yields a PayRecordDataBean, the same payload as getPayStockUpDetail.
     */
    @Override
    public Observable<BaseResCallBack<PayRecordDataBean>> getPayDetail(String orderId) {
        return RetrofitClient.getService(ApiService.class).getPayDetail(orderId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * queryMergePay and cancelMergePay both return a boxed Integer from an orderId String.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> queryMergePay(String orderId) {
        return RetrofitClient.getService(ApiService.class).queryMergePay(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same orderId argument, but the payload is a CheckOrderBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckOrderBean>> queryMergePaidList(String orderId) {
        return RetrofitClient.getService(ApiService.class).queryMergePaidList(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The boxed Integer payload needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> cancelMergePay(String orderId) {
        return RetrofitClient.getService(ApiService.class).cancelMergePay(orderId).compose(RetrofitClient.applySchedulers());
    }


    /**
     * StockUp form of getPayDetail.
     */
    @Override
    public Observable<BaseResCallBack<PayRecordDataBean>> getPayStockUpDetail(String orderId) {
        return RetrofitClient.getService(ApiService.class).getPayStockUpDetail(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * tid comes first and type second. Swapping them would still compile, because both are
     * Strings.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsDataBean>> getLogisticInfo(String tid, String type) {
        // The payload is a LogisticsDataBean.
        return RetrofitClient.getService(ApiService.class).getLogisticInfo(tid, type).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Three Strings in a row, tid, deliverId and type, so the compiler cannot catch a mix-up. Keep
     * this order matched to the service method.
     */
    @Override
    public Observable<BaseResCallBack<LogisticInfoDetailBean>> getLogisticInfoDetail(String tid, String deliverId, String type) {
        return RetrofitClient.getService(ApiService.class).getLogisticInfoDetail(tid, deliverId, type).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The rid String yields a ReturnLogisiticInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<ReturnLogisiticInfoBean>> getReturnLogisticInfoDetail(String rid) {
        return RetrofitClient.getService(ApiService.class).getReturnLogisticInfoDetail(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getReturnMoneyInfoDetail and its ForStockUp form share the String rid argument and the
     * ReturnMoneyInfoBean payload.
     */
    @Override
    public Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetail(String rid) {
        return RetrofitClient.getService(ApiService.class).getReturnMoneyInfoDetail(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getReturnMoneyInfoDetail.
     */
    @Override
    public Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetailForStockUp(String rid) {
        return RetrofitClient.getService(ApiService.class).getReturnMoneyInfoDetailForStockUp(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The arguments go through in the same order they arrive, as in cancelReturnOrderForStockUp
     * below.
     */
    @Override
    public Observable<BaseResCallBack> cancelReturnOrder(String rid, String reason) {
        // Both arguments are Strings, so a swap would still compile. The return type is the raw
        // envelope.
        return RetrofitClient.getService(ApiService.class).cancelReturnOrder(rid, reason).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The rid String is forwarded unchanged.
     */
    @Override
    public Observable<BaseResCallBack> delReturnOder(String rid) {
        return RetrofitClient.getService(ApiService.class).delReturnOder(rid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Declares BaseResCallBack of Object rather than the raw type, so the payload is typed only as
     * Object and needs a cast wherever it is read.
     */
    @Override
    public Observable<BaseResCallBack<Object>> cancelReturnOrderForStockUp(String returnMoneyInfo, String expressNo) {
        // the service receives the return id, then the reason
        return RetrofitClient.getService(ApiService.class).cancelReturnOrderForStockUp(returnMoneyInfo, expressNo).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The orderId String is forwarded unchanged.
     */
    @Override
    public Observable<BaseResCallBack> confirmGoods(String orderId) {
        return RetrofitClient.getService(ApiService.class).confirmGoods(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestEvaluationBean. The payload is an Evaluation_StoreAndGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<Evaluation_StoreAndGoodsBean>> getStoreInfo(RequestEvaluationBean body) {
        return RetrofitClient.getService(ApiService.class).getStoreInfo(body).compose(RetrofitClient.applySchedulers());
    }



    /**
     * Each MultipartBody.Part is one part of a multipart body. The list reference goes on as
     * given, so its order is the part order and an empty list is forwarded too. The payload is a
     * List of String.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> pushEstimateInage(List<MultipartBody.Part> list) {
        return RetrofitClient.getService(ApiService.class).pushEstimateInage(list).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses BaseNewResCallBack rather than BaseResCallBack, as evaluate and queryEvaluate do, so
     * callers need handlers for that envelope type. storeId is a primitive int here, while other
     * store methods take a String.
     */
    @Override
    public Observable<BaseNewResCallBack<List<StoreHomeResp>>> getStoreHomeActive(int storeId) {
        return RetrofitClient.getService(ApiService.class).getStoreHomeActive(storeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Raw BaseNewResCallBack, so there is neither the usual envelope nor a payload type.
     */
    @Override
    public Observable<BaseNewResCallBack> evaluate(EvaluateBean body) {
        return RetrofitClient.getService(ApiService.class).evaluate(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the EvaluateReqBean. The payload is an EvaluateResultBean inside
     * BaseNewResCallBack.
     */
    @Override
    public Observable<BaseNewResCallBack<EvaluateResultBean>> queryEvaluate(EvaluateReqBean body) {
        return RetrofitClient.getService(ApiService.class).queryEvaluate(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestAddOrderEstimate and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> commitEstimate(RequestAddOrderEstimate body) {
        return RetrofitClient.getService(ApiService.class).commitEstimate(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of CouponSortBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CouponSortBean>>> queryCouponSortList() {
        return RetrofitClient.getService(ApiService.class).queryCouponSortList().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getCoupomsCenter_Coupon and getNewCoupomsCenter take the same RequestCouponsCenterBean but
     * return CouponsCenterBean and StoreCouponsCenterBean respectively.
     */
    @Override
    public Observable<BaseResCallBack<CouponsCenterBean>> getCoupomsCenter_Coupon(RequestCouponsCenterBean requestCouponsCenterBean) {
        return RetrofitClient.getService(ApiService.class).getCoupomsCenter_Coupon(requestCouponsCenterBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getCoupomsCenter_Coupon, with a StoreCouponsCenterBean payload.
     */
    @Override
    public Observable<BaseResCallBack<StoreCouponsCenterBean>> getNewCoupomsCenter(RequestCouponsCenterBean requestCouponsCenterBean) {
        return RetrofitClient.getService(ApiService.class).getNewCoupomsCenter(requestCouponsCenterBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGetCouponBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> getCoupon(RequestGetCouponBean requestGetCouponBean) {
        return RetrofitClient.getService(ApiService.class).getCoupon(requestGetCouponBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestUpdateAddressBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> updateChooseAddress(RequestUpdateAddressBean requestUpdateAddressBean) {
        return RetrofitClient.getService(ApiService.class).updateChooseAddress(requestUpdateAddressBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of String-to-String maps, so the keys are not checked at compile time
     * and Map.get returns null for a missing key.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String,String>>>> getQuitReason() {
        return RetrofitClient.getService(ApiService.class).getQuitReason().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same List of Map payload shape as getQuitReason.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String, String>>>> getStockUpQuitReason() {
        return RetrofitClient.getService(ApiService.class).getStockUpQuitReason().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same List of Map payload shape again.
     */
    @Override
    public Observable<BaseResCallBack<List<Map<String, String>>>> getQuitGoodsMode() {
        return RetrofitClient.getService(ApiService.class).getQuitGoodsMode().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a QuitGoodsInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<QuitGoodsInfoBean>> getQuitGoodsInfo() {
        return RetrofitClient.getService(ApiService.class).getQuitGoodsInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getRefundGoodsInfo and getStockUpRefundGoodsInfo both map a String orderId to an
     * ApplyRefundGoodsInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getRefundGoodsInfo(String orderId) {
        return RetrofitClient.getService(ApiService.class).getRefundGoodsInfo(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getRefundGoodsInfo.
     */
    @Override
    public Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getStockUpRefundGoodsInfo(String orderId) {
        return RetrofitClient.getService(ApiService.class).getStockUpRefundGoodsInfo(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * addRefundOrder, addRefundOrderForHaveGoods and addStockUpRefundOrder all take an
     * AddRefundBean and return a String payload.
     */
    @Override
    public Observable<BaseResCallBack<String>> addRefundOrder(AddRefundBean addRefundBean) {
        return RetrofitClient.getService(ApiService.class).addRefundOrder(addRefundBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as addRefundOrder, sent to the ForHaveGoods service method.
     */
    @Override
    public Observable<BaseResCallBack<String>> addRefundOrderForHaveGoods(AddRefundBean addRefundBean) {
        return RetrofitClient.getService(ApiService.class).addRefundOrderForHaveGoods(addRefundBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of addRefundOrder.
     */
    @Override
    public Observable<BaseResCallBack<String>> addStockUpRefundOrder(AddRefundBean addRefundBean) {
        return RetrofitClient.getService(ApiService.class).addStockUpRefundOrder(addRefundBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns the raw envelope, while cancelStockUpOrder declares an Object payload for the same
     * String argument.
     */
    @Override
    public Observable<BaseResCallBack> cancelOrder(String orderId) {
        return RetrofitClient.getService(ApiService.class).cancelOrder(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is typed only as Object.
     */
    @Override
    public Observable<BaseResCallBack<Object>> cancelStockUpOrder(String orderId) {
        return RetrofitClient.getService(ApiService.class).cancelStockUpOrder(orderId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a QueryUserPhoneBean.
     */
    @Override
    public Observable<BaseResCallBack<QueryUserPhoneBean>> queryUserPhone() {
        return RetrofitClient.getService(ApiService.class).queryUserPhone().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of String. The store form below takes a storeId.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> getUserSearchHistory() {
        return RetrofitClient.getService(ApiService.class).getUserSearchHistory().compose(RetrofitClient.applySchedulers());
    }

    /**
     * storeId is a String here, unlike getStoreHomeActive, which takes an int.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> getStoreUserSearchHistory(String storeId) {
        return RetrofitClient.getService(ApiService.class).getStoreUserSearchHistory(storeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the AddSearchBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> addUserSearchHistory(AddSearchBean body) {
        return RetrofitClient.getService(ApiService.class).addUserSearchHistory(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * storeId comes first and the AddSearchBean second, in the order the service method takes
     * them.
     */
    @Override
    public Observable<BaseResCallBack> addStoreUserSearchHistory(String storeId, AddSearchBean body) {
        return RetrofitClient.getService(ApiService.class).addStoreUserSearchHistory(storeId, body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> deleteSearchHistory() {
        return RetrofitClient.getService(ApiService.class).deleteSearchHistory().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form of deleteSearchHistory, keyed by a String storeId.
     */
    @Override
    public Observable<BaseResCallBack> deleteStoreSearchHistory(String storeId) {
        return RetrofitClient.getService(ApiService.class).deleteStoreSearchHistory(storeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a HotSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<HotSearchBean>> queryHotSearch() {
        return RetrofitClient.getService(ApiService.class).queryHotSearch().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestVagueSearchBean. The payload is a VagueSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<VagueSearchBean>> vagueSearch(RequestVagueSearchBean body) {
        return RetrofitClient.getService(ApiService.class).vagueSearch(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a RequestSortGoodsBean, while the store form getStortSearchGoodsList takes a
     * NewRequestSortGoodsBean. Both return a GoodsListBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getSearchGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getSearchGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Uses NewRequestSortGoodsBean, the request type the store goods methods here share.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getStortSearchGoodsList(NewRequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getStortSearchGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes the same RequestSortGoodsBean as the search methods but returns a HomeNativeGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeGoodsBean>> getHomeNativeChildList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getHomeNativeChildList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestSortGoodsBean maps to a GoodsListBean. The store form below uses
     * NewRequestSortGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getNewThreeGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getNewThreeGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form of getNewThreeGoodsList.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getNewStoreThreeGoodsList(NewRequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getNewStoreThreeGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> getSortData() {
        return RetrofitClient.getService(ApiService.class).getSortData().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as the goods list methods, but the payload is a ThreeCateBean.
     */
    @Override
    public Observable<BaseResCallBack<ThreeCateBean>> getSortGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getSortGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The cateId String yields a GoodsBrandBean, the same payload as getBrandByStoreCateId.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> getSortBrand(String cateId) {
        return RetrofitClient.getService(ApiService.class).getSortBrand(cateId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a RequestBrand object instead of the bare cateId of getSortBrand.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> getBrandByStoreCateId(RequestBrand good) {
        return RetrofitClient.getService(ApiService.class).getBrandByStoreCateId(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getGoodsDetail, getGoodsStoreSpuDetail, getGoodsDetailForSupermarket and
     * getGoodsDetailForDevanning all return a GoodsDetailBean. Only their arguments and service
     * methods differ.
     */
    @Override
    public Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetail(String goodsInfoId) {
        return RetrofitClient.getService(ApiService.class).getGoodsDetail(goodsInfoId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The storeId String yields a List of CustomerInfo.
     */
    @Override
    public Observable<BaseResCallBack<List<CustomerInfo>>> getCustomerList(String storeId) {
        return RetrofitClient.getService(ApiService.class).getCustomerList(storeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String id and payload type as getGoodsDetail, sent to the StoreSpu service method.
     */
    @Override
    public Observable<BaseResCallBack<GoodsDetailBean>> getGoodsStoreSpuDetail(String goodsInfoId) {
        return RetrofitClient.getService(ApiService.class).getGoodsStoreSpuDetail(goodsInfoId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The goodsInfoId String yields a GoodsAttrBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsAttrBean>> getGoodsSkuAttr(String goodsInfoId) {
        return RetrofitClient.getService(ApiService.class).getGoodsSkuAttr(goodsInfoId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * goodsInfoId and logisticsLine are both Strings, so swapping them would still compile.
     * isMoreshop is a primitive boolean and cannot be null.
     */
    @Override
    public Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetailForSupermarket(String goodsInfoId, String logisticsLine, boolean isMoreshop) {
        return RetrofitClient.getService(ApiService.class).getGoodsDetailForSupermarket(goodsInfoId, logisticsLine, isMoreshop).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The goodsInfoId String yields a SecondKillGoodsInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<SecondKillGoodsInfoBean>> getSecondKillGoodsInfo(String goodsInfoId) {
        return RetrofitClient.getService(ApiService.class).getSecondKillGoodsInfo(goodsInfoId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The brandId String yields a BrandInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<BrandInfoBean>> getGoodsBrandInfo(String brandId) {
        return RetrofitClient.getService(ApiService.class).getGoodsBrandInfo(brandId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * checkGoodsFollow and addGoodsFollow take the same GoodsCheckFollowBean. Only the check
     * declares a payload, UserFollowGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> checkGoodsFollow(GoodsCheckFollowBean good) {
        return RetrofitClient.getService(ApiService.class).checkGoodsFollow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes the same DelectedFollowGoodsBean as delGoodsFollow.
     */
    @Override
    public Observable<BaseResCallBack> cancelGoodsFollow(DelectedFollowGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).cancelGoodsFollow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as checkGoodsFollow, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> addGoodsFollow(GoodsCheckFollowBean good) {
        return RetrofitClient.getService(ApiService.class).addGoodsFollow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the QueryCouponBean. The payload is a CouponsBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponsBean>> loginInQueryCoupon(QueryCouponBean good) {
        return RetrofitClient.getService(ApiService.class).loginInQueryCoupon(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The marketingId String yields a GiftBean.
     */
    @Override
    public Observable<BaseResCallBack<GiftBean>> getGiftInfo(String marketingId) {
        return RetrofitClient.getService(ApiService.class).getGiftInfo(marketingId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestGoodsDetail_AddGoods2ShopCarBean is shared by this method and the moreShopEnjoy and
     * Devanning add methods, and all of them return the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).goodsDetail_AddGoods2ShopCar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as goodsDetail_AddGoods2ShopCar, sent to moreShopEnjoyShopCar.
     */
    @Override
    public Observable<BaseResCallBack> moreShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).moreShopEnjoyShopCar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type, sent to the Devanning service method.
     */
    @Override
    public Observable<BaseResCallBack> devanningShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).devanningShopEnjoyShopCar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Supermarket form of moreShopEnjoyShopCar.
     */
    @Override
    public Observable<BaseResCallBack> moreShopEnjoyShopCarForSupermarket(RequestGoodsDetail_AddGoods2ShopCarBean good) {
        return RetrofitClient.getService(ApiService.class).moreShopEnjoyShopCarForSupermarket(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the request bean. The payload is a StockoutVerifyByGoodInfoIdDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean>> stockoutVerifyByGoodInfoIdDetail(RequestStockoutVerifyByGoodInfoIdDetailBean good) {
        return RetrofitClient.getService(ApiService.class).stockoutVerifyByGoodInfoIdDetail(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestStockoutSaveBean. The payload is a StockoutSaveBean.
     */
    @Override
    public Observable<BaseResCallBack<StockoutSaveBean>> stockoutSave(RequestStockoutSaveBean good) {
        return RetrofitClient.getService(ApiService.class).stockoutSave(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCheckGoodsBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> checkGoods(RequestCheckGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).checkGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestNowBuyBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> immediateBuy(RequestNowBuyBean good) {
        return RetrofitClient.getService(ApiService.class).immediateBuy(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Boolean. Unboxing a null payload in a condition throws
     * NullPointerException.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> gatewayIsopen(String type) {
        return RetrofitClient.getService(ApiService.class).gatewayIsopen(type).compose(RetrofitClient.applySchedulers());
    }

    /**
     * matchWareHouseFlag is a primitive boolean, so it always carries true or false.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo(boolean matchWareHouseFlag) {
        return RetrofitClient.getService(ApiService.class).getOrderGoodsInfo(matchWareHouseFlag).compose(RetrofitClient.applySchedulers());
    }


    /**
     * wareId comes first and the flag second, in the same order the service method takes them.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getGoodsOrderGoodsInfo(String wareId, boolean matchWareHouseFlag) {
        return RetrofitClient.getService(ApiService.class).getGoodsOrderGoodsInfo(wareId, matchWareHouseFlag).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getOrderGoodsInfo, with the same boolean flag and payload type.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo2StockUp(boolean matchWareHouseFlag) {
        return RetrofitClient.getService(ApiService.class).getOrderGoodsInfo2StockUp(matchWareHouseFlag).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a SelfPickUpPositionBean.
     */
    @Override
    public Observable<BaseResCallBack<SelfPickUpPositionBean>> getPickUpStores() {
        return RetrofitClient.getService(ApiService.class).getPickUpStores().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestInvoiceInfoBean. The payload is a List of InvoiceInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<List<InvoiceInfoBean>>> getInvoiceInfo(RequestInvoiceInfoBean good) {
        return RetrofitClient.getService(ApiService.class).getInvoiceInfo(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getCheckHomeFlagForStockModeGetGoods, sent to a different service method.
     */
    @Override
    public Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlag(RequestCheckHomeFlagBean good) {
        return RetrofitClient.getService(ApiService.class).getCheckHomeFlag(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the request bean. The payload is a List of TransportMoneyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<TransportMoneyBean>>> getTransportMoney(RequestGetTransportMoneyBean good) {
        return RetrofitClient.getService(ApiService.class).getTransportMoney(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. getNewLogisticsBaseInfo returns the same LogisticsBaseInfoBean but takes two
     * ints.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsBaseInfoBean>> getLogisticsBaseInfo() {
        return RetrofitClient.getService(ApiService.class).getLogisticsBaseInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The customerId String yields a LogisticsCompanyListBean, the same payload as
     * getLogisticscompanyList.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyListBean>> getIntentLineInfoBean(String customerId) {
        return RetrofitClient.getService(ApiService.class).getIntentLineInfoBean(customerId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * updateIntentLine and addLogistics share the IntentLineBean request and the
     * LogisticsCompanyVoBean payload.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyVoBean>> updateIntentLine(IntentLineBean good) {
        return RetrofitClient.getService(ApiService.class).updateIntentLine(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * storeId and companyType are both primitive ints, so swapping them compiles unnoticed. Keep
     * this order.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsBaseInfoBean>> getNewLogisticsBaseInfo(int storeId, int companyType) {
        return RetrofitClient.getService(ApiService.class).getNewLogisticsBaseInfo(storeId, companyType).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getLastLogisticsCompanyInfo and its 2 form both map a String customerId to a
     * LogisticsCompanyBean.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo(String customerId) {
        return RetrofitClient.getService(ApiService.class).getLastLogisticsCompanyInfo(customerId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getLastLogisticsCompanyInfo, sent to the 2 service method.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo2(String customerId) {
        return RetrofitClient.getService(ApiService.class).getLastLogisticsCompanyInfo2(customerId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getLogisticscompanyList and its 2 form share the RequestLogisticsCompanyListBean request and
     * the LogisticsCompanyListBean payload.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList(RequestLogisticsCompanyListBean good) {
        return RetrofitClient.getService(ApiService.class).getLogisticscompanyList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getLogisticscompanyList, sent to the 2 service method.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList2(RequestLogisticsCompanyListBean good) {
        return RetrofitClient.getService(ApiService.class).getLogisticscompanyList2(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as updateIntentLine, sent to addLogistics.
     */
    @Override
    public Observable<BaseResCallBack<LogisticsCompanyVoBean>> addLogistics(IntentLineBean good) {
        return RetrofitClient.getService(ApiService.class).addLogistics(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a List of CommitOrderBean, the same as commitOrderAll, commitStockUpOrder,
     * commitGetGoodsOrder and commitOrderAllFormStock.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrder(RequestCommitOrderBean good) {
        return RetrofitClient.getService(ApiService.class).commitOrder(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as commitOrder, sent to the All service method.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrderAll(RequestCommitOrderBean good) {
        return RetrofitClient.getService(ApiService.class).commitOrderAll(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a RequestCommitStockUpOrderBean, unlike the other order commits, which take a
     * RequestCommitOrderBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitStockUpOrder(RequestCommitStockUpOrderBean good) {
        return RetrofitClient.getService(ApiService.class).commitStockUpOrder(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCheckWuliu and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> checkSubmitTradeDeliveryToStore(RequestCheckWuliu good) {
        return RetrofitClient.getService(ApiService.class).checkSubmitTradeDeliveryToStore(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the FreightTempReq. The raw envelope carries no payload type.
     */
    @Override
    public Observable<BaseResCallBack> getFreightTempDesc(FreightTempReq good) {
        return RetrofitClient.getService(ApiService.class).getFreightTempDesc(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request and payload types as commitOrder.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitGetGoodsOrder(RequestCommitOrderBean orderBean) {
        return RetrofitClient.getService(ApiService.class).commitGetGoodsOrder(orderBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the request bean. The payload is a CouponsSelectedBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponsSelectedBean>> couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean orderBean) {
        return RetrofitClient.getService(ApiService.class).couponsSelectedComputerOrderMoney(orderBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a String-to-String Map. Map.get returns null for a missing key, so callers
     * need to check the entries they read.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getWeChatPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestWeChatPayParamsBean is also the request type of the Jianshe, YinLian, ccb and WeChat
     * variants. Each declares its own payload type.
     */
    @Override
    public Observable<BaseResCallBack<ZhaoshangBankBean>> getZhaoshangBankPay(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getZhaoshangBankPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getZhaoshangBankPay. The payload is a JianSheBankBean.
     */
    @Override
    public Observable<BaseResCallBack<JianSheBankBean>> getJiansheBankPay(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getJiansheBankPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> getActiveInfo() {
        return RetrofitClient.getService(ApiService.class).getActiveInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as the other bank pay methods. The payload is a YinLianBean.
     */
    @Override
    public Observable<BaseResCallBack<YinLianBean>> getYinLianPay(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getYinLianPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getWeChatPay, with the same Map payload.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2StockUp(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getWeChatPay2StockUp(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetGoods form of getWeChatPay, with the same Map payload.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2GetGoods(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getWeChatPay2GetGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type and Map payload as getWeChatPay, sent to wechatFriendPay.
     */
    @Override
    public Observable<BaseResCallBack<Map<String, String>>> wechatFriendPay(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).wechatFriendPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getAlipay and its StockUp and GetGoods forms take a RequestAlipayParamsBean and return a
     * bare String payload.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay(RequestAlipayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getAlipay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of getAlipay.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay2StockUp(RequestAlipayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getAlipay2StockUp(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * GetGoods form of getAlipay.
     */
    @Override
    public Observable<BaseResCallBack<String>> getAlipay2GetGoods(RequestAlipayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).getAlipay2GetGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestSortAllGoodsBean maps to a SortGoodsBean. getCouponsGoodsList takes the same request
     * type.
     */
    @Override
    public Observable<BaseResCallBack<SortGoodsBean>> getSortAllGoods(RequestSortAllGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getSortAllGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getSortAllGoods. The payload is a List of CouponsGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CouponsGoodsBean>>> getCouponsGoodsList(RequestSortAllGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getCouponsGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns a single CommitOrderBean for a tid, while the commit methods return a List of them.
     */
    @Override
    public Observable<BaseResCallBack<CommitOrderBean>> oderListForGOPay(String tid) {
        return RetrofitClient.getService(ApiService.class).oderListForGOPay(tid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * StockUp form of oderListForGOPay.
     */
    @Override
    public Observable<BaseResCallBack<CommitOrderBean>> stockUpOderListForGOPay(String tid) {
        return RetrofitClient.getService(ApiService.class).stockUpOderListForGOPay(tid).compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<ApiDataListResult<VideoListBean>> getVideoList2(GetVideoListBean good) {
        return null;
    }

    /**
     * VideoListBean is written out in full here to pick the video package type over the imported
     * mine one. getStarVedioList and getFollowVedioList do the same.
     */
    @Override
    public Observable<BaseResCallBack<com.calvelio.shop.ui.video.bean.VideoListBean>> getRecommendedVedioList(RequestRecommendedVideoBean good) {
        return RetrofitClient.getService(ApiService.class).getRecommendedVedioList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request and fully qualified payload type as getRecommendedVedioList.
     */
    @Override
    public Observable<BaseResCallBack<com.calvelio.shop.ui.video.bean.VideoListBean>> getStarVedioList(RequestRecommendedVideoBean good) {
        return RetrofitClient.getService(ApiService.class).getStarVedioList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types again, sent to getFollowVedioList.
     */
    @Override
    public Observable<BaseResCallBack<com.calvelio.shop.ui.video.bean.VideoListBean>> getFollowVedioList(RequestRecommendedVideoBean good) {
        return RetrofitClient.getService(ApiService.class).getFollowVedioList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the AddPlayVideoCountBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> addPlayVideoCount(AddPlayVideoCountBean good) {
        return RetrofitClient.getService(ApiService.class).addPlayVideoCount(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a BaseConfigBean.
     */
    @Override
    public Observable<BaseResCallBack<BaseConfigBean>> getBaseConfig() {
        return RetrofitClient.getService(ApiService.class).getBaseConfig().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGoodsHotSortBean. The payload is a GoodsHotSortBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsHotSortBean>> getGoodsHotSort(RequestGoodsHotSortBean good) {
        return RetrofitClient.getService(ApiService.class).getGoodsHotSort(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Unlike most methods here, the Observable carries FirstPageMagicVersionBean directly rather
     * than inside an envelope, so envelope-based handlers do not fit it.
     */
    @Override
    public Observable<FirstPageMagicVersionBean> getFirstPageVersion() {
        return RetrofitClient.getService(ApiService.class).getFirstPageVersion().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The id String is forwarded unchanged.
     */
    @Override
    public Observable<BaseResCallBack> messageRead(String id) {
        return RetrofitClient.getService(ApiService.class).messageRead(id).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments and the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> allmessageRead() {
        return RetrofitClient.getService(ApiService.class).allmessageRead().compose(RetrofitClient.applySchedulers());
    }

    /**
     * videoStar and videoCancelStar share the VideoStarBean type, so the same object can be sent
     * to either one.
     */
    @Override
    public Observable<BaseResCallBack> videoStar(VideoStarBean good) {
        return RetrofitClient.getService(ApiService.class).videoStar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as videoStar, sent to the cancel service method.
     */
    @Override
    public Observable<BaseResCallBack> videoCancelStar(VideoStarBean good) {
        return RetrofitClient.getService(ApiService.class).videoCancelStar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * videoFollow and videoCancelFollow share the VideoFollowBean type.
     */
    @Override
    public Observable<BaseResCallBack> videoFollow(VideoFollowBean good) {
        return RetrofitClient.getService(ApiService.class).videoFollow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as videoFollow, sent to the cancel service method.
     */
    @Override
    public Observable<BaseResCallBack> videoCancelFollow(VideoFollowBean good) {
        return RetrofitClient.getService(ApiService.class).videoCancelFollow(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of CompanyBankBean.
     */
    @Override
    public Observable<BaseResCallBack<List<CompanyBankBean>>> getCompanyBankList() {
        return RetrofitClient.getService(ApiService.class).getCompanyBankList().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns the raw envelope, while the StockUp form declares an Object payload for the same
     * OfflinOrderCommitBean.
     */
    @Override
    public Observable<BaseResCallBack> commitOfflinOrder(OfflinOrderCommitBean good) {
        return RetrofitClient.getService(ApiService.class).commitOfflinOrder(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is typed only as Object.
     */
    @Override
    public Observable<BaseResCallBack<Object>> commitOfflinStockUpOrder(OfflinOrderCommitBean good) {
        return RetrofitClient.getService(ApiService.class).commitOfflinStockUpOrder(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the OrderPayDefaultBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> orderPayDefault(OrderPayDefaultBean good) {
        return RetrofitClient.getService(ApiService.class).orderPayDefault(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Boolean, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> getGoodsPayDefault(String tid) {
        return RetrofitClient.getService(ApiService.class).getGoodsPayDefault(tid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is an AppShareBean.
     */
    @Override
    public Observable<BaseResCallBack<AppShareBean>> getAppShareInfo() {
        return RetrofitClient.getService(ApiService.class).getAppShareInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The employeeId String yields an AppInviteDataBean.
     */
    @Override
    public Observable<BaseResCallBack<AppInviteDataBean>> getInviteDataInfo(String employeeId) {
        return RetrofitClient.getService(ApiService.class).getInviteDataInfo(employeeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The phone String yields a CheckUserIsCompany.
     */
    @Override
    public Observable<BaseResCallBack<CheckUserIsCompany>> checkUserIsCompany(String phone) {
        return RetrofitClient.getService(ApiService.class).checkUserIsCompany(phone).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestInviteBean. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> productWechatCode(RequestInviteBean good) {
        return RetrofitClient.getService(ApiService.class).productWechatCode(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The id String is forwarded unchanged.
     */
    @Override
    public Observable<BaseResCallBack> deleteldMessage(String id) {
        return RetrofitClient.getService(ApiService.class).deleteldMessage(id).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getUserBaseInfo reads a UserBaseInfoBean, and editUserBaseInfo takes its own
     * RequestEditUserBaseInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<UserBaseInfoBean>> getUserBaseInfo() {
        return RetrofitClient.getService(ApiService.class).getUserBaseInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> editUserBaseInfo(RequestEditUserBaseInfoBean good) {
        return RetrofitClient.getService(ApiService.class).editUserBaseInfo(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCheckGoodsSecondKillBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> checkSecondKillGoods(RequestCheckGoodsSecondKillBean good) {
        return RetrofitClient.getService(ApiService.class).checkSecondKillGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the DelectedSecondKillGoodsBena and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> delectedSecondKillGoods(DelectedSecondKillGoodsBena good) {
        return RetrofitClient.getService(ApiService.class).delectedSecondKillGoods(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a PreHostSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<PreHostSearchBean>> getPreHotSearch() {
        return RetrofitClient.getService(ApiService.class).getPreHotSearch().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> checkAddressIsFeer(CheckAddressIsFeerBean good) {
        return RetrofitClient.getService(ApiService.class).checkAddressIsFeer(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RegiestUMBean. The payload is a UMBean.
     */
    @Override
    public Observable<BaseResCallBack<UMBean>> regiestUM(RegiestUMBean good) {
        return RetrofitClient.getService(ApiService.class).regiestUM(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCityBean. The payload is a CheckAddressWarIDBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckAddressWarIDBean>> checkAddressWarID(RequestCityBean good) {
        return RetrofitClient.getService(ApiService.class).checkAddressWarID(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> getIsStockUp() {
        return RetrofitClient.getService(ApiService.class).getIsStockUp().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getUserStockUpList and its ForPaySuccess form return the same UserFollowGoodsBean type as
     * getUserGoodsFollow.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpList(RequestUserStockUpListBean good) {
        return RetrofitClient.getService(ApiService.class).getUserStockUpList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getUserStockUpList, sent to the ForPaySuccess service method.
     */
    @Override
    public Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpListForPaySuccess(RequestUserStockUpListBean good) {
        return RetrofitClient.getService(ApiService.class).getUserStockUpListForPaySuccess(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestAppDialogSetBean. The payload is an AppDialogSetBean.
     */
    @Override
    public Observable<BaseResCallBack<AppDialogSetBean>> getAppActiveDialogSet(RequestAppDialogSetBean good) {
        return RetrofitClient.getService(ApiService.class).getAppActiveDialogSet(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the request bean. The payload is a CheckActiveStockForStockUpBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckActiveStockForStockUpBean>> checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean good) {
        return RetrofitClient.getService(ApiService.class).checkActiveStockForStockUp(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGetGoodsHotTopBean. The payload is a HotTopGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<HotTopGoodsBean>> getGoodsHotTopList(RequestGetGoodsHotTopBean good) {
        return RetrofitClient.getService(ApiService.class).getGoodsHotTopList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a UserMoneyInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<UserMoneyInfoBean>> getUserMoneyInfo() {
        return RetrofitClient.getService(ApiService.class).getUserMoneyInfo().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Overloaded with the RequestMoneyInfoListBean form further down, and the compiler picks one
     * by the argument's static type. A bare null argument matches both and does not compile
     * without a cast.
     */
    @Override
    public Observable<BaseResCallBack<UserMoneyPlayInfoBean>> getUserMoneyPlayInfo(NoParamsRequestBean good) {
        return RetrofitClient.getService(ApiService.class).getUserMoneyPlayInfo(good).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Forwards the RequestWalletPayBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> walletPay(RequestWalletPayBean good) {
        return RetrofitClient.getService(ApiService.class).walletPay(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a CheckNewUserBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckNewUserBean>> checkNewUserDialog() {
        return RetrofitClient.getService(ApiService.class).checkNewUserDialog().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is an AddUserWalletBean.
     */
    @Override
    public Observable<BaseResCallBack<AddUserWalletBean>> addUserWallet() {
        return RetrofitClient.getService(ApiService.class).addUserWallet().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the GetLiveRoomBean. The payload is a LiveRoomBean.
     */
    @Override
    public Observable<BaseResCallBack<LiveRoomBean>> getLiveRoom(GetLiveRoomBean good) {
        return RetrofitClient.getService(ApiService.class).getLiveRoom(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a CheckIsCommitOrderBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckIsCommitOrderBean>> checkIsCommitOrder() {
        return RetrofitClient.getService(ApiService.class).checkIsCommitOrder().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the NoParamsRequestBean. The payload is a PackageGoodsListBean.
     */
    @Override
    public Observable<BaseResCallBack<PackageGoodsListBean>> getPackageGoodsList(NoParamsRequestBean good) {
        return RetrofitClient.getService(ApiService.class).getPackageGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGoPayPackageOrderBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> goPayPackageOrder(RequestGoPayPackageOrderBean good) {
        return RetrofitClient.getService(ApiService.class).goPayPackageOrder(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getHomeNativeActiveList and getStoreNativeActiveList take a TypeBean and return a
     * HomeNativeBean.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeBean>> getHomeNativeActiveList(TypeBean good) {
        return RetrofitClient.getService(ApiService.class).getHomeNativeActiveList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form of getHomeNativeActiveList.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeBean>> getStoreNativeActiveList(TypeBean good) {
        return RetrofitClient.getService(ApiService.class).getStoreNativeActiveList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a plain Object, so any value, null included, compiles here and is handed on unchanged.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeBean>> getAllActiveList(Object o) {
        return RetrofitClient.getService(ApiService.class).getAllActiveList(o).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestSortGoodsBean as getHomeNativeChildList and the same HomeNativeGoodsBean
     * payload.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeGoodsBean>> getHomeNativeGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getHomeNativeGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a HomeTipsValue.
     */
    @Override
    public Observable<BaseResCallBack<HomeTipsValue>> getHomeTipsValue() {
        return RetrofitClient.getService(ApiService.class).getHomeTipsValue().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form, taking a NewRequestSortGoodsBean like the other store goods methods.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeGoodsBean>> getStoreNativeGoodsList(NewRequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getStoreNativeGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The primitive boolean flag is forwarded as the only argument. Same payload type as
     * getOrderGoodsInfo.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderAllGoodsInfo(boolean matchWareHouseFlag) {
        return RetrofitClient.getService(ApiService.class).getOrderAllGoodsInfo(matchWareHouseFlag).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getShopCarStoresCoupons and its New form take the same GetStoresCouponsParams but return
     * CouponsCenterBean and NewStoreConponsCenterBean.
     */
    @Override
    public Observable<BaseResCallBack<CouponsCenterBean>> getShopCarStoresCoupons(GetStoresCouponsParams agin) {
        return RetrofitClient.getService(ApiService.class).getShopCarStoresCoupons(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getShopCarStoresCoupons, with a NewStoreConponsCenterBean payload.
     */
    @Override
    public Observable<BaseResCallBack<NewStoreConponsCenterBean>> getNewShopCarStoresCoupons(GetStoresCouponsParams agin) {
        return RetrofitClient.getService(ApiService.class).getNewShopCarStoresCoupons(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of SendCouponsBean.
     */
    @Override
    public Observable<BaseResCallBack<List<SendCouponsBean>>> getSendCoupons() {
        return RetrofitClient.getService(ApiService.class).getSendCoupons().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the SplashReqQ. The payload is a SplashAdsDto.
     */
    @Override
    public Observable<BaseResCallBack<SplashAdsDto>> getSplashAds(SplashReqQ agin) {
        return RetrofitClient.getService(ApiService.class).getSplashAds(agin)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments, while getRecommendStoreGoodList takes a RequestStoreBean. Both return a
     * RecommendGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<RecommendGoodsBean>> getRecommendGoodsList() {
        return RetrofitClient.getService(ApiService.class).getRecommendGoodsList().compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestStoreBean is also the request type of getTencentIm and getTencentStoreIdIm.
     */
    @Override
    public Observable<BaseResCallBack<RecommendGoodsBean>> getRecommendStoreGoodList(RequestStoreBean bean) {
        return RetrofitClient.getService(ApiService.class).getRecommendStoreGoodList(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a BrokenLotRecommendCategoryResponse.
     */
    @Override
    public Observable<BaseResCallBack<BrokenLotRecommendCategoryResponse>> getBrokenLotRecCategoryList() {
        return RetrofitClient.getService(ApiService.class).getBrokenLotRecCategoryList().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a BrokenLotADBean.
     */
    @Override
    public Observable<BaseResCallBack<BrokenLotADBean>> getBrokenLotADBean() {
        return RetrofitClient.getService(ApiService.class).getBrokenLotADBean().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a BrokenLotRecommendGoodsResponse.
     */
    @Override
    public Observable<BaseResCallBack<BrokenLotRecommendGoodsResponse>> getBrokenLotRecommendGoodsList() {
        return RetrofitClient.getService(ApiService.class).getBrokenLotRecommendGoodsList().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The BrokenLot list methods below each take their own parameter type and all return a
     * GoodsListBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getBrokenLotGoodsList(BrokenLotGoodsParam request) {
        return RetrofitClient.getService(ApiService.class).getBrokenLotGoodsList(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a BrokenLotCategoryGoodsParam.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getBrokenLotCategoryGoodsList(BrokenLotCategoryGoodsParam request) {
        return RetrofitClient.getService(ApiService.class).getBrokenLotCategoryGoodsList(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a BrokenLotSearchParam.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getBrokenLotSearchList(BrokenLotSearchParam request) {
        return RetrofitClient.getService(ApiService.class).getBrokenLotSearchList(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The same list reference of AdvertisingRetailGoodsConfig is handed on, so changing it after
     * the call but before the service reads it could change what goes out.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getBrokenLotActiveList(List<AdvertisingRetailGoodsConfig> request) {
        return RetrofitClient.getService(ApiService.class).getBrokenLotActiveList(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments, with a GoodsListBean payload like the other BrokenLot list methods.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getBrokenLotPopularGoods() {
        return RetrofitClient.getService(ApiService.class).getBrokenLotPopularGoods().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGetWareIdBean. The payload is a WareIdBean.
     */
    @Override
    public Observable<BaseResCallBack<WareIdBean>> getWareId(RequestGetWareIdBean bean) {
        return RetrofitClient.getService(ApiService.class).getWareId(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getTabShopCarList, its BrokenLot form and the ForStock and ForDevanning forms all map a
     * RequestShopcarDataBean to a TabShopCarResponse.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarList(RequestShopcarDataBean bean) {
        return RetrofitClient.getService(ApiService.class).getTabShopCarList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * BrokenLot form of getTabShopCarList.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarBrokenLotList(RequestShopcarDataBean bean) {
        return RetrofitClient.getService(ApiService.class).getTabShopCarBrokenLotList(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Each check-status update takes its own params type but returns a String payload.
     */
    @Override
    public Observable<BaseResCallBack<String>> updateTabShopCarCheckStatus(RequestShopCarCheckStatusParams bean) {
        return RetrofitClient.getService(ApiService.class).updateTabShopCarCheckStatus(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * BrokenLot form, with RequestShopCarBrokenLotCheckStatusParams.
     */
    @Override
    public Observable<BaseResCallBack<String>> updateTabShopCarBrokenLotCheckStatus(RequestShopCarBrokenLotCheckStatusParams bean) {
        return RetrofitClient.getService(ApiService.class).updateTabShopCarBrokenLotCheckStatus(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares the params and response types with getMarketingByGoodsInfoIdsForStock.
     */
    @Override
    public Observable<BaseResCallBack<RequestShopCarMarketsResponse>> getMarketingByGoodsInfoIds(RequestShopCarMarketsParams bean) {
        return RetrofitClient.getService(ApiService.class).getMarketingByGoodsInfoIds(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String and long pair as editGoodsActive, sent to the ShopCarMarketing service method.
     */
    @Override
    public Observable<BaseResCallBack> editShopCarMarketingGoodsActive(String goodsInfoId, long activeId) {
        return RetrofitClient.getService(ApiService.class).editShopCarMarketingGoodsActive(goodsInfoId, activeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The userId String yields an IMKeyBean.
     */
    @Override
    public Observable<BaseResCallBack<IMKeyBean>> getIMKey(String userId) {
        return RetrofitClient.getService(ApiService.class).getIMKey(userId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The CheckStockAndPurchaseResponse payload is also what checkPayOrder returns, though it
     * takes a different request type.
     */
    @Override
    public Observable<BaseResCallBack<CheckStockAndPurchaseResponse>> checkStockAndPurchase(CheckStockAndPurchaseParams agin) {
        return RetrofitClient.getService(ApiService.class).checkStockAndPurchase(agin).compose(RetrofitClient.applySchedulers());
    }



    /**
     * Single-goods form. optimalMarketingGoodsBatch returns a List of the same response type.
     */
    @Override
    public Observable<BaseResCallBack<MarketingSingleGoodsResponse>> optimalMarketingSingleGoods(MarketingSingleGoodsRequest agin) {
        return RetrofitClient.getService(ApiService.class).optimalMarketingSingleGoods(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * createLive, checkLiveIsRunning and stopLive all return a LiveStreamVOBean, each from its own
     * request type.
     */
    @Override
    public Observable<BaseResCallBack<LiveStreamVOBean>> createLive(RequestCreateLiveBean agin) {
        return RetrofitClient.getService(ApiService.class).createLive(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestGetLiveRoomDetailBean. The payload is a LookLiveBean.
     */
    @Override
    public Observable<BaseResCallBack<LookLiveBean>> lookLive(RequestGetLiveRoomDetailBean agin) {
        return RetrofitClient.getService(ApiService.class).lookLive(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares RequestCheckLiveIsRunningBean with userCheckLiveIsRunning, which returns an Integer
     * instead.
     */
    @Override
    public Observable<BaseResCallBack<LiveStreamVOBean>> checkLiveIsRunning(RequestCheckLiveIsRunningBean agin) {
        return RetrofitClient.getService(ApiService.class).checkLiveIsRunning(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> userCheckLiveIsRunning(RequestCheckLiveIsRunningBean agin) {
        return RetrofitClient.getService(ApiService.class).userCheckLiveIsRunning(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same LiveStreamVOBean payload as createLive.
     */
    @Override
    public Observable<BaseResCallBack<LiveStreamVOBean>> stopLive(RequestStopLiveBean agin) {
        return RetrofitClient.getService(ApiService.class).stopLive(agin).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the PageParamsRequestBean. The payload is a LiveShopCarGoodsListBean.
     */
    @Override
    public Observable<BaseResCallBack<LiveShopCarGoodsListBean>> getLiveGoodsList(PageParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getLiveGoodsList(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestSetLivePeopleCountBean. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> setLivePeopleCount(RequestSetLivePeopleCountBean requestBean) {
        return RetrofitClient.getService(ApiService.class).setLivePeopleCount(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the NoParamsRequestBean. The payload is a LiveListBean.
     */
    @Override
    public Observable<BaseResCallBack<LiveListBean>> getLiveList(NoParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getLiveList(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestLiveRoomLuckBagListBean. The payload is a LiveRoomLuckBagBean.
     */
    @Override
    public Observable<BaseResCallBack<LiveRoomLuckBagBean>> getLiveRoomLuckBagList(RequestLiveRoomLuckBagListBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getLiveRoomLuckBagList(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a RequestLiveRoomBean, not the RequestLiveRoom of streamDetail. The payload is a
     * LiveRoomImageBean.
     */
    @Override
    public Observable<BaseResCallBack<LiveRoomImageBean>> liveRomeEditInfo(RequestLiveRoomBean requestBean) {
        return RetrofitClient.getService(ApiService.class).liveRomeEditInfo(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestEnjoyLuckBagBean is shared by enjoyLuckBag, luckBagDetailInfo and sendLuckBag.
     */
    @Override
    public Observable<BaseResCallBack> enjoyLuckBag(RequestEnjoyLuckBagBean requestBean) {
        return RetrofitClient.getService(ApiService.class).enjoyLuckBag(requestBean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Same request as enjoyLuckBag, with a typed LiveBagLogInfoResponse payload.
     */
    @Override
    public Observable<BaseResCallBack<LiveBagLogInfoResponse>> luckBagDetailInfo(RequestEnjoyLuckBagBean requestBean) {
        return RetrofitClient.getService(ApiService.class).luckBagDetailInfo(requestBean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of LiveTipsMsg.
     */
    @Override
    public Observable<BaseResCallBack<List<LiveTipsMsg>>> getLiveTipsMsg() {
        return RetrofitClient.getService(ApiService.class).getLiveTipsMsg().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as enjoyLuckBag, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> sendLuckBag(RequestEnjoyLuckBagBean requestBean) {
        return RetrofitClient.getService(ApiService.class).sendLuckBag(requestBean).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Forwards the NoParamsRequestBean. The payload is a WareListBean.
     */
    @Override
    public Observable<BaseResCallBack<WareListBean>> getUserStockWareList(NoParamsRequestBean requestBean) {
        return RetrofitClient.getService(ApiService.class).getUserStockWareList(requestBean).compose(RetrofitClient.applySchedulers());
    }




    /**
     * The Stock PUT and POST methods take the same FollowGoods2ShopCarBean as the shop car ones
     * and both return the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyStockForPUT(FollowGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyStockForPUT(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * POST twin of singleEnjoyStockForPUT.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyStockForPOST(FollowGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyStockForPOST(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Stock form of getTabShopCarList, with the same types.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarListForStock(RequestShopcarDataBean bean) {
        return RetrofitClient.getService(ApiService.class).getTabShopCarListForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getTabShopCarListForStock, but the payload is a
     * TabShopCarCombineResponse, as for getCombineShopCarData.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarCombineResponse>> getNewTabShopCarListForStock(RequestShopcarDataBean bean) {
        return RetrofitClient.getService(ApiService.class).getNewTabShopCarListForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Stock form of getMarketingByGoodsInfoIds.
     */
    @Override
    public Observable<BaseResCallBack<RequestShopCarMarketsResponse>> getMarketingByGoodsInfoIdsForStock(RequestShopCarMarketsParams bean) {
        return RetrofitClient.getService(ApiService.class).getMarketingByGoodsInfoIdsForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Stock form of updateTabShopCarCheckStatus, with the same params type.
     */
    @Override
    public Observable<BaseResCallBack<String>> updateTabShopCarCheckStatusForStock(RequestShopCarCheckStatusParams bean) {
        return RetrofitClient.getService(ApiService.class).updateTabShopCarCheckStatusForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Stock form of deleteGoodsForShopCar.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoodsForShopCarForStock(Delete_Goods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).deleteGoodsForShopCarForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same String and long pair as editGoodsActive, in the same order.
     */
    @Override
    public Observable<BaseResCallBack> editGoodsActiveForShopCarForStock(String goodsInfoId, long activeId) {
        return RetrofitClient.getService(ApiService.class).editGoodsActiveForShopCarForStock(goodsInfoId,activeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as moreShopEnjoyShopCar, sent to the ForStock service method.
     */
    @Override
    public Observable<BaseResCallBack> moreShopEnjoyShopCarForStock(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).moreShopEnjoyShopCarForStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type, sent to moreShopEnjoyStock.
     */
    @Override
    public Observable<BaseResCallBack> moreShopEnjoyStock(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).moreShopEnjoyStock(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Boolean, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> checkGoodsIsStock(String goodsInfoId) {
        return RetrofitClient.getService(ApiService.class).checkGoodsIsStock(goodsInfoId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getStockGoodsBean and getWareNewStockGoodsBean both take a wareId String but return
     * StockGoodsBean and StockTypeListBean.
     */
    @Override
    public Observable<BaseResCallBack<StockGoodsBean>> getStockGoodsBean(String wareId) {
        return RetrofitClient.getService(ApiService.class).getStockGoodsBean(wareId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same wareId argument, with a StockTypeListBean payload.
     */
    @Override
    public Observable<BaseResCallBack<StockTypeListBean>> getWareNewStockGoodsBean(String wareId) {
        return RetrofitClient.getService(ApiService.class).getWareNewStockGoodsBean(wareId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestCommitGoodsBean as the shop car commits, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> commitStockGoodsAll(RequestCommitGoodsBean bean) {
        return RetrofitClient.getService(ApiService.class).commitStockGoodsAll(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as commitStockGoodsAll, sent to createGetStockGoodsKuaiZhao.
     */
    @Override
    public Observable<BaseResCallBack> createGetStockGoodsKuaiZhao(RequestCommitGoodsBean body) {
        return RetrofitClient.getService(ApiService.class).createGetStockGoodsKuaiZhao(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Stock form of getOrderAllGoodsInfo, with the primitive boolean flag.
     */
    @Override
    public Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderAllGoodsInfoFormStock(boolean matchWareHouseFlag) {
        return RetrofitClient.getService(ApiService.class).getOrderAllGoodsInfoFormStock(matchWareHouseFlag).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestCommitOrderBean and List payload as commitOrderAll.
     */
    @Override
    public Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrderAllFormStock(RequestCommitOrderBean body) {
        return RetrofitClient.getService(ApiService.class).commitOrderAllFormStock(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Each withdraw method below takes its own param type and returns its own response type.
     */
    @Override
    public Observable<BaseResCallBack<WithDrawDetailBean>> getWithDrawDetailInfo(WithDrawDetailParam param) {
        return RetrofitClient.getService(ApiService.class).getWithDrawDetailInfo(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the WithDrawParam. The payload is a WithDrawBean.
     */
    @Override
    public Observable<BaseResCallBack<WithDrawBean>> withDraw(WithDrawParam param) {
        return RetrofitClient.getService(ApiService.class).withDraw(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the WithDrawRecordParam. The payload is a WithDrawRecordResponse.
     */
    @Override
    public Observable<BaseResCallBack<WithDrawRecordResponse>> getWithDrawRecord(WithDrawRecordParam param) {
        return RetrofitClient.getService(ApiService.class).getWithDrawRecord(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the CancelWithDrawParam. The payload is a CancelWithDrawResponse.
     */
    @Override
    public Observable<BaseResCallBack<CancelWithDrawResponse>> cancelWithDraw(CancelWithDrawParam param) {
        return RetrofitClient.getService(ApiService.class).cancelWithDraw(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the WalletSettingParam. The payload is a WalletSettingRespnse.
     */
    @Override
    public Observable<BaseResCallBack<WalletSettingRespnse>> getWalletSetting(WalletSettingParam param) {
        return RetrofitClient.getService(ApiService.class).getWalletSetting(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a GetWalletIDBean.
     */
    @Override
    public Observable<BaseResCallBack<GetWalletIDBean>> getWalletID() {
        return RetrofitClient.getService(ApiService.class).getWalletID().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Returns the whole BankCardListBean, while addBankCard returns one nested entry.
     */
    @Override
    public Observable<BaseResCallBack<BankCardListBean>> getBankCardList(RequestWalletIdBean param) {
        return RetrofitClient.getService(ApiService.class).getBankCardList(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Overload of the NoParamsRequestBean form above, with the same payload type. Which one runs
     * depends on the argument's static type.
     */
    @Override
    public Observable<BaseResCallBack<UserMoneyPlayInfoBean>> getUserMoneyPlayInfo(RequestMoneyInfoListBean param) {
        return RetrofitClient.getService(ApiService.class).getUserMoneyPlayInfo(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getLiveHallSquareList and its Store form share the GetLiveHallRequest and the
     * GetLiveHallResponse.
     */
    @Override
    public Observable<BaseResCallBack<GetLiveHallResponse>> getLiveHallSquareList(GetLiveHallRequest param) {
        return RetrofitClient.getService(ApiService.class).getLiveHallSquareList(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Store form of getLiveHallSquareList.
     */
    @Override
    public Observable<BaseResCallBack<GetLiveHallResponse>> getLiveHallStoreSquareList(GetLiveHallRequest param) {
        return RetrofitClient.getService(ApiService.class).getLiveHallStoreSquareList(param).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the GetLiveGoodsPushRequest. The payload is a GetLiveGoodsPushResponse.
     */
    @Override
    public Observable<BaseResCallBack<GetLiveGoodsPushResponse>> getLiveGoodsPushList(GetLiveGoodsPushRequest request) {
        return RetrofitClient.getService(ApiService.class).getLiveGoodsPushList(request).compose(RetrofitClient.applySchedulers());
    }


    /**
     * Forwards the SendGoodsRequest. The payload is a SendGoodsResponse.
     */
    @Override
    public Observable<BaseResCallBack<SendGoodsResponse>> sendGoodsFromLive(SendGoodsRequest request) {
        return RetrofitClient.getService(ApiService.class).sendGoodsFromLive(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a single MultipartBody.Part, while pushEstimateInage takes a list of them.
     */
    @Override
    public Observable<BaseResCallBack<ImgDetectResponse>> imageDetect(MultipartBody.Part file) {
        return RetrofitClient.getService(ApiService.class).imageDetect(file)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a BannerBean.
     */
    @Override
    public Observable<BaseResCallBack<BannerBean>> getDevanningBannerImage() {
        return RetrofitClient.getService(ApiService.class).getDevanningBannerImage().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getDevanningSearchGoodsList and getDevanningFragmentGoodsList take a RequestSortGoodsBean
     * and return a GoodsListBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getDevanningSearchGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getDevanningSearchGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getDevanningSearchGoodsList.
     */
    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getDevanningFragmentGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getDevanningFragmentGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type, but the payload is a HomeNativeGoodsBean.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeGoodsBean>> getDevanningRecommendFragmentGoodsList(RequestSortGoodsBean good) {
        return RetrofitClient.getService(ApiService.class).getDevanningRecommendFragmentGoodsList(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Devanning PUT and POST take the same FollowGoods2ShopCarBean as the shop car ones.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyDevanningForPUT(FollowGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyDevanningForPUT(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * POST twin of singleEnjoyDevanningForPUT.
     */
    @Override
    public Observable<BaseResCallBack> singleEnjoyDevanningForPOST(FollowGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).singleEnjoyDevanningForPOST(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Devanning form of moreShopEnjoyShopCar.
     */
    @Override
    public Observable<BaseResCallBack> moreShopEnjoyDevanning(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).moreShopEnjoyDevanning(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Devanning form of deleteGoodsForShopCar.
     */
    @Override
    public Observable<BaseResCallBack> deleteGoodsForDevanning(Delete_Goods2ShopCarBean bean) {
        return RetrofitClient.getService(ApiService.class).deleteGoodsForDevanning(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The argument is named skuId but is a String like the goodsInfoId of getGoodsDetail, and the
     * payload is the same GoodsDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetailForDevanning(String skuId) {
        return RetrofitClient.getService(ApiService.class).getGoodsDetailForDevanning(skuId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Devanning form of getTabShopCarList.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarListForDevanning(RequestShopcarDataBean bean) {
        return RetrofitClient.getService(ApiService.class).getTabShopCarListForDevanning(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Devanning form of the check-status update, with its own params type and a String payload.
     */
    @Override
    public Observable<BaseResCallBack<String>> updateTabShopCarDevanningCheckStatus(RequestShopCarDevanningCheckStatusParams bean) {
        return RetrofitClient.getService(ApiService.class).updateTabShopCarDevanningCheckStatus(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a RequestBrandBean, not the RequestBrand of getBrandByStoreCateId, and yields the same
     * GoodsBrandBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> getDevanningBrand(RequestBrandBean bean) {
        return RetrofitClient.getService(ApiService.class).getDevanningBrand(bean)
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a DevanningCountSetBean.
     */
    @Override
    public Observable<BaseResCallBack<DevanningCountSetBean>> getDevanningCountSet() {
        return RetrofitClient.getService(ApiService.class).getDevanningCountSet()
                .compose(RetrofitClient.applySchedulers());
    }

    /**
     * Shares RequestMergeOrderBean with getPayDetailNew and getMergeOrderInfo. Its payload is a
     * GoodsBrandBean.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> devanningMergeOrderAginAdd2Shopcar(RequestMergeOrderBean good) {
        return RetrofitClient.getService(ApiService.class).devanningMergeOrderAginAdd2Shopcar(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as devanningMergeOrderAginAdd2Shopcar. The payload is a PayOrderGroupBean.
     */
    @Override
    public Observable<BaseResCallBack<PayOrderGroupBean>> getPayDetailNew(RequestMergeOrderBean good) {
        return RetrofitClient.getService(ApiService.class).getPayDetailNew(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type. The payload is a List of MergeOrderInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<List<MergeOrderInfoBean>>> getMergeOrderInfo(RequestMergeOrderBean good) {
        return RetrofitClient.getService(ApiService.class).getMergeOrderInfo(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is an InvitationRulesBean.
     */
    @Override
    public Observable<BaseResCallBack<InvitationRulesBean>> getInvitationRules() {
        return RetrofitClient.getService(ApiService.class).getInvitationRules().compose(RetrofitClient.applySchedulers());
    }

    /**
     * ShopCarReductionMoneyDetail and ShopCarDiscountMoneyDetail take the same
     * RequestCommitGoodsBean and return a List of DiscountMoneyBean.
     */
    @Override
    public Observable<BaseResCallBack<List<DiscountMoneyBean>>> ShopCarReductionMoneyDetail(RequestCommitGoodsBean bean) {
        return RetrofitClient.getService(ApiService.class).ShopCarReductionMoneyDetail(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as ShopCarReductionMoneyDetail. Only the service method differs.
     */
    @Override
    public Observable<BaseResCallBack<List<DiscountMoneyBean>>> ShopCarDiscountMoneyDetail(RequestCommitGoodsBean bean) {
        return RetrofitClient.getService(ApiService.class).ShopCarDiscountMoneyDetail(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * orderType is a primitive int forwarded as the only argument. Same payload type as the two
     * methods above.
     */
    @Override
    public Observable<BaseResCallBack<List<DiscountMoneyBean>>> orderDiscountMoneyDetail(int orderType) {
        return RetrofitClient.getService(ApiService.class).orderDiscountMoneyDetail(orderType).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same GetRoomInfoResponse payload as streamDetail.
     */
    @Override
    public Observable<BaseResCallBack<GetRoomInfoResponse>> getRoomInfo(GetRoomInfoRequest request) {
        return RetrofitClient.getService(ApiService.class).getRoomInfo(request).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the request bean. The payload is a List of GoodsDetailBotImageBean.
     */
    @Override
    public Observable<BaseResCallBack<List<GoodsDetailBotImageBean>>> getGoodsDetailBotImage(RequestGoodsDetailBotImageBean good) {
        return RetrofitClient.getService(ApiService.class).getGoodsDetailBotImage(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of String.
     */
    @Override
    public Observable<BaseResCallBack<List<String>>> getMarketThieCateIds() {
        return RetrofitClient.getService(ApiService.class).getMarketThieCateIds().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getCombineShopCarData and refreshSnapshot take the same RequestShopcarDataBean. Only this
     * one declares a payload.
     */
    @Override
    public Observable<BaseResCallBack<TabShopCarCombineResponse>> getCombineShopCarData(RequestShopcarDataBean good) {
        return RetrofitClient.getService(ApiService.class).getCombineShopCarData(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getCombineShopCarData, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> refreshSnapshot(RequestShopcarDataBean good) {
        return RetrofitClient.getService(ApiService.class).refreshSnapshot(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the VerisonInfoBean and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> upboladAppVersionInfo(VerisonInfoBean bean) {
        return RetrofitClient.getService(ApiService.class).upboladAppVersionInfo(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a ShowConfigInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<ShowConfigInfoBean>> getSwitchShowConfig() {
        return RetrofitClient.getService(ApiService.class).getSwitchShowConfig().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same CheckStockAndPurchaseResponse payload as checkStockAndPurchase, from a
     * RequestCheckOrderBean.
     */
    @Override
    public Observable<BaseResCallBack<CheckStockAndPurchaseResponse>> checkPayOrder(RequestCheckOrderBean bean) {
        return RetrofitClient.getService(ApiService.class).checkPayOrder(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestCheckReturn. The payload is a CheckReturn.
     */
    @Override
    public Observable<BaseResCallBack<CheckReturn>> checkReturn(RequestCheckReturn rcr) {
        return RetrofitClient.getService(ApiService.class).checkReturn(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * analysisImage and scanIdCard share RequestBusinessImage. Only analysisImage declares a
     * payload, AnalysisImageBean.
     */
    @Override
    public Observable<BaseResCallBack<AnalysisImageBean>> analysisImage(RequestBusinessImage rcr) {
        return RetrofitClient.getService(ApiService.class).analysisImage(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as analysisImage, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> scanIdCard(RequestBusinessImage rcr) {
        return RetrofitClient.getService(ApiService.class).scanIdCard(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestMerApply and returns the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> commitInfo(RequestMerApply rcr) {
        return RetrofitClient.getService(ApiService.class).commitInfo(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> getShowStatus() {
        return RetrofitClient.getService(ApiService.class).getShowStatus().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getMarketList and getMarketV2List share both the RequestMarketBean and the List of
     * MarketInfoBean.
     */
    @Override
    public Observable<BaseResCallBack<List<MarketInfoBean>>> getMarketList(RequestMarketBean rcr) {
        return RetrofitClient.getService(ApiService.class).getMarketList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * V2 form of getMarketList, with the same types.
     */
    @Override
    public Observable<BaseResCallBack<List<MarketInfoBean>>> getMarketV2List(RequestMarketBean rcr) {
        return RetrofitClient.getService(ApiService.class).getMarketV2List(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getSupplierTabList and getAdverList take a RequestTabBean and return HomeTabBean and
     * HomeNativeBean respectively.
     */
    @Override
    public Observable<BaseResCallBack<HomeTabBean>> getSupplierTabList(RequestTabBean rcr) {
        return RetrofitClient.getService(ApiService.class).getSupplierTabList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getSupplierTabList.
     */
    @Override
    public Observable<BaseResCallBack<HomeNativeBean>> getAdverList(RequestTabBean rcr) {
        return RetrofitClient.getService(ApiService.class).getAdverList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of HomeHeadLine.
     */
    @Override
    public Observable<BaseResCallBack<List<HomeHeadLine>>> getHeadLine() {
        return RetrofitClient.getService(ApiService.class).getHeadLine().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload type SensitiveFilter comes from the Tencent chat kit package, not from this
     * app's beans.
     */
    @Override
    public Observable<BaseResCallBack<SensitiveFilter>> getFilterWord() {
        return RetrofitClient.getService(ApiService.class).getFilterWord().compose(RetrofitClient.applySchedulers());
    }

    /**
     * getMallCateGoryImage and getMallBrandList share CateGoryImgReq but return CateGoryImgResult
     * and GoodsBrandBean.
     */
    @Override
    public Observable<BaseResCallBack<CateGoryImgResult>> getMallCateGoryImage(CateGoryImgReq req) {
        return RetrofitClient.getService(ApiService.class).getMallCateGoryImage(req).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getMallCateGoryImage.
     */
    @Override
    public Observable<BaseResCallBack<GoodsBrandBean>> getMallBrandList(CateGoryImgReq req) {
        return RetrofitClient.getService(ApiService.class).getMallBrandList(req).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getTencentIm and getTencentStoreIdIm both map a RequestStoreBean to an IMDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<IMDetailBean>> getTencentIm(RequestStoreBean rcr) {
        return RetrofitClient.getService(ApiService.class).getTencentIm(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same types as getTencentIm.
     */
    @Override
    public Observable<BaseResCallBack<IMDetailBean>> getTencentStoreIdIm(RequestStoreBean rcr) {
        return RetrofitClient.getService(ApiService.class).getTencentStoreIdIm(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes a plain Object like getAllActiveList, so any argument compiles. The payload is an
     * UnReadMsgBean.
     */
    @Override
    public Observable<BaseResCallBack<UnReadMsgBean>> getUnReadMsg(Object good) {
        return RetrofitClient.getService(ApiService.class).getUnReadMsg(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestDliverBean. The payload is a GetOrderDeliverBean.
     */
    @Override
    public Observable<BaseResCallBack<GetOrderDeliverBean>> getDeliverList(RequestDliverBean rcr) {
        return RetrofitClient.getService(ApiService.class).getDeliverList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestDliverTipsCheckBean. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> queryDeliveryTipsAfterSelect(RequestDliverTipsCheckBean rcr) {
        return RetrofitClient.getService(ApiService.class).queryDeliveryTipsAfterSelect(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The storeId String yields a StoreDetailBean.
     */
    @Override
    public Observable<BaseResCallBack<StoreDetailBean>> getStoreSupplierDetail(String storeId) {
        return RetrofitClient.getService(ApiService.class).getStoreSupplierDetail(storeId).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getIndexSearchAllList and its ForGoods form share the RequestIndexAll and the AllSearchBean.
     */
    @Override
    public Observable<BaseResCallBack<AllSearchBean>> getIndexSearchAllList(RequestIndexAll rcr) {
        return RetrofitClient.getService(ApiService.class).getIndexSearchAllList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * ForGoods form of getIndexSearchAllList.
     */
    @Override
    public Observable<BaseResCallBack<AllSearchBean>> getIndexSearchAllListForGoods(RequestIndexAll rcr) {
        return RetrofitClient.getService(ApiService.class).getIndexSearchAllListForGoods(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a List of PaySwitchBean.
     */
    @Override
    public Observable<BaseResCallBack<List<PaySwitchBean>>> getAppPaySwitch() {
        return RetrofitClient.getService(ApiService.class).getAppPaySwitch().compose(RetrofitClient.applySchedulers());
    }

    /**
     * RequestFollowBean is shared by getFollowStatus, addCustomerFollow and getGoodsFollowStatus.
     * This one yields a boxed Boolean that needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> getFollowStatus(RequestFollowBean rcr) {
        return RetrofitClient.getService(ApiService.class).getFollowStatus(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Takes its own RequestDeleteFollowBean rather than the RequestFollowBean used to add a
     * follow.
     */
    @Override
    public Observable<BaseResCallBack> deleteCustomerFollow(RequestDeleteFollowBean rcr) {
        return RetrofitClient.getService(ApiService.class).deleteCustomerFollow(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same request type as getFollowStatus, returning the raw envelope.
     */
    @Override
    public Observable<BaseResCallBack> addCustomerFollow(RequestFollowBean rcr) {
        return RetrofitClient.getService(ApiService.class).addCustomerFollow(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RequestFollowListBean. The payload is a GetFollowListBean.
     */
    @Override
    public Observable<BaseResCallBack<GetFollowListBean>> getStoreFollowsList(RequestFollowListBean rcr) {
        return RetrofitClient.getService(ApiService.class).getStoreFollowsList(rcr).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the RefundReqBean. The payload is a List of RefundOrderInfoItem.
     */
    @Override
    public Observable<BaseResCallBack<List<RefundOrderInfoItem>>> getRefundOrderList(RefundReqBean bean) {
        return RetrofitClient.getService(ApiService.class).getRefundOrderList(bean).compose(RetrofitClient.applySchedulers());
    }

    /**
     * getCanReturnGoodsList and getCanReturnGoodsStatus take the same tid String and return
     * RefundDeliverItem and a boxed Boolean.
     */
    @Override
    public Observable<BaseResCallBack<RefundDeliverItem>> getCanReturnGoodsList(String tid) {
        return RetrofitClient.getService(ApiService.class).getCanReturnGoodsList(tid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * The boxed Boolean payload needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Boolean>> getCanReturnGoodsStatus(String tid) {
        return RetrofitClient.getService(ApiService.class).getCanReturnGoodsStatus(tid).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the CreateRefundInfo. The payload is a bare String.
     */
    @Override
    public Observable<BaseResCallBack<String>> createReturnOrder(CreateRefundInfo info) {
        return RetrofitClient.getService(ApiService.class).createReturnOrder(info).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Forwards the ReturnLogisticReq. The payload is a ReturnLogistic.
     */
    @Override
    public Observable<BaseResCallBack<ReturnLogistic>> queryLogisticById(ReturnLogisticReq body) {
        return RetrofitClient.getService(ApiService.class).queryLogisticById(body).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is a HomeConfigBean.
     */
    @Override
    public Observable<BaseResCallBack<HomeConfigBean>> getHomeBaseConfig() {
        return RetrofitClient.getService(ApiService.class).getHomeBaseConfig().compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. getAppPayConfigV2 returns the same PayConfigBean from a tid and an int
     * orderType.
     */
    @Override
    public Observable<BaseResCallBack<PayConfigBean>> getAppPayConfig() {
        return RetrofitClient.getService(ApiService.class).getAppPayConfig().compose(RetrofitClient.applySchedulers());
    }

    /**
     * tid comes first and orderType second, in the order the service method takes them.
     */
    @Override
    public Observable<BaseResCallBack<PayConfigBean>> getAppPayConfigV2(String tid, int orderType) {
        // orderType is a primitive int and cannot be null.
        return RetrofitClient.getService(ApiService.class).getAppPayConfigV2(tid, orderType).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestWeChatPayParamsBean as the other pay methods. The payload is a CcbPayConfig.
     */
    @Override
    public Observable<BaseResCallBack<CcbPayConfig>> ccbPayUnifiedorderForApp(RequestWeChatPayParamsBean good) {
        return RetrofitClient.getService(ApiService.class).ccbPayUnifiedorderForApp(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is an ImConfigBean.
     */
    @Override
    public Observable<BaseResCallBack<ImConfigBean>> getImUserConfig() {
        return RetrofitClient.getService(ApiService.class).getImUserConfig().compose(RetrofitClient.applySchedulers());
    }

    /**
     * Same RequestFollowBean as getFollowStatus, but the payload is a FollowStatusBean rather than
     * a Boolean.
     */
    @Override
    public Observable<BaseResCallBack<FollowStatusBean>> getGoodsFollowStatus(RequestFollowBean good) {
        return RetrofitClient.getService(ApiService.class).getGoodsFollowStatus(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * Batch form of optimalMarketingSingleGoods. It returns a List of the same response type.
     */
    @Override
    public Observable<BaseResCallBack<List<MarketingSingleGoodsResponse>>> optimalMarketingGoodsBatch(MarketingBatchGoodsRequest good) {
        return RetrofitClient.getService(ApiService.class).optimalMarketingGoodsBatch(good).compose(RetrofitClient.applySchedulers());
    }

    /**
     * No arguments. The payload is an OffLinePayDescBean.
     */
    @Override
    public Observable<BaseResCallBack<OffLinePayDescBean>> getOffLinePayDesc() {
        return RetrofitClient.getService(ApiService.class).getOffLinePayDesc().compose(RetrofitClient.applySchedulers());
    }

    /**
     * The payload is a boxed Integer, so it needs a null check before it is unboxed.
     */
    @Override
    public Observable<BaseResCallBack<Integer>> getSwitchOfflinePay(OfflinePayRequest good) {
        return RetrofitClient.getService(ApiService.class).getSwitchOfflinePay(good).compose(RetrofitClient.applySchedulers());
    }

    @Override
    public Observable<BaseResCallBack<RefundOrderTMSInfo>> requestRefundDeliveryInfo(Map<String, String> bean) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack> requestRefundDeliveryInfo(List<RefundOrderItemQ> bean) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack> deleteOrderById(String orderId) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<List<MarketInfoBean>>> getAdsFunctionMarketList(RequestMarketBean bean) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<List<MallItemDto>>> getAdvertiseMarketList() {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getCollectGoodsList(Map<String, Object> bean) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<List<FollowStore>>> getCollectStoreList(Map<String, Object> bean) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<HomeBaseAdvertBean>> getHomeBaseAdvertData(Map<String, Object> param) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getHomeMainMallCategoryGoods(Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getHomeMainMallGoods(Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<MainPageJumpModel>> getHomeMainPageJumpMode(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getHomeMainRecommendGoods(Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<HomeMainTableDto>> getHomeMainTableList(Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<BaseResCallBack<GoodsListBean>> getMallCateGoryDiscountGoods(Map<String, Object> params) {
        return null;
    }
}
