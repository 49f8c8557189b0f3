package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.sequences.Sequence;

/**
 * A [Sequence] that can produce [take] and [drop] views of itself.
 */
public interface TakeDropSequence<T> extends Sequence<T> {

  /**
   * Must not return null; n is the count of leading elements kept.
   */
  @NotNull
  public Sequence<T> take(int n);


  /**
   * Must not return null; i is the count of leading elements skipped.
   */
  @NotNull
  public Sequence<T> drop(int i);

}
