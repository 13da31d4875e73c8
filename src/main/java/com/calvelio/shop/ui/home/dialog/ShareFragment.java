/*
 * A bottom sheet that shares a goods page through the WeChat SDK, either to a chat or to the
 * timeline. The constructor takes the goods id, store id, title, description and image URL, and
 * the two option views call shareMethod with 1 or 2. shareMethod checks that WeChat is installed
 * and builds a webpage message from the ids. It then loads the image with Glide, scales it to a
 * 120×120 thumbnail, and hands it to the main thread, where the request is completed and sent
 * through the application's shared api. The optional ShareCall is told the chosen value just
 * before the request goes out.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/**
 * 商品分享
 */
public class ShareFragment extends BottomPopupView {

    private Context context;
    private String id;
    private String storeId;
    /**
     * Read only when the thumbnail arrives in onNext, so the message title uses whatever value the
     * field holds at that moment.
     */
    public String goodsName;
    private String goodsDesc;
    private String img;
    /**
     * Optional; when it is null, no notification is made.
     */
    private ShareCall shareCall;

    public ShareCall getShareCall() {
        return shareCall;
    }

    public void setShareCall(ShareCall shareCall) {
        this.shareCall = shareCall;
    }

    public ShareFragment(Context context, String id, String storeId, String goodsName, String goodsDesc, String img) {
        super(context);
        this.context = context;
        this.id = id;
        this.storeId = storeId;
        this.goodsName = goodsName;
        this.goodsDesc = goodsDesc;
        this.img = img;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ll_left = findViewById(R.id.ll_left);
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMethod(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ll_right = findViewById(R.id.ll_right);
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMethod(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_dialog_share;
    }

    /**
     * 1微信好友  2朋友圈
     *
     * @param share
     */
    private void shareMethod(int share) {
        // Returns before dismiss when WeChat is missing, so the sheet stays open and the toast is
        // shown.
        if (!XiYaYaApplicationLike.api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您还没有安装微信");
            return;
        }
        // The sheet is dismissed before the image load starts, so the rest of the share runs after
        // the popup has closed.
        dismiss();
        WXWebpageObject webpage = new WXWebpageObject();

        // The goods id and store id are appended as query parameters exactly as given.
        String url = "https://share.example/goods-info?type=android&goods-info-id=" + id + "&store-id=" + storeId;
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        // 设置描述
        msg.description = goodsDesc;

        /**
         * 通过glide获取图片并缩放为120x120缩略图，加载失败时使用应用图标
         */
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> e) throws Exception {
                // Success and failure each try to emit one message with what 0 and then complete,
                // so the observer sends at most one request per call.
                Glide.with(context)
                        .asBitmap()
                        .load(img)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bmp;
                                try {
                                    // Scales with filtering to a fixed 120×120 size without
                                    // keeping the aspect ratio; for example, a 600×300 image is
                                    // stretched to 120×120.
                                    bmp = Bitmap.createScaledBitmap(resource, 120, 120, true);
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = bmp;
                                    e.onNext(message);
                                    e.onComplete();
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Bitmap bmp;
                                try {
                                    // Falls back to the launcher icon, scaled the same way, so a
                                    // failed image load still produces a thumbnail.
                                    bmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                                            R.mipmap.ic_launcher), 120, 120, true);
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = bmp;
                                    e.onNext(message);
                                    e.onComplete();
                                } catch (Exception err) {
                                    err.printStackTrace();
                                }
                            }
                        });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Message message) {
                        // Both emit paths use what 0, so this check passes for every message
                        // produced above.
                        if (message.what == 0) {
                            msg.title = goodsName;
                            // thumbData holds the PNG bytes of the 120×120 thumbnail.
                            msg.thumbData = Bitmap2Bytes((Bitmap) message.obj);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // 1 sends to a chat session; any other value, including 2, posts to
                            // the timeline.
                            if (share == 1)
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            else
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            // Reads the user object from the application, so that object has to be
                            // set before a share reaches this point.
                            req.userOpenId = XiYaYaApplicationLike.userBean.getOpenId();

                            // Runs before sendReq, so the callback is told the value even if
                            // sending then fails.
                            if (shareCall != null) {
                                shareCall.shareCall(share);
                            }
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
    }

    /**
     * PNG is lossless, so the quality argument of 100 does not change the output; the byte count
     * depends on the 120×120 pixels.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Receives the share value, 1 or 2, that was passed to shareMethod.
     */
    public interface ShareCall {

        void shareCall(int i);
    }
}
