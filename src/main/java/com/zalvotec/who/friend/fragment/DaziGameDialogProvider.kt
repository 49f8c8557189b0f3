/*
 * Router-registered dialog entry point that takes a map of string parameters, fetches partner-game
 * page data and opens DaZiGameDialogFragment with it. showDialogWithParams validates the map and
 * starts the request. The nested callback gets the result on the schedulers chosen by
 * SchedulerProvider2 and shows the dialog only while the supplied activity is still alive. Only
 * the map-based entry does work; showDialog and init are empty.
 */
package com.zalvotec.who.friend.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.sdk.router.provider.DialogProvider
import com.zalvotec.who.friend.bean.DaziGameInfo
import unnamed.ActivityUtils
import unnamed.AppEnvConfig
import unnamed.FriendChatApiClient
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil

@Route(path = "/chat/gamePartner")
class DaziGameDialogProvider: DialogProvider{


    override fun showDialog(activity: Activity?, param: String?) {

    }

    override fun showDialogWithParams(activity: Activity?, parameters: MutableMap<String, String>?) {
        if(parameters == null) return
        val uid = parameters["uid"]
        val partnerType = parameters["partnerType"]
        val gameLevel = parameters["gameLevel"]
        // partnerType is the only required key. uid and gameLevel may be null and are passed on to
        // the request and the dialog as they are.
        if(TextUtils.isEmpty(partnerType)){
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled,"参数异常：partnerType")
            return
        }
        FriendChatApiClient.getApi().getPartnerTypePageInfo(uid,partnerType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(DaziGameInfoCallback(activity,uid,partnerType,gameLevel))
    }

    /**
     * Carries the request's inputs so the dialog is built with the same uid, partnerType and
     * gameLevel that were sent.
     */
    class DaziGameInfoCallback(val activity: Activity?, val uid:String?, val partnerType:String?, val gameLevel:String?) :HttpResultCallback<DaziGameInfo>(){
        override fun onException(throwable: Throwable) {
            throwable.printStackTrace()
        }

        override fun onSuccess(data: DaziGameInfo?, msg: String?) {
            // Skips showing when ActivityUtils reports the activity is no longer alive after the
            // request returns.
            if(!ActivityUtils.isActivityAlive(activity)) return
            val partnerDialog = DaZiGameDialogFragment.newInstance(uid,partnerType,gameLevel,data)
            // The cast requires the caller's activity to be a FragmentActivity; any other Activity
            // type throws here.
            partnerDialog.show((activity as FragmentActivity).supportFragmentManager)
        }

        override fun onFail(errorCode: Int, msg: String?, data: DaziGameInfo?) {
            // Failures with an empty message show nothing, and exceptions are only printed.
            if(!TextUtils.isEmpty(msg)){
                AppToastUtil.show(msg!!)
            }

        }
    }

    override fun init(context: Context?) {

    }
}
