package unnamed;

/**
 * Static accessors for the two singleton instances.
 */
public final class Instances {
   @NonNull2
   public static final FirstSingleton first = FirstSingleton.INSTANCE;
   @NonNull2
   public static final SecondSingleton second = SecondSingleton.INSTANCE;

   @NonNull2
   public static final FirstSingleton getFirst() {
      return first;
   }

   @NonNull2
   public static final SecondSingleton getSecond() {
      return second;
   }
}
