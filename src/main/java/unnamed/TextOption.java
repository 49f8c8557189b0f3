/*
 * Plain mutable holder of an enabled flag plus text and label strings.
 */
package unnamed;

public class TextOption {

	public boolean enabled;
	public String text;
	public String label;
}
