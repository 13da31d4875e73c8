/*
 * Shows one income or expense record, passed in through the intent extra "data" as a
 * ContentBeanXX, in the detail views bound by ButterKnife. initUi binds the views and sets the
 * title. initData reads the record and fills those same fields, so it relies on initUi having
 * bound them first. The budget type picks both the sign of the amount and the income or expense
 * wording, and the optional claims remark row is shown or hidden as a unit.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;

public class UserMoneyChangeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.textView23)
    TextView textView23;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.money_type)
    TextView moneyType;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.money_time)
    TextView moneyTime;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.money_chanel)
    TextView moneyChanel;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.pay_order_number)
    TextView payOrderNumber;
    @BindView(R.id.textView31)
    TextView textView31;
    @BindView(R.id.pay_order_remark)
    TextView pay_order_remark;

    /**
     * 初始化View控件
     */
    @Override
    protected void initUi() {
        super.initUi();
        // Binds the @BindView fields to this activity's views; every later setText depends on it.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("收支明细");
    }

    /**
     * 初始化Data数据
     */
    @Override
    protected void initData() {
        // The extra is cast straight to ContentBeanXX, so it must hold a serialized object of that
        // type.
        UserMoneyPlayInfoBean.PageListBean.ContentBeanXX contentBeanXX = (UserMoneyPlayInfoBean.PageListBean.ContentBeanXX) getIntent().getSerializableExtra("data");
        textView23.setText(contentBeanXX.getRemark());
        moneyChanel.setText(contentBeanXX.getRemark());
        // Budget type 0 is income, shown with a plus sign and "收入"; every other value is treated
        // as an expense, with a minus sign and "支出".
        if (contentBeanXX.getBudgetType() == 0) {
            textView24.setText("+" + contentBeanXX.getDealPrice().toString());
            moneyType.setText("收入");
        } else {
            textView24.setText("-" + contentBeanXX.getDealPrice().toString());
            moneyType.setText("支出");
        }
        if (contentBeanXX.getDealTime() != null && !"".equals(contentBeanXX.getDealTime())) {
            // Keeps only the text before the first dot, so a time such as 12:30:05.0 shows as
            // 12:30:05; a value with no dot is shown whole.
            String[] times = contentBeanXX.getDealTime().split("\\.");
            // split never returns null, but a value made only of dots yields an empty array, which
            // the length check skips.
            if (times != null && times.length > 0) {
                moneyTime.setText(times[0]);
            }
        }
        moneyNumber.setText(contentBeanXX.getRelationOrderId());
        payOrderNumber.setText(contentBeanXX.getRecordNo());
        // The remark label and value are shown or hidden together, so an empty remark leaves no
        // blank row.
        if (contentBeanXX.getClaimsRemark() != null && !"".equals(contentBeanXX.getClaimsRemark())) {
            pay_order_remark.setText(contentBeanXX.getClaimsRemark());
            pay_order_remark.setVisibility(View.VISIBLE);
            textView31.setVisibility(View.VISIBLE);
            if (contentBeanXX.getBudgetType() == 0) {
                textView31.setText("充值备注");
            } else {
                textView31.setText("扣除备注");
            }

        } else {
            pay_order_remark.setVisibility(View.GONE);
            textView31.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();

    }

    /**
     * 初始化Layout布局
     */
    @Override
    protected int initContentLayout() {
        return R.layout.act_user_money_change_detail;
    }
}
