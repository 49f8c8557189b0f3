package unnamed;

/**
 * Posted on the event bus when a screen that runs a match closes itself (cancelled, kicked or
 * timed out), so the pages behind it can close too.
 */
public class ActivityFinishEvent {
}
