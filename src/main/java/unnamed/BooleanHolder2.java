/*
 * Wraps one public mutable boolean so callers can share and update a flag.
 */
package unnamed;

/**
 * Mutable boolean holder.
 */
public class BooleanHolder2 {
 public boolean value;

 public BooleanHolder2(boolean value) {
  this.value = value;
 }
}
