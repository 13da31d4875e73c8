/*
 * Lists the goods of one shipment, identified by the "tid" and "deliverId" intent extras, together
 * with its delivery time, carrier and tracking number. initUi reads the extras and attaches the
 * goods adapter. initData sets the title and asks the presenter for the logistics detail. On
 * success the rows are filled, and shipped items plus gift items are merged into one list for the
 * adapter. On failure the server message is shown as a toast.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.calvelio.shop.ui.order.adapter.Logistic_GoodsListAdapter;
import com.calvelio.shop.ui.order.contract.GetLogisticInfoDetailContract;
import com.calvelio.shop.ui.order.presenter.GetLogisticInfoDetailPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

public class TransportGoodsDetailActivity extends BaseActivity<GetLogisticInfoDetailPresenter> implements GetLogisticInfoDetailContract.View {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;

    @BindView(R.id.st_1)
    SuperTextView st1;
    @BindView(R.id.st_2)
    SuperTextView st2;
    @BindView(R.id.st_3)
    SuperTextView st3;

    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;


    /**
     * Both ids are null if their extras are absent, and they go into the request unchanged.
     */
    private String tid;

    private String deliverId;
    private Logistic_GoodsListAdapter goodsListAdapter;
    @Override
    protected GetLogisticInfoDetailPresenter getPresenter() {
        return new GetLogisticInfoDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_logistic_info_3;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        deliverId = getIntent().getStringExtra("deliverId");

        goodsListAdapter = new Logistic_GoodsListAdapter(this);
        goodsRc.setLayoutManager(new LinearLayoutManager(this));
        goodsRc.setAdapter(goodsListAdapter);
    }



    @Override
    protected void initData() {
        tvActionBarCenter.setText("发货商品清单");
        mPresenter.getLogisticInfoDetail(tid,deliverId,"0");
    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getLogisticInfoDetailSuccess(BaseResCallBack<LogisticInfoDetailBean> back) {
        if (back.getContext() != null){
            // A null logistics object leaves the carrier and tracking number unset; the time and
            // goods are still shown.
            LogisticInfoDetailBean.LogisticsBean logisticInfoDetailBean = back.getContext().getLogistics();
            if (logisticInfoDetailBean != null) {
                st2.setRightString(logisticInfoDetailBean.getLogisticCompanyName());
                st3.setRightString(logisticInfoDetailBean.getLogisticNo());
            }


            if(back.getContext().getDeliverTime()!=null){
                // Only the part before the first dot is shown. A value made only of dots splits to
                // an empty array, and the check then leaves st1 unset.
                String[] timess = back.getContext().getDeliverTime().split("\\.");
                if(timess.length>0)
                    st1.setRightString(timess[0]);
            }

            // Shipping items come first, then gift items. When both lists are null or empty, the
            // adapter still receives an empty list.
            List<LogisticInfoDetailBean.ShippingItemsBean> data = new ArrayList<>();
            if(back.getContext().getShippingItems()!=null && back.getContext().getShippingItems().size()>0){
                data.addAll(back.getContext().getShippingItems());
            }

            if(back.getContext().getGiftItemList()!=null && back.getContext().getGiftItemList().size()>0){
                data.addAll(back.getContext().getGiftItemList());
            }
            goodsListAdapter.setDataList(data);
        }
    }

    @Override
    public void getLogisticInfoDetailFailed(BaseResCallBack<LogisticInfoDetailBean> back) {
        // Only the server's message is shown; the rows and the goods list are not touched.
        showToast(back.getMessage());
    }
}
