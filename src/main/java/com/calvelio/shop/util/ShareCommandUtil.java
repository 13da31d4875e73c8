package com.calvelio.shop.util;

/**
 * The share text of a live room that a user pastes into a chat.
 */
public class ShareCommandUtil {

    /**
     * Null arguments appear in the text as "null" through string concatenation.
     */
    public static String generateShareCommand(String userName, int liveRoomId, String liveRoomName, String shareUrl) {
        return userName + "邀请你观看直播【" + liveRoomName + "】(房间号" + liveRoomId + ")，点击链接进入：" + shareUrl;
    }
}
