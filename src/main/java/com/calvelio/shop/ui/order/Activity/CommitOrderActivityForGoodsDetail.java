package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.calvelio.shop.R;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

/**
 * Order confirmation laid out for a goods-detail purchase; nothing in the app opens it. The views it
 * shares with CommitOrderActivityNew (and the clicks, of which none but back does anything) stand
 * there; this layout has a title bar instead of the action bar and no address extra.
 */
public class CommitOrderActivityForGoodsDetail extends CommitOrderActivityNew {
    /**
     * These fields are bound in addition to the parent's. Of everything bound here, this class
     * reads only titleBar.
     */
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.tv_market_name)
    TextView tvMarketName;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.rl_remark)
    RelativeLayout relativeLayout;
    /** An image here (a text in CommitOrderActivityNew): hides that field for this layout's binding. */
    @BindView(R.id.upload_image_tv)
    ImageView uploadImageTv;
    @BindView(R.id.tv_goods_count)
    TextView goods_count;
    @BindView(R.id.tv_delivery_hint)
    TextView tv_delivery_hint;
    @BindView(R.id.img_pay_offline)
    ImageView imgPayOffline;
    @BindView(R.id.layout_pay_offline)
    LinearLayout layoutPayOffline;
    @BindView(R.id.img_pay_online)
    ImageView imgPayOnline;
    @BindView(R.id.layout_pay_online)
    LinearLayout layoutPayOnline;
    @BindView(R.id.tv_delivery_money_detail)
    TextView tvDeliveryMoneyDetail;
    @BindView(R.id.textView231)
    TextView tvDeliveryLabel;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.store_self_get_store_address_tv)
    TextView storeSelfGetStoreAddressTv;
    @BindView(R.id.store_self_get_cl)
    ConstraintLayout storeSelfGetCl;
    @BindView(R.id.img_company)
    ImageView imgCompany;
    @BindView(R.id.ll_three_line)
    LinearLayout ll_three_line;
    @BindView(R.id.devanning_title_cl)
    ConstraintLayout ll_devanning;
    @BindView(R.id.devanning_title_tv)
    TextView tvDevanningTitle;

    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order_for_goods_detail;
    }

    /**
     * Does not call super, so the parent's "address" extra is never read and its action-bar title
     * is never set. The title goes on the title bar instead.
     */
    @Override
    protected void initData() {
        titleBar.setTitle("确认订单");
    }
}
