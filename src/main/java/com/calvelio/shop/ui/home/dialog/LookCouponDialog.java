/*
 * Lists coupons in a bottom sheet of at most 65% of the screen height. setData stores the list,
 * and onCreate binds the views with ButterKnife and then hands that list to a LookConponsAdapter
 * on a vertical RecyclerView. The close icon dismisses the sheet.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;
import com.calvelio.shop.ui.mine.adapter.LookConponsAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 优惠券
 */
public class LookCouponDialog extends BottomPopupView {
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept for the layout manager and adapter built in onCreate.
     */
    private Context context;

    private List<CouponActiveDetailInfoBean.CouponInfoListBeanX> couponInfoList;

    public LookCouponDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and the close-click handler through
        // LookCouponDialog_ViewBinding.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LookConponsAdapter lookConponsAdapter = new LookConponsAdapter(context);
        recyclerView.setAdapter(lookConponsAdapter);
        // The list is read only here, so setData must be called before the popup is shown; a later
        // call does not reach the adapter.
        lookConponsAdapter.setDataList(couponInfoList);
    }

    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.65F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_look_coupon;// 弹窗的布局
    }

    public void setData(List<CouponActiveDetailInfoBean.CouponInfoListBeanX> couponInfoList) {
        this.couponInfoList = couponInfoList;

    }
}
