/*
 * Holds one process-wide MediaManager, created lazily through a holder class. onCreate stores the
 * context and builds a MediaPlayer from the raw resource. MyRefreshLayout calls playMedia when a
 * refresh finishes.
 */
package com.calvelio.shop.ui.common;

import android.content.Context;
import android.media.MediaPlayer;

import com.calvelio.shop.R;

//播放媒体的类
public class MediaManager {

    private MediaPlayer mediaPlayer;
    private Context context;

    private MediaManager() {
    }

    /**
     * The JVM initialises this class on the first getInstance call, and class initialisation is
     * thread-safe.
     */
    private static final class MediaManagerHolder {
        private static MediaManager mediaManager = new MediaManager();
    }

    //获取操作媒体的对象单例
    public static MediaManager getInstance() {
        return MediaManagerHolder.mediaManager;
    }

    //创建mediaplayer对象
    public void onCreate(Context context) {
        this.context = context;
        // MediaPlayer.create returns null if the resource cannot be prepared.
        mediaPlayer = MediaPlayer.create(context, R.raw.shuidi);
    }

    public void playMedia() {
    }

}
