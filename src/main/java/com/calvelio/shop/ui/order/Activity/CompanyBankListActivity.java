/*
 * Shows the company bank accounts passed in through the launching Intent and lets the user choose
 * one. Choosing an account whose status is not DISABLE posts a CompanyBankEvent on the default
 * EventBus and closes the screen. A DISABLE account only gets a toast, and the list stays open.
 * The back arrow closes the screen without posting, so a subscriber receives no event when the
 * user backs out.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.adapter.CompanyBankAdapter;
import com.calvelio.shop.ui.order.event.CompanyBankEvent;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyBankListActivity extends BaseActivity {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.rc_bank)
    RecyclerView rcBank;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.tmp_view3)
    LinearLayout tmpView3;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;


    @Override
    protected int initContentLayout() {
        return R.layout.act_company_bank_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // ImmersionBar uses topShowView as the spacer under the status bar and switches the
        // status-bar icons to dark ones, which are readable on the transparent action bar set
        // below.
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(true).init();
        tvActionBarCenter.setText("银行账户");
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        rcBank.setLayoutManager(new LinearLayoutManager(this));
        CompanyBankAdapter adapter = new CompanyBankAdapter(this);
        rcBank.setAdapter(adapter);
        // The launching Intent must carry a List of CompanyBankBean under the "data" key, because
        // the extra is cast straight to that type.
        adapter.setDataList((List<CompanyBankBean>) getIntent().getSerializableExtra("data"));
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<CompanyBankBean>>() {
            @Override
            public void setOnRvItem(View viewChick, List<CompanyBankBean> list, int position) {
                // The constant comes first in equals, so a null bank status counts as usable
                // instead of throwing.
                if ("DISABLE".equals(list.get(position).getBankStatus())) {
                    showToast("该账号不可用，请重新选择");
                } else {
                    // The chosen bean is posted before finish, and no result Intent is set, so the
                    // caller learns the choice only by subscribing to CompanyBankEvent.
                    EventBus.getDefault().post(new CompanyBankEvent(list.get(position)));
                    finish();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
