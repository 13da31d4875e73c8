/*
 * Lets the user rate an order. initData reads the order id, a type flag, the store id and the shop
 * name from a "#"-separated intent extra. commit turns the chosen rating and four checkboxes into
 * an EvaluateBean for EvalutePresenter. The presenter reports back through evaluateSuccess, which
 * posts an AddBusEvent and closes the screen, or through evaluateFailed, which shows the server
 * message. Both the publish button and the right action-bar text call commit.
 */
package com.calvelio.shop.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.ui.home.event.AddBusEvent;
import com.calvelio.shop.ui.mine.Bean.EvaluateBean;
import com.calvelio.shop.ui.order.contract.EvaluateContract;
import com.calvelio.shop.ui.order.presenter.EvalutePresenter;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.hook.DataPoint;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity<EvalutePresenter> implements EvaluateContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.to_public)
    Button toPublic;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tv_same)
    RadioButton tvSame;
    @BindView(R.id.tv_nice)
    RadioButton tvNice;
    @BindView(R.id.tv_differ)
    RadioButton tvDiffer;
    @BindView(R.id.quality_check)
    CheckBox quality_check;//货品质量
    @BindView(R.id.response_check)
    CheckBox response_check;//客服响应
    @BindView(R.id.logistics_check)
    CheckBox logistics_check;//物流速度
    @BindView(R.id.back_check)
    CheckBox back_check;//退货处理

    private String orderId;
    private String storeId;
    private String shopName;

    @Override
    protected EvalutePresenter getPresenter() {
        return new EvalutePresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tvActionBarCenter.setText("发表评价");
        tvActionBarRight.setVisibility(View.VISIBLE);
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.bg_eval));
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg_eval));
        tvActionBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before the int cast: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public  int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void initData() {
        String tag = getIntent().getStringExtra("tag");

        // The expected form is orderId#type#storeId#shopName. For example, "A1#1#S9#Shop" gives
        // orderId "A1", type 1, storeId "S9" and shop name "Shop".
        String[] split = tag.split("#");

        // Any other part count leaves all three fields null, so commit later stops at the empty
        // orderId check.
        if (split.length != 4) {
            return;
        }
        this.orderId = split[0];
        String type = split[1];
        this.storeId = split[2];
        this.shopName = split[3];

        // Type 1 relabels the button to republish; any other number keeps the layout's text.
        if (Integer.parseInt(type) == 1) {
            toPublic.setText("重新发布");
        }

    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.to_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.to_public:
                commit();
                break;
        }
    }

    @Override
    public void evaluateSuccess(BaseNewResCallBack back) {
        showToast("评价成功!");
        // Posted before finish so that any subscriber can react to the new evaluation.
        EventBus.getDefault().post(new AddBusEvent());
        finish();
    }

    @Override
    public void evaluateFailed(BaseNewResCallBack back) {
        showToast(back.getMsg());
    }

    private void commit() {
        // The order id is checked first, then that a rating was chosen, and only then is anything
        // sent.
        if (TextUtils.isEmpty(this.orderId)) {
            T.showShort("评价出现问题了，请稍后再试");
            return;
        }
        if (!tvNice.isChecked() && !tvSame.isChecked() && !tvDiffer.isChecked()) {
            T.showShort("请先选择评价后再发表");
            return;
        }
        EvaluateBean evaluateBean = new EvaluateBean();
        evaluateBean.setOrderNo(this.orderId);

        // The grades are nice 1, same 2 and differ 3. The checks run in this order, so if more
        // than one button were checked, the last one wins.
        if (tvNice.isChecked()) {
            evaluateBean.setScoreGrade(1);
        }
        if (tvSame.isChecked()) {
            evaluateBean.setScoreGrade(2);
        }

        if (tvDiffer.isChecked()) {
            evaluateBean.setScoreGrade(3);
        }

        // Each checkbox gives 0 or 1. Note that the response box sets the composite score and the
        // returns box sets the server score.
        evaluateBean.setCompositeScore(response_check.isChecked() ? 1 : 0);
        evaluateBean.setLogisticsScore(logistics_check.isChecked() ? 1 : 0);
        evaluateBean.setGoodsScore(quality_check.isChecked() ? 1 : 0);
        evaluateBean.setServerScore(back_check.isChecked() ? 1 : 0);

        getPresenter().evaluate(evaluateBean);
        // Logged as soon as the request is started, not after it succeeds, using the grade just
        // set.
        DataPoint.comment(this.orderId, this.storeId, this.shopName, evaluateBean.getScoreGrade());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_evaluate;
    }
}
