/*
 * Binds store entries into grid cells for a home screen list. Each cell shows the store name,
 * logo, a live-stream description and an optional label image. onCreateView inflates one cell
 * layout, and onBindView fills it from a HomeTabCompanyInfo, setting every style it changes so a
 * recycled cell never keeps the previous store's look. Clicks on the play area and on the name go
 * to onLiveClick, and a click on the whole cell goes to onItemClick; both are held back while the
 * entry is waiting for its store id. The label image keeps its running Animator in its view tag.
 */
package com.calvelio.shop.ui.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Random;

public class StoreHomeNativeMallCategoryAdapter extends BaseRecyclerViewAdapter<HomeTabBean.HomeTabCompanyInfo> {

    /**
     * Used for inflating, image loading and color lookups throughout this adapter.
     */
    private Context context;

    private OnItemClickListener listener;
    /**
     * Animator resources; getRamdomAnimId picks one of them when the label image first appears.
     */
    private int[] anims = new int[]{R.anim.anim_home, R.anim.anim_home2, R.anim.anim_home3,R.anim.anim_home4};
    /**
     * Drawables read only by getRamdomResId, at indices 0 to 11.
     */
    private int[] res = new int[]{R.drawable.baij, R.drawable.wux, R.drawable.mingx,R.drawable.youx,
            R.drawable.wend,R.drawable.haop,R.drawable.huor,R.drawable.tiy,R.drawable.renq,
            R.drawable.shangs,R.drawable.gouj,R.drawable.jiay};


    public StoreHomeNativeMallCategoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_home_category, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HomeTabBean.HomeTabCompanyInfo data, int position) {
        ImageView brandIcon = (ImageView) holder.getView(R.id.img_brand_icon);
        TextView brandName = (TextView) holder.getView(R.id.tv_brand_name);
        RelativeLayout rl_gride_item = (RelativeLayout) holder.getView(R.id.rl_gride_item);
        LinearLayout llPlay = (LinearLayout) holder.getView(R.id.ll_play);
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        ImageView ivLable = (ImageView) holder.getView(R.id.iv_biaoqian);

        TextView tvDescrip = (TextView) holder.getView(R.id.tv_descrip);
        if(!TextUtils.isEmpty(data.getImageUrl())){
            Glide.with(context).load(data.getImageUrl()).into(ivLable);
            ivLable.setVisibility(View.VISIBLE);
            // The tag holds the Animator once it has started, so rebinding a recycled cell that is
            // already animating does not start a second animator on the same view.
            if(ivLable.getTag()==null){
                Animator animator = AnimatorInflater.loadAnimator(context, getRamdomAnimId());
                animator.setTarget(ivLable);
                animator.start();
                ivLable.setTag(animator);
            }
        }else {
            ivLable.setVisibility(View.GONE);
            if(ivLable.getAnimation()!=null){
                Animator animator = (Animator) ivLable.getTag();
                animator.cancel();
                ivLable.setTag(null);
            }
        }
        // Both branches set visibility, color and typeface, because a recycled cell would
        // otherwise keep the live styling of an earlier item.
        if(data.isLiveNow()){//是否是在播
            ivPlay.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_playvideo).into(ivPlay);
            tvDescrip.setTextColor(context.getResources().getColor(R.color.red_ed2d32));
            tvDescrip.setTypeface(null, Typeface.BOLD);
        }else {
            ivPlay.setVisibility(View.GONE);
            tvDescrip.setTextColor(context.getResources().getColor(R.color.color_C1C1C1));
            tvDescrip.setTypeface(null, Typeface.NORMAL);
        }
        tvDescrip.setText(data.getLiveDesc());
        if(!TextUtils.isEmpty(data.getStoreName())){
            brandName.setText(data.getStoreName());
        }else {
            // Cleared explicitly so a recycled cell does not keep showing the previous store's
            // name.
            brandName.setText("");
        }
        // Falls back to a bundled default logo when the entry has no logo URL.
        if(TextUtils.isEmpty(data.getStoreSign())){
            Glide.with(context).load(R.drawable.ic_defualt_shop).into(brandIcon);
        }else {
            Glide.with(context).load(data.getStoreSign()).into(brandIcon);
        }
        // The listener is read when the click happens, so a listener set after binding is still
        // used; the tracking call runs even when the click is not passed on.
        llPlay.setOnClickListener(v -> {                      //播放按钮
            if(!data.isWaitingForStoreId()){
                if(listener!=null){
                    listener.onLiveClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        brandName.setOnClickListener(v -> {
            if(!data.isWaitingForStoreId()){
                if(listener!=null){
                    listener.onLiveClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_gride_item.setOnClickListener(v -> {// gride item
            if(!data.isWaitingForStoreId()){
                if(listener!=null){
                    listener.onItemClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void setItemListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener {
        void onLiveClick(HomeTabBean.HomeTabCompanyInfo data);
        void onItemClick(HomeTabBean.HomeTabCompanyInfo data);
    }
    /**
     * Positions 0 to 11 map to the matching drawable, and any higher position gets res[0]; for
     * example, position 15 returns the first drawable. A negative position passes the check and
     * throws ArrayIndexOutOfBoundsException.
     */
    public int getRamdomResId(int position){
        if(position<=11){
            return res[position];
        }else {
            return res[0];
        }
    }
    public int getRamdomAnimId(){
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, so the index is one of those three.
        int i = random.nextInt(3);
        return anims[i];
    }
}
