/*
 * Drives the update flow end to end against the local back-end. The version check on the main
 * screen shows the update offer, its buttons start a DownloadTask, and the finished apk is handed
 * to the installer through XiYaYaConstant.installApp. A second test downloads two versions in turn
 * to check that each gets its own file, and a third opens the version screen directly. The
 * download folder comes from XiYaYaConstant.FILE_DOWNLOAD_PATH, so each download test first points
 * the shadowed external storage at that folder's parent.
 */
package com.calvelio.shop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.dialog.AppUpdateNormalDialog;
import com.calvelio.shop.dialog.AppUpdateTipDialog;
import com.calvelio.shop.ui.mine.activity.AppUpdateActivity;
import com.calvelio.shop.ui.update.DownloadListener;
import com.calvelio.shop.ui.update.DownloadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The version check offers the update, the apk downloads from the back-end and the installer opens on it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Before
    public void setUp() {
        AppRun.fresh(true);
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // The appVersion query names the saved file, so 9.9.9 yields calvelio_new_9.9.9.apk, the
        // file checked further down.
        String apkUrl = LocalBackend.start() + "download/calvelio.apk?appVersion=9.9.9";
        LocalBackend.answer("/mobile-setting/get-app-upgrade-setting", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":"
                + "{\"latestVersion\":\"9.9.9\",\"forceUpdateFlag\":0,\"upgradeDesc\":\"修复已知问题\",\"appSize\":\"12.5\","
                + "\"androidAddress\":\"" + apkUrl + "\"}}");
        // The download folder is fixed when XiYaYaConstant first loads (in the first test of the JVM); the installer's
        // FileProvider takes its roots from the storage of the test it first runs in: point that storage at the folder.
        String folder = XiYaYaConstant.FILE_DOWNLOAD_PATH;
        // Cutting the fixed "/calvelio/download/" suffix off the folder gives the storage root it
        // was built from; for example "/x/calvelio/download/" becomes "/x".
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(folder.substring(0, folder.length() - "/calvelio/download/".length())));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();

        AppRun.waitFor("the update offer", () -> AppRun.shown(home, AppUpdateTipDialog.class) != null);
        Dialog tip = AppRun.shown(home, AppUpdateTipDialog.class);
        assertEquals("修复已知问题", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        // Below the lowest supported version code the update is forced: no cancel.
        assertEquals(View.GONE, tip.findViewById(R.id.tv_cancel).getVisibility());
        TextView sure = tip.findViewById(R.id.tv_sure);
        assertEquals("立即更新", sure.getText().toString());
        // The first tap switches the same button to the download step, whose text gives the size
        // from appSize with "MB" added.
        sure.performClick();
        assertEquals("下载", sure.getText().toString());
        assertTrue(((TextView) tip.findViewById(R.id.tv_content)).getText().toString().contains("12.5MB"));
        sure.performClick();

        AppRun.waitFor("the download", () -> AppRun.shown(home, AppUpdateNormalDialog.class) != null);
        // The recorded path carries no query string, so it is checked against the bare apk path.
        assertEquals("/download/calvelio.apk", LocalBackend.last("/download/calvelio.apk").path);
        File apk = new File(XiYaYaConstant.FILE_DOWNLOAD_PATH, "calvelio_new_9.9.9.apk");
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/backend-data/download/calvelio.apk")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // Drops the starts recorded so far, so the next started intent is the one the install tap
        // sends.
        AppRun.forgetStarted();
        AppRun.shown(home, AppUpdateNormalDialog.class).findViewById(R.id.tv_sure).performClick();
        Intent install = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority is the package name plus ".fileprovider", which installApp builds only on
        // its FileProvider branch.
        assertEquals("com.calvelio.shop.fileprovider", install.getData().getAuthority());
    }

    /** The apk of an older version still in the folder is neither resumed nor opened for a newer one. */
    @Test
    public void aNewerVersionDownloadsToItsOwnApkWhichTheInstallerOpens() throws Exception {
        String apkUrl = LocalBackend.start() + "download/calvelio.apk?appVersion=";
        String folder = XiYaYaConstant.FILE_DOWNLOAD_PATH;
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(folder.substring(0, folder.length() - "/calvelio/download/".length())));
        // Both bodies are 12 bytes long. If the two versions shared one file name, the second run
        // would find a file of full length and return TYPE_SUCCESS without fetching the new bytes.
        LocalBackend.answer("/download/calvelio.apk", "apk of 9.9.8");
        download(apkUrl + "9.9.8");
        LocalBackend.answer("/download/calvelio.apk", "apk of 9.9.9");
        download(apkUrl + "9.9.9");

        AppRun.forgetStarted();
        XiYaYaConstant.installApp(RuntimeEnvironment.getApplication(), "9.9.9");
        // The last segment of the installer's Uri is the apk file name, which is looked up in the
        // download folder.
        File apk = new File(folder, AppRun.nextStarted().getData().getLastPathSegment());
        assertEquals("apk of 9.9.9", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    private static void download(String url) {
        // A one-element array lets the anonymous listener set the flag that the wait below polls;
        // any outcome other than success leaves it false.
        boolean[] done = new boolean[1];
        new DownloadTask(new DownloadListener() {
            @Override public void onProgress(int progress) { }
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onFailed() { }
            @Override public void onPaused() { }
            @Override public void onCanceled() { }
            @Override public void onError() { }
        }).execute(url);
        AppRun.waitFor("the download of " + url, () -> done[0]);
    }

    /**
     * Version "3.0" has fewer segments than "2.9.1" yet counts as newer, and the screen puts it in
     * its title.
     */
    @Test
    public void theVersionScreenSeesANewerVersionWithFewerSegments() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity.class)
                .putExtra("oldVersion", "2.9.1").putExtra("newVersion", "3.0");
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, open).setup().get();
        assertEquals("发现新版本 V3.0", ((TextView) screen.findViewById(R.id.new_version_tv)).getText().toString());
    }
}
