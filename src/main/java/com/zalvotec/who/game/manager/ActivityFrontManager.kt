/*
 * Keeps two Android task ids, one for the task holding CocosGameActivity and one for the main
 * task, and brings the matching task to the front through ActivityManager.appTasks. Callers supply
 * the ids through setTaskId and setMainTaskId; until then both hold DEFAULT_TASK_ID.
 * GameStatusHelper.isGameOver() decides the direction: the game task is moved when it returns
 * true, the main task when it returns false. A single lazily created instance holds this state.
 */
package com.zalvotec.who.game.manager

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.game.activity.CocosGameActivity
import unnamed.ActivityUtils
import unnamed.GameStatusHelper

class ActivityFrontManager private constructor() {

    /**
     * Bound to the main looper so the delayed moveToFront runs on the UI thread whatever thread
     * the caller is on.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 主 task 的 id
     */
    private var mainTaskId: Int = DEFAULT_TASK_ID
    /**
     * CocosGameActivity 的 taskId
     */
    private var cocoGameTaskId: Int = DEFAULT_TASK_ID

    fun kickFront(gameEnded: Int) {
    }

    /**
     * 设置 CocosGameActivity 的 taskId
     */
    fun setTaskId(id: Int){
        cocoGameTaskId = id
    }

    /**
     * 设置主 task 的 id
     */
    fun setMainTaskId(id: Int){
        mainTaskId = id
    }

    /**
     * jump 到 CocosGameActivity 所在的ActivityTask
     */
    private fun jumpToCocoGameTask(){
        WBLogger.Logcat.tag("ActivityFrontManager" ).d("jumpToCocoGameTask")
        val activityManager = BaseApplication.getApplication()
                .getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        // Up to API 27 the game task is matched directly; from API 28 the current activity must
        // also be a CocosGameActivity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            val appTasks = activityManager.appTasks
            for (item in appTasks){
                // Both the id match and isGameOver() being true are required, and the first match
                // ends the loop.
                if(cocoGameTaskId == item.taskInfo.id && GameStatusHelper.isGameOver()){
                    item.moveToFront()
                    break
                }
            }
        }else{
            val activity = ActivityUtils.getCurrentActivity()
            if (activity != null && activity is CocosGameActivity) {
                val appTasks = activityManager.appTasks
                for (item in appTasks){
                    WBLogger.Logcat.tag("ActivityFrontManager" )
                        .d("==appTask id:${item.taskInfo.id}  cocos Task id :$cocoGameTaskId")
                    // Unlike the older branch, this loop does not break after a match.
                    if(item.taskInfo.id == cocoGameTaskId && GameStatusHelper.isGameOver()){
                        WBLogger.Local.tag("ActivityFrontManager" ).d("cocos move to Front")
                        // On API 28 the move is immediate; above it, the move is posted on the
                        // main handler with a 100 ms delay.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            item.moveToFront()
                        }else{
                            handler.postDelayed({
                                item.moveToFront()
                            },100)

                        }
                    }
                }
            }
        }
    }

    /**
     * jump 到主 task 所在的ActivityTask
     */
    private fun jumpToMainTask(){
        val activityManager = BaseApplication.getApplication()
                .getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        // Acts only above API 27; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            val appTasks = activityManager.appTasks
            for (item in appTasks){
                // Mirrors the game-task case, moving the main task only while isGameOver() is
                // false.
                if(mainTaskId == item.taskInfo.id && !GameStatusHelper.isGameOver()){
                    item.moveToFront()
                    break
                }
            }
        }
    }

    companion object {

        @JvmStatic
        val instance : ActivityFrontManager by lazy { ActivityFrontManager() }

        /**
         * Starting value of both task ids until the setters run.
         */
        const val DEFAULT_TASK_ID = -1

    }
}
