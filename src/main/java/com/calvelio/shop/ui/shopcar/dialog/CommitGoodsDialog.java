/*
 * Shows a bottom sheet that lists goods from setData, with Cancel, Enter and close controls, and
 * can switch to alternate wording through setContentMode. The content mode is read only in
 * onCreate, so it must be set before the sheet is first shown. setData works either way: before
 * creation it stores the list for onCreate, and afterwards it also pushes the list into the
 * adapter. Cancel notifies an optional CommitListener and closes, while the close icon closes
 * without notifying it.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.CommitGoodsDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.util.UIUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CommitGoodsDialog extends BottomPopupView {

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
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;


    /**
     * Empty by default so onCreate can hand the adapter a list even when setData was never called.
     */
    private List<GoodsStockBena.BoodsInfosBean> goodsInfos = new ArrayList<>();
    private CommitListener commitListener;
    private Context context;
    /**
     * Zero unless setContentMode is called; only the value 8 changes anything.
     */
    private int mode;
    private CommitGoodsDialogAdapter commitGoodsDialogAdapter;

    public CommitGoodsDialog(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_no_have;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        commitGoodsDialogAdapter = new CommitGoodsDialogAdapter(context);


        goodsRc.setLayoutManager(new LinearLayoutManager(context));
        goodsRc.setAdapter(commitGoodsDialogAdapter);
        // mode 8: the list contains bundle goods that can't be bought separately
        if (mode == 8) {
            textView.setText("温馨提示");
            textView2.setText("下方商品中含有套装商品，暂不支持单独购买");
            ennterTv.setText("修改");
            commitGoodsDialogAdapter.setMode(mode);

        }
        commitGoodsDialogAdapter.setDataList(goodsInfos);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 75% of the screen height, for example 1500 px on a 2000 px screen.
        return (int) (UIUtil.getScreenHeight(context) * 0.75);
    }


    @OnClick({R.id.cancel_tv, R.id.ennter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (commitListener != null) {
                    commitListener.cancel();
                }
                dismiss();

                break;
            case R.id.ennter_tv:
                // Enter notifies and dismisses only when a listener is set; with none, tapping it
                // leaves the sheet open.
                if (commitListener != null) {
                    commitListener.enter();
                    dismiss();

                }

                break;
        }
    }

    public void setData(List<GoodsStockBena.BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
        // The adapter is null until onCreate runs, so before then the list is only stored and
        // onCreate applies it.
        if (commitGoodsDialogAdapter != null) {
            commitGoodsDialogAdapter.setDataList(goodsInfos);

        }


    }

    public void setContentMode(int mode) {
        this.mode = mode;
    }

    /**
     * A separate no-argument handler for the close icon; it dismisses without calling the
     * listener.
     */
    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        dismiss();
    }


    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface CommitListener {
        void cancel();

        void enter();
    }
}
