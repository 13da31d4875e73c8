/*
 * Centered popup warning that an order was paid together with others. It lists those orders with
 * their combined amount, and clickMode picks the title, message and confirm label: 1 for cancel, 2
 * for pay, 3 for refund. setData must be called before the popup is created, because onCreate
 * reads the list and mode once. Cancel only dismisses. Confirm first forwards the click to the
 * listener passed to setOnClickListener, then dismisses, and both buttons report to Sensors
 * analytics.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.ui.order.adapter.MergeOrderItemAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 合并支付订单提示弹窗
 */
public class MergeOrderClickDialog extends CenterPopupView {

    private Context context;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView38)
    TextView textView38;
    @BindView(R.id.textView39)
    TextView textView39;
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;

    /**
     * Null until setData runs; if it is still null at onCreate, the list stays empty and the total
     * and texts keep their layout values.
     */
    private List<MergeOrderInfoBean> mergeOrderInfoBeans;
    private int clickMode;


    public MergeOrderClickDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        MergeOrderItemAdapter mergeOrderItemAdapter = new MergeOrderItemAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mergeOrderItemAdapter);
        if (mergeOrderInfoBeans != null) {
            mergeOrderItemAdapter.setClickMode(clickMode);
            mergeOrderItemAdapter.setDataList(mergeOrderInfoBeans);
            // Summed over every order; an order with no price object or no total price adds
            // nothing.
            BigDecimal allPrice = new BigDecimal(0);
            for (int i = 0; i < mergeOrderInfoBeans.size(); i++) {
                // Refund mode adds each order's full total price.
                if (clickMode == 3) {
                    if (mergeOrderInfoBeans.get(i).getTradePriceVO() != null && mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice() != null) {
                        allPrice = allPrice.add(mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice());
                    }
                } else {
                    // Other modes subtract a positive balance price from the total. Totals of
                    // 100.00 and 50.00 with balances of 30.00 and 0 give 70.00 + 50.00 = 120.00. A
                    // null, zero or negative balance leaves the total whole.
                    if (mergeOrderInfoBeans.get(i).getTradePriceVO() != null) {
                        if (mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice() != null && mergeOrderInfoBeans.get(i).getTradePriceVO().getBalancePrice() != null && mergeOrderInfoBeans.get(i).getTradePriceVO().getBalancePrice().compareTo(BigDecimal.ZERO) > 0) {
                            allPrice = allPrice.add(mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice().subtract(mergeOrderInfoBeans.get(i).getTradePriceVO().getBalancePrice()));
                        } else if(mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice()!=null){
                            allPrice = allPrice.add(mergeOrderInfoBeans.get(i).getTradePriceVO().getTotalPrice());
                        }
                    }
                }
            }
            // Rounds to two decimals with ties going toward zero, so 12.345 shows as ¥12.34.
            textView39.setText("¥" + allPrice.setScale(2, RoundingMode.HALF_DOWN).toString());

            // A mode other than 1, 2 or 3 keeps the layout's default title, button text and
            // message.
            if (clickMode == 1) {
                textView38.setText("取消订单提示");
                enterTv.setText("继续");
                textView.setText("该订单为合并支付订单，点击继续后，以下订单将会一起取消，订单明细如下：");
            } else if (clickMode == 2) {
                textView38.setText("付款提示");
                enterTv.setText("继续付款");
                textView.setText("该订单为合并支付订单，点击继续付款将完成。以上订单的全部付款，订单明细如下：");
            }else if(clickMode==3){
                textView38.setText("退款提示");
                enterTv.setText("继续");
                textView.setText("该订单为合并支付订单，点击继续后，以下订单将会一起申请退货退款成功，订单明细如下：");
            }
        }
    }

    @OnClick({R.id.cancel_tv, R.id.enter_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.enter_tv:
                // The listener runs while the popup is still showing, before dismiss; with no
                // listener set, confirm behaves like cancel.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Filled by the overridden setOnClickListener, which keeps the listener for the confirm button
     * instead of attaching it to the popup view.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * Only stores the values; onCreate is the only reader, so call this before the popup is shown.
     */
    public void setData(List<MergeOrderInfoBean> mergeOrderInfoBeans, int clickMode) {
        this.mergeOrderInfoBeans = mergeOrderInfoBeans;
        this.clickMode = clickMode;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_merge_order_dialog;
    }
}
