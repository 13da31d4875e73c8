// Stand-in for the live SDK's TouchFocusListener (not runnable here): a tap to focus on the video view.
package com.tencent.rtmp.ui;

public interface TouchFocusListener {
    void onTouchFocus(int x, int y, int viewWidth, int viewHeight);
}
