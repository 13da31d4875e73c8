/*
 * Shows a bottom sheet listing the trade entries given to the constructor, with three ways out.
 * The close icon only dismisses, while the Cancel and Update buttons dismiss and then call onLeft
 * or onRight on an optional listener. The list is handed to the adapter once, in onCreate, so the
 * constructor argument is the only way to supply it.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.CheckOrderBean;
import com.calvelio.shop.ui.shopcar.adapter.CheckOrderPayListAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CheckOrderBottomDialog extends BottomPopupView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Context context;
    private CheckOrderPayListAdapter adapter;
    private List<CheckOrderBean.TradeVOList> tradeVOLists;
    private OnPurchaseLimitListener listener;

    public CheckOrderBottomDialog(Context context, List<CheckOrderBean.TradeVOList> tradeVOLists) {
        super(context);
        this.context = context;
        this.tradeVOLists = tradeVOLists;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        adapter = new CheckOrderPayListAdapter(context, tradeVOLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_check_order_pay;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 70% of the screen height; on a 2000 px screen that is 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @OnClick({R.id.img_close, R.id.tv_cancel, R.id.tv_update})
    public void onViewClicked(View view) {
        // Unlike CheckActiveStockDialog, each button here dismisses before notifying the listener,
        // so the listener runs while the sheet is already closing.
        switch (view.getId()) {
            case R.id.img_close: {
                dismiss();
                break;
            }
            case R.id.tv_cancel: {
                dismiss();
                if (listener != null) {
                    listener.onLeft();
                }
                break;

            }
            case R.id.tv_update: {
                dismiss();
                if (listener != null) {
                    listener.onRight();
                }
                break;

            }
        }
    }

    public interface OnPurchaseLimitListener {

        void onLeft();

        void onRight();
    }

    /**
     * The listener is optional; with none set, both buttons still close the sheet.
     */
    public void setListener(OnPurchaseLimitListener listener) {
        this.listener = listener;
    }
}
