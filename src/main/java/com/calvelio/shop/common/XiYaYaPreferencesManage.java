/*
 * Wraps the one SharedPreferences file chosen in init and reads and writes typed values under
 * fixed keys, plus free string, boolean and long keys. init must run before getInstance, which
 * returns null until then; a later init replaces the instance. Every setter uses apply, so the new
 * value is seen in memory at once while the disk write happens in the background. The user bean is
 * kept as Gson JSON. Getters return a default when a key is missing: false, 0, "" or a fixed ware
 * id.
 */
package com.calvelio.shop.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.google.gson.Gson;

/**
 * The app's settings store (SharedPreferences): consent, login, chosen store/ware house, and
 * free keys.
 */
public class XiYaYaPreferencesManage {
    /**
     * These strings are the stored names; renaming one loses every value already saved under the
     * old name.
     */
    private static final String USER_BEAN = "USER_BEAN";
    private static final String USER_LOGIN_STATE = "USER_LOGIN_STATE";
    private static final String USER_FIRST_DIALOG = "USER_FIRST_DIALOG";
    private static final String NEW_USER_DIALOG = "NEW_USER_DIALOG";
    private static final String LOGIN_NAME = "LOGIN_NAME";
    private static final String QIANGSHI_LOGIN_NAME = "QIANGSHI_LOGIN_NAME";
    private static final String STORE_ID = "STORE_ID";
    private static final String WARE_ID = "WARE_ID";
    private static final String BULK_WARE_ID = "BULK_WARE_ID";
    private static final String MARKET_ID = "MARKET_ID";
    private static final String MARKET_NAME = "MARKET_NAME";
    /**
     * This is a prefix: the login name is appended to it, so each account keeps its own market
     * list.
     */
    private static final String MARKET_LIST = "MARKET_LIST_";
    private static final String IM_APP_ID = "IM_APP_ID";
    private static final String IM_USER_SIG = "IM_USER_SIG";
    private static final String IM_AUTO_LOGIN = "IM_AUTO_LOGIN";
    private static final String WECHAT_CODE = "WECHAT_CODE";

    /**
     * Null until init runs.
     */
    private static XiYaYaPreferencesManage sInstance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private XiYaYaPreferencesManage(SharedPreferences sp) {
        this.sp = sp;
    }

    public static void init(Context context, String name, int mode) {
        // Each call builds a new instance; callers that kept the old one from getInstance still
        // use the old preferences object.
        sInstance = new XiYaYaPreferencesManage(context.getSharedPreferences(name, mode));
    }

    public static XiYaYaPreferencesManage getInstance() {
        return sInstance;
    }

    public LoginUserBean getUserBean() {
        String json = sp.getString(USER_BEAN, null);
        // A missing key gives null rather than an empty bean.
        return json == null ? null : gson.fromJson(json, LoginUserBean.class);
    }

    public void setUserBean(LoginUserBean userBean) {
        // Passing null to putString works like remove, so setUserBean(null) deletes the stored
        // bean.
        sp.edit().putString(USER_BEAN, userBean == null ? null : gson.toJson(userBean)).apply();
    }

    public void clearUserBean() {
        // Removing the bean and clearing the login flag happen in one edit, so both changes are
        // applied together.
        sp.edit().remove(USER_BEAN).putBoolean(USER_LOGIN_STATE, false).apply();
    }

    public void setUserLoginState(boolean login) {
        sp.edit().putBoolean(USER_LOGIN_STATE, login).apply();
    }

    /** True once the user has accepted the first-run privacy dialog. */
    public boolean getUserFirstDialog() {
        return sp.getBoolean(USER_FIRST_DIALOG, false);
    }

    public void setUserFirstDialog(boolean accepted) {
        sp.edit().putBoolean(USER_FIRST_DIALOG, accepted).apply();
    }

    public boolean getNEWUSERDIALOG() {
        return sp.getBoolean(NEW_USER_DIALOG, false);
    }

    public void setNEWUSERDIALOG(boolean shown) {
        sp.edit().putBoolean(NEW_USER_DIALOG, shown).apply();
    }

    public String getLoginName() {
        return sp.getString(LOGIN_NAME, "");
    }

    public void setLoginName(String loginName) {
        sp.edit().putString(LOGIN_NAME, loginName).apply();
    }

    public String getQiangShiLoginName() {
        return sp.getString(QIANGSHI_LOGIN_NAME, "");
    }

    /**
     * 0 means no store has been chosen yet.
     */
    public int getIntStoreId() {
        return sp.getInt(STORE_ID, 0);
    }

    public void setIntStoreId(int storeId) {
        sp.edit().putInt(STORE_ID, storeId).apply();
    }

    public String getWareId() {
        // When no ware house has been chosen, these getters return "1" and "49", so callers always
        // get an id and never an empty string.
        return sp.getString(WARE_ID, "1");
    }

    public void setWareId(String wareId) {
        sp.edit().putString(WARE_ID, wareId).apply();
    }

    public String getBulkWareId() {
        return sp.getString(BULK_WARE_ID, "49");
    }

    public void setBulkWareId(String bulkWareId) {
        sp.edit().putString(BULK_WARE_ID, bulkWareId).apply();
    }

    public int getMarketId() {
        return sp.getInt(MARKET_ID, 0);
    }

    public String getMarketName() {
        return sp.getString(MARKET_NAME, "");
    }

    /** The market list saved for a login name (JSON). */
    public String getMarketList(String loginName) {
        // With no saved list this returns an empty string, not null, so code that parses it as
        // JSON has to handle empty text.
        return sp.getString(MARKET_LIST + loginName, "");
    }

    public void setMarketList(String loginName, String json) {
        sp.edit().putString(MARKET_LIST + loginName, json).apply();
    }

    public int getImAppId() {
        return sp.getInt(IM_APP_ID, 0);
    }

    public void setImAppId(int appId) {
        sp.edit().putInt(IM_APP_ID, appId).apply();
    }

    public String getImUserSig() {
        return sp.getString(IM_USER_SIG, "");
    }

    public void setImUserSig(String userSig) {
        sp.edit().putString(IM_USER_SIG, userSig).apply();
    }

    public void setIMAutoLogin(boolean autoLogin) {
        sp.edit().putBoolean(IM_AUTO_LOGIN, autoLogin).apply();
    }

    public void setWeChatCode(String code) {
        sp.edit().putString(WECHAT_CODE, code).apply();
    }

    /**
     * Free keys live in the same file as the fixed keys, so a free key equal to one of the names
     * above reads or overwrites that value. Reading a key with a getter of another type throws
     * ClassCastException.
     */
    public String getStringSp(String key) {
        return sp.getString(key, "");
    }

    public void setStringSp(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBooleanSp(String key) {
        return sp.getBoolean(key, false);
    }

    public void setBooleanSp(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public long getLongSp(String key) {
        return sp.getLong(key, 0);
    }

    public void setLongSp(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
