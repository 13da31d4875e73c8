/*
 * Runs an app update download as a bound service and mirrors its state in one notification with id
 * 1. A client binds, gets the DownloadBinder and calls startDownload. That stores the URL, starts
 * a DownloadTask with the listener below and moves the service to the foreground. The task reports
 * back through the listener, which updates or replaces the notification and clears downloadTask,
 * so a later pause or cancel skips the task. downloadUrl marks an unfinished file: it is cleared
 * only on success, and cancelDownload, also run from onDestroy, uses it to find and delete that
 * APK.
 */
package com.calvelio.shop.ui.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.util.T;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.MessageFormat;

public class DownloadService extends Service {

    /**
     * Null before the first start and after any listener callback ends a task.
     */
    private DownloadTask downloadTask;

    /**
     * Set by startDownload and cleared only on success; while set, it names the APK that
     * cancelDownload deletes and supplies the version for the notification extras.
     */
    private String downloadUrl;

    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Posting again under id 1 replaces the current notification; for example, progress 42
            // shows 42% and a bar at 42 of 100.
            NotificationManager manager = getNotificationManager();
            Notification notification = getNotification("星河下载中...",progress);
            manager.notify(1,notification);
            PushAutoTrackHelper.onNotify(manager, 1, notification);
        }

        @Override
        public void onSuccess() {
            downloadTask = null;
            //下载成功时将前台服务通知关闭，并创建一个下载成功的通知
            stopForeground(true);
            NotificationManager manager = getNotificationManager();
            // Passing -1 leaves out the progress text and bar. The notification is built before
            // downloadUrl is cleared, so its APP_VERSION extra still comes from the finished URL.
            Notification notification = getNotification("星河下载成功",-1);
            manager.notify(1,notification);
            PushAutoTrackHelper.onNotify(manager, 1, notification);
            // The completed APK must survive a later cancel or service destroy.
            downloadUrl = null;
            T.showShort("星河下载成功");
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            //下载失败时将前台服务通知关闭，并创建一个下载失败的通知
            stopForeground(true);
            NotificationManager manager = getNotificationManager();
            Notification notification = getNotification("星河下载失败",-1);
            manager.notify(1,notification);
            PushAutoTrackHelper.onNotify(manager, 1, notification);
            T.showShort("星河下载失败");
        }

        @Override
        public void onPaused() {
            downloadTask = null;
            T.showShort("星河下载暂停");
        }

        // These two handlers leave any partial file in place, and because downloadUrl stays set, a
        // later cancel or destroy still deletes it.
        @Override
        public void onCanceled() {
            downloadTask = null;
            stopForeground(true);
            T.showShort("星河下载取消");
        }

        @Override
        public void onError() {
            downloadTask = null;
            stopForeground(true);
            T.showShort("星河下载出现错误");
        }
    };

    private DownloadBinder mBinder = new DownloadBinder();

    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {
        public void startDownload(String url) {
            downloadUrl = url;
            // A new task is made on every start; the listener is shared, so a callback from any
            // task clears this field.
            downloadTask = new DownloadTask(listener);
            downloadTask.execute(downloadUrl);
            // The foreground notification uses the same id 1 that the listener posts to, so
            // progress updates replace it in place.
            startForeground(1,getNotification("正在下载星河...",0));
            T.showShort("正在下载星河");
        }

        public void pauseDownload() {
            if (downloadTask != null) {
                downloadTask.pauseDownload();
            }
        }


        public void cancelDownload() {
            if (downloadTask != null) {
                downloadTask.cancelDownload();
            }
            // A null URL means no download was started or the last one finished, so there is no
            // partial file or notification to clean up.
            if (downloadUrl != null) {
                //取消下载时需将文件删除，并将通知关闭
                String fileName = MessageFormat.format("calvelio_new_{0}.apk", XiYaYaConstant.parseDownloadUrlQueryAppVersion(downloadUrl));
                // The path is plain string concatenation, so FILE_DOWNLOAD_PATH must end with a
                // separator. The name is rebuilt from the URL's version; for example, version 2.3
                // gives calvelio_new_2.3.apk.
                String directory = XiYaYaConstant.FILE_DOWNLOAD_PATH;
                File file = new File(directory + fileName);
                if (file.exists()) {
                    file.delete();
                }
                // Removing notification 1 and then leaving the foreground leaves no progress entry
                // showing.
                getNotificationManager().cancel(1);
                stopForeground(true);
                T.showShort("星河APP下载取消");
            }
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private Notification getNotification(String title,int progress) {
        // 点击通知进入app，并携带信息，app收到信息以后，执行相应操作
        Intent intent = new Intent(this, XiYaYaApplicationLike.getMainActivityClass());
        intent.putExtra("DOWNLOAD_COMPLETE", true);
        // The version is parsed from downloadUrl as it stands when this notification is built.
        intent.putExtra("APP_VERSION", XiYaYaConstant.parseDownloadUrlQueryAppVersion(downloadUrl));
        // The tracking helper gets the same arguments as PendingIntent.getActivity, both before
        // and after that call, so the analytics SDK can follow the notification's intent.
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, this, 0, intent, 0);
        // Uses the channel id download; on Android 8 and later that channel must exist for the
        // notification to show.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "download");
        //通知栏小图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //大LOGO
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentIntent(pi);
        builder.setContentTitle(title);
        // Negative values, such as the -1 used for success and failure, drop the text and bar,
        // while 0 to 100 show a percentage such as 0%.
        if (progress >= 0) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the service cancels any running task and deletes an unfinished file; after a
        // failure or pause the URL is still set, so that file is deleted too.
        mBinder.cancelDownload();
    }
}
