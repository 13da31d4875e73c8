/*
 * Shows a bottom sheet with two vertical lists: the product's marketing labels and the gift tiers
 * of a gift promotion. setData must be called before the popup is created, because onCreate reads
 * both lists to fill the adapters; setData also sorts each tier's gift details in place with
 * GiftComparator. Tapping a label row passes its position and label to the GetCouponListener,
 * which must be set before any tap. For package-pay goods, labels of marketing type 1 are filtered
 * out and the header text is replaced.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.adapter.GIftTitleAdapter;
import com.calvelio.shop.ui.home.adapter.GoodsActiveAdapter;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.other.GiftComparator;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftDialog extends BottomPopupView {

    private Context context;

    private RecyclerView goods_active_title_rc;
    private RecyclerView gift_goods_rc;
    private List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels;
    private List<GiftBean.LevelListBean> levelList;


    private TextView textView2;
    private GetCouponListener getCouponListener;

    public GiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        goods_active_title_rc = (RecyclerView) findViewById(R.id.goods_active_title_rc);
        gift_goods_rc = (RecyclerView) findViewById(R.id.gift_goods_rc);
        textView2 = (TextView) findViewById(R.id.textView2);
        goods_active_title_rc.setLayoutManager(new LinearLayoutManager(context));
        GoodsActiveAdapter goodsActiveAdapter = new GoodsActiveAdapter(context);
        goods_active_title_rc.setAdapter(goodsActiveAdapter);
        goodsActiveAdapter.setMode(2);

        // GoodsDetailActivity.isPackagePayGoods is a static flag read only here at creation, so it
        // must already match the current product; changing it later does not refilter the list.
        if (GoodsDetailActivity.isPackagePayGoods) {
            List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> data = new ArrayList<>();
            // Builds a filtered copy and leaves the caller's list unchanged; for example, labels
            // of types 1, 3, 1 leave only the type-3 label.
            for (int i = 0; i < marketingLabels.size(); i++) {
                GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = marketingLabels.get(i);
                if (marketingLabelsBean.getMarketingType() != 1) {
                    data.add(marketingLabelsBean);
                }
            }
            goodsActiveAdapter.setDataList(data);
        } else {
            goodsActiveAdapter.setDataList(marketingLabels);

        }
        GIftTitleAdapter gIftTitleAdapter = new GIftTitleAdapter(context);
        gift_goods_rc.setLayoutManager(new LinearLayoutManager(context));
        gift_goods_rc.setAdapter(gIftTitleAdapter);
        // setData has already sorted each tier's gift list, so the rows show in GiftComparator
        // order.
        gIftTitleAdapter.setDataList(levelList);

        goodsActiveAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean>>() {
            @Override
            public void setOnRvItem(View view, List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> data, int position) {
                // data is the adapter's own list, so for package-pay goods position indexes the
                // filtered list, not marketingLabels; with no listener set, a tap throws here.
                getCouponListener.getCouponListener(position, data.get(position));
            }
        });

        if (GoodsDetailActivity.isPackagePayGoods) {
            textView2.setText("满减/买折/买赠/赠券");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the screen height, truncated to int; a 2340 px
        // screen gives 1755 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (.75f));
    }


    public void setData(List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> marketingLabels, List<GiftBean.LevelListBean> levelList) {
        this.marketingLabels = marketingLabels;
        this.levelList = levelList;
        // levelList is looped over without a null check, so it must be non-null; tiers whose gift
        // list is null are skipped, and the sort reorders the caller's lists in place.
        for (GiftBean.LevelListBean levelListBean : levelList) {
            List fullGiftDetailList = levelListBean.getFullGiftDetailList();
            if (fullGiftDetailList != null) {
                Collections.sort(fullGiftDetailList, new GiftComparator());
            }
        }

    }

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }

    public interface GetCouponListener {
        void getCouponListener(int pos, GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean);
    }
}
