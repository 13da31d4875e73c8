/*
 * Shows the result after offline payment slips are submitted, then loads the payment records of
 * the orders involved. initUi collects order ids from the "tids" array extra or, failing that, a
 * single "tid" extra; initData sends all of them in one request through the presenter. On success
 * each record gets a sort rank from its store name, the record whose rank equals the record count
 * is marked last, and the sorted list goes to the adapter; on failure the response message is
 * shown as a toast. Clicks go back, open the first order's detail, or return to the main activity.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.order.Bean.PayOrderGroupBean;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.adapter.OfflineOrderCommitSupplerAdapter;
import com.calvelio.shop.ui.order.contract.OfflineOrderPaySuccessNewContract;
import com.calvelio.shop.ui.order.presenter.OfflineOrderPaySuccessNewPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfflineOrderPaySuccessActivity extends BaseActivity<OfflineOrderPaySuccessNewPresenter> implements OfflineOrderPaySuccessNewContract.View {


    @BindView(R.id.goods_rc)
    ImageView goodsRc;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.other_info_tv)
    TextView otherInfoTv;
    @BindView(R.id.start_first_page_tv)
    TextView startFirstPageTv;
    @BindView(R.id.look_order_detail_tv)
    TextView lookOrderDetailTv;
    /**
     * Never null after initUi and always has an index 0, though that entry is null when neither
     * extra is given.
     */
    private String[] currentTid;
    List<String> imelist = new ArrayList<>();
    private OfflineOrderCommitSupplerAdapter mOfflineOrderCommitSupplerAdapter;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        String[] tids = getIntent().getStringArrayExtra("tids");
        // An empty array counts as absent, so the single "tid" extra is used instead.
        if (tids != null && tids.length > 0) {
            currentTid = tids;
        } else {
            currentTid = new String[1];
            currentTid[0] = getIntent().getStringExtra("tid");
        }
        // This title is fixed; unlike the other success screen, no pay-mode extra changes it.
        tvActionBarCenter.setText("付款单提交成功");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOfflineOrderCommitSupplerAdapter = new OfflineOrderCommitSupplerAdapter(this);
        recyclerView.setAdapter(mOfflineOrderCommitSupplerAdapter);
        nestedScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    protected OfflineOrderPaySuccessNewPresenter getPresenter() {
        return new OfflineOrderPaySuccessNewPresenter(this);
    }

    @Override
    protected void initData() {
        RequestMergeOrderBean requestMergeOrderBean = new RequestMergeOrderBean();
        // All ids go in a single request, so one callback carries the records for every order.
        requestMergeOrderBean.setTids(currentTid);
        mPresenter.getPayDetailNew(requestMergeOrderBean);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_offline_pay_success_new;
    }

    @Override
    public void getPayDetailNewSuccess(BaseResCallBack<PayOrderGroupBean> payOrderBeanBaseResCallBack) {
        // With no context the list gets no data, but the tips text below is still set.
        if (payOrderBeanBaseResCallBack.getContext() != null) {
            List<PayRecordDataBean> responses = payOrderBeanBaseResCallBack.getContext().getResponses();
            // Ranks by store name: one group of names gets 2, another gets 1, and only when there
            // are more than two records does a third group get 3. With one record, or for any
            // other name, the bean's existing sortFlag is kept. Example: two records with the
            // rank-2 and rank-1 names get flags 2 and 1, and the first is marked last because 2
            // equals the size 2.
            for (int i = 0; i < responses.size(); i++ ) {
                PayRecordDataBean payOrderPayment = responses.get(i);
                switch (payOrderPayment.getStoreName()) {
                    case "拆箱散批":
                        if (responses.size() > 1) {
                            payOrderPayment.setSortFlag(2);
                        }
                        break;
                    case "超级大白鲸APP":
                    case "超级大白鲸":
                    case "整箱批发":
                        if (responses.size() > 1) {
                            payOrderPayment.setSortFlag(1);
                        }
                        break;
                    case "零售":
                    case "白鲸散批":
                        if (responses.size() > 2) {
                            payOrderPayment.setSortFlag(3);
                        }
                        break;
                }
                // Compared within the same pass, so lastOrder uses the rank this record was just
                // given.
                payOrderPayment.setLastOrder(responses.size() == payOrderPayment.getSortFlag());
            }
            // Ascending by rank, so in the two-record example the rank-1 record is shown first and
            // the record marked last ends up at the bottom.
            Collections.sort(responses, new Comparator<PayRecordDataBean>() {
                @Override
                public int compare(PayRecordDataBean payOrderPayment, PayRecordDataBean t1) {
                    return payOrderPayment.getSortFlag() - t1.getSortFlag();
                }
            });
            mOfflineOrderCommitSupplerAdapter.setDataList(responses);

        }
        otherInfoTv.setText("温馨提示\n1.所有商品非质量问题，概不退货；\n" +
                "2.本货物为代办运输，货交第一承运人后的风险由客户承担。\n" +
                "3.保质期未过三分之一，不视为老日期产品，不得因此而退货。\n" +
                "4.活动折扣商品和一线（进口）商品及农副产品均无售后。\n" +
                "5..所有商品到货请当面核对商品品类及数量，严格检查商品情况（可拆箱检查），如配送途中造成货品损坏，请于签收24小时内，联系平台客服报损处理(保留照片和视频)，逾期本公司概不负责处理。\n" +
                "最终解释权归大白鲸所有。");
    }

    @Override
    public void getPayDetailNewFailed(BaseResCallBack<PayOrderGroupBean> payOrderBeanBaseResCallBack) {

        // Only a toast is shown; the list keeps whatever data it had, which is none on first load.
        showToast(payOrderBeanBaseResCallBack.getMessage());
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.look_order_detail_tv, R.id.start_first_page_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_order_detail_tv:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // Opens only the first order even when several were paid, and unlike the other
                // branches it does not finish this screen, so back returns here.
                intent.putExtra("tid", currentTid[0]);
                startActivity(intent);
                break;
            case R.id.start_first_page_tv:
                // Posted before the main activity starts, so its subscribers can switch to the
                // first page.
                EventBus.getDefault().post(new ShowFirstPageEvent());
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                finish();
                break;
            default:
                break;
        }
    }
}
