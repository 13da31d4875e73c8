// Stand-in for TUICore's TUIConstants (TUIKit not served): the TUIChat keys and page name the app uses.
package com.tencent.qcloud.tuicore;

public final class TUIConstants {
    public static final class TUIChat {
        public static final String CHAT_ID = "chatId";
        public static final String CHAT_NAME = "chatName";
        public static final String GROUP_CHAT_ACTIVITY_NAME = "TUIGroupChatActivity";
    }
}
