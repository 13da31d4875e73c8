// Stand-in for the packer's com.secneo.sdk.Helper (not served, native): install does nothing.
package com.secneo.sdk;

import android.app.Application;

public class Helper {
    public static void install(Application application) {
    }
}
