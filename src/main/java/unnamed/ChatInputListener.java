package unnamed;

/**
 * The voice room's input panel as AudioRoomActivity takes it: what the panel sends (ChatActionCallback, as
 * VoiceRoomInputPanelFragment and RoomUriRouter call it) and its show/hide events. The panel's image button
 * (onAudioImgSend) is the page's image pick (onSendImage).
 */
public interface ChatInputListener extends ChatActionCallback {
    void onSendImage();

    void onHideInput();

    void onPanelShow();

    @Override
    default void onAudioImgSend() {
        onSendImage();
    }
}
