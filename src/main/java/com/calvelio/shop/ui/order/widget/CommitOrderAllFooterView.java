/*
 * Footer of an order form that collects a remark, shows picked appendix images in a four-column
 * grid, and offers coupon and coin popups. A host pushes data in through setCouponsData and
 * setAppendixData, reads the remark back with getRemarkEditData, and receives the upload tap
 * through UploadAppendixListener; the view itself never picks images. The popups read the bean
 * stored by setCouponsData, so that call must come before a tap can show anything.
 */
package com.calvelio.shop.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.dialog.LookCouponDialog;
import com.calvelio.shop.ui.home.dialog.LookWhaleCoinDialog;
import com.calvelio.shop.ui.order.adapter.CanDelectedImageAdapter;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.util.T;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class CommitOrderAllFooterView extends LinearLayout {

    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.appendix_recycler)
    RecyclerView appendixRecycler;

    @BindView(R.id.coupon_show_cl)
    CardView coupon_show_cl;
    @BindView(R.id.look_coupon_tv)
    TextView lookCouponTv;
    @BindView(R.id.look_coupon_iv)
    ImageView lookCouponIv;

    @BindView(R.id.whale_coin_show_cl)
    CardView whale_coin_show_cl;
    @BindView(R.id.look_whale_coin_tv)
    TextView look_whale_coin_tv;
    @BindView(R.id.look_whale_coin_iv)
    ImageView look_whale_coin_iv;


    private CanDelectedImageAdapter canDelectedImageAdapter;
    private Context context;
    /**
     * Stored only when the bean meets the coupon or the coin condition in setCouponsData;
     * otherwise the earlier bean, possibly null, stays.
     */
    private QueryOrderCouponBean queryOrderCouponBean;
    private UploadAppendixListener listener;

    public CommitOrderAllFooterView(Context context) {
        this(context, null);
    }

    public CommitOrderAllFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommitOrderAllFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout to the view, and binding must follow so
        // the annotated fields are set before the recycler is configured below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_commit_order_all_footer, this);
        ButterKnife.bind(this, view);
        canDelectedImageAdapter = new CanDelectedImageAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        appendixRecycler.setLayoutManager(gridLayoutManager);
        appendixRecycler.setAdapter(canDelectedImageAdapter);
    }

    @OnClick({R.id.look_coupon_tv, R.id.look_coupon_iv,R.id.look_whale_coin_tv, R.id.look_whale_coin_iv,R.id.tv_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_coupon_tv:
            case R.id.look_coupon_iv:
                // A null bean, a null list and an empty list all end in the toast instead of an
                // empty popup.
                if (queryOrderCouponBean != null && queryOrderCouponBean.getCouponList() != null && queryOrderCouponBean.getCouponList().size() > 0) {
                    LookCouponDialog lookCouponDialog = new LookCouponDialog(context);
                    lookCouponDialog.setData(queryOrderCouponBean.getCouponList());
                    new XPopup.Builder(context)
                            .asCustom(lookCouponDialog)
                            .show();

                } else {
                    T.showCenterShort("没有优惠券");
                }
                break;

            // Same rule as the coupon case, but checked against the coin goods list.
            case R.id.look_whale_coin_iv:
            case R.id.look_whale_coin_tv:
                if (queryOrderCouponBean != null && queryOrderCouponBean.getCoinGoodsVos() != null && queryOrderCouponBean.getCoinGoodsVos().size() > 0) {
                    LookWhaleCoinDialog lookWhaleCoinDialog = new LookWhaleCoinDialog(context);
                    lookWhaleCoinDialog.setData(queryOrderCouponBean.getCoinGoodsVos());
                    new XPopup.Builder(context)
                            .asCustom(lookWhaleCoinDialog)
                            .show();

                } else {
                    T.showCenterShort("没有鲸币");
                }

                break;
            case R.id.tv_upload_img:
                // The tap is ignored when no listener has been set with setListener.
                if (listener != null) {
                    listener.uploadImage();
                }
                break;
        }
    }

    /**
     * 设置上传的数据
     */
    public void setAppendixData(List<LocalMedia> list) {
        // Hands the list straight to the adapter created in init.
        canDelectedImageAdapter.setDataList(list);
    }

    /**
     * 获取备注
     */
    public String getRemarkEditData() {
        // Leading and trailing whitespace is trimmed, so a remark of only spaces comes back as an
        // empty string.
        return remarkEdit.getEditableText().toString().trim();
    }

    public void setCouponsData(QueryOrderCouponBean queryOrderCouponBean) {
        // The coupon card shows only when the bean is non-null and meets the coupon condition; a
        // null bean hides it and leaves the stored bean unchanged.
        if (queryOrderCouponBean != null && queryOrderCouponBean.isMeetSendCoupon()) {
            this.queryOrderCouponBean = queryOrderCouponBean;
            coupon_show_cl.setVisibility(VISIBLE);
        } else {
            coupon_show_cl.setVisibility(GONE);
        }
        // While the static stock-mode flag is set, this block is skipped and the coin card keeps
        // whatever visibility it had; otherwise both branches set it to GONE and only whether the
        // bean is stored differs.
        if (!TabShopCarFragment.currentShowIsStockMode) {
            if (queryOrderCouponBean != null && queryOrderCouponBean.isMeetSendCoin()) {
                this.queryOrderCouponBean = queryOrderCouponBean;
                whale_coin_show_cl.setVisibility(GONE);
            } else {
                whale_coin_show_cl.setVisibility(GONE);
            }
        }
    }

    public void setListener(UploadAppendixListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to start image picking when the upload text is tapped.
     */
    public interface UploadAppendixListener {
        void uploadImage();
    }
}
