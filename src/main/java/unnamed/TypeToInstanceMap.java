/*
 * Declares a map from TypeToken to instances whose typed getters and putters return values already
 * typed as the requested subtype of B. Lookup works by TypeToken or by plain Class.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.errorprone.annotations.DoNotMock;
import com.google.common.reflect.TypeToken;

import java.util.Map;

import javax.annotation.CheckForNull;

@DoNotMock("Use ImmutableTypeToInstanceMap or MutableTypeToInstanceMap")
@NonNullByDefault2
public interface TypeToInstanceMap<B> extends Map<TypeToken<? extends B>, B> {
  /**
   * Annotated CheckForNull, so callers must handle a null result.
   */
  @CheckForNull
  <T extends B> T getInstanceByType(TypeToken<T> type);

  @CheckForNull
  @TraceMarker
  <T extends B> T putInstanceByType(TypeToken<T> type, @Nonnull(when = When.UNKNOWN) T instance);

  @CheckForNull
  <T extends B> T getInstance(Class<T> type);

  @CheckForNull
  @TraceMarker
  <T extends B> T putInstance(Class<T> type, @Nonnull(when = When.UNKNOWN) T instance);
}
