package unnamed;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

/**
 * What the room hands the owner's video-link list (OwnerInteractListDialogFragment) and the invite
 * dialog (InvitedDialogFragment): a tap on a user, the check run before an invite is accepted, the
 * entry being viewed, and the dialog's leaving.
 */
public interface VideoInteractCallback {

    void onUserClick(@NonNull String uid);

    void checkBeforeAccept(@NonNull Function0<Void> action);

    void onEntryViewed(@NonNull String entry);

    void onDialogLeave();
}
