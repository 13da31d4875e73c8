/*
 * Runs the checkout screen for an advertising order: it reads the amount, order ids and deadline
 * from the launching intent, loads the pay-channel switches and pay config, and keeps one channel
 * selected in the `type` field. Clicking the confirm button routes through checkStock to enterPay,
 * or to the public-account request for type 4. Presenter callbacks then open the WeChat mini
 * program, Alipay (mini program or PayTask), the CMB bank SDK or the unify pay plugin. Completion
 * comes back through a WxPayEvent, the CMB onResp callback, the Alipay PayTask result, or a "did
 * you pay?" dialog in onResume. Leaving by back or the action-bar arrow sends a cancel request for
 * the advertisement.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBConstants;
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
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.CancelReq;
import com.calvelio.shop.ui.home.event.PaySuccessEvent;
import com.calvelio.shop.ui.order.Activity.CMBSuccessActivity;
import com.calvelio.shop.ui.order.Bean.CMBPaySuccessBean;
import com.calvelio.shop.ui.order.Bean.JianSheBankBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.PayConfigBean;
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
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.wxapi.WxPayEvent;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.selsatra.common_ui.model.response.ResultCodeHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdsPayActivity extends BaseActivity<PayOrderPresenter> implements
        PayOrderContract.View, PayOrderContract.PayOrderView, CMBEventHandler, GetPaySwitchContract.View {
    /**
     * Log tag; onResp logs under CMBConstants.TAG and getJianSheBankPaySuccess writes the literal
     * "dsl" instead of using this constant.
     */
    private static final String TAG = "dsl";
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.order_outtime_tv)
    TextView orderOuttimeTv;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.pay_wechat)
    SuperTextView payWechat;
    @BindView(R.id.pay_alipay)
    SuperTextView payAlipay;
    @BindView(R.id.zhaoshang_bank_cl)
    ConstraintLayout zhaoshangBankCl;
    @BindView(R.id.pay_bank)
    SuperTextView payBank;
    @BindView(R.id.pay_public)
    SuperTextView payPublic;
    @BindView(R.id.cb_shops_all_goods_selected)
    CheckBox cbShopsAllGoodsSelected;
    /**
     * Created only when a CMB payment starts, and kept in a field so onNewIntent can hand the bank
     * app's returning intent back to it; stays null until then.
     */
    CMBApi cmbApi;
    /**
     * Trade number from the public-account pay response; it is stored here and not read again in
     * this class.
     */
    String payOrderNo = "";
    String jianhangPayType = "01";
    private int supplierCount;
    private boolean mergeFlag;
    private boolean isAliPayApply;
    /**
     * Selected channel code: 0 CMB bank card, 1 WeChat, 2 Alipay, 4 public-account transfer. The
     * default 1 matches the channel preselected by getSwitchSuccess when WeChat is enabled.
     */
    private int type = 1;
    /**
     * Channel code passed to the unify pay plugin in getYinLianPaySuccess; enterPay's WeChat
     * branch resets it to "01".
     */
    private String payChanell = "01";
    private String orderTimeOut;
    private String payMoney, tid;
    private String parentTid, pid;
    private NormalDialog normalDialog;
    private GetPaySwitchPresenter getPaySwitchPresenter;
    private PayConfigBean mPayConfigBean;
    private OrderDetailBean orderDetailBean;
    /**
     * Forwarded to CMBSuccessActivity in onResp; this class never assigns it, so it holds its
     * default value.
     */
    private boolean isStockMode;
    /**
     * When true, the next onResume asks the user whether payment succeeded. It is set just before
     * handing off to an outside app (Alipay jump or unify pay) and cleared as soon as onResume
     * reads it.
     */
    private boolean isGoAliAPP;
    private AdvertiseManager mAdvertiseManager;

    @Override
    protected PayOrderPresenter getPresenter() {
        // The switch presenter is created here as a side effect, because this is the only place it
        // is assigned; initData calls it, so this method must have run before initData.
        getPaySwitchPresenter = new GetPaySwitchPresenter(this);
        return new PayOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_ads_pay;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        // supplierCount and mergeFlag together decide whether the child tid is sent: every request
        // builder below adds tid only when there is one supplier and the order is not merged.
        supplierCount = getIntent().getIntExtra("supplierCount", 1);
        mergeFlag = getIntent().getBooleanExtra("mergeFlag", false);
        payMoney = getIntent().getStringExtra("payMoney");
        tid = getIntent().getStringExtra("tid");
        pid = getIntent().getStringExtra("pid");
        parentTid = getIntent().getStringExtra("parentTid");
        orderTimeOut = getIntent().getStringExtra("orderTimeOut");
        // The extra "payMoney" must be present, since it is dereferenced here. A whole amount gets
        // two decimals, e.g. "120" becomes "120.00", while "12.5" is left as it is because it
        // already contains a dot.
        if (!payMoney.contains(".")) {
            payMoney = payMoney + ".00";
        }
        orderFinalMoney.setText("¥" + payMoney);
        orderOuttimeTv.setText("请在" + orderTimeOut + "前完成支付\n否则将会自动取消");
        payWechat.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out changes made in code, so the setCbChecked calls inside
                // setPayType do not fire this listener again. Only a tap that checks the box
                // changes the type; a tap that unchecks it leaves type as it was.
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    setPayType(1);
                }
            }
        });
        payAlipay.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    setPayType(2);
                }
            }
        });
        payPublic.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) return;
                if (isChecked) {
                    setPayType(4);
                }
            }
        });
        cbShopsAllGoodsSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The analytics call has to run on both exits because of the early return, so it
                // appears twice.
                if (!buttonView.isPressed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                if (isChecked) {
                    setPayType(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("广告订单支付");
        mAdvertiseManager = new AdvertiseManager();
        // Both requests are asynchronous and independent: the switch result shows or hides
        // channels and preselects one, while the config result supplies the mini program ids that
        // enterPay reads later.
        getPaySwitchPresenter.getAppPaySwitch();
        getPayConfigParams();
    }

    @OnClick({R.id.pay_wechat, R.id.pay_alipay, R.id.pay_bank, R.id.pay_public, R.id.zhaoshang_st, R.id.enter_pay, R.id.zhaoshang_bank_cl})
    public void onViewClicked(View view) {
        // Taps on the rows mirror the checkbox listeners. Both CMB views select type 0, and the
        // confirm button starts payment. pay_bank is bound but has no case, so a tap on it changes
        // nothing.
        switch (view.getId()) {
            case R.id.pay_wechat:
                setPayType(1);
                break;
            case R.id.pay_alipay:
                setPayType(2);
                break;
            case R.id.pay_public:
                setPayType(4);
                break;
            case R.id.zhaoshang_bank_cl:
            case R.id.zhaoshang_st:
                setPayType(0);
                break;
            case R.id.enter_pay:
                checkStock();
                break;
        }
    }

    private void getPayConfigParams() {
        new ApiServiceImpl().getAppPayConfig().subscribe(new WithLoadingObserver<PayConfigBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<PayConfigBean> response) {
                PayConfigBean context = response.getContext();
                // Until this succeeds, mPayConfigBean stays null and enterPay falls back to an
                // empty WeChat user name and an empty Alipay appId; failures are only logged.
                if (context != null) {
                    mPayConfigBean = context;
                    Log.v("test", "onSuccess:=" + context.getAliAppid());
                }
            }

            @Override
            protected void onFail(BaseResCallBack<PayConfigBean> response) {
                Log.v("test", "onFail:=" + response.getMessage());
            }

            @Override
            protected void onAllError(Throwable e) {
                Log.v("test", "onAllError:=" + e.getMessage());
            }

            @Override
            protected Context getContext() {
                return AdsPayActivity.this;
            }
        });
    }

    private void checkStock() {
        // The public-account transfer skips the install check and the order check below, and asks
        // the server for a transfer link instead.
        if (type == 4) {
            //公账支付
            jiansheBankPay();
        } else {
            //微信支付需先安装微信
            if ((type == 1 || type == 3) && !isWeChatInstalled()) {
                Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
                return;
            }
            RequestCheckOrderBean checkOrderBean = new RequestCheckOrderBean();
            checkOrderBean.setParentTid(parentTid);
            if (supplierCount == 1) {
                checkOrderBean.setTid(tid);
            }
            // Payment starts straight away here; the stock-check path through
            // checkPayOrderSuccess, which also ends in enterPay, is not reached from this method.
            enterPay();
        }
    }

    /**
     * Decides by asking for the Alipay package: getPackageInfo throws NameNotFoundException when
     * the package is absent, which turns the result to false.
     */
    private boolean isAlipayInstalled() {
        //获取package manager
        PackageManager packageManager = getPackageManager();
        boolean hasInstalled = true;
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            //抛出找不到的异常，说明未安装
            hasInstalled = false;
        }
        return hasInstalled;
    }

    /**
     * Scans every installed package for WeChat's package name and returns at the first match, so
     * the cost grows with the number of installed apps.
     */
    private boolean isWeChatInstalled() {
        //获取已安装的应用的集合
        List<PackageInfo> listPackInfo = getPackageManager().getInstalledPackages(0);

        //判断你安装的包名是否我们想要的包名
        for (int i = 0; i < listPackInfo.size(); i++) {
            String strPackageName = listPackInfo.get(i).packageName;
            if (strPackageName.equals("com.tencent.mm"))
                return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity before cancel runs, so the screen closes
        // whether or not the cancel request succeeds.
        super.onBackPressed();
        cancel();
    }

    /**
     * Runs the selected channel on the client side. Type 4 never reaches here because checkStock
     * sends it elsewhere, and any other value does nothing.
     */
    private void enterPay() {
        switch (type) {
            case 1:
                payChanell = "01";
                WXLaunchMiniProgram.Req miniReq = new WXLaunchMiniProgram.Req();
                miniReq.userName = mPayConfigBean != null ? mPayConfigBean.getWxUserCode() : ""; //拉起的小程序的username
                StringBuilder payDirect = new StringBuilder();
                // With parentTid P1, tid T1, one supplier and no merge, the path becomes
                // "pages/index/index?&parentTid=P1&tid=T1&token=<user token>". The query starts
                // with "&" because every parameter is appended with a leading ampersand.
                payDirect.append("&parentTid=" + parentTid);
                if (supplierCount == 1 && !mergeFlag) {
                    payDirect.append("&tid=" + tid);
                }
                miniReq.path = "pages/index/index?" + payDirect + "&token=" + XiYaYaApplicationLike.userBean.getToken();
                // The debug build flag picks the preview mini program build and release picks the
                // formal one, as the inline codes note.
                if (RequestUrl.IS_DEBUG) {
                    miniReq.miniprogramType = 2; //0正式版,1 测试版 2 预览版
                } else {
                    miniReq.miniprogramType = 0; //0正式版,1 测试版 2 预览版
                }
                XiYaYaApplicationLike.api.sendReq(miniReq);
                jianhangPayType = "01";
                break;
            case 2:
                jumpZhiFuBao(mPayConfigBean != null ? mPayConfigBean.getAliAppid() : "", "page/pay/index");
                break;
            case 0:
                zhaoshangBankPay();
                break;
        }
    }

    private void jumpZhiFuBao(String appId, String pagePath) {
        try {
            // Set before the launch so the confirm dialog appears once the user returns from
            // Alipay.
            isAliPayApply = true;
            StringBuffer url = new StringBuffer();
            url.append("alipays://platformapi/startapp?");
            //小程序id
            url.append("appId=" + appId + "&");
            //小程序路径
            url.append("page=" + pagePath + "&");
            // The whole query is built first and then URL-encoded as one value, so its own & and =
            // survive inside the single "query" parameter. For example
            // "parentTid=P1&tid=T1&token=X&timestamp=..." turns into
            // "parentTid%3DP1%26tid%3DT1%26token%3DX...".
            String query = "";
            query += "parentTid=" + parentTid;
            if (supplierCount == 1 && !mergeFlag) {
                query += "&tid=" + tid;
            }
            query += "&token=" + XiYaYaApplicationLike.userBean.getToken();
            // The current millisecond timestamp goes into each query, so every launch sends a
            // different query string.
            query += "&timestamp=" + System.currentTimeMillis();
            //参数
            String value = URLEncoder.encode(query, "UTF-8");
            url.append("query=" + value);
            Uri uri = Uri.parse(url.toString());
            Intent intent = new Intent("android.intent.action.MAIN", uri);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // An explicit component points the intent at Alipay's launcher activity. NEW_TASK with
            // CLEAR_TASK starts Alipay in a fresh task of its own rather than on top of this
            // screen.
            ComponentName componentName = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.LauncherActivity");
            intent.setComponent(componentName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 招商银行支付
    private void zhaoshangBankPay() {
        // The result arrives in getZhaoshangBankPaySuccess or getZhaoshangBankPayFailed through
        // the presenter.
        RequestWeChatPayParamsBean paramsBean = new RequestWeChatPayParamsBean();
        paramsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        if (supplierCount == 1 && !mergeFlag) {
            paramsBean.setTid(tid);
        }
        paramsBean.setParentTid(parentTid);
        paramsBean.setOpenid(XiYaYaApplicationLike.userBean.getOpenId());
        mPresenter.getZhaoshangBankPay(paramsBean);
    }

    // 公账支付
    private void jiansheBankPay() {
        // Same request as the CMB one plus payType 6; the presenter answers in
        // getJianSheBankPaySuccess or getJianSheBankPayFailed.
        RequestWeChatPayParamsBean paramsBean = new RequestWeChatPayParamsBean();
        paramsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
        if (supplierCount == 1 && !mergeFlag) {
            paramsBean.setTid(tid);
        }
        paramsBean.setParentTid(parentTid);
        paramsBean.setOpenid(XiYaYaApplicationLike.userBean.getOpenId());
        paramsBean.setPayType(6);
        mPresenter.getJiansheBankPay(paramsBean);
    }

    /**
     * Stores the type and then checks exactly one of the four boxes for the known codes 0, 1, 2
     * and 4. Any other value is stored but leaves the boxes unchanged.
     */
    private void setPayType(int type) {
        this.type = type;
        switch (type) {
            case 0:
                cbShopsAllGoodsSelected.setChecked(true);
                payWechat.setCbChecked(false);
                payAlipay.setCbChecked(false);
                payPublic.setCbChecked(false);
                break;
            case 1:
                payWechat.setCbChecked(true);
                payAlipay.setCbChecked(false);
                cbShopsAllGoodsSelected.setChecked(false);
                payPublic.setCbChecked(false);
                break;
            case 2:
                payWechat.setCbChecked(false);
                payAlipay.setCbChecked(true);
                cbShopsAllGoodsSelected.setChecked(false);
                payPublic.setCbChecked(false);
                break;
            case 4:
                payWechat.setCbChecked(false);
                payAlipay.setCbChecked(false);
                cbShopsAllGoodsSelected.setChecked(false);
                payPublic.setCbChecked(true);
                break;
        }
    }

    /**
     * Encodes the bitmap as PNG; PNG is lossless, so Android ignores the quality argument of 100.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        cancel();
    }

    /**
     * Asks the server to cancel the advertisement with id pid. The activity finishes only on a
     * success code, 150 ms later through a Handler created on the main thread. A non-success code
     * does nothing, and an error only shows its message.
     */
    private void cancel() {
        CancelReq cancelReq = new CancelReq();
        cancelReq.setId(pid);
        mAdvertiseManager.cancelAds(cancelReq)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<BaseResCallBack>(){
                    @Override
                    public void onNext(BaseResCallBack baseResCallBack) {
                        if (ResultCodeHelper.success(baseResCallBack)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // mActivity comes from BaseActivity; here it is expected to be
                                    // this screen.
                                    mActivity.finish();
                                }
                            }, 150);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent wxPayEvent) {
        // Posted elsewhere when the WeChat payment flow reports back; only a paid event broadcasts
        // success and closes this screen.
        if (wxPayEvent.isPay) {
            openOrderAc();
            finish();
        }
    }

    private void openOrderAc() {
        // Other screens learn of the success only through this broadcast; this class does not open
        // any order page itself.
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    //获取微信小程序拉起支付成功
    @Override
    public void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> back) {
        // Builds a mini program path that carries the server's prepay fields and then the order
        // ids and token. A key missing from the map is appended as the text "null", since string
        // concatenation turns a null value into "null".
        if (back.getContext() != null) {
            Map<String, String> context = back.getContext();
            WXLaunchMiniProgram.Req miniReq = new WXLaunchMiniProgram.Req();
            miniReq.userName = "YOUR_MINI_PROGRAM_ID"; //拉起的小程序的username
            StringBuilder payDirect = new StringBuilder();
            payDirect.append("&parentTid=" + parentTid);
            if (supplierCount == 1 && !mergeFlag) {
                payDirect.append("&tid=" + tid);
            }
            payDirect.append("&token=" + XiYaYaApplicationLike.userBean.getToken());
            miniReq.path = "pages/index/index?"
                    + "appid=" + context.get("appid")
                    + "&partnerid=" + context.get("partnerid")
                    + "&prepayid=" + context.get("prepayid")
                    + "&package=" + context.get("package")
                    + "&noncestr=" + context.get("noncestr")
                    + "&timestamp=" + context.get("timestamp")
                    + "&sign=" + context.get("sign")
                    + payDirect;
            if (RequestUrl.IS_DEBUG) {
                miniReq.miniprogramType = 2; //0正式版,1 测试版 2 预览版
            }else{
                miniReq.miniprogramType = 0; //0正式版,1 测试版 2 预览版
            }
            XiYaYaApplicationLike.api.sendReq(miniReq);
        }
    }

    //获取微信小程序拉起支付失败
    @Override
    public void getWeChatPayFailed(BaseResCallBack<Map<String, String>> back) {
        showToast(back.getMessage());
    }

    //获取招商银行支付成功
    @Override
    public void getZhaoshangBankPaySuccess(BaseResCallBack<ZhaoshangBankBean> back) {
        if (back.getContext() != null) {
            ZhaoshangBankBean context = back.getContext();
            // 拿到数据后拉起招商银行支付
            cmbApi = CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID"); // 替换为自己的 AppID
            CMBRequest cmbRequest = new CMBRequest();
            Gson gson = new Gson();
            // The server sends reqData as a JSON string. It is parsed into a bean so it can be
            // nested as an object, and not as a quoted string, when the wrapper is serialized
            // again below.
            ZhaoshangBangJsonBean payBean = gson.fromJson(context.getReqData(), ZhaoshangBangJsonBean.class);
            //生成招行请求对象
            QuestZhaoshangBankBean questZhaoshangBankBean = new QuestZhaoshangBankBean();
            questZhaoshangBankBean.setVersion("1.0");
            questZhaoshangBankBean.setSignType("SHA-256");
            questZhaoshangBankBean.setSign(context.getSign());
            questZhaoshangBankBean.setReqData(payBean);
            // The wrapper JSON is URL-encoded with the one-argument URLEncoder.encode, which uses
            // the platform default charset.
            cmbRequest.requestData = "charset=utf-8"+"&jsonRequestData="+ URLEncoder.encode(gson.toJson(questZhaoshangBankBean));
            cmbRequest.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
            // 没有安装招行APP则会调用招商银行H5收银台支付
            cmbRequest.CMBH5Url = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";

            // 支付请求的 method 为 pay
            cmbRequest.method = "pay";
            cmbRequest.isShowNavigationBar = true;
            // The bank's answer comes back as a new intent to this activity; onNewIntent passes it
            // to cmbApi, which then calls onResp.
            cmbApi.sendReq(cmbRequest);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. The CMB handoff is skipped
        // while no CMB payment has been started.
        setIntent(intent);
        if (cmbApi != null)
            cmbApi.handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only delegates; no payment SDK in this class reports through activity results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getZhaoshangBankPayFailed(BaseResCallBack<ZhaoshangBankBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getJianSheBankPaySuccess(BaseResCallBack<JianSheBankBean> back) {
        if (back.getContext() != null) {
            JianSheBankBean context = back.getContext();
            // Stores the trade number and shows the transfer link in a popup; nothing else happens
            // here after the popup is shown.
            payOrderNo = context.getPy_Trn_No();
            String url = context.getCshdk_Url();
            Log.e("dsl", "getJianSheBankPaySuccess: " + url);
            PublicPayOrderDialog publicPayOrderDialog = new PublicPayOrderDialog(AdsPayActivity.this);
            publicPayOrderDialog.setData(url);
            BasePopupView pattern = new XPopup.Builder(AdsPayActivity.this)
                    .asCustom(publicPayOrderDialog);
            pattern.show();
        }
    }

    @Override
    public void getJianSheBankPayFailed(BaseResCallBack<JianSheBankBean> back) {
        showToast(back.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read once per handoff, so returning to this screen later does not ask again.
        // The dialog is built on first use and reused after that; the left button only dismisses
        // it, while the right one broadcasts success and closes the screen.
        if (isAliPayApply) {
            isAliPayApply = false;
            if (normalDialog == null) {
                normalDialog = new NormalDialog(AdsPayActivity.this);
                normalDialog.show();
                normalDialog.setCanceledOnTouchOutside(false);
                normalDialog.setDataContent("温馨提示", "您是否已支付成功？", "支付失败", "支付成功");
                normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmLeft(View view) {
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onConfirmRight(View view) {
                        openOrderAc();
                        finish();
                    }
                });
            } else {
                normalDialog.show();
            }
        }
    }

    @Override
    protected void onStop() {
        // Dismissed so it does not stay attached while the activity is stopped; since
        // isAliPayApply is already cleared, it does not come back on the next resume.
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void getYinLianPaySuccess(BaseResCallBack<YinLianBean> back) {
        if (back.getContext() != null) {
            YinLianBean yinLianBean = back.getContext();
            //控件调用
            UnifyPayRequest msg = new UnifyPayRequest();
            // payChanell is whatever was last assigned, "01" by default. isAliPayApply is set
            // after sending, so the same confirm dialog follows the plugin payment as well.
            msg.payChannel = payChanell;
            msg.payData = yinLianBean.getAppPayRequest();
            UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
            isAliPayApply = true;
        }
    }

    @Override
    public void getYinLianPayFailed(BaseResCallBack<YinLianBean> back) {
        showToast(back.getMessage());
    }

    /**
     * These no-op overrides exist only because the implemented presenter views declare them; this
     * screen takes no action on them.
     */
    @Override
    public void getActiveInfoFailed(BaseResCallBack<String> back) {

    }

    @Override
    public void getActiveInfoSuccess(BaseResCallBack<String> back) {

    }

    @Override
    public void getAlipayFailed(BaseResCallBack<String> back) {

    }

    @Override
    public void wechatFriendPaySuccess(BaseResCallBack<Map<String, String>> back) {
        Map<String, String> context = back.getContext();
    }

    @Override
    public void wechatFriendPayFailed(BaseResCallBack<Map<String, String>> back) {

    }

    //获取支付宝支付成功
    @Override
    public void getAlipaySuccess(BaseResCallBack<String> callBack) {
        if (callBack.getContext() != null) {

            // PayTask.payV2 blocks while Alipay runs, so it is called on the io scheduler and the
            // result is handled on the main thread. The Message is only a carrier here, and the
            // consumer ignores any what value other than the 1001 set by the producer.
            Observable.create(new ObservableOnSubscribe<Message>() {
                @Override
                public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                    PayTask alipay = new PayTask(AdsPayActivity.this);
                    //调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(callBack.getContext(), true);
                    Message msg = new Message();
                    msg.what = 1001;
                    msg.obj = result;
                    emitter.onNext(msg);
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Message>() {
                        @Override
                        public void accept(Message msg) throws Exception {
                            if (msg.what == 1001) {
                                @SuppressWarnings("unchecked")
                                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                String resultStatus = payResult.getResultStatus();

                                //判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    //支付成功
                                    T.showCenterShort("支付成功");
                                    openOrderAc();
                                    finish();
                                } else {
                                    //支付失败
                                    T.showCenterShort("支付失败");
                                }
                            }
                        }
                    });
        }
    }

    // 获取订单详情信息
    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> back) {
        if (back.getContext() != null) {
            // The amount is replaced only for merged payments, with the parent total rounded
            // half-up to two places, e.g. 12.345 shows as "¥12.35". A null total shows "¥ 0.00"
            // with a space, and getTradePrice must not be null.
            orderDetailBean = back.getContext();
            // 合并支付时显示父订单总价
            if (mergeFlag) {
                if (orderDetailBean.getTradePrice().getParentTotalPrice() != null) {
                    orderFinalMoney.setText("¥" + orderDetailBean.getTradePrice().getParentTotalPrice().setScale(2, RoundingMode.HALF_UP).toString());
                } else {
                    orderFinalMoney.setText("¥ 0.00");
                }
            }
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> back) {
    }

    @Override
    protected void onDestroy() {
        // The CMB API is released, the dialog is closed, and the EventBus subscription is removed
        // once super.onDestroy has run.
        CMBApiFactory.destroyCMBAPI();
        if (normalDialog!=null){
            normalDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResp(CMBResponse cmbResponse) {
        Log.d(CMBConstants.TAG, "MainActivity-onResp 进入:");
        // Code 0 means the bank app reports success, and respMsg is parsed as JSON for the success
        // screen, which opens only when parsing yields a bean. Code 1 shows a signing toast, and
        // any other code shows a failure toast. The two log lines at the end run in every branch.
        if (cmbResponse.respCode == 0) {
            // 处理成功响应
            Log.d(CMBConstants.TAG, "MainActivity-onResp responseMSG:" + cmbResponse.respMsg + "responseCODE= " + cmbResponse.respCode);
            String paySerial = cmbResponse.respMsg;
            Gson gson = new Gson();
            CMBPaySuccessBean cmbPaySuccessBean = gson.fromJson(paySerial, CMBPaySuccessBean.class);
            if (cmbPaySuccessBean != null) {
                Intent intent = new Intent(AdsPayActivity.this, CMBSuccessActivity.class);
                intent.putExtra("PARAM_DATA", cmbPaySuccessBean);
                intent.putExtra("isStockMode", isStockMode);
                startActivity(intent);
                finish();
            }
        } else if (cmbResponse.respCode == 1) {
            ToastUtil.showToast(this, "签约成功");
        } else {
            ToastUtil.showToast(this, "支付失败");
            Log.d(CMBConstants.TAG, "MainActivity-onResp 调用失败:");
            // 处理失败、异常、或取消
        }
        String resMsg = String.format("onResp：" + "respcode:%s" + ".respmsg:%s", cmbResponse.respCode, cmbResponse.respMsg);
        Log.d(CMBConstants.TAG, "Mainactivity-onResp-resMsg= " + resMsg);
    }

    @Override
    public void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
        if (back.getContext() != null) {
            // A non-empty checkPure list is shown in a dialog and payment stops there; a null
            // context or an empty list goes straight on to enterPay.
            if (back.getContext() != null && back.getContext().getCheckPure() != null && back.getContext().getCheckPure().size() > 0) {
                List<DevanningGoodsInfoBean> context = back.getContext().getCheckPure();
                PayOrderStockDialog payOrderStockDialog = new PayOrderStockDialog(this);
                payOrderStockDialog.setData(context);
                BasePopupView pattern = new XPopup.Builder(this)
                        .asCustom(payOrderStockDialog);
                pattern.show();
            } else {
                enterPay();
            }
        } else {
            enterPay();
        }
    }

    @Override
    public void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getSwitchSuccess(BaseResCallBack<List<PaySwitchBean>> back) {
        if (back.getContext() != null) {
            List<PaySwitchBean> switchList = back.getContext();
            // Each channel counts as enabled unless the server lists it with an Android status
            // other than 1, so a channel missing from the list stays visible. CMB card payment has
            // no switch and is always shown.
            boolean weChatPay = true;
            boolean aliPay = true;
            if (switchList != null && switchList.size() > 0) {
                for (PaySwitchBean switchBean : switchList) {
                    if ("wechatPay".equals(switchBean.getPayType())) {
                        if (1 == switchBean.getAndroidStatus()) {
                            payWechat.setVisibility(View.VISIBLE);
                        } else {
                            payWechat.setVisibility(View.GONE);
                            weChatPay = false;
                        }
                    }
                    if ("alipay".equals(switchBean.getPayType())) {
                        if (1 == switchBean.getAndroidStatus()) {
                            payAlipay.setVisibility(View.VISIBLE);
                        } else {
                            payAlipay.setVisibility(View.GONE);
                            aliPay = false;
                        }
                    }
                    if ("publicPay".equals(switchBean.getPayType())) {
                        if (1 == switchBean.getAndroidStatus()) {
                            payPublic.setVisibility(View.VISIBLE);
                        } else {
                            payPublic.setVisibility(View.GONE);
                        }
                    }
                }
                // After hiding channels, WeChat is preselected if enabled, otherwise Alipay. If
                // both are off, type keeps its earlier value. A null or empty list changes nothing
                // at all.
                if (weChatPay) {
                    type = 1;
                    setPayType(1);
                } else if (aliPay) {
                    type = 2;
                    setPayType(2);
                }
            }
        }
    }

    @Override
    public void getSwitchFailed(BaseResCallBack<List<PaySwitchBean>> back) {

    }
}
