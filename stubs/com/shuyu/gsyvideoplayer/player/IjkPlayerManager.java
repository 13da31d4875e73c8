// Stand-in for GSYVideoPlayer's IjkPlayerManager (library not served; the real one needs ijkplayer's native code): names the ijk kind.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
