// Stand-in for TUICore's TUICore (TUIKit not served; needs the IM service): startActivity opens the named TUIKit page
// (its classic-UI class, e.g. TUIChat's TUIGroupChatActivity) from the starter with the given parameters; the pages
// themselves are not part of the build.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TUICore {
    /**
     * Every page name is looked up in this one TUIChat package, unlike TUICore's router.
     */
    private static final String PAGES = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";

    public static void startActivity(Object starter, String activityName, Bundle param) {
        Intent intent = new Intent().putExtras(param);
        if (starter instanceof Fragment) {
            Fragment fragment = (Fragment) starter;
            fragment.startActivity(intent.setClassName(fragment.requireContext(), PAGES + activityName));
        } else {
            Context context = (Context) starter;
            context.startActivity(intent.setClassName(context, PAGES + activityName));
        }
    }
}
