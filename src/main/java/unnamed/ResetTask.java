/*
 * Prepares a type-2 packet with an empty data array and a length of zero.
 */
package unnamed;

public final class ResetTask extends BasePacket {
   @Override
   public void prepare() throws Exception {
      this.type = 2;
      this.data = new byte[0];
      this.length = 0;
   }
}
