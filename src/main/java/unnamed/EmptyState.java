/*
 * An Incomplete state whose list is always null and whose active flag is fixed when it is
 * constructed.
 */
package unnamed;

import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.Incomplete;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 默认/空状态
 */
public final class EmptyState implements Incomplete {

   /**
    * Final and set once, so a state never switches between active and new; toString prints
    * Empty{Active} or Empty{New} from it.
    */
   public final boolean isActive;

   @Override
   public boolean isActive() {
      return this.isActive;
   }

   @Override
   @Nullable
   public NodeList getList() {
      return null;
   }

   @Override
   @NotNull
   public String toString() {
      return "Empty{" + (this.isActive() ? "Active" : "New") + '}';
   }

   public EmptyState(boolean active) {
      this.isActive = active;
   }
}
