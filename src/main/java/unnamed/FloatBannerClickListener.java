/*
 * Handles taps on an AnimView resource. A tap on the resource tagged text asks the room's user
 * module to request a seat in the banner's room, then sends a click tracking event.
 */
package unnamed;

import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.mix.Resource;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FloatBannerClickListener implements OnResourceClickListener {

    public final OnMicShowResponse response;

    public FloatBannerClickListener(OnMicShowResponse response) {
        this.response = response;
    }

    @Override
    public void onClick(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Taps on any other resource, such as the avatar images, do nothing.
        if (Intrinsics.areEqual(resource.getTag(), "text")) {
            BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
            VoiceRoomUserCallback userModule;
            VoiceRoomUserCallback callback;
            // The user module is looked up by name in the module pool. If it is absent or is not a
            // VoiceRoomUserCallback, the seat request is skipped, but the tracking event is still
            // sent.
            if (module instanceof VoiceRoomUserCallback) {
                callback = (VoiceRoomUserCallback) module;
                userModule = callback;
            } else {
                callback = null;
                userModule = callback;
            }

            if (userModule != null) {
                userModule.requestSeat(this.response.getRoomId(), "floatBanner", "floatBanner", false, null);
            }

            (new TrackEventReporter.EventBuilder().clickType().pageName("liveroom").buttonName("room").moduleName("piaoping")).send();
        }

    }
}
