/*
 * Renders home-page advertising blocks, where each item's advertising type picks one of three
 * layouts: a single full-width image, a pair of images, or an auto-looping carousel.
 * getItemViewType passes each item's type on, onCreateView inflates the matching layout and
 * holder, and onBindView fills that holder from the item's advertising config list. On an image
 * tap, the isSuit code of the tapped config entry decides which screen opens, and the click is
 * then reported to Sensors Data tracking. The single-image row first fetches its bitmap to learn
 * the size, so the row height follows the picture's aspect ratio at the shared imageWidth.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.devanning.activity.DevanningNewActivity;
import com.calvelio.shop.ui.home.activity.AllBannerActivity;
import com.calvelio.shop.ui.home.activity.NativeActiHomeSecondActivity;
import com.calvelio.shop.ui.home.activity.StoreMallSortActivity;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.live.activity.LiveHallActivity;
import com.calvelio.shop.ui.live.activity.LiveStoreHallActivity;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * dataList and context, used throughout, come from BaseRecyclerViewAdapter rather than being
 * declared here.
 */
public class NewHomeNativeActiveAdapter extends BaseRecyclerViewAdapter<HomeNativeBean.AdvertisingVOListBean> {
    /**
     * Target display width in pixels for the single-image row, computed once in the constructor;
     * each bitmap's height is scaled against it so the image keeps its aspect ratio.
     */
    private float imageWidth;

    public NewHomeNativeActiveAdapter(Context context) {
        super(context);
        // Screen width minus 20 dp converted to pixels; for example a 1080 px screen where 20 dp
        // is 60 px gives 1020.
        imageWidth = UIUtil.getScreenWidth(context) - UIUtil.dp2px(context, 20.0F);
    }


