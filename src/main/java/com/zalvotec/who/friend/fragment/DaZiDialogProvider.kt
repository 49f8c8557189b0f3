/*
 * Registered with the router at /chat/partner, this provider fetches partner page info for a
 * fromUid and toUid pair, then opens DaZiDialogFragment on the given activity once the reply
 * arrives. Only the map-based entry point does anything; showDialog and init are empty.
 */
package com.zalvotec.who.friend.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.sdk.router.provider.DialogProvider
import com.zalvotec.who.friend.bean.DaziInfo
import unnamed.ActivityUtils
import unnamed.AppEnvConfig
import unnamed.FriendChatApiClient
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil

@Route(path = "/chat/partner")
class DaZiDialogProvider : DialogProvider {

    override fun showDialog(activity: Activity?, params: String?) {
    }

    override fun showDialogWithParams(activity: Activity?, params: Map<String?, String?>?) {
        if (params == null) {
            return
        }

        val fromUid = params["fromUid"]
        val toUid = params["toUid"]
        // Missing uids only raise a debug toast; the request is still sent with the same values.
        if(TextUtils.isEmpty(fromUid)|| TextUtils.isEmpty(toUid)){
            AppToastUtil.showDebugToast(AppEnvConfig.isDebug,"参数异常：fromUid: $fromUid, toUid: $toUid")
        }
        FriendChatApiClient.getInstance()
            .getPartnerPageInfo(fromUid, toUid)
            .subscribeOn(SchedulerProvider2.io())
            .observeOn(SchedulerProvider2.mainThread())
            .subscribe(object : HttpResultCallback<DaziInfo>() {
                override fun onSuccess(result: DaziInfo?, msg: String?) {
                    // The activity may have finished while the request was in flight, so the
                    // dialog opens only if the activity is still alive; a null result still opens
                    // it.
                    if (!ActivityUtils.isAlive(activity)) {
                        return
                    }
                    DaZiDialogFragment.newInstance(fromUid, toUid, result)
                        .show((activity as FragmentActivity).supportFragmentManager)
                }

                override fun onFail(code: Int, msg: String?, rawResponse: DaziInfo?) {
                    if(!TextUtils.isEmpty(msg)){
                        AppToastUtil.showToast(msg!!)
                    }
                }

                override fun onException(e: Throwable) {
                    // Exceptions are only printed, while onFail shows the server message.
                    e.printStackTrace()
                }

            })
    }

    override fun init(context: Context?) {

    }

}
