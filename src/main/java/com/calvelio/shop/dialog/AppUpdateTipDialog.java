/*
 * Asks the user to update the app and starts the download once storage permission is granted.
 * setValueAndChangeUIByUpdateState must run after the views are bound: it stores the URL and mode
 * and labels the confirm button. The first tap on that button turns the dialog into a download
 * prompt showing the file size, and the second tap requests permission. On grant the dialog
 * closes, old apk files are removed and an AppUpdateDownloadDialog is shown and started with the
 * same mode and URL; on denial a permission notice appears.
 */
package com.calvelio.shop.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.ui.home.event.UploadingEvent;
import com.calvelio.shop.util.AndroidDevice;
import com.calvelio.shop.util.FileUtil;
import com.calvelio.shop.util.T;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * @Function app版本升级提醒
 */
public class AppUpdateTipDialog extends BaseDialog {
    // 取消按钮点击监听
    private onDismissListener onDismissListener;

    private TextView tvTip;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private String mDownloadUrl;//app下载Url
    private int mUpdateState;//版本更新状态  0常规更新   1强制更新
    private String mFileSize;//安装包文件大小

    /**
     * Kept so show() can refuse to reappear while it is visible, and reused for later downloads.
     */
    private AppUpdateDownloadDialog mAppUpdateDownloadDialog = null;
    private AppUpdateNormalDialog mDownloadCompleteDialog;
    private AppUpdateNormalDialog mPermissionCloseDialog;

    /**
     * Stays null unless the context is a FragmentActivity; the confirm tap and RxPermissions both
     * use it.
     */
    private FragmentActivity mContext = null;

    private RxPermissions mRxPermissions = null;

    public AppUpdateTipDialog(Context context) {
        super(context);
        if (context instanceof FragmentActivity) mContext = (FragmentActivity) context;
    }

