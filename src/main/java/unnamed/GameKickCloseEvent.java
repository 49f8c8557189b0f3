/*
 * Plain event object that carries one mutable text value, set at construction.
 */
package unnamed;

public class GameKickCloseEvent {
   public String text;

   public GameKickCloseEvent(String text) {
      this.text = text;
   }
}
