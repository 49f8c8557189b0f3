package unnamed;

/**
 * RxBus event: the temporary group chat may close on back without its confirm dialog.
 */
public class TempChatBackEvent {
}
