package unnamed;

import java.util.Map;

/**
 * Runs the open-platform go-room chain in the order of OPGoRoomStep: start (jump args), game, phone,
 * team, audio room and third-party game checks, the server's config (real-name check), the launch
 * args, the web resource download, then the hand-over to the launcher component. Each step reports
 * through GoRoomLogger.
 */
public final class GoRoomLauncher {

    public static void launch(Map<String, Object> params) {
        GoRoomTask[] tasks = {new OPStartTask(), new OPCheckGameStatusTask(), new GoRoomPhoneStatusTask(),
                new OPCheckTeamStatusTask(), new OPCheckAudioRoomStatusTask(), new OPCheckThirdGameInfoTask(),
                new RealNameAuthStep(), new OPCheckLaunchArgsTask(), new OuterWebDownloadStep(), new GameStartRoomStep()};
        for (int i = 0; i < tasks.length - 1; i++) {
            tasks[i].setNextTask(tasks[i + 1]);
        }
        tasks[0].init(params);
    }
}
