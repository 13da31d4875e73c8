/*
 * Binds each goods content entry to a single text view that shows only the row position, so the
 * third row shows 2. The entry's own data is never read.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class TestAdapter extends BaseRecyclerViewAdapter<GoodsListBean.EsGoodsBean.ContentBean> {

    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public TestAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_test, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsListBean.EsGoodsBean.ContentBean itemData, final int position) {

        TextView textView = holder.getView(R.id.textView);
        // Joining with an empty string turns the int position into text. Passing the int straight
        // to setText would make Android treat it as a string resource id.
        textView.setText(""+position);


    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
