/*
 * List adapter with one row per bound bank card. onCreateView inflates item_bank_card, and
 * onBindView copies the bank name, card number and branch from the row's bean into the row's three
 * text views.
 */
package com.calvelio.shop.ui.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class BankCardAdapter extends BaseRecyclerViewAdapter<BankCardListBean.BindBankCardVoListBean> {

    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // context is supplied by BaseRecyclerViewAdapter from the constructor argument.
        LayoutInflater inflate = LayoutInflater.from(context);
        return new BaseViewHolder(inflate.inflate(R.layout.item_bank_card, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, BankCardListBean.BindBankCardVoListBean bindBankCardBean, int position) {
        TextView tv_bank_name = ((TextView) holder.getView(R.id.bank_name_tv));
        TextView bank_code_tv = ((TextView) holder.getView(R.id.bank_code_tv));
        TextView bank_address_tv = ((TextView) holder.getView(R.id.bank_address_tv));
        bank_address_tv.setText(bindBankCardBean.getBankBranch());
        // The card number is set exactly as stored, without masking.
        bank_code_tv.setText(bindBankCardBean.getBankCode());
        tv_bank_name.setText(bindBankCardBean.getBankName());
    }

}
