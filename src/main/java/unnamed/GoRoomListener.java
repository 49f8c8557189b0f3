package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

/**
 * What GoRoomLogger tells the open-platform launcher page about the go-room chain.
 */
public interface GoRoomListener {
    /** the launch ended at this step: started (no message) or stopped with the step's message. */
    void onFinished(OPGoRoomStep step, GoRoomLogMessage message);

    void onCancelled(OPGoRoomStep step);

    /** a step's failure report; the chain may still go on. */
    void onError(OPGoRoomStep step, String reason);

    /** the step has passed. */
    void onStepChanged(OPGoRoomStep currentStep);
}
