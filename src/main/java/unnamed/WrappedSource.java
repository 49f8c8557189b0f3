package unnamed;

/**
 * Immutable holder for a single ContextHolder.
 */
public final class WrappedSource
{
  @FieldAnnotation
  @NonNull2
  public final ContextHolder wrapped;
  
  public WrappedSource(@NonNull2 ContextHolder source)
  {
    wrapped = source;
  }
}
