package unnamed;

/**
 * 屏幕方向变化，通知 IOrientationEventListener
 */
public class OrientationEvent {
}
