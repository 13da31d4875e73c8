/*
 * Shows one row per merchant group, where each group is a list of goods. The row puts the store
 * name in a text view and nests a ShopCarAdvanceAdapter that lists all of the group's goods in a
 * vertical RecyclerView.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class ShopCarAdvanceMerchantAdapter extends BaseRecycAdapter<List<DevanningGoodsInfoBean>> {
    @BindView(R.id.tv_merchant_name)
    TextView tvGoodsName;

    @BindView(R.id.recycler_view)
    RecyclerView list;

    /**
     * Holds only the inner adapter of the most recently bound group, because each bind replaces
     * it.
     */
    private ShopCarAdvanceAdapter adapter;

    private Context context;

    public ShopCarAdvanceMerchantAdapter(Context context, List<List<DevanningGoodsInfoBean>> mList) {
        super(context, mList);
        this.context = context;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_car_advance_merchant;
    }

    @Override
    protected void covert(BViewHolder holder, List<DevanningGoodsInfoBean> data, int pos) {
        // The name comes from the first item only, so each group needs at least one element, or
        // get(0) throws.
        tvGoodsName.setText(data.get(0).getStoreName());
        // A fresh inner adapter and layout manager are built on every bind, replacing whatever the
        // reused row's list showed before.
        adapter = new ShopCarAdvanceAdapter(context, data);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

    }
}
