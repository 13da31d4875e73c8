/*
 * Shows the progress of an app update download and reacts to how it ends. startDownload stores the
 * URL, puts the version parsed from it in the title and runs a DownloadTask, which reports back
 * through the DownloadListener methods. Each callback only posts a message code to handler, which
 * updates the text and bar, opens an install prompt, deletes the partial apk or shows a toast.
 * setUpdateState decides whether the cancel row is offered: in forced mode (1) it is hidden, and
 * the install prompt then cannot be closed by back or an outside touch. Cancel and install choices
 * are announced through an EventBus event.
 */
package com.calvelio.shop.dialog;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.ui.home.event.APPUpdateDownloadOrInstallCancelEvent;
import com.calvelio.shop.ui.update.DownloadListener;
import com.calvelio.shop.ui.update.DownloadService;
import com.calvelio.shop.ui.update.DownloadTask;
import com.calvelio.shop.util.T;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * @Function app版本升级下载dialog
 */

public class AppUpdateDownloadDialog extends BaseDialog implements DownloadListener {

    /**
     * Message codes read by handler; the listener callbacks and the cancel button send these
     * instead of touching views directly.
     */
    private static final int DOWNLOAD_FINISH = 200;
    private static final int DOWNLOAD_PROGRESS = 201;
    private static final int DOWNLOAD_CANCEL = 202;
    private static final int FOREGROUND_DOWNLOAD = 203;//前台下载
    private static final int DOWNLOAD_FAIL = 204;//下载失败

    private TextView tvTitle;
    private TextView tvContent;
    private ProgressBar pbProgressbar;
    private LinearLayout llCancelSure;
    private TextView tvCancel;
    private TextView tvDownloadInBackground;
    /**
     * Created on the first finished download and reused after that; its listener and cancelability
     * are fixed at that moment.
     */
    private AppUpdateNormalDialog mDownloadCompleteDialog;

    private DownloadTask mDownloadTask;
    private String mDownloadUrl;//app下载Url

    private int mUpdateState;//版本更新状态  0常规更新   1强制更新

    private DownloadService.DownloadBinder downloadBinder;
    ServiceConnection connection;

    public AppUpdateDownloadDialog(Context context) {
        super(context);
    }

    public AppUpdateDownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AppUpdateDownloadDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
        setCancelable(false);//返回键是否可以取消
        setCanceledOnTouchOutside(false);//点击dialog外部是否取消dialog
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_download;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the dialog; every view change in this class happens there, whichever thread the download
     * callbacks come from.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_PROGRESS:
                    // obj is the boxed int from onProgress; for progress 42 the text becomes the
                    // prefix string followed by "42 %" and the bar is set to 42.
                    tvContent.setText(getResources().getString(R.string.app_version_09) + msg.obj + " %");
                    pbProgressbar.setProgress((Integer) msg.obj);
                    break;

                case DOWNLOAD_FINISH:
                    showDownloadCompleteDialog();
                    break;

                case DOWNLOAD_CANCEL:
                    if (mDownloadTask != null) {
                        // The task is asked to stop before its file is removed below.
                        mDownloadTask.cancelDownload();
                    }

