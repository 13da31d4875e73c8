/*
 * Logs a user into the Tencent IM SDK and reports the result through an optional Boolean callback.
 * getImConfig fetches the user signature from the backend, saves it in preferences and passes it
 * to loginIm. Failed logins are reported back to the server, and successful ones turn on IM
 * auto-login.
 */
package com.calvelio.shop.util

import android.util.Log

import com.calvelio.shop.application.XiYaYaApplicationLike
import com.calvelio.shop.common.RequestUrl
import com.calvelio.shop.common.XiYaYaPreferencesManage
import com.calvelio.shop.net.api.ApiServiceImpl
import com.calvelio.shop.ui.login.util.TUIUtils
import com.calvelio.shop.ui.message.bean.ImLogReq
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

object ImLoginHelper {
    fun getImConfig(accountName: String, callback: ((Boolean) -> Unit)?) {
        // If the config request fails, the callback gets false and login is never attempted.
        ApiServiceImpl().imUserConfig.subscribe({ result ->
            val s = result.context?.userSig ?: ""
            XiYaYaPreferencesManage.getInstance().imUserSig = s
            loginIm(accountName, s, callback)
        }, { callback?.invoke(false) })
    }

    fun loginIm(accountName: String,userSig:String, callback: ((Boolean) -> Unit)?) {
        TUILogin.login(XiYaYaApplicationLike.getInstance(), RequestUrl.SdkAppID, accountName, userSig, TUIUtils.getLoginConfig(), object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                var req = ImLogReq()
                req.account = accountName;
                req.errorCode = "$code"
                req.errorMessage = desc
                req.sign = userSig
                // Both handlers are empty, so the report's outcome never affects the callback.
                ApiServiceImpl().tencentImLog(req).subscribe({}, {})
                if (RequestUrl.IS_LOG){
                    Log.e("cqw", "imLogin errorCode = $code, errorInfo = $desc")
                }
                Log.v("test", "IM登录失败")
                callback?.invoke(false)
            }

            override fun onSuccess() {
                if (RequestUrl.IS_LOG){
                    Log.e("cqw", "imLogin onSuccess = ${1111}")
                }
                Log.v("test", "IM登录成功")
                // This is set only on success, before the caller is told true.
                XiYaYaPreferencesManage.getInstance().setIMAutoLogin(true)
                callback?.invoke(true)
            }
        })
    }
}
