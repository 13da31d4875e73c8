/*
 * Binds advertising config entries into a youth Banner carousel, one page per entry, with its
 * image loaded by Glide. Taps are routed by the entry's fields: an isSuit of 1 opens
 * ActiveListH5Activity, and otherwise a non-empty page code opens NativeActiHomeSecondActivity for
 * the store shown by the hosting BusinessDetailActivity. setDatas also keeps the list and a
 * parallel list of image values.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.ActiveListH5Activity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.NativeActiHomeSecondActivity;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeActiveBannerAdapter extends BannerAdapter<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean, HomeNativeActiveBannerAdapter.BannerViewHolder> {

    private MyBannerItemClickInterface myBannerItemClickInterface;
    private Context context;
    private List<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean> datas;
    /**
     * Both are assigned only in setDatas and stay null until it runs.
     */
    private List<Object> urlList;

    public HomeNativeActiveBannerAdapter(List<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean> mData, Context context) {
        //设置数据
        super(mData);
        this.context = context;
    }

    //通过layoutInflater加载item布局
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false);
        BannerViewHolder viewHolder = new BannerViewHolder(view);
        return viewHolder;
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean data, int position, int size) {
        Glide.with(context).load(data.getAdvertisingImage()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An isSuit of 1 takes priority over any page code. Every other value falls to the
                // page-code check, and a null or empty code makes the tap start nothing.
                if (data.getIsSuit() == 1) {
                    Intent intent = new Intent(context, ActiveListH5Activity.class);
                    context.startActivity(intent);
                }else {
                    if (data.getMoFangPageCode() != null && !"".equals(data.getMoFangPageCode())) {
                        Intent intent = new Intent(context, NativeActiHomeSecondActivity.class);
                        intent.putExtra("pageCode", data.getMoFangPageCode());
                        // This cast requires the adapter's context to be a BusinessDetailActivity
                        // whenever a page-code tap happens.
                        intent.putExtra("storeId", ((BusinessDetailActivity)context).getStoreId());
                        context.startActivity(intent);
                    }
                }
                // Tracking runs after the branch, so every tap is reported, even when no activity
                // starts.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //实现setDatas()，保留数据并刷新
    @Override
    public void setDatas(List<HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean> mDatas) {
        super.setDatas(mDatas);
        datas = mDatas;
        // Rebuilt on each call, so it matches the latest list: for two entries it holds their two
        // image values in the same order.
        urlList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            urlList.add(mDatas.get(i).getAdvertisingImage());
        }
        notifyDataSetChanged();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The item layout must contain a view with the id goods_image, which onBindView fills
            // with the entry's image.
            imageView = view.findViewById(R.id.goods_image);
        }
    }

    /**
     * Callback that receives a clicked config item. addMyBannerItemClick keeps one such listener,
     * and each call replaces the previous one.
     */
    public interface MyBannerItemClickInterface {
        void onBannerItemClick(HomeNativeBean.AdvertisingVOListBean.AdvertisingConfigListBean data);
    }

    public void addMyBannerItemClick(MyBannerItemClickInterface myBannerItemClickInterface) {
        this.myBannerItemClickInterface = myBannerItemClickInterface;
    }
}
