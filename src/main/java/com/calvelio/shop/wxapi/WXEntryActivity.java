/*
 * Receives callbacks from the WeChat SDK: an incoming share message, and the results of WeChat
 * login, mini program payment and sharing. onCreate and onNewIntent pass the intent to the
 * application's shared API object, which then calls onReq or onResp. A successful login sends the
 * returned code to the shop server. The server's answer either opens the binding screen, or stores
 * the token and user in static fields and preferences and posts login events. Most paths end with
 * finish(), so the activity usually lives only for one callback and its request. getAddressList
 * and getWareId chain a default-address lookup into a warehouse id update.
 */
package com.calvelio.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.event.HomeTabUpdateEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RequestWechatLoginBean;
import com.calvelio.shop.ui.login.Bean.WeChatLoginUserBean;
import com.calvelio.shop.ui.login.BindWechatActivity;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.signature.GenerateTestUserSig;
import com.calvelio.shop.util.ImLoginHelper;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.hook.DataPoint;
import com.luck.picture.lib.tools.ToastUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private String TAG = "WXEntryActivity";
    private static final String CODE = "";//微信登录的返回码
    /**
     * Address chosen by getAddressList, kept between its response and the warehouse request.
     */
    private GetAddressBean addressBean = null;      //用来存储用户的地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception from dispatching the intent is only printed; the activity is not finished
        // on that path.
        try {
            //与微信交互的类
            XiYaYaApplicationLike.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reports the new intent to Sensors push tracking before the usual handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent being dispatched, since this instance is being
        // reused.
        setIntent(intent);
        XiYaYaApplicationLike.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        //微信分享
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            // 接收到微信分享消息
            ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) req;
            // 消息数据
            WXMediaMessage wxMsg = wxReq.message;
            // 获取数据
            String exMsg = wxMsg.messageExt;
            // messageExt is parsed as a JSON object, and only its goodsInfoId field is read.
            JSONObject jsonObject = JSONObject.parseObject(exMsg);
            String goodsInfoId = jsonObject.getString("goodsInfoId");
            // 显示数据
            XiYaYaApplicationLike.isShare = 1;
            XiYaYaApplicationLike.goodsId = goodsInfoId;
            Intent intent = new Intent(this, MainActivity2.class);
            intent.putExtra("goodsId", goodsInfoId);
            intent.putExtra("wxReq", 1);
            startActivity(intent);
            // Closes this entry activity right after handing over to the main screen.
            finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        // Each handled response type ends with finish(), but the default branch does not, so other
        // response types leave the activity open.
        switch (resp.getType()) {

            case ConstantsAPI.COMMAND_SENDAUTH://主动调用微信登录后返回值
                // OK starts the login request; cancel and any other code just finish.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意
                        String code = ((SendAuth.Resp) resp).code;//用于后续获取Token，获取用户信息等操作
                        RequestWechatLoginBean requestWechatLoginBean = new RequestWechatLoginBean();
                        requestWechatLoginBean.setCode(code);
                        XiYaYaPreferencesManage.getInstance().setWeChatCode(code);
                        requestWechatLoginBean.setAppId(XiYaYaApplicationLike.APP_ID);
                        requestWechatLoginBean.setChannel("APP");
                        // The request sends the code together with the app id, the fixed channel
                        // APP and an app secret to the weChatLogin endpoint.
                        requestWechatLoginBean.setAppSecret("YOUR_WECHAT_APP_SECRET");
                        new ApiServiceImpl().weChatLogin(requestWechatLoginBean).subscribe(new WithoutLoadingObserver<WeChatLoginUserBean>() {
                            @Override
                            protected void onSuccess(BaseResCallBack<WeChatLoginUserBean> data) {
                                // A success with no body does nothing and leaves the activity
                                // open.
                                if (data.getContext() != null) {
                                    // A false login flag means the WeChat account has no shop
                                    // account yet, so its WeChat info is passed to the binding
                                    // screen.
                                    if (!data.getContext().isLoginFlag()) {//未绑定微信用户
                                        Intent intent = new Intent(WXEntryActivity.this, BindWechatActivity.class);
                                        intent.putExtra("wechatInfo", data.getContext().getInfo());
                                        startActivity(intent);
                                        finish();
                                    } else {//已绑定微信用户
                                        LoginUserBean userBean = data.getContext().getLogin();
                                        // Session state goes into the static header token, the
                                        // application's user field and preferences before any of
                                        // the events at the end are posted.
                                        RetrofitClient.HEADER_TOKEN = userBean.getToken();
                                        XiYaYaApplicationLike.userBean = userBean;
                                        userBean.setWeChatUserInfo(data.getContext().getInfo());
                                        XiYaYaPreferencesManage.getInstance().setUserBean(userBean);//存储数据
                                        XiYaYaPreferencesManage.getInstance().setUserLoginState(true);
                                        // The account name is used as the id for
                                        // GenerateTestUserSig, the stored login name and the IM
                                        // config request.
                                        String phone = userBean.getAccountName();
                                        GenerateTestUserSig.genTestUserSig(phone);
                                        XiYaYaPreferencesManage.getInstance().setLoginName(phone);
                                        EventBus.getDefault().post(new HomeTabUpdateEvent(1));
                                        DataPoint.login(userBean.getCustomerId());
                                        ImLoginHelper.INSTANCE.getImConfig(phone, null);
                                        EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                                        finish();
                                    }
                                }

                            }

                            @Override
                            protected void onFail(BaseResCallBack<WeChatLoginUserBean> data) {
                                // A server failure or transport error shows its message and
                                // closes, returning the user to the screen that started login.
                                ToastUtils.s(WXEntryActivity.this, data.getMessage());
                                finish();
                            }

                            @Override
                            protected void onAllError(Throwable ex) {
                                ToastUtils.s(WXEntryActivity.this, ex.getMessage());
                                finish();
                            }
                        });
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                String extraData = launchMiniProResp.extMsg;//对应 JsApi navigateBackApplication 中的extraData字段数据
                MyLogUtil.LogI(TAG, "resp = " + resp.getType() + " resp.errStr = " + resp.errStr + " resp.errCode = " + resp.errCode + " extraData = " + extraData + "");
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // ERR_OK only means the mini program returned. An extraData of payerror
                        // still marks the payment as failed. Any other value, including null,
                        // counts as success and posts WxPayEvent(true).
                        if ("payerror".equals(extraData)) {
                            T.showCenterShort("支付失败");
                        } else {
                            T.showCenterShort("支付成功");
                            Log.d("TestPLX", "支付成功");
                            EventBus.getDefault().post(new WxPayEvent(true));
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        T.showCenterShort("用户取消了支付");
                        break;
                    // Error codes other than these three show no toast but still close the
                    // activity.
                    case BaseResp.ErrCode.ERR_COMM:
                        T.showCenterShort("可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
                        break;
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // isShare equal to 1 is reported as a share to a WeChat friend; any other
                        // value is reported as a share to Moments.
                        if (XiYaYaApplicationLike.isShare == 1) {
                            DataPoint.shareResult(true, "微信好友", XiYaYaApplicationLike.shareGoodsBean);
                        } else {
                            DataPoint.shareResult(true, "微信朋友圈", XiYaYaApplicationLike.shareGoodsBean);
                        }
                        Log.i("DE", "=============================COMMAND_SENDMESSAGE_TO_WX======================");
                        break;
                    // Any code other than OK, including a user cancel, shows the share-failed
                    // toast.
                    default:
                        T.showCenterShort("分享失败");
                        break;
                }
                finish();
                break;
            default:
                break;
        }
    }

    //获取地址信息
    private void getAddressList() {
        // Picks the address flagged as chosen, or else the first one, and asks for the warehouse
        // of its city. Every outcome that does not reach getWareId posts the login event and
        // closes instead.
        new ApiServiceImpl().getAllAddress().subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<GetAddressBean>> data) {
                if (data.getContext() != null) {
                    if (data.getContext().size() > 0) {
                        // b records whether a flagged address was found, so the first-address
                        // fallback applies only when none is flagged.
                        boolean b = false;
                        for (GetAddressBean addressBean1 : data.getContext()) {
                            // The first address with chooseFlag 1 wins; any later flagged ones are
                            // ignored.
                            if (addressBean1.getChooseFlag() == 1) {
                                addressBean = addressBean1;
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            //若没有用户选择地址，则选择第一个地址
                            addressBean = data.getContext().get(0);
                        }
                        if (addressBean != null) {
                            XiYaYaApplicationLike.isHaveAddress = true;
                            RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
                            requestGetWareIdBean.setCityCode(addressBean.getCityId());//以用户选择的地址为最高优先级，若没有则选择第一个地址
                            requestGetWareIdBean.setShowLoad(true);
                            getWareId(requestGetWareIdBean);
                        }
                    } else {
                        EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                        finish();
                    }
                } else {
                    EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                    finish();
                }
            }

            @Override
            protected void onFail(BaseResCallBack<List<GetAddressBean>> data) {
                EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                finish();
            }

            @Override
            protected void onAllError(Throwable ex) {
                EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                finish();
            }
        });

    }
    //获取仓库id
    private void getWareId(RequestGetWareIdBean requestGetWareIdBean) {
        new ApiServiceImpl().getWareId(requestGetWareIdBean).subscribe(new WithoutLoadingObserver<WareIdBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<WareIdBean> data) {
                // Ids are updated only when the response carries a warehouse. Otherwise nothing is
                // posted and the activity stays open.
                if (data.getContext() != null && data.getContext().getWareHouseVO() != null) {
                    // This comparison must run before WARE_ID is overwritten below. A changed id
                    // posts a WareIdChangeEvent marked as coming from login. Both ids then go into
                    // the static RetrofitClient fields and into preferences.
                    if (!RetrofitClient.WARE_ID.equals(data.getContext().getWareHouseVO().getWareId())) {
                        WareIdChangeEvent wareIdChangeEvent = new WareIdChangeEvent();
                        wareIdChangeEvent.setLogin(true);
                        EventBus.getDefault().post(wareIdChangeEvent);
                    }
                    RetrofitClient.WARE_ID = data.getContext().getWareHouseVO().getWareId();
                    RetrofitClient.BULK_WARE_ID = data.getContext().getWareHouseVO().getBulkWareId();
                    XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
                    XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
                    EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                    finish();
                }
            }

            @Override
            protected void onFail(BaseResCallBack<WareIdBean> data) {
                // Failures still post the login event, so login completes without a warehouse
                // update.
                EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                finish();
            }

            @Override
            protected void onAllError(Throwable ex) {
                EventBus.getDefault().post(new UserLoginEvent(true));//登录成功
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
