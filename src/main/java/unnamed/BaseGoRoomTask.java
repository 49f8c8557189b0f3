/*
 * Base for one step in a chain of go-room tasks, reporting progress for the step returned by
 * getStep to the shared GoRoomLogger instance. init stores the params map and logs the concrete
 * class name. execute completes the step and then calls only init, not execute, on the task set
 * with setNextTask, passing it the same params. clearNextTask ends the chain at this task. Every
 * reporting helper and execute need getStep to return non-null.
 */
package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseGoRoomTask implements GoRoomTask {
    @FieldAnnotation
    @Nullable
    public Map<String,Object> params;
    @Nullable
    public GoRoomTask nextTask;

    @Override
    public void init(@NonNull Map<String, Object> params) {
        WBLogger.Logcat.tag("OpenPlatformGoRoom")
                .d("WBGameStart Current Run Task = " + this.getClass().getSimpleName(), new Object[0]);
        // Subclasses read this field; execute forwards its own params argument, not this field.
        this.params = params;
    }

    @Override
    public void execute(@NonNull Map<String, Object> params) {
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        // getStep must be non-null here, because Intrinsics.checkNotNull throws before the step is
        // completed or the successor is touched.
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.completeStep(step);
        // With no successor the chain stops once this step is completed; a successor only gets
        // init, with the map passed to execute.
        if (this.getNextTask() != null) {
            GoRoomTask next = this.getNextTask();
            Intrinsics.checkNotNull(next);
            next.init(params);
        }

    }

    @Nullable
    @Override
    public GoRoomTask getNextTask() {
        return this.nextTask;
    }

    @Override
    public void setNextTask(@Nullable GoRoomTask nextTask) {
        this.nextTask = nextTask;
    }

    public final void logAndToast(@NonNull String logMsg, @NonNull String toast) {
        Intrinsics.checkNotNullParameter(logMsg, "logMsg");
        Intrinsics.checkNotNullParameter(toast, "toast");
        // The message carries a log text and a toast text but no tracking text.
        GoRoomLogMessage message = GoRoomLogMessage.Companion.INSTANCE.newBuilder().setLogMsg(logMsg).setToast(toast).build();
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.logStep(step, message);
    }


    /**
     * Reports success for this step; unlike execute it neither completes the step nor initialises
     * the next task.
     */
    public final void markSuccess() {
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.succeedStep(step);
    }

    public final void logOnly(@NonNull String logMsg) {
        Intrinsics.checkNotNullParameter(logMsg, "logMsg");
        GoRoomLogMessage message = GoRoomLogMessage.Companion.INSTANCE.newBuilder().setLogMsg(logMsg).build();
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.logStep(step, message);
    }

    public final void logWithTrack(@NonNull String logMsg, @NonNull String trackLogMsg) {
        Intrinsics.checkNotNullParameter(logMsg, "logMsg");
        Intrinsics.checkNotNullParameter(trackLogMsg, "trackLogMsg");
        // Same as logOnly, except the message also carries a separate tracking text.
        GoRoomLogMessage message = GoRoomLogMessage.Companion.INSTANCE.newBuilder().setLogMsg(logMsg).setTrackLogMsg(trackLogMsg).build();
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.logStep(step, message);
    }

    public final void showToast(@NonNull String toast) {
        Intrinsics.checkNotNullParameter(toast, "toast");
        GoRoomLogMessage message = GoRoomLogMessage.Companion.INSTANCE.newBuilder().setToast(toast).build();
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.logStep(step, message);
    }

    /**
     * Failure goes through failStep with the raw text instead of a built message.
     */
    public final void logFailure(@NonNull String logMsg) {
        Intrinsics.checkNotNullParameter(logMsg, "logMsg");
        GoRoomLogger logger = GoRoomLogger.Companion.getInstance();
        OPGoRoomStep step = this.getStep();
        Intrinsics.checkNotNull(step);
        logger.failStep(step, logMsg);
    }

    /**
     * After this, execute still completes the step but initialises no further task.
     */
    public final void clearNextTask() {
        this.setNextTask((GoRoomTask)null);
    }

    /**
     * Names the step used by every report; returning null makes execute and each helper throw.
     */
    @Nullable
    public abstract OPGoRoomStep getStep();
}
