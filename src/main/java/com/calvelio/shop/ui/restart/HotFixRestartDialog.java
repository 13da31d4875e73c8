/*
 * Shows a centered XPopup dialog with layout dialog_hot_fix_restart, whose cancel_tv click
 * notifies an optional CommitListener and then dismisses the dialog. Views are bound in onCreate,
 * so the @BindView fields stay null until the popup has been created.
 */
package com.calvelio.shop.ui.restart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class HotFixRestartDialog extends CenterPopupView  {


    private Context context;
    @BindView(R.id.bg_view_1)
    View bgView1;
    @BindView(R.id.bg_view_5)
    View bgView5;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    private CommitListener commitListener;

    /**
     * A single callback, fired from the cancel_tv click before the dialog is dismissed.
     */
    public interface CommitListener {
        void enter();
    }


    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }


    public HotFixRestartDialog(Context context
    ) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hot_fix_restart;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }


    @OnClick(R.id.cancel_tv)
    public void onViewClicked() {
        // A listener is optional: when none is set, the click still dismisses the dialog.
        if (commitListener != null) {
            commitListener.enter();
        }
        dismiss();
    }
}
