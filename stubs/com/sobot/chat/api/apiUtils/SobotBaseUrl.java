// Stand-in for the Sobot SDK's SobotBaseUrl (not served): holds the service host; nothing connects to it.
package com.sobot.chat.api.apiUtils;

public class SobotBaseUrl {
    private static String apiHost;

    public static void setApi_Host(String host) {
        apiHost = host;
    }
}
