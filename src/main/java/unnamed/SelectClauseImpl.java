/*
 * Holds the four values that describe one select clause: a clause object, a registration function,
 * a result-processing function and an optional cancellation-handler constructor. It returns them
 * unchanged through the GenericMarker getters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class SelectClauseImpl<Q> implements GenericMarker<Q> {
   public final @NotNull Object clauseObject;
   public final @NotNull TriFunction<Object, ResumableCallback<?>, Object, Unit> regFunc;
   public final @NotNull TriFunction<Object, Object, Object, Object> processResFunc;
   /**
    * Null when the clause supplies no cancellation handler.
    */
   public final @Nullable TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>> onCancellationConstructor;

   public SelectClauseImpl(@NotNull Object clauseObject, @NotNull TriFunction<Object, ? super ResumableCallback<?>, Object, Unit> regFunc, @NotNull TriFunction<Object, Object, Object, ?> processResFunc, @Nullable TriFunction<? super ResumableCallback<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancellationConstructor) {
      super();
      this.clauseObject = clauseObject;
      // These casts only narrow the wildcard generics and are not checked at run time.
      this.regFunc = (TriFunction<Object, ResumableCallback<?>, Object, Unit>)(TriFunction)regFunc;
      this.processResFunc = (TriFunction<Object, Object, Object, Object>)processResFunc;
      this.onCancellationConstructor = (TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>>)(TriFunction)onCancellationConstructor;
   }

   /**
    * When bit 8 of mask is set, the passed cancellation constructor is ignored and null is stored,
    * so callers can omit that argument.
    */
   public SelectClauseImpl(Object clauseObject, TriFunction regFunc, TriFunction processResFunc, TriFunction onCancellationConstructor, int mask, DefaultConstructorMarker marker) {
      this(clauseObject, regFunc, processResFunc, (mask & 8) != 0 ? null : onCancellationConstructor);
   }

   @Override
   public @Nullable TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor() {
      return this.onCancellationConstructor;
   }

   @Override
   public @NotNull TriFunction<Object, Object, Object, Object> getProcessResFunc() {
      return this.processResFunc;
   }

   @Override
   public @NotNull TriFunction<Object, ResumableCallback<?>, Object, Unit> getRegFunc() {
      return this.regFunc;
   }

   @Override
   public @NotNull Object getClauseObject() {
      return this.clauseObject;
   }
}
