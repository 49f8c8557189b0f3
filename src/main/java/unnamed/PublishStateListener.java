package unnamed;

import java.util.List;

/**
 * Told about feed/paint publishing tasks: upload progress, and the paths left when a task fails.
 */
public interface PublishStateListener {
    void onPublishProgress(String taskId, int total, int current, boolean hasError, int type, String errorMessage);

    void onPublishFailed(String taskId, List<String> paths, String message, int type);
}
