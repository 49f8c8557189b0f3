/*
 * Holds one ContextHolder reference, assigned once in the constructor and final.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class WrappedSource
{
  @FieldAnnotation
  @NonNull
  public final ContextHolder wrapped;
  
  public WrappedSource(@NonNull ContextHolder source)
  {
    wrapped = source;
  }
}
