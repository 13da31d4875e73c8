/*
 * Drives the payment screen. It requests payment parameters for WeChat, WeChat friend pay, Alipay
 * and the Zhaoshang, Jianshe and YinLian channels, loads order and stock-up order details, checks
 * an order before payment and fetches activity info. Each method is a separate request against
 * mService, composed with the view's lifecycle transformer and subscribed with a
 * WithLoadingObserver. That observer sends a success model, a failed model and a Throwable to view
 * callbacks. The presenter keeps no state between calls, so they can be issued in any order.
 */
package com.calvelio.shop.ui.order.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestAlipayParamsBean;
import com.calvelio.shop.ui.order.Bean.JianSheBankBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.calvelio.shop.ui.order.Bean.YinLianBean;
import com.calvelio.shop.ui.order.Bean.ZhaoshangBankBean;
import com.calvelio.shop.ui.order.contract.PayOrderContract;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Map;

public class PayOrderPresenter extends BasePresenter<PayOrderContract.View>
    implements PayOrderContract.Presenter {

  public PayOrderPresenter(PayOrderContract.View mView) {
    super(mView);
  }

  /**
   * The WeChat parameters arrive as a string-to-string map, which is handed to the view still
   * wrapped in its BaseResCallBack.
   */
  @Override
  public void getWeChatPay(RequestWeChatPayParamsBean bean) {
    mService.getWeChatPay(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<Map<String, String>>() {
          @Override
          protected void onSuccess(BaseResCallBack<Map<String, String>> model) {
            mView.getWeChatPaySuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<Map<String, String>> model) {
            mView.getWeChatPayFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });
  }

  /**
   * Uses the same request bean type as the WeChat call; only the service endpoint and the
   * ZhaoshangBankBean result type differ.
   */
  @Override
  public void getZhaoshangBankPay(RequestWeChatPayParamsBean bean) {

    mService.getZhaoshangBankPay(bean)
            .compose(mView.bindToLifecycleR())
            .subscribe(new WithLoadingObserver<ZhaoshangBankBean>() {
              @Override
              protected void onSuccess(BaseResCallBack<ZhaoshangBankBean> model) {
                mView.getZhaoshangBankPaySuccess(model);
              }

              @Override
              protected void onFail(BaseResCallBack<ZhaoshangBankBean> model) {
                mView.getZhaoshangBankPayFailed(model);
              }

              @Override
              protected void onAllError(Throwable error) {
                mView.onAllError(error);
              }

              @Override
              protected Context getContext() {
                return mView.getRContext();
              }
            });

  }

  /**
   * Mirrors getZhaoshangBankPay with a JianSheBankBean result and reports through
   * getJianSheBankPaySuccess and getJianSheBankPayFailed.
   */
  @Override
  public void getJiansheBankPay(RequestWeChatPayParamsBean bean) {
    mService.getJiansheBankPay(bean)
            .compose(mView.bindToLifecycleR())
            .subscribe(new WithLoadingObserver<JianSheBankBean>() {
              @Override
              protected void onSuccess(BaseResCallBack<JianSheBankBean> model) {
                mView.getJianSheBankPaySuccess(model);
              }

              @Override
              protected void onFail(BaseResCallBack<JianSheBankBean> model) {
                mView.getJianSheBankPayFailed(model);
              }

              @Override
              protected void onAllError(Throwable error) {
                mView.onAllError(error);
              }

              @Override
              protected Context getContext() {
                return mView.getRContext();
              }
            });

  }


  /**
   * Takes no arguments and yields a plain String payload.
   */
  @Override
  public void getActiveInfo() {
    mService.getActiveInfo()
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<String>() {
          @Override
          protected void onSuccess(BaseResCallBack<String> model) {
            mView.getActiveInfoSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<String> model) {
            mView.getActiveInfoFailed(model);
          }

          // Unlike every other request here, a thrown error is not sent to mView.onAllError; it is
          // reported as getActiveInfoFailed(null). That callback must therefore treat a null model
          // as a thrown error and must not dereference it.
          @Override
          protected void onAllError(Throwable error) {
            mView.getActiveInfoFailed(null);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });
  }

  /**
   * Another channel that takes RequestWeChatPayParamsBean; its result is a YinLianBean.
   */
  @Override
  public void getYinLianPay(RequestWeChatPayParamsBean bean) {
    mService.getYinLianPay(bean)
            .compose(mView.bindToLifecycleR())
            .subscribe(new WithLoadingObserver<YinLianBean>() {
              @Override
              protected void onSuccess(BaseResCallBack<YinLianBean> model) {
                mView.getYinLianPaySuccess(model);
              }

              @Override
              protected void onFail(BaseResCallBack<YinLianBean> model) {
                mView.getYinLianPayFailed(model);
              }

              @Override
              protected void onAllError(Throwable error) {
                mView.onAllError(error);
              }

              @Override
              protected Context getContext() {
                return mView.getRContext();
              }
            });

  }

  /**
   * Returns the same Map<String, String> payload type as getWeChatPay but reports through the
   * separate wechatFriendPay callbacks, so the view can tell the two flows apart.
   */
  @Override
  public void wechatFriendPay(RequestWeChatPayParamsBean bean) {
    mService.wechatFriendPay(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<Map<String, String>>() {
          @Override
          protected void onSuccess(BaseResCallBack<Map<String, String>> model) {

            mView.wechatFriendPaySuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<Map<String, String>> model) {
            mView.wechatFriendPayFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });

  }

  /**
   * Alipay takes its own RequestAlipayParamsBean and gets back a single String rather than a map.
   */
  @Override
  public void getAlipay(RequestAlipayParamsBean bean) {
    mService.getAlipay(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<String>() {
          @Override
          protected void onSuccess(BaseResCallBack<String> model) {
            mView.getAlipaySuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<String> model) {
            mView.getAlipayFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });
  }

  @Override
  public void getOrderDetail(String orderNo) {
    mService.getOrderDetail(orderNo)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<OrderDetailBean>() {
          @Override
          protected void onSuccess(BaseResCallBack<OrderDetailBean> model) {
            mView.getOrderDetailSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<OrderDetailBean> model) {
            mView.getOrderDetailFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });
  }

  /**
   * Calls a different endpoint but reports through the same getOrderDetailSuccess and
   * getOrderDetailFailed callbacks as getOrderDetail. If both requests are in flight, the view
   * cannot tell from the callback which one answered.
   */
  @Override
  public void getStockUpOrderDetail(String orderNo) {
    mService.getStockUpOrderDetail(orderNo)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<OrderDetailBean>() {
          @Override
          protected void onSuccess(BaseResCallBack<OrderDetailBean> model) {
            mView.getOrderDetailSuccess(model);
          }

          @Override
          protected void onFail(BaseResCallBack<OrderDetailBean> model) {
            mView.getOrderDetailFailed(model);
          }

          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });

  }

  @Override
  public void checkPayOrder(RequestCheckOrderBean bean) {
    mService.checkPayOrder(bean)
        .compose(mView.bindToLifecycleR())
        .subscribe(new WithLoadingObserver<CheckStockAndPurchaseResponse>() {
          // checkPayOrder's callbacks exist only on PayOrderContract.PayOrderView, so mView is
          // cast when the response arrives. A view that implements only PayOrderContract.View
          // would throw ClassCastException at that point, not when the request is sent.
          @Override
          protected void onSuccess(BaseResCallBack<CheckStockAndPurchaseResponse> model) {
            ((PayOrderContract.PayOrderView) mView).checkPayOrderSuccess(model);
          }

          // The failed response is cast the same way, so the PayOrderView requirement holds for
          // both outcomes.
          @Override
          protected void onFail(BaseResCallBack<CheckStockAndPurchaseResponse> model) {
            ((PayOrderContract.PayOrderView) mView).checkPayOrderFailed(model);
          }

          // Thrown errors still go through the base view's onAllError, so no cast is needed here.
          @Override
          protected void onAllError(Throwable error) {
            mView.onAllError(error);
          }

          @Override
          protected Context getContext() {
            return mView.getRContext();
          }
        });

  }


}