    @Override
    public int getItemViewType(int position) {
        // The item's advertising type is returned unchanged as the view type, so onCreateView's
        // checks for 0 and 1 match the values the data carries directly.
        return dataList.get(position).getAdvertisingType();
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Type 0 is the single-image layout and type 1 the two-image layout; every other value,
        // including negatives, falls through to the carousel.
        if (viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_native_active, parent, false);
            return new ImageViewHolder(view);
        }else if (viewType == 1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_native_active_2, parent, false);
            return new ImageViewHolder2(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_native_active_banner, parent,false);
            return new BannerViewHolder(view);
        }
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, final HomeNativeBean.AdvertisingVOListBean advertisingVOListBean, int position) {
        // Dispatch is on the holder class built by onCreateView rather than on the view type
        // again, so each branch can cast its holder directly.
        if (baseViewHolder instanceof ImageViewHolder) {
            // Without at least one config entry there is no image to show or route to, so the row
            // is returned from unbound; every get(0) call below relies on this check.
            if (advertisingVOListBean.getAdvertisingConfigList() == null || advertisingVOListBean.getAdvertisingConfigList().size() <= 0) return;
            ImageViewHolder holder = (ImageViewHolder) baseViewHolder;
            // Records which item the holder now shows, so the asynchronous bitmap callback below
            // can tell whether the holder was rebound to another item while the load was running.
            holder.boundBean = advertisingVOListBean;
            // These params are captured by the callback and changed there; the width is forced to
            // match the parent now, while the height is set only once the bitmap size is known.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.itemImage.getLayoutParams();
            // The image is first loaded as a raw Bitmap only to read its pixel size; the visible
            // load into the ImageView happens inside the callback, after the height is applied.
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            //获取图片的尺寸
            Glide.with(context).asBitmap().load(advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // If the holder has since been bound to a different item, this bitmap
                            // belongs to the old one and is dropped, so it cannot resize or
                            // overwrite the newer row.
                            if (holder.boundBean != advertisingVOListBean) return;
                            float width = bitmap.getWidth();
                            // Scales the bitmap to imageWidth: a 750 x 300 bitmap with imageWidth
                            // 1020 gives scale 1.36 and a height of 408.0, and the int cast below
                            // drops any fraction.
                            float scale = imageWidth / width;
                            float newHeight = bitmap.getHeight() * scale;
                            layoutParams.height = (int)newHeight;
                            ((ImageViewHolder) baseViewHolder).itemImage.setLayoutParams(layoutParams);
                            // Only after the height is set is the same URL loaded again, this time
                            // straight into the ImageView so Glide handles its display.
                            Glide.with(context).load(advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingImage())
                                    .into(((ImageViewHolder) baseViewHolder).itemImage);
                        }
                    });
            // Routing uses only config entry 0, and its fields are read when the tap happens
            // rather than at bind time.
            holder.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSuit picks the destination: 3 opens DevanningNewActivity, 2 a live hall, 0
                    // NativeActiHomeSecondActivity, 4 or 5 StoreMallSortActivity and 6
                    // AllBannerActivity; any other value opens nothing, but the tap is still
                    // tracked.
                    if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 3) {
                        Intent intent = new Intent(context, DevanningNewActivity.class);
                        context.startActivity(intent);
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 2) {
                        // A store id of -1 sends the tap to LiveHallActivity with no extras; any
                        // other id opens LiveStoreHallActivity with that id as mLiveStoreId.
                        if (-1 != advertisingVOListBean.getStoreId()) {
                            Intent intent1 = new Intent(context, LiveStoreHallActivity.class); //进入店铺直播间
                            intent1.putExtra("mLiveStoreId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent1);

                        } else {
                            Intent intent2 = new Intent(context, LiveHallActivity.class);  //直播间
                            context.startActivity(intent2);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 0) {
                        // A null or empty page code opens nothing; otherwise the page code and the
                        // parent item's store id are passed along.
                        if (advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode() != null && !"".equals(advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode())) {
                            Intent intent = new Intent(context, NativeActiHomeSecondActivity.class);
                            intent.putExtra("pageCode", advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode());//页code
                            intent.putExtra("storeId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 4 || advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 5) {
                        // Codes 4 and 5 share this branch, and a null or empty advertising id
                        // skips navigation entirely.
                        if (!TextUtils.isEmpty(advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId())) { //判断广告id是否存在
                            Intent intent = new Intent(context, StoreMallSortActivity.class);
                            intent.putExtra("advertId", advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId());
                            intent.putExtra("advertisingConfigId", advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingConfigId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 6) {
                        // Only advertId is passed here, without the advertisingConfigId that the 4
                        // and 5 branch also sends.
                        Intent intent3 = new Intent(context, AllBannerActivity.class);    //专区
                        intent3.putExtra("advertId",advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId());
                        context.startActivity(intent3);
                    }
                    // Sits after the whole if-chain, so the click is reported whichever branch
                    // ran, including branches that opened nothing.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else if (baseViewHolder instanceof ImageViewHolder2){
            //双图
            List<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean> advertisingConfigList = advertisingVOListBean.getAdvertisingConfigList();
            // The pair needs two entries, so with fewer the row is returned from unbound; entries
            // past index 1 are ignored.
            if(advertisingConfigList == null || advertisingConfigList.size() <= 1) return;
            // Both images load straight into their views, without the size probe the single-image
            // row uses, and their layout params are left as inflated.
            Glide.with(context).load(advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingImage())
                    .into(((ImageViewHolder2) baseViewHolder).itemImage);
            Glide.with(context).load(advertisingVOListBean.getAdvertisingConfigList().get(1).getAdvertisingImage())
                    .into(((ImageViewHolder2) baseViewHolder).itemImage2);

            //图片1点击事件
            ((ImageViewHolder2) baseViewHolder).itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same isSuit routing as the single-image row, driven by config entry 0 for
                    // itemImage.
                    if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 3) {
                        Intent intent = new Intent(context, DevanningNewActivity.class);
                        context.startActivity(intent);
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 2) {
                        if (-1 != advertisingVOListBean.getStoreId()) {
                            Intent intent1 = new Intent(context, LiveStoreHallActivity.class); //进入店铺直播间
                            intent1.putExtra("mLiveStoreId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(context, LiveHallActivity.class);  //直播间
                            context.startActivity(intent2);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 0) {
                        if (advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode() != null && !"".equals(advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode())) {
                            Intent intent = new Intent(context, NativeActiHomeSecondActivity.class);
                            intent.putExtra("pageCode", advertisingVOListBean.getAdvertisingConfigList().get(0).getMoFangPageCode());//页code
                            intent.putExtra("storeId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 4 || advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 5) {
                        if (!TextUtils.isEmpty(advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId())) { //判断广告id是否存在
                            Intent intent = new Intent(context, StoreMallSortActivity.class);
                            intent.putExtra("advertId", advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId());
                            intent.putExtra("advertisingConfigId", advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingConfigId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(0).getIsSuit() == 6) {
                        Intent intent3 = new Intent(context, AllBannerActivity.class);    //专区
                        intent3.putExtra("advertId",advertisingVOListBean.getAdvertisingConfigList().get(0).getAdvertisingId());
                        context.startActivity(intent3);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //图片2点击事件
            ((ImageViewHolder2) baseViewHolder).itemImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same routing, driven by config entry 1, so each image of the pair can
                    // lead to a different screen; the store id still comes from the shared parent
                    // item.
                    if (advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 3) {
                        Intent intent = new Intent(context, DevanningNewActivity.class);
                        context.startActivity(intent);
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 2) {
                        if (-1 != advertisingVOListBean.getStoreId()) {
                            Intent intent1 = new Intent(context, LiveStoreHallActivity.class); //进入店铺直播间
                            intent1.putExtra("mLiveStoreId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(context, LiveHallActivity.class);  //直播间
                            context.startActivity(intent2);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 0) {
                        if (advertisingVOListBean.getAdvertisingConfigList().get(1).getMoFangPageCode() != null && !"".equals(advertisingVOListBean.getAdvertisingConfigList().get(1).getMoFangPageCode())) {
                            Intent intent = new Intent(context, NativeActiHomeSecondActivity.class);
                            intent.putExtra("pageCode", advertisingVOListBean.getAdvertisingConfigList().get(1).getMoFangPageCode());//页code
                            intent.putExtra("storeId", advertisingVOListBean.getStoreId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 4 || advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 5) {
                        if (!TextUtils.isEmpty(advertisingVOListBean.getAdvertisingConfigList().get(1).getAdvertisingId())) { //判断广告id是否存在
                            Intent intent = new Intent(context, StoreMallSortActivity.class);
                            intent.putExtra("advertId", advertisingVOListBean.getAdvertisingConfigList().get(1).getAdvertisingId());
                            intent.putExtra("advertisingConfigId", advertisingVOListBean.getAdvertisingConfigList().get(1).getAdvertisingConfigId());
                            context.startActivity(intent);
                        }
                    } else if (advertisingVOListBean.getAdvertisingConfigList().get(1).getIsSuit() == 6) {
                        Intent intent3 = new Intent(context, AllBannerActivity.class);    //专区
                        intent3.putExtra("advertId",advertisingVOListBean.getAdvertisingConfigList().get(1).getAdvertisingId());
                        context.startActivity(intent3);
                    }
                    // As for itemImage, tracking follows the whole if-chain, so every branch
                    // reports the tap.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else if (baseViewHolder instanceof BannerViewHolder){
            // 轮播
            List<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean> advertisingConfigList = advertisingVOListBean.getAdvertisingConfigList();
            // A null or empty list leaves the carousel unbound; otherwise the whole list is handed
            // to a new HomeNativeActiveBannerAdapter.
            if (advertisingConfigList == null || advertisingConfigList.size() <= 0) return;
            // A new adapter is created on each bind and set below, replacing the one a reused
            // holder had.
            HomeNativeActiveBannerAdapter bannerAdapter = new HomeNativeActiveBannerAdapter(advertisingConfigList, context);

            bannerAdapter.addMyBannerItemClick(new HomeNativeActiveBannerAdapter.MyBannerItemClickInterface() {
                @Override
                public void onBannerItemClick(HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean bannerItem) {
                }
            });
            BannerViewHolder holder = (BannerViewHolder)baseViewHolder;


            // The outline is a rectangle the size of the view with a corner radius of 0, and the
            // setClipToOutline call below makes the view clip its drawing to it.
            holder.goodsDetailBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    //左上右下和圆角
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
                }
            });
//必须加上，不然还是没有效果
            holder.goodsDetailBanner.setClipToOutline(true);
            // The adapter is attached before the looping is switched on; setBannerRound(0.0F) asks
            // for no corner rounding, in line with the zero-radius outline.
            holder.goodsDetailBanner.setAdapter(bannerAdapter);
            holder.goodsDetailBanner.setBannerRound(0.0F);
            // With auto-loop on, the carousel advances through its pages by itself.
            holder.goodsDetailBanner.isAutoLoop(true);
            holder.goodsDetailBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Holder for the single-image row; boundBean is not a view binding but is written by
     * onBindView to detect stale bitmap loads.
     */
    static class ImageViewHolder extends BaseViewHolder{
        @BindView(R.id.item_image)
        ImageView itemImage;
        HomeNativeBean.AdvertisingVOListBean boundBean;
        ImageViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields from the inflated view; they stay null
            // until it runs, so it must come before any use.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the two-image row, with both ImageViews bound by ButterKnife from the inflated
     * view.
     */
    static class ImageViewHolder2 extends BaseViewHolder{
        @BindView(R.id.item_image)
        ImageView itemImage;
        @BindView(R.id.item_image2)
        ImageView itemImage2;
        public ImageViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the carousel row; its Banner is looked up by id goods_detail_banner when
     * ButterKnife binds it.
     */
    static class BannerViewHolder extends BaseViewHolder{
        @BindView(R.id.goods_detail_banner)
        Banner goodsDetailBanner;
        public BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
