/*
 * Binds delivery-address records into the rows of a RecyclerView list, using the project's base
 * adapter. For each row, onBindView first fills in any missing province, city and area names. It
 * looks the bean's ids up in the code-to-name lists held statically on XiYaYaApplicationLike and
 * writes the names back into the bean, so a later bind of the same bean skips the lookup. It then
 * shows the consignee, phone, street address, the joined region line and a default-address badge.
 * Three tap targets pass the clicked view, the bean and the position to a listener that the host
 * sets through setRecycleViewItemChlidClickListener.
 */
package com.calvelio.shop.ui.info_set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 收货地址列表适配器2
 */
public class GetAddressAdapter extends BaseRecyclerViewAdapter<GetAddressBean> {

    /**
     * This context inflates the rows; the same context is also passed to the base class.
     */
    private Context context;

    public GetAddressAdapter(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Receives all three child-click callbacks from each row. The click handlers call it directly,
     * so it has to be set before any row can be tapped.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the RecyclerView adds the row to the parent rather than the
        // inflater.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_get_address_list2,
                parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, GetAddressBean getAddressBean, int position) {
        ImageView editAddressIv = (ImageView) holder.getView(R.id.edit_address_iv);
        TextView nameTv = (TextView) holder.getView(R.id.tv_name);
        TextView phoneTv = (TextView) holder.getView(R.id.tv_phone);
        TextView isDefaultAddressTv = (TextView) holder.getView(R.id.is_default_address);
        TextView addressInfoTv = (TextView) holder.getView(R.id.tv_address_info);
        TextView addresscityTv = (TextView) holder.getView(R.id.tv_address_city);
        LinearLayout meauTv1 = (LinearLayout) holder.getView(R.id.meau_tv_1);
        LinearLayout meauTv2 = (LinearLayout) holder.getView(R.id.meau_tv_2);

        // A name is looked up only when it is missing, by comparing each entry's code with the
        // bean's province id. The loop does not break, so if several entries share a code, the
        // last one wins. If the static list is null, the name stays null. The city and area
        // lookups below follow the same steps.
        if (getAddressBean.getProvinceName() == null) {
            if (XiYaYaApplicationLike.provinceList != null) {
                for (JsonAddressBean bean : XiYaYaApplicationLike.provinceList) {
                    if (bean.getCode().equals(getAddressBean.getProvinceId())) {
                        getAddressBean.setProvinceName(bean.getName());
                    }
                }
            }
        }

        if (getAddressBean.getCityName() == null) {
            if (XiYaYaApplicationLike.cityList != null) {
                for (JsonAddressBean bean : XiYaYaApplicationLike.cityList) {
                    if (bean.getCode().equals(getAddressBean.getCityId())) {
                        getAddressBean.setCityName(bean.getName());
                    }
                }
            }
        }

        if (getAddressBean.getAreaName() == null) {
            if (XiYaYaApplicationLike.areaList != null) {
                for (JsonAddressBean bean : XiYaYaApplicationLike.areaList) {
                    if (bean.getCode().equals(getAddressBean.getAreaId())) {
                        getAddressBean.setAreaName(bean.getName());
                    }
                }
            }
        }

        nameTv.setText(getAddressBean.getConsigneeName());
        phoneTv.setText(getAddressBean.getConsigneeNumber());
        addressInfoTv.setText(getAddressBean.getDeliveryAddress());
        // Joins the four names with single spaces; for example, province A, city B, area C and
        // town D give "A B C D".
        addresscityTv.setText(getAddressBean.getProvinceName() + " " +
                getAddressBean.getCityName() + " " +
                getAddressBean.getAreaName() + " " +
                getAddressBean.getTwonName());
        // Only the value 1 marks the default address. Any other value hides the badge with GONE,
        // so it takes no space in the row.
        if (getAddressBean.getIsDefaltAddress() == 1) {
            isDefaultAddressTv.setVisibility(View.VISIBLE);
        } else {
            isDefaultAddressTv.setVisibility(View.GONE);
        }

        editAddressIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon maps to callback 3, and menus 1 and 2 map to callbacks 1 and 2.
                // The tracking call runs after the listener returns.
                recycleViewItemChlidClickListener.setChlidClickListener_3(v, getAddressBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        meauTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_1(v, getAddressBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        meauTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_2(v, getAddressBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
}
