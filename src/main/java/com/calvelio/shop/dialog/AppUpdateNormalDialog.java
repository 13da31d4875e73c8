/*
 * Shows a centered dialog that either says a location or storage permission is off and sends the
 * user to this app's system settings page, or says an install package has finished downloading and
 * passes the confirm tap to a listener. The caller picks one of three state codes through
 * setPermissionState, which sets the texts and, for the download case, hides the cancel button and
 * divider. The confirm click later reads the same stored state to choose its action.
 * setPermissionState writes to the views bound in initView, so it must run after they exist. Both
 * buttons close the dialog and report the click to the Sensors Data tracker.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvelio.shop.R;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Function app版本升级通用
 */
public class AppUpdateNormalDialog extends BaseDialog {

    /**
     * State codes for setPermissionState; any other value leaves title and content empty and makes
     * confirm only close the dialog.
     */
    public static final int LOCATION_PERMISSION = 1;//定位权限
    public static final int WRITE_PERMISSION = 2;//存储权限
    public static final int DOWNLOAD_COMPLETE = 3;

    private TextView tvTip;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private View vLine;

    private OnDialogConfirmListener mOnDialogConfirmListener;

    /**
     * Stays 0 until setPermissionState is called, and 0 matches no state, so confirm just
     * dismisses.
     */
    private int mState;

    private Context mContext;

    public AppUpdateNormalDialog(Context context) {
        this(context, R.style.DialogTheme);
        setCancelable(true);//返回键是否可以取消
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        mContext = context;
    }

    public AppUpdateNormalDialog(Context context, int themeResId) {
        // The width is the display width minus 200 pixels, e.g. 1080 gives 880; the context must
        // be a FragmentActivity or this cast throws ClassCastException.
        this(context, themeResId, ((FragmentActivity)context).getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        mContext = context;
    }

    public AppUpdateNormalDialog(Context context, int themeResId, int width, int height) {
        super(context, themeResId, width, height);
        mContext = context;
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_tip;
    }

    @Override
    protected void initView(View view) {
        tvTip = (TextView) this.findViewById(R.id.tv_tip);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        tvCancel = (TextView) this.findViewById(R.id.tv_cancel);
        tvSure = (TextView) this.findViewById(R.id.tv_sure);
        vLine = this.findViewById(R.id.v_line);

        // Cancel only closes the dialog and records the click; no listener is notified.
        tvCancel.setOnClickListener((view1) -> {
            this.dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        tvSure.setOnClickListener((view1) -> {

            // The dialog closes before acting, so the settings screen or the listener runs with it
            // already gone.
            this.dismiss();

            switch (mState) {
                case LOCATION_PERMISSION://定位权限
                case WRITE_PERMISSION://存储权限
                    goIntentSetting();
                    break;
                case DOWNLOAD_COMPLETE://下载完成
                    if (mOnDialogConfirmListener != null) {
                        mOnDialogConfirmListener.onConfirm(tvSure);
                    }
                    break;
                default:
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void setViewData() {

    }

    /**
     * 设置状态
     *
     * @param state 1.定位权限  2.存储权限  3.下载完成
     */
    public void setPermissionState(int state) {
        mState = state;
        String textTip = "";
        String textContent = "";
        String textCancel;
        String textSure = "去设置";

        // Reset first because an earlier DOWNLOAD_COMPLETE call may have hidden these, and the
        // same dialog can be shown again with another state.
        vLine.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        switch (mState) {
            case LOCATION_PERMISSION:
                textTip = "定位权限已关闭";
                textContent = "您需要打开定位权限，才可以完成后续操作。请到设置中开启【示例商城】定位权限。";
                break;
            case WRITE_PERMISSION:
                textTip = "存储权限已关闭";
                textContent = "您需要打开存储权限，才可以完成后续操作。请到设置中开启【示例商城APP】存储权限。";
                break;
            case DOWNLOAD_COMPLETE:
                vLine.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                textTip = "下载成功";
                textContent = "安装包下载已完成，点击立即安装更新";
                textSure = "安装更新";
                break;
            default:
                break;
        }

        tvTip.setText(textTip);
        tvContent.setText(textContent);
        // The cancel label is the same for every state.
        textCancel = "取消";
        tvCancel.setText(textCancel);
        tvSure.setText(textSure);
    }

    /**
     * 显示更新提醒对话框
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * 关闭提醒对话框
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * @Function 去设置界面
     */
    private void goIntentSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI for this app makes the details-settings action open this app's own page,
        // where the permission can be switched on.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivity(intent);

    }

    /**
     * Only read for DOWNLOAD_COMPLETE; null is allowed, and then confirm simply closes the dialog.
     */
    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        mOnDialogConfirmListener = listener;
    }

    public interface OnDialogConfirmListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

}
