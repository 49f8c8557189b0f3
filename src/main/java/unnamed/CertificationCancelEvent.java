package unnamed;

/**
 * Bus event sent when the real-name certification dialog is cancelled.
 */
public class CertificationCancelEvent {
}
