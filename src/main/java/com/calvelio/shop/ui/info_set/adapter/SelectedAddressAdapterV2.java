/*
 * Shows address search results, which arrive as Tencent location-search Poi objects, one per row,
 * with the place title on top and its full address below.
 */
package com.calvelio.shop.ui.info_set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.tencent.lbssearch.httpresponse.Poi;

public class SelectedAddressAdapterV2 extends BaseRecyclerViewAdapter<Poi> {

    public SelectedAddressAdapterV2(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // context is the field inherited from BaseRecyclerViewAdapter, filled in by the super
        // constructor call.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_selected,
                parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, Poi poi, int position) {

        TextView addressInfoTv = (TextView) holder.getView(R.id.address_info_tv);
        TextView addressAllInfoTv = (TextView) holder.getView(R.id.address_all_info_tv);
        TextView addressDistanceTv = (TextView) holder.getView(R.id.address_distance_tv);
        addressInfoTv.setText(poi.title);
        addressAllInfoTv.setText(poi.address);
        // The distance view is hidden, but its text is still set; for example, a _distance of 120
        // shows as "120米" if the view is made visible.
        addressDistanceTv.setVisibility(View.GONE);
        addressDistanceTv.setText(poi._distance+"米");

    }
}
