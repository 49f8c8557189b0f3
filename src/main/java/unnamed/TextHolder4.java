package unnamed;

/**
 * Mutable holder for a single string, which may be null.
 */
public class TextHolder4 {
   public String text;

   public TextHolder4(String text) {
      this.text = text;
   }
}
