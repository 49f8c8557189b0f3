/*
 * Abstract base that holds only a nullable BaseShareHandler owner, read and written through its
 * accessors.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class Lifter {
   @Nullable
   public BaseShareHandler owner;

   @Nullable
   public final BaseShareHandler getOwner() {
      return this.owner;
   }

   public final void setOwner(@Nullable BaseShareHandler owner) {
      this.owner = owner;
   }
}
