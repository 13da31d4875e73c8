// Stand-in for TakeSnapshotListener (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): the snapshot bitmap, or null.
package com.tencent.liteav.videobase.base;

import android.graphics.Bitmap;

public interface TakeSnapshotListener {
    void onComplete(Bitmap bitmap);
}
