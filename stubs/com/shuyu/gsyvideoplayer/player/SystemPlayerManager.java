// Stand-in for GSYVideoPlayer's SystemPlayerManager (library not served): names the system MediaPlayer kind.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
