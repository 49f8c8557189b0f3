package unnamed;

/**
 * Adds nothing to ScrollTopEvent.
 */
public class ShareTaskBase extends ScrollTopEvent{
}
