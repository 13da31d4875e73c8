/*
 * Shows the installed version and, when one is passed in, the newest known version, and checks the
 * server for an update on demand. isNewer() compares dotted versions number by number against
 * oldVersion from the intent; both the label set in initUi() and the answer from checkUpdate()
 * rely on it. When the fetched version is newer, an AppUpdateTipDialog is shown and then filled
 * with the notes, size, force flag and download address.
 */
package com.calvelio.shop.ui.mine.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.AppUpdateTipDialog;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Settings -> version: the installed ("oldVersion") and newest ("newVersion") version; "检查更新"
 * asks the back-end for the upgrade setting and opens the update dialog when it is newer.
 */
public class AppUpdateActivity extends BaseActivity {
    /**
     * Set in initUi() from the intent; isNewer() treats null as older than any version.
     */
    private String oldVersion;

    @Override
    protected int initContentLayout() {
        return R.layout.act_app_update;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("版本更新");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        oldVersion = getIntent().getStringExtra("oldVersion");
        String newVersion = getIntent().getStringExtra("newVersion");
        ((TextView) findViewById(R.id.app_version_tv)).setText("当前版本 V" + oldVersion);
        TextView newVersionTv = findViewById(R.id.new_version_tv);
        // Without a newVersion extra the label keeps its layout text.
        if (!TextUtils.isEmpty(newVersion)) {
            newVersionTv.setText(isNewer(newVersion) ? "发现新版本 V" + newVersion : "已是最新版本");
        }
        findViewById(R.id.check_update_tv).setOnClickListener(v -> checkUpdate());
    }

    /**
     * Missing segments count as 0, so "1.2" equals "1.2.0", and the first segment that differs
     * decides. Example: "1.10.0" against "1.9.3" gives 1 = 1, then 10 > 9, so the result is true.
     */
    private boolean isNewer(String version) {
        if (oldVersion == null) {
            return true;
        }
        String[] latest = version.split("\\.");
        String[] installed = oldVersion.split("\\.");
        for (int i = 0; i < Math.max(latest.length, installed.length); i++) {
            long a = i < latest.length ? versionSegment(latest[i]) : 0;
            long b = i < installed.length ? versionSegment(installed[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static long versionSegment(String segment) {
        // Strips leading non-digits, then everything from the first non-digit on: "v2" gives 2,
        // "3-beta" gives 3, and "rc" gives 0.
        String digits = segment.trim().replaceFirst("^\\D*", "").replaceFirst("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private void checkUpdate() {
        new ApiServiceImpl().getAppVersion().subscribe(new WithLoadingObserver<AppVersionBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<AppVersionBean> back) {
                AppVersionBean version = back.getContext();
                // A missing payload, an empty version or a version that is not newer than the
                // installed one all end in the same toast.
                if (version == null || TextUtils.isEmpty(version.getLatestVersion()) || !isNewer(version.getLatestVersion())) {
                    showToast("已是最新版本");
                    return;
                }
                AppUpdateTipDialog dialog = new AppUpdateTipDialog(AppUpdateActivity.this, R.style.DialogTheme,
                        getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
                dialog.show();
                dialog.setRemarkContent(version.getUpgradeDesc());
                dialog.setFileSize(version.getAppSize());
                dialog.setValueAndChangeUIByUpdateState(version.getForceUpdateFlag(), version.getAndroidAddress());
            }

            @Override
            protected void onFail(BaseResCallBack<AppVersionBean> back) {
                showToast(back.getMessage());
            }

            @Override
            protected void onAllError(Throwable e) {
                AppUpdateActivity.this.onAllError(e);
            }

            @Override
            protected Context getContext() {
                return AppUpdateActivity.this;
            }
        });
    }

    @Override
    protected void initData() {
    }
}
