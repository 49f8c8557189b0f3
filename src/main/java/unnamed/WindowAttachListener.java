/*
 * Extends ExposureCallback with callbacks for window attach and detach.
 */
package unnamed;

public interface WindowAttachListener extends ExposureCallback {

	void onAttachedToWindow();

	void onDetachedFromWindow();
}
