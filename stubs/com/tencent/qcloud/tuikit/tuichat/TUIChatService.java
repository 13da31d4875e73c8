// Stand-in for TUIChat's TUIChatService (TUIKit not served; needs the IM service): keeps the unread-count listeners; with no IM no count ever changes.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener;

import java.util.ArrayList;
import java.util.List;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final List<TotalUnreadCountListener> listeners = new ArrayList<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public void addUnreadCountListener(TotalUnreadCountListener listener) {
        listeners.add(listener);
    }
}
