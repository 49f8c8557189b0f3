/*
 * Adapts a PlayWithSnackBar to the SnackBarView interface. createSnackBar must run first, because
 * most other methods dereference the bar with !! and throw while it is null. initView turns the
 * event's playWithJson into PlayWithSnackBarData, picks colors from skinId and binds the data to
 * the bar. It also keeps that data so a later show can report an exposure event. The click handler
 * bound there writes clickOrigin and a target url back onto the event before calling the caller's
 * listener.
 */
package com.zalvotec.core.internalpush.snack.strategy.playwith

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.zalvotec.core.internalpush.bean.PushSnackEvent
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import unnamed.GsonProvider
import unnamed.SnackBarCallback
import unnamed.SnackBarView

class PlayWithSnackBarStrategy : SnackBarView {
    private var snackBar: PlayWithSnackBar?=null
    private var playWithData: PlayWithSnackBarData ?= null

    override fun setCallback(callback: SnackBarCallback) {
        snackBar!!.withCallback(callback)
    }

    override fun initView(data: PushSnackEvent, listener: () -> Unit) {
        // With no bar created yet, initView does nothing and the listener is never bound.
        snackBar?.let {
            try {

                // A parse failure or any exception in this block is caught below, so playWithData
                // keeps whatever value it held before.
                val playWithSnackBarData = GsonProvider.getGson().fromJson(data.playWithJson, PlayWithSnackBarData::class.java)
                // Only the exact skinId "dark" gets the dark colors; null, empty or any other
                // value falls to the light branch.
                if (!TextUtils.isEmpty(data.skinId) && TextUtils.equals("dark", data.skinId)) {
                    //灰色
                    playWithSnackBarData.backgroundColor = Color.parseColor("#242424")
                    playWithSnackBarData.titleColor = Color.parseColor("#FFFFFF")
                }else{
                    playWithSnackBarData.backgroundColor = Color.parseColor("#FFFFFF")
                    playWithSnackBarData.titleColor = Color.parseColor("#000000")
                }
                it.bind(playWithSnackBarData){
                    data.clickOrigin = playWithSnackBarData.clickOrigin
                    // An origin of 1 sets the url to userId and 2 sets it to jumpUrl; any other
                    // value leaves data.url unchanged but still calls the listener.
                    when(playWithSnackBarData.clickOrigin){
                        1 -> data.url = playWithSnackBarData.userId  //统一userprofile链接
                        2 -> data.url = playWithSnackBarData.jumpUrl
                    }
                    listener.invoke()
                }
                playWithSnackBarData.type = data.type
                this.playWithData = playWithSnackBarData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getSnackBarLayout(): BaseSnackBarLayout? {
        return snackBar?.view as PlayWithSnackBarLayout?
    }

    override fun createSnackBar(context: Context, layoutId: Int): SnackBarView {
        snackBar= PlayWithSnackBar.factory.create(context,layoutId)
        return this
    }

    override fun dismiss() {
        snackBar!!.dismiss4()
    }

    override fun onDismiss() {
        snackBar?.onShow()
    }

    fun hideLater() {
            hideIfShown(this)
    }

    override fun getView(): View {
        return snackBar!!.getViewInvisible()
    }

    override fun show() {
        snackBar!!.show3()
        // Exposure is reported on every show call once data has been bound, so repeated shows
        // report repeatedly.
        if(playWithData != null){
            reportExposure(playWithData!!)
        }

    }

    override fun isShown(): Boolean {
        return snackBar!!.isCurrent()
    }

    private fun reportExposure(data: PlayWithSnackBarData) {

        // exposureParam is copied first, so the to_uid and module_name keys written after it
        // override entries of the same name.
        val map = HashMap<String, Any>()
        val exposureParam = data.exposureParam
        if (exposureParam != null) {
            map.putAll(exposureParam)
        }

        map["to_uid"] = data.userId
        map["module_name"] = data.businessScene
        WBDataStatisticsManager.trackEvent("moduleExposure", map)
    }

    /**
     * 隐藏SnackBar
     */
    private fun hideIfShown(strategy: PlayWithSnackBarStrategy?) {
        // The posted block runs on the main thread, and it checks isShown when it runs, not when
        // hideLater is called.
        Handler(Looper.getMainLooper()).post {
            if (null != strategy && strategy.isShown())
                strategy.dismiss()
        }
    }
}
