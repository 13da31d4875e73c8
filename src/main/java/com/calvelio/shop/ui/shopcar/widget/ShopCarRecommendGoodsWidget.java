/*
 * Shows a two-column staggered grid of recommended goods and reports add-to-cart taps from that
 * grid to one listener. Every constructor chains into init, which inflates the layout, binds the
 * three views, attaches a HomeNativeGoodsAdapter and adds per-column spacing. Callers then supply
 * items through setData, toggle the section with showContainer, and register the listener with
 * setListener. The adapter callback reads the listener field at tap time, so a listener set after
 * construction still receives taps.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.adapter.HomeNativeGoodsAdapter;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.UIUtil;

import java.util.List;

public class ShopCarRecommendGoodsWidget extends LinearLayout {

    private Context context;

    /**
     * Pixel offsets computed once in init from dp values and read by the item decoration for every
     * child laid out.
     */
    private int leftDevi;
    private int centerDevi;
    private int botDevi;

    @BindView(R.id.layout_container)
    RelativeLayout layoutContainer;

    @BindView(R.id.img_recommend)
    ImageView imgRecommend;

    @BindView(R.id.recommend_goods_rc)
    RecyclerView recommendGoodsRecyclerView;

    private HomeNativeGoodsAdapter goodsListAdapter;

    private OnRecommendClickListener listener;

    public ShopCarRecommendGoodsWidget(Context context) {
        // Code construction passes no attributes; layout inflation uses the two-argument form, and
        // both end in init.
        this(context, null);
    }

    public ShopCarRecommendGoodsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShopCarRecommendGoodsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates with this as parent and attaches the result, so the ids that ButterKnife.bind
        // looks for on the next line exist among this widget's children; binding must follow
        // inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_shopcar_recommend_goods, this);
        ButterKnife.bind(this);

        goodsListAdapter = new HomeNativeGoodsAdapter(context);
        goodsListAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {
                // Taps that arrive before setListener, or after it is given null, are dropped.
                if (listener != null){
                    listener.onAddShopCarClick(view, data);
                }
            }

            // Only the first child callback is forwarded; the second and third do nothing here.
            @Override
            public void setChlidClickListener_2(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }

            @Override
            public void setChlidClickListener_3(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean data, int position) {

            }
        });
        // Two vertical spans; the decoration below casts layout params to
        // StaggeredGridLayoutManager.LayoutParams, which holds only while this manager is
        // installed.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommendGoodsRecyclerView.setLayoutManager(layoutManager);
        recommendGoodsRecyclerView.setAdapter(goodsListAdapter);

        // The result is truncated to int. At a density of 2, for example, these give 20, 8 and 16
        // pixels.
        leftDevi = (int) UIUtil.dp2px(context, 10);
        centerDevi = (int) UIUtil.dp2px(context, 4);
        botDevi = (int) UIUtil.dp2px(context, 8);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The span index gives the column a child sits in, 0 for left and 1 for right, so
                // spacing follows the column rather than the adapter position.
                int label = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
                // The left column gets the wide margin on the outer edge and the narrow one toward
                // the center; the else branch mirrors this. The gap between the columns is 4 dp
                // plus 4 dp, 8 dp in all.
                if (label == 0){
                    outRect.left = leftDevi;
                    outRect.right = centerDevi;
                }else{
                    outRect.right = leftDevi;
                    outRect.left = centerDevi;
                }

                // Every item gets the same bottom spacing, regardless of column.
                outRect.bottom = botDevi;
            }
        };

        recommendGoodsRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Hands the list to the adapter; how the items are stored and refreshed is up to
     * HomeNativeGoodsAdapter.
     */
    public void setData(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> goodsInfosBeanList){
        goodsListAdapter.setDataList(goodsInfosBeanList);
    }

    public void showContainer(boolean show){
        // GONE, not INVISIBLE, so a hidden section takes no space in the parent layout.
        imgRecommend.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener{
        void onAddShopCarClick(View view, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean);
    }
}
