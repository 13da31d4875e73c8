/*
 * Shows the result screen after one or more stock-up orders are paid or submitted. initUi binds
 * the views and reads a single order under "data" and an optional list under "dataList" from the
 * launching Intent. It also attaches a horizontal image adapter and a vertical order adapter.
 * initData then chooses the title and notice text from the "payMode" and "mode" extras and fills
 * the image strip with each order's non-null image. Each click path here either finishes the
 * activity directly or launches another screen and then finishes it.
 */
package com.calvelio.shop.ui.stockUp.activity;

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

public class OffLinePayForStockUpActivity extends BaseActivity {

    private CommitOrderBean commitOrderBean;
    private SexSexImageAdapter sexSexImageAdapter;
    /**
     * Holds image paths gathered in initData. The same list is passed as the "iamgeList" extra to
     * the detail screen, where it is cast to Serializable; that cast holds because the list is an
     * ArrayList.
     */
    private List<String> imelist = new ArrayList<>();

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.order_rc)
    RecyclerView order_rc;
    /**
     * Null when the Intent has no "dataList" extra. This null decides both which images are shown
     * and how the detail button routes.
     */
    private List<CommitOrderBean> commitOrderBeanList;
    @BindView(R.id.start_first_page_tv)
    TextView startFirstPageTv;
    @BindView(R.id.look_order_detail_tv)
    TextView lookOrderDetailTv;
    @BindView(R.id.other_info_tv)
    TextView otherInfoTv;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;

    @Override
    protected int initContentLayout() {
        return R.layout.act_off_line_pay;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come first, because every view field used below is null until it runs.
        ButterKnife.bind(this);
        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        // This is an unchecked cast: a wrong element type would surface only as a
        // ClassCastException when an element is read.
        commitOrderBeanList = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");
        sexSexImageAdapter = new SexSexImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRc.setLayoutManager(linearLayoutManager);
        goodsRc.setAdapter(sexSexImageAdapter);

        CommitOrderSucessAdapter commitOrderSucessAdapter = new CommitOrderSucessAdapter(this);
        order_rc.setLayoutManager(new LinearLayoutManager(this));
        order_rc.setAdapter(commitOrderSucessAdapter);
        // Without a list, this method leaves the order adapter with no data.
        if (commitOrderBeanList != null) {
            commitOrderSucessAdapter.setDataList(commitOrderBeanList);
        }


    }

    @Override
    protected void initData() {
        // A missing payMode extra defaults to 1, so the screen then shows the submitted-order
        // texts rather than the paid ones.
        int payMode = getIntent().getIntExtra("payMode", 1);//0 代表支付
        if (payMode == 0) {
            tvActionBarCenter.setText("订单支付成功");
            textView.setText("订单支付成功");
        } else {
            tvActionBarCenter.setText("订单提交成功");
            // mode defaults to 0, so only callers that pass mode 1 get the review text in
            // textView2; otherwise textView2 keeps its layout text.
            if (getIntent().getIntExtra("mode", 0) == 1) {
                textView2.setText("您的订单已提交审核\n您可在订单列表中查看处理进度");
            }
            // The notice text is set only on the submitted-order path; after payment otherInfoTv
            // keeps its layout text.
            otherInfoTv.setText("温馨提示\n" +
                    "1.所有商品非质量问题，概不退货；\n" +
                    "2.本货物为代办运输，货交第一承运人后的风险由客户承担。\n" +
                    "3.保质期未过三分之一，不视为老日期产品，不得因此而退货。\n" +
                    "4.活动折扣商品和一线（进口）商品及农副产品均无售后。\n" +
                    "5..所有商品到货请当面核对商品品类及数量，严格检查商品情况（可拆箱检查），如配送途中造成货品损坏，请于签收24小时内，联系平台客服报损处理(保留照片和视频)，逾期本公司概不负责处理。\n" +
                    "最终解释权归示例商城所有。");
        }

        if (commitOrderBeanList != null) {
            // Each order adds its image only if the image is non-null, so the strip can hold fewer
            // entries than there are orders. For example, with two orders where one has no image,
            // imelist ends with one path.
            for (int i = 0; i < commitOrderBeanList.size(); i++) {
                CommitOrderBean bean = commitOrderBeanList.get(i);
                if (bean.getImg() != null) {
                    imelist.add(bean.getImg());
                }
            }
            sexSexImageAdapter.setDataList(imelist);
        } else {
            // With no list, the single order under "data" supplies the image.
            if (commitOrderBean.getImg() != null) {
                imelist.add(commitOrderBean.getImg());
            }
            sexSexImageAdapter.setDataList(imelist);
        }
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.start_first_page_tv, R.id.look_order_detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_order_detail_tv: //查看订单详情
                // More than one order opens the stock-up list. Otherwise the single order's detail
                // opens, using commitOrderBean or else the only item of a one-item list.
                if (commitOrderBeanList != null && commitOrderBeanList.size() > 1) {
                    startActivity(new Intent(this, StockUpListActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(this, StockUpOrderDetailActivity.class);
                    CommitOrderBean detailBean = commitOrderBean;
                    if (detailBean == null && commitOrderBeanList != null && !commitOrderBeanList.isEmpty()) {
                        detailBean = commitOrderBeanList.get(0);
                    }
                    intent.putExtra("tid", detailBean.getTid());
                    intent.putExtra("iamgeList", (Serializable) imelist);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.start_first_page_tv://进入首页
                // EventBus.post is not sticky, so only subscribers registered at this moment
                // receive the event, before the main screen starts.
                EventBus.getDefault().post(new ShowFirstPageEvent());
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                finish();
                break;

        }
    }
}
