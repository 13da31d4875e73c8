/*
 * Shows one product in a centered popup, with its image, name, price and a code bitmap built from
 * its barcode, and offers two ways to pass it on. setData must be called before the popup is
 * shown, because onCreate and the share path read the fields it sets. The friend and friend-blog
 * options build a webpage share request. The thumbnail for that request is downloaded on an io
 * thread, and the request is sent on the main thread, to the chat-session scene for option 1 and
 * the timeline scene for option 2. The copy-link options instead hide showGroup, render clGroup
 * into a bitmap and, once storage permissions are granted, write it as a JPEG and register it with
 * the system gallery.
 */
package com.calvelio.shop.ui.home.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.util.CodeUtils;
import com.calvelio.shop.util.T;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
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
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class GoodsShareHavePayDialog extends CenterPopupView {


    /**
     * View fields are filled by ButterKnife.bind in onCreate through
     * GoodsShareHavePayDialog_ViewBinding and stay null before that.
     */
    @BindView(R.id.store_image)
    ImageView storeImage;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_code_image)
    ImageView goodsCodeImage;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.friend_tv)
    TextView friendTv;
    @BindView(R.id.friend_iv)
    ImageView friendIv;
    @BindView(R.id.friend_blog_iv)
    ImageView friendBlogIv;
    @BindView(R.id.friend_blog_tv)
    TextView friendBlogTv;
    @BindView(R.id.copy_link_iv)
    ImageView copyLinkIv;
    @BindView(R.id.copy_link_tv)
    TextView copyLinkTv;
    @BindView(R.id.cl_group)
    ConstraintLayout clGroup;
    @BindView(R.id.show_group)
    Group showGroup;
    /**
     * Kept as passed in. saveImageToGallery casts it to FragmentActivity, so the copy-link buttons
     * work only when the dialog is built with a FragmentActivity context.
     */
    private Context context;
    private GetCouponListener getCouponListener;
    /**
     * Set only through setData. It is read in onCreate and on the share background thread, so it
     * must be non-null before the popup is shown.
     */
    private GoodsDetailBean.GoodsBean goods;
    private String goodsInfoBarcode;
    private String goodsInfoId;

    public GoodsShareHavePayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds with this popup as the search root, so every id used in the binding class must
        // exist in dialog_share_goods_have_pay.
        ButterKnife.bind(this);

        Glide.with(context).load(goods.getGoodsImg()).into(goodsImage);

        goodsName.setText(goods.getGoodsName());
        // Prefixes the market price with the yuan sign, so a price whose toString is 59.9 shows as
        // ¥59.9. The call throws if getMarketPrice returns null.
        goodsPrice.setText("¥" + goods.getMarketPrice().toString());

        // The bitmap CodeUtils.createQrcode builds from goodsInfoBarcode is shown as is, with no
        // scaling here.
        Bitmap codeBitmap = CodeUtils.createQrcode(goodsInfoBarcode);
        goodsCodeImage.setImageBitmap(codeBitmap);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_goods_have_pay;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height. For a 2400-pixel screen that is
        // 2400 × 0.75 = 1800, and the cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.copy_link_tv, R.id.friend_blog_tv, R.id.copy_link_iv, R.id.friend_blog_iv, R.id.friend_tv, R.id.friend_iv})
    public void onViewClicked(View view) {
        // The icon and the label of each option share one branch. sourceType 1 and 2 are
        // interpreted only in shareMeothed's onNext.
        switch (view.getId()) {
            case R.id.friend_iv:
            case R.id.friend_tv:
                // dismiss runs as soon as shareMeothed returns, while the thumbnail download is
                // still pending on the io thread, so the share request is sent after the popup has
                // closed.
                shareMeothed(1);
                dismiss();
                break;
            case R.id.friend_blog_iv:
            case R.id.friend_blog_tv:
                shareMeothed(2);
                dismiss();
                break;
            case R.id.copy_link_iv:
            case R.id.copy_link_tv:
                // A Group's visibility applies to every view it references, so those views are
                // GONE when clGroup is drawn below. The popup is dismissed afterwards, so the
                // visibility is never restored.
                showGroup.setVisibility(GONE);
                Bitmap bitmap = viewConversionBitmap(clGroup);
                saveImageToGallery(context, bitmap);
                dismiss();
                break;
        }
    }

    /**
     * view转Bitmap
     *
     * @param v
     * @return
     */
    public Bitmap viewConversionBitmap(View v) {
        // Uses the view's current laid-out size, so the view must already be laid out. A zero
        // width or height makes Bitmap.createBitmap throw IllegalArgumentException.
        int w = v.getWidth();
        int h = v.getHeight();

        // ARGB_8888 stores four bytes per pixel, so a 900×1200 view needs 900 × 1200 × 4 =
        // 4,320,000 bytes.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // The layout call just above pins the view at (0,0) with its own size, so draw paints into
        // the bitmap from its top-left corner. The white fill behind it shows through any
        // transparent areas.
        v.draw(c);

        return bmp;
    }

    /**
     * 将bitmap保存到相册
     *
     * @param context Context
     * @param bmp     需要保存的bitmap
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // The permission result arrives asynchronously and the whole save runs inside the
        // callback, so nothing is written until the user answers. aBoolean is true only when every
        // requested permission is granted.
        new RxPermissions((FragmentActivity) context)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((Boolean aBoolean) -> {
                    if (aBoolean) {
                        // 首先保存图片
                        File appDir = new File(context.getExternalFilesDir(null).getPath() + "BarcodeBitmap");
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        // Names each file by the current millisecond count, so repeated saves get
                        // distinct names unless two happen in the same millisecond.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File file = new File(appDir, fileName);
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(file);
                            // Quality 100 is the highest JPEG setting; compress writes the whole
                            // bitmap into the stream before it is flushed.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                fos.close();
                            }
                        }
                        // 其次把文件插入到系统图库
                        try {
                            // Copies the saved file into the system media store under the title
                            // fileName. A FileNotFoundException here is only logged, and the
                            // message and broadcast steps below still run.
                            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        T.showCenterShort("图片已保存到相册");
                        // 最后通知图库更新
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    } else {
                        T.showCenterShort("请至权限中心打开应用权限");
                    }
                });

    }

    /**
     * Must run before the popup is shown, since onCreate reads goods and goodsInfoBarcode and
     * shareMeothed reads goodsInfoId and goods. The arguments are stored by reference.
     */
    public void setData(String goodsInfoId, GoodsDetailBean.GoodsBean goods, String goodsInfoBarcode) {
        this.goodsInfoId = goodsInfoId;
        this.goods = goods;
        this.goodsInfoBarcode = goodsInfoBarcode;
    }

    public interface GetCouponListener {
        void getCouponListener(int position, CouponsCenterBean.CouponViewsBean.ContentBean bean);
    }

    /**
     * Builds a webpage share whose link is RequestUrl.URL_SHARE followed by skuId= and
     * goodsInfoId; a goodsInfoId of 42 gives a link ending in skuId=42. The thumbnail is fetched
     * on an io thread, and the request is completed and sent on the main thread in onNext.
     */
    private void shareMeothed(int sourceType) {
        String shareUrl = RequestUrl.URL_SHARE;
        String skuId = goodsInfoId;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl + "skuId=" + skuId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.description = "我发现了一件好货，赶紧来看看吧...";
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Message> emitter) throws Exception {
                URL picurl = null;
                try {
                    Bitmap pngBM = null;
                    // With an image URL, the picture is downloaded and decoded from the network
                    // stream; without one, the launcher icon resource is decoded instead.
                    if (goods.getGoodsImg() != null) {
                        picurl = new URL(goods.getGoodsImg());
                        pngBM = BitmapFactory.decodeStream(picurl.openStream());
                    } else {
                        pngBM = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    }
                    // Scales to a fixed 120×150 thumbnail whatever the source's aspect ratio, with
                    // filtering. createScaledBitmap throws if decoding produced no bitmap.
                    Bitmap mThumb = Bitmap.createScaledBitmap(pngBM, 120, 150, true);
                    Message message = new Message();
                    // what = 0 is the only tag that onNext acts on.
                    message.what = 0;
                    message.obj = mThumb;
                    emitter.onNext(message);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Message message) {
                if (message.what == 0) {
                    // The title is set here on the main thread, once the thumbnail is ready; the
                    // description was already set when the message was built.
                    msg.title = goods.getGoodsName();
                    msg.thumbData = Bitmap2Bytes((Bitmap) message.obj);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    // sourceType 1 selects WXSceneSession; any other value, including 2, selects
                    // WXSceneTimeline.
                    if (sourceType == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    // Reads the open id from the application's static userBean and sends through
                    // its shared api object, so both must be initialized before any share.
                    req.userOpenId = XiYaYaApplicationLike.userBean.getOpenId();
                    XiYaYaApplicationLike.api.sendReq(req);
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * PNG is lossless, so the quality argument 100 has no effect. The resulting bytes of the
     * 120×150 thumbnail become the message's thumbData.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }
}
