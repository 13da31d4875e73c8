/*
 * Adapter for a list of trades, where each row shows the store name, the total price, how many
 * item lines the trade has, and a horizontal strip of item pictures drawn by a nested
 * UserOrderGoodsImageAdapter. The row views are annotated fields on the adapter itself, filled in
 * by CheckOrderPayListAdapter_ViewBinding, so that binding must have run on a source view before
 * covert is called. Every position uses the same item_check_order_pay layout.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.CheckOrderBean;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckOrderPayListAdapter extends BaseRecycAdapter<CheckOrderBean.TradeVOList> {
    /**
     * These four fields stay null until CheckOrderPayListAdapter_ViewBinding assigns them, and
     * unbind sets them back to null.
     */
    @BindView(R.id.tv_merchant_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recycler_view)
    RecyclerView orderGoodsImageRc;
    private Context context;
    /**
     * Holds only the nested adapter created by the latest covert call, since each bind replaces
     * it.
     */
    private UserOrderGoodsImageAdapter userOrderGoodsImageAdapter2;

    public CheckOrderPayListAdapter(Context context, List<CheckOrderBean.TradeVOList> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected void covert(BViewHolder holder, CheckOrderBean.TradeVOList data, int position) {
        tvGoodsName.setText(data.getSupplier().getStoreName());
        tvMoney.setText("¥ " + data.getTradePrice().getTotalPrice());
        // The count is the size of the trade item list, so a trade with 3 entries shows "共3种商品".
        tvNumber.setText("共" + data.getTradeItems().size() + "种商品");
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(linearLayoutManager2);
        // Each inner list is a two-element [picture, false] pair in the form
        // UserOrderGoodsImageAdapter's data list takes; the flag is always false here.
        List<List<Object>> userOrderGoodsImageAdapterList = new ArrayList<>();
        for (CheckOrderBean.TradeItem tradeItem : data.getTradeItems()) {
            List<Object> list = new ArrayList<>();
            list.add(tradeItem.getPic());
            list.add(false);
            userOrderGoodsImageAdapterList.add(list);
        }
        // A fresh nested adapter and layout manager are built on every bind, so the image strip
        // always reflects only the current trade's items.
        userOrderGoodsImageAdapter2 = new UserOrderGoodsImageAdapter(context);
        userOrderGoodsImageAdapter2.setDataList(userOrderGoodsImageAdapterList);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter2);
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_check_order_pay;
    }
}
