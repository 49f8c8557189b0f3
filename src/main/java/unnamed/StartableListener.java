package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import androidx.annotation.NonNull;

/**
 * A lifecycle start callback that can also be given a DisplayImage.
 */
public interface StartableListener extends LifecycleListener {

	/**
	 * Called when started.
	 */
	void onStarted();

	/**
	 * Sets the {@link unnamed.DisplayImage} this listener works with.
	 * @param DisplayImage the image to set
	 */
	void setListener(@NonNull DisplayImage DisplayImage);
}
