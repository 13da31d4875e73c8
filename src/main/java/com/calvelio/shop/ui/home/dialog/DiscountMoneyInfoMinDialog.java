/*
 * Bottom sheet that lists DiscountMoneyBean entries, capped at 70 percent of the screen height.
 * Both the close icon and the confirm text just dismiss it. Data can arrive in either order:
 * setData before creation stores the list for onCreate to hand to the adapter. setData after
 * creation also pushes the list straight into the adapter. The views are looked up by id in
 * onCreate, so they stay null until the sheet has been created.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.ShopcarActiveDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DiscountMoneyInfoMinDialog extends BottomPopupView {
    private Context mContext;
    private ImageView close_dialog_iv;
    private TextView textView;
    private TextView enter_tv;
    private RecyclerView recycler_view;
    private ShopcarActiveDialogAdapter shopcarActiveDialogAdapterOne;
    private  List<DiscountMoneyBean> discountMoneyBeanList;


    public DiscountMoneyInfoMinDialog(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onCreate() {
        close_dialog_iv = findViewById(R.id.close_dialog_iv);
        textView = findViewById(R.id.textView);
        enter_tv = findViewById(R.id.enter_tv);
        recycler_view = findViewById(R.id.recycler_view);
        close_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The confirm text behaves like the close icon: it dismisses and records the click, and
        // sends nothing back to the caller.
        enter_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        shopcarActiveDialogAdapterOne=new ShopcarActiveDialogAdapter(mContext);
        recycler_view.setAdapter(shopcarActiveDialogAdapterOne);
        // A null list leaves the adapter empty until a later setData call.
        if (discountMoneyBeanList != null) {
            shopcarActiveDialogAdapterOne.setDataList(discountMoneyBeanList);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Example: on a screen 2000 pixels tall the sheet is at most 1400 pixels tall.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_discount_money_info;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setData(List<DiscountMoneyBean> discountMoneyBeanList) {
        this.discountMoneyBeanList = discountMoneyBeanList;
        // The adapter is null before onCreate, so early calls only store the list.
        if(shopcarActiveDialogAdapterOne!=null){
            shopcarActiveDialogAdapterOne.setDataList(discountMoneyBeanList);
        }
    }

}
