// Stand-in for TUIChat's TotalUnreadCountListener (TUIKit not served): the count of unread messages.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface TotalUnreadCountListener {
    void onTotalUnreadCountChanged(long totalUnreadCount);
}