                    if (mDownloadUrl != null) {
                        String directoryPath = XiYaYaConstant.FILE_DOWNLOAD_PATH;
                        // The file name is rebuilt from the version query value of the URL, e.g.
                        // version 2.3.1 gives a name ending in _2.3.1.apk; if no file exists,
                        // deletion is skipped but the toast still shows.
                        String appVersion = XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl);
                        String fileName = MessageFormat.format("calvelio_new_{0}.apk", appVersion);
                        File file = new File(directoryPath + fileName);
                        if (file.exists()) file.delete();
                        T.showShort("示例商城下载取消");
                    }
                    break;

                case FOREGROUND_DOWNLOAD:
                    if (mDownloadTask != null) {
                        // Pauses the task and drops the reference, so a later DOWNLOAD_CANCEL no
                        // longer reaches it.
                        mDownloadTask.pauseDownload();
                        mDownloadTask = null;
                    }
                    break;

                case DOWNLOAD_FAIL:
                    T.showShort("示例商城下载失败");
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void initView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        pbProgressbar = (ProgressBar) view.findViewById(R.id.pb_progressbar);
        llCancelSure = (LinearLayout) view.findViewById(R.id.ll_cancel_sure);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvDownloadInBackground = (TextView) view.findViewById(R.id.tv_downloadInBackground);

        // Repeated from the four-argument constructor so the dialog stays modal whichever
        // constructor built it.
        setCancelable(false);//返回键是否可以取消
        setCanceledOnTouchOutside(false);//点击dialog外部是否取消dialog

        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        tvCancel.setOnClickListener((view1) -> {
            // The cancel message is handled only after this listener returns, so the deletion and
            // toast come once the dialog is already dismissed; the posted event lets other screens
            // react to the cancel.
            handler.sendEmptyMessage(DOWNLOAD_CANCEL);
            EventBus.getDefault().post(new APPUpdateDownloadOrInstallCancelEvent());
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        tvDownloadInBackground.setOnClickListener((view1) -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    protected void setViewData() {

    }

    public void setUpdateState(int updateState) {
        mUpdateState = updateState;
        // 0 shows the cancel row and 1 hides it, so a forced update can't be abandoned; any other
        // value leaves the row as it is.
        if (updateState == 0) {
            setCancelVisibility(View.VISIBLE);
        } else if (updateState == 1) {
            setCancelVisibility(View.GONE);
        }
    }

    public void setCancelVisibility(int mVisibility) {
        // Views are bound in initView, so a call made before the dialog was first built is
        // ignored.
        if (llCancelSure != null) {
            llCancelSure.setVisibility(mVisibility);
        }
    }

    private void setTitle(String text) {
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.app_version_06) + text);
        }
    }

    /**
     * @Function 启动app下载任务
     */
    public void startDownload(String url) {
        mDownloadUrl = url;
        // The version query value of the URL becomes the title suffix, after the prefix string in
        // setTitle.
        String appVersion = XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl);
        setTitle(appVersion);

        if (pbProgressbar != null) {
            // Without this reset, a second download would start with the bar still full from the
            // previous one.
            pbProgressbar.setProgress(0);//重新下载，pbProgressbar设为0，防止已经为100的状态
        }

        mDownloadTask = new DownloadTask(this);
        mDownloadTask.execute(mDownloadUrl);
    }

    /**
     * @Function 显示下载完成对话框
     */
    private void showDownloadCompleteDialog() {
        // Created only once, so the forced-update check runs only then; a later change of
        // mUpdateState does not affect an existing prompt.
        if (mDownloadCompleteDialog == null) {
            mDownloadCompleteDialog = new AppUpdateNormalDialog(mActivity);
            if (mUpdateState == 1) {
                mDownloadCompleteDialog.setCancelable(false);//返回键是否可以取消
                mDownloadCompleteDialog.setCanceledOnTouchOutside(false);//点击dialog外部是否取消dialog
            }
            mDownloadCompleteDialog.setOnDialogConfirmListener(new AppUpdateNormalDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm(View v) {
                    // Confirming closes every activity, posts the cancel event and hands the apk
                    // for the parsed version to installApp.
                    XiYaYaApplicationLike.finishAllAct();
                    System.gc();
                    EventBus.getDefault().post(new APPUpdateDownloadOrInstallCancelEvent());
                    XiYaYaConstant.installApp(mActivity, XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl));
                }

                @Override
                public void onCancel(View v) {
                    EventBus.getDefault().post(new APPUpdateDownloadOrInstallCancelEvent());
                }
            });
        }

        // Guards against a second finish message showing the prompt twice; its state is set only
        // after show.
        if (!mDownloadCompleteDialog.isShowing()) {
            mDownloadCompleteDialog.show();
            mDownloadCompleteDialog.setPermissionState(AppUpdateNormalDialog.DOWNLOAD_COMPLETE);
        }
    }

    @Override
    public void onPaused() {
    }

    /**
     * 下载的进度
     *
     * @param progress 进度
     */
    @Override
    public void onProgress(int progress) {
        // The progress value travels as a boxed Integer in obj and is cast back in the
        // DOWNLOAD_PROGRESS case.
        Message message = new Message();
        message.what = DOWNLOAD_PROGRESS;
        message.obj = progress;
        handler.sendMessage(message);
    }

    /**
     * 下载成功
     */
    @Override
    public void onSuccess() {
        // The message is queued, so this dialog is dismissed before the install prompt appears.
        handler.sendEmptyMessage(DOWNLOAD_FINISH);
        dismiss();
    }

    /**
     * 下载失败
     */
    @Override
    public void onFailed() {
        handler.sendEmptyMessage(DOWNLOAD_FAIL);
        dismiss();
    }

    /**
     * 取消下载
     */
    @Override
    public void onCanceled() {
        // Reuses the cancel branch, so the partial apk is deleted and cancelDownload is called on
        // the task again.
        handler.sendEmptyMessage(DOWNLOAD_CANCEL);
        dismiss();
    }

    @Override
    public void onError() {

    }

}
