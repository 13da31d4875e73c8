/*
 * Bottom sheet with four share actions for one product: copy a share link, send it to a WeChat
 * chat or timeline, open a picture-and-text share popup, or cancel. setData must supply the SKU
 * id, product and barcode before any button is tapped. The link is RequestUrl.URL_SHARE followed
 * by "skuId=" and the id. WeChat sharing loads a thumbnail on an I/O thread, then on the main
 * thread builds a webpage message and sends it through the application-wide WeChat API object.
 * Each button dismisses the sheet.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class GoodsShareDialog extends BottomPopupView {
    private Context context;


    /**
     * Filled by ButterKnife.bind in onCreate; the views exist only after the popup has inflated
     * its layout.
     */
    @BindView(R.id.cancel_share)
    TextView cancelShare;
    @BindView(R.id.copy_link_iv)
    ImageView copyLinkIv;
    @BindView(R.id.copy_link_tv)
    TextView copyLinkTv;
    @BindView(R.id.friend_blog_iv)
    ImageView friendBlogIv;
    @BindView(R.id.friend_blog_tv)
    TextView friendBlogTv;
    @BindView(R.id.friend_iv)
    ImageView friendIv;
    @BindView(R.id.friend_tv)
    TextView friendTv;
    @BindView(R.id.image_text_iv)
    ImageView imageTextIv;
    @BindView(R.id.image_text_tv)
    TextView imageTextTv;
    /**
     * Set by setData; the copied link, the WeChat message and the picture-text popup read these
     * fields when a button is tapped, not when setData runs.
     */
    private String goodsInfoId;
    private GetCouponListener getCouponListener;
    private GoodsDetailBean.GoodsBean goods;
    private String goodsInfoBarcode;

    public GoodsShareDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the annotated fields and the onViewClicked handler; it must run after
        // super.onCreate has inflated the content.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_goods;
    }


    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (.75f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each icon and its caption share one case, so a tap on either does the same action.
     */
    @OnClick({R.id.copy_link_tv, R.id.friend_iv, R.id.friend_tv, R.id.friend_blog_iv, R.id.friend_blog_tv, R.id.image_text_iv, R.id.image_text_tv, R.id.cancel_share, R.id.copy_link_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_link_tv:
            case R.id.copy_link_iv:
                String urlShare = RequestUrl.URL_SHARE;

                String skuId = goodsInfoId;
                // With goodsInfoId "123" the copied text is URL_SHARE followed by "skuId=123"; a
                // null id would append the text "null".
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(urlShare);
                stringBuffer.append("skuId=");
                stringBuffer.append(skuId);
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", stringBuffer.toString()));
                T.showCenterShort("复制成功，可以发给朋友们了...");
                dismiss();
                break;
            case R.id.friend_iv:
            case R.id.friend_tv:
                shareMeothed(1);
                // dismiss runs right after shareMeothed returns, before the thumbnail has loaded;
                // the pending share still goes ahead, because the subscription captured the
                // message and this dialog.
                dismiss();
                break;
            case R.id.friend_blog_iv:
            case R.id.friend_blog_tv:
                shareMeothed(2);
                dismiss();
                break;
            case R.id.image_text_iv:
            case R.id.image_text_tv:
                // The new popup gets the same three values and is shown before this sheet closes.
                GoodsShareHavePayDialog shareDialog = new GoodsShareHavePayDialog(context);
                shareDialog.setData(goodsInfoId, goods, goodsInfoBarcode);
                XPopup.Builder shareBuilder = new XPopup.Builder(context);
                shareBuilder.asCustom(shareDialog).show();
                dismiss();
                break;
            case R.id.cancel_share:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * i picks the WeChat scene: 1 sends to a chat, any other value to the timeline.
     */
    private void shareMeothed(int i) {
        String urlShare = RequestUrl.URL_SHARE;
        String skuId = goodsInfoId;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(urlShare);
        stringBuffer.append("skuId=");
        stringBuffer.append(skuId);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = stringBuffer.toString();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.description = "我发现了一件好货，赶紧来看看吧...";
        // Download and decoding run on an I/O thread; the result reaches the main thread as a
        // Message with what set to 0.
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                try {
                    Bitmap bitmap = null;
                    // A null image URL falls back to the launcher icon, so a thumbnail is always
                    // attempted; either bitmap is scaled to 120 by 150 pixels.
                    if (goods.getGoodsImg() != null) {
                        URL url = new URL(goods.getGoodsImg());
                        // 打开输入流
                        InputStream inputStream = url.openStream();
                        // 对网络Url 进行Bitmap 的创建
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
                        Message message = new Message();
                        message.what = 0;
                        message.obj = scaledBitmap;
                        emitter.onNext(message);
                        emitter.onComplete();
                    } else {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
                        Message message = new Message();
                        message.what = 0;
                        message.obj = scaledBitmap;
                        emitter.onNext(message);
                        emitter.onComplete();
                    }

                } catch (Exception e) {
                    // Any failure is only printed, whether a bad URL, a failed download, a null
                    // goods or a stream that does not decode to a bitmap. Nothing is then emitted,
                    // so no WeChat request is sent and the user sees no message.
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Message message) {
                // The title is read from the goods name on delivery; thumbData holds the PNG bytes
                // of the scaled bitmap.
                if (message.what == 0) {
                    msg.title = goods.getGoodsName();
                    msg.thumbData = Bitmap2Bytes((Bitmap) message.obj);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    if (i == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;

                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    // Reads the open id from the application-wide user bean, so a user must be
                    // loaded before sharing.
                    req.userOpenId = XiYaYaApplicationLike.userBean.getOpenId();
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


    public void setData(String goodsInfoId, GoodsDetailBean.GoodsBean goods, String goodsInfoBarcode) {
        this.goodsInfoId = goodsInfoId;
        this.goods = goods;
        this.goodsInfoBarcode = goodsInfoBarcode;
    }

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }

    public interface GetCouponListener {
        void getCouponListener(int pos, CouponsCenterBean.CouponViewsBean.ContentBean contentBean);
    }

    /**
     * Encodes as lossless PNG, for which the quality argument of 100 has no effect; the bytes
     * become the WeChat thumbnail.
     */
    private byte[] Bitmap2Bytes(Bitmap mBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
}
