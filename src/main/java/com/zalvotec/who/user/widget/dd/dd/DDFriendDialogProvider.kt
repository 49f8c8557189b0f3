/*
 * Registers a router dialog provider that opens the add-friend dialog from a string map of
 * parameters. showDialogWithParams needs non-empty scene and toUid. It shows a loading dialog,
 * fetches DDFriendData for those values, closes the loader and, on a non-null result, adds
 * DDFriendDialogFragment with the same parameters. Failures close the loader and may show a toast
 * instead.
 */
package com.zalvotec.who.user.widget.dd.dd

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment
import com.zalvotec.sdk.router.provider.DialogProvider
import com.zalvotec.who.user.bean.DDFriendData
import unnamed.ApiClient
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil

/**
 * The router resolves this provider by this path string.
 */
@Route(path = "/user/addFriendPopMenu")
class DDFriendDialogProvider : DialogProvider {

    override fun init(context: Context?) {
    }

    override fun showDialogWithParams(activity: Activity?, params: Map<String, String>?) {
        if (params == null) {
            return
        }
        // These map keys mirror the argument keys DDFriendDialogFragment defines, and the values
        // are passed through unchanged.
        val scene = params["scene"]
        val toUid = params["toUid"]
        val pageName = params["pageName"]
        val moduleName = params["moduleName"]
        val extMapStr = params["extMapStr"]
        // Without both values it returns before showing the loader or making any request.
        if (scene.isNullOrEmpty() || toUid.isNullOrEmpty())
            return
        // The loader is created with a timeout argument of 30 * 1000, which is 30000.
        val fragment = WBLoadingDialogFragment.newInstance(30 * 1000)
        fragment.show((activity as FragmentActivity).supportFragmentManager, "friend_dd_loading")
        ApiClient.getService()
            .getAddFriendDialogInfo(scene, toUid, extMapStr)
            .compose(SchedulerProvider2.ioToMain())
            .subscribe(object : HttpResultCallback<DDFriendData?>() {
                override fun onException(tr: Throwable) {
                    fragment.dismissAllowingStateLoss()
                    // When isHttpCode_429 reports true, the loader closes with no toast.
                    if (isHttpCode_429(tr)) {
                        return
                    }
                    AppToastUtil.show("网络异常，重新试试吧～")
                }

                override fun onSuccess(result: DDFriendData?, message: String?) {
                    val host = activity as FragmentActivity
                    // A finishing or destroyed host returns before the loader is dismissed or the
                    // dialog is added.
                    if (host.isFinishing || host.isDestroyed) {
                        return
                    }
                    fragment.dismissAllowingStateLoss()
                    // A null result just closes the loader; no dialog is shown.
                    if (result != null) {
                        val dialog = DDFriendDialogFragment.newInstance(
                            result,
                            scene,
                            toUid,
                            extMapStr,
                            pageName,
                            moduleName
                        )
                        // commitAllowingStateLoss lets the add go through even if the host has
                        // already saved its state.
                        host.supportFragmentManager.beginTransaction()
                            .add(dialog, "friend_dd_dialog")
                            .commitAllowingStateLoss()
                    }
                }

                override fun onFail(code: Int, message: String?, result: DDFriendData?) {
                    fragment.dismissAllowingStateLoss()
                    // A failure toast appears only when the server sent a non-empty message.
                    if (!message.isNullOrEmpty()) {
                        AppToastUtil.show(message)
                    }
                }
            })
    }

    override fun showDialog(activity: Activity?, data: String?) {
    }
}
