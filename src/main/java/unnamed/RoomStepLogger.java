/*
 * Maps each room-launch step to a fixed tag and sends "tag : message" to
 * GameStartLog.logRemoteGoRoom; steps without a case keep the tag "unKnown...step...", and a null
 * afterMsg prints as "null".
 */
package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.StringCompanionObject;

public final class RoomStepLogger {
	/**
	 * Single shared instance; the class keeps no state.
	 */
	@NonNull
	public static final RoomStepLogger INSTANCE = new RoomStepLogger();

	public final void logRoomStep(@NonNull OPGoRoomStep step, @Nullable String afterMsg) {
		// Fails at once, naming the parameter step, when step is null.
		Intrinsics.checkNotNullParameter(step, "step");
		String stepMsg = "unKnown...step...";
		switch (step) {
			case OP_GO_ROOM_STEP_START:
				stepMsg = "op_room_begin";
				break;
			case OP_GO_ROOM_STEP_CHECK_PHONE_STATUS:
				stepMsg = "op_room_check_phone_status";
				break;
			case OP_GO_ROOM_STEP_CHECK_AUDIO_ROOM_STATUS:
				stepMsg = "op_room_check_audio_room_status";
				break;
			case OP_GO_ROOM_STEP_CHECK_TEAM_STATUS:
				stepMsg = "op_room_check_team_status";
				break;
			case OP_GO_ROOM_STEP_GET_CONFIG:
				stepMsg = "op_room_get_launch_config_from_server";
				break;
			case OP_GO_ROOM_STEP_CHECK_LAUNCH_ARGS:
				stepMsg = "op_room_check_launch_config_and_fetch_args";
				break;
			case OP_GO_ROOM_STEP_WEB_OUTTER_DOWNLOAD_RESOURCE:
				stepMsg = "op_room_download_outer_web_res";
				break;
			case OP_GO_ROOM_STEP_RUN:
				stepMsg = "op_room_run_jump";
		}

		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		// Example: OP_GO_ROOM_STEP_RUN with afterMsg "ok" yields "op_room_run_jump : ok".
		String msgContent = String.format("%s : %s", Arrays.copyOf(new Object[]{stepMsg, afterMsg}, 2));
		Intrinsics.checkNotNullExpressionValue(msgContent, "format(...)");
		GameStartLog.logRemoteGoRoom(msgContent);
	}
}
