package unnamed;

/**
 * RxBus event: the double-opening check (DoubleCheckProviderImpl) found that the running game cannot stay open beside
 * the voice room.
 */
public final class DoubleCheckFailedEvent {
}
