/*
 * Shows a centered popup that lists the goods passed to setData in a RecyclerView, with a hint
 * line whose quoted button label is tinted. Cancel and Enter buttons notify an optional
 * CommitListener and then close the popup. The list is handed to the adapter only once, in
 * onCreate, so setData has to be called before the popup is first shown; later calls replace the
 * field but leave the visible list unchanged.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.CheckActiveStockDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.calvelio.shop.util.UIUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class CheckActiveStockDialog extends CenterPopupView {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.bg_view_1)
    View bgView1;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.ennter_tv)
    TextView ennterTv;
    @BindView(R.id.bg_view_2)
    View bgView2;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;


    /**
     * Starts as an empty list so onCreate has something to hand the adapter when setData was never
     * called.
     */
    List<CheckActiveStockForStockUpBean.CheckPurchaseNumDTOS> checkPurchaseNumDTOSList = new ArrayList<>();
    private CommitListener commitListener;
    private Context context;

    public CheckActiveStockDialog(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_check_active_stock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);


        CheckActiveStockDialogAdapter checkActiveStockDialogAdapter = new CheckActiveStockDialogAdapter(context);
        goodsRc.setLayoutManager(new LinearLayoutManager(context));
        goodsRc.setAdapter(checkActiveStockDialogAdapter);

        checkActiveStockDialogAdapter.setDataList(checkPurchaseNumDTOSList);
        // Characters 2 to 9 of this text (end exclusive) are the opening quote, the five-character
        // label and the closing quote, so the span below colours exactly the quoted label.
        // Changing the text means moving those indices.
        String textStr = "点击\"优惠价囤货\",系统会自动默认最大参与优惠商品数量结算";
        SpannableString spannableString = new SpannableString(textStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4F00"));
        spannableString.setSpan(foregroundColorSpan, 2, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView2.setText(spannableString);

    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three quarters of the screen height; on a 2000 px screen that is 1500
        // px.
        return (int) (UIUtil.getScreenHeight(context) * 0.75);
    }


    @OnClick({R.id.cancel_tv, R.id.ennter_tv})
    public void onViewClicked(View view) {
        // Both buttons call the listener first and dismiss afterwards; with no listener set, they
        // only dismiss.
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (commitListener != null) {
                    commitListener.cancel();
                }
                dismiss();
                break;
            case R.id.ennter_tv:
                if (commitListener != null) {
                    commitListener.enter();
                }
                dismiss();
                break;
        }
    }

    /**
     * Only replaces the field and does not update the adapter, so this must run before onCreate
     * for the data to appear.
     */
    public void setData(List<CheckActiveStockForStockUpBean.CheckPurchaseNumDTOS> checkPurchaseNumDTOSList) {
        this.checkPurchaseNumDTOSList = checkPurchaseNumDTOSList;


    }


    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;


    }

    public interface CommitListener {
        void cancel();

        void enter();
    }
}
