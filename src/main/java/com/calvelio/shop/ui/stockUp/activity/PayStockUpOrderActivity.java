/*
 * Shows the amount due for one or more stock-up orders and lets the user pay by WeChat, by Alipay,
 * or by sharing a pay-for-me link with a WeChat friend. initUi reads the order bean, supplier
 * count and goods count from the launching Intent, sums prices when there are several suppliers,
 * and asks the presenter for order detail, which later fills orderDetailBean for the share card.
 * The WeChat and Alipay buttons build a request bean for the presenter, which answers through the
 * contract callbacks that launch the matching SDK. Success arrives either as a WxPayEvent on
 * EventBus or as an Alipay result status, and both open UserStockUpForPaySuccessActivity with
 * allGoodsCount and finish this screen.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.PayResult;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.stockUp.contract.PayStockUpOrderContract;
import com.calvelio.shop.ui.stockUp.presenter.PayStockUpOrderPresenter;
import com.calvelio.shop.util.T;
import com.calvelio.shop.wxapi.WxPayEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 订单支付
 */
public class PayStockUpOrderActivity extends BaseActivity<PayStockUpOrderPresenter> implements PayStockUpOrderContract.View {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;//标题
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;//返回
    @BindView(R.id.order_final_money)
    SuperTextView orderFinalMoney;//所需支付的总额
    @BindView(R.id.pay_wechat)
    SuperTextView payWechat;//微信支付
    @BindView(R.id.pay_bank)
    SuperTextView payBank;//银行支付
    @BindView(R.id.pay_alipay)
    SuperTextView payAlipay;//支付宝支付
    @BindView(R.id.pay_wechat_friend)
    SuperTextView payWechatFriend;//微信好友代付
    @BindView(R.id.order_outtime_tv)
    TextView orderOuttimeTv;//订单过期时间

