// Stand-in for DisplayTarget (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): the TXCloudVideoView a renderer draws into.
package com.tencent.liteav.videobase.videobase;

import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class DisplayTarget {
    private final TXCloudVideoView view;

    public DisplayTarget(TXCloudVideoView view) {
        this.view = view;
    }

    public TXCloudVideoView getTXCloudVideoView() {
        return view;
    }

    public void hideAll() {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void showAll() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
