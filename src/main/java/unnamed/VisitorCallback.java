package unnamed;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/**
 * What the room hands the visitor's video-link list (InteractListDialogFragment): a tap on a user in
 * the list, the check run before an application is sent, and the list's leaving.
 */
public interface VisitorCallback {

    void selectUser(@NonNull String uid);

    void runAfterVerify(@NonNull Function0<Void> action);

    void release();
}
