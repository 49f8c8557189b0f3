/*
 * Pairs an int range with a string label, and toString appends "=label" to the range's own text.
 */
package unnamed;

public class LabeledEntry extends IntRange2 implements Range {
  public final String label;
  public LabeledEntry(final int start, final int end, final String label) {
    super(start, end);
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return super.toString() + "=" + label;
  }
}
