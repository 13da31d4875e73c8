package com.calvelio.shop.common;

/**
 * Addresses and keys of the back-end and the services the app calls. The back-end address comes
 * from the system property {@code shop.backend.url} (set by the start command and the tests), so
 * every address below stays on that one back-end.
 */
public class RequestUrl {
    /** Release build: no debug uploads, no request logging. */
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_LOG = false;

    /** Base address of the back-end (ends with "/"). */
    public static final String URI_AUTHORITY = System.getProperty("shop.backend.url", "http://127.0.0.1:8080/");

    /** H5 pages: campaign pages, sign-in info, store decoration pages. */
    public static final String URL_SK = URI_AUTHORITY + "h5/";
    public static final String SGIN_INFO_URL = URI_AUTHORITY + "h5/signInfo";
    public static final String BASE_MOFANG = URI_AUTHORITY + "h5/mofang/";
    /** Share links: the callers append "skuId=...", "liveId=...", "tradeNo=...". */
    public static final String URL_SHARE = URI_AUTHORITY + "h5/goods?";
    public static final String LIVE_SHARE_URL = URI_AUTHORITY + "h5/live?";
    public static final String URI_STOCKUP_FRIEND_PAY = URI_AUTHORITY + "h5/friendPay?";

    /** Analytics upload address. */
    public static final String SA_SERVER_URL = URI_AUTHORITY + "sa";

    /** Tencent IM app id and live licence: placeholders. */
    public static final int SdkAppID = 0;
    public static final String LicenceURL = "YOUR_LIVE_LICENCE_URL";
    public static final String LicenceKey = "YOUR_LIVE_LICENCE_KEY";
}
