/*
 * Router-registered entry that takes a sceneType from a parameter map, requests the matching
 * profile popup data and opens DaZiPartnerDialogFragment with the result. showDialogWithParams
 * validates the map and starts the request. The nested callback shows the dialog only while the
 * given activity is alive. showDialog and init do nothing.
 */
package com.zalvotec.who.friend.fragment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.sdk.router.provider.DialogProvider
import com.zalvotec.who.friend.bean.DaziPartnerGameInfo
import unnamed.ActivityUtils
import unnamed.AppEnvConfig
import unnamed.FriendChatApiClient
import unnamed.HttpResultCallback
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil

@Route(path = "/chat/gamePartnerPannel")
class PartnerGameDialogProvider: DialogProvider{


    override fun showDialog(activity: Activity?, param: String?) {

    }

    override fun showDialogWithParams(activity: Activity?, parameters: MutableMap<String, String>?) {
        if(parameters == null) return
        val sceneType = parameters["sceneType"]
        // sceneType is required; a missing or empty value stops here, before any request is made.
        if(TextUtils.isEmpty(sceneType)){
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled,"参数异常：sceneType")
            return
        }
        FriendChatApiClient.getApi().getProfilePopup(sceneType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(PartnerGameInfoCallback(activity))
    }

    class PartnerGameInfoCallback(val activity: Activity?) :HttpResultCallback<DaziPartnerGameInfo>(){
        override fun onException(throwable: Throwable) {
            throwable.printStackTrace()
        }

        override fun onSuccess(data: DaziPartnerGameInfo?, msg: String?) {
            if(!ActivityUtils.isActivityAlive(activity)) return
            // data may be null and is passed unchecked to newInstance.
            val partnerDialog = DaZiPartnerDialogFragment.newInstance(data)
            // Requires the activity to be a FragmentActivity; any other Activity type makes this
            // cast throw.
            partnerDialog.show((activity as FragmentActivity).supportFragmentManager)

        }

        override fun onFail(errorCode: Int, msg: String?, data: DaziPartnerGameInfo?) {
            // Empty failure messages are silent, and exceptions are only printed.
            if(!TextUtils.isEmpty(msg)){
                AppToastUtil.show(msg!!)
            }

        }
    }

    override fun init(context: Context?) {

    }
}
