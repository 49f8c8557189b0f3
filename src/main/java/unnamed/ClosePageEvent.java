package unnamed;

/**
 * Bus event asking the picker pages to close.
 */
public class ClosePageEvent {
}
