/*
 * Maps each input to R with Class.cast, which throws ClassCastException on a mismatch.
 */
package unnamed;

public class CastFunction<T, R> implements RxMapper<T, R>
{
  public final Class<R> type;

  public CastFunction(Class<R> type)
  {
    super();

    this.type = type;
  }

  @Override
  public R call(T t)
  {
    return this.type.cast(t);
  }
}
