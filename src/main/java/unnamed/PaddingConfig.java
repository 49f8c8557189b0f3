/*
 * Mutable settings holding an enabled flag, true by default, plus padding and margin insets that
 * start at zero on every side.
 */
package unnamed;

public class PaddingConfig {

	public boolean enabled = true;
	public Insets  padding = new Insets();
	public Insets  margin  = new Insets();


	public static class Insets {
		public int left, top, right, bottom;
		public Insets() {
			this.left   = 0;
			this.top    = 0;
			this.right  = 0;
			this.bottom = 0;
		}

		public Insets(int left, int top, int right, int bottom) {
			this.left   = left;
			this.top    = top;
			this.right  = right;
			this.bottom = bottom;
		}
	}
}
