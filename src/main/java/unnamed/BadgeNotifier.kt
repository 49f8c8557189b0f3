/*
 * Pushes an app icon badge count when onResult is called. onResult chooses the delivery path
 * through isVivo. If the device's OS name and version properties pass that check, it makes a
 * change_badge call on a launcher content provider. Otherwise it sends a broadcast carrying the
 * package, a fixed activity class name and the count. The check's answer is stored in vivoState
 * and reused on later calls.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

/**
 * 系统角标数操控器
 */
internal class BadgeNotifier : BadgeUpdater {

    /**
     * 0 means not yet checked, 1 means the provider path applies and 2 means it does not; isVivo
     * reads system properties only while this is still 0.
     */
    private var vivoState = 0

    override fun onResult(context: Context, count: Int) {

        if (isVivo()) {
            sendBadgeByProvider(context, count)
            return
        }
        sendBadgeByBroadcast(context, count)
    }

    /**
     * Reads a public static int field through reflection and falls back to defaultValue when the
     * class or field is missing, the value is not an Int, or anything else is thrown.
     */
    private fun getIntFieldByReflect(
        className: String,
        filedName: String,
        defaultValue: Int,
    ): Int {

        return try {
            try {
                val clazz = Class.forName(className)
                val field = clazz.getField(filedName)
                field[clazz] as Int
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        } catch (t: Throwable) {
            defaultValue
        }
    }

    private fun sendBadgeByBroadcast(context: Context, count: Int) {
        val intent = Intent()
        intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
        intent.putExtra("packageName", context.packageName)
        intent.putExtra("className", "com.zalvotec.who.main.activity.SplashActivity")
        intent.putExtra("notificationNum", count)
        // When the flag field can't be read, adding 0x00 leaves the intent's flags unchanged.
        intent.addFlags(getIntFieldByReflect(Intent::class.java.canonicalName, "FLAG_RECEIVER_INCLUDE_BACKGROUND", 0x00))
        context.sendBroadcast(intent)
    }

    private fun sendBadgeByProvider(
        context: Context,
        count: Int,
    ) {
        val contentUri = Uri.parse("content://com.vivo.abe.provider.launcher.notification.num")
        val extras = Bundle()
        extras.putString("package", context.packageName)
        extras.putString("class", "com.zalvotec.who.main.activity.SplashActivity")
        extras.putInt("badgenumber", count)
        var client: ContentProviderClient? = null
        var bundle: Bundle? = null
        try {
            // A missing provider gives a null client, so the call is skipped; exceptions are
            // printed and swallowed, and finally closes any client on every path.
            client = context.contentResolver.acquireUnstableContentProviderClient(contentUri)
            if (client != null) {
                bundle = client.call("change_badge", null, extras)
            }
            if (bundle != null) {
                val result = bundle.getInt("result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            client?.close()
        }
    }

    /**
     * 判断是否为vivo 手机
     */
    private fun isVivo(): Boolean {
        if (vivoState > 0) {
            return vivoState == 1
        }
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            get.isAccessible = true
            val currentOsName = get.invoke(null, "ro.vivo.os.name", "NONE") as String?
            val currentOsVersion: Float? =
                (get.invoke(null, "ro.vivo.os.version", "0") as String?)?.toFloat()
            if (AppEnvConfig.DEBUG) {
                Log.d("rowan--", "currentOsName $currentOsName currentOsVersion $currentOsVersion")
            }
            // Both checks need a version strictly above the limit: "2.0" fails the first check and
            // "3.0" passes. A non-numeric version makes toFloat throw, and the catch turns that
            // into state 2.
            if (currentOsName == "vos" && currentOsVersion != null && currentOsVersion > 2) {
                vivoState = 1
                return true
            } else if (currentOsName == "Funtouch" && currentOsVersion != null && currentOsVersion > 12) {
                vivoState = 1
                return true
            }
            vivoState = 2
            return false
        } catch (e: java.lang.Exception) {
            vivoState = 2
            return false
        }
    }
}
