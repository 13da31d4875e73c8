package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

public class EditOffLineStockUpOrderActivity_ViewBinding implements Unbinder {
    private EditOffLineStockUpOrderActivity target;

    private View view7e00;
    private View view7e07;
    private View view7e0e;
    private View view7e15;
    private View view7e1c;

    public EditOffLineStockUpOrderActivity_ViewBinding(EditOffLineStockUpOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditOffLineStockUpOrderActivity_ViewBinding(final EditOffLineStockUpOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_money_number, "field 'storeMoneyNumber' and method 'onViewClicked'");
        target.storeMoneyNumber = Utils.castView(view, R.id.store_money_number, "field 'storeMoneyNumber'", TextView.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv' and method 'onViewClicked'");
        target.payTimeTv = Utils.castView(view, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_image_iv, "field 'uploadImageIv' and method 'onViewClicked'");
        target.uploadImageIv = Utils.castView(view, R.id.upload_image_iv, "field 'uploadImageIv'", ImageView.class);
        view7e15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payInfoEt = Utils.findRequiredViewAsType(source, R.id.pay_info_et, "field 'payInfoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_info_tv, "field 'commitInfoTv' and method 'onViewClicked'");
        target.commitInfoTv = Utils.castView(view, R.id.commit_info_tv, "field 'commitInfoTv'", TextView.class);
        view7e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditOffLineStockUpOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.storeMoneyNumber = null;
        target.payTimeTv = null;
        target.uploadImageIv = null;
        target.payInfoEt = null;
        target.commitInfoTv = null;

        view7e00.setOnClickListener(null);
        view7e00 = null;
        view7e07.setOnClickListener(null);
        view7e07 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
        view7e15.setOnClickListener(null);
        view7e15 = null;
        view7e1c.setOnClickListener(null);
        view7e1c = null;
    }
}
