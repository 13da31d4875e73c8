/*
 * Declares the client's REST endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from each method's verb, path and parameter annotations. Every call returns an
 * RxJava Observable whose reply body is converted into a wrapper typed by its payload, mostly
 * BaseResCallBack and in places BaseNewResCallBack or ApiDataListResult. The interface keeps no
 * state: base URL, converter, call adapter and shared headers belong to the Retrofit instance that
 * creates it. Login, catalogue, several cart modes, orders, refunds, payment, wallet, live rooms,
 * messages and video endpoints sit side by side, and some paths are bound by more than one method.
 */
package com.calvelio.shop.net.api;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.common.CheckIsCommitOrderBean;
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
import com.calvelio.shop.ui.video.bean.VideoListBean;
import com.calvelio.shop.ui.video.bean.VideoStarBean;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;
import com.selsatra.common_ui.model.response.base.ApiDataListResult;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 发送验证码
     */
    @POST("/login/verification/{customerAccount}")
    Observable<BaseResCallBack> loginSendSMSCode(@Path("customerAccount") String customerAccount);

    /**
     * 验证码登录
     */
    @POST("/login/verification")
    Observable<BaseResCallBack<LoginUserBean>> smsCodeLogin(@Body SmsCodeLoginBody body);

    /**
     * 微信登录
     */
    @POST("/third/login/wechat/auth")
    Observable<BaseResCallBack<WeChatLoginUserBean>> weChatLogin(@Body RequestWechatLoginBean body);

    /**
     * 绑定手机号
     */
    @POST("/third/login/wechat/auth/bind")
    Observable<BaseResCallBack<LoginUserBean>> bindPhoneAndWechat(@Body RequestBindWechatBean body);

    /**
     * 一键登录
     */
    @POST("/oneKey/auth")
    Observable<BaseResCallBack<LoginUserBean>> oneKeyLogin(@Body OneKeyLoginBody body);

    /**
     * 绑定微信获取验证码
     */
    @GET("/third/login/bind/sendCode/{phone}/{id}")
    Observable<BaseResCallBack<SmsCodeBean>> getSmsCode2BindPhone(@Path("phone") String phone, @Path("id") String id);

    /**
     * 用户密码登录
     */
    @POST("/login")
    Observable<BaseResCallBack<LoginUserBean>> passwordLogin(@Body PasswordLoginBody body);

    /**
     * 用户注册
     */
    @POST("/register")
    Observable<BaseResCallBack<LoginUserBean>> regiest(@Body RegiestBean body);

    /**
     * 注册时获取短信验证码
     */
    @POST("/checkSmsByRegister")
    Observable<BaseResCallBack> regiestGetSMSCode(@Body RegiestGetSmsCodeBean body);

    /**
     * 忘记密码获取短信验证码
     */
    @POST("/checkSmsByForgot")
    Observable<BaseResCallBack> forgetGetSMSCode(@Body RegiestGetSmsCodeBean body);

    /**
     * 注销账号获取短信验证码
     */
    @POST("/checkSmsByCancellation")
    Observable<BaseResCallBack> removeGetSMSCode(@Body RegiestGetSmsCodeBean body);

    /**
     * 忘记密码输入验证码校验
     */
    @POST("/validateSmsByForgot")
    Observable<BaseResCallBack<String>> enterSmsCode(@Body RegiestBean body);

    /**
     * 用户或商家忘记密码重置(填写新密码一起)
     */
    @POST("/passwordByForgot")
    Observable<BaseResCallBack> editPwd(@Body ForgetPwdBean body);

    /**
     * 注销账号
     */
    @POST("/cancellation")
    Observable<BaseResCallBack<LoginUserBean>> unRegiest(@Body RegiestBean body);

    /**
     * 校验员工工号是否存在
     */
    @POST("/employeeJobNoExist")
    Observable<BaseResCallBack<JobExistsBean>> checkJob(@Body CheckJobBean body);

    /**
     * 上报友盟推送token
     */
    @POST("/umengConfig/addToken")
    Observable<BaseResCallBack<UMBean>> regiestUM(@Body RegiestUMBean body);

    /**
     * 系统基础配置
     */
    @GET("/system/baseConfig")
    Observable<BaseResCallBack<BaseConfigBean>> getBaseConfig();

    /**
     * App升级配置
     */
    @GET("/mobile-setting/get-app-upgrade-setting")
    Observable<BaseResCallBack<AppVersionBean>> getAppVersion();

    /**
     * App分享配置
     */
    @GET("/mobile-setting/get-app-share-setting")
    Observable<BaseResCallBack<AppShareBean>> getAppShareInfo();

    /**
     * 系统升级配置(是否可提交订单)
     */
    @POST("/system/upgradeConfig")
    Observable<BaseResCallBack<CheckIsCommitOrderBean>> checkIsCommitOrder();

    /**
     * 上传App版本信息
     */
    @POST("/customerLog/add")
    Observable<BaseResCallBack> upboladAppVersionInfo(@Body VerisonInfoBean body);

    /**
     * Sends RequestWmBean to /wm.gif as a POST body and declares the raw BaseResCallBack type, so
     * the converter is given no payload type and callers can rely only on the wrapper itself.
     * Retrofit throws IllegalArgumentException for a null body argument while building the
     * request, so passing null makes the Observable fail instead of sending an empty POST. Nothing
     * is sent until the Observable is subscribed, and each subscription issues a separate request,
     * so resubscribing or a retry operator posts the body again.
     */
    @POST("/wm.gif")
    Observable<BaseResCallBack> postwm(@Body RequestWmBean body);

    /**
     * Fetches delivery base info with a bodiless GET to /homedelivery/list. It yields the same
     * LogisticsBaseInfoBean as getNewLogisticsBaseInfo, which instead puts a store id and a
     * company type into the path; this variant passes neither value, so the two are separate
     * requests whose results are not merged. With the RxJava call adapter, a non-2xx reply reaches
     * onError as an HttpException rather than being emitted as a value.
     */
    @GET("/homedelivery/list")
    Observable<BaseResCallBack<LogisticsBaseInfoBean>> getLogisticsBaseInfo();

    /**
     * Loads the customer centre record with a GET to /customer/customerCenter that takes no
     * arguments, so every call requests the identical URL. Its payload type UserInfoBean differs
     * from getUserBaseInfo, which reads /customer/customerBase into UserBaseInfoBean, and from
     * queryUserPhone at /customer/customerMobile; the three are separate requests and none fills
     * the others' results. Nothing here caches the reply, so each subscription goes to the network
     * again.
     */
    @GET("/customer/customerCenter")
    Observable<BaseResCallBack<UserInfoBean>> getUserInfo();

    /**
     * 首页页面配置
     */
    @GET("/system/homeBaseConfig")
    Observable<BaseResCallBack<HomeConfigBean>> getHomeBaseConfig();

    /**
     * 首页导航坐标计算
     */
    @POST("/advertising/homepage")
    Observable<BaseResCallBack<HomeBaseAdvertBean>> getHomeBaseAdvertData(@Body Map<String, Object> params);

    /**
     * App主页快捷跳转入口
     */
    @POST("/homepage/mode")
    Observable<BaseResCallBack<MainPageJumpModel>> getHomeMainPageJumpMode(@Body HashMap<String,String> params);

    /**
     * 平台专区/商家信息/活动信息/热搜词
     */
    @POST("/homepage/listCat")
    Observable<BaseResCallBack<HomeMainTableDto>> getHomeMainTableList(@Body Map<String, String> params);

    /**
     * 首页-猜你喜欢按销量推荐商品
     */
    @POST("/homepage/goods/recommend")
    Observable<BaseResCallBack<GoodsListBean>> getHomeMainRecommendGoods(@Body Map<String, Object> params);

    /**
     * 首页商品
     */
    @POST("/homepage/goods/spu")
    Observable<BaseResCallBack<GoodsListBean>> getHomeMainMallGoods(@Body Map<String, Object> params);

    /**
     * 首页-根据分类获取推荐的所有商品
     */
    @POST("/homepage/goods/cat")
    Observable<BaseResCallBack<GoodsListBean>> getHomeMainMallCategoryGoods(@Body Map<String, Object> params);

    /**
     * 首页-活动商品
     */
    @POST("/homepage/goods/spu/activity")
    Observable<BaseResCallBack<GoodsListBean>> getMallCateGoryDiscountGoods(@Body Map<String, Object> params);

    /**
     * 首页-活动商品分类tab
     */
    @POST("/homepage/goods/spu/activity/tab")
    Observable<BaseResCallBack<CateGoryImgResult>> getMallCateGoryImage(@Body CateGoryImgReq body);

    /**
     * 首页-关注的商品
     */
    @POST("/homepage/followGoods")
    Observable<BaseResCallBack<GoodsListBean>> getCollectGoodsList(@Body Map<String, Object> params);

    /**
     * 首页-关注的店铺
     */
    @POST("/homepage/followStore")
    Observable<BaseResCallBack<List<FollowStore>>> getCollectStoreList(@Body Map<String, Object> params);

    /**
     * 商城头条
     */
    @GET("/home/page/advertising/headline")
    Observable<BaseResCallBack<List<HomeHeadLine>>> getHeadLine();

    /**
     * 原生页面 - 获取活动信息
     */
    @POST("/home/page/advertising/list-by-cache")
    Observable<BaseResCallBack<HomeNativeBean>> getHomeNativeActiveList(@Body TypeBean type);

    /**
     * 原生页面 - 获取子活动商品
     */
    @POST("/goods/spus/cache")
    Observable<BaseResCallBack<HomeNativeGoodsBean>> getHomeNativeChildList(@Body RequestSortGoodsBean body);

    /**
     * 原生页面 - 获取推荐商品
     */
    @POST("/goods/recommend/setting/get-setting")
    Observable<BaseResCallBack<HomeNativeGoodsBean>> getHomeNativeGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 超市专区商品列表
     */
    @POST("goods/skus/retail")
    Observable<BaseResCallBack<HomeSupermarketGoodsBean>> getHomeSupermarketGoodsList(@Body RequestLookGoodsActiveBean body);

    /**
     * 店铺活动列表
     */
    @POST("/platform-goods/advertising-store-list")
    Observable<BaseResCallBack<HomeNativeBean>> getAllActiveList(@Body Object body);

    /**
     * 供应商tab列表
     */
    @POST("/platform-goods/supplier-tab-list")
    Observable<BaseResCallBack<HomeTabBean>> getSupplierTabList(@Body RequestTabBean body);

    /**
     * 供应商详情
     */
    @GET("/platform-goods/supplier/get/{storeId}")
    Observable<BaseResCallBack<StoreDetailBean>> getStoreSupplierDetail(@Path("storeId") String storeId);

    /**
     * 店铺原生页面 - 获取推荐商品
     */
    @POST("/goods/recommend/setting/get-setting/for-store")
    Observable<BaseResCallBack<HomeNativeGoodsBean>> getStoreNativeGoodsList(@Body NewRequestSortGoodsBean body);

    /**
     * 店铺猜你喜欢
     */
    @POST("/goods/recommend/setting/guessLove/for-store")
    Observable<BaseResCallBack<RecommendGoodsBean>> getRecommendStoreGoodList(@Body RequestStoreBean body);

    /**
     * 启动页广告
     */
    @POST("/advertising/adActivity/queryActiveAct")
    Observable<BaseResCallBack<SplashAdsDto>> getSplashAds(@Body SplashReqQ reqQ);

    /**
     * 店铺原生页面 - 获取活动信息
     */
    @POST("/home/page/advertising/list-by-cache/for-store")
    Observable<BaseResCallBack<HomeNativeBean>> getStoreNativeActiveList(@Body TypeBean type);

    /**
     * 商品的详情底部图片
     */
    @POST("/positionPicture/list")
    Observable<BaseResCallBack<List<GoodsDetailBotImageBean>>> getGoodsDetailBotImage(@Body RequestGoodsDetailBotImageBean body);

    /**
     * 获取预设热搜词
     */
    @POST("/preset_search_terms/list")
    Observable<BaseResCallBack<PreHostSearchBean>> getPreHotSearch();

    /**
     * 本地获取控件级配置取值
     */
    @POST("/storeInfoSwitch/getValue")
    Observable<BaseResCallBack<ViewConfigValue>> getViewConfigValue();

    /**
     * 热门搜索词
     */
    @POST("/popular_search_terms/list")
    Observable<BaseResCallBack<HotSearchBean>> queryHotSearch();


    /**
     * 读取首页活动播报内容
     */
    @POST("/homeValueClerk/getValue")
    Observable<BaseResCallBack<HomeTipsValue>> getHomeTipsValue();

    /**
     * 首页装修页面版本
     */
    @GET("https://app-render.test.example/pageinfo-version/d2cStore/000000/weixin/index")
    Observable<FirstPageMagicVersionBean> getFirstPageVersion();

    /**
     * 新用户优惠券弹窗
     */
    @GET("/coupon-code/new-customer/popover")
    Observable<BaseResCallBack<CheckNewUserBean>> checkNewUserDialog();

    /**
     * 显示开关配置
     */
    @GET("/mobile/config/show")
    Observable<BaseResCallBack<ShowConfigInfoBean>> getSwitchShowConfig();

    /**
     * Reads the hideSupplierH5 config with a bodiless GET; the payload is declared as a boxed
     * Integer, which can be null, and auto-unboxing a null into an int throws
     * NullPointerException, so callers must null-check before comparing. getUnreadNoticeCount,
     * getStockUpCount and getSwitchOfflinePay declare the same Integer payload and share this null
     * case.
     */
    @GET("/config/hideSupplierH5")
    Observable<BaseResCallBack<Integer>> getShowStatus();

    /**
     * 敏感词
     */
    @POST("/customerWord/getAll")
    Observable<BaseResCallBack<SensitiveFilter>> getFilterWord();

    //==============分类=======================

    /**
     * 分类数据
     */
    @GET("/goods/allGoodsCates")
    Observable<BaseResCallBack<String>> getSortData();

    /**
     * 分类的商品列表（在这个方法可以拿到分类 分类品牌 的id  用它们去请求品牌列表和商品列表）
     */
    @POST("/goods/getGoodsByParentCateId")
    Observable<BaseResCallBack<SortGoodsBean>> getSortAllGoods(@Body RequestSortAllGoodsBean body);

    /**
     * 分类品牌列表
     */
    @GET("/goods/getBrandByCateId/{cateId}")
    Observable<BaseResCallBack<GoodsBrandBean>> getSortBrand(@Path("cateId") String cateId);

    /**
     * 分类品牌和门店的分类的对应的品牌列表
     */
    @POST("/goods/getBrandByStoreCateId/by-store")
    Observable<BaseResCallBack<GoodsBrandBean>> getBrandByStoreCateId(@Body RequestBrand body);

    /**
     * 分类获取商品列表（根据三级分类id 和品牌id去获取对应商品）
     */
    @POST("/goods/getGoodsByCateId")
    Observable<BaseResCallBack<ThreeCateBean>> getSortGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 分类下的营销商品
     */
    @POST("/goods/getGoodsMarketingByParentCateId")
    Observable<BaseResCallBack<List<CouponsGoodsBean>>> getCouponsGoodsList(@Body RequestSortAllGoodsBean body);

    /**
     * 三级分类商品列表
     */
    @POST("goods/brandSeqBySpus")
    Observable<BaseResCallBack<GoodsListBean>> getNewThreeGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 店铺三级分类商品列表
     */
    @POST("goods/brandSeqBySpus/for-store")
    Observable<BaseResCallBack<GoodsListBean>> getNewStoreThreeGoodsList(@Body NewRequestSortGoodsBean body);

    /**
     * 销量排行
     */
    @POST("/goods/getSalesRanking/top")
    Observable<BaseResCallBack<GoodsHotSortBean>> getGoodsHotSort(@Body RequestGoodsHotSortBean body);

    /**
     * 销量排行商品列表
     */
    @POST("/goods/getSalesRanking")
    Observable<BaseResCallBack<HotTopGoodsBean>> getGoodsHotTopList(@Body RequestGetGoodsHotTopBean body);

    /**
     * 首页搜索商品品牌、所有分类、历史搜索
     */
    @POST("/platform-goods/index-all-search")
    Observable<BaseResCallBack<AllSearchBean>> getIndexSearchAllList(@Body RequestIndexAll body);

    /**
     * 首页搜索商品
     */
    @POST("/platform-goods/indexAllSearchForGoods")
    Observable<BaseResCallBack<AllSearchBean>> getIndexSearchAllListForGoods(@Body RequestIndexAll body);

    /**
     * 搜索商品接口
     */
    @POST("/goods/spus")
    Observable<BaseResCallBack<GoodsListBean>> getSearchGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 首页猜搜 (大家都爱买)
     */
    @POST("/goods/recommend/setting/guessLove")
    Observable<BaseResCallBack<RecommendGoodsBean>> getRecommendGoodsList();

    /**
     * 店铺内搜索商品
     */
    @POST("goods/spus/for-store")
    Observable<BaseResCallBack<GoodsListBean>> getStortSearchGoodsList(@Body NewRequestSortGoodsBean body);

    // ===============分类==============

    //=================商品详情model===============

    /**
     * 最近搜索
     */
    @GET("/goods/history")
    Observable<BaseResCallBack<List<String>>> getUserSearchHistory();

    /**
     * 店铺内最近搜索
     */
    @GET("/goods/store/history/{id}")
    Observable<BaseResCallBack<List<String>>> getStoreUserSearchHistory(@Path("id") String id);

    /**
     * 添加最近搜索
     */
    @POST("/goods/history")
    Observable<BaseResCallBack> addUserSearchHistory(@Body AddSearchBean body);

    /**
     * 店铺内 搜索添加记录
     */
    @POST("/goods/store/history/{id}")
    Observable<BaseResCallBack> addStoreUserSearchHistory(@Path("id") String id,@Body AddSearchBean body);

    /**
     * 推荐搜索
     */
    @POST("/search_associational_word/like_associational_word")
    Observable<BaseResCallBack<VagueSearchBean>> vagueSearch(@Body RequestVagueSearchBean body);

    /**
     * 删除搜索记录
     */
    @DELETE("/goods/history")
    Observable<BaseResCallBack> deleteSearchHistory();

    /**
     * 店中店 删除搜索记录
     */
    @DELETE("/goods/store/history/{id}")
    Observable<BaseResCallBack> deleteStoreSearchHistory(@Path("id") String id);

    /**
     * 商品详情
     */
    @GET("/goods/devanning/spu/{skuId}")
    Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetail(@Path("skuId") String skuId);

    /**
     * 商品详情 拆箱
     */
    @GET("/bulk/goods/bulk/spu/{skuId}")
    Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetailForDevanning(@Path("skuId") String skuId);

    /**
     * 商品详情 超市专区
     */
    @GET("/goods/spu/retail/{skuId}")
    Observable<BaseResCallBack<GoodsDetailBean>> getGoodsDetailForSupermarket(@Path("skuId") String spuId,
                                                                              @Query("wareId") String wareId,
                                                                              @Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 关注店铺
     */
    @POST("/store/addStoreCustomerFollow")
    Observable<BaseResCallBack> addCustomerFollow(@Body RequestFollowBean body);

    /**
     * 判断是否关注店铺
     */
    @POST("/store/followStatus")
    Observable<BaseResCallBack<Boolean>> getFollowStatus(@Body RequestFollowBean body);

    /**
     * 获取关注店铺列表
     */
    @POST("/store/storeFollows")
    Observable<BaseResCallBack<GetFollowListBean>> getStoreFollowsList(@Body RequestFollowListBean body);

    /**
     * 删除用户关注店铺
     */
    @POST("/store/deleteStoreCustomerFollow")
    Observable<BaseResCallBack> deleteCustomerFollow(@Body RequestDeleteFollowBean body);

    /**
     * 点击领取
     */
    @POST("/coupon-code/fetch-coupon")
    Observable<BaseResCallBack> getCoupon(@Body RequestGetCouponBean body);

    /**
     * 领取优惠券 查看全部
     */
    @POST("/coupon-info/goods-list/forApp")
    Observable<BaseResCallBack<CouponsBean>> loginInQueryCoupon(@Body QueryCouponBean body);

    /**
     * 领取优惠券 查看全部（新）
     */
    @POST("/coupon-info/center")
    Observable<BaseResCallBack<CouponsCenterBean>> getCoupomsCenter_Coupon(@Body RequestCouponsCenterBean body);

    /**
     * 领取优惠券 查看全部（新跟店）
     */
    @POST("/coupon-info/centerNew")
    Observable<BaseResCallBack<StoreCouponsCenterBean>> getNewCoupomsCenter(@Body RequestCouponsCenterBean body);

    /**
     * 领取购物车优惠券
     */
    @POST("/coupon-info/centerByStores")
    Observable<BaseResCallBack<CouponsCenterBean>> getShopCarStoresCoupons(@Body GetStoresCouponsParams body);

    /**
     * 领取购物车优惠券 新
     */
    @POST("/coupon-info/centerByStoresNew")
    Observable<BaseResCallBack<NewStoreConponsCenterBean>> getNewShopCarStoresCoupons(@Body GetStoresCouponsParams body);

    /**
     * 获取优惠券分类
     */
    @GET("/coupon-cate/list")
    Observable<BaseResCallBack<List<CouponSortBean>>> queryCouponSortList();

    /**
     * 获得用户的优惠券列表
     */
    @POST("/coupon-code/my-coupon")
    Observable<BaseResCallBack<ConponsDataBean>> getUserConpons(@Body RequestConponsDataBean body);

    /**
     * 新获得用户的优惠券列表
     */
    @POST("/coupon-code/my-coupon-new")
    Observable<BaseResCallBack<StoreConponsBean>> getUserStoreConpons(@Body RequestConponsDataBean body);

    /**
     * 长期未下单发放的优惠券
     */
    @POST("/coupon-code/sendCoupon/longNotOrder")
    Observable<BaseResCallBack<List<SendCouponsBean>>> getSendCoupons();

    /**
     * 提交订单可用优惠券计算接口
     */
    @POST("/coupon-code/checkout-coupons")
    Observable<BaseResCallBack<CouponsSelectedBean>> couponsSelectedComputerOrderMoney(@Body RequestCouponsSelectedBean body);

    /**
     * 优惠券立即使用查询商品
     */
    @POST("coupon-info/coupon-goods")
    Observable<BaseResCallBack<CouponsNowPlayBean>> couponsNowPlay(@Body RequestCouponsNowPlayBean body);

    /**
     * 优惠券活动详情
     */
    @GET("/coupon-activity/{id}")
    Observable<BaseResCallBack<CouponActiveDetailInfoBean>> getCouponActiveDetailInfo(@Path("id") String id);

    /**
     * 查询下单赠送优惠券
     */
    @POST("/trade/confirm/check/send/coupon")
    Observable<BaseResCallBack<QueryOrderCouponBean>> getOrderCouponData(@Body RequestCommitGoodsBean body);

    // =================优惠券=========================

    // 购物车
    //=====================================

    /**
     * 查询购物车数量
     */
    @POST("/shop/calShopCartAndPurchaseNum")
    Observable<BaseResCallBack<ShopCarGoodsCountBean>> getShopCarGoodsCount();

    /**
     * 取消订单
     */
    @GET("/trade/cancel/{tid}")
    Observable<BaseResCallBack> cancelOrder(@Path("tid") String tid);

    /**
     * 加入购物车
     */
    @POST("/site/batchAdd")
    Observable<BaseResCallBack> goodsDetail_AddGoods2ShopCar(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 加入购物车 超市专区
     */
    @POST("/retail/shop/batchSaveAndCache")
    Observable<BaseResCallBack> moreShopEnjoyShopCarForSupermarket(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 立即购买
     */
    @POST("/trade/devanning-buy")
    Observable<BaseResCallBack> immediateBuy(@Body RequestNowBuyBean body);

    /**
     * 获取购物车商品列表
     */
    @POST("/site/view/purchases")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsList(@Body RequestShopcarDataBean body);

    /**
     * 获取购物车商品列表 -- 拆箱
     */
    @POST("/shop/devanning/view/shopCarts")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsListForShopcar(@Body RequestShopcarDataBean body);

    /**
     * 获取购物车商品列表 -- 超市专区
     */
    @POST("/retail/shop/view/shopCarts")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsListForSupermarket(@Body RequestShopcarDataBean body);

    /**
     * 修改购物车商品购买数量
     */
    @PUT("/site/purchaseList")
    Observable<BaseResCallBack> changeGoodsCount(@Body ChangeGoodsCountBean body);

    /**
     * 修改购物车商品购买数量
     */
    @PUT("/shop/shopCartList")
    Observable<BaseResCallBack> changeGoodsCount2(@Body ChangeGoodsCountBean body);

    /**
     * 修改购物车商品购买数量 -- 超市专区
     */
    @PUT("/retail/shop/shopCartList")
    Observable<BaseResCallBack> changeGoodsCountForSupermarket(@Body ChangeGoodsCountBean body);

    /**
     * 把商品移入我的关注
     */
    @PUT("/site/addFollow")
    Observable<BaseResCallBack> shopcarGoods2Follow(@Body Delete_Goods2ShopCarBean body);

    /**
     * 获取购物车商品营销活动
     */
    @POST("/site/store/marketing")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActive(@Body AginGetShopcarGoodsActiveBean body);

    /**
     * 获取购物车商品营销活动 -- 拆箱
     */
    @POST("/shop/devanning/store/marketing")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActiveForShopCar(@Body AginGetShopcarGoodsActiveBean body);

    /**
     * 获取购物车商品营销活动 -- 超市专区
     */

    @POST("/retail/shop/store/marketing")
    Observable<BaseResCallBack<ShopcarDataBean>> getShopcarGoodsActiveForShopCarToSupermarket(@Body AginGetShopcarGoodsActiveBean body);

    /**
     * 删除购物车商品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/site/purchase")
    Observable<BaseResCallBack> deleteGoods2ShopcarActive(@Body Delete_Goods2ShopCarBean body);

    /**
     * 从购物车删除失效商品
     */
    @DELETE("/site/clearLoseGoods")
    Observable<BaseResCallBack> delNoHaveGoods();

    /**
     * 从购物车删除商品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/bulk/shopscart/deleteCartGoods")
    Observable<BaseResCallBack> deleteGoodsForDevanning(@Body Delete_Goods2ShopCarBean body);

    /**
     * 订单立即购买使用优惠券时校验
     */
    @PUT("/trade/checkGoods")
    Observable<BaseResCallBack> checkGoods(@Body RequestCheckGoodsBean body);

    /**
     * 商品营销活动查看
     */
    @POST("/goods/skus")
    Observable<BaseResCallBack<LookGoodsActiveBean>> goodsActiveLook(@Body RequestLookGoodsActiveBean body);

    /**
     * 换购加入购物车
     */
    @POST("/shop/devanning/newbatchAdd")
    Observable<BaseResCallBack> moreShopEnjoyShopCar(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 营销营销商品加入购物车
     */
    @PUT("/site/purchase")
    Observable<BaseResCallBack> goods2ShopcarActive(@Body FollowGoods2ShopCarBean body);

    /**
     * 查看营销活动时加入购物车
     */
    @POST("/site/purchase")
    Observable<BaseResCallBack> goods2Shopcar_LookActive(@Body FollowGoods2ShopCarBean body);

    /**
     * 批量加入购物车
     */
    @POST("/shop/devanning/batchAdd")
    Observable<BaseResCallBack> devanningShopEnjoyShopCar(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 套装购买
     */
    @POST("/trade/suit-buy")
    Observable<BaseResCallBack> goPayPackageOrder(@Body RequestGoPayPackageOrderBean body);

    /**
     * 套装商品列表
     */
    @POST("/marketing/page/suit-to-buy")
    Observable<BaseResCallBack<PackageGoodsListBean>> getPackageGoodsList(@Body NoParamsRequestBean bean);

    /**
     * 赠品信息
     */
    @GET("gift/{marketingId}")
    Observable<BaseResCallBack<GiftBean>> getGiftInfo(@Path("marketingId") String marketingId);

    /**
     * 营销活动详情
     */
    @GET("/marketing/{marketingId}")
    Observable<BaseResCallBack<MaretingDetailInfo>> getMarketingDetailInfo(@Path("marketingId") String marketingId);

    /**
     * 鲸币活动详情
     */
    @GET("/coinActivity/{coinActivityId}")
    Observable<BaseResCallBack<MaretingDetailInfo>> getcoinActivityDetailInfo(@Path("coinActivityId") String coinActivityId);

    /**
     * 营销活动价格计算
     */
    @GET("/shop/{marketingId}/calcMarketingByMarketingId")
    Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfo(@Path("marketingId") String marketingId);

    /**
     * 营销活动价格计算 - 囤货
     */
    @GET("/newpiletradeshop/{marketingId}/calcMarketingByMarketingId ")
    Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForShopCar(@Path("marketingId") String marketingId);

    /**
     * 优惠券活动价格计算
     */
    @GET("/shop/{activityId}/calcCouponActivityByActivityId")
    Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForShopCarForCoupon(@Path("activityId") String activityId);

    /**
     * 鲸币活动价格计算
     */
    @GET("shop/{coinActivityId}/calcCoinActivityByActivityId ")
    Observable<BaseResCallBack<GoodsPriceDetailInfoBean>> getGoodsPriceInfoForWhaleCoin(@Path("coinActivityId") String coinActivityId);

    /**
     * 单个商品最优营销活动
     */
    @POST("/marketing/optimalMarketingSingleGoods")
    Observable<BaseResCallBack<MarketingSingleGoodsResponse>> optimalMarketingSingleGoods(@Body MarketingSingleGoodsRequest body);

    /**
     * 批量商品最优营销活动
     */
    @POST("/marketing/optimalMarketingGoodsBatch")
    Observable<BaseResCallBack<List<MarketingSingleGoodsResponse>>> optimalMarketingGoodsBatch(@Body MarketingBatchGoodsRequest body);

    /**
     * 查询囤货商品库存
     */
    @POST("goods/findGoodsInfoStockForPile")
    Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock(@Body RequestGoodsStockBean body);

    /**
     * 查询商品库存
     */
    @POST("/goods/findGoodsInfoStock")
    Observable<BaseResCallBack<GoodsStockBena>> queryGoodsStock2(@Body RequestGoodsStockBean body);

    /**
     * 查询套装商品
     */
    @POST("/shop/querySuitGoodsByPurchase")
    Observable<BaseResCallBack<GoodsStockBena>> checkPackageGoods(@Body RequestGoodsStockBean body);

    /**
     * 缺货登记
     */
    @POST("/stockout/save")
    Observable<BaseResCallBack<StockoutSaveBean>> stockoutSave(@Body RequestStockoutSaveBean body);

    /**
     * 缺货登记校验
     */
    @POST("/stockout/verifyByGoodInfoIdDetail")
    Observable<BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean>> stockoutVerifyByGoodInfoIdDetail(@Body RequestStockoutVerifyByGoodInfoIdDetailBean body);

    // =============================

    // 我的活动
    //==================================

    /**
     * 直播间发送福袋
     */
    @POST("/liveStream/sendBag")
    Observable<BaseResCallBack> sendLuckBag(@Body RequestEnjoyLuckBagBean body);

    /**
     * 获取直播列表 分页获取
     */
    @POST("/liveStream/getRoomList")
    Observable<BaseResCallBack<LiveListBean>> getLiveList(@Body NoParamsRequestBean bean);

    // =============================

    // 我的
    //==========================

    /**
     * 获取我的页面各种状态订单数量
     */
    @GET("/trade/todo")
    Observable<BaseResCallBack<GetUserOrderStatusCount>> getUserOrderStatusCount();

    /**
     * 修改用户基础信息
     */
    @PUT("/customer/customerBase")
    Observable<BaseResCallBack> editUserBaseInfo(@Body RequestEditUserBaseInfoBean request);

    /**
     * 获取用户基础信息
     */
    @GET("/customer/customerBase")
    Observable<BaseResCallBack<UserBaseInfoBean>> getUserBaseInfo();

    /**
     * 获取用户基础信息，手机，微信,邮箱
     */
    @GET("/customer/customerMobile")
    Observable<BaseResCallBack<QueryUserPhoneBean>> queryUserPhone();

    /**
     * 校验支付密码
     */
    @POST("/isPayPwdValid")
    Observable<BaseResCallBack> isPayPwdValid(@Body CommonBean body);

    /**
     * 忘记支付密码重置
     */
    @POST("/payPasswordByForgot")
    Observable<BaseResCallBack> commitPayPwd(@Body CommitPayPwdBean body);

    /**
     * 首次设置支付密码（获取验证码）
     */
    @POST("/balancePayPassword")
    Observable<BaseResCallBack> setPayPwdSmsCode(@Body SetPayPwdBean body);

    /**
     * 首次设置支付密码（验证验证码）
     */
    @POST("/validatePayPassword")
    Observable<BaseResCallBack<String>> setPayPwdSmsCodeNext(@Body RegiestBean body);

    /**
     * 获取隐私设置
     */
    @POST("/customer/personalSetting/get")
    Observable<BaseResCallBack<PrivacyBeanResult>> getPrivacy(@Body PrivacyBeanReq body);

    /**
     * 保存隐私设置
     */
    @POST("/customer/personalSetting/save")
    Observable<BaseResCallBack> savePrivacy(@Body PrivacyBeanReq body);

    /**
     * 根据手机号查询是否企业用户
     */
    @GET("/customer/queryBuyerByPhone/{phone}")
    Observable<BaseResCallBack<CheckUserIsCompany>> checkUserIsCompany(@Path("phone") String phone);

    /**
     * 邀请规则
     */
    @GET("/invitation/getConfig")
    Observable<BaseResCallBack<InvitationRulesBean>> getInvitationRules();

    /**
     * 邀请数据
     */
    @GET("/customer/queryPurchaseCount/{employeeId}")
    Observable<BaseResCallBack<AppInviteDataBean>> getInviteDataInfo(@Path("employeeId") String employeeId);

    /**
     * 合同签署状态
     */
    @POST("/contract-h5/contractStatus")
    Observable<BaseResCallBack<ContractStatusEntity>> contractStatus();

    /**
     * 合同教程视频
     */
    @GET("/videoTutorials/default/data")
    Observable<BaseResCallBack<ContractVideoBean>> contractVideo();

    // =========================

    //我的关注
    //================================

    /**
     * 查看用户关注的商品/店铺/优惠券数量
     */
    @GET("/customer/followGoodsAndStoreAndCouponCount")
    Observable<BaseResCallBack<GetUserGoodsFollowBean>> getUserGoodsFollowCount();

    /**
     * 查询关注的商品
     */
    @POST("goods/goodsFollows")
    Observable<BaseResCallBack<UserFollowGoodsBean>> getUserGoodsFollow(@Body NoParamsRequestBean bean);

    /**
     * 查询商品是否被关注
     */
    @POST("goods/goodsFollows")
    Observable<BaseResCallBack<UserFollowGoodsBean>> checkGoodsFollow(@Body GoodsCheckFollowBean bean);

    /**
     * 关注商品
     */
    @POST("goods/goodsFollow")
    Observable<BaseResCallBack> addGoodsFollow(@Body GoodsCheckFollowBean bean);

    /**
     * 取消关注商品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "goods/goodsFollow")
    Observable<BaseResCallBack> cancelGoodsFollow(@Body DelectedFollowGoodsBean bean);

    /**
     * 取消关注商品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "goods/goodsFollow")
    Observable<BaseResCallBack> delGoodsFollow(@Body DelectedFollowGoodsBean bean);

    /**
     * 查询商品关注状态
     */
    @POST("/goods/goodsFollowStatus")
    Observable<BaseResCallBack<FollowStatusBean>> getGoodsFollowStatus(@Body RequestFollowBean bean);

    /**
     * 上传IM日志
     */
    @POST("/tencentImLog/add")
    Observable<BaseResCallBack> tencentImLog(@Body ImLogReq bean);

    /**
     * 获取IM用户签名配置
     */
    @POST("/imOnlineService/getUserSign")
    Observable<BaseResCallBack<ImConfigBean>> getImUserConfig();

    //==========================

    // 用户基本信息
    //====================

    /**
     * 获取用户的地址列表
     */
    @GET("/customer/addressList")
    Observable<BaseResCallBack<List<GetAddressBean>>> getAllAddress();

    /**
     * 设置默认地址
     */
    @POST("/customer/defaultAddress/{deliveryAddressId}")
    Observable<BaseResCallBack> setDefaultAddress(@Path("deliveryAddressId") String deliveryAddressId);

    /**
     * 删除地址
     */
    @DELETE("/customer/addressInfo/{addressId}")
    Observable<BaseResCallBack> deleteldAddress(@Path("addressId") String deliveryAddressId);

    /**
     * 新增地址
     */
    @POST("/customer/address")
    Observable<BaseResCallBack> saveAddress(@Body RequestSaveAddressBean body);

    /**
     * 编辑（修改）地址
     */
    @PUT("/customer/addressInfo")
    Observable<BaseResCallBack> editAddress(@Body RequestSaveAddressBean body);

    /**
     * 根据编码查询省市区街道名称
     */
    @POST("/customer/queryByCode")
    Observable<BaseResCallBack<List<FourAddressBean>>> queryAddressFourName(@Body RequestAddressFourNameBean body);

    /**
     * 用户的全部订单
     */
    @POST("/trade/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserOrder(@Body RequestUserOrderBean body);

    /**
     * 提交订单
     */
    @POST("/trade/commitDevanning-all")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrderAll(@Body RequestCommitOrderBean body);

    /**
     * 获取合并订单信息
     */
    @POST("/trade/tids")
    Observable<BaseResCallBack<List<MergeOrderInfoBean>>> getMergeOrderInfo(@Body RequestMergeOrderBean body);

    /**
     * 确认收货
     */
    @GET("/trade/receive/{tid}")
    Observable<BaseResCallBack> confirmGoods(@Path("tid") String tid);

    /**
     * 订单去支付信息
     */
    @GET("/trade/show/{tid}")
    Observable<BaseResCallBack<CommitOrderBean>> oderListForGOPay(@Path("tid") String tid);

    /**
     * 校验配送到家
     */
    @POST("/trade/checkHomeFlag")
    Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlag(@Body RequestCheckHomeFlagBean body);

    /**
     * 已评价列表
     */
    @POST("goodsEvaluate/page")
    Observable<BaseResCallBack<EstimateEndBean>> getEstimateEnd(@Body NoParamsRequestBean bean);

    /**
     * 待评价商品列表
     */
    @POST("/goodsTobeEvaluate/pageGoodsTobeEvaluate")
    Observable<BaseResCallBack<WaitEstimateBean>> getWaitEstimate(@Body NoParamsRequestBean bean);

    /**
     * 待评价店铺服务列表
     */
    @POST("/storeTobeEvaluate/pageStoreTobeEvaluate")
    Observable<BaseResCallBack<ServiceEstimateBean>> getServiceEstimate(@Body NoParamsRequestBean bean);

    /**
     * 提交评价
     */
    @POST("/goodsEvaluate/add")
    Observable<BaseResCallBack> commitEstimate(@Body RequestAddOrderEstimate body);

    /**
     * 店铺评价
     */
    @POST("/dbjmall/customer/mobile/evaluate/storeEvaluate")
    Observable<BaseNewResCallBack> evaluate(@Body EvaluateBean body);

    /**
     * 查询店铺评价状态
     */
    @POST("/dbjmall/customer/mobile/store/followStatus")
    Observable<BaseNewResCallBack<EvaluateResultBean>> queryEvaluate(@Body EvaluateReqBean body);

    // ======================


    // 退货
    //===============================

    /**
     * 申请退货 获取商品信息
     */
    @GET("/return/devanning/trade/{tid}")
    Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getRefundGoodsInfo(@Path("tid") String tid);

    /**
     * 查看订单的详情页面
     */
    @GET("/trade/{tid}")
    Observable<BaseResCallBack<OrderDetailBean>> getOrderDetail(@Path("tid") String tid);

    /**
     * 确认购买 商品保存
     */
    @PUT("/trade/confirm")
    Observable<BaseResCallBack> commitShopcarGoods(@Body RequestCommitGoodsBean body);

    /**
     * 确认购买 全部商品保存
     */
    @PUT("/trade/devanning-confirm-all")
    Observable<BaseResCallBack> commitShopcarGoodsAll(@Body RequestCommitGoodsBean body);

    /**
     * 新无货申请退款
     */
    @POST("/return/v2/create")
    Observable<BaseResCallBack<String>> createReturnOrder(@Body CreateRefundInfo body);

    /**
     * 新形式无货申请退款 商品信息
     */
    @POST("/return/batch/add")
    Observable<BaseResCallBack> requestRefundDeliveryInfo(@Body List<RefundOrderItemQ> bean);

    /**
     * 新形式无货申请退款，物流信息
     */
    @POST("/return/batch/logistics/info")
    Observable<BaseResCallBack<RefundOrderTMSInfo>> requestRefundDeliveryInfo(@Body Map<String, String> bean);

    /**
     * 申请退货 退货金额
     */
    @POST("return/add")
    Observable<BaseResCallBack<String>> addRefundOrderForHaveGoods(@Body AddRefundBean body);

    /**
     * 申请退款
     */
    @POST("/return/addRefund")
    Observable<BaseResCallBack<String>> addRefundOrder(@Body AddRefundBean body);

    /**
     * Posts the same AddRefundBean used by addRefundOrder (/return/addRefund) and
     * addRefundOrderForHaveGoods (return/add) but to the /newPileRetunOrder family, where
     * getStockUpRefundGoodsInfo and getStockUpReturnOrderDetail also live; all three refund posts
     * return a String payload. The leading slash resolves it from the base URL's root, whereas
     * getQuitOrderForStockUp writes "newPileRetunOrder/page" without one and is resolved relative
     * to the base URL's path. Each subscription posts the body again, so a retry can submit a
     * second refund request.
     */
    @POST("/newPileRetunOrder/addRefundNewPile")
    Observable<BaseResCallBack<String>> addStockUpRefundOrder(@Body AddRefundBean body);

    /**
     * 确认购买 商品保存 囤货
     */
    @PUT("pileTrade/confirm")
    Observable<BaseResCallBack> commitShopcarGoodsForStockUp(@Body RequestCommitGoodsBean body);

    /**
     * 确认取货 营销活动商品保存
     */
    @PUT("/trade/takeGoodConfirm")
    Observable<BaseResCallBack> commitShopcarGoodsForGetGoods(@Body RequestCommitGoodsBean body);

    /**
     * 获取退货订单列表
     */
    @POST("return/page")
    Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrder(@Body RequestQuitOrderBean body);

    /**
     * 获取囤货退货订单列表
     */
    @POST("newPileRetunOrder/page")
    Observable<BaseResCallBack<UserQuitOrderBean>> getQuitOrderForStockUp(@Body RequestQuitOrderBean requestQuitOrderBean);

    /**
     * 删除退货订单
     */
    @DELETE("/return/{rid}")
    Observable<BaseResCallBack<ReturnOrderDetailBean>> getReturnOrderDetail(@Path("rid") String rid);

    /**
     * 删除退货单
     */
    @DELETE("/return/v2/delete/{rid}")
    Observable<BaseResCallBack> delReturnOder(@Path("rid") String rid);


    /**
     * 撤销退货单
     */
    @POST("/return/cancel/{rid}")
    Observable<BaseResCallBack> cancelReturnOrder(@Path("rid") String rid, @Query("reason") String reason);

    /**
     * 撤销退货单
     */
    @POST("/return/pile/cancel/{rid}")
    Observable<BaseResCallBack<Object>> cancelReturnOrderForStockUp(@Path("rid") String rid, @Query("reason") String reason);

    /**
     * 确认退货物流信息
     */
    @POST("/return/deliver/{rid}")
    Observable<BaseResCallBack> commitQuitOrderInfo(@Path("rid") String rid, @Body CommitQuitOrderInfoBean bean);

    /**
     * 获取退货单物流信息
     */
    @GET("/return/returnLogistics/{rid}")
    Observable<BaseResCallBack<ReturnLogisiticInfoBean>> getReturnLogisticInfoDetail(@Path("rid") String rid);

    /**
     * 获取退货单金额信息
     */
    @GET("/return/refundOrder/{rid}")
    Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetail(@Path("rid") String rid);

    /**
     * 获取退货单金额信息 囤货
     */
    @GET("/return/pile/refundOrder/{rid}")
    Observable<BaseResCallBack<ReturnMoneyInfoBean>> getReturnMoneyInfoDetailForStockUp(@Path("rid") String rid);

    /**
     * 获取退货单物流信息(运单号)
     */
    @GET("/return/findTransfer")
    Observable<BaseResCallBack<QuitGoodsInfoBean>> getQuitGoodsInfo();

    /**
     * 获取退货单物流公司列表
     */
    @GET("/boss/expressCompany")
    Observable<BaseResCallBack<List<QuitOrderLogisticCompanyBean>>> getQuitOrderLogisticCompany();

    /**
     * 获取退货方式
     */
    @GET("/return/ways")
    Observable<BaseResCallBack<List<Map<String, String>>>> getQuitGoodsMode();

    /**
     * 获取去退货单原因
     */
    @GET("/return/reasons")
    Observable<BaseResCallBack<List<Map<String, String>>>> getQuitReason();

    /**
     * 获取囤货退货单原因
     */
    @GET("/return/pile/reasons")
    Observable<BaseResCallBack<List<Map<String, String>>>> getStockUpQuitReason();

    /**
     * 获取囤货申请退货 获取商品信息
     */
    @GET("/newPileRetunOrder/trade/{tid}")
    Observable<BaseResCallBack<ApplyRefundGoodsInfoBean>> getStockUpRefundGoodsInfo(@Path("tid") String tid);

    /**
     * 获取囤货退货单详情
     */
    @GET("/newPileRetunOrder/mobile/{rid}")
    Observable<BaseResCallBack<ReturnOrderDetailBean>> getStockUpReturnOrderDetail(@Path("rid") String rid);

    /**
     * 查询退货物流信息
     */
    @POST("/return/v2/logistics/info")
    Observable<BaseResCallBack<ReturnLogistic>> queryLogisticById(@Body ReturnLogisticReq body);

    /**
     * 新 退货信息申请 保存退货单物流信息
     */
    @POST("/return/transfer")
    Observable<BaseResCallBack> newQuitOrderInfo(@Body RequestNewQuitOrderInfoBean body);

    /**
     * 从购物车删除商品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/shop/devanning/newshopCart")
    Observable<BaseResCallBack> deleteGoodsForShopCar(@Body Delete_Goods2ShopCarBean body);

    /**
     * 从购物车删除商品 囤货
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/newpiletradeshop/devanning/newshopCart")
    Observable<BaseResCallBack> deleteGoodsForShopCarForStock(@Body Delete_Goods2ShopCarBean body);

    /**
     * 从购物车删除商品 超市专区
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/retail/shop/newShopCart")
    Observable<BaseResCallBack> deleteGoodsForShopCarToSupermarket(@Body Delete_Goods2ShopCarBean body);

    /**
     * 换购加入购物车
     */
    @POST("/shop/devanning/newshopCart")
    Observable<BaseResCallBack> singleEnjoyShopCarForPOST(@Body FollowGoods2ShopCarBean body);

    /**
     * 换购加入购物车
     */
    @POST("/retail/shop/newShopCart")
    Observable<BaseResCallBack> singleEnjoyShopCarForPOSTToSupermarket(@Body FollowGoods2ShopCarBean body);

    /**
     * 换购加入购物车
     */
    @PUT("/shop/devanning/newshopCart")
    Observable<BaseResCallBack<ShopCarGoodsCountBean>> singleEnjoyShopCarForPUT(@Body FollowGoods2ShopCarBean body);

    /**
     * 换购加入购物车 超市专区
     */
    @PUT("/retail/shop/newShopCart")
    Observable<BaseResCallBack> singleEnjoyShopCarForPUTToSupermarket(@Body FollowGoods2ShopCarBean body);

    /**
     * 加入囤货购物车
     */
    @POST("/newpiletradeshop/devanning/newshopCart")
    Observable<BaseResCallBack> singleEnjoyStockForPOST(@Body FollowGoods2ShopCarBean body);

    /**
     * 修改囤货购物车商品
     */
    @PUT("/newpiletradeshop/devanning/newshopCart")
    Observable<BaseResCallBack> singleEnjoyStockForPUT(@Body FollowGoods2ShopCarBean body);

    /**
     * 加入拆箱购物车
     */
    @POST("/bulk/shopscart/devanning/newshopCart")
    Observable<BaseResCallBack> singleEnjoyDevanningForPOST(@Body FollowGoods2ShopCarBean body);

    /**
     * 修改拆箱购物车商品
     */
    @PUT("/bulk/shopscart/updateCartGoods")
    Observable<BaseResCallBack> singleEnjoyDevanningForPUT(@Body FollowGoods2ShopCarBean body);

    /**
     * 查询购物车商品营销活动
     */
    @POST("/shop/getMarketingByGoodsInfoids")
    Observable<BaseResCallBack<RequestShopCarMarketsResponse>> getMarketingByGoodsInfoIds(@Body RequestShopCarMarketsParams body);

    /**
     * 查询购物车商品营销活动 --囤货
     */
    @POST("/newpiletradeshop/getMarketingByGoodsInfoids")
    Observable<BaseResCallBack<RequestShopCarMarketsResponse>> getMarketingByGoodsInfoIdsForStock(@Body RequestShopCarMarketsParams body);

    /**
     * 获取购物车数据
     */
    @POST("/shop/devanning/view/shopCartsAndCache")
    Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarList(@Body RequestShopcarDataBean body);

    /**
     * 获取囤货购物车数据
     */
    @POST("/newpiletradeshop/devanning/view/shopCartsAndCache")
    Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarListForStock(@Body RequestShopcarDataBean body);

    /**
     * 新版囤货购物车
     */
    @POST("/newpiletradeshop/devanning/view/shopCartsAndCacheNew")
    Observable<BaseResCallBack<TabShopCarCombineResponse>> getNewTabShopCarListForStock(@Body RequestShopcarDataBean body);

    /**
     * 新版购物车
     */
    @POST("/shopCartAll/view/shopCartsNotStore")
    Observable<BaseResCallBack<TabShopCarCombineResponse>> getCombineShopCarData(@Body RequestShopcarDataBean body);

    /**
     * 购物车结算快照
     */
    @PUT("/shopCartAll/confirmAllByShopCarts")
    Observable<BaseResCallBack> refreshSnapshot(@Body RequestShopcarDataBean body);

    /**
     * 获取购物车数据 超市专区
     */
    @POST("/retail/shop/view/shopCartsAndCache")
    Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarBrokenLotList(@Body RequestShopcarDataBean body);

   /**
     * 获取购物车清仓数据
     */
    @POST("/bulk/shopscart/queryCart")
    Observable<BaseResCallBack<TabShopCarResponse>> getTabShopCarListForDevanning(@Body RequestShopcarDataBean body);

    /**
     * 更新购物车选中状态
     */
    @POST("/shop/devanning/shopCar/updateCheckStaues")
    Observable<BaseResCallBack<String>> updateTabShopCarCheckStatus(@Body RequestShopCarCheckStatusParams body);

    /**
     * 更新购物车选中状态 囤货
     */
    @POST("/newpiletradeshop/devanning/shopCar/updateCheckStaues")
    Observable<BaseResCallBack<String>> updateTabShopCarCheckStatusForStock(@Body RequestShopCarCheckStatusParams body);

    /**
     * 更新购物车选中状态 超市专区
     */
    @POST("/retail/shop/checkedRetailCartGoods")
    Observable<BaseResCallBack<String>> updateTabShopCarBrokenLotCheckStatus(@Body RequestShopCarBrokenLotCheckStatusParams body);

    /**
     * 更新购物车选中状态
     */
    @POST("/bulk/shopscart/checkedCartGoods")
    Observable<BaseResCallBack<String>> updateTabShopCarDevanningCheckStatus(@Body RequestShopCarDevanningCheckStatusParams body);

    /**
     * 重置预下单订单
     */
    @POST("/trade/edit-warehouse-all")
    Observable<BaseResCallBack> resetCreatorOrder(@Body RequestResetCreatorOrderBean body);

    /**
     * 提交订单
     */
    @POST("/trade/commitDevanning-all")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrder(@Body RequestCommitOrderBean body);

    /**
     * 查询订单结算信息
     */
    @GET("/trade/devanning/purchase")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo(@Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 查询超市订单结算信息
     */
    @GET("/trade/devanning/retail/purchaseNotStore")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderAllGoodsInfo(@Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 囤货 查询订单结算信息
     */
    @GET("/newPileTrade/getPurchaseItemsNewPile")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderAllGoodsInfoFormStock(@Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 囤货提货 查询订单结算信息
     */
    @GET("/newPileTrade/getPurchaseItemsNewPilePick")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getGoodsOrderGoodsInfo(@Query("wareId") String wareId,
                                                                                          @Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 囤货提货 校验配送到家
     */
    @POST("/newPileTrade/checkHomeFlagNewPile")
    Observable<BaseResCallBack<CheckHomeFlagBean>> getCheckHomeFlagForStockModeGetGoods(@Body RequestCheckHomeFlagBean body);

    /**
     * 预下单配送方式列表
     */
    @POST("/freight/freightTemplateDeliveryNotStore")
    Observable<BaseResCallBack<GetOrderDeliverBean>> getDeliverList(@Body RequestDliverBean body);

    /**
     * 选择配送方式后的提示
     */
    @POST("/freight/queryDeliveryTipsAfterSelect")
    Observable<BaseResCallBack<String>> queryDeliveryTipsAfterSelect(@Body RequestDliverTipsCheckBean body);

    /**
     * 同意走 预下单配送方式优化之后 返回配送说明
     */
    @POST("/trade/getFreightTempDesc")
    Observable<BaseResCallBack> getFreightTempDesc(@Body FreightTempReq body);

    /**
     * 预下单配送方式:自提点位置
     */
    @GET("/warehouse/pick-up-stores-limit")
    Observable<BaseResCallBack<SelfPickUpPositionBean>> getPickUpStores();

    /**
     * 获取运费金额
     */
    @POST("/trade/getFinalFreightForAppNotStore")
    Observable<BaseResCallBack<List<TransportMoneyBean>>> getTransportMoney(@Body RequestGetTransportMoneyBean body);

    /**
     * 查询囤货订单结算信息
     */
    @GET("/pileTrade/purchase")
    Observable<BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean>> getOrderGoodsInfo2StockUp(@Query("matchWareHouseFlag") boolean matchWareHouseFlag);

    /**
     * 换购加入购物车
     */
    @POST("/bulk/shopscart/addCartGoods")
    Observable<BaseResCallBack> moreShopEnjoyDevanning(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 批量加入囤货购物车
     */
    @POST("/newpiletradeshop/devanning/newbatchAdd")
    Observable<BaseResCallBack> moreShopEnjoyShopCarForStock(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 批量加入囤货购物车
     */
    @POST("/newpiletradeshop/devanning/newbatchAdd")
    Observable<BaseResCallBack> moreShopEnjoyStock(@Body RequestGoodsDetail_AddGoods2ShopCarBean body);

    /**
     * 趁机购买一次性添加购物车商品
     */
    @POST("/shop/batchAddCartGoods")
    Observable<BaseResCallBack<GoodsBrandBean>> devanningMergeOrderAginAdd2Shopcar(@Body RequestMergeOrderBean body);

    /**
     * 删除订单
     */
    @GET("/trade/del/{tradeId}")
    Observable<BaseResCallBack> deleteOrderById(@Path("tradeId") String tradeId);

    /**
     * 默认支付
     */
    @POST("pay/default")
    Observable<BaseResCallBack> orderPayDefault(@Body OrderPayDefaultBean body);

    /**
     * 囤货提交订单
     */
    @POST("/newPileTrade/newPileCommitAll")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitOrderAllFormStock(@Body RequestCommitOrderBean body);

    /**
     * 囤货确认购买 商品保存
     */
    @POST("/newPileTrade/confirmAllPileNew")
    Observable<BaseResCallBack> commitStockGoodsAll(@Body RequestCommitGoodsBean body);

    /**
     * 囤货提货 商品快照保存
     */
    @POST("/newPileTrade/confirmAllPileNewPick")
    Observable<BaseResCallBack> createGetStockGoodsKuaiZhao(@Body RequestCommitGoodsBean body);

    /**
     * 囤货 校验活动库存及购买数量
     */
    @POST("/site/checkPurchaseNum")
    Observable<BaseResCallBack<CheckActiveStockForStockUpBean>> checkActiveStockForStockUp(@Body RequestCheckActiveStockForStockUpBean body);

    /**
     * 下单前校验订单
     */
    @POST("/trade/check/")
    Observable<BaseResCallBack<CheckStockAndPurchaseResponse>> checkPayOrder(@Body RequestCheckOrderBean body);

    /**
     * 校验商品库存及限购
     */
    @POST("/goods/checkStockAndPurchase")
    Observable<BaseResCallBack<CheckStockAndPurchaseResponse>> checkStockAndPurchase(@Body CheckStockAndPurchaseParams params);

    /**
     * Looks up refunds already raised for an order: tid fills the {tid} segment after
     * percent-encoding, so characters such as a space or '?' cannot break the path, and a null tid
     * makes Retrofit throw IllegalArgumentException when building the request. The payload is a
     * list of CheckOrderQuitBean, and an empty list is a valid answer distinct from a null
     * payload. checkStockUpOrderIsQuit asks the /newPileRetunOrder path with the same shape, and
     * checkOrderIdQueryQuitOrder uses /return/findCompletedByTid with a FindCompletedBean list.
     */
    @GET("/return/findByTid/{tid}")
    Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkOrderIsQuit(@Path("tid") String tid);

    /**
     * Stock-up counterpart of checkOrderIsQuit: the same tid path parameter and the same
     * List<CheckOrderQuitBean> payload, so one result handler can serve both, but the request goes
     * to /newPileRetunOrder/findByTid instead of /return/findByTid, so the two methods are not
     * interchangeable. Path values are percent-encoded; for example a tid of "A 1" is sent as
     * "A%201".
     */
    @GET("/newPileRetunOrder/findByTid/{tid}")
    Observable<BaseResCallBack<List<CheckOrderQuitBean>>> checkStockUpOrderIsQuit(@Path("tid") String tid);

    /**
     * 查询订单已完成的退货单
     */
    @GET("/return/findCompletedByTid/{tid}")
    Observable<BaseResCallBack<List<FindCompletedBean>>> checkOrderIdQueryQuitOrder(@Path("tid") String tid);

    /**
     * 校验订单是否可退货
     */
    @POST("/return/returnable/coin/verify")
    Observable<BaseResCallBack<CheckReturn>> checkReturn(@Body RequestCheckReturn body);

    // ==================退货====================

    /**
     * 支付宝支付参数
     */
    @POST("/pay/app/aliPay/")
    Observable<BaseResCallBack<String>> getAlipay(@Body RequestAlipayParamsBean body);

    /**
     * 支付宝支付参数 囤货
     */
    @POST("/pay/app/pile/aliPay/")
    Observable<BaseResCallBack<String>> getAlipay2StockUp(@Body RequestAlipayParamsBean body);


    /**
     * 微信支付参数
     */
    @POST("/pay/wxPayUnifiedorderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay(@Body RequestWeChatPayParamsBean body);

    /**
     * 支付宝支付参数 取货
     */
    @POST("/app/aliPay/takeGood")
    Observable<BaseResCallBack<String>> getAlipay2GetGoods(@Body RequestAlipayParamsBean body);

    /**
     * 微信支付参数
     */
    @POST("/wxTakeGoodPayUnifiedorderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2GetGoods(@Body RequestWeChatPayParamsBean body);

    /**
     * 获取微信appId
     */
    @GET("/pay/getAppId/{payGateway}")
    Observable<BaseResCallBack<GetWeChatAppIDBean>> getWeChatAppID(@Path("payGateway") String payGateway);

    /**
     * 获取云闪付支付参数
     */
    @POST("/pay/cupsPayUnifiedorderForApp")
    Observable<BaseResCallBack<YinLianBean>> getYinLianPay(@Body RequestWeChatPayParamsBean body);


    /**
     * 获取招商银行参数
     */
    @POST("/pay/cmbPayUnifiedorderForApp")
    Observable<BaseResCallBack<ZhaoshangBankBean>> getZhaoshangBankPay(@Body RequestWeChatPayParamsBean body);

    /**
     * 获取建设银行参数
     */
    @POST("/pay/ccbPayUnifiedorderForApp")
    Observable<BaseResCallBack<JianSheBankBean>> getJiansheBankPay(@Body RequestWeChatPayParamsBean body);

    /**
     * 微信好友代付参数
     */
    @POST("/pay/replaceWxPayUnifiedorderForJSApi")
    Observable<BaseResCallBack<Map<String, String>>> wechatFriendPay(@Body RequestWeChatPayParamsBean body);

    // ==================订单=====================

    // 物流
    //============================

    /**
     * 物流配送信息
     */
    @GET("/trade/deliverRecord/{tid}/{type}")
    Observable<BaseResCallBack<LogisticsDataBean>> getLogisticInfo(@Path("tid") String tid, @Path("type") String type);


    /**
     * 物流详细信息
     */
    @GET("/trade/shipments/{tid}/{deliverId}/{type}")
    Observable<BaseResCallBack<LogisticInfoDetailBean>> getLogisticInfoDetail(@Path("tid") String tid, @Path("deliverId") String deliverId, @Path("type") String type);

    // =============================

    // 用户B
    //================

    /**
     * 获取用户钱包
     */
    @POST("/wallet")
    Observable<BaseResCallBack<UserMoneyInfoBean>> getUserMoneyInfo();

    /**
     * 获取用户钱包 资金明细列表
     */
    @POST("/wallet/queryPageWalletRecord")
    Observable<BaseResCallBack<UserMoneyPlayInfoBean>> getUserMoneyPlayInfo(@Body NoParamsRequestBean bean);

    /**
     * Overload of getUserMoneyPlayInfo that posts a RequestMoneyInfoListBean to the same
     * /wallet/queryPageWalletRecord path as the NoParamsRequestBean version and parses the same
     * UserMoneyPlayInfoBean. Java picks between the two at compile time from the argument's static
     * type, and Retrofit builds a separate request definition for each Method, so the only
     * difference on the wire is what the converter writes for the body. A null body value is
     * rejected by Retrofit before anything is sent.
     */
    @POST("/wallet/queryPageWalletRecord")
    Observable<BaseResCallBack<UserMoneyPlayInfoBean>> getUserMoneyPlayInfo(@Body RequestMoneyInfoListBean bean);

    /**
     * 获取用户可用余额
     */
    @GET("/wallet/getBalanceByCustomerId")
    Observable<BaseResCallBack<GetWalletIDBean>> getWalletID();

    /**
     * 银行列表
     */
    @POST("/bankCard/getBankCardsByWalletId")
    Observable<BaseResCallBack<BankCardListBean>> getBankCardList(@Body RequestWalletIdBean bean);

    /**
     * 移除银行卡
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/bankCard/delOrUnboundBankCard")
    Observable<BaseResCallBack<BankCardListBean.BindBankCardVoListBean>> DETBankCard(@Body RequestDETBankCardBean bean);

    /**
     * 添加银行卡
     */
    @POST("/bankCard/bindBankCard")
    Observable<BaseResCallBack<BankCardListBean.BindBankCardVoListBean>> addBankCard(@Body RequestAddBankCardBean bean);

    /**
     * 添加银行卡 发送验证码
     */
    @POST("/bankCard/bindBankCardSendMobileCode/{bindPhone}")
    Observable<BaseResCallBack> addBankCardSendSMSCode(@Path("bindPhone") String bindPhone);

    /**
     * 钱包支付
     */
    @POST("/wallet/walletPay")
    Observable<BaseResCallBack> walletPay(@Body RequestWalletPayBean body);

    /**
     * 开通用户钱包
     */
    @POST("/wallet/addUserWallet")
    Observable<BaseResCallBack<AddUserWalletBean>> addUserWallet();

    /**
     * Starts a wallet withdrawal by posting WithDrawParam to /wallet/initiateWithdrawal and
     * parsing WithDrawBean. Because the returned Observable is cold, every subscription posts
     * again: a second subscriber or a retry operator sends another withdrawal request, so callers
     * must subscribe once per user action. The related calls in this group, getWithDrawRecord,
     * getWithDrawDetailInfo and cancelWithDraw, each take their own parameter type, and nothing in
     * this interface ties their results to this one.
     */
    @POST("/wallet/initiateWithdrawal")
    Observable<BaseResCallBack<WithDrawBean>> withDraw(@Body WithDrawParam param);

    @POST("/wallet/withdrawalList")
    Observable<BaseResCallBack<WithDrawRecordResponse>> getWithDrawRecord(@Body WithDrawRecordParam param);

    /**
     * Fetches one withdrawal's details by posting WithDrawDetailParam to /wallet/withdrawalDetails
     * and parsing WithDrawDetailBean; the record is identified in the body rather than in the
     * path, unlike detail lookups such as getOrderDetail, which use a {tid} segment. Because the
     * identifier is in a POST body, Retrofit applies no percent-encoding to it; the converter
     * serializes it as given.
     */
    @POST("/wallet/withdrawalDetails")
    Observable<BaseResCallBack<WithDrawDetailBean>> getWithDrawDetailInfo(@Body WithDrawDetailParam param);

    /**
     * Cancels a withdrawal by posting CancelWithDrawParam to /wallet/cancelWithdrawal and parsing
     * CancelWithDrawResponse. As with withDraw, the Observable is cold, so each subscription sends
     * a fresh cancellation; if the first reply is lost and the call is retried, the server
     * receives the request twice. A null param is rejected by Retrofit before any network activity
     * and surfaces as an error on the Observable.
     */
    @POST("/wallet/cancelWithdrawal")
    Observable<BaseResCallBack<CancelWithDrawResponse>> cancelWithDraw(@Body CancelWithDrawParam param);

    @POST("/balanceSetting/getWalletSettingByKey")
    Observable<BaseResCallBack<WalletSettingRespnse>> getWalletSetting(@Body WalletSettingParam param);


    /**
     * 全部消息设为已读
     */
    @PUT("/newMessage/setMessageAllRead")
    Observable<BaseResCallBack> cleanAllMsg();

    /**
     * 设置消息已读
     */
    @PUT("/newMessage/setMessageRead/{appMessageId}")
    Observable<BaseResCallBack> setMsgRead(@Path("appMessageId") String appMessageId);

    /**
     * 删除消息
     */
    @DELETE("/newMessage/delete/{appMessageId}")
    Observable<BaseResCallBack> delMsg(@Path("appMessageId") String appMessageId);

    /**
     * 查询 未读信息数量
     */
    @GET("/newMessage/getUnreadNoticeCount")
    Observable<BaseResCallBack<Integer>> getUnreadNoticeCount();

    //================

    //====================

    // 消息
    //==================

    /**
     * 删除消息
     */
    @DELETE("/appMessage/delete/{id}")
    Observable<BaseResCallBack> deleteldMessage(@Path("id") String id);

    /**
     * 设置消息已读
     */
    @PUT("/appMessage/setMessageRead/{id}")
    Observable<BaseResCallBack> messageRead(@Path("id") String id);

    /**
     * 清除所有未读消息
     */
    @PUT("/appMessage/setMessageAllRead")
    Observable<BaseResCallBack> allmessageRead();

    //=====================

    // 支付
    //==============================

    /**
     * 线下支付提交
     */
    @POST("/trade/pay/offline")
    Observable<BaseResCallBack> commitOfflinOrder(@Body OfflinOrderCommitBean body);

    /**
     * 囤货线下支付提交
     */
    @POST("/newPileTrade/pay/offline")
    Observable<BaseResCallBack<Object>> commitOfflinStockUpOrder(@Body OfflinOrderCommitBean body);

    /**
     * 线下支付说明
     */
    @GET("/pay/switchOfflinePayDesc")
    Observable<BaseResCallBack<OffLinePayDescBean>> getOffLinePayDesc();

    /**
     * 线下支付开关
     */
    @POST("/pay/checkOfflinePay")
    Observable<BaseResCallBack<Integer>> getSwitchOfflinePay(@Body OfflinePayRequest body);

    /**
     * 保存建行支付凭证图片
     */
    @POST("/trade/saveCcbPayImg")
    Observable<BaseResCallBack> saveCcbImage(@Body RequestSaveCcbImageBean body);

    /**
     * 获取支付方式
     */
    @GET("/pay/getAppPayAccount")
    Observable<BaseResCallBack<PayConfigBean>> getAppPayConfig();

    /**
     * 支付网关是否开启
     */
    @GET("/pay/gateway/isopen/{type}")
    Observable<BaseResCallBack<Boolean>> gatewayIsopen(@Path("type") String ccbpaygateway);

    /**
     * 获取支付参数
     */
    @GET("/pay/getAppPayParam/{orderId}/{orderType}")
    Observable<BaseResCallBack<PayConfigBean>> getAppPayConfigV2(@Path("orderId") String tid, @Path("orderType") int orderType);

    /**
     * 附加 -- 获取支付开关(超市激活了那些支付开关)(屏蔽那些支付开关)
     */
    @GET("/appPaySwitch/getAppPaySwitch")
    Observable<BaseResCallBack<List<PaySwitchBean>>> getAppPaySwitch();

    /**
     * 微信支付参数 囤货
     */
    @POST("/pay/wxPayUnifiedPileOrderForApp")
    Observable<BaseResCallBack<Map<String, String>>> getWeChatPay2StockUp(@Body RequestWeChatPayParamsBean body);

    /**
     * 新支付，组装参数
     */
    @POST("/trade/payOrderGroup")
    Observable<BaseResCallBack<PayOrderGroupBean>> getPayDetailNew(@Body RequestMergeOrderBean body);

    /**
     * 获取支付订单信息
     */
    @GET("/trade/payOrder/{tid}")
    Observable<BaseResCallBack<PayRecordDataBean>> getPayDetail(@Path("tid") String tid);

    /**
     * 获取囤货支付订单信息
     */
    @GET("/newPileTrade/payOrder/{tid}")
    Observable<BaseResCallBack<PayRecordDataBean>> getPayStockUpDetail(@Path("tid") String tid);

    /**
     * 中建行支付参数
     */
    @POST("/pay/ccbPayUnifiedorderForApp")
    Observable<BaseResCallBack<CcbPayConfig>> ccbPayUnifiedorderForApp(@Body RequestWeChatPayParamsBean body);

    /**
     * 获取囤货 -- 商品可否支付状态
     */
    @GET("/pileTrade/default/pay/{tid}")
    Observable<BaseResCallBack<Boolean>> getGoodsPayDefault(@Path("tid") String tid);

    /**
     * 取消合并支付
     */
    @GET("/trade/parentTrade/singlePay/{parentId}")
    Observable<BaseResCallBack<Integer>> cancelMergePay(@Path("parentId") String parentId);

    /**
     * 查询合并支付
     */
    @GET("/trade/parentTrade/queryMergePay/{parentId}")
    Observable<BaseResCallBack<Integer>> queryMergePay(@Path("parentId") String parentId);

    /**
     * 查询合并支付已支付列表
     */
    @GET("/trade/parentTrade/queryMergePaidList/{parentId}")
    Observable<BaseResCallBack<CheckOrderBean>> queryMergePaidList(@Path("parentId") String parentId);

    /**
     * 生成小程序码
     */
    @POST("/distribution/miniProgram-code/distributionMiniProgramQrCode")
    Observable<BaseResCallBack<String>> productWechatCode(@Body RequestInviteBean requestInviteBean);

    // =========================

    // 商家入驻
    //=================

    /**
     * 上传评价图片
     */
    @Multipart
    @POST("/common/uploadResource")
    Observable<BaseResCallBack<List<String>>> pushEstimateInage(@Part List<MultipartBody.Part> file);

    /**
     * 申请商家入驻信息
     */
    @POST("/merchant_registration/addMerchantApplication")
    Observable<BaseResCallBack> commitInfo(@Body RequestMerApply bean);

    /**
     * 识别营业执照
     */
    @POST("/license/analysisLicense")
    Observable<BaseResCallBack<AnalysisImageBean>> analysisImage(@Body RequestBusinessImage body);

    /**
     * 识别身份证
     */
    @POST("/license/idCrade")
    Observable<BaseResCallBack> scanIdCard(@Body RequestBusinessImage body);

    //===============

    /**
     * 获取商品营销活动
     */
    @PUT("/site/goodsMarketing")
    Observable<BaseResCallBack<List<GoodsActiveApplyBean>>> getGoodsActive();

    /**
     * 修改购买商品活动
     */
    @PUT("/site/goodsMarketing/{goodsInfoId}/{marketingId}")
    Observable<BaseResCallBack> editGoodsActive(@Path("goodsInfoId") String goodsInfoId, @Path("marketingId") long marketingId);

    /**
     * 修改购买商品活动
     */
    @PUT("/shop/goodsMarketing/{goodsInfoId}/{marketingId}")
    Observable<BaseResCallBack> editGoodsActiveForShopCar(@Path("goodsInfoId") String goodsInfoId, @Path("marketingId") long marketingId);

    /**
     * 修改购物车商品营销活动
     */
    @PUT("/shop/goodsMarketing/{goodsInfoId}/{marketingId}")
    Observable<BaseResCallBack> editShopCarMarketingGoodsActive(@Path("goodsInfoId") String goodsInfoId, @Path("marketingId") long marketingId);

    /**
     * 修改购买商品活动 - 囤货模式
     */
    @PUT("/newpiletradeshop/goodsMarketing/{goodsInfoId}/{marketingId}")
    Observable<BaseResCallBack> editGoodsActiveForShopCarForStock(@Path("goodsInfoId") String goodsInfoId, @Path("marketingId") long marketingId);
    //=======================

    // 囤货
    //==========================

    /**
     * 获取库存类型列表
     */
    @GET("/newPileTrade/myNewPileTradeStore/{wareId}")
    Observable<BaseResCallBack<StockTypeListBean>> getWareNewStockGoodsBean(@Path("wareId") String wareId);

    /**
     * 获取库存商品列表
     */
    @GET("/newPileTrade/myNewPileTrade/{wareId}")
    Observable<BaseResCallBack<StockGoodsBean>> getStockGoodsBean(@Path("wareId") String wareId);

    /**
     * 提交领取货
     */
    @POST("/newPileTrade/newPilePickCommitAll")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitGetGoodsOrder(@Body RequestCommitOrderBean body);

    /**
     * 囤货仓-我的库存
     */
    @GET("/newPileTrade/myNewPileGoodsCount")
    Observable<BaseResCallBack<Integer>> getStockUpCount();

    /**
     * 查询可提交的仓库
     */
    @POST("/newPileTrade/myNewPileTradeWareHose")
    Observable<BaseResCallBack<WareListBean>> getUserStockWareList(@Body NoParamsRequestBean bean);

    /**
     * 囤货提交订单
     */
    @POST("/pileTrade/commit")
    Observable<BaseResCallBack<List<CommitOrderBean>>> commitStockUpOrder(@Body RequestCommitStockUpOrderBean body);

    /**
     * 获取囤货订单
     */
    @POST("/newPileTrade/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder(@Body RequestUserOrderBean body);

    /**
     * 囤货订单详情
     */
    @GET("/newPileTrade/detail/{tid}")
    Observable<BaseResCallBack<OrderDetailBean>> getStockUpOrderDetail(@Path("tid") String tid);

    /**
     * 取消囤货订单
     */
    @GET("newPileTrade/cancel/{tid}")
    Observable<BaseResCallBack<Object>> cancelStockUpOrder(@Path("tid") String tid);

    /**
     * 囤货订单去支付信息
     */
    @GET("newPileTrade/show/{tid}")
    Observable<BaseResCallBack<CommitOrderBean>> stockUpOderListForGOPay(@Path("tid") String tid);

    /**
     * 囤货退货
     */
    @POST("/newPileRetunOrder/page")
    Observable<BaseResCallBack<UserOrderDataBean>> getUserStockUpOrder2ReturnMoney(@Body RequestUserOrderBean body);


    /**
     * Lists the user's stock-up goods by posting RequestUserStockUpListBean to
     * /pileTrade/myPileList; the reply reuses UserFollowGoodsBean, the same type
     * getUserGoodsFollow returns for followed goods, so code that handles one payload can handle
     * the other. getUserStockUpListForPaySuccess takes the same request type but asks
     * /pileTrade/getPilePurchaseByCustomerId. The /pileTrade prefix here is separate from the
     * /newPileTrade endpoints such as getStockGoodsBean, which return StockGoodsBean instead.
     */
    @POST("/pileTrade/myPileList")
    Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpList(@Body RequestUserStockUpListBean body);

    /**
     * Same RequestUserStockUpListBean body and UserFollowGoodsBean payload as getUserStockUpList,
     * sent to /pileTrade/getPilePurchaseByCustomerId instead. The two are independent requests,
     * and subscribing to both issues two POSTs whose results are not combined here. A null body
     * makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @POST("/pileTrade/getPilePurchaseByCustomerId")
    Observable<BaseResCallBack<UserFollowGoodsBean>> getUserStockUpListForPaySuccess(@Body RequestUserStockUpListBean body);

    /**
     * 检测商家是否配置运费
     */
    @POST("/trade/checkSubmitTradeDeliveryToStore")
    Observable<BaseResCallBack> checkSubmitTradeDeliveryToStore(@Body RequestCheckWuliu body);

    /**
     * 囤货模式 是否独立栏囤货
     */
    @GET("/site/queryProcurementConfig")
    Observable<BaseResCallBack<String>> getIsStockUp();

    /**
     * 是否囤货商品
     */
    @GET("/newPileTrade/isPileGoodsInfo/{goodsInfoId}")
    Observable<BaseResCallBack<Boolean>> checkGoodsIsStock(@Path("goodsInfoId") String goodsInfoId);

    //=========================

    //直播
    //==================

    /**
     * 获取直播间商品列表(分页获取)
     */
    @POST("/goods/retail/spus")
    Observable<BaseResCallBack<LiveShopCarGoodsListBean>> getLiveGoodsList(@Body PageParamsRequestBean bean);

    //=====================

    /**
     * 直播间--查看当前直播商品列表
     */
    @POST("/liveStream/goodsAnchorLists")
    Observable<BaseResCallBack<GetLiveGoodsPushResponse>> getLiveGoodsPushList(@Body GetLiveGoodsPushRequest requestEntity);

    /**
     * Loads the live broadcast square by posting GetLiveHallRequest to
     * /liveStream/liveBroadcastSquare. getLiveHallStoreSquareList posts the same request type to
     * /liveStream/storeLiveList and parses the same GetLiveHallResponse, so one request object can
     * feed both lists and one handler can render either result. Paging or filter values must be
     * set on the request object, because neither method declares query or path parameters.
     */
    @POST("/liveStream/liveBroadcastSquare")
    Observable<BaseResCallBack<GetLiveHallResponse>> getLiveHallSquareList(@Body GetLiveHallRequest requestEntity);

    /**
     * Store-scoped twin of getLiveHallSquareList: identical GetLiveHallRequest body and
     * GetLiveHallResponse payload, different path, /liveStream/storeLiveList. The two calls are
     * independent; subscribing to both sends two POSTs, and their results are not merged here. A
     * null request is rejected by Retrofit before sending and arrives on the Observable as an
     * error rather than as an empty list.
     */
    @POST("/liveStream/storeLiveList")
    Observable<BaseResCallBack<GetLiveHallResponse>> getLiveHallStoreSquareList(@Body GetLiveHallRequest requestEntity);

    /**
     * Queries /liveStream/getRoomInfo with RequestCheckLiveIsRunningBean and returns the full
     * LiveStreamVOBean, the same type createLive and stopLive return, so the running state has to
     * be read from that bean. userCheckLiveIsRunning takes the same request type but posts to
     * /liveStream/haveBroadcastSquare and yields only an Integer. getRoomInfo, in turn, posts to
     * /liveStream/share/getRoomInfo, a different path from this one.
     */
    @POST("/liveStream/getRoomInfo")
    Observable<BaseResCallBack<LiveStreamVOBean>> checkLiveIsRunning(@Body RequestCheckLiveIsRunningBean body);

    /**
     * Creates a live room by posting RequestCreateLiveBean to /liveStream/createRoom; the reply is
     * a LiveStreamVOBean, the same type checkLiveIsRunning and stopLive return, so one room model
     * can be kept through the whole life of a stream. The Observable is cold: each subscription
     * posts again, so a retry after a timeout can ask the server to create a second room. stopLive
     * ends the room with its own request bean at /liveStream/finishRoom.
     */
    @POST("/liveStream/createRoom")
    Observable<BaseResCallBack<LiveStreamVOBean>> createLive(@Body RequestCreateLiveBean body);

    /**
     * Ends a live room by posting RequestStopLiveBean to /liveStream/finishRoom and parsing
     * LiveStreamVOBean. Nothing in this interface links it to createLive; the caller builds the
     * stop request separately. Like other POSTs here, a retry or a second subscriber repeats the
     * request, and a null request fails inside Retrofit before any bytes are sent.
     */
    @POST("/liveStream/finishRoom")
    Observable<BaseResCallBack<LiveStreamVOBean>> stopLive(@Body RequestStopLiveBean body);

    /**
     * Fetches shareable room info by posting GetRoomInfoRequest to /liveStream/share/getRoomInfo
     * and parsing GetRoomInfoResponse, the same type streamDetail returns from
     * /liveStream/streamDetail. It is not the endpoint checkLiveIsRunning uses, which posts to
     * /liveStream/getRoomInfo without the share segment and returns LiveStreamVOBean. The leading
     * slash resolves the path from the root of the base URL.
     */
    @POST("/liveStream/share/getRoomInfo")
    Observable<BaseResCallBack<GetRoomInfoResponse>> getRoomInfo(@Body GetRoomInfoRequest requestEntity);

    /**
     * Posts the same RequestCheckLiveIsRunningBean as checkLiveIsRunning but to
     * /liveStream/haveBroadcastSquare, and the payload is a boxed Integer rather than a room bean.
     * That Integer can be null, so unboxing it straight into an int throws NullPointerException;
     * callers must null-check before comparing it with a status value. Subscribing twice posts
     * twice; nothing is cached between the two checks.
     */
    @POST("/liveStream/haveBroadcastSquare")
    Observable<BaseResCallBack<Integer>> userCheckLiveIsRunning(@Body RequestCheckLiveIsRunningBean body);

    /**
     * Pushes goods from a live room by posting SendGoodsRequest to /liveStream/sendGoods and
     * parsing SendGoodsResponse. This call does not return the room's goods list; that comes from
     * a separate getLiveGoodsPushList request to /liveStream/goodsAnchorLists, and the two
     * Observables are independent, with no ordering imposed between them here. Because the
     * Observable is cold, a retry sends the goods again.
     */
    @POST("/liveStream/sendGoods")
    Observable<BaseResCallBack<SendGoodsResponse>> sendGoodsFromLive(@Body SendGoodsRequest requestEntity);

    /**
     * Loads a room for a viewer by posting RequestGetLiveRoomDetailBean to
     * /liveStream/getRoomInfoDetail and parsing LookLiveBean. It is a separate endpoint and type
     * from getRoomInfo, checkLiveIsRunning and streamDetail, each of which names a different path
     * under /liveStream, so their results are not interchangeable. A null request bean is rejected
     * by Retrofit when the request is built.
     */
    @POST("/liveStream/getRoomInfoDetail")
    Observable<BaseResCallBack<LookLiveBean>> lookLive(@Body RequestGetLiveRoomDetailBean body);

    /**
     * Reads a luck-bag record by posting RequestEnjoyLuckBagBean to /liveStream/customerBagInfo
     * and parsing LiveBagLogInfoResponse. The same request type is sent by sendLuckBag to
     * /liveStream/sendBag and by enjoyLuckBag to /liveStream/joinBag, so one bean built for a bag
     * can be reused for sending, joining and reading, with only the path deciding which operation
     * the server performs.
     */
    @POST("/liveStream/customerBagInfo")
    Observable<BaseResCallBack<LiveBagLogInfoResponse>> luckBagDetailInfo(@Body RequestEnjoyLuckBagBean body);

    /**
     * Pages live rooms by posting GetLiveRoomBean to /liveroomweb/page and parsing LiveRoomBean;
     * unlike the other live calls it sits outside the /liveStream prefix. Paging values must be
     * carried by GetLiveRoomBean since no query parameters are declared. getLiveList posts to
     * /liveStream/getRoomList with a NoParamsRequestBean and parses LiveListBean, a different
     * result type, so the two lists need separate handling.
     */
    @POST("/liveroomweb/page")
    Observable<BaseResCallBack<LiveRoomBean>> getLiveRoom(@Body GetLiveRoomBean getLiveRoomBean);

    /**
     * Joins a luck bag by posting RequestEnjoyLuckBagBean to /liveStream/joinBag with a raw
     * wrapper reply, so only the wrapper's own fields are meaningful to callers. The Observable is
     * cold; each subscription posts another join, so retrying on a slow network repeats the
     * attempt. luckBagDetailInfo reads the outcome through the same request type at
     * /liveStream/customerBagInfo.
     */
    @POST("/liveStream/joinBag")
    Observable<BaseResCallBack> enjoyLuckBag(@Body RequestEnjoyLuckBagBean body);

    /**
     * Posts RequestLiveRoom to /liveStream/streamDetail and parses GetRoomInfoResponse, the same
     * payload type getRoomInfo returns from /liveStream/share/getRoomInfo; the request types
     * differ, so one handler can consume either reply while the requests are built separately.
     * RequestLiveRoom is a different class from RequestLiveRoomBean, which liveRomeEditInfo sends.
     */
    @POST("/liveStream/streamDetail")
    Observable<BaseResCallBack<GetRoomInfoResponse>> streamDetail(@Body RequestLiveRoom body);

    /**
     * Posts RequestSetLivePeopleCountBean to /liveStream/set and declares a String payload, so the
     * reply is a plain string rather than a structured bean and any status in it must be parsed by
     * the caller. Subscribing once per update sends one request per update; nothing here coalesces
     * them.
     */
    @POST("/liveStream/set")
    Observable<BaseResCallBack<String>> setLivePeopleCount(@Body RequestSetLivePeopleCountBean body);

    /**
     * Lists the luck bags of a room by posting RequestLiveRoomLuckBagListBean to
     * /liveStream/listRoomBag and parsing LiveRoomLuckBagBean. Reading a bag's details or joining
     * it uses RequestEnjoyLuckBagBean instead (luckBagDetailInfo, enjoyLuckBag), so those
     * follow-up calls need their own request bean built from this list's values.
     */
    @POST("/liveStream/listRoomBag")
    Observable<BaseResCallBack<LiveRoomLuckBagBean>> getLiveRoomLuckBagList(@Body RequestLiveRoomLuckBagListBean body);

    @POST("/liveLanguage/list")
    Observable<BaseResCallBack<List<LiveTipsMsg>>> getLiveTipsMsg();

    /**
     * Posts RequestLiveRoomBean to /liveStream/liveRomeEditInfo and parses LiveRoomImageBean.
     * Retrofit sends the path string verbatim, so its spelling "liveRomeEditInfo" must stay
     * exactly as written for the request to reach that endpoint. RequestLiveRoomBean is distinct
     * from RequestLiveRoom, which streamDetail sends.
     */
    @POST("/liveStream/liveRomeEditInfo")
    Observable<BaseResCallBack<LiveRoomImageBean>> liveRomeEditInfo(@Body RequestLiveRoomBean body);


    /**
     * Requests getUserSig for a user id with a GET to /liveStream/getUserSig/{userId}, parsed into
     * IMKeyBean. userId is percent-encoded into the segment, so for example "u 1" is sent as
     * "u%201", and a null userId makes Retrofit throw IllegalArgumentException when building the
     * request. getImUserConfig is a separate call that posts to /imOnlineService/getUserSign and
     * returns ImConfigBean.
     */
    @GET("/liveStream/getUserSig/{userId}")
    Observable<BaseResCallBack<IMKeyBean>> getIMKey(@Path("userId") String userId);


    /**
     * 满减优惠明细
     */
    @POST("/trade/discountPriceDetail/REDUCTION")
    Observable<BaseResCallBack<List<DiscountMoneyBean>>> ShopCarReductionMoneyDetail(@Body RequestCommitGoodsBean body);

    /**
     * Counterpart of ShopCarReductionMoneyDetail: same RequestCommitGoodsBean body and
     * List<DiscountMoneyBean> payload, but the last path segment is the literal DISCOUNT instead
     * of REDUCTION, so that segment alone selects which kind of detail is requested.
     * orderDiscountMoneyDetail reads the same list type with a GET keyed only by purchaseType. An
     * empty list and a null payload are different results, and both can reach the caller.
     */
    @POST("/trade/discountPriceDetail/DISCOUNT")
    Observable<BaseResCallBack<List<DiscountMoneyBean>>> ShopCarDiscountMoneyDetail(@Body RequestCommitGoodsBean body);

    /**
     * Reads discount details for order submission with a GET and no body; purchaseType is an int
     * and is always appended, so 2 produces /trade/discountPriceDetailForCommit?purchaseType=2,
     * and 0 is still sent as purchaseType=0 rather than omitted. Being primitive, the argument
     * cannot be null. Unlike ShopCarReductionMoneyDetail and ShopCarDiscountMoneyDetail, it sends
     * no goods body.
     */
    @GET("/trade/discountPriceDetailForCommit")
    Observable<BaseResCallBack<List<DiscountMoneyBean>>> orderDiscountMoneyDetail(@Query("purchaseType") int purchaseType);

    /**
     * 下单鲸币活动提示
     */
    @POST("/coinActivity/orderCoinTips")
    Observable<BaseResCallBack<String>> getActiveInfo();
    //===================

    // 商家中心
    //====================
    @GET("/goods/goodsBrand/{brandId}")
    Observable<BaseResCallBack<BrandInfoBean>> getGoodsBrandInfo(@Path("brandId") String brandId);

    /**
     * 根据skuId查询客户列表
     */
    @GET("/dataCenter/queryCustomerBySkuId/{skuId}")
    Observable<BaseResCallBack<List<CustomerInfo>>> getCustomerList(@Path("skuId") String techId);

    /**
     * 删除秒杀商品资格
     */
    @POST("/flashsale/delFlashSaleGoodsQualifications")
    Observable<BaseResCallBack> delectedSecondKillGoods(@Body DelectedSecondKillGoodsBena bean);

    /**
     * 获取订单可退货 商品列表
     */
    @GET("/return/v2/trade/item/{tid}")
    Observable<BaseResCallBack<RefundDeliverItem>> getCanReturnGoodsList(@Path("tid") String tid);

    /**
     * 获取退货订单列表
     */
    @POST("/return/v2/order/list")
    Observable<BaseResCallBack<List<RefundOrderInfoItem>>> getRefundOrderList(@Body RefundReqBean bean);

    /**
     * 查询订单是否在退货中
     */
    @GET("/return/v2/trade/returning/{tid}")
    Observable<BaseResCallBack<Boolean>> getCanReturnGoodsStatus(@Path("tid") String techId);

    /**
     * 获取秒杀商品信息
     */
    @GET("/flashsalebase/{goodsId}/isInProgress")
    Observable<BaseResCallBack<SecondKillGoodsInfoBean>> getSecondKillGoodsInfo(@Path("goodsId") String goodsInfoId);


    /**
     * 秒杀界面立即购买时验证接口
     */
    @POST("/flashsale/rushToBuyFlashSaleGoods")
    Observable<BaseResCallBack> checkSecondKillGoods(@Body RequestCheckGoodsSecondKillBean body);


    //==========================================================================

    /**
     * 获取视频列表
     */
    @POST("/videomanagement/android")
    Observable<BaseResCallBack<VideoListBean>> getRecommendedVedioList(@Body RequestRecommendedVideoBean bean);

    /**
     * 获取视频分类
     */
    @POST("/videoTutorials/cateInfo/data")
    Observable<BaseResCallBack<VideoCateBean>> getVideoCate(@Body GetVideoCateBean bean);

    /**
     * 获取视频列表
     */
    @POST("/videoTutorials/videoInfo/data")
    Observable<BaseResCallBack<List<com.calvelio.shop.ui.mine.Bean.VideoListBean>>> getVideoList(@Body GetVideoListBean bean);
    /**
     * 获取视频列表
     */
    @POST("/videoTutorials/videoInfo/data")
    Observable<ApiDataListResult<com.calvelio.shop.ui.mine.Bean.VideoListBean>> getVideoList2(@Body GetVideoListBean bean);


    /**
     * 获取点赞视频列表
     */
    @POST("/videomanagement/getLikeVideo")
    Observable<BaseResCallBack<VideoListBean>> getStarVedioList(@Body RequestRecommendedVideoBean bean);

    /**
     * 点赞视频
     */
    @POST("/videomanagement/addVideoLike")
    Observable<BaseResCallBack> videoStar(@Body VideoStarBean bean);

    /**
     * 取消视频点赞
     */
    @POST("/videomanagement/cancelVideoLike")
    Observable<BaseResCallBack> videoCancelStar(@Body VideoStarBean bean);

    /**
     * 关注视频作者
     */
    @POST("/videomanagement/follow")
    Observable<BaseResCallBack> videoFollow(@Body VideoFollowBean bean);

    /**
     * 取消关注作者
     */
    @POST("/videomanagement/cancelFollow")
    Observable<BaseResCallBack> videoCancelFollow(@Body VideoFollowBean bean);

    /**
     * 获取关注视频列表
     */
    @POST("/videomanagement/getVideoFollow")
    Observable<BaseResCallBack<VideoListBean>> getFollowVedioList(@Body RequestRecommendedVideoBean bean);

    /**
     * 增加视频播放量
     */
    @POST("/videomanagement/getVideoById")
    Observable<BaseResCallBack> addPlayVideoCount(@Body AddPlayVideoCountBean bean);

    /**
     * 图片识别
     */
    @Multipart
    @POST("/goods/imageDetect")
    Observable<BaseResCallBack<ImgDetectResponse>> imageDetect(@Part MultipartBody.Part file);

    /**
     * 创建腾讯IM会话
     */
    @POST("/imOnlineService/tencentImDetail")
    Observable<BaseResCallBack<IMDetailBean>> getTencentIm(@Body RequestStoreBean bean);
    /**
     * 创建腾讯IM会话
     */
    @POST("/imOnlineService/tencentImDetailByStoreId")
    Observable<BaseResCallBack<IMDetailBean>> getTencentStoreIdIm(@Body RequestStoreBean bean);

    /**
     * 获取店铺信息
     */
    @POST("/goodsEvaluate/getGoodsAndStore")
    Observable<BaseResCallBack<Evaluation_StoreAndGoodsBean>> getStoreInfo(@Body RequestEvaluationBean body);

    /**
     * 更新选择的地址
     */
    @POST("/customer/updateLastAddress")
    Observable<BaseResCallBack> updateChooseAddress(@Body RequestUpdateAddressBean body);

    /**
     * 添加物流配置
     */
    @POST("/logisticscompany/addLogistics")
    Observable<BaseResCallBack<LogisticsCompanyVoBean>> addLogistics(@Body IntentLineBean body);

    /**
     * 查询默认物流信息
     */
    @GET("/logisticscompany/customer/{customerId}")
    Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo(@Path("customerId") String customerId);

    /**
     * 查询物流列表信息
     */
    @POST("/logisticscompany/list")
    Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList(@Body RequestLogisticsCompanyListBean body);

    /**
     * 获取新意向线配置
     */
    @POST("/specifyLogistics/list")
    Observable<BaseResCallBack<LogisticsCompanyListBean>> getLogisticscompanyList2(@Body RequestLogisticsCompanyListBean body);

    /**
     * Reads the customer's last logistics company from the /specifyLogistics family; it mirrors
     * getLastLogisticsCompanyInfo, which hits /logisticscompany/customer/{customerId}, with the
     * same path parameter and the same LogisticsCompanyBean payload, so one handler serves both.
     * customerId is percent-encoded into the path, and a null value is rejected by Retrofit before
     * sending. getLogisticscompanyList2, getIntentLineInfoBean and updateIntentLine belong to the
     * same /specifyLogistics group.
     */
    @GET("/specifyLogistics/customer/{customerId}")
    Observable<BaseResCallBack<LogisticsCompanyBean>> getLastLogisticsCompanyInfo2(@Path("customerId") String customerId);


    /**
     * 新意向线配置 配置信息
     */
    @GET("/specifyLogistics/mySpecifyLogistics/{customerId}")
    Observable<BaseResCallBack<LogisticsCompanyListBean>> getIntentLineInfoBean(@Path("customerId") String customerId);

    /**
     * 新意向线配置  添加物流配置
     */
    @POST("/specifyLogistics/addSpecifyLogistics")
    Observable<BaseResCallBack<LogisticsCompanyVoBean>> updateIntentLine(@Body IntentLineBean body);

    /**
     * 根据地区，订单类型查询物流
     */
    @POST("/freight/checkFreightTemplateDeliveryAreaByAddressId")
    Observable<BaseResCallBack<Integer>> checkAddressIsFeer(@Body CheckAddressIsFeerBean body);

    /**
     * 计算地址匹配的仓库
     */
    @POST("/warehouse/match-ware-house")
    Observable<BaseResCallBack<CheckAddressWarIDBean>> checkAddressWarID(@Body RequestCityBean body);

    /**
     * 获取匹配的仓库id
     */
    @POST("/warehouse/match-ware-house")
    Observable<BaseResCallBack<WareIdBean>> getWareId(@Body RequestGetWareIdBean body);

    /**
     * 发票开关信息
     */
    @POST("/account/invoice/switch")
    Observable<BaseResCallBack<List<InvoiceInfoBean>>> getInvoiceInfo(@Body RequestInvoiceInfoBean body);

    /**
     * 线下支付收款账户列表
     */
    @GET("/account/offlineValidAccounts")
    Observable<BaseResCallBack<List<CompanyBankBean>>> getCompanyBankList();

    /**
     * 物流基础信息
     */
    @GET("/homedelivery/list/{storeId}/{companyType}")
    Observable<BaseResCallBack<LogisticsBaseInfoBean>> getNewLogisticsBaseInfo(@Path("storeId") int storeId, @Path("companyType") int companyType);

    /**
     * Loads the mall market list with a bodiless GET to /advertising/mallMarketList and parses a
     * List<MallItemDto>. No parameters are declared, so every call requests the same URL.
     * getMarketList and its variants post RequestMarketBean to /platform-goods paths and return
     * MarketInfoBean lists instead, a separate type.
     */
    @GET("/advertising/mallMarketList")
    Observable<BaseResCallBack<List<MallItemDto>>> getAdvertiseMarketList();

    /**
     * 根据营销获取商品品牌信息
     */
    @POST("/goods/getBrandByCateIdAndMarketId")
    Observable<BaseResCallBack<GoodsBrandBean>> getMallBrandList(@Body CateGoryImgReq body);

    /**
     * 当前场次
     */
    @POST("/platform-goods/market-list")
    Observable<BaseResCallBack<List<MarketInfoBean>>> getMarketList(@Body RequestMarketBean body);

    /**
     * 广告当前场次
     */
    @POST("/platform-goods/market-list/forAdv")
    Observable<BaseResCallBack<List<MarketInfoBean>>> getAdsFunctionMarketList(@Body RequestMarketBean body);

    /**
     * 广告区弹窗
     */
    @POST("/popup_administration/page_management_popup_administration")
    Observable<BaseResCallBack<AppDialogSetBean>> getAppActiveDialogSet(@Body RequestAppDialogSetBean body);

    /**
     * 自营企业当前场次
     */
    @POST("/platform-goods/market-list/v2")
    Observable<BaseResCallBack<List<MarketInfoBean>>> getMarketV2List(@Body RequestMarketBean body);

    /**
     * 动态广告
     *
     * @param body
     * @return
     */
    @POST("/platform-goods/advertising-list")
    Observable<BaseResCallBack<HomeNativeBean>> getAdverList(@Body RequestTabBean body);

    /**
     * 无商品的分类id列表
     */
    @POST("/retail/goods/getNoGoodsCateids")
    Observable<BaseResCallBack<List<String>> > getMarketThieCateIds();

    @POST("/retail/goods/get-column-goods")
    Observable<BaseResCallBack<GoodsListBean>> getBrokenLotActiveList(@Body List<AdvertisingRetailGoodsConfig> body);

    @POST("/retail/advertising/list-by-cache")
    Observable<BaseResCallBack<BrokenLotADBean>> getBrokenLotADBean();

    /**
     * Reads retail hot-style goods with a bodiless POST to /retail/goods/get-hot-style-moments,
     * parsed into the shared GoodsListBean type. With no arguments, each call requests the same
     * resource; nothing is cached here, so every subscription reaches the network.
     */
    @POST("/retail/goods/get-hot-style-moments")
    Observable<BaseResCallBack<GoodsListBean>> getBrokenLotPopularGoods();

    /**
     * Searches retail goods by posting BrokenLotSearchParam to /retail/goods/spus, parsed into
     * GoodsListBean. It parallels getSearchGoodsList at /goods/spus and
     * getDevanningSearchGoodsList at /bulk/goods/spus, which post RequestSortGoodsBean instead, so
     * a search built for those needs this parameter type before it can be sent here. All search
     * inputs travel in the body; no query string is added.
     */
    @POST("/retail/goods/spus")
    Observable<BaseResCallBack<GoodsListBean>> getBrokenLotSearchList(@Body BrokenLotSearchParam body);

    /**
     * Gets retail recommended goods with a bodiless POST, for which Retrofit adds a zero-length
     * body, to /retail/goods/get-recommend-by-cache and parses BrokenLotRecommendGoodsResponse.
     * The /bulk counterpart getDevanningRecommendFragmentGoodsList posts a RequestSortGoodsBean to
     * /bulk/goods/get-recommend-by-cache and returns HomeNativeGoodsBean, a different type.
     */
    @POST("/retail/goods/get-recommend-by-cache")
    Observable<BaseResCallBack<BrokenLotRecommendGoodsResponse>> getBrokenLotRecommendGoodsList();

    /**
     * Gets retail recommended categories with a bodiless POST to
     * /retail/advertising/retail-goods-recommend, parsed into BrokenLotRecommendCategoryResponse.
     * getBrokenLotCategoryGoodsList takes a BrokenLotCategoryGoodsParam and declares nothing else,
     * so a chosen category can reach that goods request only through that parameter object.
     */
    @POST("/retail/advertising/retail-goods-recommend")
    Observable<BaseResCallBack<BrokenLotRecommendCategoryResponse>> getBrokenLotRecCategoryList();

    /**
     * Posts BrokenLotCategoryGoodsParam to /retail/goods/brandSeqBySpus and parses GoodsListBean.
     * getBrokenLotGoodsList targets the very same path and result with a BrokenLotGoodsParam body,
     * so the two requests differ only in the fields the converter writes for each parameter class.
     * The path mirrors goods/brandSeqBySpus (written without a leading slash) and
     * /bulk/goods/brandSeqBySpus used by other catalogue modes.
     */
    @POST("/retail/goods/brandSeqBySpus")
    Observable<BaseResCallBack<GoodsListBean>> getBrokenLotCategoryGoodsList(@Body BrokenLotCategoryGoodsParam body);

    /**
     * Same path and GoodsListBean result as getBrokenLotCategoryGoodsList but with
     * BrokenLotGoodsParam as the body; the two are distinct method names, not overloads, so
     * callers pick by name. A null body makes Retrofit throw IllegalArgumentException while
     * building the request, which reaches the subscriber as an error.
     */
    @POST("/retail/goods/brandSeqBySpus")
    Observable<BaseResCallBack<GoodsListBean>> getBrokenLotGoodsList(@Body BrokenLotGoodsParam body);

    /**
     * 拆箱 banner图
     */
    @GET("/gatherBoxSet/bulkBanner")
    Observable<BaseResCallBack<BannerBean>> getDevanningBannerImage();

    /**
     * 拆箱 分类品牌
     */
    @POST("/bulk/goods/getBrandByCateIds")
    Observable<BaseResCallBack<GoodsBrandBean>> getDevanningBrand(@Body RequestBrandBean body);

    /**
     * 拆箱 凑箱设置
     */
    @GET("/gatherBoxSet/gatherBoxSet/info")
    Observable<BaseResCallBack<DevanningCountSetBean>> getDevanningCountSet();

    /**
     * 拆箱 分类商品列表
     */
    @POST("/bulk/goods/brandSeqBySpus")
    Observable<BaseResCallBack<GoodsListBean>> getDevanningFragmentGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 拆箱 推荐商品列表
     */
    @POST("/bulk/goods/get-recommend-by-cache")
    Observable<BaseResCallBack<HomeNativeGoodsBean>> getDevanningRecommendFragmentGoodsList(@Body RequestSortGoodsBean body);

    /**
     * 拆箱 搜索商品
     */
    @POST("/bulk/goods/spus")
    Observable<BaseResCallBack<GoodsListBean>> getDevanningSearchGoodsList(@Body RequestSortGoodsBean body);

    /**
     * Pages messages by posting MessageReq to /newMessage/page and parsing MessageData. The
     * /newMessage family also holds cleanAllMsg, setMsgRead, delMsg and getUnreadNoticeCount,
     * while getMessageList, messageRead, allmessageRead and deleteldMessage work on /appMessage
     * with other types; the two families use different paths, so ids read from one are sent back
     * through that family's calls.
     */
    @POST("/newMessage/page")
    Observable<BaseResCallBack<MessageData>> getNewMessageList(@Body MessageReq body);

    /**
     * Posts to /appMessage/unreadData with a body typed only as Object, so any object, such as a
     * map or a bean, can be passed and the converter serializes what it is given; null is still
     * rejected by Retrofit. The reply is parsed as UnReadMsgBean. getUnreadNoticeCount reads an
     * Integer from /newMessage/getUnreadNoticeCount instead, a separate count from a different
     * path.
     */
    @POST("/appMessage/unreadData")
    Observable<BaseResCallBack<UnReadMsgBean>> getUnReadMsg(@Body Object object);

    /**
     * Pages /appMessage records by posting RequestMessageBean and parsing MessageDataBean. Paging
     * values go in the body since no query parameters are declared, and the interface keeps no
     * page cursor; each call returns only the page requested. Marking these messages read uses
     * messageRead or allmessageRead on the same /appMessage prefix.
     */
    @POST("/appMessage/page")
    Observable<BaseResCallBack<MessageDataBean>> getMessageList(@Body RequestMessageBean messageBeanRequest);

    /**
     *店中店 首页轮播
     */
    @GET("/dbjmall/activityBuild/mobile/marketing/activityBuild/page/all")
    Observable<BaseNewResCallBack<List<StoreHomeResp>>> getStoreHomeActive(@Query("storeId") int storeId);

    /**
     *获取店铺商品详情
     */
    @GET("/goods/devanning/storeSpu/{spuId}")
    Observable<BaseResCallBack<GoodsDetailBean>> getGoodsStoreSpuDetail(@Path("spuId") String spuId);

    /**
     *查询商品sku属性
     */
    @GET("/goods/devanning/spuGoodsAttribute/{spuId}")
    Observable<BaseResCallBack<GoodsAttrBean>> getGoodsSkuAttr(@Path("spuId") String spuId);


}
