/*
 * Forwards each VideoHost call either to the activity's room fragment and its roomController or to
 * app-wide helpers: PkEventSender for events, AudioPlayControllerCenter for closing video and
 * UserInfoCache for user lookups. Calls that go through the fragment do nothing when the fragment
 * or controller is null, and getViewStub then returns null.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import android.view.View
import android.view.ViewStub
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.fragment.component.video.VideoComponent
import unnamed.PkEventSender
import unnamed.UserInfoCache

/**
 * 适配器类：将 AudioRoomActivity 适配为 VideoHost 接口
 * 这样视频组件就不需要直接依赖 AudioRoomActivity
 */
class AudioRoomVideoListener(private val activity: AudioRoomActivity) : VideoComponent.VideoHost {

    override fun attachView(view: View) {
        activity.audioRoomFragment?.roomController?.attachView(view)
    }

    override fun getViewStub(): android.view.ViewStub? {
        return activity.audioRoomFragment?.binding?.vsVideoContainer?.viewStub
    }

    override fun setScale(scale: Float, level: Int) {
        activity.audioRoomFragment?.roomController?.setScale(scale, level)
    }

    override fun reportEvent(cmd: String, msgMap: Map<String, Any>) {
        PkEventSender.send(cmd, msgMap, null)
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // no-op
    }

    override fun closeVideo() {
        com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter.instance.releaseVideo()
    }

    override fun showToast(uid: String) {
        activity.showUserPanel(uid)
    }

    override fun setLayoutMode(mode: Int) {
        activity.audioRoomFragment?.roomController?.resetRoomState()
    }

    override fun findUserInfo(uid: String): UserInfo? {
        return UserInfoCache.INSTANCE.getUserInfo(uid)
    }
}
