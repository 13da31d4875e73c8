/*
 * Binds return and refund orders to rows of item_user_quit_order through the onCreateView and
 * onBindView hooks of BaseRecyclerViewAdapter. Each bind builds a horizontal strip from the
 * pictures of return items plus any return gifts, shows a self-shop tag when the company type is
 * 0, and fills in the store name, the count and an amount. setStatus maps return type and flow
 * state to a status label and to the text and visibility of editLogisticTv. A tap on that view
 * dispatches on its text to one of two child-click callbacks, while row and picture taps open
 * QuitStockUpOrderDetailActivity.
 */
package com.calvelio.shop.ui.stockUp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.ui.stockUp.activity.QuitStockUpOrderDetailActivity;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserQuitOrderForStockUpAdapter extends BaseRecyclerViewAdapter<UserQuitOrderBean.ContentBean> {

    /**
     * Called without a check when editLogisticTv is tapped, so it must be set before such a tap.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public UserQuitOrderForStockUpAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, final int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_user_quit_order, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final UserQuitOrderBean.ContentBean object, final int position) {
        // Views are looked up through the holder on every bind rather than cached as fields.
        TextView isSlefShops = (TextView) holder.getView(R.id.tv_slef_shop_tag);
        TextView shopsNameTv = (TextView) holder.getView(R.id.shops_name_tv);
        TextView orderStatusTv = (TextView) holder.getView(R.id.order_status_tv);
        RecyclerView orderGoodsImageRc = (RecyclerView) holder.getView(R.id.order_goods_image_rc);
        TextView orderGoodsCount = (TextView) holder.getView(R.id.order_goods_count);
        TextView orderMoney = (TextView) holder.getView(R.id.order_money);
        TextView editLogisticTv = (TextView) holder.getView(R.id.edit_logistic_tv);

        // A new picture adapter and layout manager are attached on each bind, replacing those of
        // the recycled row.
        UserOrderGoodsImageAdapter userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(linearLayoutManager);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);
        // getCompany is read without a null check, so every order must carry a company.
        if (object.getCompany().getCompanyType() == 0) {
            isSlefShops.setVisibility(View.VISIBLE);
        } else {
            isSlefShops.setVisibility(View.GONE);
        }
        // Counts items and gifts together, matching the picture strip: 2 return items and 1 gift
        // show "3 >".
        int count = 0;
        List<String> iamgeList = new ArrayList<>();
        for (UserQuitOrderBean.ContentBean.ReturnItemsBean tradeItemsBean : object.getReturnItems()) {
            iamgeList.add(tradeItemsBean.getPic());
            count += 1;
        }
        if (object.getReturnGifts() != null) {
            for (UserQuitOrderBean.ContentBean.ReturnGiftsBean giftsBean : object.getReturnGifts()) {
                iamgeList.add(giftsBean.getPic());
                count += 1;
            }
        }

        List<List<Object>> list = new ArrayList<>();
        for (String s : iamgeList) {
            List<Object> list1 = new ArrayList<>();
            list1.add(s);
            list1.add(false);
            list.add(list1);
        }
        userOrderGoodsImageAdapter.setDataList(list);
        // Must run before the click listener below is used, because that listener decides its
        // action from the text setStatus writes.
        setStatus(object, orderStatusTv, editLogisticTv);
        shopsNameTv.setText(object.getCompany().getStoreName());
        orderGoodsCount.setText(count + " >");
        // An apply price of zero falls back to the total price: apply 0 and total 58 show "¥58",
        // apply 30 shows "¥30".
        if (object.getReturnPrice().getApplyPrice() == 0) {
            orderMoney.setText("¥" + object.getReturnPrice().getTotalPrice());
        } else {
            orderMoney.setText("¥" + object.getReturnPrice().getApplyPrice());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the picture list built above, which includes gift pictures as well as
                // item pictures.
                openDetail(object, iamgeList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Which picture was tapped does not matter; every picture opens the same detail screen as
        // a row tap.
        userOrderGoodsImageAdapter.setOnRvItemLister(new OnRvItemLister() {
            @Override
            public void setOnRvItem(View view, Object object1, int position) {
                openDetail(object, iamgeList);
            }
        });

        editLogisticTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch depends on the exact labels written by setStatus, so changing either
                // label there needs the same change here; any other text does nothing apart from
                // tracking.
                if ("取消退单".equals(editLogisticTv.getText().toString())) {
                    recycleViewItemChlidClickListener.setChlidClickListener_1(v, object, position);
                } else if ("填写物流".equals(editLogisticTv.getText().toString())) {
                    recycleViewItemChlidClickListener.setChlidClickListener_2(v, object, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void openDetail(UserQuitOrderBean.ContentBean object, List<String> iamgeList) {
        Intent intent = new Intent(context, QuitStockUpOrderDetailActivity.class);
        intent.putExtra("tid", object.getId());
        // The list built in onBindView is an ArrayList, so the Serializable cast holds.
        intent.putExtra("iamgeList", (Serializable) iamgeList);
        context.startActivity(intent);
    }

    /**
     * Sets the status label on textView and, for RETURN orders, decides whether buttonTv shows and
     * whether it reads cancel-return or fill-logistics.
     */
    private void setStatus(UserQuitOrderBean.ContentBean object, TextView textView, TextView buttonTv) {
        String returnType = object.getReturnType();//退货类型
        String returnFlowState = object.getReturnFlowState();//退货状态
        if ("RETURN".equals(returnType)) {
            // INIT offers cancelling the return, which onBindView routes to the first child-click
            // callback.
            if ("INIT".equals(returnFlowState)) {
                textView.setText("待审核");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                buttonTv.setVisibility(View.VISIBLE);
                buttonTv.setText("取消退单");
            } else if ("AUDIT".equals(returnFlowState)) {
                textView.setText("待填写物流");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                buttonTv.setVisibility(View.VISIBLE);
                buttonTv.setText("填写物流");
            } else if ("DELIVERED".equals(returnFlowState)) {
                textView.setText("待商家收货");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                buttonTv.setVisibility(View.GONE);
            } else if ("RECEIVED".equals(returnFlowState)) {
                textView.setText("待退款");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                buttonTv.setVisibility(View.GONE);
            } else if ("COMPLETED".equals(returnFlowState)) {
                textView.setText("已完成");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
                buttonTv.setVisibility(View.GONE);
            } else if ("REJECT_RECEIVE".equals(returnFlowState)) {
                textView.setText("拒绝收货");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
                buttonTv.setVisibility(View.GONE);
            } else if ("REJECT_REFUND".equals(returnFlowState)) {
                textView.setText("拒绝退款");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
                buttonTv.setVisibility(View.GONE);
            } else if ("VOID".equals(returnFlowState)) {
                textView.setText("已作废");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
                buttonTv.setVisibility(View.GONE);
            }
        } else {
            // This branch covers every return type other than "RETURN". It hides buttonTv and then
            // sets only the label. For an unlisted flow state in the "RETURN" branch, buttonTv
            // keeps whatever visibility and text the recycled row had.
            buttonTv.setVisibility(View.GONE);
            // Here AUDIT shows the awaiting-refund label, and there are no DELIVERED, RECEIVED or
            // REJECT_RECEIVE cases.
            if ("INIT".equals(returnFlowState)) {
                textView.setText("待审核");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            } else if ("AUDIT".equals(returnFlowState)) {
                textView.setText("待退款");
                textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            } else if ("COMPLETED".equals(returnFlowState)) {
                textView.setText("已完成");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
            } else if ("REJECT_REFUND".equals(returnFlowState)) {
                textView.setText("拒绝退款");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
            } else if ("VOID".equals(returnFlowState)) {
                textView.setText("已作废");
                textView.setTextColor(context.getResources().getColor(R.color.black_35));
            }
        }
    }

    /**
     * Must be set before editLogisticTv can be tapped, since onBindView's listener calls it
     * directly.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
