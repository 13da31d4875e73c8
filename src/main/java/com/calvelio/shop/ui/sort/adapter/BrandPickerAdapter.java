/*
 * Shows a list of brands as labels that can be switched on and off, and keeps the set of chosen
 * brand ids. Binding a row colours its label red with white text when its brand id is in
 * selectBrands, and transparent with black text otherwise. Tapping a label adds or removes that id
 * and redraws the row. Callers preset the choice with setSelectBrands, read it with
 * getSelectBrands and clear it with reset; the first and last redraw the whole list.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandPickerAdapter extends BaseRecycAdapter<GoodsBrandBean.GoodsBrandVOSBean> {

    /**
     * Chosen brand ids, each appended when picked; covert reads this list to colour rows and the
     * click handler toggles entries in it.
     */
    List<Integer> selectBrands = new ArrayList<>();
    public BrandPickerAdapter(Context mContext, List<GoodsBrandBean.GoodsBrandVOSBean> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_sort_picker;
    }

    @BindView(R.id.label_brand)
    CustomLabel labelBrand;
    @Override
    protected void covert(BViewHolder holder,  final GoodsBrandBean.GoodsBrandVOSBean data, final int position) {
        if (selectBrands.contains(data.getBrandId())) {
            labelBrand.setColor(mContext.getResources().getColor(R.color.color_primary_red));
            labelBrand.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            labelBrand.setColor(mContext.getResources().getColor(R.color.transparent));
            labelBrand.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        labelBrand.setText(data.getBrandName());
        labelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeping brandId as an Integer makes remove call List.remove(Object), so the id
                // is dropped by value and not treated as an index.
                Integer brandId = new Integer(data.getBrandId());
                if (selectBrands.contains(brandId)) {
                    selectBrands.remove(brandId);
                } else {
                    selectBrands.add(brandId);
                }
                // Only this row is redrawn, so covert runs again and recolours the label from the
                // updated set.
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /** @description:  设置已选品牌
     * @param brands 品牌id列表
     */
    public void setSelectBrands(List<Integer> brands) {
        selectBrands.clear();
        selectBrands.addAll(brands);
        notifyDataSetChanged();
    }

    /** @description:  返回选中的品牌
     */
    public List<Integer> getSelectBrands() {
        // Returns a fresh list, so changes made by the caller do not reach selectBrands.
        List<Integer> brands = new ArrayList<>();
        for (Integer x : selectBrands) {
            brands.add(new Integer(x));
        }
        return brands;
    }

    /** @description: 清空已选
     */
    public void reset() {
        selectBrands.clear();
        notifyDataSetChanged();
    }
}
