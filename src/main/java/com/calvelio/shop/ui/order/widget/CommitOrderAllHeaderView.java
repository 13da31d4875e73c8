/*
 * Header of an order form that shows the delivery address and consignee and opens the address list
 * when its address row is tapped. setData fills the two texts from an address bean, and
 * setCreateOrderData stores the order request that the tap forwards to the address screen, so it
 * should be set before the tap.
 */
package com.calvelio.shop.ui.order.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;

public class CommitOrderAllHeaderView extends LinearLayout {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    private Context context;
    private RequestCommitGoodsBean requestCommitGoodsBean;

    public CommitOrderAllHeaderView(Context context) {
        this(context, null);
    }

    public CommitOrderAllHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommitOrderAllHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_commit_order_all_header, this);
        ButterKnife.bind(this, view);
    }

    public void setData(GetAddressBean bean) {

        // A null bean leaves both texts as they were.
        if (bean != null) {
            // The town part is left out when null because string concatenation would otherwise
            // print the word null; the other parts get no such check.
            if (bean.getTwonName() != null) {
                tvAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getTwonName() + bean.getDeliveryAddress());
            } else {
                tvAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getDeliveryAddress());
            }
            // Name and phone number are joined with two spaces.
            tvUserInfo.setText(bean.getConsigneeName() + "  " + bean.getConsigneeNumber());
        }
    }

    @OnClick(R.id.layout_select_address)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_select_address:
                Intent intent = new Intent(context, AddressListActivity.class);
                intent.putExtra("startMode", 1);
                intent.putExtra("changeWareId", "2");
                // The order request is added only when one was stored, so the receiving screen
                // must cope with its absence.
                if (requestCommitGoodsBean != null) {
                    intent.putExtra("requestCommitGoodsBean", requestCommitGoodsBean);
                }
                context.startActivity(intent);
                break;
        }
    }

    public void setCreateOrderData(RequestCommitGoodsBean requestCommitGoodsBean) {
        this.requestCommitGoodsBean = requestCommitGoodsBean;
    }
}
