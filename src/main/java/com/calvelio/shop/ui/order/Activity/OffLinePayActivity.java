/*
 * Shows a confirmation screen after an order is paid or submitted, built only from extras in the
 * launching Intent. initUi reads either a list of orders ("dataList") or a single order ("data")
 * and wires two lists: a horizontal strip of order images and a vertical list of the orders.
 * initData then picks the title and texts from the "payMode" and "mode" extras and fills the image
 * strip, so it depends on the adapter and fields that initUi sets. Every click branch finishes
 * this screen, after opening the order list, one order's detail or the main activity.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.order.adapter.CommitOrderSucessAdapter;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OffLinePayActivity extends BaseActivity {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;
    @BindView(R.id.order_rc)
    RecyclerView order_rc;
    @BindView(R.id.look_order_detail_tv)
    TextView lookOrderDetailTv;
    @BindView(R.id.start_first_page_tv)
    TextView startFirstPageTv;
    /**
     * Adapter for the horizontal image strip; it gets its data only in initData, from imelist.
     */
    private SexSexImageAdapter sexSexImageAdapter;
    /**
     * Single order from the "data" extra; it is used when "dataList" is absent, and also for the
     * tid when the list has at most one entry.
     */
    private CommitOrderBean commitOrderBean;
    private List<CommitOrderBean> commitOrderBeanList;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.other_info_tv)
    TextView otherInfoTv;
    /**
     * Images gathered in initData in order-list order, skipping null ones; the same list is passed
     * to the detail screen as "iamgeList".
     */
    private List<String> imelist = new ArrayList<>();

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        // Unchecked cast of the Serializable extra; a missing extra gives null, which the later
        // branches test for.
        commitOrderBeanList = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");
        sexSexImageAdapter = new SexSexImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal so the images of several orders sit side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRc.setLayoutManager(linearLayoutManager);
        goodsRc.setAdapter(sexSexImageAdapter);


        // Kept only as a local; after setup it is reached through order_rc.
        CommitOrderSucessAdapter commitOrderSucessAdapter = new CommitOrderSucessAdapter(this);
        order_rc.setLayoutManager(new LinearLayoutManager(this));
        order_rc.setAdapter(commitOrderSucessAdapter);
        // Without a list, the order list gets no data and stays empty.
        if (commitOrderBeanList!=null){
            for (int i = 0; i < commitOrderBeanList.size(); i++) {
                if ("拆箱散批".equals(commitOrderBeanList.get(i).getStoreName())) {
                    isMergeFlag = true;
                    break;
                }
            }
            commitOrderSucessAdapter.setDataList(commitOrderBeanList);
        }


    }

    private boolean isMergeFlag;

    @Override
    protected void initData() {
        // The default of 1 means a missing extra takes the "submitted" branch; only an explicit 0
        // shows the paid title in both the action bar and textView.
        int payMode = getIntent().getIntExtra("payMode", 1);
        if (payMode == 0) {
            tvActionBarCenter.setText("订单支付成功");
            textView.setText("订单支付成功");
        } else {
            tvActionBarCenter.setText("订单提交成功");
            // Only mode 1 replaces textView2 and otherInfoTv; any other value, including the
            // default 0, leaves the texts from the layout.
            int mode = getIntent().getIntExtra("mode", 0);
            if (mode == 1) {
                textView2.setText("您的订单已提交审核\n您可在订单列表中查看处理进度");
                otherInfoTv.setText("温馨提示\n1.所有商品非质量问题，概不退货；\n" +
                        "2.本货物为代办运输，货交第一承运人后的风险由客户承担。\n" +
                        "3.保质期未过三分之一，不视为老日期产品，不得因此而退货。\n" +
                        "4.活动折扣商品和一线（进口）商品及农副产品均无售后。\n" +
                        "5..所有商品到货请当面核对商品品类及数量，严格检查商品情况（可拆箱检查），如配送途中造成货品损坏，请于签收24小时内，联系平台客服报损处理(保留照片和视频)，逾期本公司概不负责处理。\n" +
                        "最终解释权归大白鲸所有。");
            }
        }


        // The list wins over the single order. For example, three orders with one null image give
        // a strip of two images.
        if (commitOrderBeanList != null) {
            for (int i = 0; i < commitOrderBeanList.size(); i++) {
                CommitOrderBean commitOrderBean = commitOrderBeanList.get(i);
                if (commitOrderBean.getImg() != null) {
                    imelist.add(commitOrderBean.getImg());
                }
            }
            sexSexImageAdapter.setDataList(imelist);
        } else {
            if (commitOrderBean.getImg() != null) {
                imelist.add(commitOrderBean.getImg());
            }
            sexSexImageAdapter.setDataList(imelist);
        }

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_off_line_pay;
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.look_order_detail_tv, R.id.start_first_page_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_order_detail_tv:
                // Two or more orders go to the full order list, since no single tid fits them. For
                // one list entry or no list, the tid comes from the single "data" extra, not from
                // the list entry.
                if (commitOrderBeanList != null && commitOrderBeanList.size() > 1) {
                    Intent intent = new Intent(this, UserOrderActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("tid", commitOrderBean.getTid());
                    // The cast holds because imelist is always the ArrayList created at its
                    // declaration.
                    intent.putExtra("iamgeList", (Serializable) imelist);
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.start_first_page_tv:
                // The event is posted before the main activity starts, so its subscribers can
                // switch to the first page.
                EventBus.getDefault().post(new ShowFirstPageEvent());
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                finish();
                break;
            default:
                break;
        }
    }
}
