/*
 * Wraps one untyped value that holds either a list segment or the closed marker, telling them
 * apart by reference identity.
 */
package unnamed

/**
 * Either an instance of [ConcurrentListSegment] or [ClosedSentinel.closed].
 */
@JvmInline
internal value class SegmentOrClosed<S : ConcurrentListSegment<S>>(
    private val value: Any?
) {
    val isClosed get() = value === ClosedSentinel.closed()

    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() =
            if (isClosed) error("Does not contain segment")
            else value as S
}
