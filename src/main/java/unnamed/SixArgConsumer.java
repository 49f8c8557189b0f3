package unnamed;

/**
 * Six-argument callback that can also be used wherever a RxAction is expected.
 */
public interface SixArgConsumer<T1, T2, T3, T4, T5, T6> extends RxAction {
  void accept(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);
}
