/*
 * Drives a room's voice-recording panel, which is inflated from a ViewStub the first time it is
 * shown. release closes the host activity's other panels before showing it, onStart deletes any
 * recording and hides it, mute forwards to the panel, and onTouch reports touches above the
 * visible panel.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import com.zalvotec.common.widget.voice.RecoderPanelView
import com.zalvotec.core.base.WBContext
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity

class AudioRoomRecordModule(val context: Context, val viewStub: ViewStub) : AudioMicController, BaseRoomModule() {

    var panelView: RecoderPanelView? = null

    override fun onStart() {
        panelView?.deleteRecord()
        panelView?.visibility = View.GONE
    }

    override fun getName2(): String {
        return "AudioRoomRecorderModule"
    }

    override fun getCommandList(): List<String> {
        return emptyList()
    }

    /**
     * The null check inflates the stub only once, and later calls just show the panel again. When
     * playback stops, the RTC client role goes back to 1 for the host or a user on mic, and to 2
     * otherwise.
     */
    fun inflatePanel() {
        if (panelView == null) {
            panelView = viewStub.inflate() as RecoderPanelView
            panelView?.setVoiceRoom(true)
            panelView?.setIAudioRecoed(AgoraAudioRecorder())
            panelView?.setPlayListener { mIsPlaying ->
                if (!mIsPlaying) {
                    RtcAudioManager.getInstance().setClientRole(if (AppConfig.isHost() || AudioCampHolder.isOnMic(UserSession.getUserId())) 1 else 2)
                }
            }
        }
        panelView?.visibility = View.VISIBLE
        panelView?.updateShareVisibility(null)
    }

    override fun destroy() {
        super.destroy()
        panelView = null
    }

    override fun release() {
        context.let {
            if (it is AudioRoomActivity) {
                it.closePanels()
            }
        }
        inflatePanel()
    }

    override fun mute(bool: Boolean) {
        panelView?.setMuted(bool)
    }

    override fun onTouch(ev: MotionEvent): Boolean {
        // The panel's top is taken as screen height minus panel height. For example, with a 2000
        // px screen and a 600 px visible panel, touches with rawY under 1400 return true.
        val y = DensityUtils.getScreenHeight(WBContext.getContext())
        return panelView?.let {
            val viewSize = it.height

            if (it.visibility == View.VISIBLE) {
                if (ev.rawY < (y - viewSize)) {
                    return true
                }
            }
            return@let false
        } ?: false
    }
}
