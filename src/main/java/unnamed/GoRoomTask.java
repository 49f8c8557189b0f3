package unnamed;

import java.util.Map;

/**
 * One step of the open-platform go-room chain (GoRoomLauncher): init runs the step with the launch
 * params, execute hands them to the next task.
 */
public interface GoRoomTask {
    void init(Map<String, Object> params);

    void execute(Map<String, Object> params);

    GoRoomTask getNextTask();

    void setNextTask(GoRoomTask nextTask);
}