    /**
     * Taken from the "data" extra. It supplies the tid, parentTid, price and timeout used by every
     * payment path, so the extra must be present or initUi fails on getTid.
     */
    private CommitOrderBean commitOrderBean;
    /**
     * Defaults to 1. When it is 1, the tid is sent along with parentTid. Above 1, the orders are
     * identified only by parentTid and the amount comes from "dataList".
     */
    private int supplierCount;
    private int allGoodsCount;//获取用户已经备货的商品总数量
    /**
     * Stays null until getOrderDetailSuccess stores a response. The friend-share path checks for
     * null and falls back to a placeholder picture with no title.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected PayStockUpOrderPresenter getPresenter() {
        return new PayStockUpOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_pay_order;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy so onEvent can receive
        // WxPayEvent while the screen exists.
        EventBus.getDefault().register(this);

        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        supplierCount = getIntent().getIntExtra("supplierCount", 1);
        allGoodsCount = getIntent().getIntExtra("allGoodsCount", 0);

        // With several suppliers, "dataList" must be present. Its prices are summed as BigDecimal
        // to keep the decimals exact. For example, 12.50 and 7.30 give 19.80, shown as "¥19.80".
        if (supplierCount > 1) {

            List<CommitOrderBean> commitOrderBeanList = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");
            BigDecimal py = new BigDecimal(0);
            for (int i = 0; i < commitOrderBeanList.size(); i++) {
                py = py.add(commitOrderBeanList.get(i).getPrice());
            }
            orderFinalMoney.setRightString("¥" + py.toString());
        } else {
            orderFinalMoney.setRightString("¥" + commitOrderBean.getPrice().toString());
        }

        // The request runs asynchronously. If the friend share is tapped before the reply, the
        // share uses the placeholder image and no title.
        mPresenter.getOrderDetail(commitOrderBean.getTid());

        if (commitOrderBean.getOrderTimeOut() != null) {
            // The dot is escaped because split takes a regex. Everything after the first dot is
            // dropped, so "18:00:00.0" shows as "18:00:00". The array is empty only when the
            // string holds nothing but dots.
            String[] str = commitOrderBean.getOrderTimeOut().split("\\.");
            if (str.length > 0) {
                orderOuttimeTv.setText("请在" + str[0] + "前完成支付\n否则将会自动取消");
            }
        }
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("订单支付");
    }

    @OnClick({R.id.pay_wechat, R.id.pay_bank, R.id.pay_alipay, R.id.pay_wechat_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_wechat://微信支付
                RequestWeChatPayParamsBean requestWeChatPayParamsBean = new RequestWeChatPayParamsBean();
                requestWeChatPayParamsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());//用户ID
                if (supplierCount == 1) {
                    requestWeChatPayParamsBean.setTid(commitOrderBean.getTid());//订单号   （可选参数）
                }
                requestWeChatPayParamsBean.setParentTid(commitOrderBean.getParentTid());
                requestWeChatPayParamsBean.setOpenid(XiYaYaApplicationLike.userBean.getOpenId());
                // The reply comes back through getWeChatPaySuccess or getWeChatPayFailed.
                mPresenter.getWeChatPay(requestWeChatPayParamsBean);
                break;
            case R.id.pay_alipay://支付宝支付
                RequestAlipayParamsBean requestAlipayParamsBean = new RequestAlipayParamsBean();
                requestAlipayParamsBean.setChannelItemId(19);
                requestAlipayParamsBean.setOpenId(XiYaYaApplicationLike.userBean.getOpenId());
                requestAlipayParamsBean.setTerminal("2");
                if (supplierCount == 1) {
                    requestAlipayParamsBean.setTid(commitOrderBean.getTid());
                }
                requestAlipayParamsBean.setParentTid(commitOrderBean.getParentTid());
                requestAlipayParamsBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
                // The reply comes back through getAlipaySuccess or getAlipayFailed.
                mPresenter.getAlipay(requestAlipayParamsBean);
                break;
            case R.id.pay_wechat_friend://微信好友代付
                StringBuilder uri = new StringBuilder();
                String orderId = "";
                // The share link's type value is "9" for a single supplier and empty when several
                // orders are paid together.
                if (supplierCount == 1) {
                    orderId = "9";
                } else {
                    orderId = "";//多个备货单统一支付
                }
                // Query pairs are appended straight onto URI_STOCKUP_FRIEND_PAY, so that constant
                // must end where "tradeNo=" can follow directly.
                uri.append(RequestUrl.URI_STOCKUP_FRIEND_PAY)
                        .append("tradeNo=")
                        .append(commitOrderBean.getTid())//支付的ID
                        .append("&orderType=")
                        .append("NORMAL_ORDER")
                        .append("&customerId=")
                        .append(XiYaYaApplicationLike.userBean.getCustomerId())//分享好友的customerId
                        .append("&type=")
                        .append(orderId)
                        .append("&payType=")
                        .append("ReplaceWechat")//微信好友代付
                        .append("&parentTid=")
                        .append(commitOrderBean.getParentTid());

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = uri.toString();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.description = "帮我付一下这个商品吧，谢谢啦~";// 内容

                // The thumbnail may need a network fetch, so it is built on the io scheduler and
                // handed to the main thread, where the share request is sent.
                Observable.create(new ObservableOnSubscribe<Message>() {
                    @Override
                    public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                        try {
                            Bitmap bmp = null;
                            if (orderDetailBean != null && orderDetailBean.getTradeItems() != null && orderDetailBean.getTradeItems().size() != 0
                                    && orderDetailBean.getTradeItems().get(0).getPic() != null) {
                                URL picUrl = new URL(orderDetailBean.getTradeItems().get(0).getPic());
                                // Uses the first trade item's picture only when the detail has
                                // loaded and that item has a picture URL. Otherwise the
                                // icon_wait_goods drawable is decoded instead.
                                bmp = BitmapFactory.decodeStream(picUrl.openStream());
                            } else {
                                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wait_goods);
                            }
                            // Forced to 120x150 whatever the source aspect ratio. The true flag
                            // turns on filtering while scaling.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
                            Message message = new Message();
                            // The value 0 tags the thumbnail message, and onNext acts only on that
                            // tag.
                            message.what = 0;
                            message.obj = thumbBmp;
                            emitter.onNext(message);
                            emitter.onComplete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Message message) {
                        if (message.what == 0) {
                            // The title is set only when the detail has at least one trade item.
                            // Otherwise the card is sent without a title.
                            if (orderDetailBean != null && orderDetailBean.getTradeItems() != null && orderDetailBean.getTradeItems().size() != 0) {
                                msg.title = orderDetailBean.getTradeItems().get(0).getSkuName();
                            }
                            // Converted to PNG bytes by Bitmap2Bytes.
                            msg.thumbData = Bitmap2Bytes((Bitmap) message.obj);

                            // 构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;  //发送到聊天界面   WXSceneTimeline 发送到朋友圈   WXSceneFavorite 发送到微信收藏
                            req.userOpenId = XiYaYaApplicationLike.userBean.getOpenId();
                            // 调用api接口发送数据到微信
                            XiYaYaApplicationLike.api.sendReq(req);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }

    /**
     * PNG is lossless, so Android ignores the quality argument of 100 for this format.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Returns null on any exception, including the ClassCastException a non-HTTP URL would raise
     * at the cast. The read buffer is sized to the content length only when the server reports a
     * positive length.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            // content length is -1 when the server does not send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(in, length) : new BufferedInputStream(in);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Closes this screen when the action-bar back arrow is tapped.
     */
    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Delivered on the main thread. Only a positive isPay moves on to the success screen. A false
     * event is ignored, so the user stays here and can try again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.isPay) {//支付成功后跳转
            Intent intent = new Intent(this, UserStockUpForPaySuccessActivity.class);
            intent.putExtra("allGoodsCount", allGoodsCount);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the server's lower-case keys into the PayReq fields and passes the request to the
     * shared WeChat API. A missing key leaves that field null. A null body sends nothing.
     */
    @Override
    public void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            Map<String, String> stringMap = baseResCallBack.getContext();
            PayReq payReq = new PayReq();
            payReq.appId = stringMap.get("appid");
            payReq.partnerId = stringMap.get("partnerid");
            payReq.prepayId = stringMap.get("prepayid");
            payReq.packageValue = stringMap.get("package");
            payReq.nonceStr = stringMap.get("noncestr");
            payReq.timeStamp = stringMap.get("timestamp");
            payReq.sign = stringMap.get("sign");

            XiYaYaApplicationLike.api.sendReq(payReq);
        }
    }

    /**
     * Shows the server's message as a toast.
     */
    @Override
    public void getWeChatPayFailed(BaseResCallBack<Map<String, String>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void wechatFriendPaySuccess(BaseResCallBack<Map<String, String>> baseResCallBack) {
        baseResCallBack.getContext();
    }

    @Override
    public void wechatFriendPayFailed(BaseResCallBack<Map<String, String>> baseResCallBack) {

    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on the io scheduler. Its second argument
     * asks the SDK to show a loading indicator. These RxJava 2 types are written out in full
     * because RxJava 3 types of the same names are imported.
     */
    @Override
    public void getAlipaySuccess(BaseResCallBack<String> callBack) {
        if (callBack.getContext() != null) {
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Message>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<Message> emitter) throws Exception {
                    PayTask alipay = new PayTask(PayStockUpOrderActivity.this);
                    Map<String, String> result = alipay.payV2(callBack.getContext(), true);
                    Message message = new Message();
                    // The value 1001 tags the Alipay result, and accept acts only on that tag.
                    message.what = 1001;
                    message.obj = result;
                    emitter.onNext(message);
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Message>() {
                @Override
                public void accept(Message message) throws Exception {
                    if (message.what == 1001) {
                        // PayResult wraps the SDK's result map. Any status other than "9000" only
                        // shows a failure toast and keeps this screen open.
                        PayResult payResult = new PayResult((Map<String, String>) message.obj);
                        String resultStatus = payResult.getResultStatus();
                        // resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            T.showCenterShort("支付成功");
                            Intent intent = new Intent(PayStockUpOrderActivity.this, UserStockUpForPaySuccessActivity.class);
                            intent.putExtra("allGoodsCount", allGoodsCount);
                            startActivity(intent);
                            finish();
                        } else {
                            T.showCenterShort("支付失败");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getAlipayFailed(BaseResCallBack<String> callBack) {

    }

    /**
     * Keeps the latest non-null detail. A null body leaves any earlier value in place.
     */
    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            orderDetailBean = baseResCallBack.getContext();
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> baseResCallBack) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from delivering WxPayEvent to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
