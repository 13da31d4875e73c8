package com.calvelio.shop.push;

import java.util.Map;

/**
 * A push message as the notification hands it over: what to do on opening (after_open
 * "go_custom" with a custom payload, or "go_activity" with a screen name) and its extras.
 */
public class MessageBean {
    private BodyBean body;
    /**
     * Null when the message has no extras, because the getter has no default.
     */
    private Map<String, String> extra;

    public BodyBean getBody() {
        return body;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * None of these fields has a default. Each getter returns null when the message lacks that
     * key.
     */
    public static class BodyBean {
        private String after_open;
        private String custom;
        private String activity;

        public String getAfter_open() {
            return after_open;
        }

        public String getCustom() {
            return custom;
        }

        public String getActivity() {
            return activity;
        }
    }
}
