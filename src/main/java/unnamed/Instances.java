/*
 * Exposes the single FirstSingleton and SecondSingleton instances as static fields and matching
 * getters, captured once at class initialisation.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Instances {
   @NonNull
   public static final FirstSingleton first = FirstSingleton.INSTANCE;
   @NonNull
   public static final SecondSingleton second = SecondSingleton.INSTANCE;

   @NonNull
   public static final FirstSingleton getFirst() {
      return first;
   }

   @NonNull
   public static final SecondSingleton getSecond() {
      return second;
   }
}
