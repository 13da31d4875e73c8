/*
 * Single-choice list of bank cards for a withdrawal. selectPosition is shared by onBindView, which
 * draws the checked or unchecked mark; by the row click, which moves the choice; by
 * setSelectPosition, which sets it from outside; and by getSelectBean, which returns the chosen
 * card.
 */
package com.calvelio.shop.ui.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectWithDrawBankAdapter extends BaseRecyclerViewAdapter<BankCardListBean.BindBankCardVoListBean> {
    /**
     * Starts at 0, so the first card is chosen until the user or setSelectPosition changes it.
     */
    private int selectPosition = 0;

    public SelectWithDrawBankAdapter(Context context, List<BankCardListBean.BindBankCardVoListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(context);
        return new BaseViewHolder(inflate.inflate(R.layout.item_select_with_draw_bank, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, BankCardListBean.BindBankCardVoListBean bindBankCardBean, int position) {
        RelativeLayout layoutContainer = ((RelativeLayout) holder.getView(R.id.layout_container));
        ImageView imgCheck = ((ImageView) holder.getView(R.id.img_check));
        TextView tvBankInfo = ((TextView) holder.getView(R.id.tv_bank_info));

        String bankCode = bindBankCardBean.getBankCode();
        // A number longer than four characters is masked to its last four, so "6222021234567890"
        // becomes "**** 7890"; shorter numbers are shown whole.
        if (bankCode.length()>4){
            bankCode = "**** "+bankCode.substring(bankCode.length()-4);
        }
        tvBankInfo.setText(bindBankCardBean.getBankName() + "("+bankCode+")");

        if (selectPosition == position){
            imgCheck.setImageResource(R.drawable.xuanzhong);
        }else{
            imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        // Clicking a different row redraws only the previously chosen row and the new one;
        // clicking the already chosen row changes nothing.
        layoutContainer.setOnClickListener(view->{
            if (position != selectPosition){
                notifyItemChanged(selectPosition);
                selectPosition = position;
                notifyItemChanged(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Refreshes every row, so the old and new marks both update, whatever the previous position
     * was.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * A position past the end of the list falls back to the first card; this expects at least one
     * card, because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public BankCardListBean.BindBankCardVoListBean getSelectBean(){
        if (dataList.size() > selectPosition){
            return dataList.get(selectPosition);
        }
        return dataList.get(0);
    }
}
