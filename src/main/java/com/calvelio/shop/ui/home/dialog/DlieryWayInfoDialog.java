/*
 * Bottom sheet that lists TransportMoneyBean entries through DlieryInfoDialogAdapter, with a close
 * icon, capped at half the screen height. setData only stores the list, which reaches the adapter
 * once, in onCreate. So setData must be called before the sheet is created. The close icon
 * dismisses the sheet and then records the click with the analytics helper.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.adapter.DlieryInfoDialogAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DlieryWayInfoDialog  extends BottomPopupView {
     private Context context;
     private List<TransportMoneyBean> dataList;
      private ImageView close_dialog_iv;
    private RecyclerView  list_rc;
    private DlieryInfoDialogAdapter dialogAdapter;

    public DlieryWayInfoDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate() {
        close_dialog_iv=findViewById(R.id.close_dialog_iv);
        list_rc=findViewById(R.id.list_rc);
        close_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialogAdapter = new DlieryInfoDialogAdapter(context);
        list_rc.setLayoutManager(new LinearLayoutManager(context));
        list_rc.setAdapter(dialogAdapter);
        // The stored list is passed as is, including null when setData was never called.
        dialogAdapter.setDataList(dataList);
    }

    @Override
    protected int getMaxHeight() {
        // Example: a screen 1920 pixels tall gives a maximum height of 960 pixels.
        return (int)(XPopupUtils.getScreenHeight(getContext())*.5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dlieryway_info;
    }

    public void setData(List<TransportMoneyBean> dataList) {
        this.dataList=dataList;
    }
 @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
