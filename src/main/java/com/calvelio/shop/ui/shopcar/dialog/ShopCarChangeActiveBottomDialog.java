/*
 * Shows a bottom popup for one cart goods line, with its image, name, subtitle and market price at
 * the top and its available marketing activities as chips in a wrapping flex list below. The
 * caller must pass the goods and its current activity through setData before the popup is created,
 * because onCreate reads goodsInfoBean without a null check. On confirm the popup closes and reads
 * the adapter's selected position. It reports the goods id with the chosen activity id only when
 * that choice differs from the activity the goods already has. The close icon reports nothing.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.ShopCarChangeActiveDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.ui.shopcar.bean.MarketingBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.UIUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ShopCarChangeActiveBottomDialog extends BottomPopupView {

    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Receives the confirm result and may stay null, in which case confirm only closes the popup.
     */
    private OnSelectActiveListener listener;
    private ShopCarChangeActiveDialogAdapter adapter;
    private Context context;
    private DevanningGoodsInfoBean goodsInfoBean;
    /**
     * Set only through setData; onCreate forwards it to the adapter.
     */
    private MarketingBean originMarketingBean;

    public ShopCarChangeActiveBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because the view fields below stay null until ButterKnife fills
        // them from the inflated layout.
        ButterKnife.bind(this);

        Glide.with(context).load(goodsInfoBean.getGoodsInfoImg())
                .into(imgGoods);
        // Name, subtitle and price are each set only when present, so an empty value leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(goodsInfoBean.getGoodsInfoName())) {
            tvGoodsName.setText(goodsInfoBean.getGoodsInfoName());
        }
        if (!TextUtils.isEmpty(goodsInfoBean.getGoodsInfoSubtitle())) {
            // The subtitle is passed to StringUtil with two pixel sizes derived from 10sp and 13sp
            // for the current display; the price uses 12sp and 16sp.
            tvGoodsInfo.setText(StringUtil.convertHumpGoodsSubInfo(
                    goodsInfoBean.getGoodsInfoSubtitle(), (int) UIUtil.sp2px(context, 10), (int) UIUtil.sp2px(context, 13)));
        }
        if (goodsInfoBean.getMarketPrice() != null) {
            tvGoodsPrice.setText(StringUtil.convertHumpMoney(goodsInfoBean.getMarketPrice(),
                    (int) UIUtil.sp2px(context, 12), (int) UIUtil.sp2px(context, 16)));
        }

        // The adapter indexes the same list that onViewClicked later reads by selected position,
        // so a position from the adapter maps to the same activity there.
        adapter = new ShopCarChangeActiveDialogAdapter(context, goodsInfoBean.getMarketingBeans());
        adapter.setOriginMarketBean(originMarketingBean);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Chips flow left to right and wrap onto new rows instead of running off the side.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //表示子view的交叉轴的对齐方式，这里是拉伸填充
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //表示子view在主轴的排列方式，这里是从起点开始排列
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setData(MarketingBean originMarketingBean, DevanningGoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
        this.originMarketingBean = originMarketingBean;
    }

    @OnClick({R.id.img_close, R.id.label_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.label_ok:
                dismiss();
                if (listener != null) {
                    // The size check keeps the lookup inside the list; with an empty activity list
                    // nothing is reported.
                    int selectPosition = adapter.getSelectPosition();
                    if (goodsInfoBean.getMarketingBeans().size() > selectPosition) {
                        MarketingBean marketingBean = goodsInfoBean.getMarketingBeans().get(selectPosition);
                        // Picking the activity the goods already has counts as no change, so the
                        // listener is not called.
                        if (marketingBean.getMarketingId() != goodsInfoBean.getMarketingId()) {
                            listener.onSelectActiveClick(goodsInfoBean.getGoodsInfoId(), marketingBean.getMarketingId());
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half the screen height, for example 1170px on a 2340px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }


    public void setListener(OnSelectActiveListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a confirmed activity change, carrying the goods id and the newly chosen
     * marketing id.
     */
    public interface OnSelectActiveListener {
        void onSelectActiveClick(String goodsInfoId, long marketingId);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_change_active_bottom;
    }
}
