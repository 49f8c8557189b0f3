/*
 * Callback base with an empty default body for every channel event (creation, update, deletion,
 * show, dismiss, bounds, focus, click, hide), so a subclass overrides only the events it needs.
 * Each method receives the non-null channelId, and most also receive event-specific int codes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NotificationChannelListener {

    public void onChannelCreated(@NonNull String channelId, @Nullable AudioVolumeInfo[] audioList, int status) {
    }

    public void onChannelUpdated(@NonNull String channelId, int updateType, int status) {
    }

    public void onChannelDeleted(@NonNull String channelId, int status) {
    }

    public void onChannelShown(@NonNull String channelId, int toastDurationType, int status) {
    }

    public void onChannelDismissed(@NonNull String channelId) {
    }

    public void onChannelBounds(@NonNull String channelId, int channelBoundsWidth, int channelBoundsHeight, int direction, int toastSource) {
    }

    public void onChannelFocused(@NonNull String channelId) {
    }

    public void onChannelClicked(@NonNull String channelId, int toastDurationType, int status) {
    }

    public void onChannelHidden(@NonNull String channelId, int localVideoStatus, int status) {
    }
}
