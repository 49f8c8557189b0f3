package unnamed;

/**
 * The room's emoji action module (AudioRoomActionModule, registered as "AudioRoomActionModule"):
 * opens the emoji interaction panel.
 */
public interface ActionModule {
    void showInteractionFragment();
}
