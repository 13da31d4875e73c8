package com.calvelio.shop.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.MessageFormat;

/**
 * App-wide constants: the update download folder and the cache keys.
 */
public class XiYaYaConstant {
    /** Folder the update apk is downloaded to (ends with "/"). */
    public static final String FILE_DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/calvelio/download/";
    /** Latest version the back-end offers, once the version check found one. */
    public static String NEW_APP_VERSION = "";
    /** CacheUtils keys. */
    public static final String HOME_CACHE_HOME_ALL_SORTS = "HOME_CACHE_HOME_ALL_SORTS";
    public static final String SORT_NEW_HOME_ACTIVE_DATA = "SORT_NEW_HOME_ACTIVE_DATA";

    /**
     * The version named in the download link's query ("...apk?appVersion=2.9.1"); null if none.
     */
    public static String parseDownloadUrlQueryAppVersion(String downloadUrl) {
        if (downloadUrl == null) {
            return null;
        }
        return Uri.parse(downloadUrl).getQueryParameter("appVersion");
    }

    /**
     * Opens the package installer on the downloaded apk of that version.
     */
    public static void installApp(Context context, String appVersion) {
        File apk = new File(FILE_DOWNLOAD_PATH, MessageFormat.format("calvelio_new_{0}.apk", appVersion));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
