package unnamed

import com.google.gson.JsonElement
import com.zalvotec.passport.model.LoginErrorInfo
import com.zalvotec.sdk.http.response.HttpResult
import com.zalvotec.passport.PassportType
import com.zalvotec.sdk.uniffi.passport.PassportBindInfoFFi
import com.zalvotec.sdk.uniffi.passport.PassportDataFFi

/**
 * Turns native passport records into the beans the Java passport callers read.
 */
object PassportFfiExt {

    /** One login record; the native side has no refresh token, so it stays null. */
    @JvmStatic
    fun toPassportData(data: PassportDataFFi): LoginResult {
        val result = LoginResult()
        result.ticket = data.ticket
        result.expiredTime = data.expiredTime
        result.isNewUser = data.newUser.toString()
        result.errorInfo = data.errorInfo?.let { err ->
            LoginErrorInfo().apply {
                text = err.text
                buttons = err.buttons?.map { b ->
                    LoginErrorInfo.ButtonInfo().apply {
                        buttonName = b.buttonName
                        jumpUrl = b.jumpUrl
                    }
                }
                countdownText = err.countdownText
                countdownSeconds = err.countdownSeconds.toLong()
            }
        }
        return result
    }

    /** A response that carries only code and msg, for HttpResultCallback<JsonElement>.onNext. */
    @JvmStatic
    fun toJsonResponse(code: Int, msg: String?): HttpResult<JsonElement> = HttpResult.create(code, msg, null)
}

/** A bound account, filled as PassportApi fills it from the JSON answer. */
fun PassportBindInfoFFi.toAccountItem(): AccountItem {
    val item = AccountItem()
    item.bindFlag = true
    item.passportType = PassportType.valueOf(bindType.orEmpty())
    item.userCode = typeName
    item.platformId = platformId
    item.bindTime = bindTime?.toString()
    return item
}

/** An account type not bound yet: only type and name, as PassportApi does. */
fun PassportBindInfoFFi.toUnbindAccountItem(): AccountItem {
    val item = AccountItem()
    item.bindFlag = false
    item.passportType = PassportType.valueOf(bindType.orEmpty())
    item.userCode = typeName
    return item
}
