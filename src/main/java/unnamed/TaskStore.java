/*
 * Per-task operations keyed by an int id on top of TaskStoreBase: start and end notices, pause and
 * dirty checks, a nullable block lookup and a block read that can throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;

public interface TaskStore extends TaskStoreBase {

    void onTaskStart(int taskId);

    void onTaskEnd(int taskId, @NonNull EndCause cause, @Nullable Exception realCause);

    boolean isPaused(int taskId);

    @Nullable BreakpointRecord getBlockInfo(int taskId);

    void readBlock(@NonNull BreakpointRecord block, int idx, long length) throws IOException;

    boolean isDirty(int taskId);
}
