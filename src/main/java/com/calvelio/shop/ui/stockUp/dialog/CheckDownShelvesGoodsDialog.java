/*
 * Bottom sheet that shows goods in a scrolling list and asks the user to confirm or cancel,
 * reporting the choice through CommitListener. Callers pass the goods with setData and the
 * listener with setCommitListener before the popup is shown, because onCreate hands the list to
 * the adapter only once. The sheet is capped at three quarters of the screen height, and a close
 * icon dismisses it without notifying the listener.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.stockUp.adapter.CheckDownShelvesGoodsDialogAdapter;
import com.calvelio.shop.util.UIUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class CheckDownShelvesGoodsDialog extends BottomPopupView {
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
    private Context context;
    /**
     * Starts as an empty list so the adapter gets a non-null list even when setData is never
     * called.
     */
    private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos = new ArrayList<>();

    public CheckDownShelvesGoodsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        CheckDownShelvesGoodsDialogAdapter checkDownShelvesGoodsDialogAdapter = new CheckDownShelvesGoodsDialogAdapter(context);
        goodsRc.setLayoutManager(new LinearLayoutManager(context));
        goodsRc.setAdapter(checkDownShelvesGoodsDialogAdapter);
        // The adapter receives this list reference once here; replacing goodsInfos later does not
        // reach the adapter.
        checkDownShelvesGoodsDialogAdapter.setDataList(goodsInfos);
        invalidate();
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000-pixel screen gives a 1500-pixel cap; the cast drops any fraction.
        return (int) (UIUtil.getScreenHeight(context) * .75);
    }

    @OnClick(R.id.close_dialog_iv)
    public void onViewClicked() {
        dismiss();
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
                if (commitListener != null) {
                    commitListener.enter();
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_down_shelves;
    }

    /**
     * Stores the caller's reference rather than a copy, so changes the caller makes to the list
     * before onCreate are seen by the adapter.
     */
    public void setData(List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos) {
        this.goodsInfos = goodsInfos;

    }

    private CommitListener commitListener;

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface CommitListener {
        void enter();

        void cancel();

    }
}
