/*
 * Shows bank account cards with bank name, account name and account number. Each card has a copy
 * control that puts the account number on the clipboard. The card background and bank icon come
 * from the item's URLs when an image URL is present, and from bundled drawables otherwise.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CompanyBankAdapter extends BaseRecyclerViewAdapter<CompanyBankBean> {
    public CompanyBankAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_bank, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, CompanyBankBean data, int position) {
        TextView bankNameTv = holder.getView(R.id.bank_name_tv);
        TextView storeNameTv = holder.getView(R.id.store_name_tv);
        TextView bankNumTv = holder.getView(R.id.bank_num_tv);
        ImageView itemImageBg = holder.getView(R.id.item_image_bg);
        ImageView itemBankIconIv = holder.getView(R.id.item_bank_icon_iv);

        TextView copyNumTv =  holder.getView(R.id.copy_num_tv);

        // Only imageUrl decides the branch. A non-empty imageUrl also loads iconUrl, even if
        // iconUrl is empty. A null or empty imageUrl replaces both images with the defaults.
        if (data.getImageUrl() != null && data.getImageUrl().length() > 0) {
            Glide.with(context).load(data.getImageUrl()).into(itemImageBg);
            Glide.with(context).load(data.getIconUrl()).into(itemBankIconIv);
        } else {
            Glide.with(context).load(R.drawable.icon_bank_def_bg).into(itemImageBg);
            Glide.with(context).load(R.drawable.icon_bank_icon).into(itemBankIconIv);
        }

        bankNameTv.setText(data.getBankName());
        storeNameTv.setText(data.getAccountName());
        bankNumTv.setText(data.getBankNo());
        copyNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is looked up from the adapter's context on each tap.
                // setText stores the account number as plain text.
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setText(data.getBankNo());
                T.showCenterShort("已复制到剪切板");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