    public AppUpdateTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof FragmentActivity) mContext = (FragmentActivity) context;
    }

    public AppUpdateTipDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
        // Casts without a check, so this constructor needs a FragmentActivity.
        mContext = (FragmentActivity) context;
        setCanceledOnTouchOutside(false);//点击dialog外部是否取消dialog
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_tip;
    }

    @Override
    protected void initView(View view) {
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);

        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);

        //左边
        tvCancel.setOnClickListener((view1) -> {
            if (onDismissListener != null) {
                // The listener runs before dismiss and only from this button, not from back or
                // outside touches.
                onDismissListener.dismissListener();
            }
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        //右边
        tvSure.setOnClickListener((view1) -> {
            // The button label doubles as the step marker: the resource label set in
            // setValueAndChangeUIByUpdateState means the info step, and the download label set
            // below means the permission step; any other label does nothing.
            String text = tvSure.getText().toString();
            if (mContext.getResources().getString(R.string.app_version_03).equals(text)) {
                // From here on the cancel button stays hidden, even for a normal update.
                setTvCancel(View.GONE);
                tvSure.setText("下载");
                tvTip.setText("下载提示");
                tvContent.setText("即将开始下载最新版本（文件大小约" + mFileSize + "MB）");

            } else if ("下载".equals(text)) {
                //存储权限
                requestWriteExternalStorage();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    /**
     * @Function 读写权限检测
     */
    private void requestWriteExternalStorage() {
        if (mRxPermissions == null) {
            // Created lazily and reused on later taps.
            mRxPermissions = new RxPermissions(mContext);
        }

        mRxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The UploadingEvent carrying true is posted after the download dialog has
                        // been started.
                        showDownloadDialog();
                        EventBus.getDefault().post(new UploadingEvent(true));
                    } else {
                        // The notice dialog is built once and shown only if it is not already
                        // visible.
                        if (mPermissionCloseDialog == null) {
                            mPermissionCloseDialog = new AppUpdateNormalDialog(mContext);
                        }

                        if (!mPermissionCloseDialog.isShowing()) {
                            mPermissionCloseDialog.show();
                            mPermissionCloseDialog.setPermissionState(AppUpdateNormalDialog.WRITE_PERMISSION);
                        }
                    }
                });
    }

    public void setTvCancel(int mVisibility) {
        if (tvCancel != null) {
            tvCancel.setVisibility(mVisibility);
        }
    }

    public void setRemarkContent(String remarkContent) {
        if (tvContent != null) {
            tvContent.setText(remarkContent);
        }
    }

    /**
     * 取消按钮点击监听接口定义
     */
    public interface onDismissListener {
        void dismissListener();
    }

    /**
     * 设置取消按钮点击监听器
     */
    public void setOnDismissListener(onDismissListener listener) {
        onDismissListener = listener;
    }

    public void setFileSize(String fileSize) {
        // null or empty becomes "", so the size text in the prompt never reads null.
        mFileSize = TextUtils.isEmpty(fileSize) ? "" : fileSize;
    }

    /**
     * @Function 根据版本更新状态改变界面显示
     */
    public void setValueAndChangeUIByUpdateState(int updateState, String downloadUrl) {
        mUpdateState = updateState;
        mDownloadUrl = downloadUrl;
        // Resetting the label sends the confirm flow back to its first step each time this is
        // called.
        tvSure.setText(mContext.getResources().getString(R.string.app_version_03));
        if (updateState == 0) {//常规更新
            setTvCancel(View.VISIBLE);
            // Normal mode re-enables back but leaves outside-touch cancelling as the constructor
            // set it.
            setCancelable(true);//返回键是否可以取消
        } else if (updateState == 1) {//强制更新
            setTvCancel(View.GONE);
            setCancelable(false);//返回键是否可以取消
            setCanceledOnTouchOutside(false);//点击dialog外部是否取消dialog
        }
    }

    @Override
    public void show() {
        // While the download progress dialog is visible, this dialog stays hidden so the prompt
        // can't appear over a running download.
        if (mAppUpdateDownloadDialog != null && mAppUpdateDownloadDialog.isShowing()) {
            //下载app安装包进度对话框已显示,返回
            return;
        }

        super.show();
    }

    /**
     * 显示版本更新下载对话框
     */
    private void showDownloadDialog() {
        boolean netConnected = AndroidDevice.isNetConnected(mActivity);
        if (netConnected) {
            // The tip is dismissed before the URL check, so a null URL closes it and leaves only
            // the error toast.
            dismiss();

            if (mDownloadUrl == null) {
                T.showFailT(mContext, "下载链接错误");
                return;
            }

            // An older copy with this versioned name is deleted so the new download does not find
            // a stale file.
            String appVersion = XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl);
            String fileName = MessageFormat.format("calvelio_new_{0}.apk", appVersion);
            String directoryPath = XiYaYaConstant.FILE_DOWNLOAD_PATH;
            File file = new File(directoryPath, fileName);
            if (file.exists()) file.delete();
            showDownloadDialog(directoryPath);
        } else {
            T.showCenterLong(getResources().getString(R.string.app_version_10));
        }
    }

    /**
     * @Function 显示下载dialog，并且执行下载
     */
    private void showDownloadDialog(String directoryPath) {
        // The whole download directory is then cleared through FileUtil before the download
        // begins.
        FileUtil.deleteFiles(directoryPath);
        if (mAppUpdateDownloadDialog == null) {
            // Built once, with a width equal to the display width minus 200 pixels.
            mAppUpdateDownloadDialog = new AppUpdateDownloadDialog(mActivity, R.style.DialogTheme, mActivity.getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        }

        if (!mAppUpdateDownloadDialog.isShowing()) {
            // show comes first so the download dialog's views are bound before setUpdateState and
            // startDownload use them; a dialog already showing is left as it is and no new
            // download starts.
            mAppUpdateDownloadDialog.show();
            mAppUpdateDownloadDialog.setUpdateState(mUpdateState);
            mAppUpdateDownloadDialog.startDownload(mDownloadUrl);
        }
    }

    /**
     * @Function 安装app
     */
    private void showInstallApkDialog(String appVersion) {
        if (mDownloadCompleteDialog == null) {
            mDownloadCompleteDialog = new AppUpdateNormalDialog(mActivity);
        }

        // The listener is replaced on every call, so confirming installs the apk for the version
        // passed in this time.
        mDownloadCompleteDialog.setOnDialogConfirmListener(new AppUpdateNormalDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm(View v) {
                XiYaYaApplicationLike.finishAllAct();
                System.gc();
                XiYaYaConstant.installApp(mActivity, appVersion);
            }

            @Override
            public void onCancel(View v) {
            }
        });

        if (!mDownloadCompleteDialog.isShowing()) {
            mDownloadCompleteDialog.show();
            mDownloadCompleteDialog.setPermissionState(AppUpdateNormalDialog.DOWNLOAD_COMPLETE);
        }
    }
}
