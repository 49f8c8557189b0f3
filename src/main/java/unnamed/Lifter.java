package unnamed;

/**
 * Base class holding a nullable BaseShareHandler owner; the accessors neither check nor copy it.
 */
public abstract class Lifter {
   @Nullable2
   public BaseShareHandler owner;

   @Nullable2
   public final BaseShareHandler getOwner() {
      return this.owner;
   }

   public final void setOwner(@Nullable2 BaseShareHandler owner) {
      this.owner = owner;
   }
}
