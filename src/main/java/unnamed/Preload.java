package unnamed;

/**
 * Marker the Kotlin compiler kept on a receiver's instance accessor (WebProcessMsgReceiver); it
 * carries no behaviour of its own.
 */
public @interface Preload {
}
