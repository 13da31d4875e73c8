/*
 * Shows category tiles, each with an image and a name, in a RecyclerView list, and turns a tap
 * into navigation. Each bound SortBean shows its cateImg through Glide, or a bundled drawable when
 * that string is null or empty. A tile whose cateId is "-99" opens BrokenLotActivity. Any other
 * tile posts an OpenSortEvent on the default EventBus and then opens the store sort screen with
 * the category ids and the store fields set on this adapter. Those store fields are read when the
 * tile is tapped, not when it is bound, so they must be set before the user taps.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BrokenLotActivity;
import com.calvelio.shop.ui.home.event.OpenSortEvent;
import com.calvelio.shop.ui.sort.StoreSortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class HomeNativeTopSortItemAdapter extends BaseRecyclerViewAdapter<SortBean> {

    /**
     * companyType, companyId and storeName go unchanged into the intent extras on every tap that
     * is not "-99". Until they are set, the ints are 0 and storeName is null.
     */
    private int companyType;
    private int companyId;
    private String storeName;

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public HomeNativeTopSortItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_native_top_sort, parent, false);
        return new BaseViewHolder(view);

    }

    @Override
    public void onBindView(BaseViewHolder holder, SortBean sortBean, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_image);
        TextView textView = (TextView) holder.getView(R.id.item_name);


        // Both branches load into the same ImageView, so a recycled holder always has the previous
        // tile's image replaced, even when the new tile has no URL.
        if (sortBean.getCateImg() != null && !"".equals(sortBean.getCateImg())) {
            Glide.with(context).load(sortBean.getCateImg()).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.icon_home_tab_yes).into(imageView);
        }


        textView.setText(sortBean.getCateName());
        //点击跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string constant comes first, so a null cateId falls to the else branch
                // instead of throwing.
                if ("-99".equals(sortBean.getCateId())) {
                    Intent intent = new Intent(context, BrokenLotActivity.class);
                    context.startActivity(intent);
                } else {
                    String catePath = sortBean.getCatePath();
                    // The event is posted before the sort activity is started.
                    EventBus.getDefault().post(new OpenSortEvent());
                    catePath.split("\\|");

                    Intent intent = new Intent(context, StoreSortActivityForHomeNative_New.class);
                    // The category's cateId is sent under the key "threeCateID", and storeCateId
                    // is sent alongside it.
                    intent.putExtra("threeCateID", sortBean.getCateId());
                    intent.putExtra("storeCateId", sortBean.getStoreCateId());
                    intent.putExtra("companyType", companyType);
                    intent.putExtra("companyId", companyId);
                    intent.putExtra("storeName", storeName);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // This only delegates to the base implementation and adds no binding of its own.
        super.onBindViewHolder(holder, position);

    }
}
