/*
 * Runs payment for one or more submitted orders. initUi reads the intent extras, shows the total
 * and payment deadline, and preselects a channel; initData loads the order detail, any promotion
 * text and the per-channel on/off switches. Tapping enter_pay first asks the server for a stock
 * check, and only when that check reports no problem items does enterPay build the request for the
 * selected channel; each channel's success callback then launches that channel's SDK or dialog.
 * Completion comes back through the Alipay result, a WxPayEvent, the CMB onResp callback or the
 * wallet callback, and all but CMB end in paySuccess.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.home.event.PaySuccessEvent;
import com.calvelio.shop.ui.money.bean.RequestWalletPayBean;
import com.calvelio.shop.ui.money.contract.UserMoneyInfoContract;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.penserter.WallMoneyPresenter;
import com.calvelio.shop.ui.order.Bean.CMBPaySuccessBean;
import com.calvelio.shop.ui.order.Bean.JianSheBankBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.PayResult;
import com.calvelio.shop.ui.order.Bean.PaySwitchBean;
import com.calvelio.shop.ui.order.Bean.QuestZhaoshangBankBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.order.Bean.YinLianBean;
import com.calvelio.shop.ui.order.Bean.ZhaoshangBangJsonBean;
import com.calvelio.shop.ui.order.Bean.ZhaoshangBankBean;
import com.calvelio.shop.ui.order.contract.GetPaySwitchContract;
import com.calvelio.shop.ui.order.contract.PayOrderContract;
import com.calvelio.shop.ui.order.dialog.PayOrderStockDialog;
import com.calvelio.shop.ui.order.dialog.PublicPayOrderDialog;
import com.calvelio.shop.ui.order.presenter.GetPaySwitchPresenter;
import com.calvelio.shop.ui.order.presenter.PayOrderPresenter;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.util.T;
import com.calvelio.shop.wxapi.WxPayEvent;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays submitted orders. Extras: "data" (the first CommitOrderBean), "supplierCount" and
 * "dataList" when one checkout made several store orders, "wallPayType" 1 when the order has a
 * wallet balance to pay. The channel is picked from the options (0 CMB, 1 WeChat, 2 Alipay,
 * 3 UnionPay, 4 public account, 5 wallet) and paid with "enter_pay" after the stock check.
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.View,
        PayOrderContract.PayOrderView, GetPaySwitchContract.View, UserMoneyInfoContract.WalletView,
        UserMoneyInfoContract.PayView, CMBEventHandler {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.tv_active_info)
    TextView tvActiveInfo;
    @BindView(R.id.pay_wechat)
    SuperTextView payWechat;
    @BindView(R.id.pay_bank)
    SuperTextView payBank;
    @BindView(R.id.pay_alipay)
    SuperTextView payAlipay;
    @BindView(R.id.pay_wechat_friend)
    SuperTextView payWechatFriend;
    @BindView(R.id.pay_public)
    SuperTextView payPublic;
    @BindView(R.id.ll_active_info)
    LinearLayout llActiveInfo;
    @BindView(R.id.order_outtime_tv)
    TextView orderOuttimeTv;
    @BindView(R.id.cb_shops_all_goods_selected)
    CheckBox cbShopsAllGoodsSelected;
    @BindView(R.id.zhaoshang_bank_cl)
    ConstraintLayout zhaoshangBankCl;

    /**
     * First order from the "data" extra; its tid, parentTid, price and timeout drive every request
     * and label.
     */
    private CommitOrderBean commitOrderBean;
    /**
     * Number of store orders from one checkout, 1 by default; above 1, every request leaves tid
     * unset and identifies the orders by parentTid alone.
     */
    private int supplierCount;
    /**
     * A value of 1 preselects wallet payment (type 5); any other value, 0 by default, keeps
     * WeChat.
     */
    private int wallPayType;
    /**
     * Selected channel, 0 to 5 as set by setPayType; it starts at 1 (WeChat) unless the wallet
     * extra switches it to 5.
     */
    private int type = 1;
    private OrderDetailBean orderDetailBean;
    /**
     * Created when a CMB payment is requested and null otherwise; onNewIntent needs it to pass the
     * bank app's return intent back.
     */
    private CMBApi cmbApi;
    private GetPaySwitchPresenter getPaySwitchPresenter;
    private WallMoneyPresenter wallMoneyPresenter;

    @Override
    protected PayOrderPresenter getPresenter() {
        // The switch and wallet presenters are built alongside the main presenter; initData and
        // enterPay use them.
        getPaySwitchPresenter = new GetPaySwitchPresenter(this);
        wallMoneyPresenter = new WallMoneyPresenter(this);
        return new PayOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_pay_order_new;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registered for WxPayEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        // supplierCount defaults to 1 when absent, so a caller that sends only "data" is treated
        // as one store order.
        supplierCount = getIntent().getIntExtra("supplierCount", 1);
        wallPayType = getIntent().getIntExtra("wallPayType", 0);
        // With several store orders, the shown total is the sum of every entry in "dataList", e.g.
        // 12.50 + 7.30 shows ¥19.80; otherwise it is the first order's price alone.
        if (supplierCount > 1) {
            List<CommitOrderBean> commitOrderBeanList = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");
            // BigDecimal addition keeps cents exact; starting from 0 means an empty list would
            // show ¥0.
            BigDecimal py = new BigDecimal(0);
            for (int i = 0; i < commitOrderBeanList.size(); i++) {
                py = py.add(commitOrderBeanList.get(i).getPrice());
            }
            orderFinalMoney.setText("¥" + py.toString());
        } else {
            orderFinalMoney.setText("¥" + commitOrderBean.getPrice().toString());
        }
        if (commitOrderBean.getOrderTimeOut() != null) {
            // The timeout text is cut at its first dot, dropping any fractional part; the length
            // check fails only when the text is made entirely of dots, because split drops
            // trailing empty strings.
            String[] str = commitOrderBean.getOrderTimeOut().split("\\.");
            if (str.length > 0) {
                orderOuttimeTv.setText("请在" + str[0] + "前完成支付\n否则将会自动取消");
            }
        }
        // With a wallet amount due, type becomes 5; setPayType(5) then leaves every checkmark off,
        // and enter_pay pays from the wallet until another option is tapped.
        if (wallPayType == 1) {
            type = 5;
        }
        setPayType(type);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("订单支付");
        mPresenter.getOrderDetail(commitOrderBean.getTid());
        mPresenter.getActiveInfo();
        getPaySwitchPresenter.getAppPaySwitch();
    }

    @OnClick({R.id.pay_wechat, R.id.pay_bank, R.id.pay_alipay, R.id.pay_wechat_friend, R.id.pay_public, R.id.zhaoshang_bank_cl, R.id.zhaoshang_st, R.id.enter_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_wechat:
                setPayType(1);
                break;
            case R.id.pay_alipay:
                setPayType(2);
                break;
            case R.id.pay_bank:
                setPayType(3);
                break;
            case R.id.pay_public:
                setPayType(4);
                break;
            // WeChat friend pay starts at once, without the stock check and without changing type.
            case R.id.pay_wechat_friend:
                wechatFriendPay();
                break;
            case R.id.zhaoshang_bank_cl:
            case R.id.zhaoshang_st:
                // Both the CMB row and its inner view select type 0.
                setPayType(0);
                break;
            case R.id.enter_pay:
                // The stock check covers the same orders the payment will: parentTid always, and
                // tid only for a single store order.
                RequestCheckOrderBean checkOrderBean = new RequestCheckOrderBean();
                checkOrderBean.setParentTid(commitOrderBean.getParentTid());
                if (supplierCount == 1) {
                    checkOrderBean.setTid(commitOrderBean.getTid());
                }
                // The presenter answers through checkPayOrderSuccess or checkPayOrderFailed, and
                // payment starts only from the former.
                mPresenter.checkPayOrder(checkOrderBean);
                break;
        }
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Exactly one of the five checkmarks is turned on for types 0 to 4; type 5 turns them all off.
     */
    private void setPayType(int type) {
        this.type = type;
        cbShopsAllGoodsSelected.setChecked(type == 0);
        payWechat.setCbChecked(type == 1);
        payAlipay.setCbChecked(type == 2);
        payBank.setCbChecked(type == 3);
        payPublic.setCbChecked(type == 4);
    }

    /**
     * Shared request body for CMB, WeChat, WeChat friend, UnionPay and public-account payment; the
     * user id and openid come from the logged-in user held by the application.
     */
    private RequestWeChatPayParamsBean payParams() {
        RequestWeChatPayParamsBean paramsBean = new RequestWeChatPayParamsBean();
        paramsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        if (supplierCount == 1) {
            paramsBean.setTid(commitOrderBean.getTid());
        }
        paramsBean.setParentTid(commitOrderBean.getParentTid());
        paramsBean.setOpenid(XiYaYaApplicationLike.userBean.getOpenId());
        return paramsBean;
    }

    /**
     * Called only from checkPayOrderSuccess after a clean stock check; it dispatches on type, and
     * a value outside 0 to 5 sends nothing.
     */
    private void enterPay() {
        switch (type) {
            case 0:
                mPresenter.getZhaoshangBankPay(payParams());
                break;
            case 1:
                mPresenter.getWeChatPay(payParams());
                break;
            case 2:
                // Alipay uses its own request bean, with a fixed channel item and terminal and the
                // same tid and parentTid rule as payParams.
                RequestAlipayParamsBean requestAlipayParamsBean = new RequestAlipayParamsBean();
                requestAlipayParamsBean.setChannelItemId(19);
                requestAlipayParamsBean.setOpenId(XiYaYaApplicationLike.userBean.getOpenId());
                requestAlipayParamsBean.setTerminal("2");
                if (supplierCount == 1) {
                    requestAlipayParamsBean.setTid(commitOrderBean.getTid());
                }
                requestAlipayParamsBean.setParentTid(commitOrderBean.getParentTid());
                requestAlipayParamsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
                mPresenter.getAlipay(requestAlipayParamsBean);
                break;
            case 3:
                mPresenter.getYinLianPay(payParams());
                break;
            case 4:
                RequestWeChatPayParamsBean publicParams = payParams();
                // Public-account payment reuses payParams with an extra pay type before calling
                // getJiansheBankPay.
                publicParams.setPayType(6);
                mPresenter.getJiansheBankPay(publicParams);
                break;
            case 5:
                RequestWalletPayBean walletPayBean = new RequestWalletPayBean();
                // The wallet request carries parentTid as parentId and follows the same
                // single-order tid rule.
                walletPayBean.setParentId(commitOrderBean.getParentTid());
                if (supplierCount == 1) {
                    walletPayBean.setTid(commitOrderBean.getTid());
                }
                wallMoneyPresenter.walletPay(walletPayBean);
                break;
        }
    }

    private void wechatFriendPay() {
        mPresenter.wechatFriendPay(payParams());
    }

    /**
     * Common end of Alipay, WeChat and wallet success: a toast, a PaySuccessEvent broadcast, the
     * order list opened and this screen closed.
     */
    private void paySuccess() {
        T.showCenterShort("支付成功");
        EventBus.getDefault().post(new PaySuccessEvent());
        startActivity(new Intent(this, UserOrderActivity.class));
        finish();
    }

    /**
     * Delivered on the main thread; the WeChat result arrives here rather than through a presenter
     * callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.isPay) {
            paySuccess();
        } else {
            T.showCenterShort("支付失败");
        }
    }

    @Override
    public void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
        // Any item in checkPure stops payment and lists the items in a dialog; a null body or an
        // empty list counts as no problem, and payment goes ahead.
        if (back.getContext() != null && back.getContext().getCheckPure() != null && back.getContext().getCheckPure().size() > 0) {
            PayOrderStockDialog payOrderStockDialog = new PayOrderStockDialog(this);
            payOrderStockDialog.setData(back.getContext().getCheckPure());
            new XPopup.Builder(this).asCustom(payOrderStockDialog).show();
        } else {
            enterPay();
        }
    }

    @Override
    public void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
        // A failed stock check shows the server's message and starts no payment.
        showToast(back.getMessage());
    }

    /**
     * Keeps the latest non-null detail; a failed or empty load leaves the previous one.
     */
    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> back) {
        if (back.getContext() != null) {
            orderDetailBean = back.getContext();
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> back) {
    }

    @Override
    public void getAlipaySuccess(BaseResCallBack<String> callBack) {
        if (callBack.getContext() != null) {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on an io thread and its
            // result is handled back on the main thread.
            Observable.create(new ObservableOnSubscribe<Message>() {
                @Override
                public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                    PayTask alipay = new PayTask(PayOrderActivity.this);
                    Map<String, String> result = alipay.payV2(callBack.getContext(), true);
                    // The result map rides to the consumer in the Message's obj field.
                    Message msg = new Message();
                    msg.what = 1001;
                    msg.obj = result;
                    emitter.onNext(msg);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Message>() {
                        @Override
                        public void accept(Message msg) throws Exception {
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            // Only resultStatus "9000" counts as success; any other status shows
                            // the failure toast.
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                paySuccess();
                            } else {
                                T.showCenterShort("支付失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void getAlipayFailed(BaseResCallBack<String> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> back) {
        if (back.getContext() != null) {
            // The server's map keys are copied into the matching PayReq fields and sent through
            // the application's WeChat API; the outcome comes back as a WxPayEvent.
            Map<String, String> stringMap = back.getContext();
            PayReq payReq = new PayReq();
            payReq.appId = stringMap.get("appid");
            payReq.partnerId = stringMap.get("partnerid");
            payReq.prepayId = stringMap.get("prepayid");
            payReq.packageValue = stringMap.get("package");
            payReq.nonceStr = stringMap.get("noncestr");
            payReq.timeStamp = stringMap.get("timestamp");
            payReq.sign = stringMap.get("sign");
            // A null body sends nothing and leaves the screen waiting.
            XiYaYaApplicationLike.api.sendReq(payReq);
        }
    }

    @Override
    public void getWeChatPayFailed(BaseResCallBack<Map<String, String>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void wechatFriendPaySuccess(BaseResCallBack<Map<String, String>> back) {
        // Friend pay returns the same parameter map, so it launches WeChat the same way.
        getWeChatPaySuccess(back);
    }

    @Override
    public void wechatFriendPayFailed(BaseResCallBack<Map<String, String>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getYinLianPaySuccess(BaseResCallBack<YinLianBean> back) {
        if (back.getContext() != null) {
            UnifyPayRequest msg = new UnifyPayRequest();
            msg.payChannel = "01";
            // The server's appPayRequest string is passed as is to the UnionPay plugin.
            msg.payData = back.getContext().getAppPayRequest();
            UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        }
    }

    @Override
    public void getYinLianPayFailed(BaseResCallBack<YinLianBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getJianSheBankPaySuccess(BaseResCallBack<JianSheBankBean> back) {
        if (back.getContext() != null) {
            // The returned URL is shown in a dialog rather than by launching an SDK.
            PublicPayOrderDialog publicPayOrderDialog = new PublicPayOrderDialog(this);
            publicPayOrderDialog.setData(back.getContext().getCshdk_Url());
            new XPopup.Builder(this).asCustom(publicPayOrderDialog).show();
        }
    }

    @Override
    public void getJianSheBankPayFailed(BaseResCallBack<JianSheBankBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getZhaoshangBankPaySuccess(BaseResCallBack<ZhaoshangBankBean> back) {
        if (back.getContext() != null) {
            ZhaoshangBankBean context = back.getContext();
            // A new CMB API instance is made for each request and kept in cmbApi for onNewIntent.
            cmbApi = CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID");
            Gson gson = new Gson();
            // reqData arrives as a JSON string; it is parsed into a bean so that it can be nested
            // as an object inside the signed request, which is then serialized again and
            // URL-encoded as the jsonRequestData form field.
            ZhaoshangBangJsonBean payBean = gson.fromJson(context.getReqData(), ZhaoshangBangJsonBean.class);
            QuestZhaoshangBankBean questZhaoshangBankBean = new QuestZhaoshangBankBean();
            questZhaoshangBankBean.setVersion("1.0");
            questZhaoshangBankBean.setSignType("SHA-256");
            questZhaoshangBankBean.setSign(context.getSign());
            questZhaoshangBankBean.setReqData(payBean);
            CMBRequest cmbRequest = new CMBRequest();
            cmbRequest.requestData = "charset=utf-8" + "&jsonRequestData=" + URLEncoder.encode(gson.toJson(questZhaoshangBankBean));
            cmbRequest.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
            cmbRequest.CMBH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
            cmbRequest.method = "pay";
            cmbRequest.isShowNavigationBar = true;
            cmbApi.sendReq(cmbRequest);
        }
    }

    @Override
    public void getZhaoshangBankPayFailed(BaseResCallBack<ZhaoshangBankBean> back) {
        showToast(back.getMessage());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent; the CMB API handles it only if
        // a CMB payment was started here, and it reports through onResp.
        setIntent(intent);
        if (cmbApi != null)
            cmbApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(CMBResponse cmbResponse) {
        // respCode 0 is success: respMsg is parsed as JSON and passed to CMBSuccessActivity with
        // isStockMode false, and this screen closes; a null parse result leaves the screen open
        // with no message.
        if (cmbResponse.respCode == 0) {
            CMBPaySuccessBean cmbPaySuccessBean = new Gson().fromJson(cmbResponse.respMsg, CMBPaySuccessBean.class);
            if (cmbPaySuccessBean != null) {
                Intent intent = new Intent(this, CMBSuccessActivity.class);
                intent.putExtra("PARAM_DATA", cmbPaySuccessBean);
                intent.putExtra("isStockMode", false);
                startActivity(intent);
                finish();
            }
        } else {
            T.showCenterShort("支付失败");
        }
    }

    @Override
    public void getActiveInfoSuccess(BaseResCallBack<String> back) {
        // Promotion text shows only when it is non-empty; empty text, null or a failed load hides
        // the block.
        if (!TextUtils.isEmpty(back.getContext())) {
            llActiveInfo.setVisibility(View.VISIBLE);
            tvActiveInfo.setText(back.getContext());
        } else {
            llActiveInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void getActiveInfoFailed(BaseResCallBack<String> back) {
        llActiveInfo.setVisibility(View.GONE);
    }

    @Override
    public void getSwitchSuccess(BaseResCallBack<List<PaySwitchBean>> back) {
        if (back.getContext() != null) {
            for (PaySwitchBean switchBean : back.getContext()) {
                // Each switch entry shows its options when androidStatus is 1 and hides them
                // otherwise; wechatPay controls both WeChat rows, unknown pay types are ignored,
                // and channels missing from the list keep their layout visibility.
                int visible = 1 == switchBean.getAndroidStatus() ? View.VISIBLE : View.GONE;
                if ("wechatPay".equals(switchBean.getPayType())) {
                    payWechat.setVisibility(visible);
                    payWechatFriend.setVisibility(visible);
                } else if ("alipay".equals(switchBean.getPayType())) {
                    payAlipay.setVisibility(visible);
                } else if ("unionPay".equals(switchBean.getPayType())) {
                    payBank.setVisibility(visible);
                } else if ("publicPay".equals(switchBean.getPayType())) {
                    payPublic.setVisibility(visible);
                } else if ("cmbPay".equals(switchBean.getPayType())) {
                    zhaoshangBankCl.setVisibility(visible);
                }
            }
        }
    }

    @Override
    public void getSwitchFailed(BaseResCallBack<List<PaySwitchBean>> back) {
    }

    @Override
    public void walletPaySuccess(BaseResCallBack baseResCallBack) {
        paySuccess();
    }

    @Override
    public void walletPayFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Wallet id and password checks belong to the wallet view interfaces; this screen does nothing
     * with them.
     */
    @Override
    public void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> baseResCallBack) {
    }

    @Override
    public void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> baseResCallBack) {
    }

    @Override
    public void isPayPwdValidSuccess(BaseResCallBack baseResCallBack) {
    }

    @Override
    public void isPayPwdValidFailed(BaseResCallBack baseResCallBack) {
    }

    @Override
    protected void onDestroy() {
        // Releases the CMB API, then unregisters from EventBus after super.onDestroy, so no
        // WxPayEvent reaches this screen afterwards.
        CMBApiFactory.destroyCMBAPI();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
